package app.shared.core.util

import com.zalrotia.mysterybox.bean.ModuleBean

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
    /** 入口点击 */
    fun trackEntryClick(pageName: String?, pageId: String?, type: String?) = reportEvent(pageName, "entryClick", "$pageId/$type")

    /** 模块(资源位posId上的module)曝光 */
    fun trackModuleExpose(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleExpose", "$pageId/$posId/${module.id}")

    /** 模块点击 */
    fun trackModuleClick(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleClick", "$pageId/$posId/${module.id}")
}
