/*
 * Keeps app-wide settings in one singleton. Simple flags, times and strings go straight to a
 * lazily created CacheStore under fixed keys. The startup and system config beans are also held in
 * memory after their first read or write. The recycle and exchange types are not stored: they are
 * computed on each call from SwitchConfig switches. Channel lookups fall back in a fixed order
 * from the logged-in AccountHolder account to the installed package channel and AppEnv. Property
 * forms at the end delegate to the functions, so callers can use either style.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.zalrotia.energybox.R
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterybox.bean.StartUpBean
import com.zalrotia.mysterybox.bean.LocalPropConfig
import com.zalrotia.mysterybox.bean.SysConfigBean
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.xy.common.dataStore.CacheStore
import com.xy.common.lifecycle.ActivityManager
import sdk.channel.ChannelUtil
import sdk.packer.ChannelResolver
import app.shared.core.util.AppCore
import app.util.AppEnv

/***
 * 应用本地配置与缓存的读写
 */
object AppPrefs {
    val instance: AppPrefs get() = this
    /**
     * CacheStoreFactory acts as the initializer, so the store is built on the first read of
     * cacheStore, not when the object loads.
     */
    private val cacheStoreLazy: Lazy<CacheStore> = lazy(CacheStoreFactory())


    /**
     * An in-memory copy of the last written or parsed config, so getSysConfig parses the stored
     * JSON at most once while it stays non-null.
     */
    private var sysConfigBean: SysConfigBean? = null

    /** The system config (getSysConfig / setSysConfig as a property). */
    var sysConfig: SysConfigBean
        /**
         * The JvmName renames are needed because the default accessors would compile to
         * getSysConfig/setSysConfig and clash with the functions of the same JVM signature.
         */
        @JvmName("sysConfigValue") get() = getSysConfig()
        @JvmName("sysConfigAssign") set(value) = setSysConfig(value)
    /**
     * Holds the same kind of memory copy for the startup bean, filled by setStartUpBean or by the
     * first getStartUpBean.
     */
    private var startUpBean: StartUpBean? = null

    /**
     * Read from AppEnv once, when the object initializes; later assignments change only what
     * getChannel returns, not AppEnv.
     */
    var appChannel: String = AppEnv.appChannel


    /**
     * 设置是否开通付费说明
     * @param flag 开关
     */
    fun setPurchaseInstructions(flag: Boolean) {
        cacheStore.write("purchase_instructions", flag)
    }

    /**
     * 是否开通付费说明
     * */
    fun isPurchaseInstructions(): Boolean {
        // Reads true until setPurchaseInstructions(false) has stored an explicit value.
        return cacheStore.readBool("purchase_instructions", true)
    }

    /**
     * 是否疫情高风险地区提示  true : 提示
     */
    fun isEpidemicAreaTip(): Boolean {
        return cacheStore.readBool("epidemic_area_tip", true)
    }

    /**
     * 设置疫情高风险地区提示
     * @param flag 是否提示
     */
    fun setEpidemicAreaTip(flag: Boolean) {
        cacheStore.write("epidemic_area_tip", flag)
    }

    /**
     * 强制回收特殊商品跳转提示
     */
   fun isRecycleSpecialGoodsHint() : Boolean{
      return  cacheStore.readBool("recycle_special_goods_hint",true)
    }


    /**
     * 设置强制回收不显示再显示弹框
     * @param flag 是否提示
     */
    fun setRecycleSpecialGoodsHint(flag: Boolean) {
        cacheStore.write("recycle_special_goods_hint", flag)
    }

    /**
     * 强制兑换特殊商品跳转提示
     */
    fun isExchangeSpecialGoodsHint() : Boolean{
        return  cacheStore.readBool("exchange_special_goods_hint",true)
    }


    /**
     * 设置强制兑换不显示再显示弹框
     * @param flag 是否提示
     */
    fun setExchangeSpecialGoodsHint(flag: Boolean) {
        cacheStore.write("exchange_special_goods_hint", flag)
    }

    /**
     * 获取签到提醒时间
     */
    fun getSignTime() : Long? {
        // Passes 0 as the default, so callers can treat 0 as a reminder time that was never set.
        return  cacheStore.readLong("signTime",0L)
    }

    /**
     * 设置签到提醒时间
     */
    fun setSignTime(flag: Long?) {
        // A null time leaves the previously stored value in place rather than clearing it.
        if (flag != null) {
            cacheStore.write("signTime", flag)
        }
    }

