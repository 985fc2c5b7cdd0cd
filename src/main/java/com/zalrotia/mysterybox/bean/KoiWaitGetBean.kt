/*
 * Today's and tomorrow's pending stones come as string totals plus bubble lists; remainTime is a
 * Long, and remindContent is the one read-only field.
 */
package com.zalrotia.mysterybox.bean

/** Koi pool: stones waiting to be received today and tomorrow. */
class KoiWaitGetBean(
    var isWait: Int? = null,
    var amount: String? = null,
    var todayTotal: String? = null,
    var tomorrowTotal: String? = null,
    var todayBubbleList: MutableList<Bubble>? = null,
    var tomorrowBubbleList: MutableList<Bubble>? = null,
    var remainTime: Long? = null,
    var orderCanDepositNum: String? = null,
    val remindContent: List<String>? = null,
) {

    /**
     * One pending bubble; detailIds is a single string, not a list.
     */
    class Bubble(
        var bubbleType: Int? = null,
        var total: String? = null,
        var detailIds: String? = null,
    )
}
