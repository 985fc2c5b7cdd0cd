package app.config

import app.api.ApiClient
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.ChatData
import com.zalrotia.mysterybox.bean.ChatWindowStatusBean
import com.zalrotia.mysterybox.bean.KoiBarrageBean
import com.zalrotia.mysterybox.bean.KoiGetStoneBean
import com.zalrotia.mysterybox.bean.KoiWaitGetBean
import com.zalrotia.mysterybox.bean.KoiWelcomePageBean
import com.zalrotia.mysterybox.bean.ModifyAddressBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.RedMsgState
import com.zalrotia.mysterybox.bean.SendMessageResult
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

    suspend fun getAddressList(): MBResponse<List<AddressDetailBean>> = api.getAddressList()

    suspend fun getOrderDetail(id: Int): MBResponse<OrderDetailBean> =
        api.getApplicableOrderList(id, null, null, null, null, null)

    suspend fun modifyOrderAddress(orderId: Int, addressId: Int): MBResponse<ModifyAddressBean> =
        api.changeOrderAddress(JSONObject().apply { put("orderId", orderId); put("addressId", addressId) })

    suspend fun modifyAfterSalesAddress(addressId: Int, orderId: Int): MBResponse<ModifyAddressBean> =
        api.changeAfterSaleOrderAddress(JSONObject().apply { put("orderId", orderId); put("addressId", addressId) })

    /** 群聊输入框状态 */
    suspend fun getChatWindowStatus(): MBResponse<ChatWindowStatusBean> = api.getChatWindowStatus()

    /** 群聊消息：lastMessageTime之后的消息，enterGroupFlag为1时进群并取最新的消息 */
    suspend fun getGroupMessageList(lastMessageTime: Long, enterGroupFlag: Int): MBResponse<ChatData> =
        api.getGroupMessageList(lastMessageTime, enterGroupFlag)

    suspend fun sendGroupMessage(content: String): MBResponse<SendMessageResult> =
        api.sendCollageGroupMessage(JSONObject().apply { put("content", content) })

    /** 打开红包 */
    suspend fun getCurrentRedPackageInfo(redPackageId: String): MBResponse<RedMsgState> = api.getCurrentRedPackageInfo(redPackageId)

    suspend fun getOnlineUserList(pageNum: Int, pageSize: Int): MBResponse<MutableList<ChatBean>> = api.getOnlineUserList(pageNum, pageSize)

    /** 退出群聊 */
    suspend fun withdrawCollageGroup(): MBResponse<String> = api.withdrawCollageGroup()

    /** 锦鲤池：今天可领和明天待领的能量石 */
    suspend fun getKoiWaitGet(): MBResponse<KoiWaitGetBean> = api.getKoiWaitGet()

    suspend fun getKoiWelcomePage(): MBResponse<KoiWelcomePageBean> = api.getKoiWelcomePage()

    suspend fun getKoiBarrageList(): MBResponse<List<KoiBarrageBean>> = api.getKoiBarrageList()

    /** 领取能量石：type为"1"全部领取，"2"领取detailIds的气泡 */
    suspend fun getKoiStone(type: String, detailIds: String): MBResponse<KoiGetStoneBean> =
        api.getKoiStone(JSONObject().apply { put("type", type); put("detailIds", detailIds) })

    suspend fun getRecommendBlindBoxPage(pageKey: String?): MBResponse<BlindBoxList> = api.getRecommendBlindBoxPage(pageKey)
}
