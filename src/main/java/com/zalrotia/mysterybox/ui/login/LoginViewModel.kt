/*
 * Wraps two ConfigRequester calls tied to viewModelScope, so pending requests are cancelled when
 * the view model is cleared.
 */
package com.zalrotia.mysterybox.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.LoginManager
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 短信验证码登录：发送验证码，用手机号和验证码登录，成功后保存令牌和用户信息。失败时提示服务器的消息。
 */
class LoginViewModel(application: Application) : MBBaseViewModel(application) {
    /** 登录成功(令牌和用户信息已保存) */
    val loginEvent = MutableLiveData<Boolean>()

    fun sendSmsCode(phone: String) {
        ConfigRequester.request({ ConfigApi.sendSmsLoginCode(phone) }, {
            ToastUtils.show(getApplication<Application>().getString(R.string.login_code_sent))
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun login(phone: String, code: String) {
        // The login body carries the fields phone and code exactly as passed in.
        val body = JSONObject().apply {
            put("phone", phone)
            put("code", code)
        }
        ConfigRequester.request({ ConfigApi.loginBySms(body) }, { token ->
            LoginManager.onLogin(token?.token.orEmpty())
            // loginEvent is set only after the user info refresh calls back, so observers run with
            // both the token and the profile in place. A null token is passed to onLogin as an
            // empty string.
            LoginManager.refreshUserInfo { loginEvent.value = true }
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }
}
