/*
 * Shows a full-height dialog whose reveal of a central Lottie view is chained to another Lottie
 * view, lvIntro. When lvIntro starts, a coroutine waits 1800 ms and then calls
 * playRevealAnimation. initListener registers that listener and the tap-to-dismiss handler, and
 * initView only calls the base implementation. onActivityCreated sets the window's dimAmount to
 * 0.5, so the content behind the dialog is dimmed by half.
 */
package com.zalrotia.mysterybox.dialog.gas

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.base.anim.UiHelper
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogSurpriseEuropeanGasBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SurpriseEuropeanGasDialog : MBBaseDialogFragment<DialogSurpriseEuropeanGasBinding>() {

    override fun fitsSystemWindows() = false

    override fun getLayoutId() = R.layout.dialog_surprise_european_gas

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Fades lvEuropeanGas in over 1000 ms, showing it and calling playAnimation() at fade start.
     */
    fun playRevealAnimation() {
        // 淡入动画
        val fadeInAnimator = UiHelper.fadeAnimator(binding.lvEuropeanGas, 0f, 1f, 1000)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Visibility and playback are set in the fade's start callback, so the
                        // Lottie animation and the fade begin together.
                        binding.lvEuropeanGas.visibility = View.VISIBLE
                        binding.lvEuropeanGas.playAnimation()
                    }

                    override fun onAnimationEnd(animator: Animator) {

                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            }
        fadeInAnimator.start()
    }

    override fun initListener() {

        binding.lvIntro.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator?) {
                // This runs on every start of lvIntro, so each start schedules its own reveal.
                // lifecycleScope cancels a pending reveal if the fragment is destroyed during the
                // 1800 ms wait.
                lifecycleScope.launch {
                    delay(1800)
                    playRevealAnimation()
                }
            }

            override fun onAnimationEnd(animator: Animator?) {

            }
        })

        // dismissAllowingStateLoss closes the dialog even if its state has already been saved.
        binding.clickArea.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            window?.run {
                attributes?.run {
                    dimAmount = 0.5f
                }
            }
        }
    }
}
