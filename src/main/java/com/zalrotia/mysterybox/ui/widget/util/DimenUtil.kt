/*
 * Converts dp to px with the system display density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5 = 28 px.
 */
package com.zalrotia.mysterybox.ui.widget.util

import android.content.res.Resources

/** dp to px with the screen's density. */
object DimenUtil {
    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
