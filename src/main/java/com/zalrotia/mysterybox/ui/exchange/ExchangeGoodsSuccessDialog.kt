/*
 * Shows the order number of a successful points exchange in a dialog with an OK button; a null
 * activity shows nothing, and a null order number shows as empty.
 */
package com.zalrotia.mysterybox.ui.exchange

import android.app.Activity
import android.app.AlertDialog
import com.zalrotia.mysterybox.bean.IntegralExchangeBean

/**
 * 积分兑换成功提示
 */
class ExchangeGoodsSuccessDialog(private val bean: IntegralExchangeBean) {
    fun showDialog(activity: Activity?) {
        activity ?: return
        AlertDialog.Builder(activity)
            .setTitle("兑换成功")
            .setMessage("订单号：${bean.orderNo.orEmpty()}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
