/*
 * Carries one task's progress values, level data and image references, every field nullable and
 * defaulting to null, and fulfils ListAnalysisItem by backing its position and flag with private
 * state and returning itself as analysisData.
 */
package com.zalrotia.mysterybox.bean

class TaskBean(
    var taskId: String? = null,
    var taskName: String? = null,
    var taskKey: String? = null,
    var taskMaxVal: Int? = null,
    var taskNowVal: Int? = null,
    var nextLevelVal: Int? = null,
    var nowLevelName: String? = null,
    var nowLevelId: String? = null,
    var levelDataList: List<LevelBean>? = null,
    var bgImage: String? = null,
    var progressBgImage: String? = null,
    var progressFrontImage: String? = null,
    var horizontalModel: HorizontalModel? = null,
    var floatModel: FloatModel? = null,
) : ListAnalysisItem {
    /**
     * These start at 0 and false until a caller assigns them through getAnalysisPosition and
     * isAnalysis.
     */
    private var analysisPosition = 0
    private var analysis = false

    override var getAnalysisPosition: Int
        get() = analysisPosition
        set(position) {
            analysisPosition = position
        }

    override var isAnalysis: Boolean
        get() = analysis
        set(aData) {
            analysis = aData
        }

    /**
     * Returns this bean itself, not a copy.
     */
    override val analysisData: Any
        get() = this
}
