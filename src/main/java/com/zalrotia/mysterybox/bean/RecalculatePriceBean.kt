package com.zalrotia.mysterybox.bean

import java.math.BigDecimal

/** An order's prices for the chosen address: total to pay, freight, energy used and the energy deduction on offer. */
class RecalculatePriceBean(
    var totalPrice: BigDecimal? = null,
    var expressCost: BigDecimal? = null,
    var energyAmount: BigDecimal? = null,
    var energyAmountDeduct: BigDecimal? = null,
    var showEnergyAmountDeduct: String? = null,
)
