/*
 * Holds server feature switches as a key-to-Int map, mirrored as Gson JSON under "configSwitchMap"
 * in the "switch" CacheStore. getSwitch reloads the map from that cache whenever the in-memory map
 * is empty and reports 0 for unknown keys. saveSwitches merges entries into memory and rewrites
 * the whole map. isSwitchMapEmpty inspects the stored string, not the in-memory map.
 */
package app.config

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.xy.common.dataStore.CacheStore
import com.xy.xframework.base.XBaseApplication
import app.shared.core.util.AppCore
import kotlin.Lazy

object SwitchConfig {
    val instance: SwitchConfig get() = this

    private val cacheStoreLazy: Lazy<CacheStore> = lazy { CacheStore(XBaseApplication.application, "switch") }

    private val cacheStore: CacheStore get() = cacheStoreLazy.value

    /**
     * A var because getSwitch swaps in the map parsed from cache.
     */
    private var switchMap: MutableMap<String, Int> = mutableMapOf()

    fun getSwitch(key: String): Int {
        // While both memory and cache are empty, every call re-reads the cache.
        if (switchMap.isEmpty()) {
            cacheStore.readString("configSwitchMap")?.let { switchMapData ->
                try {
                    switchMap = Gson().fromJson<MutableMap<String, Int>>(
                        switchMapData,
                        object : TypeToken<MutableMap<String, Int>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return switchMap[key] ?: 0
    }

    fun isSwitchMapEmpty(): Boolean {
        return cacheStore.readString("configSwitchMap").isNullOrEmpty()
    }

    fun saveSwitches(functionConfigBeans: List<FunctionConfigBean>) {
        // Merges into the in-memory map as it stands without reading the cache first; entries with
        // an empty key or null status are skipped and repeated keys overwrite earlier values.
        if (functionConfigBeans.isNotEmpty()) {
            for (info in functionConfigBeans) {
                if (!TextUtils.isEmpty(info.functionKey) && info.status != null) {
                    switchMap[info.functionKey!!] = info.status!!
                }
            }
        }
        // The map is written even when the input list is empty.
        val switchData: String = Gson().toJson(switchMap)
        AppCore.logger.debug("保存的全局开关map：$switchData")
        cacheStore.write("configSwitchMap", switchData)
    }
}
