/*
 * Restores the closed-box screen once the opening Lottie animation finishes. It re-enables the
 * open button, shows the box image, the prompt text and the background image, and hides the Lottie
 * view. It then reports the box state to the model and fades the box image in.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.zalrotia.energybox.R
import app.common.base.ui.binding.loadResImageWithOptions
import app.common.base.anim.UiHelper

class OpenAnimationEndListener(
    private val activity: LuckyActivity,
    private val view: LottieAnimationView,
    private val model: LuckAnimationModel,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        activity.binding.btnOpen.isEnabled = true
        activity.boxImage?.visibility = View.VISIBLE
        activity.clickOpenBoxTextView?.visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.ivBoxBg).let {
            loadResImageWithOptions(it, R.drawable.bg_open_box)
            it.visibility = View.VISIBLE
            activity.clickOpenBoxTextView?.playAnimation()
        }
        view.visibility = View.GONE
        model.updateBoxState(true)
        // The fade runs for 1000 ms, after the image has already been made visible above.
        UiHelper.fadeIn(activity.boxImage, 1000)
    }
}
