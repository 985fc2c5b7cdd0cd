package com.zalrotia.mysterybox.bean

/** Pay types with their tips. */
class PayTypeTipBean(
    var list: MutableList<PayTypeBean>? = null,
    var showNum: Int? = null,
    var payErrTipMsg: String? = null,
    var payErrExplainMsg: String? = null,
)
