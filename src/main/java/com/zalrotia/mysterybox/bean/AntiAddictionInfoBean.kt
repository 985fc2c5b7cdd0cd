package com.zalrotia.mysterybox.bean

/** Anti-addiction state of the user before paying. */
class AntiAddictionInfoBean(
    var lockPayButton: Int? = null,
    var showBindPhone: Int? = null,
    var tipTextPhone: String? = null,
    var showBindIdentity: Int? = null,
    var tipTextIdentity: String? = null,
)
