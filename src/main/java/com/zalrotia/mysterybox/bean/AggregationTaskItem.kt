/*
 * Task banner data: the task list plus timing values for auto-play and styling for the module.
 */
package com.zalrotia.mysterybox.bean

/** Task banner module of a page. */
class AggregationTaskItem(
    var taskList: MutableList<TaskBean>? = null,
    var firstStopTime: Int? = null,
    var pollingTime: Int? = null,
    var moduleItemStyleVo: ModuleItemStyleVo? = null,
    var canAutoPlayTaskBanner: Boolean? = null,
) {

    /**
     * Padding and background image of the module; any field may be null.
     */
    class ModuleItemStyleVo(
        var paddingLeft: Int? = null,
        var paddingRight: Int? = null,
        var paddingTop: Int? = null,
        var paddingBottom: Int? = null,
        var bgUrl: String? = null,
    )
}
