/*
 * Sets a view's background from a colour string; parseColor throws on malformed input.
 */
package app.common.ui.binding.adapter

import android.graphics.Color
import android.view.View

/**
 * JvmStatic lets Java callers call it on the class.
 */
object ColorBindings {

    /** Paints the view's background with a colour written as "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic
    fun setColor(view: View, color: String) {
        view.setBackgroundColor(Color.parseColor(color))
    }
}
