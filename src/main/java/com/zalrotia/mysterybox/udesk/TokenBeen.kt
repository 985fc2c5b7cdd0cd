package com.zalrotia.mysterybox.udesk

/** Customer-service (Udesk) token of a user, sent to and read from the server. */
class TokenBeen(
    var userId: Long? = null,
    var token: String? = null,
)
