/*
 * Stand-in for the payment channels (WeChat Pay, Alipay, bank-card quick pay): billing services that
 * are not rebuilt here. It takes the place of handing a prepaid order to a channel's SDK and answers
 * that nothing was paid: whether an order is paid stays the server's answer (in tests, the backend
 * replacement's pay result, which only a test's own StubBackend.markPaid call turns to paid).
 */
package com.zalrotia.pay

import android.app.Activity

object PayChannel {
    /** Hands the order (pay request [reqId]) to channel [payType]; [onReturn] runs when the user is back, with paid = false. */
    fun pay(activity: Activity, payType: Int, appId: String?, reqId: String?, onReturn: (paid: Boolean) -> Unit) {
        onReturn(false)
    }
}
