/*
 * Carries one order's carrier, tracking number and traces; each trace pairs a time string with its
 * text, and any field may be null.
 */
package com.zalrotia.mysterybox.bean

/** The delivery of a shipped order: the carrier, the tracking number and its traces, newest first. */
class ExpressInfoBean(
    var orderNo: String? = null,
    var expressCompany: String? = null,
    var expressNo: String? = null,
    var traces: MutableList<Trace>? = null,
) {

    class Trace(
        var time: String? = null,
        var content: String? = null,
    )
}
