package app.shared.core.util

import com.alibaba.fastjson.JSON
import com.zalrotia.mysterybox.bean.AMSecondLevel
import com.zalrotia.mysterybox.bean.ProNum

/**
 * 埋点上报。没有接入统计服务时只写日志。
 */
object TrackingReporter {
    /** 动态弹窗的埋点key */
    fun dynamicDialogKey(): String = "dynamic_dialog"

    fun reportEvent(page: String?, name: String?, id: String?) {
        AppCore.logger.debug("track $page $name $id")
    }

    /** 二级页面事件 */
    fun trackEvent(name: String, level: AMSecondLevel) = reportEvent(name, "secondLevel", JSON.toJSONString(level))

    /** 仓库自动全选后打开了什么：1兑换，2回收，3没有打开 */
    fun trackAutoSelect(type: String) = reportEvent("仓库", "autoSelect", type)

    fun trackExchangePaySuccess(level: AMSecondLevel) = trackEvent("exchange_pay_sucess", level)

    fun trackLuckyBoxExchange(itemId: String, exchangePrice: String, boxIds: String, boxPrices: String, drawTypes: String,
                              energyPrices: String, goodsIds: String, recoverPrices: String, orderNos: String,
                              goodsTypes: String, currencyTypes: String) =
        reportEvent("仓库", "lucky_box_exchange", listOf(itemId, exchangePrice, boxIds, boxPrices, drawTypes, energyPrices,
            goodsIds, recoverPrices, orderNos, goodsTypes, currencyTypes).joinToString("|"))

    fun trackExchangeClick(itemId: String, orderNos: String, goodsIds: String, boxId: String, pageName: String, pageCode: String) =
        reportEvent(pageName, "exchangeClick", "$itemId/$pageCode/$orderNos/$goodsIds/$boxId")

    fun trackDeliverClick(pageName: String, className: String, goodsIds: String, orderNos: String, queryType: String) =
        reportEvent(pageName, "deliverClick", "$className/$queryType/$orderNos/$goodsIds")

    fun trackRecycleClick(pageName: String, className: String, totalPrices: String, goodsIds: String, recoverPrices: String,
                          orderNos: String, goodsTypes: String) =
        reportEvent(pageName, "recycleClick", "$className/$orderNos/$goodsIds/$goodsTypes/$totalPrices/$recoverPrices")

    /** 页面中的事件(如联系客服)，带订单号 */
    fun reportPage(pageName: String?, className: String?, orderNo: String? = null) = reportEvent(pageName, className, orderNo)

    fun reportSecondLevel(level: AMSecondLevel) = trackEvent("secondLevel", level)

    /** 点击：id和点击的物品 */
    fun reportClick(id: String, items: List<ProNum>) = reportEvent(null, "click", id + JSON.toJSONString(items))
}
