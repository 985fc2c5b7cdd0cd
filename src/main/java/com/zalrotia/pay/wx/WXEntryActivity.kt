/*
 * Receives callbacks from the WeChat SDK and turns them into app events, then closes. onCreate
 * loads an IWXAPI asynchronously through WxApiLoader and, once it is ready, passes the launching
 * intent to handleIntent with this activity as handler. onResp posts the auth code of a successful
 * login-tagged response to the LiveEventBus channel wechat_code, shows a toast for denied or
 * cancelled requests, and finishes in each errCode branch. onNewIntent forwards a new intent to
 * the same API and then finishes.
 */
package com.zalrotia.pay.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.sdk.api.WxApiCallback
import wechat.sdk.api.WxApiLoader

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Stays null until onApiReady runs, so an intent arriving earlier through onNewIntent is not
     * handled.
     */
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        WxApiLoader.load(object : WxApiCallback() {
            override fun onApiReady(iWXAPI: IWXAPI?) {
                this@WXEntryActivity.api = iWXAPI
                this@WXEntryActivity.api?.handleIntent(intent, this@WXEntryActivity)
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps getIntent in step with what was just handled.
        setIntent(intent)
        api?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast assumes only a SendAuth request sets the transaction to login, and
                // listeners on wechat_code receive the code as a String.
                if (baseResp.transaction == "login") {
                    baseResp as SendAuth.Resp
                    val code = baseResp.code
                    //发送code
                    LiveEventBus.get("wechat_code", String::class.java).post(code)
                }
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toast.makeText(this, "请同意使用微信登录", Toast.LENGTH_SHORT).show()
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> {
                // Other error codes close the activity without any message.
                finish()
            }
        }

        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            (baseResp as WXLaunchMiniProgram.Resp)
        }
    }
}
