package com.zalrotia.mysterybox.bean

/** Account balances of the user. */
class AccountInfoBean(
    var energyAmount: String? = null,
    var integralTotal: String? = null,
)
