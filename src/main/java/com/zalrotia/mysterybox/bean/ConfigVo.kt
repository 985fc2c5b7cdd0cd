package com.zalrotia.mysterybox.bean

/** One sign-in day: its state and box image. */
class ConfigVo(
    var signDay: String? = null,
    var boxImgUrl: String? = null,
    var signState: Int? = null,
)
