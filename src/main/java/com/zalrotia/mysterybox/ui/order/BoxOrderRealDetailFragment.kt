/*
 * Shows the orders of one warehouse category, picked by the "status" argument, and lets the user
 * act on the orders they select. Pages of orders, recommendations, banners and bubbles come from
 * OrderViewModel, and the LiveData observers set up in initView and initViewObservable each update
 * their own part of the screen. setupFunctionButtons turns server button configs and switch values
 * into up to four bottom buttons, putting any extra buttons into a "more" menu. Each button runs
 * recycle, compose, exchange, redemption, deliver or a custom link on the selected orders. Recycle
 * and exchange can first ask the server for a calculation: the selection is saved in fields, and
 * the result observers read it back to open the confirm dialog. Every finished action ends in
 * onOrderConsumed, which reloads the list. initButtonStyles must run before the first button
 * rebuild, because the styles it captures are lateinit.
 */
package com.zalrotia.mysterybox.ui.order

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.box.core.manager.AppConfigManager
import app.box.core.manager.LocalCache
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.shared.core.event.EventKeys
import app.box.core.ui.ext.applyButtonStyle
import app.box.core.ui.warehouse.BannerBinder
import app.box.core.ui.warehouse.WarehouseHost
import app.box.core.ui.warehouse.button.ButtonStyle
import app.box.core.ui.warehouse.button.WarehouseButton
import app.box.core.util.BubbleHelper
import app.box.core.util.ViewAnimator
import app.shared.core.util.TrackingReporter
import app.util.DrawTextFormatter

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AMSecondLevel
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.bean.RecoveryResponseBeen
import com.zalrotia.mysterybox.bean.RedemptionResult
import com.zalrotia.mysterybox.bean.WarehouseConfig
import com.zalrotia.mysterybox.databinding.FragmentBoxorderRealdetailBinding
import com.zalrotia.mysterybox.dialog.ExchangeDialog
import com.zalrotia.mysterybox.dialog.RedemptionDialog
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.exchange.ExchangeSpecialGoodsTipsDialog
import com.zalrotia.mysterybox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.order.orderAdapter.WareHouseAdapter
import com.zalrotia.mysterybox.view.EmptyView
import com.xy.common.ext.networkAvailable
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Warehouse tab fragment. It passes itself as the host of BannerBinder, and its parent
 * BoxOrderFragment is reached through parentFragment casts.
 */
