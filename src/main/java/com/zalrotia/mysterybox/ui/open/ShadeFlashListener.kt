/*
 * When an animation ends, it flashes the ivShade image from transparent to opaque and back over
 * one second, showing it during the flash and hiding it afterward. Half a second after the flash
 * starts, it calls the given callback's onAnimationEnd with null, near the flash's peak.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zalrotia.energybox.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 动画播放闪
 */
class ShadeFlashListener(
    private val activity: LuckyActivity,
    private val callback: Animatable2Compat.AnimationCallback,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // If ivShade is not found, both the flash and the callback are skipped.
        activity.findViewById<ImageView>(R.id.ivShade)?.let { view ->
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f).apply {
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        view.visibility = View.VISIBLE
                        activity.lifecycleScope.launch {
                            delay(500)
                            callback.onAnimationEnd(null)
                        }
                    }
                })
                start()
            }
        }
    }
}
