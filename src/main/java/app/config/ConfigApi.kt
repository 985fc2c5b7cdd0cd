package app.config

import app.api.ApiClient
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.AwardImgBean
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.OverListBean
import com.zalrotia.mysterybox.bean.Props
import com.zalrotia.mysterybox.bean.ShopGoodsData
import com.zalrotia.mysterybox.bean.SignInfoListBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.network.MBResponse
import app.shared.core.util.AppCore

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

    /** 当前用户 */
    suspend fun userInfoRequest(): MBResponse<UserInfo> = api.getUserInfo()

    /** 用微信授权码更新用户资料 */
    suspend fun updateUserByWechat(code: String) = api.updateUserByWechat(hashMapOf("code" to code))

    /** 页面的模块(横幅、金刚区、功能菜单、橱窗、任务) */
    suspend fun appResourceList(pageCode: String): MBResponse<ModuleData> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", pageCode))

    /** 我的页面的资产列表 */
    suspend fun userWealthMenu(): MBResponse<OverListBean> = api.getUserWealthMenu()

    /** 页面的功能弹窗 */
    suspend fun functionDialogs(pageCode: String): MBResponse<MutableList<OperationDialogListBean>> =
        api.getFunctionDialogs(pageCode, "", "")

    /** 页面某个位置的运营弹窗 */
    suspend fun dialogV2(pageCode: String, positionCode: String, businessParams: JSONObject): MBResponse<OperationCustomData> =
        api.getDialogV2(pageCode, positionCode, businessParams)

    /** 用户的异常订单提示 */
    suspend fun abnormalOrderMessages(userId: Long?): MBResponse<List<OrderDetailBean.OrderInfo>> =
        api.getAbnormalOrderMessages(userId)

    /** 商品分类(商城的标签) */
    suspend fun goodsCategoryList(): MBResponse<List<CategoryBean>> =
        api.getGoodsCategoryList(AppPrefs.getChannelCode(), AppCore.appInfo.appVersion, if (LoginManager.isLoggedIn()) 1 else 0)

    /** 一页商品：listOrderBy为default、priceAsc或priceDesc，积分范围的上下限为空时不限 */
    suspend fun goodsPage(pageNum: Int, pageSize: Int, categoryId: Int, listOrderBy: String, minIntegral: String, maxIntegral: String): MBResponse<ShopGoodsData> =
        api.getGoodsPage(pageNum, pageSize, categoryId, listOrderBy, minIntegral, maxIntegral)

    /** 商城的积分范围筛选项 */
    suspend fun integralRange(): MBResponse<List<IntegralRangeBean>> = api.getIntegralRange()

    /** 一页某种状态(1未使用，2已使用，4失效)的道具 */
    suspend fun userPropStatusList(cardStatus: String, pageNum: Int, pageSize: Int): MBResponse<Props> =
        api.getUserPropStatusList(JSONObject().fluentPut("cardStatus", cardStatus).fluentPut("pageNum", pageNum).fluentPut("pageSize", pageSize))

    /** 签到的每一天 */
    suspend fun signInfoList(): MBResponse<SignInfoListBean> = api.getSignInfoList()

    /** 签到奖励的图片 */
    suspend fun signAwardImages(): MBResponse<MutableList<AwardImgBean>> = api.getSignAwardImages()

    /** 签到奖励说明(html) */
    suspend fun signAwardExplain(): MBResponse<String> = api.getSignAwardExplain()
}
