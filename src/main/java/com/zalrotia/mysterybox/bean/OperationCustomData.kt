/*
 * Pairs a position's dialog list with its page and position codes; positionCode appears both here
 * and in DialogPositionConfig, each nullable.
 */
package com.zalrotia.mysterybox.bean

/** Operation dialogs configured for a page position. */
class OperationCustomData(
    var dialogList: MutableList<OperationCustomBean>? = null,
    var dialogPositionConfig: DialogPositionConfig? = null,
    var boxId: String? = null,
    var dialogLevel: Int? = null,
    var isShow: Boolean? = null,
    var positionCode: String? = null,
) {

    class DialogPositionConfig(
        var pageCode: String? = null,
        var positionCode: String? = null,
    )
}
