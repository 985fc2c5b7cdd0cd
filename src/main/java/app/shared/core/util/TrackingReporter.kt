package app.shared.core.util

/**
 * 埋点上报。没有接入统计服务时只写日志。
 */
object TrackingReporter {
    /** 动态弹窗的埋点key */
    fun dynamicDialogKey(): String = "dynamic_dialog"

    fun reportEvent(page: String?, name: String?, id: String?) {
        AppCore.logger.debug("track $page $name $id")
    }

    /** 盲盒现金支付下单(AMBoxCashPay) */
    fun reportCashPay(bean: Any?) = reportEvent("boxPay", "cashPay", com.alibaba.fastjson.JSON.toJSONString(bean))

    /** 盲盒支付成功(AMBoxPay) */
    fun reportBoxPay(bean: Any?) = reportEvent("boxPay", "paySuccess", com.alibaba.fastjson.JSON.toJSONString(bean))

    /** 页面事件 */
    fun report(page: String?, id: String?) = reportEvent(page, "event", id)
}