class BoxOrderRealDetailFragment :
    MBBaseFragment<FragmentBoxorderRealdetailBinding, OrderViewModel>(), WarehouseHost {

    // 推荐盲盒列表
    private var blindBoxAdapter: BlindBoxListAdapter2? = null
    /**
     * Multi-type adapter with one binder registered for BannerItem; the bannerList observer in
     * initViewObservable fills it.
     */
    private var bannerAdapter: BaseBinderAdapter? = null
    /**
     * Looked up by id from the root view rather than through the binding, so it may be null; every
     * use goes through a safe call.
     */
    private var bannerRecyclerView: RecyclerView? = null
    private var closeBannerView: ImageView? = null

    /**
     * Wires every listener and observer. The views are configured from warehouseType, so the
     * "status" argument is read before the adapter and the page code are set up.
     */
    override fun initView() {
        super.initView()
        // Runs first so the styles hold the buttons' original background and colours before
        // setupFunctionButtons repaints them.
        initButtonStyles()
        // When the host is HomeStoreActivity, its sourceTag and sourceId are copied. A sourceTag
        // of "select" later triggers auto-select, and sourceId goes into bubble requests.
        if (activity is HomeStoreActivity) {
            val homeStoreActivity = activity as HomeStoreActivity
            sourceTag = homeStoreActivity.sourceTag
            sourceId = homeStoreActivity.sourceId
        }
        trackPage("wareHousePage")
        val args = arguments
        if (args != null) {
            // The status was stored by newInstance. If there are no arguments, warehouseType stays
            // null and loadOrders never sends a request.
            warehouseType = args.getInt("status")
            orderAdapter = WareHouseAdapter(childFragmentManager)
            // Only the RECYCLE category shows the adapter's hint.
            orderAdapter.showHint = warehouseType == StorageCategory.RECYCLE.status
            // Only WAIT_REQUEST orders are selectable, so the checkbox mode, the tip close button
            // and the select-all wiring are set up only for that category.
            if (warehouseType == StorageCategory.WAIT_REQUEST.status) {
                orderAdapter.editMode = true
                getBinding().ivCloseTip.setOnClickListener {
                    getBinding().clTip.visibility = View.GONE
                    // Remembered for this fragment's lifetime, so later list reloads in the
                    // orderList observer keep the tip hidden.
                    tipClosed = true
                }
                getBinding().cbSelectAll.setOnClickListener {
                    // The click has already toggled isChecked, so the new state is passed on to
                    // select or clear every row.
                    orderAdapter.selectAll(getBinding().cbSelectAll.isChecked)
                }
                // The adapter reports the combined check state, so the select-all box follows
                // changes made to single rows.
                orderAdapter.setOnCbChangeListener(object : WareHouseAdapter.OnCbChangeListener {
                    override fun onCbChanged(checked: Boolean) {
                        getBinding().cbSelectAll.isChecked = checked
                    }
                })
            }
        }
        val binderAdapter = BaseBinderAdapter()
        val bannerBinder = BannerBinder(this)
        binderAdapter.addItemBinder(BannerItem::class.java, bannerBinder, null)
        bannerAdapter = binderAdapter
        // With nested scrolling off, an outer scrolling parent such as the NestedScrollView looked
        // up below handles scroll and fling for both lists.
        getBinding().rvOrder.isNestedScrollingEnabled = false
        getBinding().rvRecomment.isNestedScrollingEnabled = false
        bannerRecyclerView = getBinding().root.findViewById<RecyclerView>(com.zalrotia.energybox.R.id.rv_store_banner)
        closeBannerView = getBinding().root.findViewById<ImageView>(com.zalrotia.energybox.R.id.img_close_banner)
        bannerRecyclerView?.adapter = bannerAdapter
        closeBannerView?.setSingleClick {
            // The closed state is kept per category in LocalCache, keyed by warehouseType as a
            // string (status 4 gives "4"), so onResume and the banner observer keep the banner
            // hidden.
            LocalCache.getInstance().bannerClosedMap[warehouseType.toString()] = true
            bannerRecyclerView?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }
        // pageCode drives banner requests and tracking. For example, status 4 gives
        // warehouseRecoverPage. Any other value, including null, falls back to warehousePage.
        pageCode = when (warehouseType) {
            1 -> "warehousePage"
            4 -> "warehouseRecoverPage"
            10 -> "warehouseExchangePage"
            else -> "warehousePage"
        }
        getBinding().tvNotice.text = AppPrefs.getSysConfig().warehouse_banner_word
        // The notice bar shows only when the configured banner text is neither null nor blank.
        getBinding().llNotice.visibility =
            if (AppPrefs.getSysConfig().warehouse_banner_word.isNullOrBlank()) View.GONE else View.VISIBLE
        getBinding().rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        getBinding().rvOrder.adapter = orderAdapter
        // The empty-state layout variant depends on isMoreBox.
        val emptyLayout = if (AppPrefs.isMoreBox()) {
            com.zalrotia.energybox.R.layout.item_empty_store_tiantian
        } else {
            com.zalrotia.energybox.R.layout.item_empty
        }
        val emptyView = EmptyView(requireActivity(), emptyLayout)
        // The open-box button needs both isMoreBox and shieldOpenBox == 1.
        if (AppPrefs.isMoreBox() && AppConfigManager.getAuditConfig().shieldOpenBox == 1) {
            emptyView.setOpenBoxButton("去开盲盒")
        }
        orderAdapter.setEmptyView(emptyView)
        // Retry goes through reloadOrders, so network availability is checked again before any
        // request.
        getBinding().layoutNoNetwork.tvRetry.setOnClickListener { reloadOrders() }
        val refreshLayout = getBinding().refreshLayout
        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the page dialogs as well as page one of the orders.
            loadPageDialog()
            reloadOrders()
        }
        refreshLayout.setOnLoadMoreListener {
            // Set before the request so the orderList observer appends the response instead of
            // replacing the list. pageIndex itself only moves forward when that response arrives.
            loadingMore = true
            loadOrders(pageIndex + 1)
        }
        // Any exception while building the buttons is printed and ignored, so a bad config does
        // not crash the page.
        getViewModel().warehouseConfigs.observe(this) { configs ->
            try {
                setupFunctionButtons(configs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        getViewModel().orderExchangeBean.observe(this) { bean ->
            if (bean != null && context != null && !exchangeDialog.isAdded) {
                exchangeDialog.arguments = Bundle().apply {
                    putParcelable("OrderExchangeBean", bean)
                }
                exchangeDialog.setOnExchangeConfirm {
                    // The order numbers are read when the user confirms, not when the dialog
                    // opens, and they include every selected order.
                    val orderNos = orderAdapter.getSelectedItems().map { it.orderNo }.toMutableList()
                    getViewModel().exchangeOrders(orderNos)
                }
                exchangeDialog.show(childFragmentManager, "ExchangeDialog")
            }
        }
        getViewModel().exchangeResult.observe(this) { result ->
            if (result == null || result != 1) {
                showToast("兑换失败")
            } else {
                // On success, user info is refreshed, the dialog closes, the list reloads and the
                // exchange is tracked with the orders still selected in the adapter.
                LoginManager.refreshUserInfo()
                exchangeDialog.dismissAllowingStateLoss()
                reloadOrders()
                showToast("兑换成功,请前往商城使用。")
                trackSelectedOrders("exchange_pay_sucess")
            }
        }
        getViewModel().orderList.observe(this) { list ->
            if (!loadingMore) {
                // A fresh load always resets paging to page 1, whichever call started it.
                pageIndex = 1
                getBinding().refreshLayout.finishRefresh()
                orderAdapter.setList(list)
                // Kept so the recommendList observer can decide whether to show the empty-match
                // view when recommendations are also empty.
                showEmptyButton = list.isNullOrEmpty()
                if (!list.isNullOrEmpty()) {
                    getBinding().itemEmptyMatch.visibility = View.GONE
                }
                // The tip shows only when there are orders, the user has not closed it, and the
                // category is WAIT_REQUEST.
                getBinding().clTip.visibility =
                    if (list.isNotEmpty() && !tipClosed && warehouseType == StorageCategory.WAIT_REQUEST.status) View.VISIBLE else View.GONE
                // The list was replaced, so the select-all box is cleared.
                getBinding().cbSelectAll.isChecked = false
                if (warehouseType == StorageCategory.WAIT_REQUEST.status) {
                    getBinding().clBottomBtn.visibility = View.VISIBLE
                    // Only WAIT_REQUEST tells the parent BoxOrderFragment that its list has
                    // loaded.
                    val boxOrderFragment = parentFragment as? BoxOrderFragment
                    boxOrderFragment?.onWaitRequestLoaded()
                }
            } else {
                // Moves forward only on a response. For example, with pageIndex 2, load-more asks
                // for page 3 and this line sets pageIndex to 3.
                pageIndex++
                getBinding().refreshLayout.finishLoadMore()
                orderAdapter.addData(list)
                // When select-all is on, the new page is selected too, so the "all" state stays
                // true.
                if (getBinding().cbSelectAll.isChecked) {
                    orderAdapter.selectAll(true)
                }
            }
            // Load-more is allowed only after a full page. With PAGE_SIZE 20, a 20-item response
            // keeps it on and a 7-item response turns it off.
            getBinding().refreshLayout.setEnableLoadMore(list.size >= OrderViewModel.PAGE_SIZE)
            // A full page means more orders may follow, so recommendations stay hidden. A short
            // page means the end was reached: recommendations are requested once if the adapter
            // has none, otherwise shown again.
            if (list.size == OrderViewModel.PAGE_SIZE) {
                getBinding().rvRecomment.visibility = View.GONE
                getBinding().clHead.visibility = View.GONE
            } else {
                if (blindBoxAdapter?.data.isNullOrEmpty()) {
                    getViewModel().requestRecommend(this.javaClass.simpleName)
                } else {
                    getBinding().rvRecomment.visibility = View.VISIBLE
                    getBinding().clHead.visibility = View.VISIBLE
                }
            }
            // 从外部带 select 进入时，自动全选并打开回收或兑换
            if (warehouseType == StorageCategory.WAIT_REQUEST.status && sourceTag == "select") {
                // Cleared at once so the auto-select runs only once per entry, not on every list
                // emission.
                sourceTag = ""
                // lifecycleScope cancels this coroutine, delay included, when the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    // An empty list reports "3" and stops. After a recycle the code reports "2",
                    // after an exchange "1", and "3" when neither switch is on.
                    if (orderAdapter.data.isEmpty()) {
                        TrackingReporter.trackAutoSelect("3")
                        return@launch
                    }
                    // performClick toggles the box and runs its listener, which selects every
                    // loaded order.
                    getBinding().cbSelectAll.performClick()
                    // Waits 500 ms after selecting before triggering a button.
                    delay(500L)
                    // Recycle wins when both switches are on. Buttons are found by their display
                    // text, and onClick gets a null view.
                    if (SwitchConfig.getSwitch("recoveryGoods10") == 1) {
                        btnCallbacks.firstOrNull { it.text == "回收" }?.onClick?.invoke(null)
                        TrackingReporter.trackAutoSelect("2")
                        return@launch
                    }
                    if (SwitchConfig.getSwitch("exchangeIntegral02") == 1) {
                        btnCallbacks.firstOrNull { it.text == "兑换" }?.onClick?.invoke(null)
                        TrackingReporter.trackAutoSelect("1")
                        return@launch
                    }
                    TrackingReporter.trackAutoSelect("3")
                }
            }
        }
        // Decides between the empty-match view plus the order-list footer, and the recommendation
        // grid.
        getViewModel().recommendList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // The empty-match view shows only when the order list was empty as well; otherwise
                // it stays hidden.
                if (showEmptyButton) {
                    getBinding().itemEmptyMatch.visibility = View.VISIBLE
                    if (AppPrefs.isMoreBox()) {
                        // The button inside the empty-match view opens MainActivity on the
                        // "boxHome" tab.
                        val btn = getBinding().itemEmptyMatch.findViewById<TextView>(R.id.btn)
                        btn.visibility = View.VISIBLE
                        btn.text = "去开盲盒"
                        btn.setSingleClick {
                            val intent = Intent(requireActivity(), MainActivity::class.java)
                            intent.putExtra("tabName", "boxHome")
                            startActivity(intent)
                        }
                    }
                    if (AppConfigManager.isCustomButtonStyle()) {
                        val btn = getBinding().itemEmptyMatch.findViewById<TextView>(R.id.btn)
                        applyButtonStyle(btn, true)
                    }
                } else {
                    getBinding().itemEmptyMatch.visibility = View.GONE
                }
                getBinding().clHead.visibility = View.GONE
                // With no recommendations, the end-of-list footer is set on the order list instead
                // of the grid.
                val footView = layoutInflater.inflate(com.zalrotia.energybox.R.layout.view_goods_foot, null, false)
                orderAdapter.setFooterView(footView)
            } else {
                getBinding().itemEmptyMatch.visibility = View.GONE
                getBinding().rvRecomment.visibility = View.VISIBLE
                getBinding().clHead.visibility = View.VISIBLE
                // The layout manager, adapter, caches, exposure tracking and footer are set up
                // once, on the first non-empty list; later emissions only replace the data.
                if (blindBoxAdapter == null) {
                    getBinding().rvRecomment.layoutManager =
                        StaggeredGridLayoutManager(getViewModel().spanCount, StaggeredGridLayoutManager.VERTICAL)
                    blindBoxAdapter = BlindBoxListAdapter2()
                    getBinding().rvRecomment.adapter = blindBoxAdapter
                    getBinding().rvRecomment.setItemViewCacheSize(5)
                    // Allows up to 20 recycled views each for view types 1 and 2 in the grid.
                    getBinding().rvRecomment.recycledViewPool.setMaxRecycledViews(1, 20)
                    getBinding().rvRecomment.recycledViewPool.setMaxRecycledViews(2, 20)
                    getBinding().rvRecomment.trackExposure()
                    val footView = layoutInflater.inflate(com.zalrotia.energybox.R.layout.view_goods_foot, null, false)
                    blindBoxAdapter?.setFooterView(footView)
                }
                blindBoxAdapter?.setList(list)
            }
        }
        getViewModel().bubbleList.observe(this) { list ->
            val funBtns = mutableListOf(
                getBinding().btnFunTwo,
                getBinding().btnFunThree,
                getBinding().btnFunFour,
                getBinding().btnFunOne
            )
            val bubbles = mutableListOf(
                getBinding().tvBubbleTwo,
                getBinding().tvBubbleThree,
                getBinding().tvBubbleFour,
                getBinding().tvBubbleOne
            )
            // Matches the button texts by index: position 0 is 合成, 1 is 兑换, 2 is 回收.
            val positionKeys = mutableListOf(
                "warehousePageComposeButton",
                "warehousePageExchangeButton",
                "warehousePageRecoverButton"
            )
            // Every bubble is hidden first, so only bubbles from this emission can appear.
            for (bubble in bubbles) {
                bubble.visibility = View.GONE
            }
            for (data in list) {
                if (positionKeys.contains(data.positionKey)) {
                    // For example, warehousePageExchangeButton is at index 1, which picks 兑换. The
                    // button is then found by its visible text, so a button with a different
                    // configured text gets no bubble.
                    val btnText = mutableListOf("合成", "兑换", "回收")[positionKeys.indexOf(data.positionKey)]
                    val flags = AppCacheSettings.getInstance().warehouseBubbleShowedFlags
                    // 同一时间只展示一个气泡
                    if (bubbles.none { it.visibility == View.VISIBLE }) {
                        funBtns.forEachIndexed { index, btn ->
                            if (btn.text == btnText && btn.visibility == View.VISIBLE) {
                                // Without a bubbleKey, the slot index is the key. Shown keys are
                                // stored as "(key)" pieces in one string, for example "(abc)(2)",
                                // and checked with contains.
                                val bubbleKey = data.bubbleData?.bubbleKey ?: index
                                if (!flags.contains("($bubbleKey)")) {
                                    BubbleHelper.showBubble(bubbles[index], data.bubbleData, lifecycleScope)
                                    ViewAnimator.play(bubbles[index], 1000L)
                                    val repeatableKeys = mutableListOf<String>(
                                        "warehousePageExchangeButton02",
                                        "warehousePageRecoverButton02"
                                    )
                                    // The two 02 keys are never recorded, so their bubbles can
                                    // show again every time.
                                    if (!repeatableKeys.contains(data.bubbleData?.bubbleKey)) {
                                        // The key is recorded one second after showing. It is
                                        // appended to the flags string read at the start of this
                                        // item.
                                        btn.postDelayed({
                                            AppCacheSettings.getInstance().warehouseBubbleShowedFlags =
                                                flags + "(" + (data.bubbleData?.bubbleKey ?: index) + ")"
                                        }, 1000L)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any post on the refresh key reloads page one.
        LiveEventBus.get<Int>(EventKeys.refreshKey()).observe(this) {
            reloadOrders()
        }
        // If the server asks for a second check, the special-goods tip dialog must be confirmed
        // first. The recycle popup then uses selectedOrders and recycleOrderNos, which recycle()
        // saved before requesting the calculation.
        getViewModel().recycleCalculateResult.observe(this) { result ->
            if (result.secondCheckSwitch == true) {
                ExchangeSpecialGoodsTipsDialog.newInstance(result.secondCheckContent).setOnConfirm { confirm: Boolean ->
                    if (confirm) {
                        showRecyclePop(selectedOrders, recycleOrderNos)
                    }
                }.show(this)
            } else {
                showRecyclePop(selectedOrders, recycleOrderNos)
            }
        }
        // Same flow for exchange, using the order numbers and goods ids saved by exchange().
        getViewModel().exchangeCalculateResult.observe(this) { data ->
            if (data.secondCheckSwitch == true) {
                ExchangeSpecialGoodsTipsDialog.newInstance(data.secondCheckContent).setOnConfirm { confirm: Boolean ->
                    if (confirm) {
                        showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds)
                    }
                }.show(this)
            } else {
                showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds)
            }
        }
        // The scroll view is found by an id from another package's R class. Touches are passed to
        // the parent's touchListeners, and returning false leaves the event unconsumed so
        // scrolling still works.
        val scrollView = getBinding().root.findViewById<NestedScrollView>(cn.udesk.R.id.scrollView)
        scrollView?.setOnTouchListener { v, event ->
            val boxOrderFragment = parentFragment as? BoxOrderFragment
            if (boxOrderFragment != null) {
                for (listener in boxOrderFragment.touchListeners) {
                    listener.onTouch(v, event)
                }
            }
            false
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The user's close flag takes priority. After that, the close icon shows only when
        // warehouse_page_banner_switch is non-zero, with null counted as 0.
        getViewModel().bannerList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                bannerRecyclerView?.visibility = View.GONE
                closeBannerView?.visibility = View.GONE
            } else {
                bannerAdapter?.setList(list)
                if (LocalCache.getInstance().bannerClosedMap[warehouseType.toString()] == true) {
                    bannerRecyclerView?.visibility = View.GONE
                    closeBannerView?.visibility = View.GONE
                } else {
                    if ((AppPrefs.getSysConfig().warehouse_page_banner_switch ?: 0) == 0) {
                        closeBannerView?.visibility = View.GONE
                    } else {
                        closeBannerView?.visibility = View.VISIBLE
                    }
                    bannerRecyclerView?.visibility = View.VISIBLE
                }
            }
        }
        // 点击“更多”菜单以外的区域时收起菜单
        LiveEventBus.get<Any>(LiveEventBusKey.WARE_HOUSE_ACTIVITY_TOUCH_EVRNT).observe(this) { touchEvent ->
            try {
                // Any non-MotionEvent payload makes this cast throw; the catch below prints and
                // ignores it.
                val event = touchEvent as MotionEvent
                if (getBinding().llMoreBtns.visibility == View.VISIBLE) {
                    val btnRect = Rect()
                    // Slot four always holds the "more" button when there is one, so taps on it or
                    // inside the menu leave the menu open.
                    getBinding().btnFunFour.getGlobalVisibleRect(btnRect)
                    val moreRect = Rect()
                    getBinding().llMoreBtns.getGlobalVisibleRect(moreRect)
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    if (!btnRect.contains(x, y) && !moreRect.contains(x, y)) {
                        getBinding().llMoreBtns.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Results posted by screens outside this fragment go through the same consume path as the
        // local dialogs.
        LiveEventBus.get<RecoveryResponseBeen>(EventKeys.recycleResultKey()).observe(this) {
            onOrderConsumed("recycle", it.localOrderNos)
        }
        LiveEventBus.get<IntegralExchangeBean>(EventKeys.exchangeResultKey()).observe(this) {
            onOrderConsumed("exchange", it.localOrderNos)
        }
        LiveEventBus.get<RedemptionResult>(EventKeys.redemptionResultKey()).observe(this) {
            onOrderConsumed("redemption", it.orderNos)
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayoutId(): Int {
        return com.zalrotia.energybox.R.layout.fragment_boxorder_realdetail
    }


    override fun getPageName(): String {
        return "仓库页"
    }

    /**
     * Page code under which page dialogs are requested.
     */
    override fun getDialogPageCode(): String {
        return "wareHousePage"
    }

    override fun isChildPage(): Boolean {
        return true
    }

    override fun getParentPageName(): String {
        return "BoxOrderFragment"

    }

    /**
     * WAIT_REQUEST also shows the "init" position dialog, but only after the page dialogs have
     * finished loading.
     */
    override fun loadPageDialog() {
        super.loadPageDialog()
        if (warehouseType != StorageCategory.WAIT_REQUEST.status) {
            getViewModel().requestPageDialogs("wareHousePage")
        } else {
            getViewModel().requestPageDialogs("wareHousePage", onFinish = {
                getViewModel().showPositionDialog("wareHousePage", "init", DialogBusinessBean())
            })
        }
    }

    override fun onPageShow() {
        super.onPageShow()
    }

    /**
     * Besides the base refresh, banners are requested again for the current pageCode.
     */
    override fun refreshData(refreshBubble: Boolean?) {
        super.refreshData(refreshBubble)
        getViewModel().requestBanner(pageCode)
    }

    /**
     * True once a WAIT_REQUEST load has made the bottom bar visible.
     */
    override fun isBottomBarVisible(): Boolean {
        return getBinding().clBottomBtn.visibility == View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cached banners means that, if the same list is used again, onResume's empty
        // check sends a new banner request.
        getViewModel().bannerList.value?.clear()
    }

    override fun onResume() {
        super.onResume()
        // The "more" menu always starts closed when the page comes back.
        getBinding().llMoreBtns.visibility = View.GONE
        // Bubbles are requested only for WAIT_REQUEST with queryType 1. When the host is
        // HomeStoreActivity, its hideBubble value is passed as well.
        if (warehouseType != null && warehouseType == StorageCategory.WAIT_REQUEST.status && queryType == 1) {
            val hostActivity = activity
            if (hostActivity is HomeStoreActivity) {
                val hideBubble = hostActivity.hideBubble
                getViewModel().requestStoreBubble(sourceId, hideBubble)
            } else {
                getViewModel().requestStoreBubble(sourceId)
            }
        }
        // Every resume reloads page one. The loading indicator is shown only for the very first
        // load.
        loadingMore = false
        loadOrders(1, firstLoad)
        firstLoad = false
        // True when the list is null or empty, so banners are requested whenever none are cached.
        if (getViewModel().bannerList.value?.isEmpty() != false) {
            getViewModel().requestBanner(pageCode)
        }
        if (LocalCache.getInstance().bannerClosedMap[warehouseType.toString()] == true) {
            bannerRecyclerView?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }
    }

    /**
     * True from a load-more request until its response. reloadOrders and onResume set it back to
     * false.
     */
    var loadingMore = false

    var showEmptyButton = false

    // 兑换选中的订单号与商品ID
    var exchangeOrderNos = ""
    /**
     * Comma-joined, filled by exchange() and read back by the exchangeCalculateResult observer.
     */
    var exchangeGoodsIds = ""
    /**
     * Last popup shown through showRecyclePop; createRecyclePop does not set it.
     */
    private var recyclePop: RecyclePop? = null

    /**
     * Look taken from btnFunOne for deliver (isPickUp) buttons.
     */
    lateinit var pickUpStyle: ButtonStyle

    /**
     * Look taken from btnFunTwo for every other button.
     */
    lateinit var normalStyle: ButtonStyle

    /**
     * Rebuilt on every config emission. Indexes 0 to 4 are recycle, compose, exchange, redemption
     * and deliver (config type minus one), followed by type 99 buttons in config order.
     */
    lateinit var btnCallbacks: MutableList<WarehouseButton>

    private lateinit var orderAdapter: WareHouseAdapter

    /**
     * Replaced in initView by the status-based code.
     */
    private var pageCode = PageCode.WAREHOUSE_PAGE.code

    //记录首次加载
    private var firstLoad = true

    /**
     * Last page loaded; the next load-more asks for pageIndex + 1.
     */
    private var pageIndex: Int = 1

    var sourceTag: String = ""

    private var sourceId: String = ""

    /**
     * Kept in memory only, so a new fragment instance shows the tip again.
     */
    private var tipClosed = false

    /**
     * recycle() saves the recyclable selection here for the calculate-result observer; it is set
     * even when empty.
     */
    private var selectedOrders: List<OrderBean.Order> = mutableListOf()

    private var recycleOrderNos: String = ""

    /**
     * Never changed in this class; it is read for order, bubble and tracking requests.
     */
    var queryType: Int = 1
        private set

    /**
     * Null until initView reads the arguments.
     */
    var warehouseType: Int? = null

    /**
     * Created on first use and reused for every exchange.
     */
    private val exchangeDialog by lazy { ExchangeDialog() }

    /**
     * Rebuilds all bottom buttons from the configs. Buttons appear in config order, each type 1 to
     * 5 only if its switch is on, and anything past four goes into "more".
     */
    private fun setupFunctionButtons(configs: List<WarehouseConfig>) {
        val funBtns = mutableListOf(
            getBinding().btnFunOne,
            getBinding().btnFunTwo,
            getBinding().btnFunThree,
            getBinding().btnFunFour
        )
        // Indexed by type minus one. Deliver (type 5) is always on, and each custom button appends
        // another true.
        val switches = mutableListOf(
            SwitchConfig.getSwitch("recoveryGoods10") == 1,
            SwitchConfig.getSwitch("composeGoods04") == 1,
            SwitchConfig.getSwitch("exchangeIntegral02") == 1,
            SwitchConfig.getSwitch("redemptionGoodsSwitch01") == 1,
            true
        )
        val recycleButton = WarehouseButton()
        // Uses the text of the first config of this type, or the default label.
        recycleButton.text = configs.firstOrNull { it.type == 1 }?.buttonText ?: "回收"
        recycleButton.onClick = {
            checkPositionDialog("wareHousePage", "recycleButton") { recycle() }
        }
        val composeButton = WarehouseButton()
        composeButton.text = configs.firstOrNull { it.type == 2 }?.buttonText ?: "合成"
        composeButton.onClick = {
            checkPositionDialog("wareHousePage", "compoundButton") {
                // The link is read from the captured configs at click time. Compose routes with
                // every selected order number, unfiltered.
                val linkUrl = configs.firstOrNull { it.type == 2 }?.linkUrl
                if (linkUrl != null) {
                    Router.route(linkUrl.buildUrl(linkedMapOf("orderNos" to getSelectedOrderNos())))
                }
            }
        }
        val exchangeButton = WarehouseButton()
        exchangeButton.text = configs.firstOrNull { it.type == 3 }?.buttonText ?: "兑换"
        exchangeButton.onClick = {
            checkPositionDialog("wareHousePage", "exchangeButton") { exchange() }
        }
        val redemptionButton = WarehouseButton()
        redemptionButton.text = configs.firstOrNull { it.type == 4 }?.buttonText ?: "换购"
        redemptionButton.onClick = {
            checkPositionDialog("wareHousePage", "detempButton") {
                redemption(configs.firstOrNull { it.type == 4 }?.linkUrl)
            }
        }
        val deliverButton = WarehouseButton()
        deliverButton.text = configs.firstOrNull { it.type == 5 }?.buttonText ?: "去发货"
        // Marks deliver for the pick-up style when painted.
        deliverButton.isPickUp = true
        deliverButton.onClick = {
            checkPositionDialog("wareHousePage", "deliverButton") { deliver() }
        }
        btnCallbacks = mutableListOf(recycleButton, composeButton, exchangeButton, redemptionButton, deliverButton)

        // type 99 为后台配置的自定义按钮，点击后带上选中订单跳转链接
        val customConfigs = configs.filter { it.type == 99 }.toMutableList()
        if (customConfigs.isNotEmpty()) {
            for (config in customConfigs) {
                switches.add(true)
                val customButton = WarehouseButton()
                // Falls back to "**" when no text is configured.
                customButton.text = config.buttonText ?: "**"
                // Custom buttons skip the position-dialog check. Selected orders are sent as a
                // JSON string in initJsonParams, for example
                // {"orderNos":"a,b","goodsIds":"x,y","pageCode":"wareHousePage"}.
                customButton.onClick = {
                    val orders = orderAdapter.getSelectedItems()
                    val orderNos = orders.joinToString(",") { it.orderNo.toString() }
                    val goodsIds = orders.joinToString(",") { it.goodsId.toString() }
                    val jsonObject = JSONObject()
                    jsonObject.put("orderNos", orderNos)
                    jsonObject.put("goodsIds", goodsIds)
                    jsonObject.put("pageCode", "wareHousePage")
                    val linkUrl = config.linkUrl
                    if (linkUrl != null) {
                        val params = linkedMapOf("initJsonParams" to jsonObject.toJSONString())
                        Router.route(linkUrl.buildUrl(params))
                    }
                }
                btnCallbacks.add(customButton)
            }
        }

        // Created fresh on each rebuild, so its sub-button list starts empty.
        val moreButton = WarehouseButton()
        moreButton.text = "更多"
        moreButton.isMore = true
        moreButton.onClick = {
            val moreLayout = getBinding().llMoreBtns
            if (moreLayout.visibility == View.VISIBLE) {
                // Fades out over 500 ms and hides at 550 ms, so the fade ends before the view goes
                // GONE.
                moreLayout.animate().alpha(0.0f).setDuration(500L).start()
                moreLayout.postDelayed({ moreLayout.visibility = View.GONE }, 550L)
            } else {
                // Alpha is set to 0 before the view becomes visible, so it fades in from
                // transparent.
                moreLayout.alpha = 0.0f
                val childCount = moreLayout.childCount
                val size = moreButton.subButtons.size
                // 子视图数量与子按钮数量保持一致
                if (childCount > size) {
                    // Removes extra children from the end. For example, 5 children and 2
                    // sub-buttons means index 2 is removed three times.
                    repeat(childCount - size) {
                        moreLayout.removeViewAt(size)
                    }
                } else if (childCount < size) {
                    // Inflates the missing rows, one for each extra sub-button.
                    for (i in 1..size - childCount) {
                        moreLayout.addView(
                            LayoutInflater.from(moreLayout.context)
                                .inflate(com.zalrotia.energybox.R.layout.item_ware_house_btn_more, null)
                        )
                    }
                }
                moreLayout.visibility = View.VISIBLE
                moreLayout.animate().alpha(1.0f).setDuration(500L).start()
                // Each row shows its sub-button's text. A tap hides the menu, then runs that
                // button's action.
                moreButton.subButtons.forEachIndexed { index, subButton ->
                    val tvName = moreLayout.getChildAt(index)?.findViewById<TextView>(com.zalrotia.energybox.R.id.tvName)
                    tvName?.text = subButton.text
                    tvName?.setSingleClick {
                        moreLayout.visibility = View.GONE
                        subButton.onClick?.invoke(it)
                    }
                }
            }
        }
        // Any open menu from the previous build is closed.
        getBinding().llMoreBtns.visibility = View.GONE

        val showButtons = ArrayList<WarehouseButton>()
        var customIndex = 0
        // Config order decides slot order. A type appearing twice adds its button twice; a null
        // type becomes -1 and, like any other unlisted type, is ignored.
        for (config in configs.toMutableList()) {
            val type = config.type ?: -1
            if (type in 1..5) {
                if (switches[type - 1]) {
                    showButtons.add(btnCallbacks[type - 1])
                }
                continue
            }
            if (type == 99) {
                // Custom buttons come after the five fixed ones in btnCallbacks, in the same
                // config order, so the n-th type 99 config gets entry n + 5.
                showButtons.add(btnCallbacks[customIndex + 5])
                customIndex++
            }
        }
        // 超过 4 个按钮时，从第 4 个起收进“更多”
        if (showButtons.size > 4) {
            // With 6 buttons, entries 3 to 5 go into "more". The loop then trims the row to 3 and
            // "more" is added as the fourth, so the row never goes past four.
            val subButtons = showButtons.subList(3, showButtons.size).toMutableList()
            moreButton.subButtons.addAll(subButtons)
            while (showButtons.size >= 4) {
                showButtons.removeAt(showButtons.size - 1)
            }
            showButtons.add(moreButton)
        }
        // All four slots are cleared first, so slots without a button stay hidden and inactive.
        for (btn in funBtns) {
            btn.visibility = View.GONE
            btn.setOnClickListener(null)
        }
        showButtons.forEachIndexed { index, button ->
            val btn = funBtns[index]
            btn.text = button.text
            // Clicks are debounced: 600 ms for "more", 1000 ms for every other button.
            btn.setSingleClick(if (button.isMore) 600 else 1000) { button.onClick?.invoke(it) }
            btn.isSelected = true
            btn.visibility = View.VISIBLE
            if (button.isPickUp) {
                btn.setTextColor(pickUpStyle.textColors)
                btn.setBackgroundDrawable(pickUpStyle.background)
            } else {
                btn.setTextColor(normalStyle.textColors)
                btn.setBackgroundDrawable(normalStyle.background)
            }
        }
        // Sets the spacer width from the visible-button count: none gives 50%, two give 25%, and
        // one or three or more hide the spacer.
        val params = getBinding().space.layoutParams as ConstraintLayout.LayoutParams
        when (funBtns.filter { it.visibility == View.VISIBLE }.size) {
            0 -> {
                getBinding().space.visibility = View.VISIBLE
                params.matchConstraintPercentWidth = 0.5f
            }
            1 -> {
                getBinding().space.visibility = View.GONE
                params.matchConstraintPercentWidth = 0.0f
            }
            2 -> {
                getBinding().space.visibility = View.VISIBLE
                params.matchConstraintPercentWidth = 0.25f
            }
            else -> {
                getBinding().space.visibility = View.GONE
                params.matchConstraintPercentWidth = 0.0f
            }
        }
        getBinding().space.layoutParams = params
        // Only the default style gets this padding: 13dp on the sides, and 11dp top and bottom
        // when all four buttons show, otherwise 9dp.
        if (!AppConfigManager.isClassicStyle() && !AppConfigManager.isSimpleStyle() &&
            !AppConfigManager.isCustomButtonStyle() && !AppConfigManager.isFlatStyle()
        ) {
            val allVisible = funBtns.all { it.visibility == View.VISIBLE }
            val verticalPadding = idp(if (allVisible) 11 else 9)
            getBinding().clBottomBtn.setPadding(idp(13), verticalPadding, idp(13), verticalPadding)
        }
    }

    /**
     * Builds comma-joined fields from the current selection with no trailing comma; two orders
     * give boxIds "a,b", and an empty selection gives empty strings. Only the two event names
     * checked below send anything.
     */
    private fun trackSelectedOrders(eventName: String) {
        val list = orderAdapter.getSelectedItems()
        var boxIds = ""
        var boxPrices = ""
        var energyPrices = ""
        var drawTypes = ""
        var goodsIds = ""
        var recoverPrices = ""
        var orderNos = ""
        var goodsTypes = ""
        var currencyTypes = ""
        for (i in list.indices) {
            val order = list[i]
            if (i == list.size - 1) {
                boxIds += order.boxId
                boxPrices += order.boxPrice
                energyPrices += order.energyPriceShow
                drawTypes += order.boxDrawType
                goodsIds += order.goodsId
                recoverPrices += order.recoverPriceShow
                orderNos += order.orderNo
                goodsTypes += order.goodsType
                currencyTypes += order.currencyType
            } else {
                boxIds = boxIds + order.boxId + ","
                boxPrices = boxPrices + order.boxPrice + ","
                energyPrices = energyPrices + order.energyPriceShow + ","
                drawTypes = drawTypes + order.boxDrawType + ","
                goodsIds = goodsIds + order.goodsId + ","
                recoverPrices = recoverPrices + order.recoverPriceShow + ","
                orderNos = orderNos + order.orderNo + ","
                goodsTypes = goodsTypes + order.goodsType + ","
                currencyTypes = currencyTypes + order.currencyType + ","
            }
        }
        if (eventName == "exchange_pay_sucess") {
            val level = AMSecondLevel()
            level.item_id = "251"
            level.exchange_price = recoverPrices
            level.box_id = boxIds
            level.box_price = boxPrices
            level.box_type = drawTypes
            level.box_price_real = energyPrices
            // Menu and label come from values stored in DrawTextFormatter.
            level.menu_id = DrawTextFormatter.instance.getString("menuId")
            level.box_label = DrawTextFormatter.instance.getString("labelType")
            level.goods_id = goodsIds
            level.box_price_recovery = recoverPrices
            level.order_no = orderNos
            level.goods_type = goodsTypes
            level.box_recovery_type = AppPrefs.getRecycleType().toString()
            level.box_pay_type = currencyTypes
            TrackingReporter.trackExchangePaySuccess(level)
        } else if (eventName == "lucky_box_exchange") {
            TrackingReporter.trackLuckyBoxExchange(
                "251", recoverPrices, boxIds, boxPrices, drawTypes, energyPrices,
                goodsIds, recoverPrices, orderNos, goodsTypes, currencyTypes
            )
        }
    }

    /**
     * With no orders at all, the user is sent to the mall tab. Otherwise only canUseExchange == 1
     * orders go on; they are saved to the fields, then either sent for calculation, handled later
     * by the observer, or confirmed directly.
     */
    fun exchange() {
        if (orderAdapter.data.isEmpty()) {
            Router.route("/app/MainActivity".buildUrl(linkedMapOf("tabName" to "mallHome")))
            return
        }
        val list = orderAdapter.getSelectedItems()
        if (list.isEmpty()) {
            showToast("请选择要兑换的商品")
            return
        }
        val canExchangeList = orderAdapter.getSelectedItems().filter { it.canUseExchange == 1 }
        if (canExchangeList.isEmpty()) {
            showToast("当前选择商品不可兑换")
            return
        }
        exchangeOrderNos = canExchangeList.joinToString(",") { it.orderNo.toString() }
        exchangeGoodsIds = canExchangeList.joinToString(",") { it.goodsId.toString() }
        TrackingReporter.trackExchangeClick("2", exchangeOrderNos, exchangeGoodsIds, "", "仓库页", pageCode)
        if (list.size != canExchangeList.size) {
            showToast("已自动为您过滤不可兑换商品")
        }
        // The calculation path needs both the switch and isIntegralCalculateOpen. It returns here,
        // and the exchangeCalculateResult observer opens the confirm dialog later.
        if (SwitchConfig.getSwitch("exchangeIntegralSwitch") == 1 && AppConfigManager.isIntegralCalculateOpen()) {
            getViewModel().calculateExchange(
                exchangeOrderNos,
                AppPrefs.getSysConfig().integral_calculation_type
            )
            return
        }
        showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds)
    }

    /**
     * Builds, without showing, a confirm dialog for getOperationDialog. It returns null when
     * nothing selected can be exchanged, and passes "3" where showExchangeSureDialog passes "2".
     */
    fun createExchangeDialog(): ExchangeSureDialog? {
        val list = orderAdapter.getSelectedItems().filter { it.canUseExchange == 1 }
        if (list.isEmpty()) {
            return null
        }
        val orderNos = list.joinToString(",") { it.orderNo.toString() }
        val goodsIds = list.joinToString(",") { it.goodsId.toString() }
        val dialog = ExchangeSureDialog(orderNos, goodsIds, "3", PageCode.WAREHOUSE_PAGE.code)
        dialog.setResultCallback {
            onOrderConsumed("exchange", orderNos)
        }
        return dialog
    }

    /**
     * Maps an operation type string to a ready dialog; an unknown type, or a selection with
     * nothing eligible, gives null.
     */
    fun getOperationDialog(dialogType: String?): BaseOperationDialog<*>? {
        return when (dialogType) {
            "redemption" -> createRedemptionDialog()
            "exchange" -> createExchangeDialog()
            "recovery" -> createRecyclePop()
            else -> null
        }
    }

    /**
     * Does nothing while warehouseType is null. The response arrives through the orderList
     * observer.
     */
    fun loadOrders(page: Int, isShowLoading: Boolean = false) {
        val type = warehouseType
        if (type != null) {
            getViewModel().requestOrderList(queryType, type, page, isShowLoading)
        }
    }

    /**
     * Offline, it shows the no-network layout and sends no request. Online, it hides that layout
     * and loads page one as a fresh load.
     */
    fun reloadOrders() {
        if (requireContext().networkAvailable()) {
            getBinding().layoutNoNetwork.llNoNetwork.visibility = View.GONE
            loadingMore = false
            loadOrders(1)
        } else {
            getBinding().layoutNoNetwork.llNoNetwork.visibility = View.VISIBLE
        }
    }

    fun showToast(msg: String) {
        ToastUtils.show(msg)
    }

    /**
     * Like showRecyclePop, but with only canUseRecover orders, "3" in place of "2", and without
     * storing the popup; it returns null when none are eligible.
     */
    fun createRecyclePop(): RecyclePop? {
        val list = orderAdapter.getSelectedItems().filter { it.canUseRecover == 1 }
        if (list.isEmpty()) {
            return null
        }
        val orderNos = list.joinToString(",") { it.orderNo.toString() }
        val pop = RecyclePop(list.toMutableList(), PageCode.WAREHOUSE_PAGE.code, "3")
        pop.setResultCallback {
            onOrderConsumed("recycle", orderNos)
            LiveEventBus.get<String>(LiveEventBusKey.REFRESH_RESULT_BTN_CONFIGS).post(orderNos)
        }
        return pop
    }

    /**
     * Shared ending for every finished action: refresh user info, reload page one, request the
     * button bubbles again, then post a LuckyResultConsume tagged "warehouse" with the type and
     * order numbers, which may be null.
     */
    fun onOrderConsumed(type: String, orderNo: String?) {
        LoginManager.refreshUserInfo()
        reloadOrders()
        getViewModel().requestButtonBubbles(PageCode.WAREHOUSE_PAGE.code, sourceId = sourceId)
        val observable = LiveEventBus.get("lucky_result_recycled", LuckyBean.LuckyResultConsume::class.java)
        val consume = LuckyBean.LuckyResultConsume()
        consume.consumeType = type
        consume.consumeOrderNos = orderNo
        consume.fromWhere = "warehouse"
        observable.post(consume)
    }

    /**
     * Returns null when no selected order allows redemption. Its JSON carries itemId "3", while
     * redemption() uses "2".
     */
    fun createRedemptionDialog(): RedemptionDialog? {
        val list = orderAdapter.getSelectedItems().filter { it.canUseRedemption == 1 }
        if (list.isEmpty()) {
            return null
        }
        val orderNos = list.joinToString(",") { it.orderNo.toString() }
        val goodsIds = list.joinToString(",") { it.goodsId.toString() }
        val jsonObject = JSONObject()
        jsonObject.put("orderNos", orderNos)
        jsonObject.put("goodsIds", goodsIds)
        jsonObject.put("itemId", "3")
        jsonObject.put("pageCode", PageCode.WAREHOUSE_PAGE.code)
        val dialog = RedemptionDialog(jsonObject.toJSONString())
        dialog.setResultCallback {
            onOrderConsumed("redemption", orderNos)
        }
        return dialog
    }

    /**
     * Only orders with deliveryExpiresFlag == 0 can be delivered. The rest are dropped with a
     * toast, and the remaining order numbers are routed to OrderDetailActivity.
     */
    fun deliver() {
        val list = orderAdapter.getSelectedItems()
        if (list.isEmpty()) {
            showToast("请选择要发货的商品")
            return
        }
        val canDeliverList = list.filter { it.deliveryExpiresFlag == 0 }
        if (canDeliverList.isEmpty()) {
            showToast("当前选择商品不可发货")
            return
        }
        if (canDeliverList.size != list.size) {
            showToast("已自动为您过滤不可发货商品")
        }
        val orderNos = canDeliverList.joinToString(",") { it.orderNo.toString() }
        val goodsIds = canDeliverList.joinToString(",") { it.goodsId.toString() }
        TrackingReporter.trackDeliverClick("仓库", "BoxOrderDetailFragment", goodsIds, orderNos, queryType.toString())
        val params = linkedMapOf(
            "orderType" to "2",
            "goodsType" to "2",
            "fromWhere" to "待处理",
            "orderNos" to orderNos
        )
        Router.route("/app/OrderDetailActivity".buildUrl(params))
    }

    /**
     * Keeps only canUseRecover == 1 orders and saves them with their joined order numbers. It then
     * either asks for a server calculation, which the observer finishes, or opens the popup
     * directly.
     */
    fun recycle() {
        val list = orderAdapter.getSelectedItems()
        if (list.isEmpty()) {
            showToast("请先选择要回收的商品")
            return
        }
        val canRecoverList = list.filter { it.canUseRecover == 1 }
        selectedOrders = canRecoverList
        if (canRecoverList.isNotEmpty()) {
            if (list.size != canRecoverList.size) {
                showToast("已自动为您过滤不可回收商品")
            }
            var boxIds = ""
            var boxPrices = ""
            var boxPriceReals = ""
            var totalPrices = ""
            var goodsIds = ""
            var recoverPrices = ""
            var orderNos = ""
            var goodsTypes = ""
            for (i in canRecoverList.indices) {
                val order = canRecoverList[i]
                if (i == canRecoverList.size - 1) {
                    boxIds += order.boxId
                    boxPrices += order.boxPrice
                    boxPriceReals += order.boxPriceReal
                    totalPrices += order.totalPrice
                    goodsIds += order.goodsId
                    recoverPrices += order.recoverPriceShow
                    orderNos += order.orderNo
                    goodsTypes += order.goodsType
                } else {
                    boxIds = boxIds + order.boxId + ","
                    boxPrices = boxPrices + order.boxPrice + ","
                    boxPriceReals = boxPriceReals + order.boxPriceReal + ","
                    totalPrices = totalPrices + order.totalPrice + ","
                    goodsIds = goodsIds + order.goodsId + ","
                    recoverPrices = recoverPrices + order.recoverPriceShow + ","
                    orderNos = orderNos + order.orderNo + ","
                    goodsTypes = goodsTypes + order.goodsType + ","
                }
            }
            TrackingReporter.trackRecycleClick(
                "仓库", "BoxOrderRealDetailFragment", totalPrices, goodsIds,
                recoverPrices, orderNos, goodsTypes
            )
            // Saved before the possible return below, because the recycleCalculateResult observer
            // reads it.
            recycleOrderNos = orderNos
            if (SwitchConfig.getSwitch("recoveryGoodsSwitch") == 1 && AppConfigManager.isRecoverCalculateOpen()) {
                val been = RecoverRequestBeen()
                been.pageCode = PageCode.WAREHOUSE_PAGE.code
                for (order in canRecoverList) {
                    been.addItem(order.orderNo)
                }
                getViewModel().calculateRecover(been)
                return
            }
            showRecyclePop(canRecoverList, recycleOrderNos)
        } else {
            showToast("当前选择商品不可回收")
        }
    }

    /**
     * Joins every selected order number; empty when nothing is selected.
     */
    fun getSelectedOrderNos(): String {
        val list = orderAdapter.getSelectedItems()
        if (list.isEmpty()) {
            return ""
        }
        return list.joinToString(",") { it.orderNo.toString() }
    }

    /**
     * Filters for canUseRedemption, then shows RedemptionDialog when no link is configured, or
     * routes to the link with the JSON in initJsonParams.
     */
    fun redemption(url: String?) {
        val list = orderAdapter.getSelectedItems()
        if (list.isEmpty()) {
            showToast("请选择商品")
            return
        }
        val canRedemptionList = orderAdapter.getSelectedItems().filter { it.canUseRedemption == 1 }
        if (canRedemptionList.isEmpty()) {
            showToast("选中的商品不支持换购")
            return
        }
        if (canRedemptionList.size != list.size) {
            showToast("已自动过滤不可换购的商品")
        }
        val orderNos = canRedemptionList.joinToString(",") { it.orderNo.toString() }
        val goodsIds = canRedemptionList.joinToString(",") { it.goodsId.toString() }
        val jsonObject = JSONObject()
        jsonObject.put("orderNos", orderNos)
        jsonObject.put("goodsIds", goodsIds)
        jsonObject.put("itemId", "2")
        jsonObject.put("pageCode", PageCode.WAREHOUSE_PAGE.code)
        val level = AMSecondLevel()
        level.item_id = "2"
        level.goods_id = goodsIds
        level.order_no = orderNos
        TrackingReporter.trackEvent("good_trade", level)
        if (url.isNullOrBlank()) {
            val dialog = RedemptionDialog(jsonObject.toJSONString())
            dialog.setResultCallback {
                onOrderConsumed("redemption", orderNos)
            }
            dialog.show(this)
        } else {
            val params = linkedMapOf("initJsonParams" to jsonObject.toJSONString())
            Router.route(url.buildUrl(params))
        }
    }

    /**
     * Extension function declared inside the fragment so the button can use the fragment's
     * requireActivity and startActivity.
     */
    private fun EmptyView.setOpenBoxButton(btnTitle: String) {
        setButton(btnTitle) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("tabName", "boxHome")
            startActivity(intent)
        }
    }

    /**
     * Copies the layout-defined looks of btnFunOne and btnFunTwo before any rebuild overwrites
     * them.
     */
    private fun initButtonStyles() {
        val pickUp = ButtonStyle()
        pickUp.background = getBinding().btnFunOne.background
        pickUp.textColors = getBinding().btnFunOne.textColors
        pickUpStyle = pickUp
        val normal = ButtonStyle()
        normal.background = getBinding().btnFunTwo.background
        normal.textColors = getBinding().btnFunTwo.textColors
        normalStyle = normal
    }

    /**
     * The selected order ids go with the request, and the action is handed to showPositionDialog
     * as its callback instead of running directly.
     */
    private fun checkPositionDialog(pageCode: String, positionCode: String, block: () -> Unit) {
        val orderIds = orderAdapter.getSelectedItems().joinToString(",") { it.orderNo.toString() }
        val bean = DialogBusinessBean()
        bean.orderIds = orderIds
        getViewModel().showPositionDialog(pageCode, positionCode, bean) { block() }
    }

    /**
     * The popup's result callback runs the shared consume path.
     */
    private fun showExchangeSureDialog(orderNos: String, goodsIds: String) {
        val dialog = ExchangeSureDialog(orderNos, goodsIds, "2", PageCode.WAREHOUSE_PAGE.code)
        dialog.setResultCallback {
            onOrderConsumed("exchange", orderNos)
        }
        dialog.show(this)
    }

    /**
     * Keeps the popup in recyclePop and, after a result, posts the order numbers so button configs
     * can refresh.
     */
    private fun showRecyclePop(list: List<OrderBean.Order>, orderNos: String) {
        val pop = RecyclePop(list.toMutableList(), PageCode.WAREHOUSE_PAGE.code, "2")
        recyclePop = pop
        pop.setResultCallback {
            onOrderConsumed("recycle", orderNos)
            LiveEventBus.get<String>(LiveEventBusKey.REFRESH_RESULT_BTN_CONFIGS).post(orderNos)
        }
        recyclePop?.show(this)
    }

    companion object {
        /**
         * The status ends up in the "status" argument that initView reads into warehouseType.
         */
        fun newInstance(status: Int): BoxOrderRealDetailFragment {
            val args = Bundle().apply {
                putInt("status", status)
            }
            return BoxOrderRealDetailFragment().apply {
                arguments = args
            }
        }
    }


}
