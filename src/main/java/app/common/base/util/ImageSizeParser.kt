package app.common.base.util

/**
 * The size the server writes into an image url ("..._750x300.png", "...?w=750&h=300"), for
 * sizing a view to the image before it loads.
 */
object ImageSizeParser {
    /** [width, height] of url; [1, 1] (square) when the url carries no size. */
    fun parseSize(url: String): IntArray {
        Regex("(\\d+)[xX*](\\d+)").findAll(url).lastOrNull()?.let {
            val (w, h) = it.destructured
            if (w.toInt() > 0) return intArrayOf(w.toInt(), h.toInt())
        }
        val w = Regex("[?&]w(?:idth)?=(\\d+)").find(url)?.groupValues?.get(1)?.toInt() ?: 0
        val h = Regex("[?&]h(?:eight)?=(\\d+)").find(url)?.groupValues?.get(1)?.toInt() ?: 0
        return if (w > 0 && h > 0) intArrayOf(w, h) else intArrayOf(1, 1)
    }
}
