package com.zalrotia.mysterybox.ui.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrotia.mysterybox.bean.BlindBoxDetailActivateBean
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.OffShareDialogBean
import com.zalrotia.mysterybox.bean.ProNum
import com.zalrotia.mysterybox.bean.SectionData
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.dialog.ProphecyUndercarriageDialog
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxTypeAdapter
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.dp
import com.zhpan.bannerview.BannerViewPager
import core.box.app.dialog.BuffDialog
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.config.navigate
import core.box.app.ui.detail.helper.BoxPropState
import core.box.app.ui.detail.helper.DrawStateHolder
import core.box.app.util.ClickGuard
import app.shared.core.util.DialogFactory
import core.box.app.util.TextFormatter
import app.shared.core.util.TrackingReporter
import f.r.a.b.c.a.f_2
import kotlinx.coroutines.Job

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {
    var isInitialized: Boolean = false
    lateinit var detailUtil: BlindBoxDetailUtil // 详情方法工具
    var buttonTip: BoxDetailPropBean.ButtonTip? =
        null // 底部按钮跟道具弹窗说明
    var firstPropData: BoxDetailPropBean.PropData? =
        null
    var redrawCardData: BoxDetailPropBean.PropData? = null
    var helpPropData: BoxDetailPropBean.PropData? = null
    var labelList: MutableList<SectionData>? = null // 标签展开列表
    var isLoaded: Boolean = false
    var webpDrawable: WebpDrawable? =
        null
    var job: Job? = null
    var isRefreshing: Boolean = false
    lateinit var headBinding: ViewBlindBoxDetailHeadBinding
    // banner轮播图
    lateinit var bannerPager: BannerViewPager<GoodsBean>

    lateinit var typeAdapter: BlindBoxTypeAdapter

    var drawState: DrawStateHolder? = null
    var dialogHelper: BoxPropState? = null

    var listAdapter: BlindBoxListAdapter2? = null
    var itemId: String? = null
    var boxId: String? = null

    var categoryId: String? = null // 类目ID

    var buffActId: String? = null

    var isEnabled: Boolean = true
    var drawNum: Int? = 1
    var drawType: Int? = 1
    var drawButtonId: String? = ""

    var drawTypeOverride: Int? = -1
    var boxName: String = ""
    val proNumList = mutableListOf<ProNum>()
    var isFirstLoad: Boolean? = true

    fun checkBannerTextVisibility() {
        val scrollBounds = Rect()
        // A GONE row has no visible area, so the check is skipped.
        if (headBinding.ruleRow.visibility != View.GONE) {
            // Returns false when no part of the row is on screen, and otherwise fills scrollBounds
            // with the visible part.
            if (headBinding.ruleRow.getLocalVisibleRect(scrollBounds)) {
                // Nothing here sets isLoaded, so the expand and both tracking calls repeat on
                // every check while it stays false.
                if (!isLoaded) {
                    val visibleArea: Int = scrollBounds.width() * scrollBounds.height()
                    val scrollViewArea: Int =
                        headBinding.ruleRow.measuredHeight * headBinding.ruleRow.measuredWidth
                    // Fires only when more than half of the row is on screen. For a 100×40 row
                    // (area 4000) the visible rect must exceed 2000, so 100×21 (2100) passes and
                    // 100×20 (2000) does not.
                    if (visibleArea > scrollViewArea / 2) { // 控件区域曝光超过一半时进行检测。
                        setLabelExpanded(true)
                        trackItemPurchase(166)
                        trackItemPurchase(167)
                    }
                }
            }
        }
    }


    fun updateTeenModeButton(youth: String?) {
        // Only "1" counts as on. Null or any other value shows the open label.
        if (youth == "1") {
            tvOpenMinority.text = "关闭青少年模式"
        } else {
            tvOpenMinority.text = "开启青少年模式"
        }
    }

    fun onRefresh(refreshLayout: f_2) {
        viewModel.refreshDetail()
        reloadBoxDetail()
    }

    fun onBackClick(v: View) {
        onBackPressed()
    }

    fun handleLuckyResult(it: String?) {
        // A null or blank result opens the lucky page. Any other value is shown as a toast. With a
        // null boxId nothing happens.
        if (it.isNullOrBlank()) {
            boxId?.let {
                val params = linkedMapOf(
                    "goodsId" to it,
                    "orderNos" to "",
                    "itemId" to buffActId.toString(),
                    "drawButtonId" to drawButtonId.toString()
                )
                Router.route(buildUrl("/app/LuckyActivity", params))
            }
        } else {
            ToastUtils.f(it)
        }
    }

    fun onBannerClick(itemView: View, position: Int) {
        // Returns before tracking, so fast repeat taps are neither reported nor routed.
        if (ClickGuard.isFastClick()) {
            return
        }
        // 埋点
        val blindData = viewModel.detailData.get()
        val totalPrice = blindData?.boxPrice(drawNum)
        // This local list shadows the proNumList property.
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
        // Items without a linkUrl do not navigate, but the click has already been tracked.
        bannerPager.data[position].linkUrl?.let {
            Router.route(it)
        }

    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onDrawButtonClick(view)
    }

    fun updateProbability(content: CheckContent?) {
        // The whole row is hidden for a null or empty list, or for the fun box.
        if (content?.detailProbabilityList.isNullOrEmpty() || AppPrefs.isFunBox) {
            headBinding.shareRow.visibility =
                View.GONE
        } else {
            headBinding.shareRow.visibility =
                View.VISIBLE
            // content cannot be null here, because the safe-call chain returned a non-empty list.
            val list = content.detailProbabilityList
            list?.forEach {
                // Only types "1" to "4" show a column, and other types are ignored. Columns are
                // never hidden here, so one shown by an earlier update stays visible.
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
        if (content?.detailTopText.isNullOrEmpty()) {
            headBinding.startColumn.visibility = View.GONE
        } else {
            headBinding.startColumn.visibility = View.VISIBLE
            headBinding.scrollText.text = content?.detailTopText
        }
        // With no center text, tvTipBoy keeps whatever text it had before.
        if (!content?.detailCenterText.isNullOrEmpty()) {
            tvTipBoy.text = TextFormatter.formatText(
                this,
                AppPrefs.sysConfig.page_bottom_text_box_detailes_under_age,
                highlightText = content?.detailCenterText,
            )
        }
    }

    fun showOperationDialog(dataList: MutableList<BlindBoxDetailActivateBean>?) {
        if (!dataList.isNullOrEmpty()) {
            val operationDialog = OperationDialog.newInstance(dataList)
            addDialog(operationDialog, 90)
        }
    }

    fun updatePlayInfo(data: BuffPlayBean?) {
        data?.buffContent?.let {
            if (!it.buffContentRawDetailPage.isNullOrEmpty()) {
                tvDrawTip.text = TextFormatter.formatRawText(it.buffContentRawDetailPage)
                headBinding.compatSecondary.visibility = View.VISIBLE
            }
            val prefs = AppPrefs
            if (prefs.isEnergyBox || prefs.isSurpriseBox) {
                // Flag 1 moves both icons down 3dp, and for the energy box moves rateText up 4dp.
                // The else branch puts the margins back to 0 so an earlier shift does not remain.
                if (it.buffContentDetailPageNumberFlag == 1) {
                    (headBinding.iconImage.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        3.dp().toInt()
                    (headBinding.iconOne.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        3.dp().toInt()
                    if (prefs.isEnergyBox) {
                        (headBinding.rateText.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                            -4.dp().toInt()
                    }
                } else {
                    (headBinding.iconImage.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        0.dp().toInt()
                    (headBinding.iconOne.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                        0.dp().toInt()
                    if (prefs.isEnergyBox) {
                        (headBinding.rateText.layoutParams as LinearLayoutCompat.LayoutParams).topMargin =
                            0.dp().toInt()
                    }
                }
            }
        }
        // Runs for null data too, passing a null activityId.
        setBannerText(data?.currentPlayInfo?.activityId)
        if (data?.playList.isNullOrEmpty()) {
            val prefs = AppPrefs
            // The energy box collapses the space with GONE, while other boxes keep it with
            // INVISIBLE. The koifish box then hides the buff image and the animation completely.
            if (prefs.isEnergyBox) {
                headBinding.surpriseBar.visibility = View.GONE
                buffCutImage.visibility = View.GONE
            } else {
                headBinding.surpriseBar.visibility = View.INVISIBLE
                buffCutImage.visibility = View.INVISIBLE
                if (prefs.isKoifishBox) {
                    buffCutImage.visibility = View.GONE
                    lottieBuff.visibility = View.GONE
                }
            }
        } else {
            updateBuffPlay(data)
        }

        data?.dynamicList?.forEachIndexed { index, dynamicBean ->
            val dynamic = dynamicBean as DynamicBean?
            dynamic?.let {
                addDialog(
                    DialogFactory.createDynamicDialog(boxId, dynamic.dynamicCode, dynamic),
                    100000 - index,
                )
            }
        }
        indexOfDialog(BuffDialog::class.java.simpleName)
        // Queued on every call, even when data is null.
        addPriorityDialog(BuffDialog(), 1000, true)
    }

    fun showOffShareDialog(offShareDialog: OffShareDialogBean) {
        if (offShareDialog.text.isNullOrEmpty()) return
        val dialog = ProphecyUndercarriageDialog().setOnCloseListener {
            // Closing the dialog navigates to categoryName.
            navigate(categoryName)
        }
        val bundle = Bundle()
        bundle.putString(
            "content",
            offShareDialog.text
        )
        dialog.arguments = bundle
        addDialog(dialog, 0)
        // The queued dialogs are shown after a 1000 ms delay.
        showPriorityDialogDelayed(1000L)
    }

    fun updateForetellVisibility(flag: Int?) {
        // Both views start GONE, so any flag other than 1 leaves them hidden. The tracking below
        // then reports only the final visibility.
        findForetellView().visibility = View.GONE
        headBinding.lyForetell.visibility =
            View.GONE
        if (flag == 1) {
            // 预言卡开关
            if (SwitchConfig.getSwitch("prophetBox07") == 1) {
                findForetellView().visibility = View.VISIBLE
            }
            // 是否可以表盘预言
            if ((viewModel.detailData.get() as BlindBoxDetailBean?)?.blindBoxFunctionFlag?.prophetFlag == 1) {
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
        // Reported whatever the flag is.
        if (viewReplay.visibility == View.VISIBLE) {
            trackItemPurchase(168)
        }
    }

    fun updatePropData(data: BoxDetailPropBean) {
        firstPropData = data.recoveryData
        redrawCardData = data.replayData
        helpPropData = data.prophetCardData
        buttonTip = data.buttonTip
        updateRecoveryView()
        updateReplayView()
        updateProphetView()
        trackDetailExposure(null)
        // 缓存道具卡数据
        data.recoveryData?.let {
            val key = AppCacheSettings.instanceLazy
            val recoveryData = JSON.toJSONString(it)
            key.setMCachedRecoveryData(recoveryData ?: "")
        }
        data.replayData?.let {
            val key = AppCacheSettings.instanceLazy
            val replayData = JSON.toJSONString(it)
            key.setMCachedReplayData(replayData ?: "")
        }
        data.prophetCardData?.let {
            val key = AppCacheSettings.instanceLazy
            val prophetData = JSON.toJSONString(it)
            key.setMCachedProphetData(prophetData ?: "")
        }
    }

    fun updateBannerList(data: MutableList<GoodsBean>?) {
        // Skipped once the activity is destroyed.
        if (!isDestroyed) {
            // Jumps to page 0 without animation before the new list is set, so the pager starts at
            // the first item.
            bannerPager.setCurrentItem(0, false)
            bannerPager.C(data)
        }
    }

}
