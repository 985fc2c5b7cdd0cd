/*
 * Position and the reported flag are mutable so they can be set after creation, while analysisData
 * is read-only.
 */
package com.zalrotia.mysterybox.bean

/**
 * An item of a list whose exposure is reported: its position in the list, whether it was already
 * reported, and the data to report.
 */
interface ListAnalysisItem {
    var getAnalysisPosition: Int
    var isAnalysis: Boolean
    val analysisData: Any
}
