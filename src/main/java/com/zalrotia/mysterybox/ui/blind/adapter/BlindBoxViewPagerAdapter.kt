/*
 * ViewPager2 adapter with one page per category. The page count is the list size, and page n shows
 * HomeBlindBoxListFragment for the nth category's id, or 0 when that id is null.
 */
package com.zalrotia.mysterybox.ui.blind.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.ui.home.HomeBlindBoxListFragment

/** One box list page per category tab of the home page. */
class BlindBoxViewPagerAdapter(fragment: Fragment, private val list: List<CategoryBean>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = HomeBlindBoxListFragment.newInstance(list[position].id ?: 0)
}
