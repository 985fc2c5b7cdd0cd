/*
 * Paged list of after-sale orders; current is the page number and total the overall count.
 */
package com.zalrotia.mysterybox.bean

/** One page of the user's after-sale orders. */
class AftermarketOrderBean(
    var current: Int? = null,
    var total: Int? = null,
    var records: MutableList<Record>? = null,
) {

    /**
     * One after-sale order with display fields; all values are nullable and may be absent.
     */
    class Record(
        var id: String? = null,
        var afterSaleOrderNo: String? = null,
        var orderNo: String? = null,
        var goodsName: String? = null,
        var mainImage: String? = null,
        var statusDesc: String? = null,
        var createTime: String? = null,
    )
}
