/*
 * Leaves the launch screen: starts the main page with the page code, then follows any link it was
 * given, then tells the view model to close the launch screen.
 */
package app.box.core.ui.router

import app.config.Router
import com.alibaba.android.arouter.launcher.ARouter
import com.xy.common.lifecycle.ActivityManager
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 启动页之后打开的页面：先打开首页，带有url时再打开url指向的页面，然后关闭启动页。
 */
object PageRouter {
    fun openPage(viewModel: MBBaseViewModel, url: String?, pageCode: String) {
        ARouter.getInstance().build("/app/MainActivity")
            .withString("pageCode", pageCode)
            .navigation(ActivityManager.currentActivity)
        if (!url.isNullOrBlank()) {
            Router.route(url)
        }
        // Set last, after both navigations were requested, so the launch page closes only once the
        // next page is on its way.
        viewModel.finishEvent.value = true
    }
}
