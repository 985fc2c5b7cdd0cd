/*
 * Shows one category of the shop as a two-column grid and loads it a page at a time through
 * ShopGoodsViewModel. Each load passes the current sort type and the points limits read from the
 * parent ShopFragment. Results arrive on goodsData: page 1 replaces the rows and later pages
 * append. A failure arrives on loadFailed and marks the load-more footer as failed. A sticky
 * sort-type event and a shop refresh event both start again from page 1, and scrolling to the end
 * asks for the next page.
 */
package com.zalrotia.mysterybox.ui.shop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.config.Router
import app.shared.core.event.EventKeys
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ShopGoodsData
import com.zalrotia.mysterybox.databinding.FragmentSingleRecycleBinding
import com.zalrotia.mysterybox.ui.base.MBBaseFragment

/**
 * 商城的一个标签页：一个分类的商品，按商城选的价格排序和积分范围加载，滑到底加载下一页，点击打开商品的链接。
 */
class ShopGoodsFragment : MBBaseFragment<FragmentSingleRecycleBinding, ShopGoodsViewModel>() {
    companion object {
        /**
         * The category id goes in the arguments so a re-created fragment still loads the same
         * category.
         */
        fun newInstance(categoryId: Int) = ShopGoodsFragment().apply {
            arguments = Bundle().apply { putInt("categoryId", categoryId) }
        }
    }

    private class GoodsAdapter : BaseQuickAdapter<ShopGoodsData.Goods, BaseViewHolder>(R.layout.item_shop_goods), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShopGoodsData.Goods) {
            holder.setText(R.id.tvName, item.name)
            // A null integral shows the suffix alone.
            holder.setText(R.id.tvIntegral, "${item.integral.orEmpty()}积分")
            holder.getView<ImageView>(R.id.ivGoods).load(item.mainImage)
        }
    }

    private val adapter = GoodsAdapter()
    /**
     * This is compared with each sort event so the same value does not reload. Because the event
     * is sticky, the last value sent arrives as soon as the view is observed.
     */
    private var sortType = "default"

    override fun getLayoutId(): Int = R.layout.fragment_single_recycle

    override fun getPageName(): String = "商城商品列表"

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).linkUrl?.takeIf { it.isNotEmpty() }?.let { Router.route(it) }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadGoods(false) }
    }

    override fun initViewObservable() {
        viewModel.goodsData.observe(viewLifecycleOwner) { data ->
            val list = data.list.orEmpty()
            // The view model sets pageNum on each result, so 1 means a fresh load and anything
            // higher is a next page.
            if (data.pageNum == 1) adapter.setList(list) else adapter.addData(list)
            // A hasNextPage of null counts as the end of the list, the same as false.
            if (data.hasNextPage == true) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
            // This is checked after the merge, so an empty later page keeps the earlier rows and
            // does not show the empty view.
            binding.tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loadFailed.observe(viewLifecycleOwner) { adapter.loadMoreModule.loadMoreFail() }
        LiveEventBus.get(EventKeys.EVENT_KEY_SORT_TYPE_CHANGED, String::class.java).observeSticky(viewLifecycleOwner) {
            if (it != sortType) {
                sortType = it
                // The sticky event can arrive while loadInitialData's load is still running; the
                // view model cancels the earlier request.
                loadGoods(true)
            }
        }
        LiveEventBus.get<Any>(EventKeys.EVENT_KEY_REFRESH_SHOP).observe(viewLifecycleOwner) { loadGoods(true) }
    }

    override fun loadInitialData() {
        loadGoods(true)
    }

    /** 积分范围取自商城页面 */
    private fun loadGoods(firstPage: Boolean) {
        // If the parent is not a ShopFragment, both limits fall back through orEmpty.
        val shop = parentFragment as? ShopFragment
        // A missing category argument loads category 0.
        viewModel.loadGoods(arguments?.getInt("categoryId") ?: 0, sortType, shop?.minLimit.orEmpty(), shop?.maxLimit.orEmpty(), firstPage)
    }
}
