package com.zalrotia.mysterybox.bean

/**
 * 群聊消息
 */
class ChatBean {
    var id: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    var content: String? = null
    var createTime: Long? = null
}
