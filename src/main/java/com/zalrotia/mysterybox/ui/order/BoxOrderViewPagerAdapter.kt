/*
 * Builds one storage-detail page per storage tab up front, in tab order, and gives ViewPager2 the
 * prebuilt fragment for each position.
 */
package com.zalrotia.mysterybox.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 仓库的分页：每个标签一页BoxOrderRealDetailFragment，页面按标签顺序建好保存在fragments中。
 */
class BoxOrderViewPagerAdapter(fragment: Fragment, tabList: List<StorageCategory>) : FragmentStateAdapter(fragment) {

    /**
     * Each page gets its tab's status value, so page order always follows tabList.
     */
    val fragments: List<Fragment> = tabList.map { BoxOrderRealDetailFragment.newInstance(it.status) }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
