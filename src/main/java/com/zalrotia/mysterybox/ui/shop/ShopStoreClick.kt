/*
 * Routes a tap on the shop's store button to the store screen when logged in, otherwise to the
 * login screen.
 */
package com.zalrotia.mysterybox.ui.shop

import android.view.View
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl

object ShopStoreClick : ((View) -> Unit){
    override fun invoke(view: View) {
        onStoreClick(view)
    }

    private fun onStoreClick(it: View?) {
        if (LoginManager.isLogin()) {
            Router.route("/app/HomeStoreActivity".buildUrl())
        } else {
            Router.route("/app/LoginActivity".buildUrl())
        }
    }

}
