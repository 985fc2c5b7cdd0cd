package com.zalrotia.mysterybox.bean

/** Result of a recovery price calculation; secondCheckSwitch asks the user to confirm secondCheckContent first. */
class CalculateResult(
    var recoverAmount: String? = null,
    var orderNos: String? = null,
    var secondCheckSwitch: Boolean? = null,
    var secondCheckContent: String? = null,
)
