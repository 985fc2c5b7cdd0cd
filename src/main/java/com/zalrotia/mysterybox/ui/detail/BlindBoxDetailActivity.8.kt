package com.zalrotia.mysterybox.ui.detail

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.databinding.ViewPlaceholderBinding
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.listener.ItemDecoration
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxGoodsAdapter
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxTypeAdapter
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.view.LooperLayoutManager
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import com.zhpan.bannerview.BannerViewPager
import app.shared.core.event.EventKeys
import app.event.LiveEventBusHelper
import app.box.common.util.TextFormatter
import app.shared.core.util.TrackingReporter
import app.common.base.anim.UiHelper
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.SwitchConfig
import app.config.buildUrl
import app.config.navigate
import kotlinx.coroutines.Job
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    private var stateFlag = false
    private var extraText: String? = null
    private var itemId: String? = null
    private var isRefreshing = false
    private var firstPropData: BoxDetailPropBean.PropData? = null
    private var redrawCardData: BoxDetailPropBean.PropData? = null
    private var helpPropData: BoxDetailPropBean.PropData? = null
    private var categoryId: String? = null
    private var drawCount: Int? = null
    var boxName: String = ""
    private var listAdapter: BlindBoxListAdapter2? = null
    lateinit var bannerPager: BannerViewPager<GoodsBean>

    private var webpDrawable: WebpDrawable? = null
    private var job: Job? = null

    // Returns the view a dynamic code points at, or null when that view is not visible
    override fun findDynamicView(dynamicCode: String): View? {
        // A code maps to a view only while that view is VISIBLE; hidden views and unknown codes
        // give null. Several codes share the buy-one button and the locker.
        return when (dynamicCode) {
            "140", "311" -> { if (binding.topRightLy.layoutStone.visibility == View.VISIBLE) binding.topRightLy.stoneContainer else null }
            "150" -> null
            "305" -> { if (binding.topRightLy.layoutLocker.visibility == View.VISIBLE) binding.topRightLy.layoutLocker else null }
            "308" -> { if (binding.topRightLy.layoutLocker.visibility == View.VISIBLE) binding.topRightLy.layoutLocker else null }
            "400" -> { if (getBuyOneButton().visibility == View.VISIBLE) getBuyOneButton() else null }
            "401" -> { if (headBinding.lyForetell.visibility == View.VISIBLE) headBinding.lyForetell else null }
            "402" -> { if (getBuyOneButton().visibility == View.VISIBLE) getBuyOneButton() else null }
            "403" -> { if (getBuyOneButton().visibility == View.VISIBLE) getBuyOneButton() else null }
            "310" -> { if (headBinding.lySp.visibility == View.VISIBLE) headBinding.lySp else null }
            "302" -> { if (getViewRecycle().visibility == View.VISIBLE) getViewRecycle() else null }
            "309" -> { if (getViewReplay().visibility == View.VISIBLE) getViewReplay() else null }
            "304" -> { if (getViewProphet().visibility == View.VISIBLE) getViewProphet() else null }
            "306" -> { if (getBuyOneButton().visibility == View.VISIBLE) getBuyOneButton() else null }
            "307" -> null
            else -> null
        }
    }

    override fun initView() {
        super.initView()
        if (AppPrefs.isKoifishBox()) {
            StatusBarUtil.setStatusBarDarkTheme(this, false)
        }
        setPageName("boxDetailPage")
        categoryId = intent?.getStringExtra("categoryId")
        viewModel.setBoxId(itemId)
        viewModel.setCategoryId(categoryId)
        // headBinding must be inflated before it is bound to the view model and added as the
        // header view.
        headBinding = ViewBlindBoxDetailHeadBinding.inflate(layoutInflater)
        detailUtil = BlindBoxDetailUtil(this, binding, viewModel)
        val viewPlaceholderBinding: ViewPlaceholderBinding = ViewPlaceholderBinding.inflate(layoutInflater)
        headBinding.viewModel = viewModel
        listAdapter = BlindBoxListAdapter2()
        binding.recyclerView.adapter = listAdapter
        if (listAdapter != null) {
            // The header takes adapter position 0 and the placeholder footer comes last. The item
            // decoration relies on this header position.
            listAdapter!!.addHeaderView(headBinding.root)
        }
        if (listAdapter != null) {
            listAdapter!!.addFooterView(viewPlaceholderBinding.root)
        }
        binding.recyclerView.addItemDecoration(ItemDecoration { outRect, view, parent, state ->
            val index = parent.getChildAdapterPosition(view)
            when (viewModel.getLayoutType()) {
                1 -> {
                    // Position 0 is the header, so it stays full width. Every later item gets
                    // 4.5dp on both sides.
                    if (index > 0) {
                        outRect.left = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                        outRect.right = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                    }
                }

                2 -> {
                    val params: StaggeredGridLayoutManager.LayoutParams =
                        view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return@ItemDecoration
                    // Until the staggered layout assigns a span, spanIndex is INVALID_SPAN_ID, and
                    // adapter position 0 is the header added above. Both get no spacing.
                    if (params.spanIndex == StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID || index <= 0)
                        return@ItemDecoration
                    // Each column is padded only on its outer side, by 4.5dp: span 0 on the left,
                    // the other span on the right.
                    if (params.spanIndex == 0) {
                        outRect.left = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                    } else {
                        outRect.right = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                    }
                }
            }
        })
        headBinding.pollRecyclerView.layoutManager = LooperLayoutManager(this)
        typeAdapter = BlindBoxTypeAdapter()
        headBinding.pollRecyclerView.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        headBinding.separatorLeft.setSingleClick { onViewClicked(it) }
        headBinding.tvBuffText.visibility = View.INVISIBLE
        headBinding.buffAnimaBar.bindTextView(headBinding.tvBuffText)
        // With no item animator, rows that change are redrawn in place without change animations.
        binding.recyclerView.itemAnimator = null
        val viewPager2: View = headBinding.root.findViewById(R.id.view_pager)
        // The view with id view_pager must be a BannerViewPager, or this unchecked cast throws.
        bannerPager = viewPager2 as BannerViewPager<GoodsBean>
        val webGoodsAdapter = BlindBoxGoodsAdapter(this, getBoxId())
        bannerPager.setAdapter(webGoodsAdapter)
        bannerPager.H(false)
        bannerPager.Q(8)
        bannerPager.setLifecycleRegistry(lifecycle).e()
        // A failure in initListeners is logged so the rest of the setup still runs.
        try {
            initListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initBarrage()
        UiHelper.animateShow(getTvBuyPopup(), 1000L)
        // isRefreshing starts out as the login state at the time the view is created.
        isRefreshing = LoginManager.isLoggedIn()
        // The stone entry is shown only when the "payMoney01" switch equals 1.
        binding.topRightLy.layoutStone.visibility =
            if (SwitchConfig.getSwitch("payMoney01") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.topRightLy.layoutLocker.setBackgroundResource(R.drawable.shape_detail_top_right_ly)
        detailUtil.setupScrollListener(binding)
        getTvTipBoy().movementMethod = LinkMovementMethod.getInstance()
        getTvTipBoy().text = TextFormatter.format(this, AppPrefs.getSysConfig().page_bottom_text_box_detailes_under_age)
        // The under-age tip layout is shown only when juveniles_note_switch is "1".
        findTipBoyLayout().visibility = if (AppPrefs.getSysConfig().juveniles_note_switch == "1") View.VISIBLE else View.GONE
        headBinding.oddsFourText.text = TextFormatter.format(this, AppPrefs.getSysConfig().box_detail_bottom_text)

        // Data loading starts only after the adapters, header and decoration are in place.
        viewModel.refreshData()
        // The label shows the action that switches the user's current youngster mode: close when
        // it is "1", open otherwise.
        getTvOpenMinority().text =
            if (LoginManager.getUserInfo().youngsterMode == "1") "关闭青少年模式" else "开启青少年模式"
        // The youngster-mode entry is shown only when youngster_switch_show is "1".
        getTvOpenMinority().visibility =
            if (AppPrefs.getSysConfig().youngster_switch_show == "1") View.VISIBLE else View.GONE
        if (AppPrefs.isKoifishBox()) {
            getLottieBuff().t()
            getLottieBase().t()
            getLottieTimeView().t()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Cached prop data is applied before any observer below is registered.
        parsePropData()

        viewModel.getCheckContent().observe(this) { checkContent ->
            updateProbability(checkContent)
        }
        viewModel.getOperationDialogList().observe(this) { action ->
            showOperationDialog(action)
        }

        viewModel.getBuffPlayInfo().observe(this){
            updatePlayInfo(it)
        }
        viewModel.getOffShareDialog().observe(this) {
            showOffShareDialog(it)
        }
        viewModel.getForetellVisibility().observe(this) {
            updateForetellVisibility(it)
        }
        viewModel.getPropData().observe(this){
            updatePropData(it)
        }
        viewModel.getBannerList().observe(this) { banners ->
            updateBannerList(list = banners)
        }

        viewModel.getRecommendList().observe(this) { list ->
            updateRecommendList(list)
        }
        viewModel.getRedrawList().observe(this) {
            updateRedrawList(it)
        }
        viewModel.getTaskBeanList().observe(this) {
            updateTaskList(it)
        }

        detailUtil.observeViewModel(this, binding, viewModel)

        viewModel.getBoxDetail().observe(this) {
            updateBoxDetail(it)
        }

        viewModel.getBoxName().observe(this) {
            updateBoxName(it)
        }

        viewModel.getPredictData().observe(this) {
            updatePredictData(predictBeen = it)
        }

        viewModel.getComposeGoods().observe(this) {
            bindCompose(it)
        }

        LiveEventBus.get(EventKeys.getUserInfoKey(), UserInfo::class.java).observe(this) { userInfo ->
            onUserInfoChanged(userInfo)
        }
        LiveEventBus.get(EventKeys.getRefreshFlagKey(), String::class.java).observe(this) { flag ->
            onRefreshFlagChanged(flag)
        }
        LiveEventBus.get(EventKeys.getForetellButtonKey())
            .observe(this) { updateForetellButton(it) }

        // observeSticky also delivers the last value posted before this activity subscribed.
        LiveEventBus.get("EVENT_UNREAD_MSG_KEY").observeSticky(this) { isShow: Boolean ->
            onViewVisibleChanged(isShow)
        }

        LiveEventBus.get(EventKeys.getForetellTipKey(), String::class.java).observe(this) { tip ->
            onForetellTipChanged(tip)
        }

        viewModel.getProphetDialog().observe(this) { cardBean ->
            showProphecyDefeatedPopup(cardBean)
        }
        viewModel.getCountdown().observe(this) { countdownMessage ->

            onCountdownChanged(countdownMessage)
        }
        LiveEventBus.get(EventKeys.getEventMapKey()).observe(this) { eventMap ->

            onEventReceived(eventMap)
        }

        LiveEventBusHelper.getEventBus(LiveEventBusKey.REFRESH_CUSTOM_BUBBLE_EVENT)
            .observe(this) { id -> onBubbleIdsChanged(id) }

        // This is sticky as well, so a refresh signal posted before the page opened is still
        // handled.
        LiveEventBus.get(EventKeys.getRefreshSignalKey()).observeSticky(this) { refreshSignal ->
            onRefreshSignal(refreshSignal)
        }

        viewModel.getTaskItem().observe(this) { item ->
            onTaskListChanged(item)
        }
    }

    fun trackItemClick(view: View, itemId: String) {
        val boxDetailData = viewModel.getDetailRef().get()
        // The parameter itemId shadows the field, so this.itemId sends the field here, and the
        // parameter goes in the fifth argument.
        TrackingReporter.reportGoodsClick(
            this.itemId,
            boxDetailData?.boxPrice(drawCount),
            "1",
            buildProNumList(),
            itemId,
            "${boxDetailData?.priceData?.currencyType}"
        )

    }

    fun trackItemPurchase(itemId: Int) {
        val boxDetailData = viewModel.getDetailRef().get()
        TrackingReporter.reportPurchase(
            getPageName(),
            getDrawNum(),
            this.itemId,
            boxDetailData?.boxPrice(drawCount),
            "1",
            "$itemId"
        )
    }


    /**
     * Holds a coroutine job set from outside; this class does not start or cancel it.
     */
    fun setJob(job: Job?) {
        this.job = job
    }

    fun getJob(): Job? {
        return this.job
    }


    fun getLottieTimeView(): LottieAnimationView {
        // The view is looked up in the header first, then in the activity layout.
        return headBinding.root.findViewById<LottieAnimationView>(R.id.lottie_time)
            ?: findViewById(R.id.lottie_time)
    }

    fun parsePropData() {
        // If one cache fails to parse, the exception is logged and the caches after it are not
        // read on this call.
        try {
            val cachedPropData = AppCacheSettings.getInstance().mCachedRecoveryData2()
            if (!cachedPropData.isBlank()) {
                // Each cache is parsed only while its field is still null, so later calls keep the
                // first parsed value and trigger no second refresh. Blank strings are skipped.
                if (firstPropData == null) {
                    firstPropData = JSON.parseObject(cachedPropData, BoxDetailPropBean.PropData::class.java)
                    refreshRecycleView(true)
                }
            }

            val cacheReplayData = AppCacheSettings.getInstance().mCachedReplayData2()
            if (!cacheReplayData.isBlank()) {
                if (redrawCardData == null) {
                    redrawCardData = JSON.parseObject(cacheReplayData, BoxDetailPropBean.PropData::class.java)
                    refreshReplayView(true)
                }
            }

            val cachedProphetData = AppCacheSettings.getInstance().mCachedProphetData2()
            if (!cachedProphetData.isBlank()) {
                if (helpPropData == null) {
                    helpPropData = JSON.parseObject(cachedProphetData, BoxDetailPropBean.PropData::class.java)
                    refreshProphetView(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getRedDotView(): View {
        // As with the lottie view, the header is searched before the activity layout.
        return headBinding.root.findViewById<View>(R.id.red_dot) ?: findViewById(R.id.red_dot)
    }

    fun openGoodsList() {
        // Nothing opens until the recommend list has a value.
        viewModel.getRecommendList().value?.let { list ->
            val goodsList = ArrayList(list)
            val brand = "energybox"
            if (brand == "genkibox") {
                GuaranteedGoodsActivity.open(
                    this@BlindBoxDetailActivity,
                    ArrayList(viewModel.getGuaranteedGoods()),
                    goodsList
                )
            } else {
                // A null box id is sent as an empty string.
                val params = mutableMapOf("boxId" to (getBoxId() ?: ""))
                navigate(buildUrl("/app/AllGoodsDetailDialog", params))
            }
        }
    }

    fun getWebpDrawable(): WebpDrawable? {
        return webpDrawable
    }
}
