package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BuffPlayBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.dialog.ProphetRulesV2TipsDialog
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.xframework.extensions.setSingleClick
import app.shared.core.event.EventKeys
import support.box.common.ext.PriceFormatter
import support.box.common.ext.launchSafe
import app.config.AppPrefs
import app.config.ConfigManager
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import support.box.common.manager.buildRouteUrl
import app.config.buildUrl
import app.box.core.service.CustomerService
import app.shared.core.util.TrackingReporter
import support.box.common.ui.detail.state.DrawStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.math.BigDecimal

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    lateinit var detailUtil: BlindBoxDetailUtil

    var job: Job? = null

    var drawStateHolder: DrawStateHolder? = null

    var itemId: String? = null
    var boxId: String? = null
    lateinit var boxName: String

    fun initListeners() {

        tvHeadTip.setSingleClick { }

        LiveEventBus.get(EventKeys.detailUpdateKey(), String::class.java).observe(this) { cacheKey ->
            updateTeenModeText(cacheKey)
        }

        binding.refreshLayout.D {

            onRefresh(it)
        }
        // Only the exact value "0" triggers this call; any other value, including null, leaves the
        // banner as configured elsewhere.
        if(AppPrefs.getSysConfig().box_detail_about_slither == "0"){
            bannerViewPager.d0(false)
        }
        bannerViewPager.E(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Cancelling the pending job and stopping the animation first leaves at most one
                // restart queued when pages change quickly.
                job?.cancel()
                webpDrawable?.stop()
                job = lifecycleScope.launchSafe(Dispatchers.Main) {
                    delay(10)
                    // The restart is skipped if the banner data was emptied during the delay.
                    if(bannerViewPager.data.isNotEmpty()){
                        webpDrawable?.start()
                    }
                }

                val clGoodsPrice: View? = findViewById(R.id.clGoodsPrice)
                if(position == 0){
                    clGoodsPrice?.visibility = View.GONE
                }else{
                    clGoodsPrice?.visibility = View.VISIBLE
                    // This bounds check leaves the previous price text unchanged when the page
                    // index is past the end of the data.
                    if (position < bannerViewPager.data.size) {
                        // Every page after the first must hold a GoodsBean; any other item type
                        // throws ClassCastException here.
                        val goodsBean: GoodsBean = bannerViewPager.data[position] as GoodsBean
                        val tvGoodsPrice: TextView? = findViewById(R.id.tvGoodsPrice)
                        tvGoodsPrice?.text = goodsBean.salePrice
                    }
                }
            }
        })

        headBinding.headActionView.setSingleClick { onHeadViewClick(it) }

        binding.ivBack.setOnClickListener { onBackClick(it) }

        buyOneButton.setSingleClick { onItemIdSelected("11") }
        buyFiveButton.setSingleClick { onItemIdSet("12") }

        viewModel.trigger.observe(this) {
            handleLuckyResult(it)
        }

        tryPlayButton.setSingleClick {
            viewModel.tryPlay()
            val detail = viewModel.boxDetail.get() as BlindBoxDetailBean?
            TrackingReporter.reportPageEvent(getPageName(), this::class.java.simpleName, currentBoxId, "${detail?.priceData?.rmbSalePrice}", "1")
        }

        layoutUdesk.setSingleClick {
            CustomerService.openService()

            val detail = viewModel.boxDetail.get() as BlindBoxDetailBean?
            TrackingReporter.reportPayEvent(getPageName(), this::class.java.simpleName, currentBoxId, "${detail?.priceData?.rmbSalePrice}", "1", "")
        }

        // 充值
        binding.layoutEnergy.btnCharge.setSingleClick {
            // Logged-out users get no response from this button.
            if (LoginManager.isLogin()) {
                // A switch value of 0 opens the native charge screen with sources=4. Any other
                // value opens a web page, whose URL is empty when energy_detail_url is unset.
                if(SwitchConfig.getSwitch("boxPaySwitch")==0){
                    val hashMap = HashMap<String, String>().apply {
                        put("sources","4")
                    }
                    Router.openRoute(buildUrl("/app/ChargeActivity", hashMap))
                }else{
                    val mapOf = mapOf(
                        "url" to (ConfigManager.getConfig("energy_detail_url") ?: ""),
                        "title" to getString(R.string.energy_stone)
                    )
                    Router.openRoute(buildUrl("/app/WebActivity", mapOf))
                }
            }
        }

        // 商城
        headBinding.mallButton.setSingleClick {
            TrackingReporter.reportEntry("2", currentBoxId)
            Router.openRoute(buildRouteUrl("/app/DebrisShopActivity"))
        }

        bannerViewPager.T { view, position ->
            onBannerPageClick(view, position)
        }

        headBinding.buffInfoView.setSingleClick {
            trackItemClick(it, "1")
            val buff = viewModel.playBuffs.value as BuffPlayBean?
            val buffIntroduceUriKey = buff?.currentPlayInfo?.buffIntroduceUriKey
            // A null key is interpolated as the text "null" for the lookup, so the check below
            // requires a non-blank key as well as a non-blank URL before anything opens.
            val url = ConfigManager.getConfig("$buffIntroduceUriKey")
            if (!buffIntroduceUriKey.isNullOrBlank() && !url.isNullOrBlank()){
                Router.openRoute(buildUrl("/app/WebActivity", mapOf("url" to "$url")))
            }
        }

        viewRecycle.setSingleClick {
            val clickProp = getLeftPropData()
            clickProp?.let {prop->
                val tipInfo = prop.helpPopupTip
                if (tipInfo!=null) {
                    // A missing prop count is passed to the dialog as 0.
                    ProphetRulesV2TipsDialog("recycle",tipInfo.content, tipInfo.linkUrl,prop.count?:0).show(this@BlindBoxDetailActivity)
                }
            }
            TrackingReporter.reportEntry("161", currentBoxId)
        }

        viewReplay.setSingleClick {
            val clickProp = getRightPropData()
            clickProp?.let {prop->
                val tipInfo = prop.helpPopupTip
                if (tipInfo!=null) {
                    ProphetRulesV2TipsDialog("replay",tipInfo.content, tipInfo.linkUrl,prop.count?:0).show(this@BlindBoxDetailActivity)
                }
            }

            TrackingReporter.reportEntry("162", currentBoxId)
        }

        viewProphet.setSingleClick {
            showHelpPopupDialog()
        }

        // 滚动时暂停和启动浮动组件
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Floating items animate only while the list is idle; any drag or fling pauses
                // them all.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    floatItems.forEach {
                        it.resume()
                    }
                } else {
                    floatItems.forEach {
                        it.pause()
                    }
                }
            }
        })
        // Banner visibility is rechecked on every scroll offset change, not only when the scroll
        // state changes.
        binding.rvContent.viewTreeObserver.addOnScrollChangedListener { this.checkBannerVisible() }

        tvDrawTip.setSingleClick {
            trackItemClick(it, "1")
            val buff = viewModel.playBuffs.value as BuffPlayBean?
            val buffIntroduceUriKey = buff?.currentPlayInfo?.buffIntroduceUriKey
            val url = ConfigManager.getConfig("$buffIntroduceUriKey")
            if (!buffIntroduceUriKey.isNullOrBlank() && !url.isNullOrBlank()){
                Router.openRoute(buildUrl("/app/WebActivity", mapOf("url" to "$url")))
            }
        }
    }

    /**
     * A missing or unparseable energyAmount counts as zero. For example, "10.5" minus a drop of 3
     * and a gain of 2 shows 5.5. With a drop of 12 the result is -1.5, which is clamped to 0.
     */
    fun updateEnergyDisplay() {
        // 1. 获取原始容量，统一转为 BigDecimal
        val energyLimit = LoginManager.getUserInfo().energyAmount
            ?.toBigDecimalOrNull()
            ?: BigDecimal.valueOf(0)

        "energyAmount=$energyLimit"
        // 2. 扣减逻辑（全部使用 BigDecimal 运算）
        var remainLimit = energyLimit

        // 扣减掉落
        if (viewModel.hasDropEnergy()) {
            // Each deduction applies only when its flag is set, so a nonzero number with the flag
            // off is ignored.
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

        val energyNum: BigDecimal = remainLimit
        // The width is reset to wrap content so the view resizes to fit the new text.
        binding.layoutEnergy.tvEnergyNum.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.layoutEnergy.tvEnergyNum.text = PriceFormatter.format(energyNum)


        "hasDropEnergy=${viewModel.hasDropEnergy()},dropEnergyNum=${viewModel.dropEnergyNum()}"
        "getEnergy=${viewModel.hasGetEnergy()},getEnergyNum=${viewModel.getEnergyNum()}"
        "energyNum=$energyNum"
    }
}
