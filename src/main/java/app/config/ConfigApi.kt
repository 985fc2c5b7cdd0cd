/*
 * Wraps the ApiService endpoints in named suspend calls for the view models and managers, and most
 * calls pass their arguments straight through. Where an endpoint takes a JSON body, the call
 * builds a fastjson JSONObject from its arguments. Where an endpoint takes optional filters that
 * the caller doesn't supply, those are passed as null. Two calls reshape the answer: they keep the
 * server's code and msg and rebuild only the data, so ConfigRequester.unwrap still judges success
 * by the original code. Every call returns the MBResponse unchecked, and callers such as
 * ConfigRequester.request decide what counts as success.
 */
package app.config

import app.api.ApiClient
import app.api.ApiService
import app.shared.core.util.AppCore
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.AwardImgBean
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.ChatData
import com.zalrotia.mysterybox.bean.ChatWindowStatusBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.CouponInfoBean
import com.zalrotia.mysterybox.bean.DepositRemind
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.AftermarketOrderBean
import com.zalrotia.mysterybox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.ExpressInfoBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.ItemVo
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.OrderBean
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
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.ShareBean
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.bean.TokenBean
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import com.zalrotia.mysterybox.bean.KoiBarrageBean
import com.zalrotia.mysterybox.bean.KoiGetStoneBean
import com.zalrotia.mysterybox.bean.KoiWaitGetBean
import com.zalrotia.mysterybox.bean.KoiWelcomePageBean
import com.zalrotia.mysterybox.bean.ModifyAddressBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.OverListBean
import com.zalrotia.mysterybox.bean.Props
import com.zalrotia.mysterybox.bean.RedMsgState
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.bean.SendMessageResult
import com.zalrotia.mysterybox.bean.ShopGoodsData
import com.zalrotia.mysterybox.bean.SignInfoListBean
import com.zalrotia.mysterybox.bean.SignRemindBean
import com.zalrotia.mysterybox.bean.TryPlayBeen
import com.zalrotia.mysterybox.network.MBResponse

/**
 * The requests the view models and managers make, each on the [ApiService] endpoint whose path and
 * types fit. Where no endpoint returns what a caller reads, the answer of the nearest one is
 * reshaped here (homeModulesRequest, dynamicRequest).
 */
object ConfigApi {
    /**
     * A getter, not a stored value: every call reads ApiClient.service at that moment, so a
     * service replaced in ApiClient is picked up by the next request.
     */
    val api: ApiService get() = ApiClient.service

    /**
     * keys is sent as given; ConfigManager asks for novice_guidance_flag and reads that field from
     * the returned SysConfigBean.
     */
    suspend fun fetchConfig(keys: String): MBResponse<SysConfigBean> = api.getSysConfig(keys)

    /**
     * Returns the function switch list as the server sends it; no filtering or caching happens
     * here.
     */
    suspend fun fetchSwitchConfigs(): MBResponse<List<FunctionConfigBean>> = api.getFunctionSwitchList()

    /**
     * The tab list is passed through unchanged, with no caching at this level.
     */
    suspend fun fetchTabConfig(): MBResponse<List<TabBean>> = api.getTabList()

    /**
     * LoginManager.refreshUserInfo calls this and saves the user only when the response is a
     * success with non-null data.
     */
    suspend fun userInfoRequest(): MBResponse<UserInfo> = api.getUserInfo()

    /**
     * current, pageSize, the category id and status are passed to getBlindBoxPage in this same
     * order, so the two Int paging values must not be swapped.
     */
    suspend fun fetchBlindBoxList(current: Int, pageSize: Int, blindBoxCategoryId: Int, status: Int): MBResponse<BlindBoxList> =
        api.getBlindBoxPage(current, pageSize, blindBoxCategoryId, status)

    /**
     * Takes no arguments and has no paging parameters, so the whole address list comes back in one
     * response.
     */
    suspend fun getAddressList(): MBResponse<List<AddressDetailBean>> = api.getAddressList()

    /**
     * Reuses the applicable-order endpoint with only the order id; the five other filters (order
     * numbers, goods id, goods count, address, currency) are null, unlike applicableOrder, which
     * fills them from its caller.
     */
    suspend fun getOrderDetail(id: Int): MBResponse<OrderDetailBean> =
        api.getApplicableOrderList(id, null, null, null, null, null)

    /**
     * The body carries orderId and addressId, and here the order id is the first parameter.
     */
    suspend fun modifyOrderAddress(orderId: Int, addressId: Int): MBResponse<ModifyAddressBean> =
        api.changeOrderAddress(JSONObject().apply { put("orderId", orderId); put("addressId", addressId) })

