package app.common.base.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * View animations shared by the pages.
 */
object UiHelper {
    /** The view's alpha from [from] to [to] over [duration] ms (not started). */
    fun fadeOut(view: View, from: Float, to: Float, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration)

    /** The view shrinks (or grows) from scale [from] to [to] while its alpha goes to [alpha] (not started). */
    fun scaleFade(view: View, from: Float, to: Float, alpha: Float, duration: Long): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, alpha),
        )
        this.duration = duration
    }

    /** Shows the view and fades it in over [duration] ms. */
    fun fadeIn(view: View?, duration: Long) {
        view ?: return
        view.visibility = View.VISIBLE
        fadeOut(view, 0f, 1f, duration).start()
    }

    /** The view appears (fades in) after [delay] ms. */
    fun delayRun(view: View?, delay: Long) {
        view ?: return
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(delay).setDuration(300).start()
    }
}
