package app.config

import app.api.ApiClient
import com.alibaba.fastjson.JSONObject
import app.shared.core.util.AppCore
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.DepositRemind
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.zalrotia.mysterybox.bean.SignRemindBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationCustomData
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

    /** 首页盒子分类(渠道、版本) */
    suspend fun fetchBlindBoxCategories(): MBResponse<List<CategoryBean>> =
        api.getBlindBoxCategoryList(AppPrefs.getChannelCode(), AppCore.appInfo.appVersion, 1)

    /** 分类的盒子，一页 */
    suspend fun fetchBlindBoxList(current: Int, pageSize: Int, blindBoxCategoryId: Int, status: Int): MBResponse<BlindBoxList> =
        api.getBlindBoxPage(current, pageSize, blindBoxCategoryId, status)

    /** 当前用户 */
    suspend fun userInfoRequest(): MBResponse<UserInfo> = api.getUserInfo()

    /** 签到提醒 */
    suspend fun signRemind(): MBResponse<SignRemindBean> = api.getSignRemind()

    /** 锦鲤池提醒 */
    suspend fun depositRemind(): MBResponse<DepositRemind> = api.getDepositRemind()

    /** 功能解锁提示已展示(type: sign签到, deposit锦鲤池) */
    suspend fun reportDepositUnlock(type: String): MBResponse<Any> =
        api.reportDepositUnlock(JSONObject().apply { put("type", type) })

    /** 运营弹窗数据，url是api/dialogNew/v2/getDialog的完整地址 */
    suspend fun operationCustomData(url: String): MBResponse<OperationCustomData> = api.getOperationCustomData(url)

    /** 页面的浮动图层 */
    suspend fun floatList(pageCode: String): MBResponse<List<FloatBean>> = api.getOpenFloatList(pageCode)
}