    /**
     * 设置是否开通充值提示
     */
    fun setChargeHint(flag: Boolean) {
        cacheStore.write("charge_hint", flag)
    }


    /**
     * 设置首次启动APP
     */
    fun setFirstTimeApp(first_time_app: String) {
        cacheStore.write("first_time_app", first_time_app)
    }

    /**
     * 获取首次启动APP
     */
    fun getFirstTimeApp() : String {
        return  cacheStore.readString("first_time_app","")
    }

    /**
     * 是否同意协议
     */
     fun isAgreeFirstRule() : Boolean {
        // Defaults to false, so the agreement counts as accepted only after setAgreeFirstRule has
        // run; no method here writes false back.
        return  cacheStore.readBool("isAgreeFirstRule",false)
    }

    /**
     *  设置同意协议
     */
    fun setAgreeFirstRule() {
        cacheStore.write("isAgreeFirstRule",true)
    }

    /**
     *  是否上报安装渠道
     */
    fun isPostTrackInstallFix() : Boolean {
        return  cacheStore.readBool("PostTrackInstallFix",false)
    }

    /**
     *  设置是否上报安装渠道
     */
    fun setPostTrackInstallFix(flag: Boolean) {
        cacheStore.write("PostTrackInstallFix",flag)
    }

    /**
     * 获取缓存的汇率
     */
    fun getExchangeRate() : String {
        // With nothing stored, the rate reads as "1"; setExchangeRate(null) writes nothing, so the
        // last rate stays.
        return  cacheStore.readString("ExchangeRate","1")
    }

    /**
     * 设置当前缓存的汇率
     */
    fun setExchangeRate(flag: String?) {
        if (flag != null)
            cacheStore.write("ExchangeRate",flag)
    }

    fun setStartUpBean(config: StartUpBean) {
        startUpBean = config
        // Writes to both the memory copy and the store, so later reads in this process skip
        // readParcelable.
        cacheStore.write("startUpBean", config)
    }

    fun getStartUpBean(): StartUpBean {
        if (startUpBean == null) {
            startUpBean = cacheStore.readParcelable("startUpBean", StartUpBean::class.java)
        }
        if (startUpBean == null) {
            // The fallback default bean is kept only in memory; nothing is written to the store
            // until setStartUpBean is called.
            startUpBean = StartUpBean()
        }
        return startUpBean!!
    }
    fun setSysConfig(bean: SysConfigBean) {
        sysConfigBean = bean
        // Stored as a JSON string under "SysConfig2"; getSysConfig parses this key back.
        cacheStore.write("SysConfig2", JSON.toJSONString(bean))
    }

    fun getSysConfig(): SysConfigBean {
        if (sysConfigBean == null) {
            // "null" serves as the missing-value marker, so an absent key skips parsing and falls
            // through to a new default SysConfigBean.
            val jsonStr = cacheStore.readString("SysConfig2", "null")
            if (jsonStr != "null") {
                sysConfigBean = JSON.parseObject(jsonStr, SysConfigBean::class.java)
            }
        }
        // Also covers a stored string that parses to null, so callers always get a non-null bean.
        if (sysConfigBean == null) {
            sysConfigBean = SysConfigBean()
        }
        return sysConfigBean!!
    }

    /**
     * 当前回收类型
     * 1 有回收正常商品的权限，无回收强制商品的权限
     * 2 无回收正常商品的权限，有回收强制商品的权限
     * 3 两种权限都有
     * 4 两种权限都没有
     */
    /** 首页道具功能开关(签到、锦鲤池)，取自服务端的功能开关 */
    fun getLocalPropConfig(): LocalPropConfig =
        LocalPropConfig(SwitchConfig.getSwitch("signSwitch"), SwitchConfig.getSwitch("depositSwitch"))

    /**
     * Example: recoveryGoodsSwitch=0 and exchangeIntegralSwitch=1 take the else branch and its
     * inner if, giving 2. Any switch value other than 1 counts as off.
     */
    fun getRecycleType() : Int {
      //有回收正常商品的权限
      val type = if(SwitchConfig.getSwitch("recoveryGoodsSwitch")==1){
           //有回收强制商品的权限
           if(SwitchConfig.getSwitch("exchangeIntegralSwitch")==1){
                  3
           }else{
                  1
           }

        }else{
             //有回收强制商品的权限
             if(SwitchConfig.getSwitch("exchangeIntegralSwitch")==1){
                    2
             }else{
                    4
           }
         }

      return  type
    }

