/*
 * Formats a price string for display.
 */
package app.common.base.format

import java.math.BigDecimal

/**
 * A price as shown: at most two decimals, without trailing zeros ("39.00" → "39", "19.50" → "19.5");
 * text that is no number is shown as it is.
 */
fun String.formatPrice(): String {
    val value = toBigDecimalOrNull() ?: return this
    // HALF_UP rounding: "19.555" becomes 19.56; "100" strips to 1E+2, but toPlainString prints
    // "100".
    return value.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().let {
        // Zero is compared by value and always printed as "0".
        if (it.compareTo(BigDecimal.ZERO) == 0) "0" else it.toPlainString()
    }
}
