/*
 * Declares the HTTP endpoints the app calls, covering boxes and draws, orders and warehouse,
 * payments and bank cards, addresses, login and account, props, sign-in, chat groups, dialogs and
 * configuration. Retrofit builds an implementation from these annotations. Each method is a
 * suspend call that returns the decoded body wrapped in MBResponse, and a non-2xx status surfaces
 * as an exception rather than a value. Relative paths resolve against the Retrofit base URL. A
 * path that starts with "/" resolves against the host root instead, and an @Url argument replaces
 * the address entirely. The interface keeps no state of its own, so each call stands alone and
 * callers decide the order of multi-step flows.
 */
package app.api

import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.AboutUsBean
import com.zalrotia.mysterybox.bean.AccountInfoBean
import com.zalrotia.mysterybox.bean.AddressAbnormalBean
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.AfterSalesOrderDetailBean
import com.zalrotia.mysterybox.bean.AftermarketOrderBean
import com.zalrotia.mysterybox.bean.Agreement
import com.zalrotia.mysterybox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterybox.bean.AppUpdateBean
import com.zalrotia.mysterybox.bean.AuthIdentityBean
import com.zalrotia.mysterybox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterybox.bean.AwardImgBean
import com.zalrotia.mysterybox.bean.BankCardCode
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.BankDiscount
import com.zalrotia.mysterybox.bean.BankInfo
import com.zalrotia.mysterybox.bean.BindCardResult
import com.zalrotia.mysterybox.bean.BindPhoneBean
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterybox.bean.BlindBoxPriceBean
import com.zalrotia.mysterybox.bean.BlindBoxRecommendBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BubbleData
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.CalculateResult
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.CertInfo
import com.zalrotia.mysterybox.bean.ChargeGearBenn
import com.zalrotia.mysterybox.bean.ChargePayBean
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.ChatData
import com.zalrotia.mysterybox.bean.ChatWindowStatusBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.CheckUserAddressBean
import com.zalrotia.mysterybox.bean.ComposeBean
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.ComposePromptBeen
import com.zalrotia.mysterybox.bean.ConfirmBindCardResult
import com.zalrotia.mysterybox.bean.CouponInfoBean
import com.zalrotia.mysterybox.bean.DKXOrderBean
import com.zalrotia.mysterybox.bean.DanMuBean
import com.zalrotia.mysterybox.bean.DebrisExchangeRecordBean
import com.zalrotia.mysterybox.bean.DebrisGoodsBean
import com.zalrotia.mysterybox.bean.DebrisRuleBean
import com.zalrotia.mysterybox.bean.DeleteCheckingBean
import com.zalrotia.mysterybox.bean.DepositDetailBean
import com.zalrotia.mysterybox.bean.DepositRemind
import com.zalrotia.mysterybox.bean.DrawDialogDataBean
import com.zalrotia.mysterybox.bean.DropRecordBean
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.ExchangeData
import com.zalrotia.mysterybox.bean.ExpressInfoBean
import com.zalrotia.mysterybox.bean.FingerprintMode
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.ForetellBeen
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.zalrotia.mysterybox.bean.GlobalBarrageContentBean
import com.zalrotia.mysterybox.bean.GlobalBarrageImgBean
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.bean.GoodsDetailButtonBean
import com.zalrotia.mysterybox.bean.GoodsExchangeBean
import com.zalrotia.mysterybox.bean.GoodsExchangeCheck
import com.zalrotia.mysterybox.bean.GuideVideoBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import com.zalrotia.mysterybox.bean.ItemVo
import com.zalrotia.mysterybox.bean.KoiBarrageBean
import com.zalrotia.mysterybox.bean.KoiGetStoneBean
import com.zalrotia.mysterybox.bean.KoiWaitGetBean
import com.zalrotia.mysterybox.bean.KoiWelcomePageBean
import com.zalrotia.mysterybox.bean.LoginTypeBean
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.MaterialBean
import com.zalrotia.mysterybox.bean.MenuTipListBean
import com.zalrotia.mysterybox.bean.ModifyAddressBean
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.MyComposeListBean
import com.zalrotia.mysterybox.bean.MyGoodsProphetBean
import com.zalrotia.mysterybox.bean.MyProphetBean
import com.zalrotia.mysterybox.bean.NeedFingerPrintBean
import com.zalrotia.mysterybox.bean.NextDebrisGoodsBean
import com.zalrotia.mysterybox.bean.NoticeBean
import com.zalrotia.mysterybox.bean.OffShareDialogBean
import com.zalrotia.mysterybox.bean.OpenBoxPageUrlBean
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.OperationProtocolBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.OverListBean
import com.zalrotia.mysterybox.bean.PageDialogBean
import com.zalrotia.mysterybox.bean.PayBoxGoodsBean
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.PermuteGoodsConfirmBean
import com.zalrotia.mysterybox.bean.ProphecyHomeBean
import com.zalrotia.mysterybox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterybox.bean.ProphetCountBean
import com.zalrotia.mysterybox.bean.ProphetDialogInfoBean
import com.zalrotia.mysterybox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterybox.bean.Props
import com.zalrotia.mysterybox.bean.PropsListBean
import com.zalrotia.mysterybox.bean.ProvinceCityBean
import com.zalrotia.mysterybox.bean.RankBean
import com.zalrotia.mysterybox.bean.RecalculatePriceBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.bean.RedMsgState
import com.zalrotia.mysterybox.bean.RedemptionList
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.bean.RefundDetailBean
import com.zalrotia.mysterybox.bean.ReplaceGoodsListBean
import com.zalrotia.mysterybox.bean.ReportBean
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.bean.SendMessageResult
import com.zalrotia.mysterybox.bean.SendVerifiCodeBean
import com.zalrotia.mysterybox.bean.ShareBean
import com.zalrotia.mysterybox.bean.ShopGoodsData
import com.zalrotia.mysterybox.bean.SignInfoListBean
import com.zalrotia.mysterybox.bean.SignRemindBean
import com.zalrotia.mysterybox.bean.StartAdBean
import com.zalrotia.mysterybox.bean.StartUpBean
import com.zalrotia.mysterybox.bean.SubstitutionOrderBean
import com.zalrotia.mysterybox.bean.SwitchDomain
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.bean.TestUserInfo
import com.zalrotia.mysterybox.bean.TokenBean
import com.zalrotia.mysterybox.bean.TryPlayBeen
import com.zalrotia.mysterybox.bean.UnpaidReplaceTips
import com.zalrotia.mysterybox.bean.UpdateUserByWechatBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.bean.UserSignBean
import com.zalrotia.mysterybox.bean.WaitGetFreeShipping
import com.zalrotia.mysterybox.bean.WarehouseConfig
import com.zalrotia.mysterybox.bean.WithdrawPrivacyData
import com.zalrotia.mysterybox.bean.WxConfigBean
import com.zalrotia.mysterybox.bean.YoungsterMode
import com.zalrotia.mysterybox.bubble.been.BubbleDataListBeen
import com.zalrotia.mysterybox.network.MBResponse
import com.zalrotia.mysterybox.udesk.TokenBeen
import com.zalrotia.mysterybox.ui.mine.DeleteCheckResultBeen

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * Passing a null afterSaleOrderNo sends the request with no query at all.
     */
    @GET("api/orderAfterSale/afterSaleOrderDetail")
    suspend fun getAfterSaleOrderDetail(@Query("afterSaleOrderNo") afterSaleOrderNo : String?) : MBResponse<AfterSalesOrderDetailBean>

    /**
     * Each of the seven filters is optional, so callers narrow the list by passing only the ones
     * they need. For example, passing type, status, pageSize and pageNum sends just those four
     * keys. getMyWarehouseListByType hits the same path but requires five non-null values and
     * never sends pageCode or blindBoxId.
     */
    @GET("api/order/myWarehouseList")
    suspend fun getMyWarehouseList(@Query("pageCode") pageCode : String?, @Query("type") type: Int?, @Query("status") status: Int?, @Query("goodsType") goodsType: Int?, @Query("blindBoxId") blindBoxId: String?, @Query("pageSize") pageSize: Int?, @Query("pageNum") pageNum: Int?) : MBResponse<OrderBean>

    /**
     * Takes no arguments and returns a flat list. getFunctionV2Switch below asks per page and
     * returns a name-to-number map instead.
     */
    @GET("api/functions/getFunctionSwitch")
    suspend fun getFunctionSwitchList() : MBResponse<List<FunctionConfigBean>>

    /**
     * The Kotlin parameter type goes out under the query key drawType, and pucNum travels as text
     * rather than a number.
     */
    @GET("api/pay/amountListV2")
    suspend fun getChargeAmountList(@Query("blindBoxId") blindBoxId : String?, @Query("drawType") type: String?, @Query("pucNum") pucNum: String?) : MBResponse<ChargeGearBenn>

    /**
     * As above, type is sent as drawType. The result is a MutableList, so callers can filter or
     * reorder it in place.
     */
    @GET("api/coupon/getUserEnableCoupon")
    suspend fun getUserEnableCoupons(@Query("boxId") boxId : String?, @Query("drawType") type: String?, @Query("drawId") drawId: String?) : MBResponse<MutableList<CouponInfoBean>>

    /**
     * blindBoxId is non-null here, so the key is always present. getComposePrompt and
     * getComposeGoodsList use the same key with the same rule.
     */
    @GET("api/composeGoods/getComposeMaterialList")
    suspend fun getComposeMaterialList(@Query("blindBoxId") blindBoxId : String) : MBResponse<List<MaterialBean>>


    /**
     * The prediction request carries its fields in a JSON body rather than in query keys.
     */
    @POST("api/predictProp/blindBoxPredictData")
    suspend fun getBlindBoxPredictData(@Body jsonBody: JSONObject) : MBResponse<BlindBoxPredictBeen>

    /**
     * reqId is required. isAppletPay is an Int, so the caller's number is written into the query
     * as-is rather than as true or false.
     */
    @GET("api/pay/getPayResult")
    suspend fun getPayResult(@Query("reqId") reqId : String, @Query("isAppletPay") isAppletPay: Int) : MBResponse<PayResult>

    @GET("api/sys/getAgreementConfigAboutMi")
    suspend fun getAboutUsAgreements() : MBResponse<List<AboutUsBean>>

    /**
     * The leading "/" makes this path resolve from the host root, dropping any path segment the
     * base URL carries. The same applies to the other endpoints whose paths start with "/".
     */
    @GET("/api/blindBox/getPassCheckContent")
    suspend fun getPassCheckContent(@Query("boxId") boxId: String?, @Query("type") type: String?): MBResponse<CheckContent>

    /**
     * Takes no box argument and returns the overall weekly figure. getProphetProfitWeek asks the
     * same thing for one box.
     */
    @GET("api/prophetSuccessData/getTotalProphetProfitWeek")
    suspend fun getTotalProphetProfitWeek(): MBResponse<ProphecyHomeBean>

    @GET("api/sys/getAgreementConfigList")
    suspend fun getAgreementList(): MBResponse<List<Agreement>>

    /**
     * Paging values are required while categoryId and type are optional. A call with pageNum 1,
     * pageSize 20 and both filters null asks only for that page with no category or type filter.
     */
    @GET("api/blindBox/v2/blindBoxV2Page")
    suspend fun getBlindBoxPage(@Query("pageNum") pageNum: Int,
                                    @Query("pageSize") pageSize: Int,
                                @Query("categoryId") categoryId : Int?,
                                @Query("type") type : Int?) : MBResponse<BlindBoxList>


    /**
     * All three values are required. getBlindBoxCategoryList sends the same three keys to a
     * different path, and getPermuteCategoryList adds orderNos to them.
     */
    @GET("api/goodsCategory/list")
    suspend fun getGoodsCategoryList(@Query("channels") channels: String, @Query("versions") versions: String, @Query("clientUserType") clientUserType: Int): MBResponse<List<CategoryBean>>

    /**
     * startTime is a required Long, written into the query as its decimal digits.
     */
    @GET("api/barrage/getBarrageList")
    suspend fun getBarrageList(@Query("startTime") startTime : Long) : MBResponse<List<GlobalBarrageContentBean>>

    @GET("api/orderAfterSale/queryExpressInfo")
    suspend fun getAfterSaleExpressInfo(@Query("afterSaleOrderNo") orderNo : String) : MBResponse<ExpressInfoBean>

    /**
     * Starts with "/", so it resolves from the host root like getPassCheckContent. Its read
     * counterpart, getUserPushMsgFlag, does the same.
     */
    @POST("/api/user/updateUserPushMsgFlag")
    suspend fun updateUserPushMsgFlag(@Body jsonObject : JSONObject): MBResponse<String>

    /**
     * All four parameters are optional. A call with only id set sends just id, and the server
     * receives no lastDrawButtonId, pageCode or type.
     */
    @GET("api/blindBox/v2/blindBoxDetailV2")
    suspend fun getBlindBoxDetail(@Query("id") id: Int?, @Query("lastDrawButtonId") lastDrawButtonId: String?,@Query("pageCode") pageCode : String?,@Query("type") type : Int?): MBResponse<BlindBoxDetailBean>

    /**
     * A null goodsId sends the request with no filter key.
     */
    @GET("api/userDraw/list")
    suspend fun getUserDrawList(@Query("goodsId") goodsId: String?): MBResponse<List<RewardMessageBean>>

    /**
     * The Kotlin goodsId is sent as id and is an Int here. getGoodsPageButton sends its id as a
     * String.
     */
    @GET("api/goods/getById")
    suspend fun getGoodsById(@Query("id") goodsId: Int?): MBResponse<GoodsDetailBean>

    /**
     * Both values are required.
     */
    @GET("api/goods/getPageButton")
    suspend fun getGoodsPageButton(@Query("id") goodsId: String,@Query("pageCode") pageCode : String): MBResponse<GoodsDetailButtonBean>

    /**
     * Shares five query keys with recalculateOrderPrice and adds id. Any of the six left null is
     * simply not sent.
     */
    @GET("api/order/applicateOrderList")
    suspend fun getApplicableOrderList(@Query("id") id: Int?, @Query("orderNos") orderNos: String?, @Query("goodsId") goodsId: String?, @Query("goodsNum") goodsNum: String?, @Query("addressId") addressId: Int?, @Query("currencyType") currencyType: String?): MBResponse<OrderDetailBean>

    /**
     * Uses the same keys as getApplicableOrderList minus id, but returns only the recalculated
     * price rather than the full order detail.
     */
    @GET("api/order/recalculatePrice")
    suspend fun recalculateOrderPrice(@Query("orderNos") orderNos: String?, @Query("goodsId") goodsId: String?, @Query("goodsNum") goodsNum: String?, @Query("addressId") addressId: Int?, @Query("currencyType") currencyType: String?): MBResponse<RecalculatePriceBean>

    @GET("api/user/accountInfo")
    suspend fun getAccountInfo(): MBResponse<AccountInfoBean>

    /**
     * Unlike the warehouse list, every filter here is required.
     */
    @GET("api/order/myOrderList")
    suspend fun getMyOrderList(@Query("status") status: Int, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): MBResponse<OrderBean>

    @GET("api/blindBox/v2/recommendV2Page")
    suspend fun getRecommendBlindBoxPage(@Query("pageKey") pageKey : String?) : MBResponse<BlindBoxList>

    /**
     * The Kotlin drawType is sent under the key drawButtonId. energyDeductFlag is an optional Int,
     * so passing null leaves the deduction choice out of the request.
     */
    @GET("api/order/getBlindBoxPriceV3")
    suspend fun getBlindBoxPrice(@Query("boxId") boxId: String?, @Query("drawButtonId") drawType: String?, @Query("couponId") couponId: String?, @Query("orderNos") orderNos: String?,@Query("energyDeductFlag") energyDeductFlag: Int?): MBResponse<BlindBoxPriceBean>

    /**
     * Returns a bare Int rather than a bean.
     */
    @POST("api/exchangeMoney/exchangeRecovery")
    suspend fun exchangeRecovery(@Body jsonBody: JSONObject): MBResponse<Int>

    @GET("api/bank/getUserBankCardList")
    suspend fun getUserBankCards(): MBResponse<List<BankCardInfo>>

    @GET("api/bank/getBankList")
    suspend fun getBankList(): MBResponse<List<BankInfo>>

    /**
     * amount is text, and a null amount drops the key.
     */
    @GET("api/bank/getBankDiscount")
    suspend fun getBankDiscount(@Query("amount") amount : String?): MBResponse<BankDiscount>

    /**
     * The body map holds Long values, so they are serialized as numbers. The sign-up endpoints
     * below send maps of String values.
     */
    @POST("api/bank/aBolishBind")
    suspend fun unbindBankCard(@Body hashMap: HashMap<String, Long>): MBResponse<Any>

    @GET("api/bank/getBankNameByCardCode")
    suspend fun getBankNameByCardCode(@Query("cardCode") cardCode: String): MBResponse<BankCardCode>

    @GET("api/bank/getCertificateTypeList")
    suspend fun getCertificateTypes(): MBResponse<List<CertInfo>>

    /**
     * Sends a String-to-String map and returns BindCardResult. confirmBankSign takes the same map
     * shape but returns ConfirmBindCardResult.
     */
    @POST("api/bank/readySign")
    suspend fun readyBankSign(@Body hashMap: HashMap<String, String>): MBResponse<BindCardResult>

    @POST("api/bank/confirmSign")
    suspend fun confirmBankSign(@Body hashMap: HashMap<String, String>): MBResponse<ConfirmBindCardResult>

    /**
     * The body is a fastjson JSONObject like most POSTs here. Any serves as the result type, so
     * callers read only the envelope.
     */
    @POST("api/bank/confirmPay")
    suspend fun confirmBankPay(@Body jsonBody: JSONObject): MBResponse<Any>

    @POST("api/order/cancelPay")
    suspend fun cancelPay(@Body jsonBody: JSONObject): MBResponse<Any>

    @POST("api/collageGroup/report")
    suspend fun reportCollageGroup(@Body jsonBody: JSONObject): MBResponse<String>

    /**
     * Both the time mark and the flag are required, and the flag is an Int rather than a Boolean.
     */
    @GET("api/collageGroup/getGroupMessageList")
    suspend fun getGroupMessageList(@Query("lastMessageTime") lastMessageTime: Long, @Query("enterGroupFlag") enterGroupFlag: Int): MBResponse<ChatData>

    /**
     * createPrePayOrderV2 posts to a different path but returns the same PayInfoBean, so callers
     * can handle either result the same way.
     */
    @POST("api/order/prePayNew")
    suspend fun createPrePayOrder(@Body jsonBody: JSONObject): MBResponse<PayInfoBean>

    /**
     * drawOrder and replayOrder both return LuckyBean. drawTrialOrder returns only the nested
     * LuckyOrder and needs just a box id.
     */
    @POST("api/order/draw")
    suspend fun drawOrder(@Body jsonBody: JSONObject): MBResponse<LuckyBean>

    /**
     * A GET whose single optional argument is the box id. When it is null, no key is sent.
     */
    @GET("api/order/trialDraw")
    suspend fun drawTrialOrder(@Query("blindBoxId") blindBoxId: String?): MBResponse<LuckyBean.LuckyOrder>

    /**
     * Returns a MutableList of results for one compose request.
     */
    @POST("api/composeGoods/compose")
    suspend fun composeGoods(@Body jsonBody: JSONObject): MBResponse<MutableList<ComposeBean>>

    /**
     * Password login sends a String map, while loginBySms and loginByYm send a JSONObject. All
     * three return TokenBean.
     */
    @POST("api/user/login")
    suspend fun loginByPassword(@Body hashMap: HashMap<String, String>): MBResponse<TokenBean>

    @POST("api/user/smsLogin")
    suspend fun loginBySms(@Body jsonBody: JSONObject): MBResponse<TokenBean>

    /**
     * A null phone drops the key, so the server receives the request with no number.
     */
    @GET("api/user/getSmsLoginVerifiCode")
    suspend fun getSmsLoginCode(@Query("phone") phone: String?): MBResponse<Any>

    @GET("api/loginType/list")
    suspend fun getLoginTypeList(): MBResponse<MutableList<LoginTypeBean>>

    @POST("api/user/updateUserByWechat")
    suspend fun updateUserByWechat(@Body hashMap: HashMap<String, String>): MBResponse<UpdateUserByWechatBean>

    @POST("api/user/authIdentity")
    suspend fun authIdentity(@Body jsonBody: JSONObject): MBResponse<AuthIdentityBean>

    @GET("api/address/list")
    suspend fun getAddressList(): MBResponse<List<AddressDetailBean>>

    @GET("api/tab/listV2")
    suspend fun getTabList() : MBResponse<List<TabBean>>

    @GET("api/prophetSuccessData/myBlindBoxProphetCount")
    suspend fun getMyBlindBoxProphetCount() : MBResponse<ProphetCountBean>

    /**
     * blindBoxId is a required Int here, while getProphetInfo and getProphetProfitWeek take it as
     * a String.
     */
    @GET("api/prophetSuccessData/myGoodsProphetCount")
    suspend fun getMyGoodsProphetCount(@Query("blindBoxId") blindBoxId: Int) : MBResponse<ProphetCountBean>

    @GET("api/signActivity/getSignInfoList")
    suspend fun getSignInfoList() : MBResponse<SignInfoListBean>

    /**
     * The sign-in body is a JSONObject. getSignInfoList returns the state it changes.
     */
    @POST("api/signActivity/userSign")
    suspend fun userSign(@Body mJsonObject : JSONObject) : MBResponse<UserSignBean>

    @GET("api/signActivity/getAwardImg")
    suspend fun getSignAwardImages(): MBResponse<MutableList<AwardImgBean>>

    @GET("api/signActivity/getAwardExplain")
    suspend fun getSignAwardExplain(): MBResponse<String>

    @GET("api/prophetSuccessData/dialogProphet")
    suspend fun getProphetDialogInfo(): MBResponse<ProphetDialogInfoBean>

    @GET("api/blindBox/prophetInfo")
    suspend fun getProphetInfo(@Query("blindBoxId") blindBoxId: String): MBResponse<ProphetDialogSingleBean>

    @GET("api/prophetSuccessData/getProphetProfitWeek")
    suspend fun getProphetProfitWeek(@Query("blindBoxId") blindBoxId: String): MBResponse<RankBean>

    /**
     * All three values are required Ints and use pageNum and pageSize as the paging keys.
     */
    @GET("api/prophetgoods/getGoodsProphet")
    suspend fun getGoodsProphetList(@Query("blindBoxId") blindBoxId: Int, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int) : MBResponse<MyGoodsProphetBean>

    /**
     * ids is required while blindBoxId is optional and dropped when null.
     */
    @GET("api/share/getShare")
    suspend fun getShareInfo(@Query("ids") ids: String, @Query("blindBoxId") blindBoxId: String?): MBResponse<ShareBean>

    @GET("api/integral/getIntegralRange")
    suspend fun getIntegralRange(): MBResponse<List<IntegralRangeBean>>

    @POST("api/integral/exchange")
    suspend fun submitIntegralExchange(@Body jsonBody: JSONObject): MBResponse<IntegralExchangeBean>

    /**
     * The Kotlin key is sent as configKey, one key per call.
     */
    @GET("api/sys/getConfig")
    suspend fun getSysConfig(@Query("configKey") key: String): MBResponse<SysConfigBean>

    @GET("api/checkAddressAbnormal/checkUserAddress")
    suspend fun checkUserAddress(): MBResponse<CheckUserAddressBean>

    @GET("api/address/provinceCity")
    suspend fun getProvinceCityList(): MBResponse<List<ProvinceCityBean>>

    /**
     * All three region codes are required, so a partial address cannot be checked with this call.
     */
    @GET("api/address/checkAddressAbnormal")
    suspend fun checkAddressAbnormal(@Query("provinceCode") provinceCode: String, @Query("cityCode") cityCode: String, @Query("districtCode") districtCode: String): MBResponse<AddressAbnormalBean>

    /**
     * Save and remove both send String maps and return Any, leaving only the envelope to inspect.
     */
    @POST("api/address/save")
    suspend fun saveAddress(@Body hashMap: HashMap<String, String>): MBResponse<Any>

    @GET("api/address/detail")
    suspend fun getAddressDetail(@Query("id") id: String): MBResponse<AddressDetailBean>

    @POST("api/address/remove")
    suspend fun removeAddress(@Body hashMap: HashMap<String, String>): MBResponse<Any>

    /**
     * A POST with a String map body that returns a bean holding the page address.
     */
    @POST("api/order/getOpenBoxPageUrl")
    suspend fun getOpenBoxPageUrl(@Body hashMap: HashMap<String, String>): MBResponse<OpenBoxPageUrlBean>

    @POST("api/order/replay")
    suspend fun replayOrder(@Body jsonBody: JSONObject): MBResponse<LuckyBean>

    /**
     * The body is a JSONObject and the result is a list of PropsListBean.
     */
    @POST("api/myProp/availabledRecoveryProp")
    suspend fun getAvailableRecoveryProps(@Body jsonBody: JSONObject): MBResponse<List<PropsListBean>>

    @POST("api/myProp/boxPagePropData")
    suspend fun getBoxPageProps(@Body hashMap: HashMap<String, String>): MBResponse<BoxDetailPropBean>


    /**
     * Returns a bare Int count.
     */
    @GET("api/order/wait/send/count")
    suspend fun getWaitSendCount(): MBResponse<Int>

    @GET("api/userCenter/getBottomMenuTip")
    suspend fun getBottomMenuTip(): MBResponse<MenuTipListBean>

    /**
     * Paging values are nullable Strings here rather than Ints. A null value drops that key, so
     * the server applies whatever it does when a key is absent.
     */
    @GET("api/debris/exchangeDetail")
    suspend fun getDebrisExchangeDetail(@Query("pageNum") pageNum: String?, @Query("pageSize") pageSize: String?): MBResponse<DebrisExchangeRecordBean>

    @GET("api/prophetgoods/getUserProphet")
    suspend fun getUserProphet(@Query("blindBoxId") blindBoxId: String?): MBResponse<ForetellBeen>

    /**
     * All four identifiers are optional. The result is a list of the nested ResultButton type
     * rather than a whole LuckyBean.
     */
    @GET("api/order/getResultPageButton")
    suspend fun getResultPageButtons(@Query("boxId") boxId: String?, @Query("lastDrawId") lastDrawId: String?, @Query("orderNos") orderNos: String?, @Query("orderBaseId") orderBaseId: String?): MBResponse<List<LuckyBean.ResultButton>>


    /**
     * Pages the same way as getDebrisExchangeDetail, with nullable String paging keys.
     */
    @GET("api/debris/getDetail")
    suspend fun getDebrisDropDetail(@Query("pageNum") pageNum: String?, @Query("pageSize") pageSize: String?): MBResponse<DropRecordBean>

    @GET("api/user/info")
    suspend fun getUserInfo(): MBResponse<UserInfo>

    @GET("api/debris/rule")
    suspend fun getDebrisRule(): MBResponse<DebrisRuleBean>

    @GET("api/debris/getDebrisGoodsList")
    suspend fun getDebrisGoodsList(): MBResponse<List<DebrisGoodsBean>>

    @POST("api/debris/exchange")
    suspend fun exchangeDebris(@Body jsonBody: JSONObject): MBResponse<GoodsExchangeBean>

    @GET("api/deposit/detail")
    suspend fun getDepositDetail(): MBResponse<DepositDetailBean>

    /**
     * A null goodsId drops the key.
     */
    @GET("api/order/exchangeCheck")
    suspend fun checkGoodsExchange(@Query("goodsId") goodsId: String?) : MBResponse<GoodsExchangeCheck>

    /**
     * Returns a whole LuckyBean, the same type as the draw endpoints, keyed only by orderBaseId.
     */
    @GET("api/order/getXyChooseOrderList")
    suspend fun getXyChooseOrderList(@Query("orderBaseId") orderBaseId: String?) : MBResponse<LuckyBean>

    /**
     * The Kotlin id is sent as blindBoxId, and both keys are optional.
     */
    @GET("api/blindBox/v2/getBlindBoxBuffPlay")
    suspend fun getBlindBoxBuffPlay(@Query("blindBoxId") id: String?, @Query("pageCode") pageCode: String?) : MBResponse<BuffPlayBean>

    @POST("api/blindBox/v2/chooseBlindBoxBuffPlay")
    suspend fun chooseBlindBoxBuffPlay(@Body jsonBody: JSONObject) : MBResponse<Any>

    /**
     * The body is a TokenBeen object rather than a JSONObject. getUdeskToken reads one back and
     * takes userId as an optional Long that is dropped when null.
     */
    @POST("api/user/bindUdeskToken")
    suspend fun bindUdeskToken(@Body tokenBeen : TokenBeen) : MBResponse<Boolean>

    @GET("api/user/getUdeskToken")
    suspend fun getUdeskToken(@Query("userId")  userId : Long?) : MBResponse<TokenBeen>

    @GET("api/permute/waitPayOrder")
    suspend fun getWaitPayReplaceOrder() : MBResponse<UnpaidReplaceTips>

    /**
     * orderNos is required here, in addition to the channel, version and user-type keys shared
     * with the category lists.
     */
    @GET("api/permute/categoryList")
    suspend fun getPermuteCategoryList(@Query("orderNos") orderNos : String, @Query("channels") channels: String, @Query("versions") versions: String, @Query("clientUserType") clientUserType: Int) : MBResponse<List<CategoryBean>>

    /**
     * Paging uses the key page rather than pageNum. categoryId is the only optional value.
     */
    @GET("api/permute/goodsList")
    suspend fun getPermuteGoodsList(@Query("orderNos") orderNos : String, @Query("categoryId") categoryId: Int?, @Query("page") page: Int, @Query("pageSize") pageSize: Int) : MBResponse<ReplaceGoodsListBean>

    @GET("api/redemption/goodsList")
    suspend fun getRedemptionGoodsList(@Query("orderNos") orderNos : String) : MBResponse<RedemptionList>

    /**
     * Lock and redeem both post a JSONObject and return RedemptionResult, so one handler can read
     * either answer.
     */
    @POST("api/redemption/lockGoods")
    suspend fun lockRedemptionGoods(@Body jsonBody: JSONObject) : MBResponse<RedemptionResult>

    @POST("api/redemption/redemptionGoods")
    suspend fun redeemGoods(@Body jsonBody: JSONObject) : MBResponse<RedemptionResult>

    @POST("api/permute/substitutionOrder")
    suspend fun createSubstitutionOrder(@Body jsonBody: JSONObject) : MBResponse<SubstitutionOrderBean>

    /**
     * Posts with no body at all. confirmBackOutByCode posts to a sibling path and carries a JSON
     * body.
     */
    @POST("api/user/confirmBackOut")
    suspend fun confirmBackOut(): MBResponse<Boolean>

    @POST("api/user/confirmBackOutByCode")
    suspend fun confirmBackOutByCode(@Body jsonBody: JSONObject): MBResponse<Boolean>

    @GET("api/prophetSuccessData/prophetInfoRecords")
    suspend fun getProphetInfoRecords(): MBResponse<List<ProphetDialogInfoBean>>

    /**
     * Paging values are nullable Strings, as in the debris lists.
     */
    @GET("api/orderAfterSale/page")
    suspend fun getAfterSaleOrderPage(@Query("pageNum") pageNum: String?, @Query("pageSize") pageSize: String?): MBResponse<AftermarketOrderBean>

    @GET("api/pay/antiAddictionInfo")
    suspend fun getAntiAddictionInfo(): MBResponse<AntiAddictionInfoBean>

    @GET("api/userCenter/getUserWealthMenu")
    suspend fun getUserWealthMenu(): MBResponse<OverListBean>

    /**
     * All three filters are optional Strings, dropped when null.
     */
    @GET("api/integral/exchangeList")
    suspend fun getIntegralExchangeList(@Query("orderNos") orderNos: String?, @Query("showType") showType: String?, @Query("pageCode") pageCode: String?): MBResponse<ExchangeData>

    /**
     * cancelAccount, queryAccount and verifyPhone each use a different result type: Boolean,
     * DeleteCheckingBean and DeleteCheckResultBeen.
     */
    @POST("api/user/cancelAccount")
    suspend fun cancelAccount(@Body jsonBody: JSONObject): MBResponse<Boolean>

    @GET("api/user/queryAccount")
    suspend fun queryAccount(): MBResponse<DeleteCheckingBean>

    @POST("api/user/phoneVerification")
    suspend fun verifyPhone(@Body jsonBody: JSONObject): MBResponse<DeleteCheckResultBeen>

    /**
     * The Kotlin names do not match the keys. registered is sent as pageCode, moduleFlag as
     * activityFalg, and triggerTime as popuPreload. All three are required.
     */
    @GET("api/function/dialog")
    suspend fun getFunctionDialogs(@Query("pageCode") registered: String, @Query("activityFalg") moduleFlag: String, @Query("popuPreload") triggerTime: String): MBResponse<MutableList<OperationDialogListBean>>

    @POST("api/userOther/youngster/changeMode")
    suspend fun changeYoungsterMode(@Body jsonBody: JSONObject): MBResponse<YoungsterMode>

    @GET("api/debug/check")
    suspend fun checkDebugPassword(@Query("password") password : String?): MBResponse<Boolean>

    /**
     * changeYoungsterMode and changeFingerprintSwitch follow the same pattern: a JSON body in, the
     * resulting mode bean out.
     */
    @POST("api/userOther/finger/changeSwitch")
    suspend fun changeFingerprintSwitch(@Body jsonBody: JSONObject): MBResponse<FingerprintMode>

    @GET("api/deposit/getKoiShufflingBarrage")
    suspend fun getKoiBarrageList(): MBResponse<List<KoiBarrageBean>>

    /**
     * A POST with no body.
     */
    @POST("api/myProp/waitGetFreeShipping")
    suspend fun getWaitGetFreeShipping(): MBResponse<WaitGetFreeShipping>

    /**
     * A POST with a JSON body that returns AvailableFreeShipCardBeen.
     */
    @POST("api/myProp/useFreeShippingDetails")
    suspend fun getFreeShippingCardDetails(@Body jsonBody: JSONObject): MBResponse<AvailableFreeShipCardBeen>

    /**
     * userId is an optional Long, dropped when null. The result is a list of the nested OrderInfo
     * type.
     */
    @GET("api/order/getAbnormalOrderMsg")
    suspend fun getAbnormalOrderMessages(@Query("userId") userId: Long?): MBResponse<List<OrderDetailBean.OrderInfo>>

    @GET("api/barrage/getImageConfigList")
    suspend fun getBarrageImageConfigList(): MBResponse<GlobalBarrageImgBean>

    /**
     * Shares IntegralExchangeBean with submitIntegralExchange, although the two calls use
     * different paths.
     */
    @POST("api/order/integralExchange")
    suspend fun exchangeIntegral(@Body jsonBody: JSONObject): MBResponse<IntegralExchangeBean>

    @GET("api/pay/getWechatConfig")
    suspend fun getWechatConfig(): MBResponse<WxConfigBean>

    /**
     * Keyed by orderNo, while getAfterSaleExpressInfo sends afterSaleOrderNo. Both return
     * ExpressInfoBean.
     */
    @GET("api/order/queryExpressInfo")
    suspend fun getOrderExpressInfo(@Query("orderNo") orderNo: String): MBResponse<ExpressInfoBean>

    @GET("api/user/privacyPolicyInfoVo")
    suspend fun getPrivacyPolicyInfo(): MBResponse<WithdrawPrivacyData>

    @POST("api/orderAfterSale/updateBackExpressSn")
    suspend fun updateReturnExpressSn(@Body jsonBody: JSONObject): MBResponse<Any>

    /**
     * Posting the device map returns StartUpBean, so this call both reports the device and
     * receives data back.
     */
    @POST("api/device/report")
    suspend fun reportDevice(@Body hashMap: HashMap<String, String>): MBResponse<StartUpBean>

    @GET("api/collageGroup/getChatWindowsStatus")
    suspend fun getChatWindowStatus(): MBResponse<ChatWindowStatusBean>

    /**
     * Starts with "/" and so resolves from the host root. pageCode is required while the three
     * identifiers are optional.
     */
    @GET("/api/dialogNew/getPositionListByPageCode")
    suspend fun getDialogPositionList(@Query("pageCode")pageCode:String, @Query("boxId") boxId: String?, @Query("orderNos") orderNos: String?, @Query("orderIds") orderIds: String?): MBResponse<PageDialogBean>

    @GET("api/collageGroup/withdrawGroup")
    suspend fun withdrawCollageGroup(): MBResponse<String>

    /**
     * The rate comes back as a String, and callers parse it themselves.
     */
    @GET("api/sys/getExchangeRate")
    suspend fun getExchangeRate(): MBResponse<String>

    /**
     * A POST with no body that returns a list.
     */
    @POST("api/notice/getNoticeList")
    suspend fun getNoticeList(): MBResponse<List<NoticeBean>>

    /**
     * Also starts with "/". The flag is returned as a String.
     */
    @GET("/api/user/getUserPushMsgFlag")
    suspend fun getUserPushMsgFlag(): MBResponse<String>

    @GET("api/prophetgoods/getBlindBoxProphet")
    suspend fun getBlindBoxProphetList(@Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): MBResponse<MyProphetBean>

    /**
     * Pages with pageNum and pageSize and returns a MutableList.
     */
    @GET("api/collageGroup/getOnlineUserList")
    suspend fun getOnlineUserList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): MBResponse<MutableList<ChatBean>>

    /**
     * changeOrderAddress posts to the order path with the same body and result types.
     */
    @POST("api/orderAfterSale/changeOrderAddress")
    suspend fun changeAfterSaleOrderAddress(@Body jsonBody: JSONObject): MBResponse<ModifyAddressBean>

    @POST("api/order/chooseXYGoods")
    suspend fun chooseXyGoods(@Body jsonBody: JSONObject): MBResponse<String>

    @GET("api/user/getTestUser")
    suspend fun getTestUserInfo(@Query("code") code: String, @Query("phone") phone: String): MBResponse<TestUserInfo>

    /**
     * Starts with "/". getBubble at its own path returns a plain list of BubbleData instead of
     * BubbleDataListBeen.
     */
    @POST("/api/pageBubble/v2/getBubbleV2")
    suspend fun getBubbleV2(@Body mJsonObject: JSONObject): MBResponse<BubbleDataListBeen>

    @POST("api/myProp/userPropGetNew")
    suspend fun getUserPropNew(@Body mJsonObject: JSONObject): MBResponse<ItemVo>

    @GET("api/blindBox/v2/fragmentBlindBoxV2List")
    suspend fun getFragmentBlindBoxList(@Query("goodsId") goodsId: String?) : MBResponse<BlindBoxList>

    @POST("api/collageGroup/v2/userSendMessage")
    suspend fun sendCollageGroupMessage(@Body jsonBody: JSONObject): MBResponse<SendMessageResult>

    /**
     * Shares PayInfoBean with createPrePayOrder.
     */
    @POST("api/order/prePayNewBuilt")
    suspend fun createPrePayOrderV2(@Body jsonBody: JSONObject): MBResponse<PayInfoBean>

    /**
     * The Authorization header is set per call from token. Retrofit leaves a header out when its
     * value is null, so passing null sends the request without it. bindPhone below follows the
     * same rule.
     */
    @POST("api/user/sendVerifiCode")
    suspend fun sendVerifyCode(@Header("Authorization") token : String?, @Body phone: JSONObject): MBResponse<SendVerifiCodeBean>

    @POST("api/user/bindPhone")
    suspend fun bindPhone(@Header("Authorization") token : String?, @Body jsonObject: JSONObject): MBResponse<BindPhoneBean>

    /**
     * type is optional and dropped when null. The result type matches checkUserAddress.
     */
    @GET("api/checkAddressAbnormal/saveRemoteAddressSelect")
    suspend fun saveRemoteAddressSelect(@Query("type") type: String?): MBResponse<CheckUserAddressBean>

    @GET("api/collageGroup/getReportContentList")
    suspend fun getReportContentList(): MBResponse<List<ReportBean>>

    /**
     * businessParams is a JSONObject used as a query value. Retrofit turns it into text through a
     * string converter, by default its toString, which for fastjson is JSON text, and then
     * URL-encodes it.
     */
    @GET("api/dialogNew/v2/getDialog")
    suspend fun getDialogV2(@Query("pageCode") pageCode: String, @Query("positionCode") positionCode: String, @Query("businessParams") businessParams: JSONObject): MBResponse<OperationCustomData>

    @GET("api/pay/getPayTypeListV3")
    suspend fun getPayTypeList(): MBResponse<PayTypeTipBean>

    /**
     * Shares its path with getMyWarehouseList, but all five values are required here, and pageCode
     * and blindBoxId are never sent.
     */
    @GET("api/order/myWarehouseList")
    suspend fun getMyWarehouseListByType(@Query("type") type: Int, @Query("status") status: Int, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int, @Query("goodsType") goodsType: Int ): MBResponse<OrderBean>

    /**
     * Both paging values are required.
     */
    @GET("api/order/waitOpenBoxList")
    suspend fun getWaitOpenBoxList(@Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): MBResponse<DKXOrderBean>

    @POST
    suspend fun switchDomain(@Url baseUrl: String, @Body hashMap: HashMap<String, String>): MBResponse<SwitchDomain>

    @POST("api/order/changeOrderAddress")
    suspend fun changeOrderAddress(@Body jsonObject: JSONObject): MBResponse<ModifyAddressBean>

    /**
     * Returns a bare Int.
     */
    @POST("api/order/submitOrderList")
    suspend fun submitOrderList(@Body jsonBody: JSONObject): MBResponse<Int>

    /**
     * The Kotlin blindBoxId is sent under the key boxId.
     */
    @GET("api/prophetgoods/getProphetUrl")
    suspend fun getProphetUrl(@Query("boxId") blindBoxId: String?): MBResponse<String>

    @GET
    suspend fun getOperationProtocol(@Url url : String): MBResponse<OperationProtocolBean>


    @POST("api/order/changeBuffGoods")
    suspend fun changeBuffGoods(@Body jsonBody: JSONObject): MBResponse<Any>

    @GET
    suspend fun getOperationCustomData(@Url url : String): MBResponse<OperationCustomData>

    @GET("api/prophetgoods/offShareDialog")
    suspend fun getOffShareDialog(@Query("blindBoxId") blindBoxId: String?): MBResponse<OffShareDialogBean>

    @GET("api/blindBox/v2/payConfirmBoxContent")
    suspend fun getPayConfirmBoxContent(@Query("boxId") boxId: String?): MBResponse<PayBoxGoodsBean>

    /**
     * The Kotlin code is sent as pageCode and blindBoxId as boxId. Both are optional.
     */
    @GET("api/dynamic/v2/getDynamicV2List")
    suspend fun getDynamicList(@Query("pageCode") code: String?, @Query("boxId") blindBoxId: String?): MBResponse<MutableList<DynamicBean>>

    @POST("api/dynamic/saveDynamicShow")
    suspend fun saveDynamicShow(@Body code : JSONObject?): MBResponse<String>

    /**
     * userId is a String here, unlike the Long used elsewhere, and boxId is sent as blindBoxId.
     * Each is dropped when null.
     */
    @GET("api/order/v2/trialDrawLimit")
    suspend fun getUserTrialLimit(@Query("userId") userId: String?, @Query("blindBoxId") boxId: String?): MBResponse<TryPlayBeen>

    /**
     * Returns a DynamicBean, the same type getDynamicList returns in a list.
     */
    @POST("api/predictProp/useProphetCard")
    suspend fun useProphetCard(@Body jsonBody: JSONObject): MBResponse<DynamicBean>

    @GET("api/composeGoods/getComposePrompt")
    suspend fun getComposePrompt(@Query("blindBoxId") blindBoxId: String): MBResponse<ComposePromptBeen>

    /**
     * getKoiStone, getKoiWelcomePage and getKoiWaitGet share the deposit path prefix. Only
     * getKoiStone posts a body.
     */
    @POST("api/deposit/get/v1650")
    suspend fun getKoiStone(@Body jsonBody: JSONObject): MBResponse<KoiGetStoneBean>

    @GET("api/deposit/koiWelcomePage")
    suspend fun getKoiWelcomePage(): MBResponse<KoiWelcomePageBean>

    @GET("api/deposit/waitGet/v1650")
    suspend fun getKoiWaitGet(): MBResponse<KoiWaitGetBean>

    /**
     * Both values are optional.
     */
    @GET("api/blindBox/drawWindowData")
    suspend fun getDrawWindowData(@Query("id") id: String?, @Query("pageCode") pageCode : String?): MBResponse<DrawDialogDataBean>

    /**
     * Sends the same RecoverRequestBeen body type as getRecoveryPriceInfo. That call returns a
     * CalculateResult, while this one returns a RecoveryResponseBeen.
     */
    @POST("api/order/recoveryV1d3")
    suspend fun recoverOrder(@Body mRecoverRequestBeen: RecoverRequestBeen): MBResponse<RecoveryResponseBeen>

    @POST("api/order/recoveryPriceInfo")
    suspend fun getRecoveryPriceInfo(@Body mRecoverRequestBeen: RecoverRequestBeen): MBResponse<CalculateResult>

    /**
     * The body is a JSONObject and the result is ChargePayBean.
     */
    @POST("api/pay/order")
    suspend fun createChargeOrder(@Body jsonBody: JSONObject): MBResponse<ChargePayBean>

    @POST("api/permute/goods/confirm")
    suspend fun confirmPermuteGoods(@Body jsonBody: JSONObject): MBResponse<PermuteGoodsConfirmBean>

    @POST("api/function/v2/appResourceList")
    suspend fun getAppResourceList(@Body jsonBody: JSONObject): MBResponse<ModuleData>

    @GET("api/prophetSuccessData/barrages")
    suspend fun getProphetBarrages(): MBResponse<MutableList<DanMuBean>>

    /**
     * Posts a JSON body and returns one MyComposeListBean rather than a list.
     */
    @POST("api/composeGoods/myComposeList")
    suspend fun getMyComposeList(@Body jsonBody: JSONObject): MBResponse<MyComposeListBean>

    @POST("api/myProp/userPropStatusList")
    suspend fun getUserPropStatusList(@Body jsonBody: JSONObject): MBResponse<Props>

    @GET("api/userOther/finger/needDiscernFingerprint")
    suspend fun getNeedFingerprintStatus() : MBResponse<NeedFingerPrintBean>

    /**
     * Starts with "/". Both box keys are optional, so a call can ask about boxId, composeBoxId,
     * both or neither.
     */
    @GET("/api/warehouse/getBtnConfig")
    suspend fun getWarehouseButtonConfig(@Query("boxId") boxId: String?, @Query("composeBoxId") composeBoxId: String?): MBResponse<List<WarehouseConfig>>

    /**
     * applyRefund and getUserRefundData both post with no body.
     */
    @POST("api/userRefund/refundApply")
    suspend fun applyRefund(): MBResponse<Any>

    @POST("api/userRefund/userRefundData")
    suspend fun getUserRefundData(): MBResponse<RefundDetailBean>

    /**
     * Both values are required.
     */
    @GET("api/composeGoods/getComposeGoodsList/v2")
    suspend fun getComposeGoodsList(@Query("blindBoxId") blindBoxId: String, @Query("pageCode") pageCode: String): MBResponse<ComposeGoods>

    @GET("api/blindBox/openVideo")
    suspend fun getGuideVideo(): MBResponse<GuideVideoBean>

    /**
     * The Kotlin pageCode is sent under the key effectPage.
     */
    @GET("api/moduleFloatConfig/v2/getOpenFloatList")
    suspend fun getOpenFloatList(@Query("effectPage") pageCode: String): MBResponse<List<FloatBean>>

    @POST("api/user/ymLogin")
    suspend fun loginByYm(@Body jsonBody: JSONObject): MBResponse<TokenBean>

    /**
     * Posts a JSON body and returns BlindBoxRecommendBean.
     */
    @POST("api/h5/blindBoxH5/boxPopupRecommendList")
    suspend fun getBoxPopupRecommendList(@Body jsonBody: JSONObject): MBResponse<BlindBoxRecommendBean>

    /**
     * A GET with a required deviceId, returning a String.
     */
    @GET("api/blindBox/sendMessage")
    suspend fun sendBlindBoxMessage(@Query("deviceId") deviceId: String): MBResponse<String>

    @GET("api/goodsCategory/blindBox/list")
    suspend fun getBlindBoxCategoryList(@Query("channels") channels: String, @Query("versions") versions: String, @Query("clientUserType") clientUserType: Int): MBResponse<List<CategoryBean>>

    @GET("api/blindBox/v2/prophetBlindBoxV2List")
    suspend fun getProphetBlindBoxList(): MBResponse<List<ProphecyHomeBoxDetail>>

    /**
     * Posts the JSON as the body and returns a plain list of BubbleData.
     */
    @POST("api/pageBubble/getBubble")
    suspend fun getBubble(@Body code: JSONObject): MBResponse<List<BubbleData>>

    @POST("api/user/updateRecommend")
    suspend fun updateRecommend(@Body jsonBody: JSONObject): MBResponse<String>

    /**
     * Returns a map from String to Int. For example, {"x":1} would decode to one entry with value
     * 1, letting callers look switches up by name.
     */
    @GET("api/functions/v2/getFunctionV2Switch")
    suspend fun getFunctionV2Switch(@Query("pageCode") pageCode: String): MBResponse<Map<String, Int>>

    @GET("api/signActivity/remind")
    suspend fun getSignRemind(): MBResponse<SignRemindBean>

    /** Whether the koi pool is unlocked for the user and its unlock reminder is due. */
    @GET("api/deposit/remind")
    suspend fun getDepositRemind(): MBResponse<DepositRemind>

    /** The unlock tip of a function ({"type": "sign"|"deposit"}) was shown to the user. */
    @POST("api/deposit/reportUnlock")
    suspend fun reportDepositUnlock(@Body jsonBody: JSONObject): MBResponse<Any>

    /**
     * A POST with no body.
     */
    @POST("api/version/v2/versionUpgrade")
    suspend fun checkVersionUpgrade(): MBResponse<AppUpdateBean>

    @POST("api/function/v2/appStartUpList")
    suspend fun getAppStartUpList(@Body jsonBody: JSONObject): MBResponse<List<StartAdBean>>

    /**
     * All six values are required. The integral bounds travel as Strings, so the caller formats
     * them.
     */
    @GET("api/goods/page")
    suspend fun getGoodsPage(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("categoryId") categoryId: Int, @Query("listOrderBy") listOrderBy: String, @Query("minIntegralLimit") minIntegralLimit: String, @Query("maxIntegralLimit") maxIntegralLimit: String): MBResponse<ShopGoodsData>

    /**
     * redPackageId is required.
     */
    @GET("api/collageRedPackage/currentPackageInfo")
    suspend fun getCurrentRedPackageInfo(@Query("redPackageId") redPackageId: String): MBResponse<RedMsgState>

    /**
     * Takes no arguments and returns a single NextDebrisGoodsBean.
     */
    @GET("api/debris/nextDebrisGoodsList")
    suspend fun getNextDebrisGoodsList(): MBResponse<NextDebrisGoodsBean>

}
