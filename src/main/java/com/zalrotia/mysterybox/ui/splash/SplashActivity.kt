/*
 * Launch screen that waits for the privacy agreement before starting the app and then opens the
 * first page through PageRouter. initView hides the system bars. If agreement was already given,
 * it starts initialization right away. Otherwise it shows the agreement dialog: declining finishes
 * the activity, and accepting records agreement, requests the credential check and starts
 * initialization. The credential check runs at most once per instance and passes
 * AuthUtils.credInfo() to the view model.
 */
package com.zalrotia.mysterybox.ui.splash

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.MyApplication
import com.zalrotia.mysterybox.databinding.SplashBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.box.core.ui.router.PageRouter
import app.box.core.ui.startup.AppInitializer
import app.box.core.utils.AuthUtils
import app.box.core.utils.DialogHelper
import app.box.core.utils.DialogHelper.DialogListener
import java.net.URLDecoder

@Route(path = "/app/SplashActivity")
class SplashActivity : MBBaseActivity<SplashBinding, SplashViewModel>() {
    /**
     * Set only after the first page has been opened, so each later onResume routes again.
     */
    var canGoMain = false
    private var needsCredentialCheck = true

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.splash
    }

    override fun getPageName(): String {
        return "开屏页"
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        checkPrivacyAndStart()
    }

    private fun scheduleMainPage() {
        var delay = 0L
        val cache: AppCacheSettings = AppCacheSettings.instance
        // Only the first launch waits 2000 ms before routing; later launches post with zero delay.
        // The flag is cleared before the wait starts.
        if (cache.is_first_open_app) {
            cache.is_first_open_app = false
            delay = 2000L
        }
        binding.rlRoot.postDelayed({ this.openMainPage() }, delay)
    }

    private fun startAppInit() {
        MyApplication.instance.initAfterAgreement()
        AppInitializer.initialize()
        scheduleMainPage()
    }

    fun requestCredentialCheck() {
        if (AppPrefs.isOfficialChannel(this)
            && AppPrefs.isAgreeFirstRule() && needsCredentialCheck) {
            needsCredentialCheck = false
            viewModel.applyCredInfo(AuthUtils.credInfo())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher start into a task that already holds other activities closes this extra
        // splash screen and leaves the existing task in place.
        if (!this.isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (canGoMain) {
            scheduleMainPage()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes can fire many times, so needsCredentialCheck limits the view model call to
        // one per instance.
        requestCredentialCheck()
    }

    private fun openMainPage() {
        val url = intent.getStringExtra("url")
        // A non-empty url extra is URL-decoded and passed as the target page; without it, null is
        // passed.
        if (url != null && url.isNotEmpty()) {
            PageRouter.openPage(viewModel, URLDecoder.decode(url), "appStartUpPage")
        } else {
            PageRouter.openPage(viewModel, null, "appStartUpPage")
        }

        canGoMain = true
    }

    private fun checkPrivacyAndStart() {
        if (AppPrefs.isAgreeFirstRule()) {
            startAppInit()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        DialogHelper.showAgreementDialog(
            this,
            object : DialogListener {
                override fun onClick(dialog: AlertDialog?, v: View?) {
                    finish()
                }
            },
            object : DialogListener {
                override fun onClick(dialog: AlertDialog?, v: View?) {
                    AppPrefs.setAgreeFirstRule()
                    requestCredentialCheck()
                    startAppInit()
                }
            })
    }
}
