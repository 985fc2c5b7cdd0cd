/*
 * Sets up one PropsDetailFragment page for each entry in PropsDetailFragment.cardStatuses and
 * links the pager to the tab layout. Tab labels come from PropsDetailFragment.tabTitles, both at
 * creation and again whenever the propsTabTitleChanged event fires. Whoever changes tabTitles must
 * post that event for the labels to update. showLoading toggles the progress view.
 */
package com.zalrotia.mysterybox.ui.props

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.shared.core.event.EventKeys
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityMinePropsBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 我的道具：每种状态(可使用、已使用、已失效)一个标签页(PropsDetailFragment)，标签上是各状态的数量。
 */
@Route(path = "/app/MinePropsActivity")
class MinePropsActivity : MBBaseActivity<ActivityMinePropsBinding, MBBaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_mine_props

    override fun getPageName(): String = "我的道具页面"

    override fun initView() {
        super.initView()
        title = "我的道具"
        val statuses = PropsDetailFragment.cardStatuses
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows cardStatuses while tabTitles is indexed by the same
            // positions, so both lists must be the same length.
            override fun getItemCount(): Int = statuses.size

            override fun createFragment(position: Int): Fragment = PropsDetailFragment.newInstance(statuses[position])
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = PropsDetailFragment.tabTitles[position]
        }.attach()
        LiveEventBus.get(EventKeys.propsTabTitleChanged(), Boolean::class.java).observe(this) {
            // The event's Boolean value is ignored; every label is re-read from tabTitles.
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.text = PropsDetailFragment.tabTitles[i]
            }
        }
    }

    /** 显示或关闭加载中 */
    fun showLoading(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
