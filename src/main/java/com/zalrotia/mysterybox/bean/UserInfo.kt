package com.zalrotia.mysterybox.bean

/**
 * 当前用户
 */
class UserInfo {
    var id: Long? = null
    var nickName: String? = null
    var avatarUrl: String? = null
    var phone: String? = null
    var energyAmount: String? = null
    var integralTotal: String? = null
    var youngsterMode: String? = null
}
