package com.zalrotia.mysterybox.bean

/** Result of a sign-in: the session token and the user id. */
class TokenBean(
    var token: String? = null,
    var userId: Long? = null,
)
