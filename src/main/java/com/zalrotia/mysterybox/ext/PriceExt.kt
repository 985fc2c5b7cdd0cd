package com.zalrotia.mysterybox.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** 金额文字：最多两位小数，去掉末尾的0(28.00为"28"，0为"0") */
fun BigDecimal.formateTotalDecimalStr(): String =
    setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** 服务器给的金额文字，同上(不是数字时为"0") */
fun String.formateTotalDecimalStr(): String = (toBigDecimalOrNull() ?: BigDecimal.ZERO).formateTotalDecimalStr()
