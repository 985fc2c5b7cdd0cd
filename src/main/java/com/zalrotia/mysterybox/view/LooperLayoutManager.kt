/*
 * A horizontal RecyclerView layout manager that can wrap around: when the last item's right edge
 * comes inside the view, item 0 is laid out after it, and the reverse happens at the left end.
 * onLayoutChildren lays out a first run of items from left to right, but only while pendingLayout
 * is set, and then clears it so later layout passes keep the scrolled positions.
 * setPendingLayout(true) forces a fresh layout. Each scroll first lets fillOnScroll add at most
 * one view at the leading edge, then shifts every child by the consumed distance, then recycles
 * children that have moved fully off screen.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

 class LooperLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val tag = "LooperLayoutManager"
    /**
     * Running right edge while the first layout is built; reset at the start of each layout pass.
     */
    private var totalWidth = 0
    /**
     * Decided in onLayoutChildren from the item count; when false, scrolling stops at either end.
     */
    private var looping = true
    /**
     * Starts true so that the first layout pass actually lays out children.
     */
    private var pendingLayout = true
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )

    /**
     * Returns the distance to scroll, which is dx unchanged unless the end is reached without
     * looping, where it is 0. A child is added only when there is a gap at the leading edge, and
     * it sits flush against the current edge child with its top at 0.
     */
    fun fillOnScroll(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        var consumed = dx
        if (dx > 0) {
            val lastChildView = getChildAt(childCount - 1) ?: return 0
            val lastAdapterItem = getPosition(lastChildView)
            val right = lastChildView.right
            // Example: with width 1080 and the last child's right edge at 1000, there is a gap, so
            // the next item is laid out from 1000 to 1000 plus its width.
            if (right < width) {
                val newChild = if (lastAdapterItem == itemCount - 1) {
                    // 最后一个item, 需要添加第一个到最后一个
                    if (looping) {
                        recycler.getViewForPosition(0)
                    } else {
                        consumed = 0
                        null
                    }
                } else {
                    // 添加当前item的下一个
                    recycler.getViewForPosition(lastAdapterItem + 1)
                }
                newChild ?: return consumed
                addView(newChild)
                measureChildWithMargins(newChild, 0, 0)
                val width = getDecoratedMeasuredWidth(newChild)
                val height = getDecoratedMeasuredHeight(newChild)
                layoutDecorated(newChild, right, 0, right + width, height)
            }
        } else {
            val firstChildView = getChildAt(0) ?: return 0;
            val firstAdapterItem = getPosition(firstChildView)
            val left = firstChildView.left
            if (left >= 0) {
                val newChild = if (firstAdapterItem == 0) {
                    // 第一个item, 需要添加最后一个到第一个上
                    if (looping) {
                        recycler.getViewForPosition(itemCount - 1)
                    } else {
                        consumed = 0
                        null
                    }
                } else {
                    // 添加当前item的上一个
                    recycler.getViewForPosition(firstAdapterItem - 1)
                }
                newChild ?: return 0
                // Inserting at index 0 keeps child order the same as screen order, which the
                // getChildAt(0) and getChildAt(childCount - 1) lookups rely on.
                addView(newChild, 0)
                measureChildWithMargins(newChild, 0, 0)
                val width = getDecoratedMeasuredWidth(newChild)
                val height = getDecoratedMeasuredHeight(newChild)
                layoutDecorated(newChild, left - width, 0, left, height)
            }
        }
        return consumed;
    }


    /**
     * For a forward scroll this removes children whose right edge is below 0; for a backward
     * scroll it removes those whose left edge is beyond the width. The loop bound is the child
     * count taken before any removal.
     */
    fun recycleOffscreenViews(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val childCount = childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null) {
                    if (dx > 0) {
                        if (child.right < 0) {
                            removeAndRecycleView(child, recycler)
                        }
                    } else {
                        if (child.left > width) {
                            removeAndRecycleView(child, recycler)
                        }
                    }
                }
            } while (++i < childCount)
        }
    }

    fun setPendingLayout(pendingLayout: Boolean) {
        this.pendingLayout = pendingLayout
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Skips the pre-layout pass, an empty adapter, and any pass made after the first layout
        // until setPendingLayout(true) is called.
        if (itemCount <= 0 || state.isPreLayout || !pendingLayout) {
            return
        }

        // Example: 5 items enable wrap-around, while 4 items do not.
        looping = itemCount > 4

        // Detaching everything first lets the pass rebuild the row from x = 0.
        detachAndScrapAttachedViews(recycler);
        // 总宽度超过当前item宽度的6倍后停止布局
        totalWidth = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val measuredWidth = getDecoratedMeasuredWidth(view)
            val measuredHeight = getDecoratedMeasuredHeight(view)
            layoutDecorated(view, totalWidth, 0, totalWidth + measuredWidth, measuredHeight)
            totalWidth += measuredWidth
            // The test uses the width of the current item only. Example: with equal 200px items
            // the total reaches 1200 after six items, which does not stop the loop; after the
            // seventh it is 1400 > 1200, so seven items are laid out.
            if (totalWidth > measuredWidth * 6) {
                break
            }
        }
        // Cleared so that later requestLayout calls do not reset the scroll position.
        pendingLayout = false
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val consumed = fillOnScroll(dx, recycler, state)
        if (consumed == 0) {
            return 0
        }
        // Children move opposite to dx, so a positive dx shifts the content left.
        offsetChildrenHorizontal(consumed * -1)
        // Runs after the offset so the off-screen checks use the new positions.
        recycleOffscreenViews(dx, recycler, state)
        return consumed;
    }
}
