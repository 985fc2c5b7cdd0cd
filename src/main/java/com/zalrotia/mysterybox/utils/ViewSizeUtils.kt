/*
 * Runs a callback once a view has a non-zero width and height, either at once or from a one-shot
 * global layout listener.
 */
package com.zalrotia.mysterybox.utils

import android.view.View
import android.view.ViewTreeObserver

object ViewSizeUtils {
    /** Runs [block] with the view once it has been measured (at once if it already has a size). */
    fun afterMeasured(view: View, block: (View) -> Unit) {
        if (view.width > 0 && view.height > 0) {
            block(view)
            return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A layout pass that leaves either side at zero keeps the listener waiting, so a
                // view that never gets a size never runs block; removing the listener before block
                // makes block run once.
                if (view.width <= 0 || view.height <= 0) return
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block(view)
            }
        })
    }
}
