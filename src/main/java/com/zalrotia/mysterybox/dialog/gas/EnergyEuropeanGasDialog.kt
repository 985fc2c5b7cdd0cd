/*
 * Shows a full-height dialog that animates a title, a center view and a close hint when it is
 * created, and closes when its click area is tapped. initView builds one AnimatorSet. The set's
 * start callback shows the title and the hint and plays them at once. A lifecycleScope coroutine
 * holds the center view back 250 ms, which matches the set's delayed center fade.
 * onActivityCreated sets the window's dimAmount to 0.5.
 */
package com.zalrotia.mysterybox.dialog.gas

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.base.anim.UiHelper
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogEnergyEuropeanGasBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EnergyEuropeanGasDialog : MBBaseDialogFragment<DialogEnergyEuropeanGasBinding>() {

    override fun fitsSystemWindows() = false

    override fun getLayoutId() = R.layout.dialog_energy_european_gas

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initListener() {
        binding.clickArea.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()

        val set = AnimatorSet()
        set.play(UiHelper.fadeAnimator(binding.lvTitle, 0f, 1f, 1000))
        set.play(UiHelper.fadeAnimator(binding.lvClickCloseText, 0f, 1f, 1000))
        // after(250) delays this fade by 250 ms within the set. The center fade runs from 250 to
        // 1500, while the title and hint fades run from 0 to 1000.
        set.play(
            UiHelper.fadeAnimator(binding.lvCenter, 0f, 1f, 1250)
        ).after(250)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.lvTitle.visibility = View.VISIBLE
                binding.lvClickCloseText.visibility = View.VISIBLE
                binding.lvTitle.playAnimation()
                binding.lvClickCloseText.playAnimation()
                // The coroutine belongs to lifecycleScope, so it is cancelled if the fragment is
                // destroyed before the 250 ms delay ends.
                lifecycleScope.launch {
                    // 中间动画延后开始
                    delay(250)
                    binding.lvCenter.visibility = View.VISIBLE
                    binding.lvCenter.playAnimation()
                }
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        set.start()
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