    /***
     * 当前兑换类型 目前有两个开关 付费购买 + 强制兑换
     * 1 直接兑换  （未开启强制兑换）
     * 4 强制兑换   （只开启强制兑换）
     * 5 兑换商品  付款兑换  + 强制兑换 （既开启付费购买/有商城功能。又开启强制兑换）
     */

    fun getExchangeType() : Int {
       // Example: mallPaySwitch=1 with integralExchangeSwitch=0 gives 1, because mallPaySwitch
       // matters only when integralExchangeSwitch is also 1.
       return if(SwitchConfig.getSwitch("mallPaySwitch")==1 && SwitchConfig.getSwitch(
                "integralExchangeSwitch"
            )==1){
            5
        }else if(SwitchConfig.getSwitch("integralExchangeSwitch")==1){
            4
        }else{
            1
        }
    }



    fun getChannel() : String {
       return  appChannel
    }



    /**
     * Returns the built-in name literal when the context is null or getString yields null.
     */
    fun getAppName(context: Context?) : String{
       return if(context!=null){
           val name = context.getString(R.string.app_name)
           if(name!=null){
               name
           }else{
               "元气魔盒"
           }

        }else{
         "元气魔盒"
        }
    }

    /**
     * 已登录时优先使用账号的渠道，否则读取安装包的渠道
     */
    fun getChannelName(context: Context?) : String{
       // A null context returns "" before the login check, so the account's channel is not used either.
       if(context==null){
           return ""
       }
            // A logged-in account with a non-empty channel code returns the channel name resolved
            // from that code, ahead of the package channel.
            if(AccountHolder.getInstance().isLogin){
                val accountChannelCode = AccountHolder.getInstance().appChannelCode
                if(accountChannelCode!=""){
                    val accountChannelName = ChannelResolver.resolve(context, accountChannelCode)
                    if(!accountChannelName.isNullOrEmpty()){
                        return accountChannelName
                    }
                }
            }

        // Reached when there is no login, the account channel code is "", or it resolves to null
        // or empty. An empty package channel name then falls back to resolving AppEnv's channel
        // id, with "" in place of a null id.
        var channelName = ChannelUtil.getChannelName(context)
        if(TextUtils.isEmpty(channelName)){
            val channelId = AppEnv.getChannelId(context)
            channelName = ChannelResolver.resolve(context, channelId ?: "")
        }

       return  channelName ?: ""
    }



    /***
     * 是否有免佣通道
     */
    fun isOfficialChannel(context: Context) : Boolean {

        // Only isEnergyBox returns true, so among these branches only a channel name of
        // "yqmh_guanwang" gives true.
        val channelName = getChannelName(context)
        var flag = false

        if(isSurpriseBox()&& channelName=="jxmh_guanwang"){
            flag = true
        }else if(isEnergyBox()&& channelName=="yqmh_guanwang"){
            flag = true
        }else if(isCoolPlayerBox() && channelName=="cpwj_guanwang"){
            flag = true
        }else if(isKoifishBox() && channelName=="jlmh_guanwang"){
            flag = true
        }

        return flag

    }

    /**
     * 元气魔盒
     */
    fun isEnergyBox(): Boolean {
        // These box checks compare fixed literals, so isEnergyBox always returns true and every
        // other box check returns false.
        return "energybox" == "energybox"
    }

    /**
     *  惊喜魔盒
     */
    fun  isSurpriseBox(): Boolean {
        return "energybox" == "surprisebox"
    }

    /**
     * COLOR积极魔盒
     */
    fun isColorEggBox(): Boolean {
        return "energybox" == "coloreggbox"
    }

    /**
     * SesameBox芝麻盒
     */
    fun isSesameBox(): Boolean {
        return "energybox" == "sesamebox"
    }

    /**
     * CoolPlayerBox奇乐盒酷玩
     */
    fun isCoolPlayerBox(): Boolean {
        return "energybox" == "coolplayerbox"
    }

    /**
     * FunBox乐魔盒
     */
    fun isFunBox(): Boolean {
        return "energybox" == "funbox"
    }

    /**
     * GenkiBox元气盒
     */
    fun isGenkiBox(): Boolean {
        return "energybox" == "genkibox"
    }

    /**
     * KoiFishBox鲤鱼盒
     */
    fun isKoifishBox(): Boolean {
        return "energybox" == "koifishbox"
    }

    /**
     * 扭蛋乐
     * */
    fun isTwistFun():Boolean
    {
        return "energybox" == "twistfun"
    }

