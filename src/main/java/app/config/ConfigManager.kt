/*
 * Reads cached server config values by key, and fetches the novice guide flag through
 * ConfigRequester.
 */
package app.config

import com.alibaba.fastjson.JSON

/**
 * 按 key 读取系统配置(AppPrefs.getSysConfig 中缓存的服务端配置)
 */
object ConfigManager {
    /**
     * Converts the cached config bean to a fastjson tree and reads key as text; the result is null
     * if the conversion doesn't give an object or the key is absent.
     */
    fun getConfig(key: String): String? =
        (JSON.toJSON(AppPrefs.getSysConfig()) as? com.alibaba.fastjson.JSONObject)?.getString(key)

    fun getConfigValue(key: String): String? = getConfig(key)

    interface ConfigCallback {
        fun callback(config: String)
    }

    /** The novice guide flag ("1": the home shows its guide entry); "0" when it cannot be fetched. */
    fun requestNoviceGuidanceFlagConfig(callback: ConfigCallback) {
        ConfigRequester.request({ ConfigApi.fetchConfig("novice_guidance_flag") },
            { callback.callback(it?.novice_guidance_flag ?: "0") }, { callback.callback("0") })
    }
}
