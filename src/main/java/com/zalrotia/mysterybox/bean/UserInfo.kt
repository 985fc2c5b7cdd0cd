package com.zalrotia.mysterybox.bean

/** The signed-in user. */
class UserInfo(
    var id: Long? = null,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var phone: String? = null,
    var energyAmount: String? = null,
    var integralTotal: String? = null,
    var youngsterMode: String? = null,
    var overdueRollingNotice: MutableList<String>? = null,
    var userNextVipVo: UserNextVipVo? = null,
)
