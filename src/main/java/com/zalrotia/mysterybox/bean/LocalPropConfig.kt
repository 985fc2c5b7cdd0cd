package com.zalrotia.mysterybox.bean

/** Which prop functions of the home page are switched on (1): sign-in and the koi deposit pool. */
class LocalPropConfig(
    var signSwitch: Int? = null,
    var depositSwitch: Int? = null,
)
