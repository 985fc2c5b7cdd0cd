package app.config

import app.api.ApiClient
import com.zalrotia.mysterybox.bean.FloatBean
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.AftermarketOrderBean
import com.zalrotia.mysterybox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.ExpressInfoBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.ItemVo
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.PageDialogBean
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.RecalculatePriceBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.bean.RedemptionList
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.bean.WaitGetFreeShipping
import com.zalrotia.mysterybox.bean.WarehouseConfig
import com.zalrotia.mysterybox.bubble.been.BubbleDataListBeen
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

    /** 运营弹窗数据，url是api/dialogNew/v2/getDialog的完整地址 */
    suspend fun operationCustomData(url: String): MBResponse<OperationCustomData> = api.getOperationCustomData(url)

    /** 页面的浮动图层 */
    suspend fun floatList(pageCode: String): MBResponse<List<FloatBean>> = api.getOpenFloatList(pageCode)

    /** 当前用户 */
    suspend fun userInfo(): MBResponse<UserInfo> = api.getUserInfo()

    /** 仓库商品，type是查询方式，status是仓库标签的状态 */
    suspend fun warehouseList(pageCode: String?, type: Int?, status: Int?, pageSize: Int, pageNum: Int): MBResponse<OrderBean> =
        api.getMyWarehouseList(pageCode, type, status, null, null, pageSize, pageNum)

    /** 仓库的功能按钮 */
    suspend fun warehouseButtonConfig(): MBResponse<List<WarehouseConfig>> = api.getWarehouseButtonConfig(null, null)

    /** 推荐盲盒 */
    suspend fun recommendBoxes(pageKey: String?): MBResponse<BlindBoxList> = api.getRecommendBlindBoxPage(pageKey)

    /** 页面气泡：pageCode、positionKeys、sourceId */
    suspend fun bubbles(json: JSONObject): MBResponse<BubbleDataListBeen> = api.getBubbleV2(json)

    /** 页面的模块(横幅、金刚区、功能菜单、橱窗、任务) */
    suspend fun appResourceList(pageCode: String): MBResponse<ModuleData> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", pageCode))

    /** 页面配置了弹窗的位置 */
    suspend fun pageDialogPositions(pageCode: String): MBResponse<PageDialogBean> = api.getDialogPositionList(pageCode, null, null, null)

    /** 页面的功能弹窗 */
    suspend fun functionDialogs(pageCode: String): MBResponse<MutableList<OperationDialogListBean>> =
        api.getFunctionDialogs(pageCode, "", "")

    /** 页面某个位置的运营弹窗 */
    suspend fun dialogV2(pageCode: String, positionCode: String, businessParams: JSONObject): MBResponse<OperationCustomData> =
        api.getDialogV2(pageCode, positionCode, businessParams)

    /** 回收价格计算 */
    suspend fun recoverPriceInfo(been: RecoverRequestBeen): MBResponse<CalculateResult> = api.getRecoveryPriceInfo(been)

    /** 回收商品，回收金额记入余额 */
    suspend fun recoverOrders(been: RecoverRequestBeen): MBResponse<RecoveryResponseBeen> = api.recoverOrder(been)

    /** 商品可兑换的积分 */
    suspend fun integralExchangeList(orderNos: String?, showType: String?, pageCode: String?): MBResponse<ExchangeData> =
        api.getIntegralExchangeList(orderNos, showType, pageCode)

    /** 商品兑换积分 */
    suspend fun exchangeIntegral(json: JSONObject): MBResponse<IntegralExchangeBean> = api.exchangeIntegral(json)

    /** 商品兑换(旧)：1为成功 */
    suspend fun exchangeRecovery(json: JSONObject): MBResponse<Int> = api.exchangeRecovery(json)

    /** 可换购的商品 */
    suspend fun redemptionGoods(orderNos: String): MBResponse<RedemptionList> = api.getRedemptionGoodsList(orderNos)

    /** 换购 */
    suspend fun redeemGoods(json: JSONObject): MBResponse<RedemptionResult> = api.redeemGoods(json)

    /** 待确认或待支付的订单 */
    suspend fun applicableOrder(id: Int?, orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?, currencyType: String?): MBResponse<OrderDetailBean> =
        api.getApplicableOrderList(id, orderNos, goodsId, goodsNum, addressId, currencyType)

    /** 按地址重新计算订单价格 */
    suspend fun recalculatePrice(orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?, currencyType: String?): MBResponse<RecalculatePriceBean> =
        api.recalculateOrderPrice(orderNos, goodsId, goodsNum, addressId, currencyType)

    /** 收货地址 */
    suspend fun addressList(): MBResponse<List<AddressDetailBean>> = api.getAddressList()

    /** 取消订单 */
    suspend fun cancelOrder(json: JSONObject): MBResponse<Any> = api.cancelPay(json)

    /** 支付渠道 */
    suspend fun payTypes(): MBResponse<PayTypeTipBean> = api.getPayTypeList()

    /** 绑定的银行卡 */
    suspend fun bankCards(): MBResponse<List<BankCardInfo>> = api.getUserBankCards()

    /** 提交订单并预支付 */
    suspend fun prePay(json: JSONObject): MBResponse<PayInfoBean> = api.createPrePayOrder(json)

    /** 支付结果 */
    suspend fun payResult(reqId: String, isAppletPay: Int): MBResponse<PayResult> = api.getPayResult(reqId, isAppletPay)

    /** 待领取的包邮卡 */
    suspend fun waitGetFreeShipping(): MBResponse<WaitGetFreeShipping> = api.getWaitGetFreeShipping()

    /** 领取道具 */
    suspend fun receiveProp(json: JSONObject): MBResponse<ItemVo> = api.getUserPropNew(json)

    /** 订单可用的包邮卡 */
    suspend fun freeShippingCards(json: JSONObject): MBResponse<AvailableFreeShipCardBeen> = api.getFreeShippingCardDetails(json)

    /** 我的订单 */
    suspend fun myOrders(status: Int, pageSize: Int, pageNum: Int): MBResponse<OrderBean> = api.getMyOrderList(status, pageSize, pageNum)

    /** 售后订单 */
    suspend fun afterSaleOrders(pageNum: Int, pageSize: Int): MBResponse<AftermarketOrderBean> =
        api.getAfterSaleOrderPage(pageNum.toString(), pageSize.toString())

    /** 订单物流 */
    suspend fun orderExpress(orderNo: String): MBResponse<ExpressInfoBean> = api.getOrderExpressInfo(orderNo)
}
