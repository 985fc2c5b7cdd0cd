package com.zalrotia.mysterybox.bean

/** Koi pool welcome texts. */
class KoiWelcomePageBean(
    var title: String? = null,
    var prompt: String? = null,
)
