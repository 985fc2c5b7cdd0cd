/*
 * Keeps app-wide configuration in step with the server: the tab list, feature switches held by
 * SwitchConfig, and the SysConfigBean stored in AppPrefs. refreshConfig is the entry point and
 * starts up to three ConfigRequester calls, one of which (switches) is skipped when a switch map
 * is already cached. Tabs live in an in-memory list that is also persisted as JSON, so loadTabs
 * can serve the cached list before a network reply replaces it and posts tabsUpdateKey on
 * LiveEventBus. Once system config arrives, preloadImages warms Glide's disk cache with animation
 * files, some chosen by AppPrefs flags and some taken from the fetched config.
 */
package app.config

import app.ui.binding.preloadImage
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.TabBean
import com.xy.common.dataStore.CacheStore
import com.xy.xframework.base.XBaseApplication
import app.shared.core.event.EventKeys
import app.shared.core.util.AppCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Lazy
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object ConfigManager2 {

    /**
     * lazy defers building the store until first access, so XBaseApplication.application is read
     * only when the store is first needed, not when the object initialises.
     */
    private val cacheStoreLazy: Lazy<CacheStore> = lazy { CacheStore(XBaseApplication.application, "config") }

    private val cacheStore: CacheStore get() = cacheStoreLazy.value

    /**
     * Shared by loadTabs and the tab request callback; an empty list means loadTabs will try the
     * cache again.
     */
    private val tabs = mutableListOf<TabBean>()


    /**
     * Runs in a fresh CoroutineScope on Dispatchers.IO that nothing cancels, so it outlives any
     * screen; asFile().preload() only fetches into Glide's cache without binding to a view. It
     * reads AppPrefs.sysConfig, so it is called after requestConfig has stored the reply.
     */
    private fun preloadImages() {
        CoroutineScope(Dispatchers.IO).launch {
            val context = XBaseApplication.application
            val glide = Glide.with(context).asFile()
            glide.load(AppPrefs.sysConfig.webp_goods).preload()
            // The five plain opening animations are fetched only when isSurpriseBox is false.
            if (!AppPrefs.isSurpriseBox) {
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/pro/webp_open_five1.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/pro/webp_open_blue1.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/pro/webp_open_purple1.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/pro/webp_open_red1.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/pro/webp_open_yellow1.webp")
                    .preload()
            }
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_open_upgrade_purple2.webp")
                .preload()
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_open_upgrade_red2.webp")
                .preload()
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_open_upgrade_yellow2.webp")
                .preload()
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_upgrade_yellow2red.webp")
                .preload()
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_upgrade_yellow2purple.webp")
                .preload()
            Glide.with(context)
                .asFile()
                .load("http://cdn.example/mall/pro/webp_upgrade_red2purple.webp")
                .preload()

            // The coolplayer variants are added on top of the generic ones only when
            // isCoolPlayerBox is true.
            if(AppPrefs.isCoolPlayerBox){
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/coolplayer/webp_open_upgrade_purple2.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/coolplayer/webp_open_upgrade_red2.webp")
                    .preload()
                Glide.with(context)
                    .asFile()
                    .load("http://cdn.example/mall/coolplayer/webp_open_upgrade_yellow2.webp")
                    .preload()
            }


            // These URLs come from the fetched config rather than fixed paths, so they follow
            // whatever the server sent.
            Glide.with(context).asFile().load(AppPrefs.sysConfig.koi_fish).preload()
            Glide.with(context).asFile().load(AppPrefs.sysConfig.koi_bubble).preload()
            Glide.with(context).asFile().load(AppPrefs.sysConfig.koi_receive1).preload()
            Glide.with(context).asFile().load(AppPrefs.sysConfig.fish_tip_bg).preload()
            Glide.with(context).asFile().load(AppPrefs.sysConfig.fish_tip).preload()

        }
    }

    /**
     * Falls back to the cached JSON only while the list is empty; a missing or malformed cache
     * entry is swallowed and an empty list is returned, so the next call retries. The returned
     * list is the same object that requestTabConfig later clears and refills.
     */
    @Synchronized
    fun loadTabs(): List<TabBean> {
        if (tabs.size == 0) {
            try {
                val beans = JSON.parseArray(cacheStore.readString("config"), TabBean::class.java)
                tabs.addAll(beans)
            } catch (e: Exception) {
            }
        }
        return tabs
    }

    /**
     * Requests start in this order, but completion order depends on ConfigRequester. Switches are
     * fetched only when none are stored, so later refreshes keep the cached switches.
     */
    fun refreshConfig() {
        requestTabConfig()
        if (SwitchConfig.isSwitchMapEmpty()) {
            requestConfigSwitch()
        }
        requestConfig()
    }

    private fun requestConfig() {
        // Comma-separated names of all SysConfigBean properties, sent as the requested keys
        val sb = StringBuilder()
        // For example, properties a and b give "a,b," and the substring below drops the trailing
        // comma to leave "a,b".
        SysConfigBean::class.memberProperties.forEach {
            it.isAccessible = true
            sb.append(it.name)
            sb.append(",")
        }
        val keys = sb.toString().substring(0, sb.toString().length - 1)
        AppCore.logger.debug("ConfigManager requestConfig start ")
        ConfigRequester.request({ ConfigApi.fetchConfig(keys) },
            { data ->
                AppCore.logger.debug("ConfigManager requestConfig end ")
                // A null reply keeps the previous sysConfig, and preloadImages still runs with
                // those older values.
                data?.apply {
                    AppPrefs.sysConfig = this
                }
                preloadImages()
            },
            { }
        )
    }

    private fun requestConfigSwitch() {
        AppCore.logger.debug("ConfigManager requestConfigSwitch start ")
        ConfigRequester.request({ ConfigApi.fetchSwitchConfigs() },
            { data ->
                AppCore.logger.debug("ConfigManager requestConfigSwitch end ")
                // A null reply saves nothing and leaves the stored switches untouched.
                data?.apply {
                    SwitchConfig.saveSwitches(this)
                }
            },
            { }
        )
    }

    private fun requestTabConfig() {
        ConfigRequester.request({ ConfigApi.fetchTabConfig() },
            { data ->
                if (!data.isNullOrEmpty() && data.size > 0) {
                    // Clearing before addAll replaces the list instead of appending, so tabs are
                    // not duplicated across refreshes.
                    tabs.clear()
                    data.forEach { tabBean ->
                        preloadImage(tabBean.chosenIconUrl)
                        preloadImage(tabBean.iconUrl)
                    }
                    tabs.addAll(data)
                    // Persisted so that loadTabs can rebuild the list from cache on a later start.
                    cacheStore.write("config", JSON.toJSONString(data))
                    LiveEventBus.get(EventKeys.tabsUpdateKey, Boolean::class.java).post(true)
                }
            },
            { }
        )
    }
}
