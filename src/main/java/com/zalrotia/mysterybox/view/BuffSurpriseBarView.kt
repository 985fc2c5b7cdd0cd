/*
 * A frame that mirrors its visibility onto one bound TextView, styles that text for one or several
 * buffs, and moves a progress value to a target, at once or over a 500 ms animation, before
 * calling back.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

// buff 惊喜条：背景由页面设置，绑定的文字随条一起显示/隐藏
class BuffSurpriseBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var boundText: TextView? = null

    fun bindTextView(textView: TextView) {
        boundText = textView
        // The text takes the bar's current visibility at once, then follows each later
        // setVisibility.
        textView.visibility = visibility
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        boundText?.visibility = visibility
    }

    /** 进度(0-100) */
    var progress = 0
        private set

    /** buff 样式：多个 buff 时("multi")文字左边留出 margin(dp)，文字颜色为 color */
    fun setBuffStyle(type: String, color: String, margin: Float, activityType: Int?, changeSize: Boolean) {
        // color must be a string Color.parseColor accepts, such as "#FF6600", or this call throws.
        boundText?.setTextColor(android.graphics.Color.parseColor(color))
        (boundText?.layoutParams as? MarginLayoutParams)?.marginStart = (margin * resources.displayMetrics.density).toInt()
        // Without changeSize the text size is left as it is.
        if (changeSize) boundText?.textSize = if (type == "multi") 11f else 12f
    }

    /** 进度从 sourceProgress 走到 targetProgress(animate 时有动画)，结束后执行 onEnd */
    fun showProgress(bean: com.zalrotia.mysterybox.bean.BuffProgressBean, animate: Boolean, onEnd: () -> Unit) {
        // A null source starts from the current progress and a null target means 100; nothing
        // clamps either value to 0-100.
        val from = bean.sourceProgress ?: progress
        val to = bean.targetProgress ?: 100
        // Without animation onEnd runs synchronously, before this call returns.
        if (!animate) {
            progress = to
            onEnd()
            return
        }
        android.animation.ValueAnimator.ofInt(from, to).apply {
            duration = 500
            addUpdateListener { progress = it.animatedValue as Int }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = onEnd()
            })
        }.start()
    }
}
