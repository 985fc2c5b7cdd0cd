package app.config

import app.api.ApiClient
import com.zalrotia.mysterybox.bean.FunctionConfigBean
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.bean.TokenBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.alibaba.fastjson.JSONObject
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

    /** 发送短信登录验证码 */
    suspend fun sendSmsLoginCode(phone: String): MBResponse<Any> = api.getSmsLoginCode(phone)

    /** 短信验证码登录：phone、code */
    suspend fun loginBySms(body: JSONObject): MBResponse<TokenBean> = api.loginBySms(body)

    /** 当前用户信息 */
    suspend fun fetchUserInfo(): MBResponse<UserInfo> = api.getUserInfo()

    /** 订单兑换积分：orderNos、goodsIds、itemId、pageCode */
    suspend fun exchangeIntegral(body: JSONObject): MBResponse<IntegralExchangeBean> = api.exchangeIntegral(body)

    /** 换购：orderNos、goodsIds、itemId、pageCode */
    suspend fun redeemGoods(body: JSONObject): MBResponse<RedemptionResult> = api.redeemGoods(body)

    /** 回收订单 */
    suspend fun recoverOrder(request: RecoverRequestBeen): MBResponse<RecoveryResponseBeen> = api.recoverOrder(request)
}
