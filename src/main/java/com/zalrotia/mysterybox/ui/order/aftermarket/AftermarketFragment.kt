/*
 * Shows a paged list of after-sales orders with pull-to-refresh and load-more, and below it a
 * recommendation grid. The first onResume starts the initial load. The refresh and load-more
 * listeners set isRefresh before asking the view model for orders, and the order observer reads
 * that flag to replace or append. A page shorter than 20 items ends load-more and requests
 * recommendations. The recommendation observer then sets the empty view's visibility from the
 * current order list value.
 */
package com.zalrotia.mysterybox.ui.order.aftermarket

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.config.AppPrefs
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.FragmentAftermarketBinding
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.order.BoxOrderFragment
import com.zalrotia.mysterybox.view.EmptyView

class AftermarketFragment : MBBaseFragment<FragmentAftermarketBinding, AftermarketViewModel>() {
    private var recommendAdapter: BlindBoxListAdapter2? = null
    private val aftermarketAdapter = AftermarketAdapter()
    /**
     * Shared between the listeners and the order observer to tell whether the latest emission
     * replaces the list or is appended to it; it starts as true, so the first emission replaces.
     */
    private var isRefresh = true
    /**
     * Makes the initial load run on the first resume only, not on later resumes.
     */
    private var isFirstResume = true
    /**
     * Created on first access in initView, so its layout, button and image follow the AppPrefs
     * flags read at that moment.
     */
    private val emptyView by lazy {
        EmptyView(requireActivity(), if (AppPrefs.instance.isMoreBox) R.layout.item_empty_order_tiantian else R.layout.item_empty_match).apply {
            // 判断入口类型
            if (AppPrefs.instance.isMoreBox) {
                setButton("去开盲盒") { openBoxHome() }
            } else {
                // 设置空图片 和文字
                setImg(R.drawable.ic_default_old)
            }
            setText(if (!AppPrefs.instance.isSurpriseBox && !AppPrefs.instance.isKoifishBox) "这里什么都没有" else "这里空荡荡的")
        }
    }

    /**
     * Launches MainActivity with a tabName extra of boxHome.
     */
    fun openBoxHome() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.putExtra("tabName", "boxHome")
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aftermarket
    }

    override fun initView() {
        super.initView()
        binding.rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvOrder.adapter = aftermarketAdapter
        binding.refreshLayout.run {
            setOnRefreshListener {
                isRefresh = true
                // Passes false as the second argument, unlike the first load in onResume, which
                // passes true.
                viewModel.loadOrderList(isRefresh, false)
            }
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                isRefresh = false
                viewModel.loadOrderList(isRefresh, false)
            }
        }
        // With nested scrolling off, the enclosing NestedScrollView scrolls both lists as one
        // page.
        binding.rvOrder.isNestedScrollingEnabled = false
        binding.rvRecommend.isNestedScrollingEnabled = false
        // Hands touches on the scroll view to each listener of the grandparent BoxOrderFragment;
        // returning false leaves the touch to the scroll view.
        binding.root.findViewById<NestedScrollView>(cn.udesk.R.id.scrollView)
            ?.setOnTouchListener { v, event ->
                (parentFragment?.parentFragment as? BoxOrderFragment)?.touchListeners
                    ?.forEach { it.onTouch(v, event) }
                false
            }
        // The parent check keeps the same lazily created view from being added twice, which
        // addView would reject.
        if (emptyView.parent == null) binding.flContent.addView(emptyView)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getOrderList().observe(this) {
            if (isRefresh) {
                aftermarketAdapter.setList(it)
                // An empty result leaves the empty view as it is; the recommendation observer
                // decides its visibility.
                if (!it.isNullOrEmpty()) emptyView.visibility = View.GONE
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(true)
                // Twenty is the page-size threshold. A refresh returning 12 orders stops load-more
                // and fetches recommendations, while one returning 20 keeps load-more enabled.
                if ((it?.size ?: 0) < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    activity?.run { viewModel.loadRecommendList(this::class.java.simpleName) }
                }
            } else {
                if ((it?.size ?: 0) < 20) {
                    if (it != null && it.size > 0) {
                        aftermarketAdapter.addData(it)
                    }
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    activity?.run { viewModel.loadRecommendList(this::class.java.simpleName) }
                } else {
                    // A full page means more may follow, so load-more finishes normally and stays
                    // available.
                    aftermarketAdapter.addData(it!!)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        viewModel.getRecommendList().observe(this) {
            // With no recommendations, the empty view shows only if the order list is also empty,
            // and the footer goes under the orders instead.
            if (it.isNullOrEmpty()) {
                // 兼容订单列表没数据的情况
                val odOld = viewModel.getOrderList().value
                if (odOld.isNullOrEmpty()) emptyView.visibility = View.VISIBLE
                else emptyView.visibility = View.GONE
                binding.recommendTitle.visibility = View.GONE
                binding.rvRecommend.visibility = View.GONE
                val footerView: View =
                    layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                aftermarketAdapter.setFooterView(footerView)
            } else {
                emptyView.visibility = View.GONE
                binding.recommendTitle.visibility = View.VISIBLE
                binding.rvRecommend.visibility = View.VISIBLE
                // A new layout manager and adapter are built on every non-empty emission, with the
                // span count taken from the view model.
                binding.rvRecommend.layoutManager =
                    StaggeredGridLayoutManager(viewModel.getSpanCount(), StaggeredGridLayoutManager.VERTICAL)
                recommendAdapter = BlindBoxListAdapter2()
                binding.rvRecommend.adapter = recommendAdapter
                binding.rvRecommend.trackExposure()
                recommendAdapter?.run {
                    val footerView: View =
                        layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                    this.setFooterView(footerView)
                }
                recommendAdapter?.setList(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            isRefresh = true
            // Clears a no-more-data state left from an earlier short page so that load-more works
            // again.
            binding.refreshLayout.setNoMoreData(false)
            viewModel.loadOrderList(true, true)
        }
    }

    override fun getPageName(): String {
        return "售后"
    }
}
