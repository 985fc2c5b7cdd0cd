package app.config

import app.api.ApiClient
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.ShareBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.FunctionConfigBean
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

    /** 运营弹窗数据，url是api/dialogNew/v2/getDialog的完整地址 */
    suspend fun operationCustomData(url: String): MBResponse<OperationCustomData> = api.getOperationCustomData(url)

    /** 页面的浮动图层 */
    suspend fun floatList(pageCode: String): MBResponse<List<FloatBean>> = api.getOpenFloatList(pageCode)

    // ---- 开盒页(LuckyViewModel) ----

    /** 打开已购买的订单(逗号分隔的订单号)：服务端开出的商品 */
    suspend fun openRequest(orderNos: String?): MBResponse<LuckyBean> =
        api.drawOrder(JSONObject().fluentPut("orderNos", orderNos))

    /** 按订单批次id开盒 */
    suspend fun drawRequest(orderBaseId: String): MBResponse<LuckyBean> =
        api.drawOrder(JSONObject().fluentPut("orderBaseId", orderBaseId))

    /** 用重玩道具再开一次 */
    suspend fun openPropRequest(orderNo: String, propNum: Int): MBResponse<LuckyBean> =
        api.replayOrder(JSONObject().fluentPut("orderNo", orderNo).fluentPut("propNum", propNum))

    /** 重新取一批订单的开盒结果 */
    suspend fun orderRefreshRequest(orderBaseId: String): MBResponse<LuckyBean> = api.getXyChooseOrderList(orderBaseId)

    /** 试玩：服务端为盒子抽一件商品(不生成订单) */
    suspend fun luckyOrderRequest(boxId: String): MBResponse<LuckyBean.LuckyOrder> = api.drawTrialOrder(boxId)

    /** 开盒页滚动展示用的盒子详情(各分组的商品) */
    suspend fun shuffledGoodsRequest(boxId: String?): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(boxId?.toIntOrNull(), null, PageCode.RESULT_PAGE.code, null)

    /** 结果页的盒子详情 */
    suspend fun getBoxResultDetail(id: Int?, lastDrawButtonId: String?, pageCode: String): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(id, lastDrawButtonId, pageCode, null)

    /** 结果页底部按钮 */
    suspend fun getResultButtons(boxId: String?, lastDrawId: String?, orderNos: String?, orderBaseId: String?): MBResponse<List<LuckyBean.ResultButton>> =
        api.getResultPageButtons(boxId, lastDrawId, orderNos, orderBaseId)

    /** 仓库中待发货的件数 */
    suspend fun remainingCountRequest(): MBResponse<Int> = api.getWaitSendCount()

    suspend fun userInfoRequest(): MBResponse<UserInfo> = api.getUserInfo()

    suspend fun tipRequest(orderBaseId: String, orderNos: String): MBResponse<String> = api.getResultTip(orderBaseId, orderNos)

    suspend fun getOrderCode(boxId: String?): MBResponse<String> = api.getOrderCode(boxId)

    /** 结果页的动态：页面动态列表的第一条 */
    suspend fun dynamicRequest(boxId: String, orderNos: String): MBResponse<DynamicBean> =
        api.getDynamicList(PageCode.RESULT_PAGE.code, boxId).let { MBResponse(it.code, it.msg, it.data?.firstOrNull()) }

    /** 分享内容(ids为订单号) */
    suspend fun shareRequest(ids: String): MBResponse<ShareBean> = api.getShareInfo(ids, null)

    /** 回收价格 */
    suspend fun recoverRequest(bean: RecoverRequestBeen): MBResponse<CalculateResult> = api.getRecoveryPriceInfo(bean)

    /** 订单可兑换的积分 */
    suspend fun exchangeRequest(orderNos: String?, showType: String?): MBResponse<ExchangeData> =
        api.getIntegralExchangeList(orderNos, showType, PageCode.RESULT_PAGE.code)

    /** 结果页的模块，type是逗号分隔的模块类型(banner,kingkong,aggregationTask)，按该顺序给出各模块的条目 */
    suspend fun homeModulesRequest(type: String): MBResponse<List<List<ModuleBean>>> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", PageCode.RESULT_PAGE.code).fluentPut("type", type)).let { r ->
            val modules = type.split(",").map { t ->
                when (t) {
                    "banner" -> r.data?.bannerItem?.appResourceImageVoList
                    "kingkong" -> r.data?.kingKongItem?.appResourceImageVoList
                    else -> null
                }.orEmpty()
            }
            MBResponse(r.code, r.msg, modules)
        }

    /** 换成升级商品(newDrawGoodsId) */
    suspend fun changeLuck(boxId: String?, orderNo: String?, drawGoodsId: String?, newDrawGoodsId: String?): MBResponse<Any> =
        api.changeBuffGoods(JSONObject().fluentPut("boxId", boxId).fluentPut("orderNo", orderNo)
            .fluentPut("drawGoodsId", drawGoodsId).fluentPut("newDrawGoodsId", newDrawGoodsId))
}
