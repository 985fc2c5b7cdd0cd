/*
 * Receives the outcome of a PayManager payment, with one method for each result.
 */
package com.zalrotia.mysterybox.pay.core

import com.zalrotia.mysterybox.bean.PayResult

/** 支付的结果：已支付、回来时没有支付(取消)、已提交等待结果、下单失败 */
interface PayCallback {
    fun onPaySuccess(result: PayResult)

    fun onCancel()

    fun onConfirmLoading()

    fun onPayFailed()
}
