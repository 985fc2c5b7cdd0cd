package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AMBoxPay
import com.zalrotia.mysterybox.bean.BarragesBean
import com.zalrotia.mysterybox.bean.BlindBoxTypeBean
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.ForetellBeen
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.RewardMessageBean
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterybox.manager.trackViewExposure
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.xframework.utils.ResourceUtils
import app.config.AppPrefs
import app.config.buildUrl
import app.config.navigate
import app.box.main.predict.PredictManager
import app.box.main.ui.detail.adapter.DrawStateHolder
import app.ui.binding.setHtmlText
import app.box.main.util.DrawTextFormatter
import app.shared.core.util.TrackingReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    lateinit var headBinding: ViewBlindBoxDetailHeadBinding
    private var drawTypeOverride: Int? = null
    var drawState: DrawStateHolder? = null
    private var itemId: String? = null
    private var buttonTip: BoxDetailPropBean.ButtonTip? = null
    var isEnabled: Boolean = false
    var buffEnabled: Boolean = false

    private var webpDrawable: WebpDrawable? = null

        fun onDetailLoaded(list: List<BlindBoxTypeBean>) {
            val bean = viewModel.boxDetail.get()

            /****碎片显示*****/
            val tipText = bean?.blindBoxFunctionFlag?.debrisFlag
            if (tipText == 1) {
                headBinding.lySp.visibility = View.VISIBLE
                headBinding.lyRightItems.visibility = View.VISIBLE
                trackItemPurchase(2)
            } else {
                headBinding.lySp.visibility = View.GONE
            }
            // The threshold block is hidden when its text is null.
            binding.clThreshold.visibility = if (bean?.thresholdText?.text == null) View.GONE else View.VISIBLE
            binding.tvThreshold.setHtmlText(bean?.thresholdText?.text)

            refreshHeadView()

            // The status is set to "1" only when prophetFlag is exactly 0. A null bean leaves it
            // unchanged.
            if (bean?.prophetFlag == 0) PredictManager.setPredictStatus("1")
            if (AppPrefs.isSurpriseBox || AppPrefs.isKoifishBox){
                var suffix = ""
                var otherCount = 0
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
            blindBoxTypeAdapter.setList(list)


            // Sliding is off only when the config value is exactly "0".
            if (AppPrefs.sysConfig.detail_page_goods_image_slide != "0"){
                // The delay runs in lifecycleScope, so the slide start is dropped if the activity
                // is destroyed within the 2000 ms.
                lifecycleScope.launch {
                    delay(2000)
                    headBinding.pollRecyclerView.start()
                }
            }

            binding.refreshLayout.r(true)
        }


        fun onGoodsListChanged(list: List<Any>) {
            headBinding.clHead.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            if (AppPrefs.isKoifishBox){
                // In koifish mode the head stays hidden even when the list has items.
                headBinding.clHead.visibility = View.GONE
            }
            // The layout manager is rebuilt on every update, so it picks up the current
            // viewModel.spanCount.
            binding.rvGoods.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            if (!AppPrefs.isKoifishBox){
                listAdapter?.setList(list)
                if (list.size > 0) {
                    val footerCount = listAdapter?.footerLayout?.childCount ?: 0
                    // The foot view is added only while the footer holds exactly one child, so
                    // repeated list updates do not stack more copies. Index 0 puts it ahead of the
                    // existing footer child.
                    if (listAdapter != null && listAdapter?.footerLayout != null && footerCount == 1) {
                        listAdapter?.addFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false), 0)
                    }
                }
                binding.rvGoods.trackViewExposure()
            }
        }

        fun onBarrageChanged(list: List<RewardMessageBean>?) {
            val isKoifish = AppPrefs.isKoifishBox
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
                barrageView.startBarrages(lifecycleScope, barrageList)
            }else {
                // The adapter is created and attached once, then reused for later barrage updates.
                if (drawState == null) {
                    drawState = DrawStateHolder(this)
                    headBinding.barrageView.adapter = drawState
                }
                drawState?.p(list)
                // A null or empty list hides the barrage view.
                headBinding.barrageView.visibility = if (list.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        fun onChargeNeeded(chargeNum: String?) {
            val bean = viewModel.boxDetail.get()
            val params = mutableMapOf<String, String>().apply {
                // A null charge amount is sent as "0".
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

        fun onPayInfoReceived(bean: PayInfoBean) {
            val detailBean = viewModel.boxDetail.get()
            val drawInfoBean = AMBoxPay().apply {
                box_id = boxId?.toString()
                box_type = 0
                order_no = bean.orderNos.toString()
                // Price, real price and recharge amount all report the same boxPrice for the
                // current drawNum.
                box_price = detailBean?.boxPrice(drawNum)
                box_price_real = detailBean?.boxPrice(drawNum)
                recharge_amount = detailBean?.boxPrice(drawNum)
                menu_id = DrawTextFormatter.instance.getString("menuId")
                box_label = DrawTextFormatter.instance.getString("labelType")
                item_id = buffActId
                predict_status = PredictManager.getPredictStatus()
                box_recovery_type = AppPrefs.recycleType.toString()
                box_pay_type = detailBean?.priceData?.currencyType.toString()
                buff_rate = PredictManager.getBuffRate()
                draw_num = drawNum.toString()
                draw_num_choice = detailBean?.choiceDrawNum
            }
			TrackingReporter.trackBoxPay(drawInfoBean)

            // linkedMapOf keeps these parameters in insertion order when the URL is built.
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

        fun onForetellResult(been: ForetellBeen) {
            val status = PredictManager.getPredictStatus()
            // Only status "3" moves on. An empty or null goodsId leaves it at "3", and any goodsId
            // moves it to "4". All other statuses are left untouched.
            if (status == "3"){
                if (been.goodsId.isNullOrEmpty()){
                    PredictManager.setPredictStatus("3")
                }else{
                    PredictManager.setPredictStatus("4")
                }
            }
        }

}
