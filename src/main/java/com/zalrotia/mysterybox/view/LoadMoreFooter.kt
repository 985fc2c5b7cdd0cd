/*
 * A 44 dp text-only footer for the refresh layout: setNoMoreData fixes the text to the no-more
 * message, and otherwise each state change shows either the loading text or the pull-up prompt.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.xy.xframework.extensions.idp

/** 列表底部的加载更多：上拉加载下一页，显示加载中或没有更多了 */
class LoadMoreFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {

    private val text = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 12f
        setTextColor(0xFF999999.toInt())
    }
    private var noMoreData = false

    init {
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, 44.idp))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        text.text = if (noMoreData) "没有更多了" else ""
        // Returns true to tell the refresh layout that this footer handles the no-more state
        // itself.
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Loading and LoadReleased show the loading text and every other state shows the prompt;
        // after noMoreData is cleared, the text stays blank until the next state change.
        if (!noMoreData) text.text = if (newState == RefreshState.Loading || newState == RefreshState.LoadReleased) "正在加载…" else "上拉加载更多"
    }
}
