/*
 * Holds the request for a recovery price calculation, whose order list grows one number at a time.
 */
package com.zalrotia.mysterybox.bean

/** Request body of a recovery price calculation. */
class RecoverRequestBeen(
    var pageCode: String? = null,
    var orderNos: MutableList<String>? = null,
) {
    /**
     * Creates the list when it is still null; a repeated order number is added again.
     */
    fun addItem(orderNo: String) {
        (orderNos ?: mutableListOf<String>().also { orderNos = it }).add(orderNo)
    }
}
