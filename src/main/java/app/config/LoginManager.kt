package app.config

import app.shared.core.event.EventKeys
import app.shared.core.util.AppCore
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
        AccountHolder.getInstance().uid = userInfo?.id?.toString() ?: ""
    }

    /** 登录成功：保存令牌 */
    fun onLogin(token: String) {
        AccountHolder.getInstance().token = token
    }

    fun logout() {
        AccountHolder.getInstance().logout()
        saveUserInfo(null)
    }

    /** 未登录时打开登录页，返回是否已登录 */
    fun checkLogin(): Boolean {
        if (!isLoggedIn()) Router.route("/app/LoginActivity".buildUrl(null))
        return isLoggedIn()
    }

    /** 从服务端重新获取当前用户，保存后发出用户信息事件；未登录时不请求 */
    fun updateUserInfoByInternet() {
        if (!isLoggedIn()) return
        ConfigRequester.request({ ConfigApi.userInfoRequest() }, { info ->
            if (info != null) {
                saveUserInfo(info)
                LiveEventBus.get(EventKeys.userInfoKey(), UserInfo::class.java).post(info)
            }
        }, { AppCore.logger.error("user info", it) })
    }
}