    /**
     * The parameter order is reversed here (address id first) although the body keys match
     * modifyOrderAddress, so swapping the two Int arguments at a call site would still compile and
     * send the ids under the wrong keys.
     */
    suspend fun modifyAfterSalesAddress(addressId: Int, orderId: Int): MBResponse<ModifyAddressBean> =
        api.changeAfterSaleOrderAddress(JSONObject().apply { put("orderId", orderId); put("addressId", addressId) })

    /** Draws the orders of a paid order base. */
    suspend fun drawRequest(orderBaseId: String): MBResponse<LuckyBean> =
        api.drawOrder(JSONObject().apply { put("orderBaseId", orderBaseId) })

    /** Opens bought orders (comma-separated order numbers). */
    suspend fun openRequest(orderNos: String?): MBResponse<LuckyBean> =
        api.drawOrder(JSONObject().apply { put("orderNos", orderNos) })

    /** Opens again with a replay prop. */
    suspend fun openPropRequest(orderNo: String, propNum: Int): MBResponse<LuckyBean> =
        api.replayOrder(JSONObject().apply { put("orderNo", orderNo); put("propNum", propNum) })

    /**
     * Same request as openPropRequest under another name; both end at replayOrder with orderNo and
     * propNum.
     */
    suspend fun propOpenRequest(orderNo: String, propNum: Int): MBResponse<LuckyBean> = openPropRequest(orderNo, propNum)

    /**
     * Rereads the orders of one order base; the answer is the same LuckyBean type the draw calls
     * return.
     */
    suspend fun orderRefreshRequest(orderBaseId: String): MBResponse<LuckyBean> = api.getXyChooseOrderList(orderBaseId)

    /** A trial draw of a box: one order that is not bought. */
    suspend fun luckyOrderRequest(boxId: String): MBResponse<LuckyBean.LuckyOrder> = api.drawTrialOrder(boxId)

    /**
     * The numeric id wins; otherwise boxId is parsed, so id=null with boxId "42" sends 42, while
     * "abc" or null sends no id at all. pageCode is whatever the caller passes.
     */
    suspend fun getBoxResultDetail(id: Int?, boxId: String?, pageCode: String): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(id ?: boxId?.toIntOrNull(), null, pageCode, null)

    /** The box detail, whose goods groups feed the rolling goods of the result page. */
    suspend fun shuffledGoodsRequest(boxId: String?): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(boxId?.toIntOrNull(), null, PageCode.RESULT_PAGE.code, null)

    /**
     * boxId is preferred and boxNo is used only when boxId is null: boxId=null with boxNo="B7"
     * sends "B7". The second endpoint argument is always null.
     */
    suspend fun getResultButtons(boxNo: String?, boxId: String?, orderNos: String?, orderBaseId: String?): MBResponse<List<LuckyBean.ResultButton>> =
        api.getResultPageButtons(boxId ?: boxNo, null, orderNos, orderBaseId)

    /** Goods still to ship: the count the result page subtracts what it already shows from. */
    suspend fun remainingCountRequest(): MBResponse<Int> = api.getWaitSendCount()

    /** Text of the box's prophet page (the only text endpoint taking a box). */
    suspend fun getOrderCode(boxNo: String?): MBResponse<String> = api.getProphetUrl(boxNo)

    /** Text answered for the chosen goods of an order base. */
    suspend fun tipRequest(orderBaseId: String, orderNos: String): MBResponse<String> =
        api.chooseXyGoods(JSONObject().apply { put("orderBaseId", orderBaseId); put("orderNos", orderNos) })

    /** The first dynamic of the result page for a box. */
    suspend fun dynamicRequest(boxId: String, orderNos: String): MBResponse<DynamicBean> {
        // Requests the result page's dynamic list for this box, then keeps only its head.
        val list = api.getDynamicList(PageCode.RESULT_PAGE.code, boxId)
        // Code and msg are copied so success checks still work. data is the first dynamic, or null
        // when the list is null or empty, so a successful call can carry no dynamic.
        return MBResponse(list.code, list.msg, list.data?.firstOrNull())
    }

    /**
     * ids goes as the first argument and the second is always null.
     */
    suspend fun shareRequest(ids: String): MBResponse<ShareBean> = api.getShareInfo(ids, null)

