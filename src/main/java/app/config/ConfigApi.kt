package app.config

import app.api.ApiClient
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.network.MBResponse

/**
 * 各页面用到的接口，每个对应ApiService的一个接口。
 */
object ConfigApi {
    private val api get() = ApiClient.service

    /** 系统配置，keys是逗号分隔的配置key */
    suspend fun fetchConfig(keys: String): MBResponse<SysConfigBean> = api.getSysConfig(keys)

    /** 功能开关 */
    suspend fun fetchSwitchConfigs(): MBResponse<List<FunctionConfigBean>> = api.getFunctionSwitchList()

    /** 底部标签 */
    suspend fun fetchTabConfig(): MBResponse<List<TabBean>> = api.getTabList()
}
