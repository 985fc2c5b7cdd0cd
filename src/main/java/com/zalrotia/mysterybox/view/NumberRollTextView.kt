/*
 * Animates a decimal number in the text over 800 ms with BigDecimal arithmetic; each call cancels
 * the previous roll.
 */
package com.zalrotia.mysterybox.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A number that rolls from one value to another (e.g. a balance after a claim), ending on the
 * target text exactly; a value that is not a number is shown at once.
 */
class NumberRollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var animator: ValueAnimator? = null

    fun rollNumber(from: String, to: String) {
        animator?.cancel()
        val start = from.toBigDecimalOrNull()
        val end = to.toBigDecimalOrNull()
        if (start == null || end == null) {
            text = to
            return
        }
        // Frames keep the target's decimal places, with zero as the least: "12.50" keeps 2 and
        // "1E+3" keeps 0.
        val scale = maxOf(end.scale(), 0)
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800).apply {
            addUpdateListener {
                val value = start + (end - start) * BigDecimal(it.animatedFraction.toDouble())
                // Frames round toward zero: from "10" to "12.50" at fraction 0.3 the value is
                // about 10.7500000298, shown as "10.75"; the last frame writes to unchanged.
                text = if (it.animatedFraction >= 1f) to else value.setScale(scale, RoundingMode.DOWN).toPlainString()
            }
            start()
        }
    }
}
