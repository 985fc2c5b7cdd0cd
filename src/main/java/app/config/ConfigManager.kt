package app.config

import com.alibaba.fastjson.JSON

/**
 * 按 key 读取系统配置(AppPrefs.getSysConfig 中缓存的服务端配置)
 */
object ConfigManager {
    fun getConfig(key: String): String? =
        (JSON.toJSON(AppPrefs.getSysConfig()) as? com.alibaba.fastjson.JSONObject)?.getString(key)

    fun getConfigValue(key: String): String? = getConfig(key)
}
