/*
 * Collects tracking calls from across the app and turns each one into a single debug line through
 * AppCore.logger. The named methods build a page, an event name and an id, usually by joining
 * their arguments with "/" or "|" or by serializing beans with fastjson. They then pass the result
 * to reportEvent, which logs "track page name id". The vararg methods go through log instead,
 * which writes only an event name followed by the values joined with commas. This code sends
 * nothing off the device and keeps no state between calls.
 */
package app.shared.core.util

import com.alibaba.fastjson.JSON
import com.zalrotia.mysterybox.bean.AMSecondLevel
import com.zalrotia.mysterybox.bean.ProNum
import com.zalrotia.mysterybox.bean.ModuleBean

/**
 * 埋点上报。没有接入统计服务时只写日志。
 */
object TrackingReporter {
    /** 动态弹窗的埋点key */
    fun dynamicDialogKey(): String = "dynamic_dialog"

    /**
     * String templates print null arguments as the word null, so reportEvent(null, "click", "7")
     * logs "track null click 7".
     */
    fun reportEvent(page: String?, name: String?, id: String?) {
        AppCore.logger.debug("track $page $name $id")
    }

    /** 二级页面事件 */
    fun trackEvent(name: String, level: AMSecondLevel) = reportEvent(name, "secondLevel", JSON.toJSONString(level))

    /** 仓库自动全选后打开了什么：1兑换，2回收，3没有打开 */
    fun trackAutoSelect(type: String) = reportEvent("仓库", "autoSelect", type)

    /**
     * Because this passes a String and an AMSecondLevel, Kotlin picks the typed trackEvent
     * overload over the vararg one, so the level is logged as JSON with event name secondLevel.
     */
    fun trackExchangePaySuccess(level: AMSecondLevel) = trackEvent("exchange_pay_sucess", level)

    /**
     * The eleven values are joined in parameter order with "|": an itemId of "5" and an
     * exchangePrice of "9.9" start the id as "5|9.9|". A reader of the log must split by position.
     */
    fun trackLuckyBoxExchange(itemId: String, exchangePrice: String, boxIds: String, boxPrices: String, drawTypes: String,
                              energyPrices: String, goodsIds: String, recoverPrices: String, orderNos: String,
                              goodsTypes: String, currencyTypes: String) =
        reportEvent("仓库", "lucky_box_exchange", listOf(itemId, exchangePrice, boxIds, boxPrices, drawTypes, energyPrices,
            goodsIds, recoverPrices, orderNos, goodsTypes, currencyTypes).joinToString("|"))

    /**
     * The id orders itemId, pageCode, orderNos, goodsIds and boxId, which is not the parameter
     * order. pageName becomes the page.
     */
    fun trackExchangeClick(itemId: String, orderNos: String, goodsIds: String, boxId: String, pageName: String, pageCode: String) =
        reportEvent(pageName, "exchangeClick", "$itemId/$pageCode/$orderNos/$goodsIds/$boxId")

    /**
     * className leads the id and queryType follows it, ahead of orderNos and goodsIds. pageName is
     * the page.
     */
    fun trackDeliverClick(pageName: String, className: String, goodsIds: String, orderNos: String, queryType: String) =
        reportEvent(pageName, "deliverClick", "$className/$queryType/$orderNos/$goodsIds")

    /**
     * The id puts className, orderNos, goodsIds, goodsTypes, totalPrices and recoverPrices in that
     * order, which again differs from the parameter order.
     */
    fun trackRecycleClick(pageName: String, className: String, totalPrices: String, goodsIds: String, recoverPrices: String,
                          orderNos: String, goodsTypes: String) =
        reportEvent(pageName, "recycleClick", "$className/$orderNos/$goodsIds/$goodsTypes/$totalPrices/$recoverPrices")

    /** 页面中的事件(如联系客服)，带订单号 */
    fun reportPage(pageName: String?, className: String?, orderNo: String? = null) = reportEvent(pageName, className, orderNo)

    /**
     * Logged with both the page and the event name set to "secondLevel", with the level serialized
     * by fastjson.
     */
    fun reportSecondLevel(level: AMSecondLevel) = trackEvent("secondLevel", level)

    /** 点击：id和点击的物品 */
    fun reportClick(id: String, items: List<ProNum>) = reportEvent(null, "click", id + JSON.toJSONString(items))
    /** A task card shown (task id and name). */
    fun reportExposureEvent(taskId: String?, taskName: String?) {
        // Task exposure and receive events bypass reportEvent and write their own "track task ..."
        // lines, so they carry no page field.
        AppCore.logger.debug("track task exposure $taskId $taskName")
    }

