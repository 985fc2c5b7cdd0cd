package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// 可横向滑动的标签栏
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private var mediator: TabLayoutMediator? = null
    private var pendingTab = 0

    init {
        tabMode = MODE_SCROLLABLE
    }

    /** The selected tab; set before setViewPager it is the tab selected once the tabs are built. */
    var currentTab: Int
        get() = selectedTabPosition.coerceAtLeast(0)
        set(value) {
            pendingTab = value
            getTabAt(value)?.select()
        }

    fun getCurrentTabName(): String = getTabAt(selectedTabPosition)?.text?.toString() ?: ""

    /** One tab per title, following the pager's pages. */
    fun setViewPager(viewPager: ViewPager2, titles: ArrayList<String>) {
        mediator?.detach()
        mediator = TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.also { it.attach() }
        viewPager.setCurrentItem(pendingTab.coerceIn(0, maxOf(titles.size - 1, 0)), false)
    }
}
