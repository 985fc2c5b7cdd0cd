package com.zalrotia.mysterybox.bean

/** State of the chat input: "0" hidden, "1" can send, "-1" muted. */
class ChatWindowStatusBean(
    var status: String? = null,
)
