/*
 * A singleton click handler that ignores the view it gets and opens the customer service session.
 */
package com.zalrotia.mysterybox.ui.shop

import android.view.View
import app.box.core.service.CustomerService

/**
 * 商城的客服按钮：打开客服会话。
 */
object ShopServiceClick : ((View) -> Unit) {
    override fun invoke(view: View) {
        CustomerService.open()
    }
}
