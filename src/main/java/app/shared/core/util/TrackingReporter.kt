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

    /** 通知提醒已打开 */
    fun reportNotificationOpen(from: String) = reportEvent("锦鲤送钱", "notification_open", from)

    /** 点击能量石通知提醒 */
    fun reportStoneClick(from: String) = reportEvent("锦鲤送钱", "stone_click", from)

    /** 锦鲤池入口 */
    fun reportDepositEntry(id: String, from: String) = reportEvent("锦鲤送钱", "deposit_entry_$from", id)
}
