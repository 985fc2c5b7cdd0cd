/*
 * Finds the largest whole-sp text size, down to a floor of 10, at which a string fits the
 * TextView's content width. The extension applies that size before setting the text.
 */
package app.shared.core.widget

import android.widget.TextView

/**
 * 文字按控件宽度缩小字号：从 maxSize(sp) 开始，放不下时每次减 1，最小 10
 */
class TextSizeAdjuster(private val view: TextView, private val maxSize: Float) {
    fun sizeFor(text: String): Float {
        val width = view.width - view.paddingLeft - view.paddingRight
        var size = maxSize
        // Before layout the width is 0 or less, so maxSize is returned unchanged.
        if (width <= 0) return size
        // The measuring is done on a copy of the view's paint, so changing its size does not
        // affect how the view draws.
        val paint = android.graphics.Paint(view.paint)
        while (size > 10f) {
            // scaledDensity converts sp to pixels: at a scaledDensity of 2.0, size 16 is measured
            // at 32 px.
            paint.textSize = size * view.resources.displayMetrics.scaledDensity
            if (paint.measureText(text) <= width) break
            size -= 1f
        }
        return size
    }
}

/** 设置文字，字号由 adjuster 按宽度决定 */
fun TextView.setSizedText(text: String, adjuster: TextSizeAdjuster) {
    textSize = adjuster.sizeFor(text)
    this.text = text
}
