/*
 * Shows a tip dialog whose background depends on a function id and whose text comes from a
 * PopupTipBean. Both values travel in the fragment's arguments through newInstance and are read
 * back in initView, so creating it any other way shows the default background and no text. Only
 * the close button dismisses it.
 */
package com.zalrotia.mysterybox.ui.home

import android.os.Bundle
import androidx.core.view.isVisible
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.PopupTipBean
import com.zalrotia.mysterybox.databinding.DialogKingKongAreaBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.xframework.extensions.setSingleClick
import app.ui.binding.setHtmlText

class KingKongAreaDialog : MBBaseDialogFragment<DialogKingKongAreaBinding>() {

    companion object DialogFactory {
        /**
         * The argument keys used here must match those read in initView.
         */
        fun newInstance(popupTipBean: PopupTipBean, functionId: String?): KingKongAreaDialog {
            return KingKongAreaDialog().apply {
                arguments = Bundle().apply {
                    putString("functionId", functionId)
                    putParcelable("popupTipBean", popupTipBean)
                }
            }
        }
    }

    override fun cancelable() = false

    override fun getLayoutId() = R.layout.dialog_king_kong_area

    override fun initView() {
        super.initView()
        val functionId = arguments?.getString("functionId")
        // Any id other than "103" or "106", including null, falls back to the same background as
        // "86".
        val icon = when (functionId) {
            "103" -> {
                R.drawable.bg_jl
            }
            "106" -> {
                R.drawable.bg_qd
            }
            "86" -> R.drawable.bg_foretell_unlock
            else -> R.drawable.bg_foretell_unlock
        }
        binding.layoutBg.setBackgroundResource(icon)
        // A missing bean leaves the title, content and mark views as the layout defines them.
        val popupTipBean: PopupTipBean? = arguments?.getParcelable("popupTipBean")
        popupTipBean?.apply {
            binding.tvTitle.setHtmlText(title)
            binding.tvContent.setHtmlText(content)
            binding.tvMark.text = heightTip
            // The mark line is hidden when heightTip is null, empty or only whitespace.
            binding.tvMark.isVisible = !heightTip.isNullOrBlank()
        }
    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            // Dismisses even after the host's state has been saved, when a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
    }


}
