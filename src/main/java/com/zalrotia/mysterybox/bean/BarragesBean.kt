package com.zalrotia.mysterybox.bean

/** One barrage (bullet) message. */
class BarragesBean(
    var avatarUrl: String? = null,
    var mainImage: String? = null,
    var bulletType: Int = 0,
    var userName: String? = null,
    var str: String? = null,
    var msgType: Int = 0,
    var typeResId: Int = 0,
)