    /**
     * Only prices the recovery of the described orders; recoverOrder takes the same request bean
     * and carries the recovery out.
     */
    suspend fun recoverRequest(bean: RecoverRequestBeen): MBResponse<CalculateResult> = api.getRecoveryPriceInfo(bean)

    /**
     * pageCode defaults to the result page, so callers on other pages must pass their own code.
     */
    suspend fun exchangeRequest(orderNos: String?, showType: String?, pageCode: String = PageCode.RESULT_PAGE.code): MBResponse<ExchangeData> =
        api.getIntegralExchangeList(orderNos, showType, pageCode)

    /** Swaps a drawn goods for the buff goods offered in its place. */
    suspend fun changeLuck(boxId: String?, orderNo: String?, drawGoodsId: String?, newDrawGoodsId: String?): MBResponse<Any> =
        api.changeBuffGoods(JSONObject().apply {
            // All four values go in as given, nulls included; the body holds the box, the order
            // and both the old and the new goods ids.
            put("boxId", boxId); put("orderNo", orderNo); put("drawGoodsId", drawGoodsId); put("newDrawGoodsId", newDrawGoodsId)
        })

    /**
     * The page modules of the given types ("banner,kingkong,..."), one list of entries per type in
     * that order; types without entries are left out.
     */
    suspend fun homeModulesRequest(type: String): MBResponse<List<List<ModuleBean>>> {
        // Sends the result page code and the whole comma list as appResourceType in a single
        // request, not one request per type.
        val answer = api.getAppResourceList(JSONObject().apply {
            // The page code is fixed to the result page for every type requested here.
            put("pageCode", PageCode.RESULT_PAGE.code); put("appResourceType", type)
        })
        // Null data does not fail: each branch below then yields null, and the result is an empty
        // list.
        val data = answer.data
        // Each requested type is mapped to its item's image list in the order written; unknown
        // types, missing items and empty lists are dropped by mapNotNull. Example: "banner,
        // showcase, foo" with an empty showcase list gives one list, the banners.
        val lists = type.split(",").mapNotNull {
            // Trimming lets "banner, kingkong", with spaces after the commas, match; the names are
            // case-sensitive.
            when (it.trim()) {
                "banner" -> data?.bannerItem?.appResourceImageVoList
                "kingkong" -> data?.kingKongItem?.appResourceImageVoList
                "funMenu" -> data?.funMenuItem?.appResourceImageVoList
                "showcase" -> data?.showcaseItem?.appResourceImageVoList
                else -> null
            }?.takeIf { list -> list.isNotEmpty() }
        }
        // Keeps the server code and msg. data is never null, only possibly empty, and since empty
        // or unknown types are dropped, the list at position 1 need not be the second type asked
        // for.
        return MBResponse(answer.code, answer.msg, lists)
    }

    /** 运营弹窗数据，url是api/dialogNew/v2/getDialog的完整地址 */
    suspend fun operationCustomData(url: String): MBResponse<OperationCustomData> = api.getOperationCustomData(url)

    /** 页面的浮动图层 */
    suspend fun floatList(pageCode: String): MBResponse<List<FloatBean>> = api.getOpenFloatList(pageCode)

    /** 仓库商品，type是查询方式，status是仓库标签的状态 */
    suspend fun warehouseList(pageCode: String?, type: Int?, status: Int?, pageSize: Int, pageNum: Int): MBResponse<OrderBean> =
        api.getMyWarehouseList(pageCode, type, status, null, null, pageSize, pageNum)

    /** 仓库的功能按钮 */
    suspend fun warehouseButtonConfig(): MBResponse<List<WarehouseConfig>> = api.getWarehouseButtonConfig(null, null)


    /** 页面气泡：pageCode、positionKeys、sourceId */
    suspend fun bubbles(json: JSONObject): MBResponse<BubbleDataListBeen> = api.getBubbleV2(json)
    /** 盒子详情 */
    suspend fun fetchBoxDetail(id: Int?): MBResponse<BlindBoxDetailBean> =
        api.getBlindBoxDetail(id, null, PageCode.DETAIL_PAGE.code, null)

    /** 盒子的概率文字 */
    suspend fun fetchCheckContent(boxId: String?): MBResponse<CheckContent> = api.getPassCheckContent(boxId, "1")

    /**
     * Asks for the buff play of a box as seen from the detail page; a null boxId is passed on as
     * null.
     */
    suspend fun fetchBuffPlay(boxId: String?): MBResponse<BuffPlayBean> =
        api.getBlindBoxBuffPlay(boxId, PageCode.DETAIL_PAGE.code)

