/*
 * Detail of a blind box as the server sends it, with nested types for its parts. Every field is
 * nullable, so readers must handle missing data. boxPrice is the only logic here: it picks the
 * unit price by currency, multiplies it by the draw count in BigDecimal, and returns plain text.
 */
package com.zalrotia.mysterybox.bean

/** Detail of a blind box: prices, functions, draw buttons, goods groups. */
class BlindBoxDetailBean(
    var id: String? = null,
    var name: String? = null,
    var mainImage: String? = null,
    var totalSalesVolumeStr: String? = null,
    var prophetFlag: Int? = null,
    var choiceDrawNum: Int? = null,
    var priceData: PriceData? = null,
    var blindBoxFunctionFlag: BlindBoxFunctionFlag? = null,
    var thresholdText: ThresholdText? = null,
    var drawButton: DrawButton? = null,
    var label: Label? = null,
    var groupList: MutableList<GoodsGroup>? = null,
    var labelFunctionList: MutableList<LabelFunction>? = null,
) {
    /**
     * Sale price of drawNum draws in the box's currency (energy when currencyType is 2, money
     * otherwise), e.g. "9.9" for 3 draws gives "29.7"; null when the price is unknown.
     */
    fun boxPrice(drawNum: Int?, isProphesy: Boolean = false, withDiscount: Boolean = false): String? {
        // Without price data the price is unknown and the result is null.
        val price = priceData ?: return null
        // A price string that is not a valid number also yields null rather than throwing.
        val unit = (if (price.currencyType == 2) price.energySalePrice else price.rmbSalePrice)?.toBigDecimalOrNull()
            ?: return null
        // A null drawNum counts as one draw. BigDecimal avoids float errors. stripTrailingZeros
        // turns 10.00 times 2 into 2E+1, and toPlainString prints it as 20.
        return unit.multiply(java.math.BigDecimal(drawNum ?: 1)).stripTrailingZeros().toPlainString()
    }


    /**
     * Int flags that switch the box's features on or off.
     */
    class BlindBoxFunctionFlag(
        var prophetFlag: Int? = null,
        var debrisFlag: Int? = null,
        var composeFlag: Int? = null,
        var recoveryFlag: Int? = null,
        var replayFlag: Int? = null,
        var prophetCardFlag: Int? = null,
    )

    class ThresholdText(
        var text: String? = null,
    )

    /**
     * Draw button setup with a main button and an optional second one.
     */
    class DrawButton(
        var buttonList: MutableList<DrawButtonList>? = null,
        var showDoubleBtn: Boolean? = null,
        var mainDrawButton: DrawButtonList? = null,
        var otherOrMulDrawButton: DrawButtonList? = null,
        var buffContent: String? = null,
        var buffProphetContent: String? = null,
        var buffContentNumberFlag: Int? = null,
        var buffProphetContentNumberFlag: Int? = null,
    )

    class Label(
        var labelList: MutableList<SectionData>? = null,
        var cornerLabelText: String? = null,
        var couponGetUrl: String? = null,
    )

    /**
     * A group of goods with its group rate as text.
     */
    class GoodsGroup(
        var groupName: String? = null,
        var groupType: Int? = null,
        var rate: String? = null,
        var goodsList: MutableList<GoodsBean>? = null,
    )

    class LabelFunction(
        var type: Int? = null,
        var text: String? = null,
    )
}
