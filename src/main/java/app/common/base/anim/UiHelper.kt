/*
 * Builds and plays the property animations used across screens. Some functions only build an
 * Animator and leave starting it to the caller, while others start at once. The floating animation
 * is tracked per view in a weak map, so a view has at most one and the map never keeps a view
 * alive.
 */
package app.common.base.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/**
 * 常用的属性动画
 */
object UiHelper {
    /**
     * Weak keys let a detached view be collected together with its entry.
     */
    private val floating = WeakHashMap<View, Animator>()

    /** Floats the view up and down by 6dp, one way every [duration] ms; a new call replaces the view's last one. */
    fun playFloatAnim(view: View, duration: Long) {
        // The previous float on this view is cancelled before the new one starts, so two animators
        // never drive translationY at once.
        floating.remove(view)?.cancel()
        // 6dp converted to px with the view's density; with REVERSE repeating the view goes up and
        // then down, each leg taking duration.
        floating[view] = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -6f * view.resources.displayMetrics.density).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /** 同时改变 translationY 和 alpha */
    fun animateTo(view: View, fromY: Float, toY: Float, fromAlpha: Float, toAlpha: Float, duration: Long): Animator =
        AnimatorSet().apply {
            // slideAnimator is given translationY here, so the pair moves vertically while fading.
            playTogether(slideAnimator(view, fromY, toY, duration, "translationY"), fadeAnimator(view, fromAlpha, toAlpha, duration))
        }

    /** 淡入显示 */
    fun animateShow(view: View, duration: Long) {
        // Made visible first, since changing the alpha of a hidden view would show nothing.
        view.visibility = View.VISIBLE
        fadeAnimator(view, 0f, 1f, duration).start()
    }

    fun fadeAnimator(view: View, from: Float, to: Float, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration)

    /** 横向滑动 */
    fun slideAnimator(view: View, from: Float, to: Float, duration: Long, property: String = "translationX"): Animator =
        ObjectAnimator.ofFloat(view, property, from, to).setDuration(duration)

    /** The view's alpha from [from] to [to] over [duration] ms (not started). */
    fun fadeOut(view: View, from: Float, to: Float, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration)

    /** The view shrinks (or grows) from scale [from] to [to] while its alpha goes to [alpha] (not started). */
    fun scaleFade(view: View, from: Float, to: Float, alpha: Float, duration: Long): Animator = AnimatorSet().apply {
        // Alpha starts from the view's current value, not a given one, so an interrupted fade
        // continues from where it stands.
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, alpha),
        )
        // Set on the whole set, so it applies to all three child animators.
        this.duration = duration
    }

    /** Shows the view and fades it in over [duration] ms. */
    fun fadeIn(view: View?, duration: Long) {
        view ?: return
        view.visibility = View.VISIBLE
        // fadeOut from 0 to 1 is just an alpha animator, so here it fades the view in.
        fadeOut(view, 0f, 1f, duration).start()
    }

    /** The view appears (fades in) after [delay] ms. */
    fun delayRun(view: View?, delay: Long) {
        view ?: return
        // Alpha is zeroed at once so the view is invisible during the delay; visibility is not
        // changed and the fade always lasts 300 ms.
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(delay).setDuration(300).start()
    }
}
