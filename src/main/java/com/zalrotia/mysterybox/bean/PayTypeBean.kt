package com.zalrotia.mysterybox.bean

/** A way to pay. */
class PayTypeBean(
    var type: Int? = 0,
    var name: String? = null,
    var icon: String? = null,
    var appId: String? = null,
    var isSmsVerify: Boolean? = null,
    var bankcardId: String? = null,
    var userPhone: String? = null,
)
