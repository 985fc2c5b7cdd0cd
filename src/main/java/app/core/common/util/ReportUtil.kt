/*
 * Reports an openBox tracking event for the result page with the box id.
 */
package app.core.common.util

import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.bean.PageCode

/**
 * 开盒埋点：开盒前上报开的是哪个盒子。
 */
object ReportUtil {
    fun report(boxId: String?) {
        TrackingReporter.reportEvent(PageCode.RESULT_PAGE.code, "openBox", boxId)
    }
}
