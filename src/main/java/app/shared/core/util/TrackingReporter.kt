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

    /** A task card shown (task id and name). */
    fun reportExposureEvent(taskId: String?, taskName: String?) {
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
}
