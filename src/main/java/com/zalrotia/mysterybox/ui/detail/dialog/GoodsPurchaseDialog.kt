/*
 * Bottom sheet for choosing a quantity of a goods item and going on to the order detail screen,
 * either as a direct purchase or, when currencyType is "2", as a coin exchange. initView takes the
 * GoodsDetailBean and currency type from arguments and switches between the coin and price
 * layouts. The add and reduce buttons edit the quantity text and recompute the coin total from
 * energyAmountShow. Confirm checks the coin balance in coin mode, then dismisses, reports the
 * click and routes with quantity and currency type as URL parameters.
 */
package com.zalrotia.mysterybox.ui.detail.dialog

import android.view.Gravity
import android.view.View
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.databinding.DialogGoodsPurchaseBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.xy.common.toast.ToastUtils
import foundation.platform.app.util.PriceFormatter
import app.shared.core.util.TrackingReporter
import java.math.BigDecimal

class GoodsPurchaseDialog :
    MBBaseDialogFragment<DialogGoodsPurchaseBinding>() {

    var goodsDetail: GoodsDetailBean? = null
        private set

    var currencyType: String? = null//2=币
        private set

    override fun getLayoutId() = R.layout.dialog_goods_purchase

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initListener() {

        binding.ivReduce.setOnClickListener {
            val num = binding.etNum.text.toString().toIntOrNull() ?: 0
            // Quantity never goes below 1: 3 becomes 2, 1 stays 1, and blank or non-numeric text
            // (read as 0) becomes 1; reduce is disabled once it reaches 1.
            val n = if (num - 1 < 1) 1 else num - 1
            binding.etNum.setText("${n}")
            binding.ivReduce.isEnabled = n != 1

            val a = goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0
            // Total is quantity times the unit coin amount, e.g. 2 × 9.9 is formatted from 19.8.
            binding.tvTotalPrice.text = PriceFormatter.formatPrice(n * a)
        }

        binding.ivAdd.setOnClickListener {
            binding.ivReduce.isEnabled = true
            val num = binding.etNum.text.toString().toIntOrNull() ?: 0
            // No upper bound; blank text counts as 0, so the first press gives 1.
            val n = num + 1
            binding.etNum.setText("${n}")

            val a = goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0
            binding.tvTotalPrice.text = PriceFormatter.formatPrice(n * a)
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setOnClickListener {
            val num = binding.etNum.text.toString().trim().toIntOrNull() ?: 0
            val a =
                binding.goodsDetail?.salePriceReal?.let { PriceFormatter.formatPrice(it.toDouble() * num) } ?: "0"
            val b =
                binding.goodsDetail?.energyAmountShow?.let { PriceFormatter.formatPrice(it.toDouble() * num) } ?: "0"

            val e = LoginManager.getUserInfo().energyAmount?.let {
                PriceFormatter.formatAmount(it)
            }

            // Only in coin mode: e.g. a total b of 30 against a balance e of 25 shows the shortage
            // toast and keeps the dialog open; a missing balance counts as 0. Both strings are
            // parsed by BigDecimal, so formatPrice and formatAmount must yield plain numeric text.
            if (currencyType == "2" && BigDecimal(b).compareTo(BigDecimal(e ?: "0")) > 0) {
                ToastUtils.show("${activity?.getString(R.string.coin_remain)}不足")
                return@setOnClickListener
            }
            dismissAllowingStateLoss()

            TrackingReporter.reportPurchaseClick(
                if (currencyType == "1") "221" else "222",
                binding.goodsDetail?.id.toString(),
                binding.goodsDetail?.salePrice,
                a,
                binding.goodsDetail?.energyAmountShow,
                b,
                num.toString(),
                AppPrefs.exchangeType.toString(),
                binding.goodsDetail?.integralAmount
            )

            val type = if (currencyType == "2") "商品兑换" else "商品直购"

            // goodsNum is the raw text field, not the parsed num used above, and a missing
            // currencyType is sent as the string "null".
            val params = mapOf(
                "orderType" to "2",
                "goodsId" to binding.goodsDetail?.id.toString(),
                "goodType" to "1",
                "fromWhere" to type,
                "goodsNum" to binding.etNum.text.toString(),
                "currencyType" to currencyType.toString(),
            )
            Router.route("/app/OrderDetailActivity".buildUrl(params))
        }

    }

    override fun initView() {
        goodsDetail = arguments?.getParcelable("goodsDetail")
        currencyType = arguments?.getString("currencyType")
        binding.goodsDetail = goodsDetail
        // Reduce starts disabled; only the add button re-enables it.
        binding.ivReduce.isEnabled = false
        if (currencyType == "2") {//币
            binding.llCoinPrice.visibility = View.VISIBLE
            binding.llPrice.visibility = View.GONE
            binding.tvPriceTip.visibility = View.GONE
            val n = goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0
            binding.tvTotalPrice.text = PriceFormatter.formatPrice(n)
        } else {
            binding.llCoinPrice.visibility = View.GONE
            binding.llPrice.visibility = View.VISIBLE
            binding.tvPriceTip.visibility = View.VISIBLE
        }
    }
}
