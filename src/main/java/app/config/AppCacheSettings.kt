/*
 * Persists app-wide flags, strings, counters and JSON collections as delegated properties on one
 * shared instance. Each getter reads the store again and each setter writes straight back, so
 * delegates keep no value in memory. MmkvProperty stores numbers, booleans and strings natively
 * and any other object as JSON. MmkvJsonProperty always uses JSON and keeps generic element types
 * through a TypeReference. The storage name defaults to the Kotlin property name, so renaming a
 * property without passing key makes it read a different, empty entry and fall back to its
 * default.
 */
package app.config

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.DialogLocalRewordBeen
import com.zalrotia.mysterybox.bean.StartAdBean
import com.zalrotia.mysterybox.bubble.been.BubbleDataListBeen
import com.xy.common.dataStore.CacheStore
import kotlin.reflect.KProperty

class AppCacheSettings{
    companion object{
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
         * instance.
         */
        private val instanceLazy by lazy { AppCacheSettings() }

        /**
         * Without the rename, this property's JVM getter would be getInstance(), which clashes
         * with the function below. Java callers therefore see getInstanceValue() and
         * getInstance(), and both return the same object.
         */
        @get:JvmName("instanceValue")
        val instance: AppCacheSettings get() = instanceLazy

        fun getInstance():AppCacheSettings{
            return instanceLazy
        }
    }
    /**
     * This store is opened only when cacheStore is first read. The property delegates never use
     * it; they open their own stores by fixed names inside their classes.
     */
    private val cacheStoreLazy = lazy { CacheStore.getCacheStoreWithKey(com.xy.common.dataStore.commonDataStoreKey) }
    val cacheStore by cacheStoreLazy
    /**
     * A null key means the delegate uses the name of the property it is attached to.
     */
    fun <T> newProperty(defValue: T, key: String? = null) = MmkvProperty(defaultValue = defValue, key = key)
    /**
     * The TypeReference must describe the full generic type, for example HashMap<Long, String>, so
     * parsing restores typed keys and values.
     */
    fun <T> newJsonProperty(type: TypeReference<T>, defValue: T, key: String? = null) = MmkvJsonProperty(type, defValue, key)

    /**
     * 开启上帝模式
     */
    var openGodMode: Boolean by newProperty(false)

    /**
     * 是否获取了oaid
     */
    var isGetOAID: Boolean by newProperty(false)

    /**
     * 是否是发行debug
     */
    var releaseDebug: Boolean by newProperty(false)

    /**
     * 是否需要自动登陆
     */
    var isAutoLogin: Boolean by newProperty(false)

    /**
     * 开启空返回
     */
    var openEmptyResponse: Boolean by newProperty(false)

    /**
     * 自定义域名
     */
    var customDomain: String by newProperty("")

    /**
     * 切换域名
     */
    var switchDomain: String by newProperty("")

    /**
     * 自定义渠道
     */
    var customChannel: String by newProperty("")

    /***
     * Udesk 令牌
     */
    var uDeskToken: String by newProperty("")

    /**
     * H5界面手机号登录
     */
    var loginForH5ByPhone: String by newProperty("")

    /**
     * 在H5界面退出登录
     */
    var loginForH5ByPhoneToQuit: Boolean by newProperty(false)

    /***
     * Udesk 登录令牌记录
     */
    var uDeskTokenLogin : HashMap<Long,String> by newJsonProperty(object :
            TypeReference<HashMap<Long, String>>() {},
            hashMapOf())

    /***
     * 是否询问权限过
     */
    var isAskPermission: Boolean by newProperty(false)

    /**
     * 是否已经更新了Udesk令牌
     */
    var updateUdeskTokenFlag: Boolean by newProperty(false)

    /**
     * 开盒协议
     */
    var openBoxAgreement: Boolean by newProperty(false)

    /**
     * 是否第一次打开app
     */
    var is_first_open_app: Boolean by newProperty(true)

    /**
     * 记录溯回弹窗是否勾选同意
     */
    var recoveryDialogAgreement : Boolean by newProperty(false)

    /**
     * 详情页支付是否勾选同意
     */
    var detailPagePayCheckedAgreement: Boolean by newProperty(false)

    /**
     * 结果页支付是否勾选同意
     */
    var resultPagePayCheckedAgreement: Boolean by newProperty(false)

    /**
     * These are stored and returned as raw strings. Any structure inside them is up to the
     * callers.
     */
    var mCachedRecoveryData: String by newProperty("")
    var mCachedReplayData: String by newProperty("")
    var mCachedProphetData: String by newProperty("")

    /*已展示的公告id */
    var cachedShowedNoticeId by newProperty("")

    /*福利领取记录 */
    var mForeTellRewardDialogBeens : HashMap<String,DialogLocalRewordBeen> by newJsonProperty(object : TypeReference<HashMap<String,DialogLocalRewordBeen>>() {},
            hashMapOf())

    /*预知福利是否可以领完记录 */
    var mForeTellRewardFinalDialog : HashMap<String,String> by newJsonProperty(object : TypeReference<HashMap<String,String>>() {},
            hashMapOf())

