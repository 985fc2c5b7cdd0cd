/*
 * Bottom sheet that confirms exchanging the current goods for points. It shares
 * GoodsDetailViewModel with the host activity, so it reads the same goodsDetailBean and
 * agreeProtocol state. initView seeds the agreement flag from system config and enables confirm
 * only when the user's point total covers the goods' integralAmount. The confirm click calls
 * exchangeGoods only after the agreement is ticked. When eventExchangeBox emits, the dialog
 * reports the success, notifies the caller, closes itself and opens the success dialog.
 */
package com.zalrotia.mysterybox.ui.detail.dialog

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.ConfigManager
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogExchangeGoodsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel
import com.zalrotia.mysterybox.ui.exchange.ExchangeGoodsSuccessDialog
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import app.shared.core.util.TrackingReporter

class ExchangeGoodsDialog :
    MBBaseDialogFragment<DialogExchangeGoodsBinding>() {

    /**
     * Scoped to the activity, so the goods data loaded by the host screen is visible here and
     * agreement changes outlive this dialog.
     */
    private val viewModel: GoodsDetailViewModel by activityViewModels()

    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Returns this so the call can be chained when building the dialog; the shown code only ever
     * invokes the callback with true, after a successful exchange.
     */
    fun setResultCallback(action: (Boolean) -> Unit): ExchangeGoodsDialog {
        resultCallback = action
        return this
    }

    override fun getLayoutId() = R.layout.dialog_exchange_goods

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            eventExchangeBox.observe(this@ExchangeGoodsDialog) {
                TrackingReporter.reportExchangeSuccess(
                    viewModel.goodsDetailBean.get()?.id,
                    it.orderNo,
                    viewModel.goodsDetailBean.get()?.salePrice,
                    viewModel.goodsDetailBean.get()?.integralAmount
                )
                resultCallback?.invoke(true)
                dismissAllowingStateLoss()
                // Shown via activity because this fragment has just been dismissed; the event
                // payload is the same object whose orderNo was reported above.
                ExchangeGoodsSuccessDialog(it).showDialog(activity)
            }
        }
    }

    override fun initListener() {
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreeProtocol.set(isChecked)
            // Only a tick is remembered: unticking clears agreeProtocol but leaves the cached flag
            // true, so config "1" restores it as ticked next time.
            if (isChecked) {
                AppCacheSettings.instance.isSelectUserProtocolGoodsDetailExchangeSure = true
            }
        }

        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.tvAgreement.setSingleClick {
            Router.route(
                "/app/WebActivity".buildUrl(
                    mapOf(
                        "url" to (ConfigManager.getConfigValue("user_agreement") ?: ""),
                        "title" to "用户协议"
                    )
                )
            )
        }

        binding.tvConfirm.setSingleClick {
            // Reported before the agreement check, so clicks then blocked by the toast are still
            // tracked.
            TrackingReporter.reportExchangeClick(
                "1",
                viewModel.goodsDetailBean.get()?.id,
                viewModel.goodsDetailBean.get()?.salePrice,
                viewModel.goodsDetailBean.get()?.salePrice,
                null,
                null,
                "1",
                AppPrefs.exchangeType.toString(),
                viewModel.goodsDetailBean.get()?.integralAmount
            )
            if (viewModel.agreeProtocol.get() == false) {
                ToastUtils.show("请先阅读并同意用户协议")
                return@setSingleClick
            }
            viewModel.exchangeGoods()
        }
    }


    override fun initView() {
        binding.viewModel = viewModel

        val sysConfig = AppPrefs.sysConfig

        // Config "1" restores the cached choice, "2" forces unticked, "3" forces ticked; any other
        // value leaves whatever agreeProtocol already holds in the shared view model.
        when (sysConfig.goods_detail_user_protocol_config) {
            "1" -> {
                viewModel.agreeProtocol.set(
                    AppCacheSettings.instance.isSelectUserProtocolGoodsDetailExchangeSure
                )
            }

            "2" -> viewModel.agreeProtocol.set(false)
            "3" -> viewModel.agreeProtocol.set(true)
        }

        // Missing values count as zero, e.g. a total of 50 against an integralAmount of 80
        // disables confirm and shows the insufficient text, while a missing integralAmount makes
        // price 0 so any non-negative total enables confirm.
        val indexPrice = LoginManager.getUserInfo().integralTotal?.toDouble() ?: 0.0
        val price = viewModel.goodsDetailBean.get()?.integralAmount?.toDouble() ?: 0.0
        binding.tvConfirm.isEnabled = indexPrice >= price
        binding.tvConfirm.text =
            if (indexPrice >= price) ResourceUtils.getStringResource(R.string.sure) else ResourceUtils.getStringResource(
                R.string.integral_insufficient
            )
    }
}
