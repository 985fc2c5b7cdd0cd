package app.common.base.anim

import android.animation.ObjectAnimator
import android.view.View

/** Animators of views. */
object UiHelper {
    /** Alpha of view from from to to in duration ms. */
    fun alphaAnimator(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration)

    /** Horizontal offset of view (px) from from to to in duration ms. */
    fun translationAnimator(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).setDuration(duration)
}