    /** A task level or card tapped; isRewards "1" when it has a reward to receive. */
    fun reportReceiveEvent(taskId: String?, taskName: String?, isRewards: String) {
        AppCore.logger.debug("track task receive $taskId $taskName $isRewards")
    }

    /** Customer service opened from a page. */
    fun contactServiceTrack(page: String?, name: String?) = reportEvent(page, name, "contact_service")

    /** The novice course opened from a page. */
    fun courseTrack(page: String?, name: String?) = reportEvent(page, name, "course")

    /** A function unlock tip shown (function code, e.g. "4" sign-in). */
    fun functionUnlockTrack(code: String) = reportEvent(null, "function_unlock", code)
    /** 盲盒现金支付下单(AMBoxCashPay) */
    fun reportCashPay(bean: Any?) = reportEvent("boxPay", "cashPay", com.alibaba.fastjson.JSON.toJSONString(bean))

    /** 页面事件 */
    fun report(page: String?, id: String?) = reportEvent(page, "event", id)
    /** 通知提醒已打开 */
    fun reportNotificationOpen(from: String) = reportEvent("锦鲤送钱", "notification_open", from)

    /** 点击能量石通知提醒 */
    fun reportStoneClick(from: String) = reportEvent("锦鲤送钱", "stone_click", from)

    /** 锦鲤池入口 */
    fun reportDepositEntry(id: String, from: String) = reportEvent("锦鲤送钱", "deposit_entry_$from", id)

    /**
     * Every value, including null, is turned into text and joined with commas: log("buyClick", 3,
     * null) writes "track buyClick 3,null".
     */
    private fun log(event: String, vararg values: Any?) {
        AppCore.logger.debug("track $event ${values.joinToString(",")}")
    }

    /**
     * The spread operator passes the caller's values on as separate elements; without it they
     * would be logged as one nested array.
     */
    fun trackBuyClick(vararg values: Any?) = log("buyClick", *values)
    /**
     * The bean is serialized first so that it appears as one JSON value rather than its toString
     * text.
     */
    fun trackBoxPay(bean: Any?) = log("boxPay", com.alibaba.fastjson.JSON.toJSONString(bean))
    fun trackDrawExposure(vararg values: Any?) = log("drawExposure", *values)
    fun track(vararg values: Any?) = log("click", *values)
    fun reportPageEvent(vararg values: Any?) = log("pageEvent", *values)
    fun reportPayEvent(vararg values: Any?) = log("payEvent", *values)
    fun reportEntry(vararg values: Any?) = log("entry", *values)
    /**
     * The five fields are logged in parameter order, with null ones written as "null".
     */
    fun trackButtonClick(section: String?, typ: String?, seriesId: String?, btnValue: String?, btnName: String?) =
        log("buttonClick", section, typ, seriesId, btnValue, btnName)
    fun trackBuffClick(vararg values: Any?) = log("buffClick", *values)
    fun reportGoodsClick(vararg values: Any?) = log("goodsClick", *values)
    fun reportPurchase(vararg values: Any?) = log("purchase", *values)
    /**
     * This vararg trackEvent sits alongside trackEvent(String, AMSecondLevel). A call with exactly
     * those two types picks the typed one, and every other call lands here under the event name
     * "event".
     */
    fun trackEvent(vararg values: Any?) = log("event", *values)
    fun trackPopupShow(vararg values: Any?) = log("popupShow", *values)
    /**
     * This writes the same event name "buyClick" as trackBuyClick, so the log does not tell the
     * two callers apart.
     */
    fun reportBuyClick(vararg values: Any?) = log("buyClick", *values)
    fun reportPurchaseClick(vararg values: Any?) = log("purchaseClick", *values)
    fun reportExchangeClick(vararg values: Any?) = log("exchangeClick", *values)
    fun reportExchangeSuccess(vararg values: Any?) = log("exchangeSuccess", *values)

    /** 入口点击 */
    fun trackEntryClick(pageName: String?, pageId: String?, type: String?) = reportEvent(pageName, "entryClick", "$pageId/$type")

    /** 模块(资源位posId上的module)曝光 */
    fun trackModuleExpose(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleExpose", "$pageId/$posId/${module.id}")

    /** 模块点击 */
    fun trackModuleClick(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleClick", "$pageId/$posId/${module.id}")
}