    /**
     * Every read of a JSON property parses a new map, so code such as
     * mBecomeForeTellDialogFlag["x"] = true changes only that copy. To persist, read the map,
     * change it and assign it back.
     */
    var mBecomeForeTellDialogFlag : HashMap<String,Boolean> by newJsonProperty(object : TypeReference<HashMap<String,Boolean>>() {},
            hashMapOf())

    /**
     * 合成好物引导是否显示过
     */
    var mSyntheticGoodActivityNoviceGuidance : Boolean by newProperty(false)

    /**
     * 合成规则简介是否显示过
     */
    var mSyntheticDescription : Boolean by newProperty(false)

    /*展示过的角标id */
    var cachedCornerMarkId : String by newProperty("")

    /*追踪渠道*/
    var track_channel : String by newProperty("")
    /*自定义追踪渠道*/
    var custom_track_channel : String by newProperty("")

    /* 盲盒双列列表标记*/
    var mBlindBoxDoubleList : Boolean by newProperty(false)

    /**
     * 欢迎锦鲤弹框是否显示过
     */
    var welcomeKoiDialog  : Boolean by newProperty(false)

    /**
     * 是否显示替换提醒弹框
     */
    var showReplaceRemindDialog  : Boolean by newProperty(true)

    /**
     * 商店页兑换确认时是否勾选用户协议
     */
    var isSelectUserProtocolStoreExchangeSure : Boolean by newProperty(false)

    /**
     * 商品详情页兑换确认时是否勾选用户协议
     */
    var isSelectUserProtocolGoodsDetailExchangeSure : Boolean by newProperty(false)

    /**
     * 最近打开的盲盒id
     */
    var mRecentOpenBoxIds: HashMap<String, List<String>> by newJsonProperty(
            object : TypeReference<HashMap<String, List<String>>>() {},
            hashMapOf()
    )

    /**
     * 最近的启动广告列表
     */
    var mRecentAdList: List<StartAdBean> by newJsonProperty(object : TypeReference<List<StartAdBean>>() {}, arrayListOf())

    /**
     * 用户缓存的buff值
     */
    var mUserCachedBuffvalue: HashMap<String, HashMap<String, Int>> by newJsonProperty(
            object : TypeReference<HashMap<String, HashMap<String, Int>>>() {},
            hashMapOf()
    )

    /**
     * 记录最近的广告开关状态
     */
    var mResourceAdValue: HashMap<String, Boolean> by newJsonProperty(
            object : TypeReference<HashMap<String, Boolean>>() {},
            hashMapOf()
    )

    /***现金支付订单详情页是否勾选*/
    var mCashPayOrderDetailActivityChecked by newProperty(false)

    /***登录方式 */
    var userLoginWay by newProperty("")

    /***登录是否成功*/
    var userLoginSuccessful by newProperty(false)

    /***锦鲤状态*/
    var koifishMushStatue by newProperty(false)

    /***锦鲤手动状态*/
    var koifishMushManualStatue by newProperty(false)

    /***是否显示聊天的隐私协议弹层*/
    var isShowChatPrivacyDialog by newProperty(true)

    /**
     * 记录Dialog弹出时间
     */
    var operationDialogShowTimeList: HashMap<String, Long> by newJsonProperty(
        object : TypeReference<HashMap<String, Long>>() {},
        hashMapOf()
    )
    /**
     * 记录Dialog展示过的弹窗列表
     */
    var operationDialogShowList : List<String> by newJsonProperty(object : TypeReference<List<String>>() {}, arrayListOf())
    /**
     * 记录Dialog在某个页面下展示过的弹窗列表
     */
    var operationDialogShowPageList: HashMap<String, List<String>> by newJsonProperty(
        object : TypeReference<HashMap<String, List<String>>>(){},
        hashMapOf()
    )
    /**
     * 记录FloatView展示过的类型以及展示时间
     */
    var floatViewShowTimeList: HashMap<String, Long> by newJsonProperty(
        object : TypeReference<HashMap<String, Long>>() {},
        hashMapOf()
    )
    /**
     * 记录FloatView展示过的类型
     */
    var floatViewShowList : List<String> by newJsonProperty(object : TypeReference<List<String>>() {}, arrayListOf())
    /**
     * 记录FloatView在某个页面下展示过的类型列表
     */
    var floatViewShowPageList: HashMap<String, List<String>> by newJsonProperty(
        object : TypeReference<HashMap<String, List<String>>>(){},
        hashMapOf()
    )

    /**
     * 用户首次开盒
     */
    var isFirstOpenBox by newProperty(true)
    /**
     * 用户首次试拆功能
     */
    var isFirstTryOpenBox by newProperty(true)

    var updateDialogShowMap: HashMap<Int, Int> by newJsonProperty(object : TypeReference<HashMap<Int, Int>>() {}, hashMapOf())
    /**
     * The default is computed once, when the shared instance is built. Until the first write,
     * every read returns that construction time, not the current time.
     */
    var updateDialogLastShowTime by newProperty(System.currentTimeMillis())
    /**
     * This is an Int default, so readValue takes the readInt branch.
     */
    var updateDialogDayShowNum by newProperty(0)

