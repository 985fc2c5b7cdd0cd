/*
 * When the whole Lottie animation ends, it replays only the first 20% of its progress; removing
 * every listener first keeps this one from firing again when that replay ends.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class LottieResetAnimatorListener(
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {
    
    override fun onAnimationEnd(animation: Animator?) {
        view.removeAllAnimatorListeners()
        view.setMinAndMaxProgress(0f, 0.2f)
        view.playAnimation()
    }
}
