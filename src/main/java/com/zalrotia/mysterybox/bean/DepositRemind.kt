package com.zalrotia.mysterybox.bean

/** Deposit (koi) unlock reminder of the home page. */
class DepositRemind(
    var unlockDepositFlag: Int? = null,
    var remind: Int? = null,
)
