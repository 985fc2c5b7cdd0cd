/*
 * Payment outcome callbacks; one of the four is called for each finished payment.
 */
package com.xy.xframework.web

/**
 * 支付结果，WebBaseFragment把它回传给H5
 */
interface PayCallBack {
    fun onPayCallBack(code: Int, message: String?)

    fun onPayCancel()

    fun onPayError(errorCode: Int, message: String?)

    fun onPaySuccess()
}
