package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

// 可横向滑动的标签栏
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    init {
        tabMode = MODE_SCROLLABLE
    }
}
