/*
 * Groups a box's buff play data: display texts, the running activity with its completion rate, the
 * list of plays and the dynamic events, each nullable.
 */
package com.zalrotia.mysterybox.bean

/** Buff activity play of a box. */
class BuffPlayBean(
    var buffContent: BuffContent? = null,
    var currentPlayInfo: CurrentPlayInfo? = null,
    var playList: MutableList<PlayItem>? = null,
    var dynamicList: MutableList<DynamicBean>? = null,
) {

    /**
     * Buff texts for the detail page and elsewhere; several texts have an Int NumberFlag field
     * kept beside them.
     */
    class BuffContent(
        var buffContentRawDetailPage: String? = null,
        var buffContentDetailPageNumberFlag: Int? = null,
        var buffContentDetailPage: String? = null,
        var buffContent: String? = null,
        var buffProphetContent: String? = null,
        var buffContentNumberFlag: Int? = null,
        var buffProphetContentNumberFlag: Int? = null,
    )

    class CurrentPlayInfo(
        var activityId: String? = null,
        var buffIntroduceUriKey: String? = null,
        var completeRate: Int? = null,
    )

    class PlayItem(
        var currentPlay: Int? = null,
        var activityType: Int? = null,
    )
}
