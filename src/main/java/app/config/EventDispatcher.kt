package app.config

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterybox.bean.DynamicData
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.OrderNosBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.dialog.RedemptionDialog
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.open.LuckyActivity
import com.zalrotia.mysterybox.ui.order.RecyclePop
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import app.shared.core.event.EventKeys
import app.event.LiveEventBusHelper
import app.common.base.util.JsonParser
import app.config.draw.BoxDrawRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * H5事件调度器
 * 统一处理H5传递过来的事件
 */
object EventDispatcher {

    /**
     * 处理H5事件的主要方法
     * @param map 事件数据
     */
    fun handleEvent(map: Map<String,String?>) {
        LiveEventBus.get<Any?>(EventKeys.h5EventKey()).post(map)
        // The raw map is broadcast on the H5 event key before any dispatch, so subscribers get
        // every event, including unknown eventIds and ones whose handler later throws.
        try{
            // Handlers narrow this activity with as?, so when the foreground screen is of another
            // type they receive null and skip their activity-dependent steps.
            val activity = ActivityManager.getCurrentActivity()
            // Dispatch is by exact eventId string; an absent or unmatched id does nothing beyond
            // the broadcast above.
            when (map["eventId"]) {
                "refreshData" -> handleRefreshData(map, activity as? MBBaseActivity<*, *>)
                "refreshUser" -> handleRefreshUser(map, activity)
                "redemptionSuccess" -> handleRedemptionSuccess(map, activity as? MBBaseActivity<*, *>)
                "exchangeSuccess" -> handleExchangeSuccess(map, activity as? MBBaseActivity<*, *>)
                "recycleSuccess" -> handleRecycleSuccess(map, activity as? MBBaseActivity<*, *>)
                "showExchangeDialog" -> handleShowExchangeDialog(map, activity)
                "showRedemptionDialog" -> handleShowRedemptionDialog(map, activity)
                "showRecycleDialog" -> handleShowRecycleDialog(map, activity)
                "addDynamicDialog" -> handleShowDynamicDialog(map, activity as? MBBaseActivity<*, *>)
                "refresh_custom_bubble_event" -> handleRefreshCustomBubbleEvent(map)
                "h5_draw_dialog_event" -> handleH5DrawDialogEvent(map, activity as? AppCompatActivity)
                else -> {
                    // 未知事件，忽略
                }
            }
        }catch (e: Exception){

        }

    }

    /**
     * 处理页面刷新事件
     */
    private fun handleRefreshData(eventBean: Map<String,String?>?, activity: MBBaseActivity<*, *>?) {
        // Does nothing when the current activity is not an MBBaseActivity.
        activity?.refreshData()
    }

    /**
     * 处理用户刷新事件
     */
    private fun handleRefreshUser(eventBean: Map<String,String?>?, activity: Activity?) {
        // Runs whatever activity is in front, since user info is refreshed through LoginManager
        // rather than through the screen.
        LoginManager.refreshUserInfo()
    }

    /**
     * 处理回收成功事件
     */
    private fun handleRecycleSuccess(eventBean: Map<String,String?>, activity: MBBaseActivity<*, *>?) {
        // msg holds OrderNosBean JSON; the recycle, exchange and redemption success handlers share
        // this same parse, branch and broadcast, differing only in consumeType.
        val orderNosBean = JSON.parseObject(eventBean["msg"], OrderNosBean::class.java)
        // The null-safe check lets the next line use orderNosBean and dynamicData as non-null;
        // when items are present they are added with flyAim defaulting to 0, otherwise the whole
        // page is refreshed instead.
        if (!orderNosBean?.dynamicData?.dynamicItemList.isNullOrEmpty()) {
            activity?.addDynamicItems(orderNosBean.dynamicData, orderNosBean.flyAim?:0)
        } else {
            activity?.refreshData()
        }
        //通知抽奖页删除物品
        val recycleConsume = LuckyBean.LuckyResultConsume()
        recycleConsume.consumeType = "recycle"
        recycleConsume.consumeOrderNos = orderNosBean?.orderNos
        recycleConsume.fromWhere = "warehouse"
        // Posted even when parsing gave null, which leaves consumeOrderNos null; consumeType tells
        // listeners which action consumed the orders.
        LiveEventBus.get<Any?>("lucky_result_recycled").post(recycleConsume)
    }


