/*
 * Collects the phone number and code and hands them to LoginViewModel. The activity reacts only to
 * loginEvent: it stores the login state, broadcasts LOGIN_SUCCESS, routes onward if asked, and
 * closes.
 */
package com.zalrotia.mysterybox.ui.login

import app.config.AppCacheSettings
import app.config.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityLoginBinding
import com.zalrotia.mysterybox.eventbus.EventString
import com.zalrotia.mysterybox.ui.base.MBBaseActivity

/**
 * 登录页：手机号+短信验证码。登录成功后通知页面刷新，打开参数routerUrl的页面(需要登录的路由)并关闭。
 */
@Route(path = "/app/LoginActivity")
class LoginActivity : MBBaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getPageName(): String = "登录页"

    override fun initView() {
        super.initView()
        // Both fields are trimmed before use, so spaces pasted around a number don't reach the
        // request.
        binding.tvGetCode.setSingleClick { viewModel.sendSmsCode(binding.etPhone.text.toString().trim()) }
        binding.tvLogin.setSingleClick {
            viewModel.login(binding.etPhone.text.toString().trim(), binding.etCode.text.toString().trim())
        }
        viewModel.loginEvent.observe(this) {
            // The login way and success flag are written before the broadcast, so listeners that
            // read the cache see the new state.
            AppCacheSettings.getInstance().userLoginWay = "sms"
            AppCacheSettings.getInstance().userLoginSuccessful = true
            LiveEventBus.get<String>(EventString.LOGIN_SUCCESS).post("")
            // An empty or absent routerUrl just closes the page, returning to whatever opened it.
            intent.getStringExtra("routerUrl")?.takeIf { it.isNotEmpty() }?.let { Router.route(it) }
            finish()
        }
    }
}
