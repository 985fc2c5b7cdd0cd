package app.config

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrotia.mysterybox.MyApplication
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.open.LuckyActivity
import com.zalrotia.mysterybox.ui.web.WebActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xy.common.ext.openBrowser
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import app.box.core.service.CustomerService
import app.shared.core.util.AppCore
import app.util.DrawTextFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 路由管理，处理原生页面的跳转
 */
object Router {
    /**
     * Rewrite table for route paths, keyed by a path fragment and holding its replacement. Entries
     * are added only when the literal "energybox" equals one of the other literals in the
     * conditions below; as written neither condition holds, so the map stays empty and route skips
     * its rewriting loop.
     */
    @JvmField
    val routeReplacements = HashMap<String, String>().also {
        if ("energybox" == "cheerbox" || "energybox" == "coolplayerbox") {
            it["/app/BlindBoxDetailActivity"] = "/app/BlindBoxDetailActivity1"
        }
        if ("energybox" == "morebox") {
            it["/app/BlindBoxDetailActivity"] = "/app/BlindBoxDetailActivity1"
            it["/app/MinePropsActivity"] = "/app/MinePropsActivity1"
            it["/app/ChargeActivity"] = "/app/RechargeActivity"
            it["/app/GoodsDetailDialog"] = "/app/TTGoodsDetailDialog"
        }
    }
    /**
     * Holds the energybox URL after any rewriting. It is set before the host is checked, so it
     * also records routes that are later sent to login or end on an early return.
     */
    @JvmField
    var lastRouterUrl = ""
    /**
     * Does nothing when ActivityManager has no current activity.
     */
    fun openInBrowser(url : String){
        ActivityManager.currentActivity?.openBrowser(url)
    }
    fun route(routerStr: String, callback: (()->Unit)? = null) {
        AppCore.logger.debug("路由router = $routerStr")
        try {
            if (routerStr.isEmpty()) {
                AppCore.logger.debug("路由配置有问题")
                callback?.invoke()
                return
            }
            AppCore.timeLog.beginTimeLog("解析协议")
            if (routerStr.startsWith("energybox://")) {
                var router = routerStr
                if(!routeReplacements.isEmpty()){
                    for (replacement in routeReplacements){
                        if(router.contains(replacement.key)){
                            router = router.replace(replacement.key,replacement.value)
                            break
                        }
                    }
                }
                lastRouterUrl = router
                val uri: Uri = Uri.parse(router)
                val uriValue = uri.getQueryParameter("url")
                val path = uri.path
                //浏览器打开
                if (uri.host == "web" && !uriValue.isNullOrBlank()) {
                    AppCore.timeLog.endTimeLog("解析协议")
                    openInBrowser(url = uriValue)
                }
                //页面内部跳转
                else if (uri.host == "app" && !path.isNullOrBlank()) {
                    DrawTextFormatter.instance.recordRoute(router)
                    val currentActivity = ActivityManager.currentActivity
                    val requiredLogin = uri.getQueryParameter("requiredLogin")
                    // toBoolean accepts only "true", ignoring case. A route that needs login is
                    // sent to the login page with the full rewritten URL as routerUrl. The
                    // caller's callback is not passed along.
                    if (requiredLogin != null && requiredLogin.toBoolean() && !LoginManager.isLoggedIn()) {
                        route("/app/LoginActivity".buildUrl(mapOf(
                            "routerUrl" to router
                        )))
                        return
                    }
                    val requiredWeChat = uri.getQueryParameter("requiredWeChat")
                    // Only the exact value "1" enables the WeChat check.
                    if (requiredWeChat == "1" && !MyApplication.wxApi.isWXAppInstalled) {
                        val noWeChatMsg = uri.getQueryParameter("noWeChatMsg")
                        ToastUtils.show(noWeChatMsg)
                        return
                    }
                    //创建 uri Card
                    val uriCard = ARouter.getInstance().build("/app${uri.path}")
                    if (uri.path == "/UDesk") {
                        val msg = uri.getQueryParameter("msg")
                        if(msg != null){
                            CustomerService.startChat(msg)
                        }else{
                            CustomerService.startChat()
                        }
                    }else if (uri.path == "/refreshWebActivity"){//刷新页面
                        // The URL is reloaded only if ActivityManager.lastTwo is a WebActivity and
                        // the url parameter is non-empty.
                        val activity = ActivityManager.lastTwo
                        val url = uri.getQueryParameter("url")
                        if(activity is WebActivity && !url.isNullOrEmpty()){
                            activity.loadUrl(url)
                        }
                    }else {
                        //获取url中的所有参数
                        val queryKeys = uri.queryParameterNames.toHashSet()
                        //保证extend_param存在
                        if (!queryKeys.contains("extend_param")) {
                            queryKeys.add("extend_param")
                        }
                        var isClearTop = false
                        var isFastGoMain = false
                        var isFinishActivity = false
                        //添加参数
                        for (key in queryKeys) {
                            var values = uri.getQueryParameter(key)
                            // The default applies only when the parameter is absent.
                            // "extend_param=" yields an empty string, not null, and is then
                            // dropped by the blank check below.
                            if(key == "extend_param" && values == null){
                                values = ExtendParamManager.defaultParam()
                            }
                            //清除中间的页面
                            if (key == "fastGoMain" && values == "1") {
                                isFastGoMain = true
                            }
                            //启动页面时，清除栈顶上所有的Activity
                            else if (key == "clearTop" && values == "1") {
                                isClearTop = true
                            } else {
                                // Blank values are dropped. Only the exact lowercase strings
                                // "true" and "false" become boolean extras, so "True" stays a
                                // string. finishActivity is consumed rather than forwarded. Any
                                // other value is passed as a string, for example id=5 gives
                                // withString("id", "5").
                                if (!values.isNullOrBlank()) {
                                    AppCore.logger.debug("路由router key = $key , values = $values")
                                    if (values == "true" || values == "false") {
                                        if (key == "finishActivity") {
                                            isFinishActivity = values.toBoolean()
                                        } else {
                                            uriCard.withBoolean(key, values.toBoolean())//跳转参数携带
                                        }
                                    } else {
                                        uriCard.withString(key, values)//跳转参数携带
                                    }
                                }
                            }
                        }
                        AppCore.timeLog.endTimeLog("解析协议")
                        //清除中间的页面
                        if (isFastGoMain) {
                            // Runs before navigation, so the pages in between are closed before
                            // the target opens.
                            ActivityManager.finishActivityExcept(MainActivity::class.java.simpleName)
                        }
                        //启动页面时，清除栈顶上所有的Activity
                        if (isClearTop) {
                            uriCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        // For routes that resolve to a fragment, ARouter's navigation returns the
                        // fragment instance, which the dialog check below relies on. When a
                        // callback is given, it fires on arrival.
                        val obj = if(callback == null){
                            uriCard.navigation(currentActivity)
                        }else{
                            uriCard.navigation(currentActivity, object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    callback.invoke()
                                }
                            })
                        }
                        // Closes the activity captured before navigation, so the new page replaces
                        // it. MainActivity is never finished here.
                        if (isFinishActivity && currentActivity !is MainActivity && currentActivity != null) {
                            currentActivity.finish()
                        }
                        // Dialog routes are not shown by ARouter itself. The card's extras become
                        // the fragment arguments, and the dialog is shown on the current activity.
                        // The callback is then posted to the main dispatcher.
                        if(currentActivity is AppCompatActivity && obj is MBBaseDialogFragment<*>){
                            obj.arguments = uriCard.extras
                            obj.showDialog(ActivityManager.currentActivity as AppCompatActivity)
                            CoroutineScope(Dispatchers.Main).launch {
                                callback?.invoke()
                            }
                        }
                    }
                    // Checked after every app route, including UDesk and refresh. If the user is
                    // on LuckyActivity and the URL anywhere contains "/app/LuckyActivity", the old
                    // instance is finished so that only the newly opened one remains.
                    if(currentActivity is LuckyActivity && router.contains("/app/LuckyActivity")){
                        currentActivity.finish()
                    }
                }
                //打开微信小程序
                else if (uri.host == "wechat" && path == "/miniProgram") {
                    if (!MyApplication.wxApi.isWXAppInstalled) {
                        ToastUtils.show("您还未安装微信客户端！")
                        return
                    }
                    val userName = uri.getQueryParameter("userName")
                    if(userName.isNullOrEmpty()){
                        ToastUtils.show("微信小程序原始id为空")
                        return
                    }
                    val path = uri.getQueryParameter("path")
                    // Defaults to 0 when the parameter is missing or not an integer.
                    val type = uri.getQueryParameter("type")?.toIntOrNull()?:0
                    val extData = uri.getQueryParameter("extData")
                    val req = WXLaunchMiniProgram.Req().also {
                        it.userName = userName
                        //拉起小程序页面的路径
                        it.path = path
                        //拉起小程序的类型：0代表正式版，1测试版，2体验版。
                        it.miniprogramType = type
                        it.extData = extData
                    }
                    MyApplication.wxApi.sendReq(req)
                }
                //按action打开Android系统页面
                else if (uri.host == "android" && path == "/activity") {
                    val action = uri.getQueryParameter("action")
                    val mIntent = Intent()
                    try {
                        // From API 26 the app is identified with the Settings extras. Older
                        // versions use the plain "app_package" and "app_uid" extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mIntent.action = action
                            mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, MyApplication.instance.packageName)
                            mIntent.putExtra(Settings.EXTRA_CHANNEL_ID, MyApplication.instance.applicationInfo.uid)
                        } else {
                            mIntent.action = action
                            mIntent.putExtra("app_package", MyApplication.instance.packageName)
                            mIntent.putExtra("app_uid", MyApplication.instance.applicationInfo.uid)
                        }
                        ActivityManager.currentActivity?.startActivity(mIntent);
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        mIntent.putExtra("package", MyApplication.instance.packageName)
                        ActivityManager.currentActivity?.startActivity(mIntent);
                    }
                }
            } else {
                AppCore.logger.debug("请使用正规跳转协议")
            }
        } catch (e: Exception) {
            callback?.invoke()
            AppCore.logger.error("路由配置有问题",e)
        }
    }
}
