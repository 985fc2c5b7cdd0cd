package com.zalrotia.mysterybox.bean

/** State of an opened red packet: its image and status for the chat message. */
class RedMsgState(
    var position: Int = 0,
    var image: String? = null,
    var status: String? = null,
)
