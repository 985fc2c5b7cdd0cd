/*
 * Sends a click to the store screen when the user is logged in, carrying selectAll and the koi
 * page code. Before routing, it posts the wait-request storage status on the storage refresh event
 * key. Logged-out users go to the login screen instead.
 */
package com.zalrotia.mysterybox.ui.deposit

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterybox.bean.PageCode
import app.shared.core.event.EventKeys
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl
import com.zalrotia.mysterybox.ui.order.StorageCategory

object KoiPoolStoreClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        if (LoginManager.isLogin()) {
            // 跳转到库存界面
            LiveEventBus.get(EventKeys.storageRefresh(), Int::class.java)
                .post(StorageCategory.WAIT_REQUEST.status)
            Router.route("/app/HomeStoreActivity".buildUrl(mutableMapOf("selectAll" to "select", "prefixPage" to PageCode.KOI_PAGE.code)))
        } else {
            Router.route("/app/LoginActivity".buildUrl())
        }
    }
}
