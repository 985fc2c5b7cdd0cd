package app.config

import app.api.ApiClient
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.CouponInfoBean
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PageDialogBean
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.bean.TryPlayBeen
import com.zalrotia.mysterybox.bean.UserInfo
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

    /** 盒子详情 */
    suspend fun fetchBoxDetail(id: Int?): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(id, null, PageCode.DETAIL_PAGE.code, null)

    /** 盒子的概率文字 */
    suspend fun fetchCheckContent(boxId: String?): MBResponse<CheckContent> = api.getPassCheckContent(boxId, "1")

    suspend fun fetchBuffPlay(boxId: String?): MBResponse<BuffPlayBean> =
        api.getBlindBoxBuffPlay(boxId, PageCode.DETAIL_PAGE.code)

    suspend fun fetchPredictData(boxId: String?): MBResponse<BlindBoxPredictBeen> =
        api.getBlindBoxPredictData(JSONObject().fluentPut("blindBoxId", boxId))

    suspend fun fetchComposeGoods(boxId: String?): MBResponse<ComposeGoods> =
        api.getComposeGoodsList(boxId.orEmpty(), PageCode.DETAIL_PAGE.code)

    /** 详情页下方的推荐盒子 */
    suspend fun fetchRecommendBoxes(boxId: String?): MBResponse<BlindBoxList> = api.getRecommendBlindBoxPage(boxId)

    /** 用户在盒子页可用的道具 */
    suspend fun fetchBoxProps(boxId: String?): MBResponse<BoxDetailPropBean> =
        api.getBoxPageProps(hashMapOf("blindBoxId" to boxId.orEmpty()))

    suspend fun userInfoRequest(): MBResponse<UserInfo> = api.getUserInfo()

    /** 页面的模块(任务等) */
    suspend fun fetchPageModules(pageCode: String): MBResponse<ModuleData> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", pageCode))

    suspend fun fetchCoupons(boxId: String?): MBResponse<MutableList<CouponInfoBean>> =
        api.getUserEnableCoupons(boxId, null, null)

    /** 盒子的开奖记录 */
    suspend fun fetchDrawRecords(boxId: String?): MBResponse<List<RewardMessageBean>> = api.getUserDrawList(boxId)

    suspend fun fetchDialogPositions(pageCode: String, boxId: String?): MBResponse<PageDialogBean> =
        api.getDialogPositionList(pageCode, boxId, null, null)

    /** 页面位置上的运营弹窗 */
    suspend fun fetchDialog(pageCode: String, positionCode: String, params: JSONObject): MBResponse<OperationCustomData> =
        api.getDialogV2(pageCode, positionCode, params)

    /** 下单(元气石支付时直接完成) */
    suspend fun createPrePayOrder(params: JSONObject): MBResponse<PayInfoBean> = api.createPrePayOrder(params)

    /** 试玩资格 */
    suspend fun fetchTrialLimit(userId: String?, boxId: String?): MBResponse<TryPlayBeen> =
        api.getUserTrialLimit(userId, boxId)

    suspend fun fetchGoodsDetail(id: Int?): MBResponse<GoodsDetailBean> = api.getGoodsById(id)

    /** 积分兑换商品 */
    suspend fun exchangeGoods(params: JSONObject): MBResponse<IntegralExchangeBean> = api.exchangeIntegral(params)
}
