package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppPrefs
import app.config.ConfigManager3
import app.config.LoginManager
import app.common.base.track.PageTracker
import app.box.core.predict.PredictHelper
import app.shared.core.util.TrackingReporter
import app.box.core.ui.detail.prop.BoxPropState
import app.box.core.ui.detail.prop.DrawStateHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffProgressBean
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.DrawButtonList
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.GiveData
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.common.toast.ToastUtils
import com.zhpan.bannerview.BannerViewPager

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    @JvmField
    var buffEnabled = false

    @JvmField
    var firstPropData: BoxDetailPropBean.PropData? = null

    @JvmField
    var redrawCardData: BoxDetailPropBean.PropData? = null

    @JvmField
    var helpPropData: BoxDetailPropBean.PropData? = null

    @JvmField
    var propState: BoxPropState? = null

    @JvmField
    var drawStateHolder: DrawStateHolder? = null

    @JvmField
    var boxId: String? = null

    @JvmField
    var buffActId: String? = null

    @JvmField
    var isEnabled = false

    @JvmField
    var drawNum: Int? = null

    @JvmField
    var drawType: Int? = null

    @JvmField
    var drawButtonId: String? = null

    lateinit var extraText: String

    @JvmField
    var dialogShown: Boolean? = null

    /**
     * Looks in the head layout first and falls back to the activity's own views when the id is not
     * found there.
     */
    fun getTaskBanner(): BannerViewPager<TaskBean> {
        return getHeadBinding().root.findViewById<BannerViewPager<TaskBean>>(R.id.taskBanner)
            ?: findViewById(R.id.taskBanner)
    }

    fun refreshProphetView(isCached: Boolean) {
        val propConfig = helpPropData
        if (propConfig != null) {
            val projectName = "energybox"
            // projectName is fixed to "energybox" here, so none of the listed names match and the
            // drawable background is the one applied.
            if (projectName == "twistfun" || projectName == "genkibox" || projectName == "coloreggbox") {
                getViewProphet().setBackgroundResource(R.color.transparent)
            } else {
                getViewProphet().setBackgroundResource(R.drawable.ic_box_detail_prophet)
            }
            val giveData: GiveData? = viewModel.getGiveData()
            val cachedUsedCount = giveData?.prophetQuantity ?: 0
            val totalCount = propConfig.count ?: 0
            // Used counts of zero or less leave the full total. For example, count 5 with 2 used
            // shows 3, and count 5 with 7 used would give -2, which the next line clamps to 0. A
            // null count counts as 0.
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            getTvProphet().text = remainingCount.toString()
            getTvProphet().visibility = View.VISIBLE
        }
        // Runs even when helpPropData is null, so the prophet view's visibility always follows the
        // detail flags.
        updateProphetVisibility(isCached)
    }

    override fun onBackPressed() {
        val dialogBean = DialogBusinessBean()
        dialogBean.boxId = getBoxId()
        // finish runs only from the dialog callback, and super.onBackPressed is never called, so
        // leaving depends on that callback.
        viewModel.showBusinessDialog("boxDetailPage", "back", dialogBean) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ConfigManager3.setCallback(null)
        // Sliding is stopped only when the config value is anything other than "0".
        if (AppPrefs.getSysConfig().detail_page_goods_image_slide != "0") {
            //轮播图
            getHeadBinding().goodsImageBanner.stopSlide()
        }
        getHeadBinding().topBanner.destroy()
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPagePause(this)
        resetBuffProgressIfUnchanged()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reportPageShow(getPageCode())
        updateEnergyDisplay()
        getBlindBoxDetailUtil().setScrollOffset(0)
        viewModel.refreshPropData()
        viewModel.loadUserInfo()
        // isEnabled is read here and then cleared below, so a true value affects only the next
        // resume's detail request.
        viewModel.requestDetail(isEnabled)
        viewModel.loadTaskList()
        isEnabled = false
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        refreshHead()
    }

    fun getTvBuyPopup(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tvBuyPopup) ?: findViewById(R.id.tvBuyPopup)
    }

    // Clears the given quantity that belongs to the dynamic code and shows the full prop count again
    override fun applyDynamicCode(dynamicCode: String, flyBag: Boolean) {
        // Codes not listed here do nothing. 305 and 310 only reset the quantity and refresh no
        // text.
        when (dynamicCode) {
            "302" -> {
                viewModel.getGiveData()?.recoveryQuantity = 0
                // The quantity is already cleared before this return, even when there is no prop
                // data to show.
                val propConfig = firstPropData ?: return
                getHeadBinding().tvRecycleNum.text = propConfig.count.toString()
            }
            "304" -> {
                viewModel.getGiveData()?.prophetQuantity = 0
                val propConfig = helpPropData ?: return
                getHeadBinding().tvProphetNum.text = propConfig.count.toString()
            }
            "305" -> {
                viewModel.getGiveData()?.goodsQuantity = 0
            }
            "309" -> {
                viewModel.getGiveData()?.replayQuantity = 0
                val propConfig = redrawCardData ?: return
                getHeadBinding().tvReplayNum.text = propConfig.count.toString()
            }
            "310" -> {
                viewModel.getGiveData()?.debrisQuantity = 0
            }
            "401" -> {
                getHeadBinding().tvDynamicTip.text = buildDynamicTip()
            }
        }
    }

    fun getTvDrawTip(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tvDrawTip) ?: findViewById(R.id.tvDrawTip)
    }

    fun updateProphetVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.getDetailBean().get()
        val prophetCardFlag = blindBoxDetailBean?.blindBoxFunctionFlag?.prophetCardFlag
        // Only a flag value of exactly 1 shows the view. A null bean, null flag or any other value
        // hides it.
        if (prophetCardFlag != null && prophetCardFlag == 1) {
            getViewProphet().visibility = View.VISIBLE
        } else {
            getViewProphet().visibility = View.GONE
        }
    }

    override fun onDynamicListChanged(dynamicList: List<DynamicBean>?, giveData: GiveData?) {
        super.onDynamicListChanged(dynamicList, giveData)
        // Clears dialogShown before prop data is reloaded for the new dynamic list.
        dialogShown = false
        viewModel.refreshPropData()
    }

    fun getTvForcetellMain(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tv_forcetell_main)
            ?: findViewById(R.id.tv_forcetell_main)
    }

    fun refreshRecycleView(isCached: Boolean) {
        val propConfig = firstPropData
        if (propConfig != null) {
            getViewRecycle().setBackgroundResource(R.drawable.ic_box_detail_recycle)
            val giveData: GiveData? = viewModel.getGiveData()
            val cachedUsedCount = giveData?.recoveryQuantity ?: 0
            val totalCount = propConfig.count ?: 0
            // Same rule as the prophet count. Count 4 with 1 used recovery shows 3, and any
            // overshoot is clamped to 0.
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            getHeadBinding().tvRecycleNum.text = remainingCount.toString()
            getHeadBinding().tvRecycleNum.visibility = View.VISIBLE
        }
        updateRecycleVisibility(isCached)
    }

    fun getTvForcetellSecond(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tv_forcetell_second)
            ?: findViewById(R.id.tv_forcetell_second)
    }

    /**
     * The block runs exactly once on every path. It runs immediately for the energy box, when the
     * buff is not full, or when there is no progress bean. Otherwise it runs through showProgress.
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
                // Mutates the bean held by the buff progress LiveData in place before it is shown.
                bean.sourceProgress = 0
                bean.progressAction = 2
                bean.warningValue = 10000
                getHeadBinding().buffProgressView.showProgress(bean, true, block)
            } else {
                block.invoke()
            }
        } else {
            block.invoke()
        }
    }

    fun getTvOpenMinority(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tv_open_minority)
            ?: findViewById(R.id.tv_open_minority)
    }

    fun updateRecycleVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.getDetailBean().get()
        val recoveryFlag = blindBoxDetailBean?.blindBoxFunctionFlag?.recoveryFlag
        if (recoveryFlag != null && recoveryFlag == 1) {
            getViewRecycle().visibility = View.VISIBLE
            // Cached refreshes skip the report, so redrawing from cached data does not send the
            // 161 event again.
            if (!isCached) {
                trackItemPurchase(161)
            }
        } else {
            getViewRecycle().visibility = View.GONE
        }
    }

    /**
     * This path reloads with true, while updateItem reloads with false. Both overwrite buffActId
     * first.
     */
    override fun onItemChanged(mItemId: String) {
        buffActId = mItemId
        reloadDetail(true)
    }

    fun getTvProphet(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tvProphet) ?: findViewById(R.id.tvProphet)
    }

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
            // Same rule for replay. Count 3 with 0 used shows 3, and count 3 with 5 used shows 0.
            var remainingCount = if (cachedUsedCount > 0) totalCount - cachedUsedCount else totalCount
            remainingCount = Math.max(remainingCount, 0)

            getTvReplay().text = remainingCount.toString()
            getTvReplay().visibility = View.VISIBLE
        }
        updateReplayVisibility(isCached)
    }

    fun getTvReplay(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tvReplay) ?: findViewById(R.id.tvReplay)
    }

    fun getTvTipBoy(): TextView {
        return getHeadBinding().root.findViewById<TextView>(R.id.tvTipBoy) ?: findViewById(R.id.tvTipBoy)
    }

    fun updateReplayVisibility(isCached: Boolean) {
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.getDetailBean().get()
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
        return getHeadBinding().root.findViewById<ConstraintLayout>(R.id.viewProphet)
            ?: findViewById(R.id.viewProphet)
    }

    fun submitPurchase(drawButtonList: DrawButtonList?, isProphesy: Boolean) {
        val youngsterMode = LoginManager.getUserInfo().youngsterMode
        // A youngster mode of "1" stops here, before any draw state is changed or a click is
        // reported.
        if (youngsterMode == "1") {
            //青少年模式，无法购买
            ToastUtils.show("青少年模式已开启，无法支付")
            return
        }

        this.buffEnabled = false
        val blindBoxDetailBean: BlindBoxDetailBean? = viewModel.getDetailBean().get()
        this.drawNum = drawButtonList?.drawNum
        this.drawType = drawButtonList?.drawType

        drawButtonId = drawButtonList?.id

        // isProphesy is checked after drawType, so "31" wins when both apply. Otherwise buffActId
        // keeps its earlier value.
        if (drawType == 3) {
            buffActId = "30"
        }
        if (isProphesy) {
            buffActId = "31"
        }
        val pageName = getPageName()
        val sd = getFromPage()
        // boxPrice uses the discounted price, and pd uses the price without discount for the same
        // drawNum.
        val boxPrice = blindBoxDetailBean?.boxPrice(drawNum, withDiscount = true)
        val pd = blindBoxDetailBean?.boxPrice(drawNum)
        val buildProNumList = buildProNumList()
        val str = buffActId
        // "1" when the package popup is visible, otherwise "0". The same flag and text are passed
        // to PredictHelper below.
        val packagePrice = if (getTvBuyPopup().visibility == View.VISIBLE) "1" else "0"
        val popupText = getTvBuyPopup().text.toString()
        val currencyType = blindBoxDetailBean?.priceData?.currencyType.toString()
        TrackingReporter.reportBuyClick(
            pageName,
            sd,
            boxId,
            boxPrice,
            "1",
            pd,
            buildProNumList, null, str, packagePrice, popupText,
            currencyType,
            PredictHelper.getPredictInfo(),
            drawNum.toString(),
            drawType.toString(),
            blindBoxDetailBean?.choiceDrawNum
        )

        // buildProNumList is called again rather than reusing the list built for the report.
        PredictHelper.setProNumList(buildProNumList())
        PredictHelper.setPackageFlag(if (getTvBuyPopup().visibility == View.VISIBLE) "1" else "0")
        PredictHelper.setPackageText(getTvBuyPopup().text.toString())

        val pk = drawButtonList?.positionCode ?: ""
        val dialogBean = DialogBusinessBean()
        dialogBean.boxId = getBoxId()
        dialogBean.drawType = getDrawNum().toString()
        // The purchase only proceeds from the dialog callback. If the callback never fires,
        // nothing is bought.
        viewModel.showBusinessDialog("boxDetailPage", pk, dialogBean) {
            proceedPurchase()
        }
    }

    fun getViewRecycle(): ConstraintLayout {
        return getHeadBinding().root.findViewById<ConstraintLayout>(R.id.viewRecycle)
            ?: findViewById(R.id.viewRecycle)
    }

    fun getViewReplay(): ConstraintLayout {
        return getHeadBinding().root.findViewById<ConstraintLayout>(R.id.viewReplay)
            ?: findViewById(R.id.viewReplay)
    }

    fun updateItem(mItemId: String?) {
        buffActId = mItemId
        reloadDetail(false)
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blind_box_detail
    }

    override fun getPageName(): String {
        return "盲盒详情"
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return "BlindBoxDetailActivity"
    }

    override fun showTitleBar(): Boolean {
        return false
    }
}
