package com.zalrotia.mysterybox.bean

/** Result of a recovery (recycle). */
class RecoveryResponseBeen(
    var localOrderNos: String? = null,
    var orderNos: String? = null,
    var recoverAmount: String? = null,
)
