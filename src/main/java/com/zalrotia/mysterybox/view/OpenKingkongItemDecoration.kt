/*
 * An item decoration that draws a thin vertical divider at the right edge of each item in a
 * horizontal RecyclerView. getItemOffsets reserves a narrow right offset on every item except the
 * adapter's last one. onDrawOver then paints into that gap after the items have been drawn. The
 * style depends on AppPrefs.isEnergyBox(): either a vertical gradient line inset 4.dp() at the top
 * and 3.dp() at the bottom, or a solid line in the resource color inset 13.dp() at both ends.
 */
package com.zalrotia.mysterybox.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPrefs
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.MyApplication
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.idp

class OpenKingkongItemDecoration: RecyclerView.ItemDecoration() {
    /**
     * One Paint reused for every draw; its color is set once from the application context.
     */
    private var paint = Paint()
    init {
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(MyApplication.instance.appContext(), R.color.line_open_kingkong)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapterItemCount = parent.adapter?.itemCount ?: 0
        // With no adapter the count is 0 and the position is NO_POSITION (-1), which equals 0 - 1,
        // so such a view also gets no offset.
        if(childAdapterPosition != (adapterItemCount - 1)){
            outRect.right = 1.idp()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Covers the attached children in layout order except the last, matching the last item
        // having no offset; with a single child nothing is drawn.
        var childCount = parent.childCount-1
        if (childCount > 0) {
            for(i in 0 until childCount){
                val childAt = parent.getChildAt(i)

                if(AppPrefs.instance.isEnergyBox()){
                    val paintTopF = childAt.top.toFloat() + 4.dp()
                    val paintBottomF = childAt.bottom.toFloat() - 3.dp()
                    // The rectangle starts at the child's right edge and extends into the reserved
                    // offset.
                    val paintLeftF = childAt.right.toFloat()
                    val paintRightF = childAt.right.toFloat() + 1.dp()

                    // Built again for every child on every frame, since the gradient's y range
                    // follows each child's top and bottom; the stops put the middle color at 0.5
                    // and the same color at both ends.
                    val linearGradient = LinearGradient(
                        (childAt.right + 1.idp() / 2f),
                        paintTopF,
                        (childAt.right + 1.idp() / 2f),
                        paintBottomF,
                        intArrayOf(Color.parseColor("#00FEDCCD"), Color.parseColor("#FFF7BEA5"), Color.parseColor("#00FEDCCD")),
                        floatArrayOf(.0f, .5f, 1.0f),
                        Shader.TileMode.CLAMP
                    )

                    paint.shader = linearGradient
                    c.drawRect(
                        paintLeftF,
                        paintTopF,
                        paintRightF,
                        paintBottomF,
                        paint)
                }else{
                    // Drawn with the paint's solid color, over the child's height less 13.dp() at
                    // each end.
                    c.drawRect(
                        childAt.right.toFloat(),
                        childAt.top.toFloat() + 13.dp(),
                        childAt.right.toFloat() + 1.dp(),
                        childAt.bottom.toFloat() - 13.dp(),
                        paint)
                }
            }
        }
    }
}
