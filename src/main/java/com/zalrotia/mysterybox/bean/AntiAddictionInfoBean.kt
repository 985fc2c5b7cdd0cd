package com.zalrotia.mysterybox.bean

/** Anti-addiction state of the user before paying. */
class AntiAddictionInfoBean(
    var lockPayButton: Boolean? = null,
    var showBindPhone: Boolean? = null,
    var tipTextPhone: String? = null,
    var showBindIdentity: Boolean? = null,
    var tipTextIdentity: String? = null,
)
