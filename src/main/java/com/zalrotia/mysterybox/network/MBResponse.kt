package com.zalrotia.mysterybox.network

/**
 * The envelope of every server answer: a result code (200 = success), a message for the user and
 * the payload.
 */
class MBResponse<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null,
)