    /**
     * 处理兑换成功事件
     */
    private fun handleExchangeSuccess(eventBean: Map<String,String?>, activity: MBBaseActivity<*, *>?) {
        val orderNosBean = JSON.parseObject(eventBean["msg"], OrderNosBean::class.java)
        if (!orderNosBean?.dynamicData?.dynamicItemList.isNullOrEmpty()) {
            activity?.addDynamicItems(orderNosBean.dynamicData, orderNosBean.flyAim?:0)
        } else {
            activity?.refreshData()
        }
        //通知抽奖页删除物品
        val recycleConsume = LuckyBean.LuckyResultConsume()
        // Same key as the recycle case; only this type string marks the event as an exchange.
        recycleConsume.consumeType = "exchange"
        recycleConsume.consumeOrderNos = orderNosBean?.orderNos
        recycleConsume.fromWhere = "warehouse"
        LiveEventBus.get<Any?>("lucky_result_recycled").post(recycleConsume)
    }

    /**
     * 处理换货成功事件
     */
    private fun handleRedemptionSuccess(eventBean: Map<String,String?>, activity: MBBaseActivity<*, *>?) {
        val orderNosBean = JSON.parseObject(eventBean["msg"], OrderNosBean::class.java)
        if (!orderNosBean?.dynamicData?.dynamicItemList.isNullOrEmpty()) {
            activity?.addDynamicItems(orderNosBean.dynamicData, orderNosBean.flyAim?:0)
        } else {
            activity?.refreshData()
        }
        //通知抽奖页删除物品
        val recycleConsume = LuckyBean.LuckyResultConsume()
        // Redemption reuses that key again, marked by its own type string.
        recycleConsume.consumeType = "redemption"
        recycleConsume.consumeOrderNos = orderNosBean?.orderNos
        recycleConsume.fromWhere = "warehouse"
        LiveEventBus.get<Any?>("lucky_result_recycled").post(recycleConsume)
    }

    /**
     * 处理显示兑换弹窗事件
     */
    private fun handleShowExchangeDialog(eventBean: Map<String,String?>, activity: Activity?) {
        activity?.let { act ->
            val orders = JSON.parseArray(eventBean["msg"], OrderBean.Order::class.java)
            // pageCode stays empty unless the screen is recognised: a LuckyActivity gives
            // RESULT_PAGE, and a MainActivity gives WAREHOUSE_PAGE only while its current page is
            // "storeHome"; any other MainActivity page keeps the empty code.
            var pageCode = ""
            if (act is LuckyActivity) {
                pageCode = PageCode.RESULT_PAGE.code
            } else if (act is MainActivity) {
                val currentPageCode = act.currentPage()
                if (currentPageCode == "storeHome") {
                    pageCode = PageCode.WAREHOUSE_PAGE.code
                }
            }
            // For orders [(orderNo A, goodsId 1), (orderNo B, goodsId 2)] this yields "A,B" and
            // the next line "1,2", so the two lists stay matched by position.
            val orderNos = orders.joinToString(",") { it.orderNo }
            val goodIds = orders.joinToString(",") { it.goodsId }
            val dialog = ExchangeSureDialog(orderNos, goodIds, activityId = "4", pageCode = pageCode)
            // The callback is a shared field, so every exchange dialog reports through the same
            // lambda.
            dialog.setResultCallback(exchangeResultCallback)
            // An activity that is not an AppCompatActivity is passed as null here.
            dialog.show(act as? AppCompatActivity)
        }
    }

    /**
     * 处理显示换货弹窗事件
     */
    private fun handleShowRedemptionDialog(eventBean: Map<String,String?>, activity: Activity?) {
        activity?.let { act ->
            val orders = JSON.parseArray(eventBean["msg"], OrderBean.Order::class.java)
            // Same pageCode rule as the exchange dialog.
            var pageCode = ""
            if (act is LuckyActivity) {
                pageCode = PageCode.RESULT_PAGE.code
            } else if (act is MainActivity) {
                val currentPageCode = act.currentPage()
                if (currentPageCode == "storeHome") {
                    pageCode = PageCode.WAREHOUSE_PAGE.code
                }
            }
            val orderNos = orders.joinToString(",") { it.orderNo }
            val goodIds = orders.joinToString(",") { it.goodsId }
            // Unlike the exchange dialog, the redemption dialog takes its arguments as one JSON
            // string with these four keys.
            val data = JSONObject().apply {
                put("orderNos", orderNos)
                put("goodsIds", goodIds)
                put("itemId", "4")
                put("pageCode", pageCode)
            }
            val dialog = RedemptionDialog(data.toJSONString())
            dialog.setResultCallback(redemptionResultCallback)
            dialog.show(act as? AppCompatActivity)
        }
    }

