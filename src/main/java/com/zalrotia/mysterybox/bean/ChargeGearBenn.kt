/*
 * Amount and price are strings, so any arithmetic on a gear needs parsing first; the list may be
 * null.
 */
package com.zalrotia.mysterybox.bean

/** 充值档位：兑换比例文案和各档(元气数量amount，价格price元) */
class ChargeGearBenn(
    var ratio: String? = null,
    var list: MutableList<Gear>? = null,
) {
    class Gear(
        var id: String? = null,
        var amount: String? = null,
        var price: String? = null,
    )
}
