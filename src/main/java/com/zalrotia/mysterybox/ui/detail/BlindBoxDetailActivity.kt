/*
 * Runs the blind box detail screen: it inflates a header view, inserts it as the header of the
 * recommendation list adapter, feeds it from the view model's LiveData and event-bus streams, and
 * turns draw button taps into purchases, charges or result pages. Data flows from view model
 * observables through the update and on-handlers into headBinding widgets. The prop card fields
 * (firstPropData, redrawCardData, helpPropData) are shared between prop updates, the JSON cache in
 * AppCacheSettings, badge counts and tracking. A purchase runs onDrawButtonClicked, then
 * submitPurchase, then a business dialog, then onBuyClicked, which submits an order directly or
 * opens a payment dialog or page; the view model answers with pay info or a charge amount, which
 * opens the result or charge page. initView inflates headBinding and bannerPager before it calls
 * initListeners, and almost every other method assumes both exist.
 */
package com.zalrotia.mysterybox.ui.detail

import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.box.core.predict.PredictHelper
import app.box.core.service.CustomerService
import app.box.core.ui.detail.prop.BoxPropState
import app.box.core.ui.detail.prop.DrawStateHolder
import app.util.DrawTextFormatter
import app.common.base.anim.UiHelper
import app.common.base.track.ExposureItem
import app.common.base.track.PageTracker
import app.common.base.track.event.ExposureEvent
import app.common.base.util.ImageSizeParser
import app.common.base.util.TextFormatter
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.ConfigManager
import app.config.ConfigManager3
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.config.navigate
import app.event.LiveEventBusHelper
import app.shared.core.event.EventKeys
import app.shared.core.ui.common.label.LabelRenderer
import app.shared.core.util.DateChecker
import app.shared.core.util.DialogFactory
import app.shared.core.util.TrackingReporter
import app.shared.core.widget.TextSizeAdjuster
import app.shared.core.widget.setSizedText
import app.ui.binding.setHtmlText
import app.box.core.util.ChannelUtil
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orient.tea.barragephoto.ui.BarrageView
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.extensions.sp
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.utils.ResourceUtils
import com.xy.xframework.utils.ScreenUtil
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AMBoxPay
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.BarragesBean
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.BlindBoxTypeBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.BuffProgressBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.DrawButtonList
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.ForetellBeen
import com.zalrotia.mysterybox.bean.GiveData
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.OffShareDialogBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.ProNum
import com.zalrotia.mysterybox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.bean.SectionData
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.databinding.ViewPlaceholderBinding
import com.zalrotia.mysterybox.dialog.ProphecyUndercarriageDialog
import com.zalrotia.mysterybox.dialog.ProphetRulesV2TipsDialog
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.listener.ItemDecoration
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.cashpay.dialog.BoxPayOrderDialog
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxGoodsAdapter
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxTypeAdapter
import com.zalrotia.mysterybox.ui.detail.dialog.BoxDetailDrawDialog
import com.zalrotia.mysterybox.ui.detail.popwindow.ProphecyDefeatedPopWindow
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.home.binder.TaskAdapter
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.view.BarragesViewLayout
import com.zalrotia.mysterybox.view.LooperLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhpan.bannerview.BannerViewPager
import core.box.app.dialog.BuffDialog
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.app.core.ext.launchSafely
import lib.app.core.util.ClickUtil
import lib.app.core.util.measureTextWidth
import me.jessyan.autosize.utils.AutoSizeUtils
import foundation.platform.app.util.PriceFormatter

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {
    var isInitialized: Boolean = false
    /**
     * Built in initView from this activity, binding and viewModel; it installs the scroll
     * listener, observes further view model data, and its scrollOffset is reset to 0 on every
     * onResume.
     */
    lateinit var detailUtil: BlindBoxDetailUtil // 详情方法工具
    /**
     * Replaced by onForetellTipChanged with a right-side tip whenever a foretell tip event
     * arrives.
     */
    var buttonTip: BoxDetailPropBean.ButtonTip? =
        null // 底部按钮跟道具弹窗说明
    /**
     * Recovery prop card, taken from propData updates or, before the network answers, from the
     * cached JSON in parsePropData; it drives the recycle badge, the recycle help dialog and the
     * first entry of buildProNumList.
     */
    var firstPropData: BoxDetailPropBean.PropData? =
        null
    /**
     * Replay prop card, filled the same way as firstPropData; it drives the replay badge, the
     * replay help dialog and the second entry of buildProNumList.
     */
    var redrawCardData: BoxDetailPropBean.PropData? = null
    /**
     * Prophet card data; its helpPopupTip feeds showHelpPopupDialog and its count feeds the
     * prophet badge.
     */
    var helpPropData: BoxDetailPropBean.PropData? = null
    /**
     * refreshHeadView compares the toString of this list with the new one and re-renders the label
     * row only when they differ.
     */
    var labelList: MutableList<SectionData>? = null // 标签展开列表
    /**
     * While false, checkBannerTextVisibility may report the rule row exposure; no shown code sets
     * it.
     */
    var isLoaded: Boolean = false
    /**
     * Stopped on every banner page change and restarted 10 ms later by the coroutine held in job.
     */
    private var webpDrawable: WebpDrawable? = null
    /**
     * The pending restart of webpDrawable; each page change cancels it first, so only the newest
     * page selection restarts the drawable.
     */
    private var job: Job? = null
    /**
     * Set to the login state once in initView.
     */
    var isRefreshing: Boolean = false
    lateinit var headBinding: ViewBlindBoxDetailHeadBinding
    // banner轮播图
    lateinit var bannerPager: BannerViewPager<GoodsBean>

    /**
     * Feeds the looping pollRecyclerView in the header; onDetailLoaded replaces its list with each
     * new box type list.
     */
    lateinit var typeAdapter: BlindBoxTypeAdapter

    /**
     * Created on the first non-koifish barrage update and then reused, so later lists are appended
     * to the same adapter.
     */
    var rewardBarrageAdapter: DrawStateHolder? = null
    var prophetBarrageAdapter: BoxPropState? = null

    /**
     * Holds the header view and a placeholder footer added in initView; onGoodsListChanged
     * replaces its rows.
     */
    var listAdapter: BlindBoxListAdapter2? = null
    /**
     * Passed as the first item id argument to click and purchase tracking.
     */
    var itemId: String? = null
    /**
     * Read from the "id" intent extra in initParams and handed to the view model in initView
     * before refreshData runs.
     */
    var boxId: String? = null

    var categoryId: String? = null // 类目ID

    /**
     * Activity id of the current buff play, from updatePlayInfo; submitPurchase overwrites it with
     * "30" or "31", and onItemChanged and updateItem replace it before reloading.
     */
    var buffActId: String? = null

    /**
     * True only for the first onResume, which passes it to requestDetail; that onResume then sets
     * it to false.
     */
    var isEnabled: Boolean = true
    /**
     * Purchase quantity used for every price calculation; submitPurchase replaces it with the
     * chosen button's drawNum, which may be null.
     */
    var drawNum: Int? = 1
    var drawType: Int? = 1
    var drawButtonId: String? = ""

    /**
     * Complete rate last sent by updateBuffPlay, so the same rate is reported only once.
     */
    private var lastReportedCompleteRate: Int? = null
    var boxName: String = ""
    /**
     * Shared list that buildProNumList clears and refills; a list returned earlier changes when it
     * is rebuilt.
     */
    val proNumList = mutableListOf<ProNum>()
    var isFirstLoad: Boolean? = true
    var buffEnabled: Boolean = false
    /**
     * When false, the next trackDetailExposure call only sets it to true and reports nothing;
     * onRefreshBubble and updateDynamicData write it.
     */
    var dialogShown: Boolean? = null
    /**
     * Set to true once the rule row is more than half visible.
     */
    private var labelExpanded: Boolean = false

    /**
     * Runs on every scroll change of the recycler view and reports events 166 and 167 when the
     * rule row is more than half on screen. Example: a 300 x 100 row has area 30000; a visible
     * part of 300 x 60 is 18000, which is above 15000, so both events are sent. Nothing here sets
     * isLoaded, so each scroll callback that passes the checks reports again.
     */
    fun checkBannerTextVisibility() {
        val scrollBounds = Rect()
        if (headBinding.ruleRow.visibility != View.GONE) {
            // getLocalVisibleRect fills scrollBounds with the on-screen part of the row and
            // returns false when none of it is visible, which skips the area check.
            if (headBinding.ruleRow.getLocalVisibleRect(scrollBounds)) {
                if (!isLoaded) {
                    val visibleArea: Int = scrollBounds.width() * scrollBounds.height()
                    val scrollViewArea: Int =
                        headBinding.ruleRow.measuredHeight * headBinding.ruleRow.measuredWidth
                    // scrollViewArea / 2 is integer division, so an odd area rounds down.
                    if (visibleArea > scrollViewArea / 2) { // 控件区域曝光超过一半时进行检测。
                        labelExpanded = true
                        trackItemPurchase(166)
                        trackItemPurchase(167)
                    }
                }
            }
        }
    }


    /**
     * Only the value "1" counts as youngster mode on and shows the label for turning it off; null
     * or any other value shows the label for turning it on.
     */
    fun updateTeenModeButton(youth: String?) {
        if (youth == "1") {
            getTvOpenMinority().text = "关闭青少年模式"
        } else {
            getTvOpenMinority().text = "开启青少年模式"
        }
    }

    /**
     * Pull-to-refresh reloads both the view model data and the box detail; the refresh indicator
     * is closed in onDetailLoaded.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData()
        reloadBoxDetail()
    }

    fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * A null or blank message means the trial draw succeeded and opens the lucky page with empty
     * order numbers; any other text is shown as a toast. Nothing happens on success when boxId is
     * null, and a null buffActId or drawButtonId is sent as the text "null".
     */
    fun handleLuckyResult(it: String?) {
        if (it.isNullOrBlank()) {
            boxId?.let {
                val params = linkedMapOf(
                    "goodsId" to it,
                    "orderNos" to "",
                    "itemId" to buffActId.toString(),
                    "drawButtonId" to drawButtonId.toString()
                )
                Router.route("/app/LuckyActivity".buildUrl(params))
            }
        } else {
            ToastUtils.show(it)
        }
    }

    /**
     * Fast repeated taps are dropped before tracking; the buy click is reported for every other
     * tap, and the page routes only when the tapped banner item has a link.
     */
    fun onBannerClick(itemView: View, position: Int) {
        if (ClickUtil.isFastClick()) {
            return
        }
        // 埋点
        val blindData = viewModel.blindBox.get()
        val totalPrice = blindData?.boxPrice(drawNum)
        val proNumList = buildProNumList()
        val currencyType = blindData?.priceData?.currencyType
        TrackingReporter.trackBuyClick(
            boxId,
            totalPrice,
            "1",
            proNumList,
            "2",
            currencyType.toString(),
        )
        // position comes from the banner's own click callback, so it indexes the same data list
        // the pager shows.
        bannerPager.data[position].linkUrl?.let {
            Router.route(it)
        }

    }

    /**
     * Every type item, whatever its position, opens the goods list through onDrawButtonClick.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onDrawButtonClick(view)
    }

    /**
     * Fills the odds row from the check content: the whole share row is hidden when the
     * probability list is null or empty or the app is the fun box flavour, otherwise each entry of
     * type "1" to "4" shows its column and writes its rate there. Entries with other types are
     * skipped, and a column shown by an earlier list is not hidden again here.
     */
    fun updateProbability(content: CheckContent?) {
        if (content?.detailProbabilityList.isNullOrEmpty() || AppPrefs.isFunBox()) {
            headBinding.shareRow.visibility =
                View.GONE
        } else {
            headBinding.shareRow.visibility =
                View.VISIBLE
            // content is non-null here because isNullOrEmpty returned false for its list.
            val list = content.detailProbabilityList
            list?.forEach {
                when (it.type) {
                    "1" -> {
                        headBinding.leftColumn.visibility = View.VISIBLE
                        headBinding.ruleText.text = it.rate.toString()
                    }

                    "2" -> {
                        headBinding.endColumn.visibility = View.VISIBLE
                        headBinding.emptyText.text = it.rate.toString()
                    }

                    "3" -> {
                        headBinding.rightColumn.visibility = View.VISIBLE
                        headBinding.oddsTitleText.text = it.rate.toString()
                    }

                    "4" -> {
                        headBinding.tagsRight.visibility = View.VISIBLE
                        headBinding.subtitleText.text = it.rate.toString()
                    }
                }
            }
        }
        // A null content also hides the top text column.
        if (content?.detailTopText.isNullOrEmpty()) {
            headBinding.startColumn.visibility = View.GONE
        } else {
            headBinding.startColumn.visibility = View.VISIBLE
            headBinding.scrollText.text = content?.detailTopText
        }
        // The center text is highlighted inside the under-age footer text from the system config;
        // when it is empty, the text set in initView stays.
        if (!content?.detailCenterText.isNullOrEmpty()) {
            getTvTipBoy().text = TextFormatter.formatText(
                this,
                AppPrefs.getSysConfig().page_bottom_text_box_detailes_under_age,
                highlightText = content?.detailCenterText,
            )
        }
    }

    /**
     * Queued with priority 90; null or empty lists add nothing.
     */
    fun showOperationDialog(dataList: MutableList<OperationDialogListBean>?) {
        if (!dataList.isNullOrEmpty()) {
            val operationDialog = OperationDialog.newInstance(dataList)
            addPriorityDialog(operationDialog, 90)
        }
    }

    /**
     * Applies the buff play state: raw detail text to the draw tip, spacing tweaks for the energy
     * and surprise flavours, buffActId, the buff bar or its hidden state, one dynamic dialog per
     * dynamic entry, and a single BuffDialog.
     */
    fun updatePlayInfo(data: BuffPlayBean?) {
        data?.buffContent?.let {
            if (!it.buffContentRawDetailPage.isNullOrEmpty()) {
                getTvDrawTip().text = TextFormatter.formatRawText(it.buffContentRawDetailPage)
                headBinding.compatSecondary.visibility = View.VISIBLE
            }
            // When buffContentDetailPageNumberFlag is 1 the icons move down by 3 dp (and on energy
            // box the rate text moves up by 4 dp); any other value resets those margins to 0.
            if (AppPrefs.isEnergyBox() || AppPrefs.isSurpriseBox()) {
                if (it.buffContentDetailPageNumberFlag == 1) {
                    (headBinding.iconImage.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        3.dp().toInt()
                    (headBinding.iconOne.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        3.dp().toInt()
                    if (AppPrefs.isEnergyBox()) {
                        (headBinding.rateText.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                            -4.dp().toInt()
                    }
                } else {
                    (headBinding.iconImage.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        0.dp().toInt()
                    (headBinding.iconOne.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        0.dp().toInt()
                    if (AppPrefs.isEnergyBox()) {
                        (headBinding.rateText.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                            0.dp().toInt()
                    }
                }
            }
        }
        buffActId = data?.currentPlayInfo?.activityId
        // With no plays, the energy flavour collapses the bar with GONE while others keep its
        // space with INVISIBLE; koifish also collapses the cut image and the buff animation.
        if (data?.playList.isNullOrEmpty()) {
            if (AppPrefs.isEnergyBox()) {
                headBinding.surpriseBar.visibility = View.GONE
                getBuffCutImage().visibility = View.GONE
            } else {
                headBinding.surpriseBar.visibility = View.INVISIBLE
                getBuffCutImage().visibility = View.INVISIBLE
                if (AppPrefs.isKoifishBox()) {
                    getBuffCutImage().visibility = View.GONE
                    getLottieBuff().visibility = View.GONE
                }
            }
        } else {
            updateBuffPlay(data)
        }

        // Earlier entries get higher priority: three entries get 100000, 99999 and 99998. Null
        // entries are skipped but still use up an index.
        data?.dynamicList?.forEachIndexed { index, dynamic ->
            dynamic?.let {
                addPriorityDialog(
                    DialogFactory.createDynamicDialog(boxId, dynamic.dynamicCode, dynamic),
                    100000 - index,
                )
            }
        }
        // Queued once, even when data is null.
        if (getPriorityDialogPosition(BuffDialog::class.java.simpleName) < 0) {
            addPriorityDialog(BuffDialog(), 1000, true)
        }
    }

    /**
     * Skips empty text; otherwise queues a dialog that receives the text as its "content" argument
     * and navigates to categoryName when closed, then shows the priority queue after 1000 ms.
     */
    fun showOffShareDialog(offShareDialog: OffShareDialogBean) {
        if (offShareDialog.text.isNullOrEmpty()) return
        val dialog = ProphecyUndercarriageDialog().setOnCloseListener {
            categoryName.navigate()
        }
        val bundle = Bundle()
        bundle.putString(
            "content",
            offShareDialog.text
        )
        dialog.arguments = bundle
        addPriorityDialog(dialog, 0)
        showPriorityDialog(1000L)
    }

    /**
     * Both foretell entries are hidden first and shown again only when flag is 1 and their own
     * switch or prophetFlag is 1, so any other flag leaves them hidden. Each visible entry is then
     * reported, and the replay view is reported here as well when it is visible.
     */
    fun updateForetellVisibility(flag: Int?) {
        findForetellView().visibility = View.GONE
        headBinding.lyForetell.visibility =
            View.GONE
        if (flag == 1) {
            // 预言卡开关
            if (SwitchConfig.getSwitch("prophetBox07") == 1) {
                findForetellView().visibility = View.VISIBLE
            }
            // 是否可以表盘预言
            if ((viewModel.blindBox.get() as BlindBoxDetailBean?)?.blindBoxFunctionFlag?.prophetFlag == 1) {
                headBinding.lyForetell.visibility =
                    View.VISIBLE
                headBinding.lyRightItems.visibility =
                    View.VISIBLE
            }
        }
        if (findForetellView().visibility == View.VISIBLE) {
            trackItemPurchase(163)
        }
        if (headBinding.lyForetell.visibility == View.VISIBLE) {
            trackItemPurchase(164)
        }
        if (getViewReplay().visibility == View.VISIBLE) {
            trackItemPurchase(168)
        }
    }

    /**
     * Stores the three prop cards, redraws their badges with isCached false so their visibility
     * tracking fires, reports the exposure, and caches each non-null card as JSON so parsePropData
     * can show badges on the next launch before the network answers.
     */
    fun updatePropData(data: BoxDetailPropBean) {
        firstPropData = data.recoveryData
        redrawCardData = data.replayData
        helpPropData = data.prophetCardData
        buttonTip = data.buttonTip
        refreshRecycleView(false)
        refreshReplayView(false)
        refreshProphetView(false)
        trackDetailExposure(null)
        // 缓存道具卡数据
        data.recoveryData?.let {
            val settings = AppCacheSettings.getInstance()
            val recoveryData = JSON.toJSONString(it)
            // The elvis keeps the cached value a non-null string.
            settings.mCachedRecoveryData = recoveryData ?: ""
        }
        data.replayData?.let {
            val settings = AppCacheSettings.getInstance()
            val replayData = JSON.toJSONString(it)
            settings.mCachedReplayData = replayData ?: ""
        }
        data.prophetCardData?.let {
            val settings = AppCacheSettings.getInstance()
            val prophetData = JSON.toJSONString(it)
            settings.mCachedProphetData = prophetData ?: ""
        }
    }

    /**
     * Returns the pager to page 0 without animation before swapping the data, and does nothing
     * once the activity is destroyed.
     */
    fun updateBannerList(data: MutableList<GoodsBean>?) {
        if (!isDestroyed) {
            bannerPager.setCurrentItem(0, false)
            bannerPager.refreshData(data)
        }
    }



        /**
         * Handles a new box type list: shows the fragment entry when debrisFlag is 1, the
         * threshold text, the header labels and price, the goods type summary on surprise and
         * koifish, fills the type carousel, starts its auto scroll and ends the pull-to-refresh.
         */
        fun onDetailLoaded(list: List<BlindBoxTypeBean>) {
            val bean = viewModel.blindBox.get()

            /****碎片显示*****/
            val debrisFlag = bean?.blindBoxFunctionFlag?.debrisFlag
            if (debrisFlag == 1) {
                headBinding.lySp.visibility = View.VISIBLE
                headBinding.lyRightItems.visibility = View.VISIBLE
                trackItemPurchase(2)
            } else {
                headBinding.lySp.visibility = View.GONE
            }
            // Only a null text hides the threshold bar; an empty string still shows it.
            binding.clThreshold.visibility = if (bean?.thresholdText?.text == null) View.GONE else View.VISIBLE
            binding.tvThreshold.setHtmlText(bean?.thresholdText?.text)

            refreshHeadView()

            // A box with prophetFlag 0 resets the predict status to "1".
            if (bean?.prophetFlag == 0) PredictHelper.setPredictStatus("1")
            if (AppPrefs.isSurpriseBox() || AppPrefs.isKoifishBox()){
                // Builds "total (others + level names)". Example: 10 entries in list and box types
                // [1 with goodsSize 7, 2, 3] give otherCount 3 and a suffix of the level 2 and
                // level 3 names joined by "/". Type 4 replaces everything collected so far, but a
                // later type 2 or 3 is appended after it.
                var suffix = ""
                var otherCount = 0
                // count comes from the list argument, while the loop walks viewModel.boxTypeList.
                val count = list.size
                // type 1 gives the count of the remaining goods, types 2 and 3 add level names, type 4 replaces them
                for (detailBean in viewModel.boxTypeList) {
                    when (detailBean.type) {
                        1 -> {
                            otherCount = count - detailBean.goodsSize
                        }
                        2 -> {
                            suffix = if (suffix.isEmpty()) {
                                ResourceUtils.getStringResource(R.string.goods_level2)
                            } else {
                                "${suffix}/${ResourceUtils.getStringResource(R.string.goods_level2)}"
                            }
                        }
                        3 -> {
                            suffix = if (suffix.isEmpty()) {
                                ResourceUtils.getStringResource(R.string.goods_level3)
                            } else {
                                "${suffix}/${ResourceUtils.getStringResource(R.string.goods_level3)}"
                            }
                        }
                        4 -> {
                            suffix = ResourceUtils.getStringResource(R.string.goods_level4)
                        }
                    }
                }
                val goodsType = headBinding.root.findViewById<TextView>(R.id.tvGoodsType)

                goodsType?.text = "共${count}款(${otherCount}个${suffix})"
            }
            typeAdapter.setList(list)


            // Auto scrolling starts 2 s after each load unless the config value is "0"; onDestroy
            // stops it under the same condition.
            if (AppPrefs.getSysConfig().detail_page_goods_image_slide != "0"){
                lifecycleScope.launch {
                    delay(2000)
                    headBinding.pollRecyclerView.startAutoPoll()
                }
            }

            // Closes the refresh started by onRefresh and reports it as successful.
            binding.refreshLayout.finishRefresh(true)
        }


        /**
         * Rebuilds the goods list: the head block shows only for a non-empty list and never on
         * koifish, and the layout manager is replaced with the view model's current span count on
         * every update.
         */
        fun onGoodsListChanged(list: List<BlindBoxList.Record>) {
            headBinding.clHead.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (AppPrefs.isKoifishBox()){
                headBinding.clHead.visibility = View.GONE
            }
            binding.recyclerView.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                // GAP_HANDLING_NONE stops the staggered grid from moving items between columns to
                // close gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            if (!AppPrefs.isKoifishBox()){
                listAdapter?.setList(list)
                if (list.size > 0) {
                    // initView adds one placeholder footer, so a child count of 1 means the goods
                    // footer has not been added; inserting it at index 0 puts it above the
                    // placeholder, and the count of 2 afterwards stops a second insert.
                    val footerCount = listAdapter?.footerLayout?.childCount ?: 0
                    if (listAdapter != null && listAdapter?.footerLayout != null && footerCount == 1) {
                        listAdapter?.addFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false), 0)
                    }
                }
                binding.recyclerView.trackExposure()
            }
        }

        /**
         * Koifish turns each reward message into a barrage item with msgType 0 and bulletType 1
         * and runs them in the barrage layout; other flavours append the list to the header
         * barrage and hide it when the list is null or empty.
         */
        fun onBarrageChanged(list: List<RewardMessageBean>?) {
            val isKoifish = AppPrefs.isKoifishBox()
            if (isKoifish){
                val barrageList = arrayListOf<BarragesBean>().apply {
                    list?.forEach { rewardBean ->
                        add(BarragesBean().apply {
                            this.mainImage = rewardBean.mainImage
                            this.avatarUrl = rewardBean.avatarUrl
                            this.str = rewardBean.str
                            this.msgType = 0
                            this.bulletType = 1
                        })
                    }
                }
                getBarrageView().startBarrages(lifecycleScope, barrageList)
            }else {
                if (rewardBarrageAdapter == null) {
                    rewardBarrageAdapter = DrawStateHolder(this)
                    headBinding.barrageView.adapter = rewardBarrageAdapter
                }
                rewardBarrageAdapter?.addList(list)
                headBinding.barrageView.visibility = if (list.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        /**
         * Opens the charge page with the amount the view model says is missing. A null amount is
         * sent as "0", a null price as "", and null ids as the text "null".
         */
        fun onChargeNeeded(chargeNum: String?) {
            val bean = viewModel.blindBox.get()
            val params = mutableMapOf<String, String>().apply {
                put("needChargeNum", chargeNum ?: "0")
                put("boxId", boxId.toString())
                put(
					"boxPrice",
					bean?.boxPrice(drawNum) ?: ""
				)
                put("sources", "3")
                put("chargeType", "1")
                put(
					"currencyType",
					bean?.priceData?.currencyType.toString()
				)
                put("buyNum", drawNum.toString())
                put("drawType", drawType.toString())
                put("drawButtonId", drawButtonId.toString())
            }


            "/app/ChargeActivity"
                .buildUrl(params)
                .navigate()
        }

        /**
         * Reports the payment with the same box price as list price, real price and recharge
         * amount, then opens the lucky page with the returned order numbers.
         */
        fun onPayInfoReceived(bean: PayInfoBean) {
            val detailBean = viewModel.blindBox.get()
            val drawInfoBean = AMBoxPay().apply {
                box_id = boxId?.toString()
                box_type = 0
                order_no = bean.orderNos.toString()
                box_price = detailBean?.boxPrice(drawNum)
                box_price_real = detailBean?.boxPrice(drawNum)
                recharge_amount = detailBean?.boxPrice(drawNum)
                menu_id = DrawTextFormatter.instance.getString("menuId")
                box_label = DrawTextFormatter.instance.getString("labelType")
                item_id = buffActId
                predict_status = PredictHelper.getPredictStatus()
                box_recovery_type = AppPrefs.getRecycleType().toString()
                box_pay_type = detailBean?.priceData?.currencyType.toString()
                buff_rate = PredictHelper.getBuffRate()
                draw_num = drawNum.toString()
                draw_num_choice = detailBean?.choiceDrawNum
            }
			TrackingReporter.trackBoxPay(drawInfoBean)

            val targetParams = linkedMapOf<String, String>(
				"goodsId" to boxId.toString(),
				"orderNos" to bean.orderNos.toString(),
				"itemId" to buffActId.toString(),
				"drawButtonId" to drawButtonId.toString()
			)

            "/app/LuckyActivity"
                .buildUrl(targetParams)
                .navigate()
        }

        /**
         * Only acts when the predict status is "3": an empty goods id keeps it at "3", any other
         * id moves it to "4".
         */
        fun onForetellResult(been: ForetellBeen) {
            val status = PredictHelper.getPredictStatus()
            if (status == "3"){
                if (been.goodsId.isNullOrEmpty()){
                    PredictHelper.setPredictStatus("3")
                }else{
                    PredictHelper.setPredictStatus("4")
                }
            }
        }



    /**
     * Handles web page events only while a box detail screen is the current activity. For
     * "prophesy", more than two buttons opens the other button in prophecy mode and reports the
     * draw exposure, fewer than two opens it without prophecy, and exactly two does nothing. A
     * null button list counts as 0.
     */
    private fun onEventReceived(map: Map<String, Any?>) {
        if (ActivityManager.INSTANCE.getCurrentActivity() !is BoxDetailActivity<*,*>)return
        val eventId = map["eventId"] as String?
        if (eventId == "prophesy"){
            val bean = viewModel.blindBox.get()
            if (bean?.drawButton?.buttonList?.size?:0 > 2) {
                onDrawButtonClicked(
                    false,
                    true
                )
                TrackingReporter.trackDrawExposure(pageName,sourceId,boxId, bean?.boxPrice(1, isProphesy = true),"1",bean?.boxPrice(1),buildProNumList(),null,"31",if (getTvBuyPopup().visibility == View.VISIBLE) "1" else "0",
                    getTvBuyPopup().text.toString(),bean?.priceData?.currencyType.toString(),PredictHelper.getPredictId(), "0",drawType.toString(),bean?.choiceDrawNum
                )
            }
            if (bean?.drawButton?.buttonList?.size?:0 < 2) {
                onDrawButtonClicked(
                    false,
                    false
                )
            }
        }else if (eventId == "prophesy_card"){
            // "prophesy_card" opens the prophet card help dialog.
            showHelpPopupDialog()
        }
    }

    /**
     * Any user info change recomputes the energy count shown at the top.
     */
    private fun onUserInfoChanged(userInfo: UserInfo?) {
        updateEnergyDisplay()
    }

    /**
     * Only the flag "1" starts the buy flow again.
     */
    private fun onRefreshFlagChanged(refreshFlag: String?) {
        if ("1" == refreshFlag) {
            onBuyClicked()
        }
    }

    private fun onBubbleIdsChanged(bubbleIds: String?) {
        trackDetailExposure(bubbleIds)
    }

    /**
     * Any signal value restarts the task banner loop.
     */
    private fun onRefreshSignal(refresh: Boolean) {
        getTaskBanner().startLoop()
    }

    /**
     * Replaces the button tip with a right-side tip, reports the exposure with bubble id "1", and
     * resets the foretell label and icon.
     */
    private fun onForetellTipChanged(tip: String?) {
        buttonTip = BoxDetailPropBean.ButtonTip("right",tip)
        trackDetailExposure("1")
        headBinding.tvForetell.text = "预言"
        headBinding.ivForetellSmallIcon.load(R.drawable.icon_no_foretell)
    }

    /**
     * A null or empty task list hides the banner.
     */
    private fun bindTaskList(taskItem: AggregationTaskItem) {
        if (taskItem.taskList?.isNotEmpty() == true) {
            bindTaskBanner(taskItem)
        } else {
            getTaskBanner().visibility = View.GONE
        }
    }

    /**
     * The red dot follows the sticky unread message event, so the latest value is applied as soon
     * as the observer is registered.
     */
    private fun onViewVisibleChanged(isVisible: Boolean) {
        getRedDotView().visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * first is the remaining time; the timer view shows only while it is above 0 and the banner is
     * on its first page, but the countdown runs whenever it is above 0. On expiry a toast is shown
     * and the coupon is reloaded.
     */
    private fun onCountdownChanged(countdown: Pair<Long, Long>) {
        if (countdown.first > 0L && bannerPager.currentItem == 0) {
            headBinding.timeView.visibility = View.VISIBLE
        } else {
            headBinding.timeView.visibility = View.GONE
        }
        if (countdown.first > 0L) {
            headBinding.timeView.startCountdown(lifecycleScope, countdown) { expired ->
                if (expired) {
                    ToastUtils.show("优惠券已过期")
                    viewModel.refreshCoupon()
                }
            }
        }
    }

    /**
     * Shows the defeat popup only when switch "prophetBox18" is 1 and the bean type is 1; its
     * action navigates to categoryName.
     */
    private fun showProphecyDefeatedPopup(bean: ProphetDialogSingleBean?) {
        if (SwitchConfig.getSwitch("prophetBox18") == 1) {

            if (bean?.type == 1) {
                ProphecyDefeatedPopWindow(this,bean).apply {
                    setOnActionClick {
                        categoryName.navigate()
                    }
                }.show()
            }
        }
    }

    /**
     * Binds up to three compose goods tiles. Only an empty list hides the section; a null list
     * still sets visibility and click handlers. Entries beyond three are ignored, and taps route
     * only for logged-in users while tracking runs for every tap.
     */
    private fun bindCompose(goods: ComposeGoods) {
        val composeList = goods.composeList
        if (composeList?.isEmpty() == true) {
            headBinding.lyCompose.visibility = View.GONE
            headBinding.clCompose.visibility = View.GONE
        } else {
            headBinding.lyCompose.visibility = if (viewModel.blindBox.get()?.blindBoxFunctionFlag?.composeFlag == 1) View.VISIBLE else View.GONE
            // clCompose follows the "composeGoods02" switch, and koifish hides it afterwards
            // whatever the switch says.
            headBinding.clCompose.visibility =  if (SwitchConfig.getSwitch("composeGoods02") == 1)View.VISIBLE else View.GONE
            if (AppPrefs.instance.isKoifishBox()) {
                headBinding.clCompose.visibility = View.GONE
            }
            if (headBinding.lyCompose.visibility == View.VISIBLE) {
                headBinding.lyRightItems.visibility = View.VISIBLE
            }
            val views =
                mutableListOf(headBinding.composeItem1, headBinding.composeItem2, headBinding.composeItem3)
            // All three tiles are hidden first, so a shorter list leaves the unused tiles hidden.
            views.forEach { it.visibility = View.GONE }
            composeList?.forEachIndexed { index, compose ->
                if (index < views.size) {
                    val view = views[index]
                    view.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.iv_main)?.load(compose.mainImage)
                    view.findViewById<TextView>(R.id.tv_text)?.text = compose.goodsName
                    view.findViewById<TextView>(R.id.tv_price)?.text = compose.salePrice
                    view.setSingleClick {
                        if (LoginManager.isLoggedIn()){
                            compose.composeGoodsUrl?.let { Router.route(it) }
                        }
                        TrackingReporter.track("167",boxId,compose.id)
                    }
                }
            }
            headBinding.lyCompose.setSingleClick {
                if (LoginManager.isLoggedIn()){
                    goods.moreInfoUrl?.let { it.navigate() }
                }
                TrackingReporter.track("166",boxId)
            }

            headBinding.lyMoreInfo.setSingleClick {
                if (LoginManager.isLoggedIn()){
                    goods.moreInfoUrl?.let { it.navigate() }
                } }
        }
    }

    /**
     * With two buttons the bubble is placed by measured text width; otherwise it keeps the default
     * background. Padding then depends on the app flavour.
     */
    private fun updateForetellButton(value: Any?) {
        if (viewModel.blindBox.get()?.drawButton?.showDoubleBtn == true) {
            updateTipPosition()
        } else {
            getTvBuyPopup().setBackgroundResource(R.drawable.bg_qpts)
        }
        if (AppPrefs.instance.isKoifishBox()){
            getTvBuyPopup().setPadding(15.idp(),3.idp(),15.idp(),9.idp())
        } else if (AppPrefs.instance.isSurpriseBox()){
            getTvBuyPopup().setPadding(8.idp(),0.idp(),8.idp(),5.idp())
        } else {
            getTvBuyPopup().setPadding(13.idp(),5.idp(),13.idp(),16.idp())
        }
    }

    /**
     * The barrage shows five lines at the top, repeats with -1, avoids overlaps through collision
     * detection, and ignores taps.
     */
    fun initBarrage() {
        // scrolling options of the barrage in the header
        val options = BarrageView.Options().setGravity(BarrageView.GRAVITY_TOP).setInterval(200L).setSpeed(250, 29).setModel(BarrageView.MODEL_COLLISION_DETECTION).setRepeat(-1).setBarrageLines(5).setClick(false)
        headBinding.barrageView.setOptions(options)
    }

    /**
     * Activity type 60 uses the gold bar color and white tip text; every other type, including
     * null, uses the cyan bar color and the buff popup text color.
     */
    fun updateBuffStyle(type: String, margin: Float, activityType: Int?, changeSize: Boolean) {
        if (activityType != 60) {
            headBinding.buffAnimaBar.setBuffStyle(type, "#FF58FDFF", margin, activityType, changeSize)
            headBinding.tvBuffTip.setTextColor(resources.getColor(R.color.buff_pop_text))
        } else {
            headBinding.buffAnimaBar.setBuffStyle(type, "#FFFFDB62", margin, 60, changeSize)
            headBinding.tvBuffTip.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Does nothing when there is no prophet help tip; a null count is shown as 0.
     */
    fun showHelpPopupDialog(){
        helpPropData?.helpPopupTip?.let {
            ProphetRulesV2TipsDialog("prophet", it.content, it.linkUrl, helpPropData?.count?:0).show(
                this@BlindBoxDetailActivity)
        }
    }


    /**
     * Registers every click, page and scroll listener. initView calls it inside try/catch, so an
     * exception here skips every later registration.
     */
    fun initListeners() {

        LiveEventBus.get(EventKeys.detailUpdateKey(), String::class.java).observe(this) { youthMode ->
            updateTeenModeButton(youthMode)
        }

        binding.refreshLayout.setOnRefreshListener {

            onRefresh(it)
        }
        // A config value of "0" turns off swiping between goods images.
        if(AppPrefs.getSysConfig().box_detail_about_slither == "0"){
            bannerPager.setUserInputEnabled(false)
        }
        // Each page change stops the current WebP animation and starts it again 10 ms later if the
        // banner has data; the old coroutine is cancelled first, so fast swipes start it once.
        bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                job?.cancel()
                webpDrawable?.stop()
                job = lifecycleScope.launchSafely(Dispatchers.Main) {
                    delay(10)
                    if(bannerPager.data.isNotEmpty()){
                        webpDrawable?.start()
                    }
                }

                // Page 0 hides the price container; later pages show the sale price of the
                // selected goods when the position is inside the data list.
                val clGoodsPrice: View? = findViewById(R.id.clGoodsPrice)
                if(position == 0){
                    clGoodsPrice?.visibility = View.GONE
                }else{
                    clGoodsPrice?.visibility = View.VISIBLE
                    if (position < bannerPager.data.size) {
                        val goodsBean: GoodsBean = bannerPager.data[position] as GoodsBean
                        val tvGoodsPrice: TextView? = findViewById(R.id.tvGoodsPrice)
                        tvGoodsPrice?.text = goodsBean.salePrice
                    }
                }
            }
        })

        headBinding.headActionView.setSingleClick { onDrawButtonClick(it) }

        binding.ivBack.setOnClickListener { onBackClick(it) }

        // The first buy button uses the main button and the second the other or multi button, both
        // without prophecy.
        getBuyOneButton().setSingleClick { onDrawButtonClicked(true, false) }
        getBuyFiveButton().setSingleClick { onDrawButtonClicked(false, false) }

        // trigger carries the trial draw result message; see handleLuckyResult.
        viewModel.trigger.observe(this) {
            handleLuckyResult(it)
        }

        // Starts a trial draw and reports the page event with the RMB sale price.
        getTryPlayButton().setSingleClick {
            viewModel.tryPlay()
            val detail = viewModel.blindBox.get() as BlindBoxDetailBean?
            TrackingReporter.reportPageEvent(getPageName(), this::class.java.simpleName, boxId, "${detail?.priceData?.rmbSalePrice}", "1")
        }

        getLayoutUdesk().setSingleClick {
            CustomerService.open()

            val detail = viewModel.blindBox.get() as BlindBoxDetailBean?
            TrackingReporter.reportPayEvent(getPageName(), this::class.java.simpleName, boxId, "${detail?.priceData?.rmbSalePrice}", "1", "")
        }

        // 充值
        binding.layoutEnergy.btnCharge.setSingleClick {
            if (LoginManager.isLogin()) {
                if(SwitchConfig.getSwitch("boxPaySwitch")==0){
                    val hashMap = HashMap<String, String>().apply {
                        put("sources","4")
                    }
                    Router.route("/app/ChargeActivity".buildUrl(hashMap))
                }else{
                    val mapOf = mapOf(
                        "url" to (ConfigManager.getConfig("energy_detail_url") ?: ""),
                        "title" to getString(R.string.energy_stone)
                    )
                    Router.route("/app/WebActivity".buildUrl(mapOf))
                }
            }
        }

        // 商城
        headBinding.mallButton.setSingleClick {
            TrackingReporter.reportEntry("2", boxId)
            Router.route("/app/DebrisShopActivity".buildUrl())
        }

        bannerPager.setOnPageClickListener { view, position ->
            onBannerClick(view, position)
        }

        // The buff intro page opens only when the current play has a non-blank config key and that
        // key maps to a non-blank url.
        headBinding.buffInfoView.setSingleClick {
            trackItemClick(it, "1")
            val buff = viewModel.getBuffPlayInfo().value as BuffPlayBean?
            val buffIntroduceUriKey = buff?.currentPlayInfo?.buffIntroduceUriKey
            val url = ConfigManager.getConfig("$buffIntroduceUriKey")
            if (!buffIntroduceUriKey.isNullOrBlank() && !url.isNullOrBlank()){
                Router.route("/app/WebActivity".buildUrl(mapOf("url" to "$url")))
            }
        }

        // Shows the recovery help dialog when a tip exists and reports entry "161" on every tap.
        getViewRecycle().setSingleClick {
            val clickProp = firstPropData
            clickProp?.let {prop->
                val tipInfo = prop.helpPopupTip
                if (tipInfo!=null) {
                    ProphetRulesV2TipsDialog("recycle",tipInfo.content, tipInfo.linkUrl,prop.count?:0).show(this@BlindBoxDetailActivity)
                }
            }
            TrackingReporter.reportEntry("161", boxId)
        }

        // Shows the replay help dialog when a tip exists and reports entry "162" on every tap.
        getViewReplay().setSingleClick {
            val clickProp = redrawCardData
            clickProp?.let {prop->
                val tipInfo = prop.helpPopupTip
                if (tipInfo!=null) {
                    ProphetRulesV2TipsDialog("replay",tipInfo.content, tipInfo.linkUrl,prop.count?:0).show(this@BlindBoxDetailActivity)
                }
            }

            TrackingReporter.reportEntry("162", boxId)
        }

        getViewProphet().setSingleClick {
            showHelpPopupDialog()
        }

        // 滚动时暂停和启动浮动组件
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Floating views pause while the list scrolls and resume once it is idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatViews.forEach {
                        it.onScrollIdle()
                    }
                } else {
                    floatViews.forEach {
                        it.onScrolling()
                    }
                }
            }
        })
        // Runs the rule row exposure check on every scroll change of the list.
        binding.recyclerView.viewTreeObserver.addOnScrollChangedListener { this.checkBannerTextVisibility() }

        // Same behavior as the buff info tap: report the click, then open the intro page only when
        // key and url are both non-blank.
        getTvDrawTip().setSingleClick {
            trackItemClick(it, "1")
            val buff = viewModel.getBuffPlayInfo().value as BuffPlayBean?
            val buffIntroduceUriKey = buff?.currentPlayInfo?.buffIntroduceUriKey
            val url = ConfigManager.getConfig("$buffIntroduceUriKey")
            if (!buffIntroduceUriKey.isNullOrBlank() && !url.isNullOrBlank()){
                Router.route("/app/WebActivity".buildUrl(mapOf("url" to "$url")))
            }
        }
    }

    /**
     * Shows the stored energy minus the pending drop and gain amounts, never below 0. Example:
     * "100" with 30 dropped and 80 gained gives -10, which is shown as 0. A missing or non-numeric
     * amount counts as 0.
     */
    fun updateEnergyDisplay() {
        // 1. 获取原始容量，统一转为 BigDecimal
        val energyLimit = LoginManager.getUserInfo().energyAmount
            ?.toBigDecimalOrNull()
            ?: BigDecimal.valueOf(0)

        // 2. 扣减逻辑（全部使用 BigDecimal 运算）
        var remainLimit = energyLimit

        // 扣减掉落
        if (viewModel.hasDropEnergy()) {
            remainLimit = remainLimit.subtract(viewModel.dropEnergyNum())
        }

        // 扣减获得
        if (viewModel.hasGetEnergy()) {
            remainLimit = remainLimit.subtract(viewModel.getEnergyNum())
        }

        // 3. 兜底逻辑：使用 BigDecimal 安全比较，防止负数
        if (remainLimit < BigDecimal.valueOf(0)) {
            remainLimit = BigDecimal.valueOf(0)
        }

        // Setting width back to WRAP_CONTENT lets the view size itself to the new text.
        binding.layoutEnergy.tvEnergyNum.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.layoutEnergy.tvEnergyNum.text = PriceFormatter.format(remainLimit)


    }


    /**
     * Like the other view getters below, it looks in the header first and then in the activity
     * layout.
     */
    fun getBuyFiveButton(): ConstraintLayout =
        headBinding.root.findViewById(R.id.btn_buy_five) ?: findViewById(R.id.btn_buy_five)

    fun getBuyOneButton(): ConstraintLayout =
        headBinding.root.findViewById(R.id.btn_buy_one) ?: findViewById(R.id.btn_buy_one)

    fun getTryPlayButton(): View {
        val found1 = headBinding.root.findViewById<View>(R.id.btnTryPlay)
        if (found1 != null) return found1
        return findViewById(R.id.btnTryPlay)
    }

    fun getBuffCutImage(): ImageView =
        headBinding.root.findViewById(R.id.img_buff_cut)
            ?: findViewById(R.id.img_buff_cut)

    /**
     * 加载 Buff 说明文本并播放入场动画。
     * 说明文本为空时隐藏提示栏。
     */
    fun loadBuffTipAndContent() {
        // bean is read before the coroutine starts, so the text shown is the content at call time.
        val bean = viewModel.getBuffPlayInfo().value?.buffContent
        lifecycleScope.launch {
            // 已有说明文本时，先播放退出动画再更换文案
            if (!getTvDrawTip().text.isNullOrEmpty()) {
                // Slides the old tip up by 10 dp while it fades out, and the 150 ms delay matches
                // the animation before the text is replaced.
                UiHelper.animateTo(
                    headBinding.llDrawTip, 0f, -dp(10), 1f, 0f,
                    150L
                ).start()
                delay(150L)
            }

            // New text slides in from 10 dp below as it fades in; with no text the tip row is
            // hidden.
            if (!bean?.buffContentDetailPage.isNullOrEmpty()) {
                getTvDrawTip().text =
                    TextFormatter.format(bean?.buffContentDetailPage)
                UiHelper.animateTo(
                    headBinding.llDrawTip, dp(10), 0f, 0f, 1f,
                    150L
                ).start()
                headBinding.llDrawTip.isVisible = true
            } else {
                headBinding.llDrawTip.isVisible = false
            }
        }
    }

    /**
     * 处理抽奖按钮点击事件。
     *
     * - buttonType == 2：填充 Buff 数据并弹出抽奖弹窗
     * - buttonType == 4：直接跳转链接，不触发购买
     * - 其他类型：直接调用提交方法
     *
     * @param isRightBut 是否为右侧主按钮
     * @param isProphesy 是否为预言模式
     */
    fun onDrawButtonClicked(isRightBut: Boolean, isProphesy: Boolean) {
        // 获取盲盒详情 Bean，从中取主按钮或副按钮数据
        val bean = viewModel.blindBox.get()
        // Example: isRightBut true picks mainDrawButton; false picks otherOrMulDrawButton.
        val drawButton =
            if (isRightBut) bean?.drawButton?.mainDrawButton
            else bean?.drawButton?.otherOrMulDrawButton

        when (drawButton?.buttonType) {
            // 填充 Buff 数据后弹出抽奖弹窗
            2 -> {
                val buffPlayBean = viewModel.getBuffPlayInfo().value
                val buffContent = buffPlayBean?.buffContent
                // This shadows the chosen button with the whole drawButton container, which
                // receives the buff texts and flags the dialog displays.
                val drawButton = bean?.drawButton
                drawButton?.buffContent = buffContent?.buffContent
                drawButton?.buffProphetContent = buffContent?.buffProphetContent
                drawButton?.buffContentNumberFlag = buffContent?.buffContentNumberFlag
                drawButton?.buffProphetContentNumberFlag =
                    buffContent?.buffProphetContentNumberFlag
                val currencyType = bean?.priceData?.currencyType

                // The dialog's choice is stored in selectedDrawNum and selectedDrawType, subtitle
                // is set to "28", and the chosen entry is submitted with the same prophecy flag.
                BoxDetailDrawDialog
                    .create(currencyType, drawButton, isProphesy)
                    .onSelected { bean ->
                        selectedDrawNum = bean.drawNum
                        selectedDrawType = bean.drawType
                        subtitle = "28"
                        submitPurchase(bean, isProphesy)
                    }.show(this)
            }
            // 优先跳转 H5 链接，否则跳转 linkUrl，不触发购买
            4 -> {
                // A non-empty h5 link wins; otherwise linkUrl is used when present; no purchase
                // starts either way.
                val h5Url = drawButton?.h5LinkUrl
                if (!h5Url.isNullOrEmpty()) {
                    h5Url.navigate()
                } else {
                    drawButton?.linkUrl?.let { it.navigate() }
                }
            }
            // 其他按钮类型直接提交购买
            else -> submitPurchase(drawButton, isProphesy)
        }
    }

    /**
     * 绑定任务 Banner：配置样式、尺寸和适配器，并按刷新模式启动轮播。
     *
     * @param taskItem 聚合任务模块，包含轮播时间、样式参数以及任务列表
     */
    fun bindTaskBanner(taskItem: AggregationTaskItem) {
        val bannerPager = getTaskBanner()
        // Both timings default to 5 s when the server sends none.
        val firstStopSeconds = taskItem.firstStopTime ?: 5
        val pollingSeconds = taskItem.pollingTime ?: 5
        bannerPager.setIndicatorMargin(0, 0, 0, 0)
        bannerPager.setIndicatorSliderWidth(ChannelUtil.dp2px(3f), ChannelUtil.dp2px(6f))
        bannerPager.setIndicatorHeight(ChannelUtil.dp2px(2f))
        bannerPager.setIndicatorSliderGap(ChannelUtil.dp2px(2f))
        bannerPager.setLifecycleRegistry(lifecycle)
        // 根据聚合模块的样式配置计算 Banner 可用宽度
        val styleVo = taskItem.moduleItemStyleVo
        val marginStartPx = idp(styleVo?.paddingLeft ?: 0)
        val marginEndPx = idp(styleVo?.paddingRight ?: 0)
        // Banner width is the screen width minus the style's left and right padding in dp.
        val usedWidth = ScreenUtil.getScreenWidth(bannerPager.context) - marginStartPx - marginEndPx
        bannerPager.visibility = View.VISIBLE
        bannerPager.setAutoPlay(false)
        // With immediate refresh the banner starts with interval 0 and the timer later switches it
        // to the polling interval; otherwise it uses the polling interval from the start. Example:
        // pollingTime 4 gives 4000 ms.
        bannerPager.setInterval(if (viewModel.isImmediateRefresh()) 0 else pollingSeconds * 1000)
        val taskList = taskItem.taskList
        // 只有一条任务时不留间距
        val iconSpacing = if (taskList?.size == 1) 0 else idp(10)
        // 为 Banner 分配等比例高度：配图比例 × 可用宽度 + 间距，无配图时自适应
        bannerPager.layoutParams.width = usedWidth
        // Height keeps the first task image's ratio plus spacing. Example: usedWidth 1000 and wh
        // [750, 300] give 1000 * 300 / 750 = 400 px plus the spacing; the division is integer.
        // bindTaskList calls this only with a non-empty list; a task without an image gives
        // WRAP_CONTENT.
        bannerPager.layoutParams.height = taskItem.taskList!![0].bgImage?.let { bgImage ->
            val wh = ImageSizeParser.whParse(bgImage)
            usedWidth * wh[1] / wh[0] + iconSpacing
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val taskAdapter = TaskAdapter(iconSpacing)
        // Tapping a task stops auto play, marks it selected and stops the loop.
        taskAdapter.onItemClick = { clickedTaskBean ->
            viewModel.setTaskPlaying(false)
            viewModel.setSelectedTask(clickedTaskBean)
            bannerPager.stopLoop()
        }
        bannerPager.setAdapter(taskAdapter)
        if (viewModel.isImmediateRefresh()) {
            // The previous timer's Job is kept in the view tag and cancelled, so rebinding never
            // leaves two timers changing the interval.
            val oldJob = bannerPager.tag as? Job
            oldJob?.cancel()
            // 首屏停留时长后执行回调，并将 Job 存入 tag 以便后续取消
            bannerPager.tag = DateChecker.launchTimer(
                firstStopSeconds,
                onTick = { bannerPager.setInterval(pollingSeconds * 1000) },
                scope = lifecycleScope
            )
        } else {
            viewModel.setTaskPlaying(true)
        }
        bannerPager.setLifecycleRegistry(lifecycle)
        // create receives the full task list after adapter, size and timing are set.
        bannerPager.create(taskItem.taskList)
    }

    /**
     * 埋点
     */
    @Synchronized
    fun trackDetailExposure(bubbleIds: String?) {
        if (dialogShown == false) {
            dialogShown = true
            return
        }

        val bean = viewModel.blindBox.get()
        // 创建曝光事件对象，设置盲盒ID和页面标识
        val event = ExposureEvent().apply {
            setBoxId(this@BlindBoxDetailActivity.boxId)
            setPage("detailPage")
            setBubbleIds(bubbleIds)
        }
        val items = mutableListOf<ExposureItem>()
        // 根据 functionFlag 控制功能图标显示与曝光数据收集
        val blindBoxDetailBean = viewModel.blindBox.get()
        // 预言图标
        if (blindBoxDetailBean?.blindBoxFunctionFlag?.prophetFlag == 1) {
            items.add(ExposureItem().apply {
                setEventName("detailPageProphetIcon")
                setTargetView(headBinding.prophetIcon)
                setContainerView(headBinding.prophetIconContainer)
            })
        } else {
            headBinding.prophetIcon.isVisible = false
        }
        // 进度条
        items.add(ExposureItem().apply {
            setEventName("detailPageBuffProgressBar")
            setTargetView(headBinding.buffProgressBar)
            setContainerView(headBinding.buffProgressContainer)
        })
        // 碎片图标
        if (viewModel.blindBox.get()?.blindBoxFunctionFlag?.debrisFlag == 1) {
            items.add(ExposureItem().apply {
                setEventName("detailPageFragmentIcon")
                setTargetView(headBinding.fragmentIcon)
                setContainerView(headBinding.fragmentIconContainer)
            })
        } else {
            headBinding.fragmentIcon.isVisible = false
        }
        // 合成图标
        if (viewModel.blindBox.get()?.blindBoxFunctionFlag?.composeFlag == 1) {
            items.add(ExposureItem().apply {
                setEventName("detailPageComposeIcon")
                setTargetView(headBinding.composeIcon)
                setContainerView(headBinding.composeIconContainer)
            })
        } else {
            headBinding.composeIcon.isVisible = false
        }

        val items2 = mutableListOf<ExposureItem>()
        // 收集抽奖曝光数据
        items2.add(ExposureItem().apply {
            setEventName("detailPageDrawButton")
            setTargetView(getTvBuyPopup())
            setContainerView(binding.drawButtonContainer)
        })
        // 准备扩展属性
        val params = mutableMapOf<String, String>().apply {
            put("page", getPageName())
            put("pageCode", getPageCode())
            put("boxType", "1")
            put("salePrice", bean?.priceData?.rmbSalePrice.toString())
        }
        // 记录曝光事件
        PageTracker.trackExposure(
            event,
            items,
            items2,
            this,
            params
        )
    }



    // 延迟 200ms 后若进度数据未变化，则重置为初始进度
    fun resetBuffProgressIfUnchanged() {
        // A null snapshot and a null current value compare equal, so the progress is also reset
        // when no progress was ever set.
        lifecycleScope.launchSafely {
            val snapshot = viewModel.getBuffProgress().value
            delay(200)
            val current = viewModel.getBuffProgress().value

            if (current?.nativeCode() == snapshot?.nativeCode()) {
                // Sets both progresses to 0 with action 1 so the bar starts empty on return.
                viewModel.getBuffProgress().value = BuffProgressBean().apply {
                    sourceProgress = 0
                    targetProgress = 0
                    progressAction = 1
                }
            }
        }
    }

    /**
     * The init business dialog is requested only after the page dialog request calls back.
     */
    override fun initData() {
        super.initData()
        viewModel.requestPageDialogs("boxDetailPage", boxId) {
            viewModel.requestBusinessDialog(
                "boxDetailPage", "init", DialogBusinessBean().apply {
                    this.boxId = this@BlindBoxDetailActivity.boxId
                }
            )
        }
    }


    fun findForetellView(): View {
        return headBinding.root.findViewById<View>(R.id.cl_foretell)
            ?: findViewById<View>(R.id.cl_foretell)
    }

    /**
     * The cast throws if the activity layout has no such view or it is not a ConstraintLayout.
     */
    fun findTipBoyLayout(): ConstraintLayout {
        return headBinding.root.findViewById<ConstraintLayout>(R.id.cl_tvTipBoy)
            ?: (findViewById<View>(R.id.cl_tvTipBoy) as ConstraintLayout)
    }

    /**
     * Rebuilds the shared proNumList with the recovery and replay counts. A null card or count
     * gives the text "null", for example [("回收卡", "0", "3"), ("重抽卡", "0", "null")].
     */
    fun buildProNumList(): List<ProNum> {
        proNumList.clear()
        proNumList.add(ProNum("回收卡", "0", firstPropData?.count.toString()))
        proNumList.add(ProNum("重抽卡", "0", redrawCardData?.count.toString()))
        return proNumList
    }

    override fun initViews() {
        super.initViews()
        // Loads cached prop cards so the badges show before the network answers.
        parsePropData()
        binding.bottomBar.payMoneyView.visibility = if (SwitchConfig.getSwitch("payMoney01") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Users not logged in are sent to login with a callback that refreshes data. Currency type 2
     * submits an order paid in energy straight away; otherwise pay type 2 from the config queues a
     * payment dialog with the highest priority, and any other value opens the cash pay page.
     */
    fun onBuyClicked() {
        if (!LoginManager.isLogin()) {
            ConfigManager3.addLoginCallback { refreshData() }
            Router.route("/app/LoginActivity".buildUrl())
            return
        }

        // Without a loaded detail nothing happens.
        val boxDetailBean = viewModel.blindBox.get() ?: return
        val isElement = boxDetailBean.priceData?.currencyType == 2
        if (isElement) {
            viewModel.submitOrder(
                hashMapOf(
                    "currencyType" to "2",
                    "orderType" to "2",
                    "orderPayType" to "2",
                    "payType" to "0",
                    "userCouponId" to "0",
                    "productId" to boxId,
                    "buffActId" to buffActId,
                    "productNum" to drawNum.toString(),
                    "price" to boxDetailBean.boxPrice(drawNum),
                    "note" to "详情页元气石购买盲盒",
                    "source" to "盲盒购买支付",
                    "drawButtonId" to drawButtonId,
                )
            )
        } else {
            when (AppPrefs.getSysConfig().detail_page_box_pay_type) {
                2 -> {
                    val bundle = Bundle().apply {
                        putString("fromWhere", "3")
                        putString("boxId", boxId)
                        putString("drawButtonId", drawButtonId)
                        putString("drawNum", drawNum.toString())
                        putString("drawType", drawType.toString())
                        putString("buffActId", buffActId)
                    }
                    addPriorityDialog(BoxPayOrderDialog(bundle), Int.MAX_VALUE, true)
                }

                else -> {
                    Router.route(
                        "/app/CashPayOrderDetailActivity".buildUrl(buildMap {
                            put("fromWhere", "1")
                            put("boxId", boxId.toString())
                            put("drawButtonId", drawButtonId.toString())
                            put("drawNum", drawNum.toString())
                            put("drawType", drawType.toString())
                            put("buffActId", buffActId.orEmpty())
                        })
                    )
                }

            }

        }
    }

    /**
     * Stores the flag before the base class handles it, so trackDetailExposure sees the new value.
     */
    override fun onRefreshBubble(refreshBubble: Boolean?) {
        this.dialogShown = refreshBubble
        super.onRefreshBubble(refreshBubble)
    }

    /**
     * 根据提示文本宽度决定提示气泡相对于 buyOneButton 的位置和背景，避免文本过长导致布局混乱
     */
    fun updateTipPosition() {
        // Example: text 80 dp wide at 11 sp plus 16 dp is below a 100 dp button, so the bubble
        // starts at the button's start; a wider text drops that constraint, uses a 12 dp start
        // margin and the right-pointing background. The end is always tied to the button's end.
        val params = getTvBuyPopup().layoutParams as ConstraintLayout.LayoutParams
        val textWidth = measureTextWidth(
            getTvBuyPopup().text.toString(),
            sp(11)
        ) + dp(16)
        if (textWidth < getBuyOneButton().width) {
            getTvBuyPopup().setBackgroundResource(R.drawable.bg_qpts)
            params.startToStart = getBuyOneButton().id
            params.marginStart = 0
        } else {
            getTvBuyPopup().setBackgroundResource(R.drawable.bg_qpts_right)
            params.startToStart = -1
            params.marginStart = dp(12).toInt()
        }
        params.endToEnd = getBuyOneButton().id
        getTvBuyPopup().layoutParams = params
    }

    /**
     * 赏品列表点击事件
     */
    fun onDrawButtonClick(view: View) {
        // Drops fast repeated taps, reports the click with id "2" and opens the goods list;
        // nothing here starts a draw.
        if (ClickUtil.isFastClick()) return
        trackItemClick(view, "2")
        openGoodsList()
    }


    /**
     * Written by the draw dialog's selection callback in onDrawButtonClicked.
     */
    var selectedDrawNum: Int? = null
    var selectedDrawType: Int? = null
    var subtitle: String? = null


    /**
     * Reads the box id and stores it as box_id in the page view JSON extra on the intent.
     */
    override fun initParams() {
        val pageViewExtend = JSONObject()
        boxId = intent?.getStringExtra("id")
        pageViewExtend.put("box_id", boxId)
        intent.putExtra("pageViewExtend", pageViewExtend.toJSONString())
    }

    fun refreshHeadView() {
        val blindBoxBean = viewModel.blindBox.get()
        // Comparing toString output avoids rebuilding the label views when the labels are
        // unchanged.
        val oldLabels = labelList.toString()
        val newLabels = blindBoxBean?.label?.labelList.toString()
        if (oldLabels != newLabels) {
            headBinding.flLabel.removeAllViews()
            LabelRenderer.renderLabels(blindBoxBean?.label?.labelList, headBinding.flLabel)
            labelList = blindBoxBean?.label?.labelList
        }

        // Visible only for a non-null, non-empty label list.
        if (blindBoxBean?.label?.labelList != null && blindBoxBean.label?.labelList?.size != 0) {
            // 确保 flLabel 可见
            headBinding.flLabel.visibility = View.VISIBLE

        } else {
            headBinding.flLabel.visibility = View.GONE
        }


        // Both a null and an empty corner label hide the corner section.
        if (blindBoxBean?.label?.cornerLabelText != null && blindBoxBean.label?.cornerLabelText != "") {
            headBinding.compatSection.visibility = View.VISIBLE
            getFlLabelLayout()?.visibility = View.VISIBLE
            headBinding.oddsOneText.text = blindBoxBean.label?.cornerLabelText
        } else {
            headBinding.compatSection.visibility = View.GONE
            getFlLabelLayout()?.visibility = View.GONE
        }

        headBinding.htmlText.setSizedText(blindBoxBean?.name.toString(), TextSizeAdjuster(headBinding.htmlText, 18f))

        val priceData = blindBoxBean?.priceData
        // A showLinePrice of 0 shows only the sale price. Otherwise the default flavours show the
        // line price in priceText and the sale price in valueText with a trailing colon on the
        // label, while surprise, energy and koifish swap them. Example: default flavour, currency
        // 1, line "99", sale "79" gives priceText "99" and valueText "79". Currency type 2 uses
        // the energy prices.
        priceData?.let {
            // 显示价格行
            if (priceData.showLinePrice?.toInt() == 0) {
                headBinding.hiddenGroup.visibility = View.GONE

                // 使用销售价
                if (priceData.currencyType?.toInt() == 2) {
                    headBinding.priceText.text = priceData.energySalePrice
                } else {
                    headBinding.priceText.text = priceData.rmbSalePrice
                }

            } else {
                headBinding.hiddenGroup.visibility = View.VISIBLE

                if (!AppPrefs.isSurpriseBox() && !AppPrefs.isEnergyBox()&& !AppPrefs.isKoifishBox()) {
                    headBinding.boldSubtitle.text = priceData.priceLabel + ":"
                } else {
                    headBinding.boldSubtitle.text = priceData.priceLabel
                }

                // 根据货币类型设置金额
                if (priceData.currencyType?.toInt() == 2) {
                    headBinding.priceText.text = if (!AppPrefs.isSurpriseBox() && !AppPrefs.isEnergyBox()&& !AppPrefs.isKoifishBox()) priceData.energyLinePrice else priceData.energySalePrice
                    headBinding.valueText.text= if (!AppPrefs.isSurpriseBox() && !AppPrefs.isEnergyBox()&& !AppPrefs.isKoifishBox()) priceData.energySalePrice else priceData.energyLinePrice
                } else {
                    headBinding.priceText.text = if (!AppPrefs.isSurpriseBox() && !AppPrefs.isEnergyBox()&& !AppPrefs.isKoifishBox()) priceData.rmbLinePrice else priceData.rmbSalePrice
                    headBinding.valueText.text= if (!AppPrefs.isSurpriseBox() && !AppPrefs.isEnergyBox()&& !AppPrefs.isKoifishBox()) priceData.rmbSalePrice else priceData.rmbLinePrice
                }
            }
            // Both taps open the coupon url when present and report the label and value as the
            // button name; they are set again on each refresh.
            headBinding.compatFooter.setSingleClick {
                val bean = viewModel.blindBox.get()
                bean?.label?.couponGetUrl?.let { it.navigate() }
                TrackingReporter.trackButtonClick(section ="盲盒详情页",typ= "BlindBoxDetailActivity",
                    seriesId=boxId, btnValue = headBinding.valueText.text.toString(),
                    btnName = headBinding.boldSubtitle.text.toString()+"¥"+headBinding.valueText.text)
            }

            headBinding.flLabel.setSingleClick {
                val bean = viewModel.blindBox.get()
                bean?.label?.couponGetUrl?.let { it.navigate() }
                TrackingReporter.trackButtonClick(section ="盲盒详情页",typ= "BlindBoxDetailActivity",
                    seriesId=boxId, btnValue = headBinding.valueText.text.toString(),
                    btnName = headBinding.boldSubtitle.text.toString()+"¥"+headBinding.valueText.text)
            }
            // 根据货币类型隐藏或显示底部布局
            if (priceData.currencyType?.toInt() == 2) {
                headBinding.footerLayout.visibility = View.GONE
                headBinding.titleRow.visibility = View.VISIBLE
                if (priceData.showLinePrice != null && priceData.showLinePrice?.toInt() != 0) {
                    headBinding.compatPrimary.visibility = View.VISIBLE
                } else {
                    headBinding.compatPrimary.visibility = View.GONE
                }
            } else {
                headBinding.footerLayout.visibility = View.VISIBLE
                headBinding.titleRow.visibility = View.GONE
                headBinding.compatPrimary.visibility = View.GONE
            }
            // The timer view follows the latest countdown value when the header is redrawn.
            val countTime = viewModel.getCountdown().value?.first ?: 0L
            if (countTime > 0){
                headBinding.timeView.visibility = View.VISIBLE
            } else {
                headBinding.timeView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the stone text only while the stone block is visible, null otherwise.
     */
    override fun getStoneText(): TextView? {
        if (binding.topRightLy.layoutStone.visibility == View.VISIBLE) {
            return binding.topRightLy.tvStone
        }
        return null
    }

    fun getLayoutUdesk(): View {
        val view = headBinding.root.findViewById<View>(R.id.layout_udesk)

        return view ?: findViewById(R.id.layout_udesk)
    }

    fun getFlLabelLayout(): View? {

        val view = headBinding.root.findViewById<View>(R.id.ll_flLabel)

        return view ?: findViewById(R.id.ll_flLabel)
    }

    fun getLottieBase(): LottieAnimationView {
        val view = headBinding.root.findViewById<LottieAnimationView>(R.id.lottie_base)

        return view ?: findViewById(R.id.lottie_base)
    }

    fun getLottieBuff(): LottieAnimationView {

        val view = headBinding.root.findViewById<LottieAnimationView>(R.id.lottie_buff)

        return view ?: findViewById(R.id.lottie_buff)
    }

    fun getBarrageView(): BarragesViewLayout {
        val view = headBinding.root.findViewById<BarragesViewLayout>(R.id.ll_barrage_view)

        return view ?: findViewById(R.id.ll_barrage_view)
    }

    fun getIvForetellHeaderBg(): ImageView {
        val view = headBinding.root.findViewById<ImageView>(R.id.iv_foretell_header_bg)
        return view ?: findViewById(R.id.iv_foretell_header_bg)
    }


    fun getIvForetellHeader(): ImageView {
        val view = headBinding.root.findViewById<ImageView>(R.id.iv_foretell_header)
        return view ?: findViewById(R.id.iv_foretell_header)
    }

    fun getIvForetellHeaderUser(): ImageView {
        val view = headBinding.root.findViewById<ImageView>(R.id.iv_foretell_header_user)
        return view ?: findViewById(R.id.iv_foretell_header_user)
    }


    /**
     * Styles the buff bar: one play or none uses the normal style with 10 dp margin, more plays
     * use the multi style with 40 dp. The playing entry sets the bar style and, when the complete
     * rate changed, reports activity type 0 as "1", 50 as "2", 60 as "3" and others as "1", and
     * records the rate.
     */
    fun updateBuffPlay(buffBean: BuffPlayBean?) {
        var isMulti = false

        // 状态 normal, multi
        if (AppPrefs.isSurpriseBox() || AppPrefs.isEnergyBox()|| AppPrefs.isKoifishBox()) {
            // Other flavours skip styling, but the bar is still shown and the cut image tap still
            // bound below.
            when {
                buffBean?.playList.isNullOrEmpty() || buffBean?.playList?.size == 1 -> {
                    getBuffCutImage().visibility = View.GONE
                    if (AppPrefs.isKoifishBox()) {
                    getLottieBuff().visibility = View.GONE
                    }
                    headBinding.surpriseBar.setBackgroundResource(R.drawable.ic_bg_buff_surprise)
                    isMulti = false
                }

                else -> {
                    getBuffCutImage().visibility = View.VISIBLE
                    if (AppPrefs.isKoifishBox()) {
                        getLottieBuff().visibility = View.VISIBLE
                    }
                    headBinding.surpriseBar.setBackgroundResource(R.drawable.ic_bg_buff_surprise_multi)
                    isMulti = true
                }
            }

            val typ = if (isMulti) "multi" else "normal"
            // 如果是多个 buff 则边距是 40 否则是 10
            val margin = if (isMulti) 40f else 10f
            // 迭代 playList

            buffBean?.playList?.forEachIndexed { _, item ->

                // 判断状态
                if (item.currentPlay?.toInt() == 1) {
                    updateBuffStyle(typ, margin, item.activityType,isMulti)
                    if (lastReportedCompleteRate != buffBean?.currentPlayInfo?.completeRate){
                        lastReportedCompleteRate = buffBean?.currentPlayInfo?.completeRate
                        // 埋点
                        val activityType = when (item.activityType) {
                            0 -> "1"
                            50 -> "2"
                            60 -> "3"
                            else -> "1"
                        }
                        val seriesId = boxId
                        val btnName =(viewModel.blindBox.get())?.boxPrice(drawNum)
                        val progress = lastReportedCompleteRate.toString()
                        val foreID = buffBean?.currentPlayInfo?.activityId
                        TrackingReporter.trackBuffClick(
                            activityType,
                            seriesId,
                            btnName,
                            progress,
                            foreID
                        )
                        PredictHelper.recordBuffRate(progress)
                    }

                }
            }
        }
        headBinding.surpriseBar.visibility = View.VISIBLE
        // The click listener is replaced on every call, so it uses the latest buff bean and multi
        // state.
        getBuffCutImage().setSingleClick {
            BuffPlayClick(buffBean, this@BlindBoxDetailActivity, isMulti)
        }

    }




    // Returns the view a dynamic code points at, or null when that view is not visible
    override fun findDynamicView(dynamicCode: String): View? {
        // Codes 400, 402, 403 and 306 all point at the buy-one button; 150 and 307 never return a
        // view.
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
        // Sets the page code and ids before the view model loads anything.
        currentPageCode = "boxDetailPage"
        categoryId = intent?.getStringExtra("categoryId")
        viewModel.boxId = boxId
        viewModel.categoryId = categoryId
        // headBinding must exist before the adapter header, the banner and initListeners use it.
        headBinding = ViewBlindBoxDetailHeadBinding.inflate(layoutInflater)
        detailUtil = BlindBoxDetailUtil(this, binding, viewModel)
        val viewPlaceholderBinding: ViewPlaceholderBinding = ViewPlaceholderBinding.inflate(layoutInflater)
        headBinding.viewModel = viewModel
        listAdapter = BlindBoxListAdapter2()
        binding.recyclerView.adapter = listAdapter
        // The header is added first and a placeholder footer after it; onGoodsListChanged counts
        // that footer.
        if (listAdapter != null) {
            listAdapter!!.addHeaderView(headBinding.root)
        }
        if (listAdapter != null) {
            listAdapter!!.addFooterView(viewPlaceholderBinding.root)
        }
        // Adapter position 0 is the header and gets no spacing. Layout type 1 adds 4.5 dp on both
        // sides of every other item; type 2 adds 4.5 dp on the left of column 0 and on the right
        // of other columns, and skips items without a valid span.
        binding.recyclerView.addItemDecoration(ItemDecoration { outRect, view, parent, state ->
            val index = parent.getChildAdapterPosition(view)
            when (viewModel.getLayoutType()) {
                1 -> {
                    if (index > 0) {
                        outRect.left = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                        outRect.right = AutoSizeUtils.dp2px(this@BlindBoxDetailActivity, 4.5f)
                    }
                }

                2 -> {
                    val params: StaggeredGridLayoutManager.LayoutParams =
                        view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return@ItemDecoration
                    if (params.spanIndex == StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID || index <= 0)
                        return@ItemDecoration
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
        headBinding.separatorLeft.setSingleClick { onDrawButtonClick(it) }
        headBinding.tvBuffText.visibility = View.INVISIBLE
        headBinding.buffAnimaBar.bindTextView(headBinding.tvBuffText)
        // Removing the item animator avoids change animations when the list is replaced.
        binding.recyclerView.itemAnimator = null
        val viewPager2: View = headBinding.root.findViewById(R.id.view_pager)
        // The view_pager view is expected to be a banner pager of goods.
        bannerPager = viewPager2 as BannerViewPager<GoodsBean>
        val webGoodsAdapter = BlindBoxGoodsAdapter(this, boxId)
        bannerPager.setAdapter(webGoodsAdapter)
        bannerPager.setAutoPlay(false)
        bannerPager.setIndicatorVisibility(View.GONE)
        bannerPager.setLifecycleRegistry(lifecycle).create()
        // A failure while registering listeners is printed and does not stop the rest of setup.
        try {
            initListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initBarrage()
        UiHelper.animateShow(getTvBuyPopup(), 1000L)
        isRefreshing = LoginManager.isLoggedIn()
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
        // The under-age note shows only when juveniles_note_switch is "1".
        findTipBoyLayout().visibility = if (AppPrefs.getSysConfig().juveniles_note_switch == "1") View.VISIBLE else View.GONE
        headBinding.oddsFourText.text = TextFormatter.format(this, AppPrefs.getSysConfig().box_detail_bottom_text)

        // Data is requested only after all views and listeners are set up.
        viewModel.refreshData()
        getTvOpenMinority().text =
            if (LoginManager.getUserInfo().youngsterMode == "1") "关闭青少年模式" else "开启青少年模式"
        getTvOpenMinority().visibility =
            if (AppPrefs.getSysConfig().youngster_switch_show == "1") View.VISIBLE else View.GONE
        // Koifish starts the buff, base and time animations at once.
        if (AppPrefs.isKoifishBox()) {
            getLottieBuff().playAnimation()
            getLottieBase().playAnimation()
            getLottieTimeView().playAnimation()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Loads cached prop cards again; fields already set are kept.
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
            updateBannerList(data = banners)
        }

        viewModel.getRecommendList().observe(this) { list ->
            onGoodsListChanged(list)
        }
        viewModel.getRedrawList().observe(this) {
            onBarrageChanged(it)
        }

        // detailUtil adds its own observers between the list and box type observers.
        detailUtil.observeViewModel(this, binding, viewModel)

        viewModel.getBoxTypes().observe(this) {
            onDetailLoaded(it)
        }

        viewModel.getBoxName().observe(this) {
            boxName = it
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
        LiveEventBus.get<Any?>(EventKeys.getForetellButtonKey())
            .observe(this) { updateForetellButton(it) }

        // Sticky, so the last unread message state is applied on registration.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) { isShow: Boolean ->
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
        LiveEventBus.get<Map<String, Any?>>(EventKeys.h5EventKey()).observe(this) { eventMap ->

            onEventReceived(eventMap)
        }

        LiveEventBusHelper.getEvent<String>(LiveEventBusKey.REFRESH_CUSTOM_BUBBLE_EVENT)
            .observe(this) { id -> onBubbleIdsChanged(id) }

        // Sticky, so a signal posted before this screen opened still restarts the task banner.
        LiveEventBus.get<Boolean>(EventKeys.getRefreshSignalKey()).observeSticky(this) { refreshSignal ->
            onRefreshSignal(refreshSignal)
        }

        viewModel.getTaskItem().observe(this) { item ->
            bindTaskList(item)
        }
        viewModel.getPayInfo().observe(this) { onPayInfoReceived(it) }
        viewModel.getChargeNum().observe(this) { onChargeNeeded(it) }
    }

    /**
     * The field itemId goes first and the parameter goes as the clicked item id, together with the
     * box price, prop counts and currency type.
     */
    fun trackItemClick(view: View, itemId: String) {
        val boxDetailData = viewModel.blindBox.get()
        TrackingReporter.reportGoodsClick(
            this.itemId,
            boxDetailData?.boxPrice(drawNum),
            "1",
            buildProNumList(),
            itemId,
            "${boxDetailData?.priceData?.currencyType}"
        )

    }

    /**
     * Reports an exposure or purchase event with the given numeric id, sent as text.
     */
    fun trackItemPurchase(itemId: Int) {
        val boxDetailData = viewModel.blindBox.get()
        TrackingReporter.reportPurchase(
            getPageName(),
            drawNum,
            this.itemId,
            boxDetailData?.boxPrice(drawNum),
            "1",
            "$itemId"
        )
    }


    fun setJob(job: Job?) {
        this.job = job
    }

    fun getJob(): Job? {
        return this.job
    }


    fun getLottieTimeView(): LottieAnimationView {
        return headBinding.root.findViewById<LottieAnimationView>(R.id.lottie_time)
            ?: findViewById(R.id.lottie_time)
    }

    /**
     * Restores each prop card from its cached JSON only while its field is still null, so newer
     * server data is never replaced; isCached true keeps the visibility tracking off. A parse
     * error is printed and the cards after it are skipped.
     */
    fun parsePropData() {
        try {
            val cachedPropData = AppCacheSettings.getInstance().mCachedRecoveryData
            if (!cachedPropData.isBlank()) {
                if (firstPropData == null) {
                    firstPropData = JSON.parseObject(cachedPropData, BoxDetailPropBean.PropData::class.java)
                    refreshRecycleView(true)
                }
            }

            val cacheReplayData = AppCacheSettings.getInstance().mCachedReplayData
            if (!cacheReplayData.isBlank()) {
                if (redrawCardData == null) {
                    redrawCardData = JSON.parseObject(cacheReplayData, BoxDetailPropBean.PropData::class.java)
                    refreshReplayView(true)
                }
            }

            val cachedProphetData = AppCacheSettings.getInstance().mCachedProphetData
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
        return headBinding.root.findViewById<View>(R.id.red_dot) ?: findViewById(R.id.red_dot)
    }

    fun openGoodsList() {
        // Nothing opens until the recommendation list has a value.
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
                // Opens the all goods dialog for this box, with an empty id when boxId is null.
                val params = mutableMapOf("boxId" to (boxId ?: ""))
                "/app/AllGoodsDetailDialog".buildUrl(params).navigate()
            }
        }
    }

    fun getWebpDrawable(): WebpDrawable? {
        return webpDrawable
    }


    fun getTaskBanner(): BannerViewPager<TaskBean> {
        return headBinding.root.findViewById<BannerViewPager<TaskBean>>(R.id.taskBanner)
            ?: findViewById(R.id.taskBanner)
    }

    /**
     * Shows the prophet count minus the quantity already given, never below 0. Example: count 5
     * and quantity 2 show 3; quantity 7 shows 0; a quantity of 0 or less shows the full count.
     */
    fun refreshProphetView(isCached: Boolean) {
        val propConfig = helpPropData
        if (propConfig != null) {
            val projectName = "energybox"
            if (projectName == "twistfun" || projectName == "genkibox" || projectName == "coloreggbox") {
                getViewProphet().setBackgroundResource(R.color.transparent)
            } else {
                getViewProphet().setBackgroundResource(R.drawable.ic_box_detail_prophet)
            }
            val giveData: GiveData? = viewModel.getGiveData()
            val cachedUsedCount = giveData?.prophetQuantity ?: 0
            val totalCount = propConfig.count ?: 0
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            getTvProphet().text = remainingCount.toString()
            getTvProphet().visibility = View.VISIBLE
        }
        updateProphetVisibility(isCached)
    }

    /**
     * The back business dialog decides first; finish runs only when its callback fires.
     */
    override fun onBackPressed() {
        val dialogBean = DialogBusinessBean()
        dialogBean.boxId = boxId
        viewModel.showBusinessDialog("boxDetailPage", "back", dialogBean) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the login callback, and stops auto scroll and the barrage so they no longer run
        // after the screen closes.
        ConfigManager3.setCallback(null)
        if (AppPrefs.getSysConfig().detail_page_goods_image_slide != "0") {
            //轮播图
            headBinding.pollRecyclerView.stopAutoPoll()
        }
        headBinding.barrageView.destroy()
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPagePause(this)
        // Resets the buff bar to empty if no new progress arrives within 200 ms.
        resetBuffProgressIfUnchanged()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reportPageShow(getPageCode())
        viewModel.loadPageData(getPageCode())
        updateEnergyDisplay()
        detailUtil.scrollOffset = 0
        viewModel.refreshPropData()
        viewModel.loadUserInfo()
        // Only the first resume passes true to requestDetail.
        viewModel.requestDetail(isEnabled)
        viewModel.loadTaskList()
        isEnabled = false
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        refreshHeadView()
    }

    fun getTvBuyPopup(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tvBuyPopup) ?: findViewById(R.id.tvBuyPopup)
    }

    // Clears the given quantity that belongs to the dynamic code and shows the full prop count again
    override fun applyDynamicCode(dynamicCode: String, flyBag: Boolean) {
        when (dynamicCode) {
            "302" -> {
                viewModel.getGiveData()?.recoveryQuantity = 0
                val propConfig = firstPropData ?: return
                headBinding.tvRecycleNum.text = propConfig.count.toString()
            }
            "304" -> {
                viewModel.getGiveData()?.prophetQuantity = 0
                val propConfig = helpPropData ?: return
                headBinding.tvProphetNum.text = propConfig.count.toString()
            }
            "305" -> {
                viewModel.getGiveData()?.goodsQuantity = 0
            }
            "309" -> {
                viewModel.getGiveData()?.replayQuantity = 0
                val propConfig = redrawCardData ?: return
                headBinding.tvReplayNum.text = propConfig.count.toString()
            }
            "310" -> {
                viewModel.getGiveData()?.debrisQuantity = 0
            }
            "401" -> {
                // 401 only rebuilds the dynamic tip text.
                headBinding.tvDynamicTip.text = buildDynamicTip()
            }
        }
    }

    fun getTvDrawTip(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tvDrawTip) ?: findViewById(R.id.tvDrawTip)
    }

    /**
     * Shows the prophet entry only when prophetCardFlag is 1.
     */
    fun updateProphetVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.blindBox.get()
        val prophetCardFlag = blindBoxDetailBean?.blindBoxFunctionFlag?.prophetCardFlag
        if (prophetCardFlag != null && prophetCardFlag == 1) {
            getViewProphet().visibility = View.VISIBLE
        } else {
            getViewProphet().visibility = View.GONE
        }
    }

    override fun updateDynamicData(dynamicList: List<DynamicBean>?, giveData: GiveData?) {
        super.updateDynamicData(dynamicList, giveData)
        // Set to false so the next exposure report is skipped, then prop data is requested again.
        dialogShown = false
        viewModel.refreshPropData()
    }

    fun getTvForcetellMain(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tv_forcetell_main)
            ?: findViewById(R.id.tv_forcetell_main)
    }

    /**
     * Same count rule as refreshProphetView, using the recovery quantity.
     */
    fun refreshRecycleView(isCached: Boolean) {
        val propConfig = firstPropData
        if (propConfig != null) {
            getViewRecycle().setBackgroundResource(R.drawable.ic_box_detail_recycle)
            val giveData: GiveData? = viewModel.getGiveData()
            val cachedUsedCount = giveData?.recoveryQuantity ?: 0
            val totalCount = propConfig.count ?: 0
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            headBinding.tvRecycleNum.text = remainingCount.toString()
            headBinding.tvRecycleNum.visibility = View.VISIBLE
        }
        updateRecycleVisibility(isCached)
    }

    fun getTvForcetellSecond(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tv_forcetell_second)
            ?: findViewById(R.id.tv_forcetell_second)
    }

    /**
     * Refreshes the buff tip, then runs block at once on energy box. On other flavours a full buff
     * bar is animated from 0 with action 2 and warning value 10000, and block goes to
     * showProgress; without progress data or a full bar it runs at once.
     */
    override fun checkBeforeAction(block: () -> Unit) {
        loadBuffTipAndContent()
        val isEnergyBoxCache = AppPrefs.isEnergyBox()
        if (isEnergyBoxCache) {
            block.invoke()
            return
        }
        val isFull = viewModel.isBuffFull()
        if (isFull) {
            val bean: BuffProgressBean? = viewModel.getBuffProgress().value
            if (bean != null) {
                bean.sourceProgress = 0
                bean.progressAction = 2
                bean.warningValue = 10000
                headBinding.buffAnimaBar.showProgress(bean, true, block)
            } else {
                block.invoke()
            }
        } else {
            block.invoke()
        }
    }

    fun getTvOpenMinority(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tv_open_minority)
            ?: findViewById(R.id.tv_open_minority)
    }

    /**
     * Shows the recycle entry only when recoveryFlag is 1; event 161 is reported only for server
     * data, not cached data.
     */
    fun updateRecycleVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.blindBox.get()
        val recoveryFlag = blindBoxDetailBean?.blindBoxFunctionFlag?.recoveryFlag
        if (recoveryFlag != null && recoveryFlag == 1) {
            getViewRecycle().visibility = View.VISIBLE
            if (!isCached) {
                trackItemPurchase(161)
            }
        } else {
            getViewRecycle().visibility = View.GONE
        }
    }

    /**
     * Takes the new item id and reloads with true; updateItem does the same with false.
     */
    override fun onItemChanged(mItemId: String) {
        buffActId = mItemId
        reloadDetail(true)
    }

    fun getTvProphet(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tvProphet) ?: findViewById(R.id.tvProphet)
    }

    /**
     * Same count rule as refreshProphetView, using the replay quantity.
     */
    fun refreshReplayView(isCached: Boolean) {
        val propConfig = redrawCardData
        if (propConfig != null) {
            val projectName = "energybox"
            if (projectName == "twistfun" || projectName == "genkibox" || projectName == "coloreggbox") {
                getViewReplay().setBackgroundResource(R.color.transparent)
            } else {
                getViewReplay().setBackgroundResource(R.drawable.ic_box_detail_replay)
            }
            val giveData: GiveData? = viewModel.getGiveData()
            val cachedUsedCount = giveData?.replayQuantity ?: 0
            val totalCount = propConfig.count ?: 0
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            getTvReplay().text = remainingCount.toString()
            getTvReplay().visibility = View.VISIBLE
        }
        updateReplayVisibility(isCached)
    }

    fun getTvReplay(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tvReplay) ?: findViewById(R.id.tvReplay)
    }

    fun getTvTipBoy(): TextView {
        return headBinding.root.findViewById<TextView>(R.id.tvTipBoy) ?: findViewById(R.id.tvTipBoy)
    }

    /**
     * Shows the replay entry only when replayFlag is 1; event 162 is reported only for server
     * data, not cached data.
     */
    fun updateReplayVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.blindBox.get()
        val replayFlag = blindBoxDetailBean?.blindBoxFunctionFlag?.replayFlag
        if (replayFlag != null && replayFlag == 1) {
            getViewReplay().visibility = View.VISIBLE
            if (!isCached) {
                trackItemPurchase(162)
            }
        } else {
            getViewReplay().visibility = View.GONE
        }
    }

    override fun getPageCode(): String {
        return PageCode.DETAIL_PAGE.code
    }

    fun getViewProphet(): ConstraintLayout {
        return headBinding.root.findViewById<ConstraintLayout>(R.id.viewProphet)
            ?: findViewById(R.id.viewProphet)
    }

    /**
     * Stops with a toast in youngster mode. Otherwise it stores the button's count, type and id,
     * sets buffActId to "30" for draw type 3 and to "31" for prophecy (prophecy wins when both
     * apply), reports the buy click, stores the props and popup text in PredictHelper, and starts
     * onBuyClicked through the business dialog for the button's position code.
     */
    fun submitPurchase(drawButtonList: DrawButtonList?, isProphesy: Boolean) {
        val youngsterMode = LoginManager.getUserInfo().youngsterMode
        if (youngsterMode == "1") {
            //青少年模式，无法购买
            ToastUtils.show("青少年模式已开启，无法支付")
            return
        }

        // Reset on every submission that passes the youngster check.
        this.buffEnabled = false
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.blindBox.get()
        this.drawNum = drawButtonList?.drawNum
        this.drawType = drawButtonList?.drawType

        drawButtonId = drawButtonList?.id

        if (drawType == 3) {
            buffActId = "30"
        }
        if (isProphesy) {
            buffActId = "31"
        }
        val pageName = getPageName()
        val fromPage = getFromPage()
        // boxPrice uses the discounted price, and originalPrice uses the price without discount for the same
        // drawNum.
        val boxPrice = blindBoxDetailBean?.boxPrice(drawNum, withDiscount = true)
        val originalPrice = blindBoxDetailBean?.boxPrice(drawNum)
        val buildProNumList = buildProNumList()
        val str = buffActId
        // The popup flag and text describe the bubble as shown at submission.
        val packageFlag = if (getTvBuyPopup().visibility == View.VISIBLE) "1" else "0"
        val popupText = getTvBuyPopup().text.toString()
        val currencyType = blindBoxDetailBean?.priceData?.currencyType.toString()
        TrackingReporter.reportBuyClick(
            pageName,
            fromPage,
            boxId,
            boxPrice,
            "1",
            originalPrice,
            buildProNumList, null, str, packageFlag, popupText,
            currencyType,
            PredictHelper.getPredictInfo(),
            drawNum.toString(),
            drawType.toString(),
            blindBoxDetailBean?.choiceDrawNum
        )

        PredictHelper.setProNumList(buildProNumList())
        PredictHelper.setPackageFlag(if (getTvBuyPopup().visibility == View.VISIBLE) "1" else "0")
        PredictHelper.setPackageText(getTvBuyPopup().text.toString())

        // A null position code becomes "" before the business dialog is requested.
        val positionCode = drawButtonList?.positionCode ?: ""
        val dialogBean = DialogBusinessBean()
        dialogBean.boxId = boxId
        dialogBean.drawType = drawNum.toString()
        viewModel.showBusinessDialog("boxDetailPage", positionCode, dialogBean) {
            onBuyClicked()
        }
    }

    fun getViewRecycle(): ConstraintLayout {
        return headBinding.root.findViewById<ConstraintLayout>(R.id.viewRecycle)
            ?: findViewById(R.id.viewRecycle)
    }

    fun getViewReplay(): ConstraintLayout {
        return headBinding.root.findViewById<ConstraintLayout>(R.id.viewReplay)
            ?: findViewById(R.id.viewReplay)
    }

    fun updateItem(mItemId: String?) {
        buffActId = mItemId
        reloadDetail(false)
    }

    override fun fitsSystemWindows(): Boolean {
        // The immersive layout draws under the system bars instead of being inset.
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blind_box_detail
    }

    override fun getPageName(): String {
        return "盲盒详情"
    }

    override fun isImmersive(): Boolean {
        // Immersive mode, with no title bar, as the overrides below set.
        return true
    }

    override fun getLogTag(): String {
        return "BlindBoxDetailActivity"
    }

    override fun showTitleBar(): Boolean {
        return false
    }
}
