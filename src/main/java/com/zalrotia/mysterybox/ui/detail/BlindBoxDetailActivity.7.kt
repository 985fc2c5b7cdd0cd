package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.SectionData
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.view.BarragesViewLayout
import com.xy.xframework.extensions.setSingleClick
import app.config.AppPrefs
import app.config.navigate
import app.shared.core.helper.PredictHelper
import app.shared.core.ui.detail.prop.BoxPropState
import app.shared.core.ui.common.label.LabelRenderer
import app.shared.core.util.TrackingReporter
import app.shared.core.widget.TextSizeAdjuster

/**
 * Navigation reaches this screen by this ARouter path, so callers depend on the exact string.
 */
@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    lateinit var headBinding: ViewBlindBoxDetailHeadBinding
    private var boxId: String? = null           // 盲盒id
    var buffActId: String? = null
    var currentPlayState: Int? = null
    var pendingPlayCount: Int? = null
    private var labelList: List<SectionData>? = null
    private var itemId: String? = null
    private var dialogHelper: BoxPropState? = null
    private var labelExpanded: Boolean = false
    private var buffCountdownFinished: Boolean = false
    var subtitle: String? = null


    override fun initParams() {
        val pageViewExtend = JSONObject()
        // A missing "id" extra leaves boxId null, and that null goes into the page-view JSON.
        boxId = intent?.getStringExtra("id")
        pageViewExtend.put("box_id", boxId)
        // The page-view extras are written back onto the intent as a JSON string, for example
        // {"box_id":"123"}.
        intent.putExtra("pageViewExtend", pageViewExtend.toJSONString())
    }

    fun refreshHeadView() {
        val blindBoxBean = viewModel.detailBean.get()
        // Labels are compared by their string form, so the container is cleared and re-rendered
        // only when the list content changes; when both lists are null, both sides read "null" and
        // nothing is redrawn.
        val oldLabels = labelList.toString()
        val newLabels = blindBoxBean?.label?.labelList.toString()
        if (oldLabels != newLabels) {
            headBinding.flLabel.removeAllViews()
            LabelRenderer.renderLabels(blindBoxBean?.label?.labelList, headBinding.flLabel)
            labelList = blindBoxBean?.label?.labelList
        }

        // Visible only when the list is non-null and non-empty.
        if (blindBoxBean?.label?.labelList != null && blindBoxBean.label?.labelList?.size != 0) {
            // 确保 flLabel 可见
            headBinding.flLabel.visibility = View.VISIBLE

        } else {
            headBinding.flLabel.visibility = View.GONE
        }


        // The corner badge and ll_flLabel show only for a non-null, non-empty cornerLabelText.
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

                // Surprise, energy and koifish flavours drop the colon and swap the two fields:
                // priceText gets the sale price and valueText gets the line price. Other flavours
                // put the line price in priceText and the sale price in valueText.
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
            headBinding.compatFooter.setSingleClick {
                // The bean is read at click time, so the coupon URL follows the latest detail
                // data. For example, a subtitle "X:" and a value "29" give the btnName "X:¥29".
                val bean = viewModel.detailBean.get()
                bean?.label?.couponGetUrl?.let { navigate(it) }
                TrackingReporter.trackButtonClick(section ="盲盒详情页",typ= "BlindBoxDetailActivity",
                    seriesId=getBoxId(), btnValue = headBinding.valueText.text.toString(),
                    btnName = headBinding.boldSubtitle.text.toString()+"¥"+headBinding.valueText.text)
            }

            headBinding.flLabel.setSingleClick {
                val bean = viewModel.detailBean.get()
                bean?.label?.couponGetUrl?.let { navigate(it) }
                TrackingReporter.trackButtonClick(section ="盲盒详情页",typ= "BlindBoxDetailActivity",
                    seriesId=getBoxId(), btnValue = headBinding.valueText.text.toString(),
                    btnName = headBinding.boldSubtitle.text.toString()+"¥"+headBinding.valueText.text)
            }
            // 根据货币类型隐藏或显示底部布局
            if (priceData.currencyType?.toInt() == 2) {
                headBinding.footerLayout.visibility = View.GONE
                headBinding.titleRow.visibility = View.VISIBLE
                // Unlike the check above, a null showLinePrice hides compatPrimary here.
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
            // A missing countdown value counts as 0, so the time view shows only for a positive
            // remaining time.
            val countTime = viewModel.countDownTime.value?.first ?: 0L
            if (countTime > 0){
                headBinding.timeView.visibility = View.VISIBLE
            } else {
                headBinding.timeView.visibility = View.GONE
            }
        }
    }

    override fun getStoneText(): TextView? {
        // Returns null while the stone layout is hidden.
        if (binding.topRightLy.layoutStone.visibility == View.VISIBLE) {
            return binding.topRightLy.tvStone
        }
        return null
    }

    fun getLayoutUdesk(): View {
        // Looks inside the header first, then falls back to the activity's own layout. The other
        // getters below follow the same order.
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

    var webpDrawable: WebpDrawable? = null

    private var isRefreshing: Boolean = false
    var buffEnabled: Boolean = false
    private var drawTypeOverride: Int? = null
    private var buttonTip: BoxDetailPropBean.ButtonTip? = null

    /**
     * Everything but the bar visibility and the click handler applies only to the surprise, energy
     * and koifish flavours.
     */
    fun updateBuffPlay(buffBean: BuffPlayBean?) {
        var isMulti = false

        // 状态 normal, multi
        if (AppPrefs.isSurpriseBox() || AppPrefs.isEnergyBox()|| AppPrefs.isKoifishBox()) {
            when {
                // A null, empty or single-entry playList counts as normal; only two or more
                // entries count as multi.
                buffBean?.playList.isNullOrEmpty() || buffBean?.playList?.size == 1 -> {
                    getBuffCutImage().visibility = View.GONE
                    // The buff Lottie is toggled only in the koifish flavour.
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
            val width  = if (isMulti) 40f else 10f
            // 迭代 playList

            buffBean?.playList?.forEachIndexed { _, item ->

                // 判断状态
                if (item.currentPlay?.toInt() == 1) {
                    updateActivityTag(typ, width, item.activityType,isMulti)
                    // Reports only when completeRate differs from the last reported value, so
                    // repeated refreshes at the same rate send one event. The stored value starts
                    // null, so a first call with a null rate reports nothing.
                    if (drawTypeOverride != buffBean?.currentPlayInfo?.completeRate){
                        drawTypeOverride = buffBean?.currentPlayInfo?.completeRate
                        // 埋点
                        val activityType = when (item.activityType) {
                            0 -> "1"
                            50 -> "2"
                            60 -> "3"
                            else -> "1"
                        }
                        val seriesId = getBoxId()
                        val btnName =(viewModel.detailBean.get())?.boxPrice(getDrawNum())
                        val progress = drawTypeOverride.toString()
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
        // The bar is shown for every flavour, including those that skip the block above. The click
        // handler captures this call's buffBean and isMulti.
        headBinding.surpriseBar.visibility = View.VISIBLE
        getBuffCutImage().setSingleClick {
            BuffPlayClick(buffBean, this@BlindBoxDetailActivity, isMulti)
        }

    }


}
