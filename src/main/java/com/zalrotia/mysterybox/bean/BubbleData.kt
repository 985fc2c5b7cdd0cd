package com.zalrotia.mysterybox.bean

/** A page bubble: the position it belongs to (positionKey) and what it shows (bubbleData). */
class BubbleData(
    var positionKey: String? = null,
    var bubbleData: Content? = null,
) {

    /** Bubble text; bubbleKey marks a bubble already shown; showTime is how many seconds it stays (0: stays). */
    class Content(
        var bubbleKey: String? = null,
        var bubbleText: String? = null,
        var showTime: Int? = null,
    )
}
