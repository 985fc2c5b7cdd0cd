/*
 * Shows one order status's list, loading it page by page through OrderViewModel and displaying it
 * with WaitPayAdapter. initView reads the status argument, attaches the adapter and the refresh
 * and load-more listeners. onResume, pull-to-refresh and the order refresh event each reload page
 * 1. The orderList observer replaces or appends rows, runs a one-second expiry timer (message 1)
 * only for WAIT_PAY, and asks for recommendations when a page comes back short. The recommendList
 * observer then chooses between the empty view with a list footer and the recommendation grid.
 */
package com.zalrotia.mysterybox.ui.order.myOrder.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.databinding.FragmentGoodsOrderDetailBinding
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.order.OrderStatus
import com.zalrotia.mysterybox.ui.order.OrderViewModel
import com.zalrotia.mysterybox.ui.order.myOrder.adapter.WaitPayAdapter
import com.zalrotia.mysterybox.view.EmptyView
import app.config.AppPrefs
import app.shared.core.event.EventKeys
import app.core.common.ui.binding.setRoundRadius
import app.box.core.utils.DialogHelper

@Suppress("NAME_SHADOWING", "DEPRECATION")
class OrderWaitPayFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {
    /**
     * Assigned in initView; the handler checks isInitialized before reading it.
     */
    private lateinit var waitPayAdapter: WaitPayAdapter
    /**
     * Stays null until the first non-empty recommendation list arrives; while it has no data, a
     * short order page triggers a new recommendation request.
     */
    private var guessAdapter: BlindBoxListAdapter2? = null
    /**
     * Read from the "status" argument and passed to every load and cancel call; it stays 0 when
     * there are no arguments.
     */
    private var status = 0
    /**
     * Reset to 1 before each full reload, then overwritten with viewModel.getCurrentPage()
     * whenever a page arrives.
     */
    private var page = 1

