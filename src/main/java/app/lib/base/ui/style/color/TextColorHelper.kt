package app.lib.base.ui.style.color

import android.graphics.Color

/** Colours the server sends as text. */
object TextColorHelper {
    /** "#RRGGBB" / "#AARRGGBB" as a colour; black when missing or not a colour. */
    fun parseColor(color: String?): Int = runCatching { Color.parseColor(color) }.getOrDefault(Color.BLACK)
}
