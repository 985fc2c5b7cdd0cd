/*
 * Runs the user center page: it shows user info, VIP progress, a function-menu grid, an
 * order-status list, banners and pop-up dialogs. initView builds the adapters and click handlers.
 * initViewObservable fills the views from view-model LiveData and LiveEventBus events. State is
 * shared across callbacks: the unread flag from the sticky event is applied to the
 * customer-service entry whenever menu data arrives. A JSON snapshot of the menu data skips
 * rebuilding the grid when nothing changed. Each rebuilt grid adapter needs setItemClickListener
 * again. onResume reloads most data unless the view model's needsRefresh flag tells it to skip
 * once.
 */
package com.zalrotia.mysterybox.ui.mine

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AccountHolder
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.shared.core.event.EventKeys
import app.shared.core.ui.binder.BannerBinder
import app.shared.core.util.ClickUtils
import app.shared.core.util.TrackingReporter
import coil.load
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.CornerMarkBean
import com.zalrotia.mysterybox.bean.CornerResourceVo
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.FragmentMineBinding
import com.zalrotia.mysterybox.listener.ItemDecoration
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.ui.mine.adapter.CommonGridAdapter
import com.zalrotia.mysterybox.ui.mine.adapter.OverListAdapter
import com.zalrotia.mysterybox.ui.mine.dialog.OrderExceptionTipsDialog
import com.xy.common.ext.dpToPx
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import me.jessyan.autosize.utils.AutoSizeUtils

class MineFragment : MBBaseFragment<FragmentMineBinding, MineViewModel>() {
    override val fragmentTag: String
        get() = "MineFragment"

    override fun getImmersive(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_mine

    private var gridAdapter: CommonGridAdapter? = null

    private var overListAdapter: OverListAdapter? = null

    override fun getPageName(): String = "我的页面"

    override fun getPageKey(): String = "userCenterPage"


    /**
     * Latest value of the sticky unread-message event. Module data that arrives later uses it to
     * set the customer-service badge type to "1" (unread) or "0".
     */
    private var hasUnreadMessage: Boolean = false

    /**
     * Stays null until the banner RecyclerView has been laid out, so bannerData.setList is
     * silently skipped before then.
     */
    private var bannerAdapter: BaseBinderAdapter? = null

    private var bannerRecyclerView: RecyclerView? = null

    /**
     * JSON of the last module data that rebuilt the grid. An identical payload leaves the current
     * adapter, scroll state and listeners untouched.
     */
    private var lastDataJson: String? = null

    private var closeBannerView: ImageView? = null

    /**
     * The dialog request is issued from loadDialog's callback, so it runs only after loadDialog
     * invokes it, with the "init" trigger and an empty DialogBusinessBean.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        viewModel.loadDialog("userCenterPage") {
            viewModel.requestDialogBusiness("userCenterPage", "init", DialogBusinessBean())
        }
    }

    /**
     * In energy-box mode the VIP block is always hidden. Otherwise it shows only when switch
     * "userVip01" is exactly 1 and the user is logged in; any other value, or a logged-out user,
     * hides it.
     */
    override fun updateSwitchVisibility() {
        super.updateSwitchVisibility()
        if (AppPrefs.isEnergyBox()) {
            binding.layoutVip.visibility = View.GONE
            return
        }

        if (SwitchConfig.getSwitch(
                "userVip01"
            ) == 1 && LoginManager.isLoggedIn()
        ) {
            binding.layoutVip.visibility = View.VISIBLE
        } else {
            binding.layoutVip.visibility = View.GONE
        }
    }

    /**
     * Beyond the base refresh, only banners are reloaded here; user and module data are reloaded
     * in onResume.
     */
    override fun refreshData(critical: Boolean?) {
        super.refreshData(critical)
        viewModel.loadBanners("userCenterPage")
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListener() {
        binding.layoutLogin.setOnClickListener {
            LoginManager.checkLogin()
        }


        // The over-list adapter is null until initView creates it, so this registration works only
        // because initListener is called at the end of initView. A click needs a logged-in user. A
        // not-yet-clicked corner mark is marked, filtered and its row redrawn before routing to
        // linkUrl.
        overListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!LoginManager.checkLogin()) return@setOnItemClickListener
            val data = overListAdapter?.data?.get(position)
            data?.let {
                val cornerMark = it.kkCornerResourceVo
                if (cornerMark != null && cornerMark.isCurrentShowItemBeenClickBefore() == false) {
                    cornerMark.markCurrentItemBeenClick()
                    cornerMark.filterShowedItems()
                    overListAdapter?.notifyItemChanged(position)
                }
                it.linkUrl?.let { url -> Router.route(url) }
            }
        }

        // 滑动时把触摸事件分发给各个处理器
        view?.findViewById<NestedScrollView>(cn.udesk.R.id.scrollView)?.setOnTouchListener { v, event ->
            for (helper in floatItems()) {
                helper.dispatchTouch(v, event)
            }
            // Every item from floatItems() receives each touch event. Returning false leaves the
            // event unconsumed, so the scroll view still scrolls.
            false
        }

    }

