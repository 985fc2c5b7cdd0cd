/*
 * Formats money amounts given as BigDecimal, Double or text, all through one rounding rule in
 * format.
 */
package foundation.platform.app.util

import java.math.BigDecimal

/**
 * 金额显示：去掉末尾的 0，最多两位小数
 */
object PriceFormatter {
    /**
     * Rounds half up to two places, then drops trailing zeros: 12.345 gives "12.35", and 10.00
     * gives "10" because toPlainString avoids the 1E+1 form.
     */
    fun format(amount: BigDecimal): String =
        amount.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    fun formatPrice(amount: Double): String = format(BigDecimal.valueOf(amount))

    /** 服务端的金额文字；空或不是数字时为"0" */
    fun formatPrice(amount: String?): String = amount?.toBigDecimalOrNull()?.let { format(it) } ?: "0"

    /**
     * Unlike formatPrice, text that is not a number comes back unchanged, and null gives an empty
     * string.
     */
    fun formatAmount(amount: String?): String = amount?.toBigDecimalOrNull()?.let { format(it) } ?: amount.orEmpty()

    fun formatAmount(amount: BigDecimal): String = format(amount)
}
