package com.zalrotia.mysterybox.bean

/** Sign-in reminder of the home page. */
class SignRemindBean(
    var propUnlock: Int? = null,
    var showUnlockTip: Int? = null,
)