    /**弹幕开始时间*/
    var barrageStartTime by newProperty(0L)

    /**弹幕内容展示频率*/
    var barrageContentFrequency by newProperty(30L)

    /**支持展示弹幕的页面*/
    var supportBarrageShowPage by newJsonProperty(object : TypeReference<List<String>?>(){}, arrayListOf())

    /**最近一次聊天消息时间*/
    var lastMessageTime by newProperty(0L)

    /**历史聊天消息体存储*/
    var chatHistoryList : List<ChatBean> by newJsonProperty(object : TypeReference<List<ChatBean>>() {}, arrayListOf())

    /**新气泡数据过期时间*/
    var mNewBubbleDataExpireTime by newProperty(0L)

    /**新气泡数据*/
    var mNewBubbleDataValues by newProperty(BubbleDataListBeen())

    /**仓库气泡已展示的标记*/
    var warehouseBubbleShowedFlags by newProperty("")

    /**角标列表记录*/
    var cornerMarkIdList : List<String> by newJsonProperty(object : TypeReference<List<String>>() {}, arrayListOf())

    /**
     * 是否开启推荐
     */
    var isOpenRecommend by newProperty(false)

    /**
     * The storage branch is picked from the runtime type of defaultValue, not from T. For example,
     * newProperty(30L) reads with readLong, and newProperty(BubbleDataListBeen()) goes through
     * JSON.
     */
    open class MmkvProperty<T>(val defaultValue:T, val key:String? = null){
        private val cacheStore = CacheStore.getCacheStoreWithKey("MMKVCommonProperty")

        // An explicit key overrides the property name, which lets two properties share one stored
        // entry if given the same key.
        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return readValue(key?:property.name,defaultValue)
        }

        // A Float is stored as a double: a default of 1.5f is passed as readDouble(name, 1.5) and
        // converted back with toFloat(). The unchecked cast to T holds because each branch returns
        // the same type as the default.
        fun readValue(name:String, defaultValue: T): T {
            return when(defaultValue){
                is Int -> cacheStore.readInt(name, defaultValue)
                is Long -> cacheStore.readLong(name, defaultValue)
                is Double -> cacheStore.readDouble(name, defaultValue)
                is Float -> cacheStore.readDouble(name, defaultValue.toDouble()).toFloat()
                is Boolean -> cacheStore.readBool(name, defaultValue)
                is String -> cacheStore.readString(name, defaultValue)
                else -> {
                    // Object values are kept as a JSON string, and an empty or whitespace-only
                    // entry means nothing was saved, so the default is returned.
                    val result = cacheStore.readString(name, "")
                    if (result.isBlank()) return defaultValue
                    // Parsing targets the runtime class of the default, so generic type arguments
                    // cannot be restored here; collections use MmkvJsonProperty instead. Object
                    // defaults must be non-null.
                    return JSON.parseObject(result, defaultValue!!::class.java)
                }
            } as T
        }

        // These branches mirror readValue, so a value is written in the same form it will be read
        // back. A null value is not allowed for the native types.
        fun writeValue(name:String,value:T){
            if (defaultValue is Int || defaultValue is Long
                    || defaultValue is Double || defaultValue is Float
                    || defaultValue is Boolean || defaultValue is String) {
                cacheStore.write(name, value!!)
            } else {
                // Objects are serialized so the else branch of readValue can parse them back into
                // the default's class.
                cacheStore.write(name, JSON.toJSONString(value))
            }
        }
        // Resolves the name the same way as getValue, so reads and writes always hit the same
        // entry.
        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            writeValue(key?:property.name,value)
        }
    }


    /**
     * Each value is stored as a JSON string and parsed back with mTypeReference, so nested types
     * such as HashMap<String, HashMap<String, Int>> keep their shape.
     */
    open class MmkvJsonProperty<T>(val mTypeReference: TypeReference<T>,val defaultValue: T, val key:String? = null){
        private val cacheStore = CacheStore.getCacheStoreWithKey("MMKVJsonProperty")

        /**
         * Note the argument order here is (defaultValue, name), while writeJson takes (name,
         * value).
         */
        fun readJson(defaultValue: T,name:String): T {
            val data = cacheStore.readString(name, "")
            // When nothing is stored, the same defaultValue object is returned on every read.
            // Mutating that returned collection without assigning it changes what later reads
            // return until a real value is written.
            if (data.isBlank()) return defaultValue
            return com.alibaba.fastjson.JSON.parseObject(data, mTypeReference)
        }

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return readJson(defaultValue,key?:property.name)
        }


        fun writeJson(name:String,value: T): Boolean {
            // Assigning null writes an empty string, which readJson treats as blank, so the next
            // read gives the default again.
            val jsonValue = if (value == null) "" else JSON.toJSONString(value)
            return cacheStore.write(name, jsonValue)
        }

        /**
         * Returns the store's write result, but a plain property assignment discards it; callers
         * who need the result must call writeJson directly.
         */
        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Boolean {
            return writeJson(key?:property.name,value)
        }
    }


}
