/*
 * Creates one ShopGoodsFragment per category, in tabList order; a category without an id gets 0.
 * The list is fixed at construction, so a new set of categories needs a new adapter.
 */
package com.zalrotia.mysterybox.ui.shop.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.ui.shop.ShopGoodsFragment

/** 商城的标签页：每个商品分类一页 */
class ShopViewPagerAdapter(fragment: Fragment, private val tabList: List<CategoryBean>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment = ShopGoodsFragment.newInstance(tabList[position].id ?: 0)
}
