/*
 * Shows a full-height dialog that plays an entrance sequence and closes when its click area is
 * tapped. initView calls playIntroAnimation, which starts four animators together on the title,
 * the central Lottie view and the close hint. The set's start callback shows the Lottie view, caps
 * its progress and schedules its playback 400 ms later through PlayLottieRunnable.
 * onActivityCreated sets the window's dimAmount to 0.5, so the content behind the dialog is dimmed
 * by half.
 */
package com.zalrotia.mysterybox.dialog.gas

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.common.base.anim.UiHelper
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogCaopaiEuropeanGasBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.setSingleClick

internal class CaoPaiEuropeanGasDialog : MBBaseDialogFragment<DialogCaopaiEuropeanGasBinding>() {

    override fun fitsSystemWindows() = false

    override fun getLayoutId() = R.layout.dialog_caopai_european_gas

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initListener() {
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        binding.clickArea.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        playIntroAnimation()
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

    fun playIntroAnimation() {
        // 创建淡入动画
        val titleAnimator = UiHelper.fadeAnimator(binding.lvText, 0f, 1f, 1000)
        // The title starts offset by dp(325) and slides to 0f over 800, so the slide ends before
        // the title's 1000 fade does.
        val titleTranslationAnimation = UiHelper.slideAnimator(binding.lvText, dp(325), 0f, 800)
        val lottieAnimator =
            UiHelper.fadeAnimator(binding.lvEuropeanGas, 0f, 1f, 1000)
        val clickCloseAnimator = UiHelper.fadeAnimator(binding.lvClickCloseText, 0f, 1f, 1000)

        // 同时播放动画
        AnimatorSet().apply {
            playTogether(
                titleAnimator,titleTranslationAnimation,
                lottieAnimator,
                clickCloseAnimator
            )

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.lvEuropeanGas.visibility = View.VISIBLE
                    // Lottie playback stops at 84% of the composition instead of running to its
                    // end.
                    binding.lvEuropeanGas.setMaxProgress(0.84f)
                    // 延迟一小段时间后开始播放 Lottie 动画
                    binding.lvEuropeanGas.postDelayed(PlayLottieRunnable(this@CaoPaiEuropeanGasDialog), 400)
                    binding.lvClickCloseText.playAnimation()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    /**
     * This runnable reads binding only when it runs, so it uses the binding as it stands 400 ms
     * after the set starts.
     */
    private class PlayLottieRunnable(
        private val dialog: CaoPaiEuropeanGasDialog
    ) : Runnable {
        override fun run() {
            dialog.binding.lvEuropeanGas.playAnimation()

        }
    }
}
