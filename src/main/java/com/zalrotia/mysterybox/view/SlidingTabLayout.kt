/*
 * A scrollable TabLayout that builds one tab per ViewPager2 page and remembers a wanted tab before
 * the tabs exist, then selects it and moves the pager to it once setupWithViewPager has built the
 * tabs.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// 可横向滑动的标签栏；setupWithViewPager后与ViewPager2的页面联动
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private var mediator: TabLayoutMediator? = null

    /** 标签栏固定在页面顶部(不随列表滚走) */
    var isTabFixed = true

    /** 选中的标签；标签还没有时记下，setupWithViewPager后选中 */
    var currentTab: Int = 0
        get() = if (tabCount > 0) selectedTabPosition else field
        set(value) {
            field = value
            requestedTab = value
            getTabAt(value)?.select()
        }

    /** The tab last asked for: selected once the tabs are rebuilt, whatever the old pager selected meanwhile. */
    private var requestedTab = 0

    /** 选中标签的文字，没有标签时为空 */
    val currentTabName: String
        get() = getTabAt(selectedTabPosition)?.text?.toString() ?: ""

    init {
        // Set after the super constructor has applied the attributes, so it overrides a tabMode
        // given in the layout.
        tabMode = MODE_SCROLLABLE
    }

    /** 每页一个标签，文字为titles */
    fun setupWithViewPager(viewPager: ViewPager2, titles: List<String>) {
        val wanted = requestedTab
        mediator?.detach()
        // The pager needs its adapter before attach. Titles fill tabs by position, so with three
        // pages and two titles the third tab has no text.
        mediator = TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles.getOrNull(position) }.also { it.attach() }
        // A wanted tab outside the new tabs leaves the pager where it is.
        if (wanted in 0 until tabCount) {
            viewPager.setCurrentItem(wanted, false)
            // the pager may already stand on that page (no page change to follow): select its tab here
            getTabAt(wanted)?.select()
        }
    }
}
