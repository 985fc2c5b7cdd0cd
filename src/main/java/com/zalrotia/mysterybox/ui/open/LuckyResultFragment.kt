/*
 * Shows the result of opening mystery boxes. A single order gets one large card, and any other
 * count gets a two-row grid of inflated cards. The companion factory packs the order list and
 * order numbers into the arguments. initView reads them, picks the layout and fills viewList in
 * the same order as luckyOrders, so later steps can pair each card with its order by index.
 * runOpenSequence plays a reveal chosen by the AppPrefs flags and then calls the host
 * LuckyActivity's updateBottomFunctions. Event-bus messages about consumed or composed orders put
 * action icons on the matching cards, and the public mark and show methods decorate cards
 * afterwards.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.MyApplication
import com.zalrotia.mysterybox.bean.LuckyBean.LuckyOrder
import com.zalrotia.mysterybox.bean.LuckyBean.LuckyResultConsume
import app.config.AppPrefs
import com.zalrotia.mysterybox.databinding.FragmentLuckyResultBinding
import app.shared.core.event.EventKeys
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import com.zalrotia.mysterybox.utils.ViewSizeUtils
import com.zalrotia.mysterybox.widget.anim.MB_OPEN_STEP_ANIMATION_OFFSET_TIME
import app.ui.binding.loadWebpResource
import com.zalrotia.mysterybox.widget.ext.setAliSansBlackFont
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.utils.ScreenUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

class LuckyResultFragment : MBBaseFragment<FragmentLuckyResultBinding, MBBaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_lucky_result

    override fun getPageName(): String = "开箱结果页"

    /**
     * Resolved on every read. It is null when the host is not a LuckyActivity, and then every
     * bindOrderView and bindUpgradeView call made through it is skipped.
     */
    val luckAnimationModel: LuckAnimationModel?
        get() = (requireActivity() as? LuckyActivity)?.getAnimationModel()

    /**
     * Blank when no order numbers were passed. A blank value shows the tips row in the single
     * layout and makes recycled-result events be ignored.
     */
    var orderNos = ""

    /**
     * Result cards, kept index-aligned with luckyOrders: one inflated card per order in the grid,
     * or only llResultOne in the single layout.
     */
    private val viewList = ArrayList<View>()

    var luckyOrders: List<LuckyOrder> = ArrayList()

    /**
     * runGoodsAnimation indexes this list directly by drawGroupType, so group types 0 to 3 each
     * pick one entry.
     */
    var openAnimList = arrayListOf(
        R.drawable.open_anim1,
        R.drawable.open_anim2,
        R.drawable.open_anim3,
        R.drawable.open_anim4,
    )

    /**
     * Koi light effects: group types 1, 2 and 3 map to entries 0, 1 and 2.
     */
    private var openLightAnimList = arrayListOf(
        R.drawable.open_anim_light1,
        R.drawable.open_anim_light2,
        R.drawable.open_anim_light3
    )

    override fun initView() {
        super.initView()
        // Missing arguments fall back to empty values. An empty order list goes through
        // buildResultViews and yields an empty grid with the bottom row hidden.
        orderNos = arguments?.getString("orderNos") ?: ""
        luckyOrders =
            arguments?.getParcelableArrayList<LuckyOrder>("LuckyList") ?: arrayListOf<LuckyOrder>()
        // Only exactly one order uses the large single card; zero orders, or two or more, use the
        // grid.
        if (luckyOrders.size == 1) {
            showSingleResult(luckyOrders[0])
        } else {
            buildResultViews()
        }
        // Both subscriptions use this fragment as lifecycle owner, so their callbacks follow the
        // fragment's lifecycle.
        LiveEventBus.get("lucky_result_recycled", LuckyResultConsume::class.java)
            .observe(this) { result ->
                onRecycledResult(result)
            }
        LiveEventBus.get<Map<String, Any?>>(EventKeys.COMPOSE_EVENT).observe(this) {
            onComposeEvent(it)
        }
    }

    private fun onRecycledResult(consume: LuckyResultConsume) {
        // Maps the consume type to the icon shown on the card; any unknown type falls back to the
        // recycled icon.
        val iconRes = when (consume.consumeType) {
            "compose" -> R.drawable.open_icon_compose
            "recycle" -> R.drawable.open_icon_recycled
            "replace" -> R.drawable.open_icon_replace
            "exchange" -> R.drawable.open_icon_exchange
            "redemption" -> R.drawable.open_icon_redemption
            "shipped" -> R.drawable.open_icon_shipped
            else -> R.drawable.open_icon_recycled
        }

        // Without order numbers the event is dropped, even though the icon was already resolved.
        if (orderNos.isBlank()) return

        // consumeOrderNos is comma-separated, e.g. "A1,B2" marks the cards whose orders are A1 and
        // B2.
        showComposeIcons(consume.consumeOrderNos?.split(","), iconRes)
    }

    private fun onComposeEvent(map: Map<String, Any?>) {
        // Only compose events are handled; msg carries comma-separated order numbers in the same
        // form as the recycled event.
        if (map["eventId"] == "compose") {
            showComposeIcons((map["msg"] as String?)?.split(","), R.drawable.open_icon_compose)
        }
    }

    private fun showComposeIcons(
        tagOrderNosList: List<String>?,
        @DrawableRes imgRes: Int
    ) {
        // Each tagged number is compared with every card, and a card's order is found by its
        // position, so viewList and luckyOrders must share indices. Any match also flags the
        // activity for a refresh. A number with no matching card changes nothing, and a repeated
        // number just sets the same icon again.
        tagOrderNosList?.forEach { tagOrderNo ->
            viewList.forEachIndexed { index, view ->
                if (luckyOrders[index].orderNo == tagOrderNo) {
                    view.findViewById<ImageView>(R.id.ivAction).run {
                        setImageResource(imgRes)
                        visibility = View.VISIBLE
                    }
                    (activity as? LuckyActivity)?.pendingRefresh = true
                }
            }
        }
    }

    private fun buildResultViews() {
        val luckyActivity = activity as? LuckyActivity
        binding.llResultFive.visibility = View.VISIBLE
        binding.llResultOne.visibility = View.GONE
        // Both rows are emptied before inflating, so a rebuild does not stack duplicate cards.
        binding.llResultTop.removeAllViews()
        binding.llResultBottom.removeAllViews()

        // With fewer than three orders every card fits in the top row, so the bottom row is
        // hidden.
        if (luckyOrders.size < 3) {
            binding.llResultBottom.visibility = View.GONE
        } else {
            binding.llResultBottom.visibility = View.VISIBLE
        }
        viewList.clear()
        val inflater = LayoutInflater.from(requireContext())
        luckyOrders.forEachIndexed { index, luckyOrderBean ->
            val view = inflater.inflate(R.layout.item_open_five, null, false)
            if (AppPrefs.isColorEggBox) {
                view.findViewById<TextView>(R.id.tv_type_five)?.run {
                    setAliSansBlackFont(true)
                }
            }
            val rl = view.findViewById<RelativeLayout>(R.id.root)
            // Earlier cards get a higher elevation: index 0 has z 10 and index 4 has z 6. So where
            // cards overlap during animations, the earlier one is drawn on top.
            view.z = (10 - index).toFloat()
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val typeface =
                Typeface.createFromAsset(
                    XBaseApplication.application.assets,
                    "fonts/DIN_Alternate_Bold.ttf"
                )
            // The DIN price font is applied in every flavor except the cool player one.
            if (AppPrefs.isCoolPlayerBox.not()) {
                tvPrice.typeface = typeface
            }
            fun showBaseItem() {
                // 展示基础道具
                luckAnimationModel?.bindOrderView(
                    luckyBean = luckyOrderBean,
                    rl,
                    anim = true
                )
            }
            // This runs when the host's popup has been shown and the order's upgrade draw is the
            // current one. The card then shows the upgraded goods instead of the base goods, and
            // that bean is flagged isUpgradeGoods first. The host must be a LuckyActivity here,
            // since the cast is unconditional.
            if ((luckyActivity as LuckyActivity).isPopupShown && luckyOrderBean.luckDraw?.isCurrentShow == true) {
                //需要展示升级道具弹层
                val luckDraw = luckyOrderBean.luckDraw!!
                luckDraw.isUpgradeGoods = true
                // 展示升级道具
                luckAnimationModel?.bindOrderView(
                    luckyBean = luckDraw,
                    rl,
                    anim = true
                )
            } else {
                showBaseItem()
            }

            // Three orders split two on top and one below. Any other count puts the first three on
            // top and the rest below, e.g. five orders give three and two.
            if (luckyOrders.size == 3) {
                if (index <= 1) {
                    binding.llResultTop.addView(view)
                } else {
                    binding.llResultBottom.addView(view)
                }
            } else {
                if (index <= 2) {
                    binding.llResultTop.addView(view)
                } else {
                    binding.llResultBottom.addView(view)
                }
            }
            if (AppPrefs.isMoreBox) {
                // 由飞入动画显示
                view.visibility = View.INVISIBLE
            }
            // In the surprise flavor before the popup, the goods are hidden and the closed-box
            // frame is shown, so runGoodsAnimation can reveal them later. Otherwise the goods show
            // at once and both overlay images are hidden.
            if (AppPrefs.isSurpriseBox && luckyActivity.isPopupShown.not()) {
                rl.visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.iv_open_amin)
                    ?.also { iv ->
                        iv.visibility = View.VISIBLE
                    }?.setImageResource(R.drawable.open_anim)
            } else {
                rl.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_open_amin)?.visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_open_light)?.visibility = View.GONE
            }
            // Added last, so viewList index i always holds the card for luckyOrders[i].
            viewList.add(view)
        }
        // The reveal starts right away, while scaling waits for the container to be measured.
        runOpenSequence(luckyActivity)
        adjustMultiResultScale()
    }

    /**
     * 多个结果时按容器高度缩放结果区域
     */
    private fun adjustMultiResultScale() {
        ViewSizeUtils.afterMeasured(binding.clContainer) { view ->
            // 渠道名
            val itemHeight = when ("energybox") {
                "twistfun" -> 164f
                "genkibox" -> 142f
                "sesamebox" -> 143f
                "coloreggbox" -> 178f
                "morebox" -> 175f
                "koifishbox" -> 150f
                "coolplayerbox" -> 166.8f
                "surprisebox" -> 169f
                "funbox" -> 159f
                "cheerbox" -> 155f
                "energybox" -> 178f
                else -> 194f
            }
            // Two rows are needed from three orders up. For example, five orders need 356 dp,
            // while two orders need 178 dp.
            val contentHeight = if (luckyOrders.size >= 3) itemHeight * 2 else itemHeight
            // Example: a 600 px container with 356 dp converting to 1068 px gives a proportion of
            // about 0.56 and a scale of about 0.53. When the content fits (proportion 1 or more),
            // no scale is set.
            val proportion =
                view.height.toFloat() / AutoSizeUtils.dp2px(MyApplication.instance, contentHeight)
            if (proportion < 1f) {
                val scale = proportion * 0.95f
                binding.llResultFive.scaleX = scale
                binding.llResultFive.scaleY = scale
            }
        }
    }

    private fun showSingleResult(luckyBean: LuckyOrder) {
        binding.llResultFive.visibility = View.GONE
        binding.llResultOne.visibility = View.VISIBLE
        // The tips row appears only when no order numbers were given.
        if (orderNos.length == 0) {
            binding.llTips.visibility = View.VISIBLE
        } else {
            binding.llTips.visibility = View.GONE
        }
        val luckyActivity = activity as? LuckyActivity

        fun showBaseItem() {
            // 展示基础道具
            luckAnimationModel?.bindOrderView(
                luckyBean = luckyBean,
                binding.llResultOne,
                anim = false
            )
        }
        // Same upgrade rule as in the grid, but bound into llResultOne without animation.
        if ((luckyActivity as LuckyActivity).isPopupShown && luckyBean.luckDraw?.isCurrentShow == true) {
            //需要展示升级道具弹层
            val luckDraw = luckyBean.luckDraw!!
            luckDraw.isUpgradeGoods = true
            // 展示升级道具
            luckAnimationModel?.bindOrderView(
                luckyBean = luckDraw,
                binding.llResultOne,
                anim = false
            )
        } else {
            showBaseItem()
        }
        // In the single layout, llResultOne is the only list entry; it sits at index 0 and matches
        // the one order.
        viewList.clear()
        if (AppPrefs.isMoreBox) {
            // 由飞入动画显示
            binding.llResultOne.visibility = View.INVISIBLE
        }
        if (AppPrefs.isSurpriseBox && luckyActivity.isPopupShown.not()) {
            // Each lookup returns the first view with that id found anywhere in the fragment's
            // view tree.
            binding.root.findViewById<RelativeLayout>(R.id.root).visibility = View.INVISIBLE
            binding.root.findViewById<ImageView>(R.id.iv_open_amin)
                ?.also { iv ->
                    iv.visibility = View.VISIBLE
                }?.setImageResource(R.drawable.open_anim)
        } else {
            binding.root.visibility = View.VISIBLE
            binding.root.findViewById<RelativeLayout>(R.id.root).visibility = View.VISIBLE
            binding.root.findViewById<ImageView>(R.id.iv_open_amin)?.visibility = View.GONE
            binding.root.findViewById<ImageView>(R.id.iv_open_light)?.visibility = View.GONE
        }
        viewList.add(binding.llResultOne)
        runOpenSequence(luckyActivity)
        ViewSizeUtils.afterMeasured(binding.clContainer) { view ->
            val itemHeight = when ("energybox") {
                "surprisebox" -> 350
                "energybox" -> 326
                "coolplayerbox" -> 346
                else -> 350
            }
            val proportion =
                view.height.toFloat() / AutoSizeUtils.dp2px(MyApplication.instance, itemHeight + 20f)
            if (proportion < 1f) {
                val scale = proportion * 0.95f
                binding.llResultOne.scaleX = scale
                binding.llResultOne.scaleY = scale
            }
        }
        // In the koi flavor, when the activity has a blank order number, a fixed 0.75 scale is
        // applied on screens 721 to 1920 px tall.
        if (AppPrefs.isKoifishBox && luckyActivity.orderNo.isBlank()) {
            //适配不同尺寸手机
            val screenHeight = ScreenUtil.getScreenHeight(binding.root.context)
            if (screenHeight in 721..1920) {
                binding.llResultOne.scaleX = 0.75f
                binding.llResultOne.scaleY = 0.75f
            }
        }

    }

    /**
     * Exactly one branch runs, checked in order: more, surprise (only before the popup), koi, then
     * the default. Each branch ends by calling updateBottomFunctions.
     */
    private fun runOpenSequence(luckyActivity: LuckyActivity?) {
        if (AppPrefs.isMoreBox) {
            // Cards fly in one at a time, 500 ms apart, matching the 500 ms animation. Then all
            // cards get a light cover for 500 ms, so five cards finish after about 3000 ms.
            lifecycleScope.launch {
                viewList.forEach { view ->
                    playFlyInAnimation(view)
                    delay(500L)
                }
                viewList.forEach { view ->
                    view.findViewById<ImageView>(R.id.iv_upgrade_cover)?.run {
                        visibility = View.VISIBLE
                        loadWebpResource(R.drawable.webp_open_light)
                    }
                }
                delay(500L)
                viewList.forEach { view ->
                    view.findViewById<ImageView>(R.id.iv_upgrade_cover)?.visibility = View.GONE
                }
                luckyActivity?.updateBottomFunctions()
            }
        } else if (AppPrefs.isSurpriseBox && luckyActivity?.isPopupShown != true) {
            // The reveal for card i is posted i offsets later, so the cards open one after
            // another.
            viewList.forEachIndexed { index, view ->
                postGoodsAnimation(
                    luckyOrders[index].drawGroupType,
                    view,
                    MB_OPEN_STEP_ANIMATION_OFFSET_TIME * index
                )
            }
            lifecycleScope.launch {
                // Waits one offset per card, capped at ten: 4 cards wait 4 offsets, and 15 cards
                // wait 10.
                delay(MB_OPEN_STEP_ANIMATION_OFFSET_TIME * viewList.size.coerceAtMost(10))
                luckyActivity?.updateBottomFunctions()
            }
        } else if (AppPrefs.isKoifishBox) {
            // All koi light effects start together, and the bottom functions follow after a fixed
            // 1000 ms.
            viewList.forEachIndexed { index, view ->
                startKoiOpenGoodsAmin(luckyOrders[index].drawGroupType, view)
            }
            lifecycleScope.launch {
                delay(1_000)
                luckyActivity?.updateBottomFunctions()
            }
        } else {
            // Other flavors have no open sequence; the grid's cards reveal their goods over 1700 ms
            // (LaunchRevealJob), so the bottom functions and the upgrades wait for that.
            lifecycleScope.launch {
                if (luckyOrders.size != 1) delay(1_700)
                luckyActivity?.updateBottomFunctions()
            }
        }
    }

    companion object Factory {
        /**
         * A null list is stored as an empty list. A null order-number string is stored as-is and
         * becomes "" in initView.
         */
        fun newInstance(luckyOrder: List<LuckyOrder>?, orderNos: String?) =
            LuckyResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "LuckyList",
                        arrayListOf<LuckyOrder>().apply { luckyOrder?.let { addAll(it) } })
                    putString(
                        "orderNos",
                        orderNos
                    )
                }
            }
    }


    /**
     * 开箱光效动画
     */
    fun startKoiOpenGoodsAmin(
        groupType: Int,
        view: View,
        animationEnd: (() -> Unit)? = null
    ) {
        val lv = view.findViewById<LottieAnimationView>(R.id.lv_open_goods_bg)
        // -1 marks group types without a light effect. Those cards hide the view and call
        // animationEnd at once.
        val webpRes = when (groupType) {
            1 -> {
                openLightAnimList[0]
            }

            2 -> {
                openLightAnimList[1]
            }

            3 -> {
                openLightAnimList[2]
            }

            else -> {
                -1
            }
        }
        if (webpRes != -1) {
            lv?.visibility = View.VISIBLE
            if (lv != null) {
                // The view is hidden again when the WebP animation ends, and then the callback
                // runs.
                lv.loadWebpResource(webpRes, listener = object :
                    Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        lv.visibility = View.GONE
                        animationEnd?.invoke()
                    }
                })
            }
        } else {
            lv?.visibility = View.GONE
            animationEnd?.invoke()
        }
    }

    /**
     * 延迟播放开箱动画
     */
    fun postGoodsAnimation(
        groupType: Int,
        view: View,
        delayTime: Long? = 0,
        animationEnd: (() -> Unit)? = null
    ) {
        // Runs on the view's message queue after delayTime ms; a null delay counts as zero.
        view.postDelayed({
            runGoodsAnimation(view, groupType, animationEnd)
        }, delayTime ?: 0L)
    }


    private fun runGoodsAnimation(rl: View, groupType: Int, animationEnd: (() -> Unit)? = null) {
        val rlChild = rl.findViewById<View>(R.id.root)
        val ivOpenAnim = rl.findViewById<ImageView>(R.id.iv_open_amin)
        val ivOpenLight = rl.findViewById<ImageView>(R.id.iv_open_light)
        // The closed-box frame is shown and the light hidden before the reveal. The goods become
        // visible only when the animation ends.
        ivOpenAnim?.visibility = View.VISIBLE
        ivOpenLight?.visibility = View.GONE

        ivOpenAnim?.also {
            // groupType indexes openAnimList directly, so it must lie from 0 to 3.
            val webpRes = openAnimList[groupType]
            it.loadWebpResource(webpRes, listener = object :
                Animatable2Compat.AnimationCallback() {

                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    rlChild?.visibility = View.VISIBLE
                    ivOpenAnim.visibility = View.GONE
                    animationEnd?.invoke()
                }
            })
        }

    }

    private fun playFlyInAnimation(view: View) {
        // Made visible first, because grid cards start INVISIBLE in the more flavor.
        view.visibility = View.VISIBLE
        val translationYAnimator =
            ObjectAnimator.ofFloat(view, "translationY", 0f, -200f, -300f, -100f, 0f)
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 0.5f, 0.6f, 0.8f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 0.5f, 0.6f, 0.8f, 1f)
        AnimatorSet().apply {
            // 动画持续时间
            duration = 500L
            // 插值器
            interpolator = AccelerateDecelerateInterpolator()
            // 同时播放动画
            playTogether(translationYAnimator, scaleXAnimator, scaleYAnimator)
            start()
        }
    }

    /**
     * 显示升级道具动画
     */
    fun showLuckDrawModels() {
        // Only orders with a built card are handled. An upgrade is bound when hasLuckDraw is "1"
        // and the draw has a non-empty goods id; isMore tells the model whether the result is a
        // grid.
        luckyOrders.forEachIndexed { index, luckyOrderBean ->
            if (index < viewList.size) {
                val view = viewList[index]
                val luckDraw = luckyOrderBean.luckDraw
                if (luckDraw != null && luckyOrderBean.hasLuckDraw == "1" && luckDraw.goodsId.length > 0) {
                    val rl = view.findViewById<RelativeLayout>(R.id.root)
                    luckAnimationModel?.bindUpgradeView(
                        luckyBean = luckDraw,
                        rl,
                        isMore = luckyOrders.size > 1,
                        luckyOrderBean
                    )
                }
            }

        }
    }

    /**
     * 标记预言道具
     */
    fun markProphetOrders() {
        luckyOrders.forEachIndexed { index, luckyOrderBean ->
            if (index < viewList.size) {
                val view = viewList[index]
                // Prophet orders get the bean flag set and the buff icon swapped for the prophet
                // icon; all other cards are left unchanged.
                if (luckyOrderBean.prophetGoods == 1) {
                    luckyOrderBean.isForeTellShowed = true
                    view.findViewById<ImageView>(R.id.iv_buff_upgrade)?.visibility = View.GONE
                    view.findViewById<ImageView>(R.id.iv_prophet)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 标记N标签道具
     */
    fun markNLabelOrders() {
        luckyOrders.forEachIndexed { index, luckyOrderBean ->
            if (index < viewList.size) {
                val view = viewList[index]
                // Flags the bean as shown and reveals the N badge; this method never hides a
                // badge.
                if (luckyOrderBean.nLabelBeen) {
                    luckyOrderBean.isNLabelShowed = true
                    view.findViewById<ImageView>(R.id.ivNBuff)?.visibility = View.VISIBLE
                }
            }
        }
    }

}
