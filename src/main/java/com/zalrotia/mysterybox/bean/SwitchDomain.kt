package com.zalrotia.mysterybox.bean

/** Domain to switch the API base URL to. */
class SwitchDomain(
    var domain: String? = null,
)
