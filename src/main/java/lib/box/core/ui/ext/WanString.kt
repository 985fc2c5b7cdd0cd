/*
 * Shortens large numeric text to a count of 万.
 */
package lib.box.core.ui.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** 一万及以上的数显示为"x万"(最多两位小数，去掉末尾的0)，其余原样；不是数字时原样 */
fun String.toWanString(): String {
    val number = toBigDecimalOrNull() ?: return this
    if (number < BigDecimal(10000)) return this
    // Truncates and never rounds up: "12399" gives "1.23万", and "100000" gives "10万".
    return number.divide(BigDecimal(10000), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
}
