package com.zalrotia.mysterybox.bean

/** Extra data of a dynamic event (the two users). */
class ExtData(
    var successUserImgUrl: String? = null,
    var successUserName: String? = null,
    var failureUserImgUrl: String? = null,
    var failureUserName: String? = null,
)