    /**
     * Posts a refresh signal with the string "1" and then the result; the exchange and recycle
     * callbacks post the same pair the other way round. The nullable result is forwarded
     * unchanged, so null also reaches result listeners.
     */
    private val redemptionResultCallback: (RedemptionResult?) -> Unit = { result ->
        // 处理换货结果
        LiveEventBus.get<Any?>(EventKeys.refreshKey()).post("1")
        LiveEventBus.get<Any?>(EventKeys.redemptionResultKey()).post(result)
    }

    /**
     * Forwards the exchange result, possibly null, then asks listeners to refresh.
     */
    private val exchangeResultCallback: (IntegralExchangeBean?) -> Unit = { result ->
        // 处理兑换结果
        LiveEventBus.get<Any?>(EventKeys.exchangeResultKey()).post(result)
        LiveEventBus.get<Any?>(EventKeys.refreshKey()).post("1")
    }

    /**
     * 处理显示回收弹窗事件
     */
    private fun handleShowRecycleDialog(eventBean: Map<String,String?>, activity: Activity?) {
        activity?.let { act ->
            val orders = JSON.parseArray(eventBean["msg"], OrderBean.Order::class.java)
            var pageCode = ""
            if (act is LuckyActivity) {
                pageCode = PageCode.RESULT_PAGE.code
            } else if (act is MainActivity) {
                val currentPageCode = act.currentPage()
                if (currentPageCode == "storeHome") {
                    pageCode = PageCode.WAREHOUSE_PAGE.code
                }
            }
            // The recycle popup receives the parsed order list itself rather than joined strings.
            val recyclePop = RecyclePop(orderList = orders, activityId = "4", pageCode = pageCode)
            recyclePop.setResultCallback(recycleResultCallback)
            recyclePop.show(act as? AppCompatActivity)
        }
    }

    /**
     * Same result-then-refresh sequence as the exchange callback, on the recycle result key.
     */
    private val recycleResultCallback: (RecoveryResponseBeen?) -> Unit = { result ->
        // 处理回收结果
        LiveEventBus.get<Any?>(EventKeys.recycleResultKey()).post(result)
        LiveEventBus.get<Any?>(EventKeys.refreshKey()).post("1")
    }

    /**
     * 处理展示动态弹窗
     */
    private fun handleShowDynamicDialog(eventBean: Map<String,String?>, activity: MBBaseActivity<*, *>?){
        // A payload that parses to null ends handling before any coroutine starts.
        val dynamicData = JSON.parseObject(eventBean["msg"], DynamicData::class.java) ?: return
        // Launched on the main thread so the toast and the pause can run without blocking
        // handleEvent.
        CoroutineScope(Dispatchers.Main).launch {
            if (!dynamicData.toastContent.isNullOrBlank()) {
                ToastUtils.show(dynamicData.toastContent)
                // Items are added 1500 ms after the toast appears; with a blank toastContent they
                // are added at once.
                delay(1500)
            }
            // The activity captured at dispatch time is used after the delay; null means no items
            // are shown.
            activity?.addDynamicItems(dynamicData, dynamicData.flyAim?:0)
        }

    }

    /**
     * 处理刷新自定义气泡
     */
    private fun handleRefreshCustomBubbleEvent(eventBean: Map<String,String?>){
        val jsonStr = eventBean["msg"]
        // A missing msg or a null result from parsing or from the key lookup falls back to an
        // empty string, so a post always happens.
        val custom = jsonStr?.let { JsonParser.parseJsonObject(it) }?.getString("customBubbleIds") ?: ""
        LiveEventBusHelper.getEvent<String>(LiveEventBusKey.REFRESH_CUSTOM_BUBBLE_EVENT).post(custom)
    }

    /**
     * 处理自定义弹窗抽盒
     */
    private fun  handleH5DrawDialogEvent(eventBean: Map<String,String?>, activity: AppCompatActivity?){
        val webResult = eventBean["msg"]?.let { JsonParser.parseJsonObject(it) }
        // boxId is required; a missing msg, absent key or blank value returns without sending a
        // draw request.
        val boxId = webResult?.getString("boxId")
        if (boxId.isNullOrBlank()) {
            return
        }
        // Falls back to false only when the lookup yields null.
        val isProphesy = webResult?.getBoolean("isProphesy") ?: false
        // The draw is requested with just the box id and this flag.
        BoxDrawRequest(boxId, isProphesy).send()
    }
}
