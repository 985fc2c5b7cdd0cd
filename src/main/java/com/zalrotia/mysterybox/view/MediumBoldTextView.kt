/*
 * A text view that thickens its glyphs by filling and stroking them with strokeWidth px before the
 * normal draw.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 中粗文字：用描边加粗，比 fakeBold 细
class MediumBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Setting it does not redraw; the new width shows at the next onDraw.
     */
    var strokeWidth = 0.8f

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth
        super.onDraw(canvas)
    }
}
