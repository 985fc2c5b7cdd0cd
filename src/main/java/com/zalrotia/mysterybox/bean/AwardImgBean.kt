package com.zalrotia.mysterybox.bean

/** The award (box) image of a sign-in day. */
class AwardImgBean(
    var signDay: String? = null,
    var imgUrl: String? = null,
)
