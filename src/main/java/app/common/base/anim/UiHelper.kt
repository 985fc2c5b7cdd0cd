package app.common.base.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 常用的属性动画
 */
object UiHelper {
    /** 同时改变 translationY 和 alpha */
    fun animateTo(view: View, fromY: Float, toY: Float, fromAlpha: Float, toAlpha: Float, duration: Long): Animator =
        AnimatorSet().apply {
            playTogether(slideAnimator(view, fromY, toY, duration, "translationY"), fadeAnimator(view, fromAlpha, toAlpha, duration))
        }

    /** 淡入显示 */
    fun animateShow(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        fadeAnimator(view, 0f, 1f, duration).start()
    }

    fun fadeAnimator(view: View, from: Float, to: Float, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration)

    /** 横向滑动 */
    fun slideAnimator(view: View, from: Float, to: Float, duration: Long, property: String = "translationX"): Animator =
        ObjectAnimator.ofFloat(view, property, from, to).setDuration(duration)
}
