package com.zalrotia.mysterybox.bean

/** One koi pool barrage message. */
class KoiBarrageBean(
    var avatarUrl: String? = null,
    var userName: String? = null,
    var content: String? = null,
)