    /***
     *更多魔盒
     */
    fun isMoreBox(): Boolean {
        return  "energybox" == "morebox"
    }

    /**
     * The first access creates the store through cacheStoreLazy; every read and write in this
     * object goes through this getter.
     */
    val cacheStore: CacheStore
        get() = cacheStoreLazy.value

    /** 启动app界面是否开通充值提示   true开通   false不提示 */
    fun isChargeHint(): Boolean {
        return cacheStore.readBool("charge_hint", true)
    }

    /**
     * 上报的异常数据
     * */
    fun getEmptyError(): String {
        return cacheStore.readString("empty_error", "")
    }

    /**
     * 获取页面名称
     */
    fun getCurrentPageName(): String {
        // Inside MainActivity the name comes from its current fragment, and other MBBaseActivity
        // screens supply currentPageCode. MainActivity with a fragment that is not an
        // MBBaseFragment, or any other activity type, gives "".
        val currentActivity = ActivityManager.currentActivity
        if (currentActivity is MBBaseActivity<*, *>) {
            if (currentActivity is MainActivity) {
                val currentFragment: Fragment? = currentActivity.getCurrentFragment()
                if (currentFragment is MBBaseFragment<*, *>) {
                    return currentFragment.getPageName()
                }
            } else {
                return currentActivity.currentPageCode
            }
        }
        return ""
    }

    /**
     * 上报的异常数据
     * */
    fun logError(errorMsg: String) {
        // Appends rather than overwrites. Example: with "" stored, logError("a") stores a
        // separator line followed by "a", and a second call adds another separator and message
        // after it. The text stays until clearEmptyError runs.
        var errorText: String = getEmptyError()
        errorText += "\n========================>\n"
        errorText += errorMsg
        cacheStore.write("empty_error", errorText)
    }


    /**
     * 清空上报的异常数据
     * */
    fun clearEmptyError() {
        cacheStore.write("empty_error", "")
    }

    /**
     * 获取渠道id
     */
    fun getChannelCode(): String {
        // Tries, in order, the account's code, then the account default when that code is exactly
        // "", then AppCore's channel when the result is blank, with "" when AppCore's value is
        // null.
        var channelCode: String = AccountHolder.getInstance().appChannelCode
        if (channelCode == "") {
            channelCode = AccountHolder.getInstance().getDefaultChannelCode()
        }
        if (channelCode.isBlank()) {
            channelCode = AppCore.getInstance().appChannel ?: ""
        }
        return channelCode
    }

    // Property forms of the functions above, as most callers read them.
    val isKoifishBox: Boolean @JvmName("isKoifishBoxValue") get() = isKoifishBox()
    /**
     * The JvmName annotations keep each getter's JVM name apart from the same-named function
     * above, which it would otherwise clash with.
     */
    val isEnergyBox: Boolean @JvmName("isEnergyBoxValue") get() = isEnergyBox()
    val isSurpriseBox: Boolean @JvmName("isSurpriseBoxValue") get() = isSurpriseBox()
    val isMoreBox: Boolean @JvmName("isMoreBoxValue") get() = isMoreBox()
    val isCoolPlayerBox: Boolean @JvmName("isCoolPlayerBoxValue") get() = isCoolPlayerBox()
    val isGenkiBox: Boolean @JvmName("isGenkiBoxValue") get() = isGenkiBox()
    val isFunBox: Boolean @JvmName("isFunBoxValue") get() = isFunBox()
    val isColorEggBox: Boolean @JvmName("isColorEggBoxValue") get() = isColorEggBox()
    val isPurchaseInstructions: Boolean @JvmName("isPurchaseInstructionsValue") get() = isPurchaseInstructions()
    val isEpidemicAreaTip: Boolean @JvmName("isEpidemicAreaTipValue") get() = isEpidemicAreaTip()
    val isChargeHint: Boolean @JvmName("isChargeHintValue") get() = isChargeHint()
    val isAgreeFirstRule: Boolean @JvmName("isAgreeFirstRuleValue") get() = isAgreeFirstRule()
    val recycleType: Int @JvmName("recycleTypeValue") get() = getRecycleType()
    val exchangeType: Int @JvmName("exchangeTypeValue") get() = getExchangeType()
    val channelCode: String @JvmName("channelCodeValue") get() = getChannelCode()
    val currentPageName: String @JvmName("currentPageNameValue") get() = getCurrentPageName()
}
