/*
 * Wraps a lambda as a RecyclerView.ItemDecoration so that item spacing can be written inline.
 */
package com.zalrotia.mysterybox.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：每一项的间距由offsets设置到outRect。
 */
class ItemDecoration(private val offsets: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) :
    RecyclerView.ItemDecoration() {

    /**
     * RecyclerView zeroes outRect before this call, so a lambda that sets nothing gives no
     * spacing.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent, state)
    }
}