    override fun initView() {
        super.initView()

        trackPage("userCenterPage")

        //Banner
        bannerRecyclerView =
            binding.root.findViewById(R.id.rv_mine_banner)
        // The adapter is created in a layout callback so BannerBinder gets the measured width of
        // the RecyclerView rather than 0.
        ClickUtils.setOnLayoutListener(bannerRecyclerView) { view ->
            val adapter = BaseBinderAdapter().apply {
                addItemBinder(
                    BannerItem::class.java,
                    BannerBinder(
                        this@MineFragment,
                        view.width
                    ),
                    null
                )
            }

            bannerAdapter = adapter
            bannerRecyclerView?.adapter = bannerAdapter
        }
        closeBannerView = binding.root.findViewById<ImageView>(R.id.img_close_banner)
        // Closing stores true under key "100" in the account cache map. bannerData and onResume
        // both check that entry and keep the banner hidden for as long as it stays set.
        closeBannerView?.setSingleClick {
            AccountHolder.getInstance().cacheMap()
                .put("100", true)
            bannerRecyclerView?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE

        }

        // Stable ids let notifyItemChanged from the click handler redraw just the clicked row.
        overListAdapter = OverListAdapter(this@MineFragment)
        overListAdapter?.apply {
            setHasStableIds(true)
        }
        binding.rvOverList.adapter = overListAdapter
        if (AppPrefs.isEnergyBox()) {
            // Only energy-box mode gets spacing: 5dp on the left and right and 10dp at the bottom
            // of each item.
            binding.rvOverList.addItemDecoration(ItemDecoration { outRect, view, parent, state ->
                outRect.left = 5.dpToPx(view.context)
                outRect.right = 5.dpToPx(view.context)
                outRect.bottom = 10.dpToPx(view.context)
            })
        }

        // The order shortcuts all route to /app/GoodsOrder with requiredLogin=true, and each
        // passes its own index. tvAllOrder and llOrderAll both pass 0; unpaid passes 1, unshipped
        // 2, unreceived 3 and completed 4.
        binding.tvAllOrder.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "0")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.llOrderAll.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "0")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.llOrderUnpaid.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "1")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.llOrderUnshipped.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "2")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.llOrderUnreceived.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "3")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.llOrderCompleted.setSingleClick {
            Router.route(
                buildUrl(
                    "/app/GoodsOrder",
                    LinkedHashMap<String, String>().apply {
                        put("index", "4")
                        put("requiredLogin", "true")
                    }
                )
            )
        }
        binding.ivSetting.setSingleClick {
            Router.route(buildUrl("/app/SettingActivity"))
        }

        binding.layoutUpdate.setSingleClick {
            // Ignored when logged out; otherwise applyUpdateResult is called with an empty string.
            if (!LoginManager.isLoggedIn()) return@setSingleClick
            viewModel.applyUpdateResult("")
        }
        // Must run after overListAdapter is assigned above.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()



        // A dialog is shown only for a non-empty list; 90 is passed as showDialog's second
        // argument.
        viewModel.operationDialogData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val dialog = OperationDialog.create(list)
                showDialog(dialog, 90)
            }
        }

        //用户信息
        LiveEventBus.get(EventKeys.userInfoKey(), UserInfo::class.java).observe(this) { info ->
            viewModel.userInfo.set(info)

            //跑马灯数据
            info.overdueRollingNotice?.filter { !it.isNullOrBlank() }
                ?.let { data ->
                    if (data.isNotEmpty()) {
                        binding.tvNotice.setTextList(data)
                        binding.tvNotice.setTextStillTime(3000)
                        binding.tvNotice.startScroll()
                    }
                }

            //用户等级
            info.userNextVipVo?.let {
                // This block runs only when userNextVipVo is present, so the VIP click route is
                // not registered until user info with VIP data arrives.
                binding.ivLevel.load(it.userVipLevelImage)
                val params: ViewGroup.LayoutParams =
                    binding.viewVipProgress.layoutParams
                // Bar width is the full 111dp in pixels scaled by userVipExp / targetVipExp.
                // Example: at 3x density 111dp is 333px, and exp 40 of 120 gives 333*40/120 =
                // 111px.
                params.width =
                    ((AutoSizeUtils.dp2px(context, 111f) * it.userVipExp).toFloat() / (
                            it.targetVipExp)).toInt()
                binding.viewVipProgress.layoutParams = params

                //查看详情
                binding.layoutVip.setSingleClick { view ->
                    Router.route(it.h5Url)
                }
            }
        }

        //模块内容
        viewModel.moduleData.observe(this) { data ->
            val list = (data.funMenuItem?.appResourceImageVoList ?: ArrayList())
            //补充红点上的值
            data.funMenuItem?.appResourceImageVoList?.forEach {
                if (
                    (it.functionCode == "customerService") || (it.kkAngleContentVo?.keyword == "customerService")
                ) {
                    val cornerMarkBean = CornerMarkBean()
                    cornerMarkBean.keyword = "customerService"
                    val cornerResourceVo = CornerResourceVo()
                    cornerResourceVo.type = if (hasUnreadMessage) "1" else "0"
                    cornerMarkBean.kkCornerResourceVo = cornerResourceVo
                    it.kkAngleContentVo = cornerMarkBean
                } else if (it.kkAngleContentVo?.keyword == "fragment") {
                    //入口事件统计
                    TrackingReporter.trackEntryClick(
                        pageName = getPageName(),
                        pageId = getPageId(),
                        type = "1"
                    )
                }
            }

            // layoutCode gives the column count, falling back to 1 when it is missing or not
            // numeric. It is clamped to the item count: layoutCode "4" with 2 items gives 2
            // columns. An empty list keeps the parsed value.
            var col: Int = data.funMenuItem?.layoutCode?.toIntOrNull() ?: 1
            if (list.isNotEmpty() && list.size < col) {
                col = list.size
            }

            //精准位统计 曝光
            list.forEach {
                // isAnalysis is set on the module object, so each object reports exposure once,
                // even across later emissions that reuse it.
                if (!it.isAnalysis) {
                    it.isAnalysis = true
                    TrackingReporter.trackModuleExpose(
                        pageName = getPageName(),
                        pageId = getPageId(),
                        posId = getPageKey(),
                        module = it
                    )
                }
            }
            //防止刷新列表
            val toJsonString = JSON.toJSONString(data)
            if (lastDataJson != toJsonString) {
                lastDataJson = toJsonString
                // A new layout manager and a new adapter are created on each change, so
                // setItemClickListener must be re-run for the new adapter.
                binding.rvFunMenu.layoutManager = GridLayoutManager(context, col)
                gridAdapter = CommonGridAdapter(col, this).apply {
                    setHasStableIds(true)
                }
                binding.rvFunMenu.adapter = gridAdapter
                gridAdapter?.setList(list)
                setItemClickListener()

                if (list.isNotEmpty()) {
                    binding.llFunMenu.visibility = View.VISIBLE
                } else {
                    binding.llFunMenu.visibility = View.GONE
                }
            }
        }

        viewModel.overListData.observe(this) {
            it.dataList?.let { list ->
                if (binding.rvOverList.layoutManager == null) {
                    var col: Int = it.col ?: 3
                    if (list.isNotEmpty() && list.size < col) col = list.size
                    binding.rvOverList.layoutManager = GridLayoutManager(this@MineFragment.context, col)
                }

                overListAdapter?.setNewInstance(list)
            }
            binding.rvOverList.visibility =
                if (it.dataList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The order section is made visible on any emission, even when the list is hidden for
            // being null or empty.
            binding.llMineOrder.visibility = View.VISIBLE
        }

        viewModel.orderExceptionData.observe(this) {
            if (it.isNotEmpty()) {
                // The exception dialog appears only for a non-empty result and is shown at the
                // bottom.
                val dialog = OrderExceptionTipsDialog.create(it)
                showDialog(dialog, Gravity.BOTTOM)
            }
        }

        // observeSticky delivers the last posted value as soon as observation starts. The grid's
        // existing items are updated in place, and only customer-service rows are redrawn.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) {
            hasUnreadMessage = it
            gridAdapter?.data?.let { data ->
                data.forEachIndexed { index, module ->
                    //刷新cs红点状态
                    if (
                        (module.functionCode == "customerService") || (module.kkAngleContentVo?.keyword == "customerService")
                    ) {
                        val cornerMarkBean = CornerMarkBean()
                        cornerMarkBean.keyword = "customerService"
                        val cornerResourceVo = CornerResourceVo()
                        cornerResourceVo.type = if (hasUnreadMessage) "1" else "0"
                        cornerMarkBean.kkCornerResourceVo = cornerResourceVo
                        module.kkAngleContentVo = cornerMarkBean
                        gridAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        //banner
        viewModel.bannerData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                bannerRecyclerView?.visibility = View.GONE
                closeBannerView?.visibility = View.GONE
            } else {
                bannerAdapter?.setList(list)
                if (AccountHolder.getInstance().cacheMap().get("100") == true) {
                    bannerRecyclerView?.visibility = View.GONE
                    closeBannerView?.visibility = View.GONE
                } else {
                    val bannerSwitch =
                        AppPrefs.getSysConfig().warehouse_page_banner_switch ?: 0
                    closeBannerView?.visibility = if (bannerSwitch == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    bannerRecyclerView?.visibility = View.VISIBLE
                }
            }
        }

        LiveEventBus.get(EventKeys.updateResultKey(), String::class.java).observe(this) {
            // A null or empty result shows the "更新失败" toast. Any other string goes to
            // applyUpdateResult.
            if (it == null || it.isEmpty()) {
                ToastUtils.show("更新失败")
            } else {
                viewModel.applyUpdateResult(it)
            }
        }
        LiveEventBus.get<Map<String, Any?>>(EventKeys.refreshUserKey()).observe(this) {
            // The refresh event carries a map. A reload happens only when its "eventId" entry
            // equals "refreshUser".
            val eventId = it["eventId"]
            if (eventId == "refreshUser") {
                viewModel.refreshUser()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the LiveData's list in place without emitting. A later onResume then sees it
        // empty and calls loadBanners.
        viewModel.bannerData.value?.clear()
    }

    override fun onPause() {
        super.onPause()
        // The marquee stops while paused; onResume starts it again.
        binding.tvNotice.stopScroll()
    }

    /**
     * True only for the first onResume that gets past the needsRefresh check. It is passed to
     * setFirstLoad and then cleared.
     */
    private var isFirstResume = true


    override fun onResume() {
        super.onResume()

        // When the view model reports needsRefresh, the flag is reset and this resume skips every
        // reload below, once.
        if (viewModel.needsRefresh()) {
            viewModel.setNeedsRefresh(false)
            return
        }

        // Redraws the grid so any badge state mutated while paused becomes visible.
        gridAdapter?.notifyDataSetChanged()
        viewModel.loadPageCode(getPageCode())
        viewModel.loadDialog("userCenterPage") {
            viewModel.requestDialogBusiness("userCenterPage", "init", DialogBusinessBean())
        }


        viewModel.setFirstLoad(isFirstResume)
        isFirstResume = false

        // Login state is refreshed before the user id is read, so setUserId gets the current
        // account's id.
        LoginManager.refreshLoginState()
        viewModel.refreshUser()
        viewModel.setUserId(LoginManager.getCurrentUser().id)

        binding.tvNotice.startScroll()
        // Banners are requested only when none are held, for example after onDestroy cleared them.
        if (viewModel.bannerData.value.isNullOrEmpty()) {
            viewModel.loadBanners("userCenterPage")
        }
        // Re-applies the user's close choice in case a bannerData emission made the views visible.
        if (AccountHolder.getInstance().cacheMap().get("100") == true) {
            bannerRecyclerView?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }
    }

    /**
     * Must be called after each new gridAdapter is created. A click needs a logged-in user. The
     * first click on an unclicked badge marks it, redraws the row and posts true on the
     * unread-flag event. Every click then routes to linkUrl, if any, and reports a module click.
     */
    fun setItemClickListener() {
        gridAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!LoginManager.checkLogin()) return@setOnItemClickListener
            val data = gridAdapter?.data?.get(position)
            data?.let {
                val cornerMark = it.kkAngleContentVo
                if (cornerMark != null && cornerMark.isCurrentShowItemBeenClickBefore() == false) {
                    cornerMark.markCurrentItemBeenClick()
                    cornerMark.filterShowedItems()
                    gridAdapter?.notifyItemChanged(position)
                    //入口点击
                    LiveEventBus.get(EventKeys.unreadFlagKey(), Boolean::class.java)
                        .post(true)
                }
                it.linkUrl?.let { url -> Router.route(url) }

                TrackingReporter.trackModuleClick(
                    pageName = getPageName(),
                    pageId = getPageId(),
                    posId = getPageKey(),
                    module = it
                )
            }
        }
    }

    /**
     * Passed to loadPageCode in onResume.
     */
    override fun getPageCode(): String = PageCode.MINE_PAGE.code


}
