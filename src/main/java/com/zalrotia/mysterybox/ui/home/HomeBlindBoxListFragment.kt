/*
 * Shows one category's boxes in a two-column grid fed by HomeBlindBoxListViewModel. The first
 * request comes from reloadBlindBoxList. Further pages come from the adapter's load-more callback
 * and arrive through moreRecordsLiveData. A home refresh event answers through recordsLiveData.
 * Scroll state changes are relayed on the event bus to whoever listens for HOME_BOX_SCROLL.
 */
package com.zalrotia.mysterybox.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.Router
import app.config.buildUrl
import app.shared.core.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.FragmentHomeBinding
import com.zalrotia.mysterybox.eventbus.EventString
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2

/**
 * The boxes of one home category, page by page: single cells span the row, double cells share it.
 * A tap opens the box's detail page.
 */
class HomeBlindBoxListFragment : MBBaseFragment<FragmentHomeBinding, HomeBlindBoxListViewModel>() {
    private val adapter = BlindBoxListAdapter2()
    /**
     * Read from the arguments set by newInstance; it is 0 when the fragment was made without them.
     */
    private var categoryId = 0

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getPageName(): String = "盲盒首页"

    override fun initArgument() {
        categoryId = arguments?.getInt("categoryId") ?: 0
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Of the grid's two spans, view type 2 takes one, so two such cells share a row; every
        // other type takes both spans.
        adapter.setGridSpanSizeLookup { _, viewType, _ -> if (viewType == 2) 1 else 2 }
        binding.recyclerView.adapter = adapter
        // Load-more only asks the view model; the records come back through moreRecordsLiveData
        // below.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreList(false, 0) }
        // The id of the tapped record goes as the id query parameter, and a null id becomes an
        // empty string.
        adapter.setOnItemClickListener { _, _, position ->
            Router.route("/app/BlindBoxDetailActivity".buildUrl(mapOf("id" to adapter.getItem(position).id.orEmpty())))
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Every scroll state change (idle, dragging, settling) is posted as its
                // RecyclerView constant.
                LiveEventBus.get(EventString.HOME_BOX_SCROLL, Int::class.java).post(newState)
            }
        })
    }

    override fun initViewObservable() {
        viewModel.moreRecordsLiveData.observe(viewLifecycleOwner) { records ->
            // page is already the next one: 2 after the first page
            if (viewModel.page <= 2) adapter.setList(records) else adapter.addData(records)
            // A short page ends paging: with pageSize 10, a page of 7 records calls loadMoreEnd,
            // while a page of 10 calls loadMoreComplete and allows another load.
            if (records.size < viewModel.pageSize) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
        // Full lists replace the adapter's data outright.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        // a countdown of a cell ended: every page loaded so far is fetched again
        LiveEventBus.get(EventKeys.homeRefreshKey(), Boolean::class.java).observe(viewLifecycleOwner) {
            viewModel.loadBlindBoxList(categoryId, false, 0)
        }
        // This is the first page request; its answer arrives on one of the two LiveData observed
        // above.
        viewModel.reloadBlindBoxList(categoryId, true, 0)
    }

    companion object {
        /**
         * The category travels in the arguments so it survives re-creation of the fragment and is
         * read back in initArgument.
         */
        fun newInstance(categoryId: Int) = HomeBlindBoxListFragment().apply {
            arguments = Bundle().apply { putInt("categoryId", categoryId) }
        }
    }
}
