/*
 * A FloatView variant that spans the page's bottom edge at 64 dp high, has a close button that
 * empties it, and can be lifted above other bottom content.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.mysterybox.databinding.ViewFloatBottomBinding

/**
 * 页面底部的浮动图层(位置"7")：横跨页面底部，可以关闭。
 */
class FloatBottomView(context: Context) : FloatView(context) {

    override fun inflateContent(): ImageView {
        val binding = ViewFloatBottomBinding.inflate(LayoutInflater.from(context), this, true)
        // clear() removes this view's children and bean but leaves the view itself in the layout.
        binding.ivClose.setSingleClick { clear() }
        return binding.ivFloat
    }

    /** 页面底部被占用height像素时(例如按钮栏)，移到它上面 */
    fun notifyFloatSourceUpdate(height: Int) {
        // Lifts the view by height px: 150 gives translationY -150, and 0 puts it back on the
        // bottom edge.
        translationY = -height.toFloat()
    }

    /**
     * Width 0 with both start and end constrained to the parent stretches it across the page.
     */
    override fun layoutParams(layout: ConstraintLayout) = ConstraintLayout.LayoutParams(0, 64.idp).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }
}