    /**
     * fluentPut returns the same JSONObject, so the body with its single blindBoxId key is built
     * inline; a null boxId is put as null.
     */
    suspend fun fetchPredictData(boxId: String?): MBResponse<BlindBoxPredictBeen> =
        api.getBlindBoxPredictData(JSONObject().fluentPut("blindBoxId", boxId))

    /**
     * orEmpty turns a null boxId into an empty string, so the request always carries the id
     * argument.
     */
    suspend fun fetchComposeGoods(boxId: String?): MBResponse<ComposeGoods> =
        api.getComposeGoodsList(boxId.orEmpty(), PageCode.DETAIL_PAGE.code)

    /** 详情页下方的推荐盒子 */
    suspend fun fetchRecommendBoxes(boxId: String?): MBResponse<BlindBoxList> = api.getRecommendBlindBoxPage(boxId)

    /** 用户在盒子页可用的道具 */
    suspend fun fetchBoxProps(boxId: String?): MBResponse<BoxDetailPropBean> =
        api.getBoxPageProps(hashMapOf("blindBoxId" to boxId.orEmpty()))

    /** 页面的模块(任务等) */
    suspend fun fetchPageModules(pageCode: String): MBResponse<ModuleData> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", pageCode))

    /**
     * Coupons usable for this box; the other two filters are always null.
     */
    suspend fun fetchCoupons(boxId: String?): MBResponse<MutableList<CouponInfoBean>> =
        api.getUserEnableCoupons(boxId, null, null)

    /** 盒子的开奖记录 */
    suspend fun fetchDrawRecords(boxId: String?): MBResponse<List<RewardMessageBean>> = api.getUserDrawList(boxId)

    /** 下单(元气石支付时直接完成) */
    suspend fun createPrePayOrder(params: JSONObject): MBResponse<PayInfoBean> = api.createPrePayOrder(params)

    /** 试玩资格 */
    suspend fun fetchTrialLimit(userId: String?, boxId: String?): MBResponse<TryPlayBeen> =
        api.getUserTrialLimit(userId, boxId)

    /**
     * A null id is passed on unchanged, and the endpoint decides what that returns.
     */
    suspend fun fetchGoodsDetail(id: Int?): MBResponse<GoodsDetailBean> = api.getGoodsById(id)

    /** 积分兑换商品 */
    suspend fun exchangeGoods(params: JSONObject): MBResponse<IntegralExchangeBean> = api.submitIntegralExchange(params)

    /** 用微信授权码更新用户资料 */
    suspend fun updateUserByWechat(code: String) = api.updateUserByWechat(hashMapOf("code" to code))

    /** 页面的模块(横幅、金刚区、功能菜单、橱窗、任务) */
    suspend fun appResourceList(pageCode: String): MBResponse<ModuleData> =
        api.getAppResourceList(JSONObject().fluentPut("pageCode", pageCode))

    /** 页面配置了弹窗的位置 */
    suspend fun pageDialogPositions(pageCode: String): MBResponse<PageDialogBean> = api.getDialogPositionList(pageCode, null, null, null)
    /** 我的页面的资产列表 */
    suspend fun userWealthMenu(): MBResponse<OverListBean> = api.getUserWealthMenu()

    /** 页面的功能弹窗 */
    suspend fun functionDialogs(pageCode: String): MBResponse<MutableList<OperationDialogListBean>> =
        api.getFunctionDialogs(pageCode, "", "")

    /** 页面某个位置的运营弹窗 */
    suspend fun dialogV2(pageCode: String, positionCode: String, businessParams: JSONObject): MBResponse<OperationCustomData> =
        api.getDialogV2(pageCode, positionCode, businessParams)

    /** 商品兑换(旧)：1为成功 */
    suspend fun exchangeRecovery(json: JSONObject): MBResponse<Int> = api.exchangeRecovery(json)

    /** 待确认或待支付的订单 */
    suspend fun applicableOrder(id: Int?, orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?, currencyType: String?): MBResponse<OrderDetailBean> =
        api.getApplicableOrderList(id, orderNos, goodsId, goodsNum, addressId, currencyType)

    /** 按地址重新计算订单价格 */
    suspend fun recalculatePrice(orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?, currencyType: String?): MBResponse<RecalculatePriceBean> =
        api.recalculateOrderPrice(orderNos, goodsId, goodsNum, addressId, currencyType)

    /** 取消订单 */
    suspend fun cancelOrder(json: JSONObject): MBResponse<Any> = api.cancelPay(json)

