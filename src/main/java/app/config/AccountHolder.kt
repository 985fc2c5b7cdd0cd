/*
 * Keeps the login token, user id and channel code in the "account" store, reading and writing
 * through it on every access, plus an in-memory map for this run. Login state comes only from
 * whether the token is non-empty.
 */
package app.config

import com.xy.common.dataStore.CacheStore

/**
 * 当前账号：登录令牌、用户id和账号渠道，保存在"account"存储中。
 */
class AccountHolder private constructor() {
    companion object {
        private val holder by lazy { AccountHolder() }

        @JvmStatic
        fun getInstance(): AccountHolder = holder
    }

    private val store: CacheStore
        get() = CacheStore.getCacheStoreWithKey("account")

    var token: String
        get() = store.readString("token", "")
        set(value) {
            store.write("token", value)
        }

    var uid: String
        get() = store.readString("uid", "")
        set(value) {
            store.write("uid", value)
        }

    var appChannelCode: String
        get() = store.readString("appChannelCode", "")
        set(value) {
            store.write("appChannelCode", value)
        }

    val isLogin: Boolean
        get() = token.isNotEmpty()

    /**
     * Channel configured for the app, independent of the stored appChannelCode.
     */
    fun getDefaultChannelCode(): String = AppPrefs.appChannel

    private val cache = HashMap<String, Any?>()

    /** 只在本次运行中保存的数据(如用户关掉了横幅) */
    fun cacheMap(): MutableMap<String, Any?> = cache

    /**
     * Clears the token and uid, which makes isLogin false; appChannelCode and the in-memory map
     * are kept.
     */
    fun logout() {
        token = ""
        uid = ""
    }
}
