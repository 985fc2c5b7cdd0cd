/*
 * Opens the guaranteed goods page by routing to its path, built into a URL.
 */
package com.zalrotia.mysterybox.ui.detail

import android.content.Context
import app.config.Router
import app.config.buildUrl

/**
 * 保底商品页(本品牌不用)：按路由打开
 */
object GuaranteedGoodsActivity {
    fun open(context: Context, guaranteedGoods: ArrayList<*>, goodsList: ArrayList<*>) {
        Router.route("/app/GuaranteedGoodsActivity".buildUrl())
    }
}