    /** 支付渠道 */
    suspend fun payTypes(): MBResponse<PayTypeTipBean> = api.getPayTypeList()

    /** 绑定的银行卡 */
    suspend fun bankCards(): MBResponse<List<BankCardInfo>> = api.getUserBankCards()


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
    /** 发送短信登录验证码 */
    suspend fun sendSmsLoginCode(phone: String): MBResponse<Any> = api.getSmsLoginCode(phone)

    /** 短信验证码登录：phone、code */
    suspend fun loginBySms(body: JSONObject): MBResponse<TokenBean> = api.loginBySms(body)

    /** 订单兑换积分：orderNos、goodsIds、itemId、pageCode */
    suspend fun exchangeIntegral(body: JSONObject): MBResponse<IntegralExchangeBean> = api.exchangeIntegral(body)

    /** 换购：orderNos、goodsIds、itemId、pageCode */
    suspend fun redeemGoods(body: JSONObject): MBResponse<RedemptionResult> = api.redeemGoods(body)

    /** 回收订单 */
    suspend fun recoverOrder(request: RecoverRequestBeen): MBResponse<RecoveryResponseBeen> = api.recoverOrder(request)

    /** 群聊输入框状态 */
    suspend fun getChatWindowStatus(): MBResponse<ChatWindowStatusBean> = api.getChatWindowStatus()

    /** 群聊消息：lastMessageTime之后的消息，enterGroupFlag为1时进群并取最新的消息 */
    suspend fun getGroupMessageList(lastMessageTime: Long, enterGroupFlag: Int): MBResponse<ChatData> =
        api.getGroupMessageList(lastMessageTime, enterGroupFlag)

    /**
     * The message goes as the only key, content, of the JSON body.
     */
    suspend fun sendGroupMessage(content: String): MBResponse<SendMessageResult> =
        api.sendCollageGroupMessage(JSONObject().apply { put("content", content) })

    /** 打开红包 */
    suspend fun getCurrentRedPackageInfo(redPackageId: String): MBResponse<RedMsgState> = api.getCurrentRedPackageInfo(redPackageId)

    /**
     * pageNum and pageSize pass straight through, and the online users come back as a mutable
     * list.
     */
    suspend fun getOnlineUserList(pageNum: Int, pageSize: Int): MBResponse<MutableList<ChatBean>> = api.getOnlineUserList(pageNum, pageSize)

    /** 退出群聊 */
    suspend fun withdrawCollageGroup(): MBResponse<String> = api.withdrawCollageGroup()

    /** 锦鲤池：今天可领和明天待领的能量石 */
    suspend fun getKoiWaitGet(): MBResponse<KoiWaitGetBean> = api.getKoiWaitGet()

    /**
     * Passed through with no arguments; the welcome page data is whatever the server returns.
     */
    suspend fun getKoiWelcomePage(): MBResponse<KoiWelcomePageBean> = api.getKoiWelcomePage()

    /**
     * The barrage list is returned as one list, with no paging.
     */
    suspend fun getKoiBarrageList(): MBResponse<List<KoiBarrageBean>> = api.getKoiBarrageList()

    /** 领取能量石：type为"1"全部领取，"2"领取detailIds的气泡 */
    suspend fun getKoiStone(type: String, detailIds: String): MBResponse<KoiGetStoneBean> =
        api.getKoiStone(JSONObject().apply { put("type", type); put("detailIds", detailIds) })

    /**
     * Same endpoint as fetchRecommendBoxes, but here the argument is a page key rather than a box
     * id, and either may be null.
     */
    suspend fun getRecommendBlindBoxPage(pageKey: String?): MBResponse<BlindBoxList> = api.getRecommendBlindBoxPage(pageKey)

    /** 首页盒子分类(标签) */
    suspend fun fetchBlindBoxCategories(): MBResponse<List<CategoryBean>> =
        api.getBlindBoxCategoryList(AppPrefs.getChannelCode(), AppCore.appInfo.appVersion, if (LoginManager.isLoggedIn()) 1 else 0)

    /** 签到提醒 */
    suspend fun signRemind(): MBResponse<SignRemindBean> = api.getSignRemind()

    /** 锦鲤池提醒 */
    suspend fun depositRemind(): MBResponse<DepositRemind> = api.getDepositRemind()

    /** 功能解锁提示已展示(type: sign签到, deposit锦鲤池) */
    suspend fun reportDepositUnlock(type: String): MBResponse<Any> =
        api.reportDepositUnlock(JSONObject().apply { put("type", type) })
}
