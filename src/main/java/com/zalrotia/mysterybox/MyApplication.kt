/*
 * App entry point. onCreate publishes the instance, registers activity tracking and starts
 * ARouter. The WeChat API is created lazily from instance, so nothing may touch wxApi before
 * onCreate. initAfterAgreement triggers that creation and registers the app id. H5 router requests
 * arrive in handleRouter and are passed to Router.
 */
package com.zalrotia.mysterybox

import android.content.Context
import app.config.Router
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xy.common.lifecycle.ActivityManager
import com.xy.xframework.base.XBaseApplication
import com.zalrotia.energybox.R

/**
 * 应用入口：路由和页面记录在启动时初始化，第三方SDK在用户同意隐私协议后初始化。
 */
class MyApplication : XBaseApplication() {
    companion object {
        /**
         * Set in onCreate, and read before that it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set

        /** 微信SDK */
        val wxApi: IWXAPI by lazy {
            // The lazy block runs on first access and then reuses the same object.
            WXAPIFactory.createWXAPI(instance, instance.getString(R.string.wechat_app_id), true)
        }
    }

    /** 页面能否显示弹窗 */
    object AppInstance {
        /**
         * Lives only for the process, so every new process starts at true.
         */
        private var needShowDialog = true

        fun setNeedShowDialog(need: Boolean) {
            needShowDialog = need
        }

        fun isNeedShowDialog(): Boolean = needShowDialog

        fun getContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        // super.onCreate runs first, so XBaseApplication.application is already set when other
        // code sees instance.
        instance = this
        ActivityManager.register(this)
        ARouter.init(this)
    }

    fun appContext(): Context = this

    /** H5页面请求打开的路由 */
    override fun handleRouter(routerPath: String?) {
        // A null path is routed as an empty string.
        Router.route(routerPath.orEmpty())
    }

    /** 同意隐私协议后初始化第三方SDK */
    fun initAfterAgreement() {
        // The first access of wxApi creates the API, so the SDK is not touched until this runs.
        wxApi.registerApp(getString(R.string.wechat_app_id))
    }
}