    // Removes expired orders once a second while the list is not empty
    private val handler: Handler =
        @Suppress("UNCHECKED_CAST", "SMARTCAST_IMPOSSIBLE")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        // The lateinit field is only assigned in initView, and reading it before
                        // then would throw.
                        if (!this@OrderWaitPayFragment::waitPayAdapter.isInitialized) return
                        with(waitPayAdapter) {
                            if (data.size > 0) {
                                val iterator: MutableIterator<OrderBean.Order> = data.iterator()
                                while (iterator.hasNext()) {
                                    val order = iterator.next()
                                    // An order whose expireTime is already behind the current
                                    // epoch milliseconds, even by 1 ms, is removed on this tick.
                                    if (order.expireTime < System.currentTimeMillis()) {
                                        iterator.remove()
                                    }
                                }
                                notifyDataSetChanged()
                                // The tick is re-posted only from the non-empty branch. If this
                                // pass removes the last order, one more tick runs, finds size 0
                                // and ends the loop.
                                sendEmptyMessageDelayed(1, 1000L)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Created on first access in initView and placed in layoutContainer, apart from the adapter's
     * own empty view; only the observers change its visibility.
     */
    private val emptyView: EmptyView by lazy {
        EmptyView(
            requireActivity(),
            if (AppPrefs.instance.isMoreBox()) R.layout.item_empty_order_tiantian else R.layout.item_empty_match
        ).also { emptyView ->
            if (AppPrefs.instance.isMoreBox()) {
                // Only the isMoreBox layout gets a button; the other layout gets an image instead.
                emptyView.setButton(
                    "去开盲盒"
                ) { navigateToBoxHome() }
            } else {
                emptyView.setImg(R.drawable.ic_default_old)
            }
            if (AppPrefs.instance.isCoolPlayerBox()) {
                // The ?. skips the rounding when the inflated layout has no llRoot.
                emptyView.findViewById<android.view.View>(R.id.llRoot)?.setRoundRadius("0 10 10 0")
            }
            emptyView.setText(
                if (AppPrefs.instance.isSurpriseBox() || AppPrefs.instance.isKoifishBox())
                    "这里空荡荡的"
                else
                    "这里什么都没有"
            )
        }
    }

    /**
     * The button labels depend on isSurpriseBox/isKoifishBox. Only the confirming listener calls
     * viewModel.cancelOrder, passing the fragment's status with the id.
     */
    fun cancelOrder(id: String) {
        DialogHelper.showConfirmDialog(
            activity,
            "确定取消订单？",
            if (AppPrefs.instance.isSurpriseBox() || AppPrefs.instance.isKoifishBox())
                "我再想想"
            else
                "取消",
            if (AppPrefs.instance.isSurpriseBox() || AppPrefs.instance.isKoifishBox())
                "去意已决"
            else
                "确定",
            object : DialogHelper.DialogListener {
                override fun onClick(
                    dialog: AlertDialog?,
                    view: View?
                ) {
                    viewModel.cancelOrder(id, status)
                }
            }, null
        )
    }

    /**
     * Gives the adapter its own empty view, which uses item_empty instead of item_empty_match for
     * non-MoreBox, and sends btn_cancel taps to cancelOrder with that row's id.
     */
    private fun createAdapter(): WaitPayAdapter {
        return WaitPayAdapter().apply {
            setEmptyView(
                EmptyView(
                    requireActivity(),
                    if (AppPrefs.instance.isMoreBox()) R.layout.item_empty_order_tiantian else R.layout.item_empty
                ).also { emptyView ->
                    if (AppPrefs.instance.isMoreBox()) {
                        emptyView.setButton(
                            "去开盲盒"
                        ) { navigateToBoxHome() }
                    } else {
                        emptyView.setImg(R.drawable.ic_default_old)
                    }
                    if (AppPrefs.instance.isCoolPlayerBox()) {
                        emptyView.findViewById<android.view.View>(R.id.llRoot)?.setRoundRadius("0 10 10 0")
                    }
                    emptyView.setText(
                        if (AppPrefs.instance.isSurpriseBox() || AppPrefs.instance.isKoifishBox())
                            "这里空荡荡的"
                        else
                            "这里什么都没有"
                    )
                }
            )
            setOnItemChildClickListener { adapter, view, position ->
                val order = adapter.data[position] as OrderBean.Order
                when (view.id) {
                    R.id.btn_cancel -> cancelOrder(order.id)
                }
            }
        }
    }

    /**
     * Starts MainActivity with the extra tabName set to "boxHome".
     */
    private fun navigateToBoxHome() {
        startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
            putExtra("tabName", "boxHome")
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_order_detail
    }

    override fun initView() {
        super.initView()
        // getInt returns 0 when the key is missing.
        arguments?.let {
            status = it.getInt("status")
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        waitPayAdapter = createAdapter()
        binding.rvOrder.adapter = waitPayAdapter
        // Pull-to-refresh always starts again from page 1.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.loadOrderList(status, page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // the current page is taken from the view model once the next page arrives
            viewModel.loadOrderList(status, page + 1)
        }

        binding.rvGuessYouLike.trackExposure()

        // addView throws IllegalStateException for a child that already has a parent, so the view
        // is added only while it is detached.
        if (emptyView.parent == null) {
            binding.layoutContainer.addView(emptyView)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderList.observe(this) {
            page = viewModel.getCurrentPage()
            if (page == 1) {
                // Page 1 replaces all rows. An empty result does not show emptyView here; the
                // recommendList observer decides that.
                waitPayAdapter.setList(it)
                if (!it.isNullOrEmpty()) {
                    emptyView.visibility = View.GONE
                }
            } else {
                waitPayAdapter.addData(it)
            }
            // The expiry timer runs only for WAIT_PAY. removeMessages(1) keeps a single pending
            // tick when several pages arrive one after another.
            if (status == OrderStatus.WAIT_PAY.status) {
                if (waitPayAdapter.data.size > 0) {
                    handler.removeMessages(1)
                    handler.sendEmptyMessageDelayed(1, 1000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Load-more stays on only after a full page. If PAGE_SIZE were 10, a page of 10 keeps
            // it on, while a page of 7 turns it off as the end of the list.
            binding.refreshLayout.setEnableLoadMore(it.size == OrderViewModel.PAGE_SIZE)

            // A full page hides the recommendations. A short page shows them, reusing the loaded
            // guessAdapter data or requesting it once.
            if (it.size == OrderViewModel.PAGE_SIZE) {
                binding.layoutGuessYouLike.visibility = View.GONE
            } else {
                if (guessAdapter?.data.isNullOrEmpty()) {
                    activity?.let { act ->
                        viewModel.requestRecommend(act.javaClass.simpleName)
                    }
                } else {
                    binding.layoutGuessYouLike.visibility = View.VISIBLE
                }
            }
        }

        // With no recommendations, emptyView follows the current order list and the order list
        // gets the footer. Otherwise the footer moves from the order list to the recommendation
        // grid.
        viewModel.recommendList.observe(this) {
            if (it.isNullOrEmpty()) {
                val orders = viewModel.orderList.value
                if (orders.isNullOrEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }

                binding.layoutGuessYouLike.visibility = View.GONE

                waitPayAdapter.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
            } else {
                emptyView.visibility = View.GONE
                waitPayAdapter.run {
                    removeAllFooterView()
                }
                binding.layoutGuessYouLike.visibility = View.VISIBLE
                binding.rvGuessYouLike.layoutManager = StaggeredGridLayoutManager(
                    viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL
                )
                // A new adapter is built on each non-empty emission and replaces the previous one
                // on rvGuessYouLike.
                guessAdapter = BlindBoxListAdapter2().apply {
                    binding.rvGuessYouLike.adapter = this
                    setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
                }
                guessAdapter?.setList(it)
            }
        }

        // Any value posted under orderRefreshKey reloads page 1; the Int payload is not read.
        LiveEventBus.get<Int>(EventKeys.orderRefreshKey).observe(this) {
            page = 1
            viewModel.loadOrderList(status, page)
        }
    }

    /**
     * Drops pending ticks so the main-looper handler stops touching the adapter after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reloads page 1 every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        page = 1
        viewModel.loadOrderList(status, page)
    }

    companion object {
        /**
         * Stores the status under "status", which initView reads back into the status field.
         */
        fun newInstance(orderStatus: OrderStatus): OrderWaitPayFragment {
            val fragment = OrderWaitPayFragment()
            val bundle = Bundle()
            bundle.putInt("status", orderStatus.status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageName(): String {
        return "待付款订单列表页面"
    }
}
