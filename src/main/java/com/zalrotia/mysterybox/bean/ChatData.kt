package com.zalrotia.mysterybox.bean

/** Messages of the group chat since the last poll, and the time of the newest one. */
class ChatData(
    var lastMessageTime: String? = null,
    var groupMessageList: MutableList<ChatBean>? = null,
    var isMe: Boolean? = null,
    var userOnlineNumber: String? = null,
    var userOnlineImgList: List<String>? = null,
)
