/*
 * Holds per-type rates of a box as string pairs, plus the texts for the detail and pay pages.
 */
package com.zalrotia.mysterybox.bean

/** Probability texts of a box. */
class CheckContent(
    var detailProbabilityList: MutableList<Probability>? = null,
    var detailTopText: String? = null,
    var detailCenterText: String? = null,
    var payTopText: String? = null,
    var payProbabilityText: String? = null,
) {

    class Probability(
        var type: String? = null,
        var rate: String? = null,
    )
}
