package app.shared.core.util

import android.view.View
import androidx.core.view.doOnLayout

/** View helpers for click and layout callbacks. */
object ClickUtils {
    /** Runs action with the view once it is laid out (at once when it already is). */
    fun doOnLayout(view: View, action: (View) -> Unit) = view.doOnLayout(action)
}
