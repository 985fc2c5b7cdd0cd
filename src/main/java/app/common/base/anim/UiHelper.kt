package app.common.base.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/**
 * View animations shared by the pages.
 */
object UiHelper {
    private val floating = WeakHashMap<View, Animator>()

    /** Floats the view up and down by 6dp, one way every [duration] ms; a new call replaces the view's last one. */
    fun playFloatAnim(view: View, duration: Long) {
        floating.remove(view)?.cancel()
        floating[view] = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -6f * view.resources.displayMetrics.density).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }
}
