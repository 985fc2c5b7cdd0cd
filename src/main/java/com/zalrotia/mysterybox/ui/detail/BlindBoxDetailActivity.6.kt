package com.zalrotia.mysterybox.ui.detail

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffProgressBean
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.ProNum
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.ui.cashpay.dialog.BoxPayOrderDialog
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxTypeAdapter
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.sp
import com.zhpan.bannerview.BannerViewPager
import lib.app.core.ext.launchSafely
import app.config.AppPrefs
import app.config.ConfigManager3
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import lib.app.core.manager.buildRoute
import app.config.buildUrl
import lib.app.core.ui.detail.state.BoxPropState
import lib.app.core.ui.detail.state.DrawStateHolder
import lib.app.core.util.ClickUtil
import lib.app.core.util.measureTextWidth
import kotlinx.coroutines.delay

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity :
    BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    lateinit var detailUtil: BlindBoxDetailUtil

    private var buttonTip: BoxDetailPropBean.ButtonTip? = null
    private var firstPropData: BoxDetailPropBean.PropData? = null
    private var redrawCardData: BoxDetailPropBean.PropData? = null
    var isLoaded: Boolean = false

    lateinit var bannerViewPager: BannerViewPager<GoodsBean>

    lateinit var typeAdapter: BlindBoxTypeAdapter

    var boxPropState: BoxPropState? = null

    var drawStateHolder: DrawStateHolder? = null

    var blindBoxListAdapter: BlindBoxListAdapter2? = null

    var itemId: String? = null

    var boxId: String? = null

    var buffActId: String? = null

    var drawNum: Int? = null

    var drawType: Int? = null

    var drawButtonId: String? = null

    private val proNumList: MutableList<ProNum> = mutableListOf()
    private var dialogShown: Boolean? = null

    // 延迟 200ms 后若进度数据未变化，则重置为初始进度
    fun resetBuffProgressIfUnchanged() {
        lifecycleScope.launchSafely {
            val snapshot = viewModel.buffProgress.value
            delay(200)
            val current = viewModel.buffProgress.value

            // Both values are compared by nativeCode(), so two nulls count as unchanged and still
            // trigger the reset.
            if (current?.nativeCode() == snapshot?.nativeCode()) {
                viewModel.buffProgress.value = BuffProgressBean().apply {
                    sourceProgress = 0
                    targetProgress = 0
                    progressAction = 1
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The business dialog is requested only from the callback, after the page dialogs have
        // been requested.
        viewModel.requestPageDialogs("boxDetailPage", boxId) {
            viewModel.requestBusinessDialog(
                "boxDetailPage", "init", DialogBusinessBean().apply {
                    this.boxId = this@BlindBoxDetailActivity.boxId
                }
            )
        }
    }

    lateinit var headBinding: ViewBlindBoxDetailHeadBinding

    /**
     * The head layout is searched first, and the activity layout is the fallback.
     */
    fun findForetellView(): View {
        return headBinding.root.findViewById<View>(R.id.cl_foretell)
            ?: findViewById<View>(R.id.cl_foretell)
    }

    /**
     * If neither layout has the view, the cast throws.
     */
    fun findTipBoyLayout(): ConstraintLayout {
        return headBinding.root.findViewById<ConstraintLayout>(R.id.cl_tvTipBoy)
            ?: (findViewById<View>(R.id.cl_tvTipBoy) as ConstraintLayout)
    }

    fun buildProNumList(): List<ProNum> {
        // The same list instance is cleared and returned each time, so a list returned earlier
        // changes on the next call.
        proNumList.clear()
        // When the prop data is null, the count is the text "null", not "0".
        proNumList.add(ProNum("回收卡", "0", firstPropData?.count.toString()))
        proNumList.add(ProNum("重抽卡", "0", redrawCardData?.count.toString()))
        return proNumList
    }

    override fun initViews() {
        super.initViews()
        parsePropData()
        // Only a switch value of 1 shows the pay amount.
        binding.bottomBar.payMoneyView.visibility = if (SwitchConfig.getSwitch("payMoney01") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onBuyClicked() {
        if (!LoginManager.isLogin()) {
            // After login the callback refreshes this page; returning here means no order is
            // started until the user taps again.
            ConfigManager3.addLoginCallback { onRefreshRequested(this) }
            Router.navigate(buildRoute("/app/LoginActivity"))
            return
        }

        // Nothing happens until the box detail has loaded.
        val boxDetailBean = viewModel.boxDetail.get() ?: return
        // Currency type 2 is paid at once through submitOrder; every other type goes through the
        // cash pay flow below.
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
                    "buffActId" to pendingBubbleIds,
                    "productNum" to drawNum.toString(),
                    "price" to boxDetailBean.boxPrice(drawNum),
                    "note" to "详情页元气石购买盲盒",
                    "source" to "盲盒购买支付",
                    "drawButtonId" to drawButtonId,
                )
            )
        } else {
            // Only a value of 2 opens the pay dialog on this page; any other value, including an
            // unset one, opens the order page.
            when (AppPrefs.getSysConfig().detail_page_box_pay_type) {
                2 -> {
                    val bundle = Bundle().apply {
                        putString("fromWhere", "3")
                        putString("boxId", boxId)
                        putString("drawButtonId", drawButtonId)
                        putString("drawNum", drawNum.toString())
                        putString("drawType", drawType.toString())
                        putString("buffActId", pendingBubbleIds)
                    }
                    showDialog(BoxPayOrderDialog(bundle), Int.MAX_VALUE, true)
                }

                else -> {
                    Router.navigate(
                        buildUrl("/app/CashPayOrderDetailActivity", buildMap {
                            put("fromWhere", "1")
                            // A missing boxId, drawButtonId, drawNum or drawType becomes the text
                            // "null"; buffActId becomes an empty string instead.
                            put("boxId", boxId.toString())
                            put("drawButtonId", drawButtonId.toString())
                            put("drawNum", drawNum.toString())
                            put("drawType", drawType.toString())
                            put("buffActId", pendingBubbleIds.orEmpty())
                        })
                    )
                }

            }

        }
    }

    override fun onRefreshBubble(refreshBubble: Boolean?) {
        this.dialogShown = refreshBubble
        super.onRefreshBubble(refreshBubble)
    }

    /**
     * 根据提示文本宽度决定提示气泡相对于 buyOneButton 的位置和背景，避免文本过长导致布局混乱
     */
    fun updateTipPosition() {
        val params = tvBuyPopup.layoutParams as ConstraintLayout.LayoutParams
        val textWidth = measureTextWidth(
            tvBuyPopup.text.toString(),
            sp(11)
        ) + dp(16)
        // The 16dp is the bubble's padding. Example: 60dp of text plus 16dp is 76dp, which fits a
        // 90dp button, so the bubble keeps its start and end constraints on the button.
        if (textWidth < buyOneButton.width) {
            tvBuyPopup.setBackgroundResource(R.drawable.bg_qpts)
            params.startToStart = buyOneButton.id
            params.marginStart = 0
        } else {
            tvBuyPopup.setBackgroundResource(R.drawable.bg_qpts_right)
            // -1 clears the start constraint, so the bubble is pinned by its end only and grows
            // leftwards, 12dp in from its start.
            params.startToStart = -1
            params.marginStart = dp(12).toInt()
        }
        params.endToEnd = buyOneButton.id
        tvBuyPopup.layoutParams = params
    }

    /**
     * 赏品列表点击事件
     */
    fun onDrawButtonClick(view: View) {
        // Rapid repeat taps are dropped, so the list is not opened twice.
        if (ClickUtil.isFastClick()) return
        trackItemClick(view, "2")
        openGoodsList()
    }

}
