package com.zalrotia.mysterybox.bean

/** One message of the group chat. */
class ChatBean(
    var messageId: String? = null,
    var messageTime: Long? = null,
    var messageType: String? = null,
    var content: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var avatarUrl: String? = null,
    var messageImg: String? = null,
    var redPackageStatus: String? = null,
    var redPackageId: String? = null,
)
