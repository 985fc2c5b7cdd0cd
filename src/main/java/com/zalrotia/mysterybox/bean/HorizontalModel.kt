package com.zalrotia.mysterybox.bean

/** Horizontal task card settings. */
class HorizontalModel(
    var contentColor: String? = null,
    var fontBgImage: String? = null,
    var leftUpImage: String? = null,
    var prompt: String? = null,
    var fontColor: String? = null,
    var leftBottomPrompt: String? = null,
    var leftBottomFontColor: String? = null,
    var receiveFlag: String? = null,
    var receiveUrl: String? = null,
)
