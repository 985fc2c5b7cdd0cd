/*
 * Only a deposit popup with its amount string comes back; either may be null.
 */
package com.zalrotia.mysterybox.bean

/** Koi pool: result of receiving stones. */
class KoiGetStoneBean(
    var depositPopup: DepositPopup? = null,
) {

    class DepositPopup(
        var amount: String? = null,
    )
}
