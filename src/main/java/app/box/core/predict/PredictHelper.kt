/*
 * Holds the prophecy status, boost rate and order details in process-wide fields, so the detail
 * page can set them and the payment and box-opening tracking can read them later. Nothing is
 * cleared automatically; each value stays until it is overwritten. Access is not synchronized.
 */
package app.box.core.predict

import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.bean.ProNum

/**
 * 预言状态和下单时的埋点信息：详情页写入，支付和开盒的埋点读取
 */
object PredictHelper {
    private var predictStatus: String? = null
    private var buffRate: String? = null
    private var proNumList: List<ProNum> = emptyList()
    private var packageFlag: String? = null
    private var packageText: String? = null

    fun getPredictStatus(): String? = predictStatus

    fun setPredictStatus(status: String?) {
        predictStatus = status
    }

    /** 上报预言状态并记下 */
    fun reportProphetStatus(status: String) {
        // Stored before reporting, so getPredictStatus() already returns it even if the report
        // throws.
        predictStatus = status
        TrackingReporter.reportEvent("prophet", "status", status)
    }

    fun getPredictId(): String? = predictStatus

    fun getPredictInfo(): String? = predictStatus

    fun getBuffRate(): String? = buffRate

    fun recordBuffRate(rate: String?) {
        buffRate = rate
    }

    fun setProNumList(list: List<ProNum>) {
        // A copy is kept, so later changes to the caller's list don't show here.
        proNumList = list.toList()
    }

    fun setPackageFlag(flag: String?) {
        packageFlag = flag
    }

    fun setPackageText(text: String?) {
        packageText = text
    }
}
