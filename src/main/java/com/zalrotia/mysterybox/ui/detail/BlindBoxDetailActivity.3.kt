package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.ComposeGoods
import com.zalrotia.mysterybox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.dialog.ProphetRulesV2TipsDialog
import com.zalrotia.mysterybox.ui.detail.popwindow.ProphecyDefeatedPopWindow
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.orient.tea.barragephoto.ui.BarrageView
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import app.predict.PredictHelper
import app.ui.detail.prop.BoxPropState
import app.shared.core.util.TrackingReporter
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import app.config.navigate

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity :
    BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {
    var itemId: String? = null
    var goodsId: String? = null
    var prePayBoxType: Int? = 0
    var buttonTip: BoxDetailPropBean.ButtonTip? = null
    private var firstPropData: BoxDetailPropBean.PropData? = null
    private var redrawCardData: BoxDetailPropBean.PropData? = null
    var helpPropData: BoxDetailPropBean.PropData? = null
    var dialogHelper: BoxPropState? = null

    private lateinit var boxName: String
    var buffEnabled: Boolean = false

    private fun onEventReceived(map: Map<String, Any?>) {
        // Events are ignored unless the foreground activity is a box detail screen, so a hidden
        // instance does not open draw flows.
        if (ActivityManager.INSTANCE.getCurrentActivity() !is BoxDetailActivity<*,*>)return
        val eventId = map["eventId"] as String?
        if (eventId == "prophesy"){
            val bean = viewModel.blindBoxDetail.get()
            // A null detail or button list counts as zero buttons, so only more than two buttons
            // take this path.
            if (bean?.drawButton?.buttonList?.size?:0 > 2) {
                onDrawButtonClicked(
                    false,
                    true
                )
                // The "1" reported next to the tip text reflects whether the buy popup is visible
                // when the event arrives.
                TrackingReporter.trackDrawExposure(pageName,sourceId,boxId, bean?.boxPrice(1, isProphesy = true),"1",bean?.boxPrice(1),buildProNumList(),null,"31",if (tvBuyPopup.visibility == View.VISIBLE) "1" else "0",
                    tvBuyPopup.text.toString(),bean?.priceData?.currencyType.toString(),PredictHelper.getPredictId(), "0",drawType.toString(),bean?.choiceDrawNum
                )
            }
            // With no detail loaded, this branch runs with the size taken as zero.
            if (bean?.drawButton?.buttonList?.size?:0 < 2) {
                onDrawButtonClicked(
                    false,
                    false
                )
            }
        }else if (eventId == "prophesy_card"){
            showHelpPopupDialog()
        }
    }

    private fun onUserInfoChanged(userInfo: UserInfo?) {
        updateEnergyDisplay()
    }

    private fun onRefreshFlagChanged(refreshFlag: String?) {
        // Only the exact string "1" triggers a purchase; null or any other value is ignored.
        if ("1" == refreshFlag) {
            onBuyClicked()
        }
    }

    private fun onBubbleIdsChanged(bubbleIds: String?) {
        trackDetailExposure(bubbleIds)
    }

    private fun onRefreshSignal(refresh: Boolean) {
        taskBanner.e0()
    }

    private fun onForetellTipChanged(tip: String?) {
        // The tip is always placed on the right side, whatever side the detail data might give.
        buttonTip = BoxDetailPropBean.ButtonTip("right",tip)
        trackDetailExposure("1")
        headBinding.tvForetell.text = "预言"
        headBinding.ivForetellSmallIcon.load(R.drawable.icon_no_foretell)
    }

    private fun bindTaskList(taskItem: AggregationTaskItem) {
        // A null task list is treated the same as an empty one and hides the banner.
        if (taskItem.taskList?.isNotEmpty() == true) {
            bindTaskBanner(taskItem)
        } else {
            taskBanner.visibility = View.GONE
        }
    }

    private fun onViewVisibleChanged(isVisible: Boolean) {
        redDotView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onCountdownChanged(countdown: Pair<Long, Long>) {
        // The timer is shown only while the banner is on its first page, but it still starts
        // counting below when hidden.
        if (countdown.first > 0L && bannerViewPager.currentItem == 0) {
            headBinding.timeView.visibility = View.VISIBLE
        } else {
            headBinding.timeView.visibility = View.GONE
        }
        if (countdown.first > 0L) {
            headBinding.timeView.startCountdown(lifecycleScope, countdown) { expired ->
                if (expired) {
                    ToastUtils.show("优惠券已过期")
                    // On expiry the coupon is reloaded so that a fresh countdown can arrive.
                    viewModel.refreshCoupon()
                }
            }
        }
    }

    private fun showProphecyDefeatedPopup(bean: ProphetDialogSingleBean?) {
        // Both the remote switch and type 1 are required; a null bean never shows the popup.
        if (SwitchConfig.instance.getSwitch("prophetBox18") == 1) {

            if (bean?.type == 1) {
                ProphecyDefeatedPopWindow(this,bean).apply {
                    setOnActionClick {
                        navigate(categoryName)
                    }
                }.show()
            }
        }
    }

    private fun bindCompose(goods: ComposeGoods) {
        val compose = goods
        val composeList = compose.composeList
        // A null list goes to the else branch, where all three slots end up hidden.
        if (composeList?.isEmpty() == true) {
            headBinding.lyCompose.visibility = View.GONE
            headBinding.clCompose.visibility = View.GONE
        } else {
            headBinding.lyCompose.visibility = if (viewModel.blindBoxDetail.get()?.blindBoxFunctionFlag?.composeFlag == 1) View.VISIBLE else View.GONE
            headBinding.clCompose.visibility =  if (SwitchConfig.instance.getSwitch("composeGoods02") == 1)View.VISIBLE else View.GONE
            // This box flavor hides the compose card even when the switch enables it.
            if (AppPrefs.instance.isKoifishBox()) {
                headBinding.clCompose.visibility = View.GONE
            }
            if (headBinding.lyCompose.visibility == View.VISIBLE) {
                // The right-hand column is only ever shown here, never hidden, so it stays visible
                // once set.
                headBinding.lyRightItems.visibility = View.VISIBLE
            }
            val views =
                mutableListOf(headBinding.composeItem1, headBinding.composeItem2, headBinding.composeItem3)
            views.forEach { it.visibility = View.GONE }
            // Only the first three goods get a slot; extra entries are dropped.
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
                        // The click is tracked even when the user is not logged in and no
                        // navigation happens.
                        TrackingReporter.track("167",boxId,compose.id)
                    }
                }
            }
            headBinding.lyCompose.setSingleClick {
                if (LoginManager.isLoggedIn()){
                    compose.moreInfoUrl?.let { navigate(it) }
                }
                TrackingReporter.track("166",boxId)
            }

            headBinding.lyMoreInfo.setSingleClick {
                if (LoginManager.isLoggedIn()){
                    compose.moreInfoUrl?.let { navigate(it) }
                } }
        }
    }

    private fun updateForetellButton(value: Any?) {
        if (viewModel.blindBoxDetail.get()?.drawButton?.showDoubleBtn == true) {
            updateTipPosition()
        } else {
            tvBuyPopup.setBackgroundResource(R.drawable.bg_qpts)
        }
        if (AppPrefs.instance.isKoifishBox()){
            tvBuyPopup.setPadding(15.idp(),3.idp(),15.idp(),9.idp())
        } else if (AppPrefs.instance.isSurpriseBox()){
            tvBuyPopup.setPadding(8.idp(),0.idp(),8.idp(),5.idp())
        } else {
            tvBuyPopup.setPadding(13.idp(),5.idp(),13.idp(),16.idp())
        }
    }

    fun initBarrage() {
        // scrolling options of the barrage in the header
        val options = BarrageView.e_2().c(1).d(200L).g(250, 29).e(1).f(-1).a(5).b(false)
        headBinding.barrageView.setOptions(options)
    }

    fun updateBuffStyle(type: String, margin: Float, activityType: Int?, changeSize: Boolean) {
        // Any value other than 60, including null, uses the default colour pair.
        if (activityType != 60) {
            headBinding.buffTipView.setBuffStyle(type, "#FF58FDFF", margin, activityType, changeSize)
            headBinding.tvBuffTip.setTextColor(resources.getColor(R.color.buff_pop_text))
        } else {
            headBinding.buffTipView.setBuffStyle(type, "#FFFFDB62", margin, 60, changeSize)
            headBinding.tvBuffTip.setTextColor(resources.getColor(R.color.white))
        }
    }

    fun showHelpPopupDialog(){
        helpPropData?.helpPopupTip?.let {
            // Nothing shows when the help data or its tip is missing; a missing count is passed as
            // 0.
            ProphetRulesV2TipsDialog("prophet", it.content, it.linkUrl, helpPropData?.count?:0).show(
                this@BlindBoxDetailActivity)
        }
    }
}
