/*
 * Shows my orders as swipeable tabs. The first tabs map one-to-one to the OrderStatus values, each
 * an order-list fragment for that status, and the last tab is the after-sale list.
 * TabLayoutMediator labels the tabs from titles, and the index route parameter picks the starting
 * tab.
 */
package com.zalrotia.mysterybox.ui.order.myOrder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityGoodsOrderBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import com.zalrotia.mysterybox.ui.order.OrderStatus
import com.zalrotia.mysterybox.ui.order.aftermarket.AftermarketFragment
import com.zalrotia.mysterybox.ui.order.myOrder.fragment.OrderWaitPayFragment

/**
 * 我的订单：按状态分页的订单列表(全部、待付款、待发货、待收货、已完成)和售后；index选中打开时的标签。
 */
@Route(path = "/app/GoodsOrder")
class GoodsOrderActivity : MBBaseActivity<ActivityGoodsOrderBinding, MBBaseViewModel>() {

    @Autowired(name = "index")
    @JvmField
    var index: String = "0"

    /**
     * Must keep one title per OrderStatus value, in the same order, with the after-sale title
     * last.
     */
    private val titles = listOf("全部", "待付款", "待发货", "待收货", "已完成", "售后")

    override fun getLayoutId(): Int = R.layout.activity_goods_order

    override fun getPageName(): String = "我的订单"

    override fun initView() {
        super.initView()
        binding.ivBack.setSingleClick { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position < OrderStatus.values().size) OrderWaitPayFragment.newInstance(OrderStatus.values()[position])
                else AftermarketFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // A non-numeric index opens the first tab, and an out-of-range index is clamped, so "9"
        // opens tab 5. Passing false skips the scroll animation.
        binding.viewPager.setCurrentItem(index.toIntOrNull()?.coerceIn(0, titles.size - 1) ?: 0, false)
    }
}
