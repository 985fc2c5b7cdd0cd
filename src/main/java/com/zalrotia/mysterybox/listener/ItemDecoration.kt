package com.zalrotia.mysterybox.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 由代码块给出每个条目间距的 ItemDecoration
 */
class ItemDecoration(private val offsets: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent, state)
    }
}
