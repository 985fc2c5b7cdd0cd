/*
 * Holds three prop kinds as PropData, each a nullable count plus an optional help popup, and one
 * button tip with its position and content.
 */
package com.zalrotia.mysterybox.bean

/** Props a user holds for a box (recovery, replay, prophet cards) and the button tip. */
class BoxDetailPropBean(
    var recoveryData: PropData? = null,
    var replayData: PropData? = null,
    var prophetCardData: PropData? = null,
    var buttonTip: ButtonTip? = null,
) {

    /**
     * One shape shared by all three prop kinds, so a null count means no data, not zero.
     */
    class PropData(
        var count: Int? = null,
        var helpPopupTip: HelpPopupTip? = null,
    )

    class HelpPopupTip(
        var content: String? = null,
        var linkUrl: String? = null,
    )

    class ButtonTip(
        var position: String? = null,
        var content: String? = null,
    )
}
