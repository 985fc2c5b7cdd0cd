/*
 * Sends a click to the deposit list screen when the user is logged in, and to the login screen
 * otherwise.
 */
package com.zalrotia.mysterybox.ui.deposit

import android.view.View
import app.config.LoginManager
import app.config.Router
import app.config.buildUrl

object DepositEntryClickListener : (View) -> Unit{
    override fun invoke(it: View) {
        if (LoginManager.isLogin()) {
            Router.route("/app/DepositListActivity".buildUrl())
        } else {
            Router.route("/app/LoginActivity".buildUrl())
        }
    }
}
