package com.zalrotia.mysterybox.bean

/** One draw button of a box. */
class DrawButtonList(
    var id: String? = null,
    var buttonType: Int? = null,
    var buttonName: String? = null,
    var h5LinkUrl: String? = null,
    var linkUrl: String? = null,
    var drawNum: Int? = null,
    var drawType: Int? = null,
    var positionCode: String? = null,
    var price: String? = null,
)
