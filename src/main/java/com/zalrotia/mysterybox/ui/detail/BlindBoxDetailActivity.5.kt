package com.zalrotia.mysterybox.ui.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.config.navigate
import app.common.base.track.ExposureItem
import app.common.base.track.PageTracker
import app.common.base.track.event.ExposureEvent
import app.common.base.ui.detail.state.BoxPropState
import app.common.base.ui.detail.state.DrawStateHolder
import app.shared.core.util.DateChecker
import app.common.base.util.ImageSizeParser
import app.common.base.util.TextFormatter
import app.common.base.anim.UiHelper
import app.widget.base.util.ChannelUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.BoxDetailPropBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.SectionData
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.ui.detail.adapter.BlindBoxTypeAdapter
import com.zalrotia.mysterybox.ui.detail.dialog.BoxDetailDrawDialog
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterybox.ui.home.binder.TaskAdapter
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.idp
import com.xy.xframework.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity :
    BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    private var stateFlag = false
    lateinit var blindBoxDetailUtil: BlindBoxDetailUtil
    private var propData: BoxDetailPropBean.PropData? = null
    private var otherPropData: BoxDetailPropBean.PropData? = null
    private var sectionList: List<SectionData>? = null
    private var loadedFlag = false
    private var webpDrawable: WebpDrawable? = null
    lateinit var bannerViewPager: BannerViewPager<GoodsBean>
    lateinit var blindBoxTypeAdapter: BlindBoxTypeAdapter
    private var drawState: DrawStateHolder? = null
    private var dialogHelper: BoxPropState? = null
    private var itemId: String? = null
    private var pendingNumber: Int? = null
    private var pendingCode: Int? = null
    private var dialogShown: Boolean? = null

    fun getPrimaryTracker() = drawState
    fun getSecondaryTracker() = dialogHelper
    /**
     * Each lookup tries the header layout first and then the activity's whole view tree.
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

    fun getPendingBubbleIds(): String? = itemId

    fun getBuffCutImage(): ImageView =
        headBinding.root.findViewById(R.id.img_buff_cut)
            ?: findViewById(R.id.img_buff_cut)

    /**
     * 加载 Buff 说明文本并播放入场动画。
     * 说明文本为空时隐藏提示栏。
     */
    fun loadBuffTipAndContent() {
        // The buff content is read before the coroutine starts, so the delay below does not change
        // which content is shown.
        val bean = viewModel.buffPlayData.value?.buffContent
        lifecycleScope.launch {
            // 已有说明文本时，先播放退出动画再更换文案
            if (!tvDrawTip.text.isNullOrEmpty()) {
                UiHelper.animateTo(
                    headBinding.llDrawTip, 0f, -dp(10), 1f, 0f,
                    150L
                ).start()
                delay(150L)
            }

            // Null or empty page text hides the bar, but the previous text is left in the view.
            if (!bean?.buffContentDetailPage.isNullOrEmpty()) {
                tvDrawTip.text =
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
        val bean = viewModel.blindBoxDetailField.get()
        val drawButton =
            if (isRightBut) bean?.drawButton?.mainDrawButton
            else bean?.drawButton?.otherOrMulDrawButton

        // A null drawButton falls through to the else branch and is passed to submitPurchase as
        // null.
        when (drawButton?.buttonType) {
            // 填充 Buff 数据后弹出抽奖弹窗
            2 -> {
                // The buff fields are written onto the shared detail bean's drawButton, so the
                // dialog gets them and the same object keeps them afterwards.
                val buffPlayDrawēeBean = viewModel.buffPlayData.value
                val buffPlayInfo = buffPlayDrawēeBean?.buffContent
                val drawButton = bean?.drawButton
                drawButton?.buffContent = buffPlayInfo?.buffContent
                drawButton?.buffProphetContent = buffPlayInfo?.buffProphetContent
                drawButton?.buffContentNumberFlag = buffPlayInfo?.buffContentNumberFlag
                drawButton?.buffProphetContentNumberFlag =
                    buffPlayInfo?.buffProphetContentNumberFlag
                val currencyType = bean?.priceData?.currencyType

                BoxDetailDrawDialog
                    .create(currencyType, drawButton, isProphesy)
                    .onSelected { bean ->
                        setCurrentPlayState(bean.drawNum)
                        setPendingPlayCount(bean.drawType)
                        setSubtitle("28")
                        submitPurchase(bean)
                    }.show(this)
            }
            // 优先跳转 H5 链接，否则跳转 linkUrl，不触发购买
            4 -> {
                val h5Url = drawButton?.h5LinkUrl
                // The H5 link wins when it is non-empty. If both links are missing, the click does
                // nothing.
                if (!h5Url.isNullOrEmpty()) {
                    navigate(h5Url)
                } else {
                    drawButton?.linkUrl?.let { navigate(it) }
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
        // Both timings fall back to 5 seconds when the module leaves them unset.
        val firstStopSeconds = taskItem.firstStopTime ?: 5
        val pollingSeconds = taskItem.pollingTime ?: 5
        bannerPager.L(0, 0, 0, 0)
        bannerPager.O(ChannelUtil.dp2px(3f), ChannelUtil.dp2px(6f))
        bannerPager.K(ChannelUtil.dp2px(2f))
        bannerPager.M(ChannelUtil.dp2px(2f))
        bannerPager.S(lifecycle)
        // 根据聚合模块的样式配置计算 Banner 可用宽度
        val styleVo = taskItem.moduleItemStyleVo
        val marginStartPx = idp(styleVo?.paddingLeft ?: 0)
        val marginEndPx = idp(styleVo?.paddingRight ?: 0)
        // For example, on a 1080 px screen with paddings of 16 dp at 3x density, 1080 − 48 − 48 =
        // 984 px.
        val usedWidth = ScreenUtil.getScreenWidth(bannerPager.context) - marginStartPx - marginEndPx
        bannerPager.visibility = View.VISIBLE
        bannerPager.H(false)
        // In immediate-refresh mode the interval starts at 0. The timer below switches it to
        // pollingSeconds * 1000 once firstStopSeconds have passed.
        bannerPager.R(if (viewModel.isImmediateRefresh()) 0 else pollingSeconds * 1000)
        val taskList = taskItem.taskList
        // 只有一条任务时不留间距
        val iconSpacing = if (taskList?.size == 1) 0 else idp(10)
        // 为 Banner 分配等比例高度：配图比例 × 可用宽度 + 间距，无配图时自适应
        bannerPager.layoutParams.width = usedWidth
        // taskList must be non-null and non-empty, or this line throws. Only the first task's
        // image sets the height for the whole banner.
        bannerPager.layoutParams.height = taskItem.taskList!![0].bgImage?.let { bgImage ->
            val wh = ImageSizeParser.whParse(bgImage)
            // For example, with a usedWidth of 984 px, an image parsed as 750×300 and a spacing of
            // 30 px, the height is 984*300/750 + 30 = 423 px.
            usedWidth * wh[1] / wh[0] + iconSpacing
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val taskAdapter = TaskAdapter(iconSpacing)
        taskAdapter.setOnItemClick { clickedTaskBean ->
            viewModel.setTaskPlaying(false)
            viewModel.setSelectedTask(clickedTaskBean)
            bannerPager.f0()
        }
        bannerPager.G(taskAdapter)
        if (viewModel.isImmediateRefresh()) {
            // The previous timer Job is kept in the view tag. Cancelling it first means rebinding
            // never leaves two timers resetting the interval.
            val oldJob = bannerPager.tag as? Job
            oldJob?.cancel()
            // 首屏停留时长后执行回调，并将 Job 存入 tag 以便后续取消
            bannerPager.tag = DateChecker.launchTimer(
                firstStopSeconds,
                onTick = { bannerPager.R(pollingSeconds * 1000) },
                scope = lifecycleScope
            )
        } else {
            viewModel.setTaskPlaying(true)
        }
        bannerPager.S(lifecycle)
        bannerPager.f(taskItem.taskList)
    }

    /**
     * 埋点
     */
    @Synchronized
    fun trackDetailExposure(bubbleIds: String?) {
        // dialogShown starts as null, so the first call reports normally. A false value suppresses
        // exactly one report and is then flipped to true.
        if (dialogShown == false) {
            dialogShown = true
            return
        }

        val bean = viewModel.blindBoxDetailField.get()
        // 创建曝光事件对象，设置盲盒ID和页面标识
        val event = ExposureEvent().apply {
            setBoxId(this@BlindBoxDetailActivity.boxId)
            setPage("detailPage")
            setBubbleIds(bubbleIds)
        }
        val items = mutableListOf<ExposureItem>()
        // 根据 functionFlag 控制功能图标显示与曝光数据收集
        val blindBoxDetailBean = viewModel.blindBoxDetailField.get()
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
        if (viewModel.blindBoxDetailField.get()?.blindBoxFunctionFlag?.debrisFlag == 1) {
            items.add(ExposureItem().apply {
                setEventName("detailPageFragmentIcon")
                setTargetView(headBinding.fragmentIcon)
                setContainerView(headBinding.fragmentIconContainer)
            })
        } else {
            headBinding.fragmentIcon.isVisible = false
        }
        // 合成图标
        if (viewModel.blindBoxDetailField.get()?.blindBoxFunctionFlag?.composeFlag == 1) {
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
            setTargetView(tvBuyPopup)
            setContainerView(binding.drawButtonContainer)
        })
        // 准备扩展属性
        val params = mutableMapOf<String, String>().apply {
            put("page", getPageName())
            put("pageCode", getPageCode())
            put("boxType", "1")
            // A null rmbSalePrice becomes the string "null", because Kotlin's toString() on a
            // nullable value returns it.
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

}
