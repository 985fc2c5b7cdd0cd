// Stand-in for AndroidAutoSize (me.jessyan.autosize): no package registry here serves the library.
package me.jessyan.autosize.utils

import android.content.Context
import android.content.res.Resources

object AutoSizeUtils {
    /** dp to whole pixels at the context's density (the system's when there is no context), rounded. */
    @JvmStatic
    fun dp2px(context: Context?, value: Float): Int {
        // A null context falls back to the system density in this stub, unlike AutoSize, which
        // reads the context's resources and throws on null.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (value * density + 0.5f).toInt()
    }
}
