/*
 * A confirm-only dialog. If the "no more" box is checked at confirm time it writes false through
 * AppPrefs.setChargeHint; otherwise the stored preference is left as it was.
 */
package com.zalrotia.mysterybox.ui.pay

import app.config.AppPrefs
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogChargeHintBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/** 支付前的充值提示；勾选"不再提示"后不再显示(AppPrefs.isChargeHint) */
class ChargeHintDialog : MBBaseDialogFragment<DialogChargeHintBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_charge_hint

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            if (binding.cbNoMore.isChecked) AppPrefs.setChargeHint(false)
            dismissAllowingStateLoss()
        }
    }
}
