/*
 * Derives an image's width and height from its url for sizing views.
 */
package app.common.base.util

/**
 * 从图片地址里取宽高：地址中带有 "宽x高"(如 bg_750x300.png 或 ?w=750&h=300)，取不到时按 1:1
 */
object ImageSizeParser {
    fun whParse(url: String?): IntArray {
        val text = url.orEmpty()
        // The last "WxH" match wins: "a_2x1/bg_750x300.png" gives 750 and 300; the width is at
        // least 1.
        Regex("(\\d+)[xX*](\\d+)").findAll(text).lastOrNull()?.let {
            return intArrayOf(it.groupValues[1].toInt().coerceAtLeast(1), it.groupValues[2].toInt())
        }
        val w = Regex("[?&]w(?:idth)?=(\\d+)").find(text)?.groupValues?.get(1)?.toIntOrNull()
        val h = Regex("[?&]h(?:eight)?=(\\d+)").find(text)?.groupValues?.get(1)?.toIntOrNull()
        // Query values are used only when both exist and the width is positive; otherwise the
        // result is 1:1.
        return if (w != null && h != null && w > 0) intArrayOf(w, h) else intArrayOf(1, 1)
    }
}
