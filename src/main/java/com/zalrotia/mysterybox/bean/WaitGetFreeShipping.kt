/*
 * Nests the card's prop item, which carries only its id and name, inside the wrapper.
 */
package com.zalrotia.mysterybox.bean

/** A free-shipping card waiting to be received. */
class WaitGetFreeShipping(
    var propItemVo: PropItemVo? = null,
) {

    class PropItemVo(
        var id: String? = null,
        var name: String? = null,
    )
}
