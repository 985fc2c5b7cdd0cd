/*
 * A one-off hint animation.
 */
package app.box.core.util

import android.animation.ObjectAnimator
import android.view.View

/** 简单的提示动画 */
object ViewAnimator {
    /** 上下跳动一次，历时duration毫秒 */
    fun play(view: View, duration: Long) {
        // Moves up 6dp and back to rest within the one duration, so each half takes half of it.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.resources.displayMetrics.density * 6, 0f)
            .setDuration(duration)
            .start()
    }
}
