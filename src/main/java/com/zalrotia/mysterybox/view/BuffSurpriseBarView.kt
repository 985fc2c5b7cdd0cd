package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

// buff 惊喜条：背景由页面设置，绑定的文字随条一起显示/隐藏
class BuffSurpriseBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var boundText: TextView? = null

    fun bindTextView(textView: TextView) {
        boundText = textView
        textView.visibility = visibility
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        boundText?.visibility = visibility
    }
}
