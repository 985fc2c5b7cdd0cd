/*
 * Tracks login state through AccountHolder and keeps the current user as JSON in the account
 * CacheStore. saveUserInfo writes both the stored user and the holder's uid, logout clears both,
 * and refreshUserInfo fetches the user through ConfigRequester before saving it. refreshLoginState
 * posts the stored user on the userInfoKey event.
 */
package app.config

import app.shared.core.event.EventKeys
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.dataStore.CacheStore
import com.zalrotia.mysterybox.bean.UserInfo

/**
 * 登录状态和当前用户信息
 */
object LoginManager {
    private val store: CacheStore
        get() = CacheStore.getCacheStoreWithKey("account")

    fun isLoggedIn(): Boolean = AccountHolder.getInstance().isLogin

    fun isLogin(): Boolean = isLoggedIn()

    /** 当前用户，未登录时是空的用户 */
    fun getUserInfo(): UserInfo =
        store.readString("userInfo")?.let { JSON.parseObject(it, UserInfo::class.java) } ?: UserInfo()

    fun currentUser(): UserInfo = getUserInfo()

    fun getCurrentUser(): UserInfo = getUserInfo()

    fun saveUserInfo(userInfo: UserInfo?) {
        store.write("userInfo", if (userInfo == null) "" else JSON.toJSONString(userInfo))
        // The uid becomes an empty string when there is no user or the user has no id.
        AccountHolder.getInstance().uid = userInfo?.id?.toString() ?: ""
    }

    /** 登录成功：保存令牌 */
    fun onLogin(token: String) {
        AccountHolder.getInstance().token = token
    }

    /** 把当前用户(未登录时是空的用户)发给显示用户信息的页面 */
    fun refreshLoginState() {
        LiveEventBus.get(EventKeys.userInfoKey(), UserInfo::class.java).post(getUserInfo())
    }

    /** 从服务器刷新当前用户信息，完成(成功或失败)后调用onDone */
    fun refreshUserInfo(onDone: (() -> Unit)? = null) {
        // onDone runs on both success and failure; a successful response with null data leaves the
        // saved user as it was.
        ConfigRequester.request({ ConfigApi.userInfoRequest() }, { user ->
            if (user != null) saveUserInfo(user)
            onDone?.invoke()
        }, { onDone?.invoke() })
    }

    fun logout() {
        AccountHolder.getInstance().logout()
        saveUserInfo(null)
    }

    /** 未登录时打开登录页，返回是否已登录 */
    fun checkLogin(): Boolean {
        // Opens the login page only when logged out, then reads the state again for the result.
        if (!isLoggedIn()) Router.route("/app/LoginActivity".buildUrl(null))
        return isLoggedIn()
    }
}
