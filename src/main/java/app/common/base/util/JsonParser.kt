package app.common.base.util

/**
 * 文字处理
 */
object JsonParser {
    /** 超过 max 个字时截断并加 "..." */
    fun ellipsize(text: String, max: Int): String = if (text.length > max) text.substring(0, max) + "..." else text
}
