/*
 * Runs the box-opening screen of LuckyActivity for several build flavours and box modes. It loads
 * WebP and Lottie clips into the activity's views, chains their end listeners into multi-stage
 * open sequences, binds reward cards and swaps them between upgraded goods, and drives both the
 * swipe carousel of box colours and the koi roll that scrolls to each reward. prepare has to run
 * first, because it stores the activity and binding that the view methods read and return early
 * without. Counters and flags such as progress, swipeCount, position and canSlide live on the
 * instance and are shared across callbacks, so the order of calls matters. The lifecycle overrides
 * start and pause the background music, and onDestroy stops it and drops every held view and
 * drawable.
 */
package com.zalrotia.mysterybox.ui.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.ConfigRequester
import app.common.base.format.formatPrice
import app.common.base.listener.WebpDrawableListener
import app.ui.binding.loadWebpAsset
import app.ui.binding.loadWebpResource
import app.ui.binding.loadWebpUrl
import app.utils.SoundPlayer
import app.common.base.anim.UiHelper
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterybox.BuildConfig
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.databinding.ActivityOpenBinding
import com.zalrotia.mysterybox.listener.LifecycleListener
import com.zalrotia.mysterybox.view.TouchView
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lifecycle overrides at the bottom tie music and cleanup to the host; because
 * releaseDrawables clears activity, methods reached after destruction find it null and do nothing.
 */
class LuckAnimationModel: LifecycleListener() {

    /**
     * Set by prepare and set to null by releaseDrawables; most methods go through it to reach
     * views.
     */
    var activity: LuckyActivity? = null
    /**
     * Read only by the cool-player clips (startCoolPlayAnim, playSecondCoolPlayAnim); other
     * methods reach views through the activity.
     */
    private var binding: ActivityOpenBinding? = null

    /**
     * Holds each upgrade clip drawable that bindUpgradeView loads, so that releaseDrawables can
     * detach their callbacks on destroy.
     */
    var drawables: MutableList<WebpDrawable> = ArrayList()
        private set
    /**
     * Holds the upgrade ImageViews registered by bindUpgradeView; releaseDrawables clears their
     * images.
     */
    private var imageViews: MutableList<ImageView> = ArrayList()

    var bgDrawable: WebpDrawable? = null
    /**
     * Set once the magician WebP has loaded in showOpenScene; slideBox starts it again on every
     * slide.
     */
    var magicianDrawable: WebpDrawable? = null
    /**
     * Holds either the mark clip loaded by prepare or the clip that playOpenAnim loaded last;
     * playOpenAnim reuses it when present, and startCurrentAnim starts it.
     */
    var currentDrawable: WebpDrawable? = null
    /**
     * Looping background music created by prepareBgMusic; stopMusic releases it and sets it to
     * null, so the next prepareBgMusic builds a new player.
     */
    var mediaPlayer: MediaPlayer? = null

    // 动画状态标记
    var isAnimating = false

    /**
     * In the open sequence (startOpenAnimation) this is the stage reached; in the koi roll it is the
     * index of the reward being opened. The open sequence resets it to 0 at its end clip, so the
     * two uses follow each other.
     */
    var progress: Int = 0
    /**
     * Makes sure a tap on the background clip starts the open sequence only once; the end clip and
     * each new startOpenAnimation reset it.
     */
    var openStarted = false
    var isUpgrading = false
    /**
     * Becomes true in showAndEnable once the roll has reached a reward; handleOneKeyClick ignores
     * taps until then.
     */
    var isShowingUpgrade = false
    /**
     * Built on first use; playOpenAnim reads the URL at its index argument, so the index has to be
     * inside this list.
     */
    val resourcePaths: List<String> by lazy { OpenAnimationUrlsProvider() }

    /**
     * These four-entry lists are indexed by LuckyOrder.drawGroupType, so a group type outside 0..3
     * throws IndexOutOfBoundsException wherever they are read.
     */
    val textColors = arrayListOf("#FF4283FE", "#FFFF7F2E", "#FFFD4E5C", "#FFB03BFD")
    private val backColors = arrayListOf("#FF0021A3", "#FF5D3900", "#FF770000", "#FF520077")
    /**
     * Static flag image for each group, returned by getBgList and used as the card's resting image
     * and as the placeholder under upgrade clips.
     */
    private var flagIcons = arrayListOf(
        R.drawable.bg_flag_blue_b, R.drawable.bg_flag_yellow_b,
        R.drawable.bg_flag_red_b, R.drawable.bg_flag_violet_b
    )
    /**
     * Price panel background for each group; bindOrderView applies it only when the app is none of
     * the surprise, fun, koi or cool-player boxes.
     */
    var openResultPriceBg = arrayListOf(
        R.drawable.blue_b, R.drawable.yellow_b,
        R.drawable.red_b, R.drawable.violet_b
    )
        private set
    /**
     * Group label image for each group, set on iv_group_type by both bindOrderView and
     * bindUpgradeView.
     */
    var goodsTypeImg = arrayListOf(
        R.drawable.label_blue, R.drawable.label_yellow,
        R.drawable.label_red, R.drawable.label_violet
    )
        private set
    /**
     * Image of the change button for each group; it follows the group of the goods currently shown
     * on the card.
     */
    private var changeGoodsImg = arrayListOf(
        R.drawable.ic_sp_pt, R.drawable.ic_sp_xy,
        R.drawable.ic_sp_ss, R.drawable.ic_sp_cs
    )

    /**
     * flyToTarget measures the start view's window position only on its first call and keeps it in
     * windowLocation; every later flight starts from that stored point.
     */
    private var needsLocation = true
    private val windowLocation = IntArray(2)

    /**
     * Upgrade clips for groups 1..3: playGroupUpgradeAnim maps drawGroupType 1, 2 and 3 to indexes
     * 0, 1 and 2 through getUpgradeRes.
     */
    private var koiOpenBoxUpResList = arrayListOf("open/koi_open_goods_up_yellow.json", "open/koi_open_goods_up_red.json", "open/koi_open_goods_up_violet.json")
    private var coolPlayOpenBoxUpResList = arrayListOf("open/open_goods_up_yellow.json", "open/open_goods_up_red.json", "open/open_goods_up_violet.json")

    /** Index of the box colour shown, 0..4 (boxResList, boxAnimations). */
    var position = 0
    /**
     * Counts the slide clips' progress in tenths, 0..9; one box step moves it by 2. For example,
     * four left slides from 0 give 2, 4, 6, 8, and a fifth gives 10, which wraps to 0.
     */
    var swipeCount = 0 // 动画进度
    var isReverse = false // 是否反向滑动
    /**
     * Cleared at the start of each slide and set back 1 s later or by updateBoxState, so slides
     * cannot overlap.
     */
    var canSlide = true
    /**
     * True only until the first slide; that slide picks the direction without mirroring
     * swipeCount.
     */
    var canAutoSlide = true

    // 默认 黄 蓝 紫 红 青
    var boxResList = arrayListOf(
        R.drawable.ic_open_box_yellow,
        R.drawable.ic_open_box_blue,
        R.drawable.ic_open_box_violet,
        R.drawable.ic_open_box_red,
        R.drawable.ic_open_box_cyan
    )
        private set

    /**
     * Lottie asset that slideBox puts on lvOpenBoxView for the colour at position, in the same
     * order as boxResList.
     */
    var boxAnimations = arrayListOf(
        "open/open_box_yellow.json",
        "open/open_box_blue.json",
        "open/open_box_violet.json",
        "open/open_box_red.json",
        "open/open_box_cyan.json"
    )
        private set

    /**
     * Stores the activity and binding, then sets up the mode. In koi mode it may start the open
     * sequence and returns without loading any WebP. In the other modes the click hint and the
     * mark clip load inside the lifecycle scope. doCallback runs when the mark drawable arrives
     * or, in koi mode, after the end clip.
     */
    fun prepare(context: LuckyActivity, binding: ActivityOpenBinding, doCallback: () -> Unit) {
        this.activity = context
        this.binding = binding
        isAnimating = false
        // With order numbers already present, koi mode neither plays the sequence nor calls
        // doCallback from here.
        if (AppPrefs.isKoifishBox()) {
            if(!context.hasOrderNos()) {
                startOpenAnimation(context) { doCallback() }
            }
            return
        }
        activity?.lifecycleScope?.launch {
            activity?.lottieClickView?.let {
                it.loadWebpResource(R.drawable.webp_open_click, -1, listener = WebpDrawableSetListener(this@LuckAnimationModel))
            }
            activity?.lottieImage?.let {
                // The mark clip loads without playing; startCurrentAnim or playOpenAnim starts it
                // later, and doCallback waits until this drawable has arrived.
                it.loadWebpResource(R.drawable.webp_mark, autoPlay = false, listener = object : WebpDrawableListener {
                    override fun loadDrawable(drawable: WebpDrawable) {
                        currentDrawable = drawable
                        doCallback()
                    }
                })
            }

            // Only the fun box shows the magician and box scene.
            if (AppPrefs.isFunBox()) showOpenScene()
        }
    }

    /**
     * Plays a card's group upgrade. For types 1..3 the card root fades and shrinks to 50% over 500
     * ms with HideOnAnimationEnd attached. The upgrade clip for that type then plays, and block
     * runs at most once afterwards.
     */
    fun playGroupUpgradeAnim(root: View, drawGroupType: Int, block: (() -> Unit)?) {
        val rootView = root.findViewById<View>(R.id.root)
        val groupBg = root.findViewById<View>(R.id.lv_open_goods_bg)
        groupBg?.visibility = View.INVISIBLE
        // Type 0 and other values keep the card root visible, and the clip below is hidden.
        if (drawGroupType == 1 || drawGroupType == 2 || drawGroupType == 3) {
            val set =
                AnimatorSet().apply {
                    playTogether(
                        UiHelper.fadeOut(rootView, 1.0f, 0.0f, 500),
                        UiHelper.scaleFade(rootView, 1.0f, 0.5f, 0.0f, 500)
                    )
                    addListener(HideOnAnimationEnd(rootView))
                }
            set.duration = 500
            set.start()
        }
        val lv = root.findViewById<LottieAnimationView>(R.id.lv_open_goods_upgrade)
        lv?.visibility = View.VISIBLE
        // For example, type 2 loads getUpgradeRes(1), which in koi mode is
        // open/koi_open_goods_up_red.json.
        when (drawGroupType) {
            1 -> lv?.setAnimation(getUpgradeRes(0))
            2 -> lv?.setAnimation(getUpgradeRes(1))
            3 -> lv?.setAnimation(getUpgradeRes(2))
            else -> lv?.visibility = View.GONE
        }
        lv?.playAnimation()
        // valueBlock is set to null after its first call, so whichever comes first wins: the
        // immediate main-thread launch (cool-player mode only) or the clip's end. If the layout
        // has no lv_open_goods_upgrade, no end listener is added, and outside cool-player mode the
        // block never runs.
        var valueBlock = block
        if (AppPrefs.isCoolPlayerBox()) {
            CoroutineScope(Dispatchers.Main).launch {
                valueBlock?.invoke()
                valueBlock = null
            }
        }

        lv?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                lv.visibility = View.GONE
                valueBlock?.invoke()
                valueBlock = null
            }
        })
    }

    /**
     * Binds one reward card from a LuckyOrder. anim both selects the grid reveal and is passed on
     * as isMore. When anim is true and stopAnim false, the views are filled step by step by the
     * reveal job and the method returns early. Otherwise every view is set at once.
     */
    fun bindOrderView(luckyBean: LuckyBean.LuckyOrder, root: View, anim: Boolean = false, stopAnim: Boolean = false, canChange: Boolean? = false) {
        this.activity ?: return
        val isMore = anim
        val iv = root.findViewById<ImageView>(R.id.iv)
        val dialogItemTypeFive = root.findViewById<TextView>(R.id.tv_type_five)
        val dialogItemName = root.findViewById<TextView>(R.id.tv_title_five)
        val dialogItemNPrice = root.findViewById<TextView>(R.id.tv_price)
        val dialogItemPricePanel = root.findViewById<LinearLayout>(R.id.ll_price)
        val dialogItemBuff = root.findViewById<ImageView>(R.id.iv_buff_upgrade)
        val dialogItemProphet = root.findViewById<ImageView>(R.id.iv_prophet)
        val dialogItemLottie = root.findViewById<ImageView>(R.id.lottie_upgrade)
        val dialogAction = root.findViewById<ImageView>(R.id.ivAction)
        val dialogItemTypeImage = root.findViewById<ImageView?>(R.id.iv_group_type)
        val changeBuffButton = root.findViewById<ImageView?>(R.id.ivChangeBuff)
        val nBuff = root.findViewById<ImageView?>(R.id.ivNBuff)
        val tvLucky = root.findViewById<ImageView?>(R.id.ivLucky)

        nBuff?.visibility = View.GONE
        tvLucky?.visibility = View.GONE
        // The change button takes the image for the current group, and its click is wired to swap
        // to the linked goods.
        if (canChange == true) {
            changeBuffButton?.visibility = View.VISIBLE
            changeBuffButton?.setImageResource(changeGoodsImg[luckyBean.drawGroupType])
            bindChangeButton(luckyBean, root, isMore)
        } else {
            changeBuffButton?.visibility = View.GONE
        }

        dialogAction.visibility = View.GONE
        dialogItemLottie.visibility = View.VISIBLE
        // The N label replaces the upgrade badge; without it, the badge shows only when
        // isUpgradeGoods is exactly true.
        if (luckyBean.isNLabelShowed) {
            nBuff?.visibility = View.VISIBLE
            dialogItemBuff.visibility = View.GONE
        } else {
            nBuff?.visibility = View.GONE
            if (luckyBean.isUpgradeGoods == true) {
                dialogItemBuff.visibility = View.VISIBLE
            } else {
                dialogItemBuff.visibility = View.GONE
            }
        }
        // The lucky label shows only when buffUpgrade is not 1 and activityUpgradeLuckLabel is
        // exactly true; a null flag hides it.
        if (luckyBean.buffUpgrade == 1 || luckyBean.activityUpgradeLuckLabel != true) {
            tvLucky?.visibility = View.GONE
        } else {
            tvLucky?.visibility = View.VISIBLE
        }
        // The tap follows the goods' link and is reported.
        root.setSingleClick(onClick = LuckOrderClickAction(luckyBean))
        // With anim (the grid) and no stopAnim, the goods are revealed step by step (LaunchRevealJob);
        // otherwise every view is set at once below.
        if (anim && !stopAnim) {
            // The job receives every card view it fills; RevealAnimationAction plays it over the
            // group flag taken from getBgList.
            val reveal = LaunchRevealJob(dialogItemPricePanel, this, luckyBean, dialogItemTypeFive, dialogItemName, iv,
                dialogItemNPrice, dialogItemTypeImage, root.findViewById(R.id.iv_upgrade_cover), dialogItemLottie,
                root.findViewById(R.id.iv_open_light), dialogItemProphet)
            RevealAnimationAction(reveal, dialogItemLottie, getBgList(isMore)[luckyBean.drawGroupType], root.findViewById(R.id.root)).invoke()
            return
        }
        // The prophet mark needs both prophetGoods == 1 and isForeTellShowed.
        if (luckyBean.prophetGoods == 1 && luckyBean.isForeTellShowed) dialogItemProphet.visibility = View.VISIBLE else dialogItemProphet.visibility = View.GONE
        dialogItemLottie.setImageResource(getBgList(isMore)[luckyBean.drawGroupType])
        iv.load(luckyBean.picUrl)
        dialogItemTypeFive.text = luckyBean.drawGroupName
        dialogItemName.text = luckyBean.drawGoodsName
        // Only the colour-egg box colours the two texts by group; other modes keep the layout's
        // colours.
        if (AppPrefs.isColorEggBox()) {
            dialogItemTypeFive.setTextColor(Color.parseColor(textColors[luckyBean.drawGroupType]))
            dialogItemName.setTextColor(Color.parseColor(textColors[luckyBean.drawGroupType]))
        }
        if (!AppPrefs.isSurpriseBox() && !AppPrefs.isFunBox() && !AppPrefs.isKoifishBox() && !AppPrefs.isCoolPlayerBox()) {
            dialogItemPricePanel.setBackgroundResource(openResultPriceBg[luckyBean.drawGroupType])
        }
        // A null goodsSalePrice makes the price text null.
        dialogItemNPrice.text = luckyBean.goodsSalePrice?.formatPrice()
        dialogItemTypeImage?.setImageResource(goodsTypeImg[luckyBean.drawGroupType])
    }

    /**
     * Each tap on ivChangeBuff calls ConfigRequester.request. When its second lambda runs, the
     * card is rebound to luckyBean.changeToLuckyBean with the current bean as the old one. Because
     * bindUpgradeView links the two beans both ways and rebinds this button, repeated taps switch
     * back and forth.
     */
    fun bindChangeButton(luckyBean: LuckyBean.LuckyOrder, root: View, isMore: Boolean) {
        root.findViewById<ImageView>(R.id.ivChangeBuff).setSingleClick {
            ConfigRequester.request(
                { changeLuckRequest(luckyBean) },
                { luckyBean.changeToLuckyBean?.let { newBean -> bindUpgradeView(newBean, root, isMore, luckyBean) } },
                { }
            )
        }
    }

    /**
     * index must be 0..2. Flavours other than koi and cool-player get an empty string.
     */
    fun getUpgradeRes(index: Int): String {
        return if (AppPrefs.isKoifishBox()) {
            koiOpenBoxUpResList[index]
        } else if (AppPrefs.isCoolPlayerBox()) {
            coolPlayOpenBoxUpResList[index]
        } else {
            ""
        }
    }

    /**
     * Picks the upgrade clip from the old and new group types. For example, old 0 and new 3 gives
     * the purple clip, old 1 and new 2 the yellow-to-red one, and old 2 always the red-to-purple
     * one. Pairs that match no branch, such as old 0 and new 1 or any old 3, fall through to the
     * default URL at the end.
     */
    fun getUpgradeUrl(luckyBean: LuckyBean.LuckyOrder, oldLuckyBean: LuckyBean.LuckyOrder, isMore: Boolean): String {
        when (oldLuckyBean.drawGroupType) {
            0 -> when (luckyBean.drawGroupType) {
                2 -> return "http://cdn.example/mall/pro/webp_open_upgrade_red2.webp"
                3 -> return "http://cdn.example/mall/pro/webp_open_upgrade_purple2.webp"
            }
            1 -> return if (luckyBean.drawGroupType == 3) {
                "http://cdn.example/mall/pro/webp_upgrade_yellow2purple.webp"
            } else {
                "http://cdn.example/mall/pro/webp_upgrade_yellow2red.webp"
            }
            2 -> return "http://cdn.example/mall/pro/webp_upgrade_red2purple.webp"
        }
        return "http://cdn.example/mall/pro/webp_open_upgrade_yellow2.webp"
    }

    /**
     * Swaps a card from oldLuckyBean to luckyBean with an upgrade clip chosen by flavour, then
     * swaps the beans' flags and links. Text, image and price change through updateAction, which
     * runs when the clip has loaded or ended, or when the koi and cool-player group animation
     * finishes.
     */
    fun bindUpgradeView(luckyBean: LuckyBean.LuckyOrder, root: View, isMore: Boolean, oldLuckyBean: LuckyBean.LuckyOrder) {
        this.activity ?: return
        val dialogItemIcon = root.findViewById<ImageView>(R.id.iv)
        val luckRoot = root.findViewById<View>(R.id.root)
        val dialogItemTypeFive = root.findViewById<TextView>(R.id.tv_type_five)
        val dialogItemName = root.findViewById<TextView>(R.id.tv_title_five)
        val dialogItemNPrice = root.findViewById<TextView>(R.id.tv_price)
        val dialogItemPricePanel = root.findViewById<LinearLayout>(R.id.ll_price)
        val dialogItemBuff = root.findViewById<ImageView>(R.id.iv_buff_upgrade)
        val dialogItemProphet = root.findViewById<ImageView>(R.id.iv_prophet)
        val lottieUpgrade = root.findViewById<ImageView>(R.id.lottie_upgrade)
        val dialogAction = root.findViewById<ImageView>(R.id.ivAction)
        val dialogItemTypeImage = root.findViewById<ImageView?>(R.id.iv_group_type)
        val upgradeCover = root.findViewById<ImageView?>(R.id.iv_upgrade_cover)

        val changeBuffButton = root.findViewById<ImageView?>(R.id.ivChangeBuff)
        // The change button already shows the new group, before any clip plays.
        changeBuffButton?.setImageResource(changeGoodsImg[luckyBean.drawGroupType])

        dialogAction.visibility = View.GONE
        lottieUpgrade.visibility = View.VISIBLE
        // Registered so that releaseDrawables clears its image.
        imageViews.add(lottieUpgrade)

        val upgradeUrl = getUpgradeUrl(luckyBean, oldLuckyBean, isMore)
        // Flag of the new group: placeholder while the clip loads and resting image once it ends.
        val iconRes = getBgList(isMore)[luckyBean.drawGroupType]
        // Kept as a lambda so it can run after a clip instead of at once; it also shows the
        // upgrade badge.
        val updateAction = {
            dialogItemBuff.visibility = View.VISIBLE

            // 设置盲盒等级标签
            dialogItemTypeImage?.setImageResource(goodsTypeImg[luckyBean.drawGroupType])

            // 设置盲盒信息 image
            dialogItemIcon.load(luckyBean.picUrl)
            // 设置盲盒信息 typeName
            dialogItemTypeFive.text = luckyBean.drawGroupName
            // 设置盲盒信息 name
            dialogItemName.text = luckyBean.drawGoodsName

            // 设置颜色
            if (AppPrefs.isColorEggBox()) {
                dialogItemTypeFive.setTextColor(Color.parseColor(textColors[luckyBean.drawGroupType]))
                dialogItemName.setTextColor(Color.parseColor(textColors[luckyBean.drawGroupType]))
            }
            // 设置价格信息 price
            dialogItemNPrice.text = luckyBean.goodsSalePrice?.formatPrice()
        }

        // Called once the upgrade drawable is loaded. It records the drawable for release and
        // hides the badge while the clip plays. It places the drawable by flavour and fills in the
        // new goods right away.
        val listener = object : WebpDrawableListener {
            override fun loadDrawable(drawable: WebpDrawable) {
                drawables.add(drawable)
                dialogItemBuff.visibility = View.GONE
                lottieUpgrade.visibility = View.VISIBLE

                // cheerbox and koifishbox draw the clip on the cover view; morebox hides the
                // card's details instead; every other flavour draws it on lottieUpgrade.
                when (BuildConfig.FLAVOR) {
                    "cheerbox", "koifishbox" -> upgradeCover?.setImageDrawable(drawable)
                    "morebox" -> {
                        dialogItemPricePanel?.visibility = View.GONE
                        dialogItemName?.visibility = View.GONE
                        dialogItemIcon?.visibility = View.GONE
                        dialogItemTypeImage?.visibility = View.GONE
                    }
                    else -> lottieUpgrade.setImageDrawable(drawable)
                }

                updateAction()
            }
        }

        // When the clip ends, the upgrade view goes back to the static flag of the new group, the
        // draw group is refreshed and a tap follows the new goods' link.
        val animCallback = UpgradeResultAnimCallback(lottieUpgrade, iconRes, this, root, luckyBean)

        // cheerbox plays a bundled asset; koi and cool-player play the Lottie group upgrade on the
        // card's container; the rest load the chosen URL.
        when (BuildConfig.FLAVOR) {
            "cheerbox" -> {
                upgradeCover?.visibility = View.VISIBLE
                upgradeCover?.loadWebpAsset("upgrade.webp", listener = listener, placeholder = iconRes, animationCallback = animCallback)
            }
            "koifishbox", "coolplayerbox" -> {
                // When root is the card's own root view, its parent is passed, because
                // playGroupUpgradeAnim looks up R.id.root inside the view it is given.
                playGroupUpgradeAnim((if (root.id == R.id.root) (root.parent as View) else root), luckyBean.drawGroupType) {
                    updateAction()
                    lottieUpgrade.setImageResource(iconRes)
                    luckRoot.visibility = View.VISIBLE
                }
            }
            else -> {
                // A clip that cannot be had ends at once without loading: the card switches to the new goods then.
                lottieUpgrade.loadWebpUrl(upgradeUrl, listener = listener, placeholder = iconRes, animationCallback = object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        updateAction()
                        animCallback.onAnimationEnd(drawable)
                    }
                })
            }
        }

        // The flags and links are swapped right away, not when the clip ends, so a tap during the
        // clip already swaps back to the old goods.
        luckyBean.isUpgradeGoods = true
        oldLuckyBean.isUpgradeGoods = false

        luckyBean.isCurrentShow = true
        oldLuckyBean.isCurrentShow = false

        luckyBean.changeToLuckyBean = oldLuckyBean
        oldLuckyBean.changeToLuckyBean = luckyBean
        bindChangeButton(luckyBean, root, isMore)
    }

    /**
     * Fun-box scene: loads the magician, then either plays the one-time box fall or shows the box,
     * fireworks and background straight away.
     */
    private fun showOpenScene() {
        activity?.apply {
            // 设置法师图片
            this.magicianView?.let {
                it.loadWebpResource(
                    R.drawable.ic_magician, 1, false,
                    object : WebpDrawableListener {
                        override fun loadDrawable(drawable: WebpDrawable) {
                            this@LuckAnimationModel.magicianDrawable = drawable
                        }
                    })
            }

            // 是否第一次开盲盒，置空
            if (AppCacheSettings.getInstance().isFirstTryOpenBox && orderNo.isEmpty()) {
                AppCacheSettings.getInstance().isFirstTryOpenBox = false
                playBoxFallAnim()
            } else if (AppCacheSettings.getInstance().isFirstOpenBox && orderNo.isNotEmpty()) {
                AppCacheSettings.getInstance().isFirstOpenBox = false
                playBoxFallAnim()
            } else {
                boxImage?.visibility = View.VISIBLE
                fwImage?.visibility = View.VISIBLE
                //切换背景图
                findViewById<ImageView>(R.id.ivBoxBg).apply {
                    loadWebpResource(R.drawable.bg_open_box, -1)
                    this.visibility = View.VISIBLE
                }
                fwImage?.playAnimation()
                UiHelper.delayRun(boxImage, 1000L)
            }
        }
    }

    /**
     * openLayout stays disabled while the fall clip plays and is enabled again at its end, before
     * the scene is rebuilt.
     */
    fun playBoxFallAnim() {
        activity?.apply {
            binding.openLayout.apply { isEnabled = false }
            findViewById<LottieAnimationView>(R.id.lvBoxFall)?.apply {
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        this@apply.visibility = View.GONE
                        binding.openLayout.isEnabled = true
                        showOpenScene()
                    }
                })
                playAnimation()
            }
        }
    }

    /**
     * Koi open sequence, built from chained Lottie end listeners. A tap on the background plays it
     * and the start clip; the start clip's end leads to the meteor clip (single order) or the loop
     * clip (several orders). Loop end leads to finish, and the finish end or a tap on it leads to
     * the end clip. The end clip's end resets state and calls callback, which runs at most once.
     */
    fun startOpenAnimation(context: LuckyActivity, callback: () -> Unit) {
        // The order count decides the branch. For example, "a,b" splits into two entries and uses
        // the loop clip, while "a", an empty string (which splits to one empty entry) or a null
        // orderNo use the meteor clip.
        val orderNoList = this.activity?.orderNo?.split(",")
        this.activity?.binding?.openLayout?.visibility = View.VISIBLE
        this.activity?.binding?.resultLayout?.visibility = View.GONE
        var pendingCallback: (() -> Unit)? = callback
        var isSingle = false

        this.activity?.apply {
            progress = 0
            openStarted = false
            // Listeners from an earlier run are removed from these five clips before new ones are
            // added, so they do not stack.
            clearViewAnimations(context)
            this.openStartView?.visibility = View.VISIBLE
            this.lottieBgView?.visibility = View.VISIBLE
            this.openLoopView?.visibility = View.GONE
            this.openFinishView?.visibility = View.GONE
            this.openMeteorView?.visibility = View.GONE
            // Hides the type and main images of the first rewardIds.size visible recycler
            // children; children that are not laid out are skipped.
            rewardIds.forEachIndexed { index, _ ->
                val view = goodsRecycler?.layoutManager?.getChildAt(index)
                view?.apply {
                    findViewById<ImageView>(R.id.img_open_goods_type)?.visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.img_open_goods_main)?.visibility = View.INVISIBLE
                }
            }
            // The adapter refresh waits until the activity is resumed.
            lifecycleScope.launchWhenResumed {
                goodsRecycler?.adapter?.notifyDataSetChanged()
            }
            if (!orderNoList.isNullOrEmpty() && orderNoList.size != 1) {
                isSingle = false
                this.goodsRecycler?.visibility = View.VISIBLE
            } else {
                isSingle = true
                this.goodsRecycler?.visibility = View.GONE
            }

            this.lottieBgView?.isClickable = true

            this.lottieBgView?.setSingleClick {
                if (openStarted) return@setSingleClick
                openStarted = true
                lottieBgView?.playAnimation()
                openStartView?.playAnimation()
            }
            this.lottieBgView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    lottieBgView?.visibility = View.GONE
                }
            })
            this.openFinishView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    openFinishView?.visibility = View.GONE
                    // A tap on the finish clip has already started the end clip.
                    if (openEndView?.isAnimating != true) playOpenEndAnim()
                }
            })
            this.openOneKeyView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    openOneKeyView?.visibility = View.GONE
                }
            })
            this.openEndView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    progress = 0
                    openStarted = false
                    clearViewAnimations(context)
                    // End, cancel and pause all hand over the callback; nulling it stops a second
                    // call.
                    pendingCallback?.invoke()
                    pendingCallback = null
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    pendingCallback?.invoke()
                    pendingCallback = null
                }

                override fun onAnimationPause(animation: Animator?) {
                    super.onAnimationPause(animation)
                    pendingCallback?.invoke()
                    pendingCallback = null
                }
            })
            this.openStartView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // progress records the stage reached: 1 after start, 2 after loop, 3 after
                    // meteor; the end clip sets it back to 0.
                    progress = 1
                    if (isSingle) {
                        openMeteorView?.visibility = View.VISIBLE
                        openMeteorView?.playAnimation()
                    } else {
                        openLoopView?.visibility = View.VISIBLE
                        openLoopView?.playAnimation()
                    }
                }
            })
            this.openLoopView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    progress = 2
                    openFinishView?.visibility = View.VISIBLE
                    openFinishView?.playAnimation()
                }
            })
            this.openMeteorView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    progress = 3
                    openMeteorView?.visibility = View.GONE
                    playOpenEndAnim()
                }
            })
            this.openFinishView?.isClickable = true
            // A tap skips the rest of the finish clip and goes straight to the end clip.
            this.openFinishView?.setSingleClick {
                playOpenEndAnim()
            }
        }
    }

    /**
     * A player is created only when none exists. If setDataSource throws (no or a bad URL), the
     * assignment never happens, so the next call tries again. Playback starts only after asynchronous preparation.
     */
    fun prepareBgMusic() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    isLooping = true
                    setDataSource(AppPrefs.sysConfig.mp3_draw_symbol)
                    // The player starts only in the prepared listener, because prepareAsync
                    // returns before the source is ready.
                    prepareAsync()
                    setOnPreparedListener { start() }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Moves startView from its own centre to endView's centre, then removes it from rootView and
     * calls endCallback (RemoveViewAnimatorListener).
     */
    fun flyToTarget(startView: ImageView?, endView: ImageView?, rootView: ViewGroup, endCallback: () -> Unit) {
        // The first call stores the start view's window position and later calls reuse it.
        if (needsLocation) {
            startView?.getLocationInWindow(windowLocation)
            needsLocation = false
        }
        val startX = windowLocation[0]
        val startY = windowLocation[1]
        val endLocation = IntArray(2)
        endView?.getLocationInWindow(endLocation)
        val endX = endLocation[0]
        val endY = endLocation[1]
        // Offsets run between centres, with whole-number halves. For example, start x 100 and
        // width 40 gives centre 120, end x 300 and width 60 gives centre 330, so translationX goes
        // from 0 to 210.
        val translationX = ObjectAnimator.ofFloat(
            startView, "translationX", 0.0f,
            (endX + (endView?.width ?: 0) / 2 - (startX + (startView?.width ?: 0) / 2)).toFloat()
        )
        val translationY = ObjectAnimator.ofFloat(
            startView, "translationY", 0.0f,
            (endY + (endView?.height ?: 0) / 2 - (startY + (startView?.height ?: 0) / 2)).toFloat()
        )
        val alpha = ObjectAnimator.ofFloat(startView, "alpha", 0.8f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(translationX, translationY, alpha)
        set.duration = 500L
        set.interpolator = AccelerateInterpolator()
        set.addListener(RemoveViewAnimatorListener(startView, rootView, endCallback))
        set.start()
    }

    /**
     * The end clip's listener, set in startOpenAnimation, resets the sequence and calls back; here
     * only the music changes to the open sound and the clip plays.
     */
    fun playOpenEndAnim() {
        activity?.apply {
            stopMusic()
            SoundPlayer.playSound(this, R.raw.lucky_open_music)
            openEndView?.visibility = View.VISIBLE
            openEndView?.playAnimation()
        }
    }

    /**
     * Plays the part of a slide clip for this step, measured in tenths from swipeCount. For
     * example, swipeCount 2 and times 1 plays 0.21..0.4. With swipeCount 8 or more and times 2 it
     * plays from 0.81 to 0.99, and a one-shot listener then rewinds the clip to 0.
     */
    fun LottieAnimationView.playSlideSegment(times: Int) {
        val step = times * 2
        val start = swipeCount
        if (start >= 8 && times == 2) {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    animation?.removeListener(this)
                    this@playSlideSegment.progress = 0f
                }
            })
            setMinAndMaxProgress(swipeCount * 0.1f + 0.01f, 0.99f)
            playAnimation()
        } else {
            setMinAndMaxProgress(start * 0.1f + 0.01f, (start + step) * 0.1f)
            playAnimation()
        }
    }

    /**
     * Slides the box carousel by times steps. It locks sliding and lowers the music for 1 s, and
     * when the direction changes it mirrors swipeCount. It then moves position, swaps the box clip
     * and plays the matching forward or reverse layer pair.
     */
    fun slideBox(isLeftSlide: Boolean, times: Int = 1) {
        if (!canSlide) return
        activity?.apply {
            canSlide = false
            magicianDrawable?.start()
            mediaPlayer?.setVolume(0.2f, 0.2f)
            SoundPlayer.playSlideSound(this)
            val lvFw = findViewById<LottieAnimationView>(R.id.lvFw)
            val lvBg = findViewById<LottieAnimationView>(R.id.lvBg)
            val lvFwReverse = findViewById<LottieAnimationView>(R.id.lvFwReverse)
            val lvBgReverse = findViewById<LottieAnimationView>(R.id.lvBgReverse)
            // The reverse clips run the opposite way, so a change of direction mirrors the count.
            // For example, swipeCount 4 after left slides becomes 6 on a right slide. The first
            // slide only records its direction.
            if (!isLeftSlide && canAutoSlide) {
                isReverse = true
            } else if (isLeftSlide && isReverse && !canAutoSlide) {
                if (swipeCount != 0) {
                    swipeCount = 10 - swipeCount
                }
                isReverse = false
            } else if (!isLeftSlide && !isReverse && !canAutoSlide) {
                if (swipeCount != 0) {
                    swipeCount = 10 - swipeCount
                }
                isReverse = true
            }
            // position stays in 0..4, matching the five entries of boxResList and boxAnimations.
            // For example, index 1 slid left by 2 gives -1, which becomes 4. Only one wrap is
            // applied, so times must not exceed 5.
            if (isLeftSlide) {
                position -= times
                if (position < 0) {
                    position += 5
                }
            } else {
                position += times
                if (position > 4) {
                    position -= 5
                }
            }
            lvOpenBoxView?.setAnimation(boxAnimations[position])
            lvFw.visibility = if (!isLeftSlide) View.INVISIBLE else View.VISIBLE
            lvBg.visibility = if (!isLeftSlide) View.INVISIBLE else View.VISIBLE
            lvFwReverse.visibility = if (isLeftSlide) View.INVISIBLE else View.VISIBLE
            lvBgReverse.visibility = if (!isLeftSlide) View.VISIBLE else View.INVISIBLE
            // The pair that is not moving is set to the mirror frame of the count before the step,
            // so it matches when the direction changes next.
            if (isLeftSlide) {
                arrayListOf(lvFw, lvBg).forEach { v -> v.playSlideSegment(times) }
                arrayListOf(lvFwReverse, lvBgReverse).forEach { it.progress = 1.0f - swipeCount * 0.1f }
            } else {
                arrayListOf(lvFwReverse, lvBgReverse).forEach { v -> v.playSlideSegment(times) }
                arrayListOf(lvFw, lvBg).forEach { it.progress = 1.0f - swipeCount * 0.1f }
            }
            // For example, swipeCount 8 plus one step gives 10, which wraps to 0.
            swipeCount += times * 2
            if (swipeCount >= 10) {
                swipeCount -= 10
            }
            if (canAutoSlide) {
                canAutoSlide = false
            }
            // After 1 s sliding is allowed again and the music goes back to full volume.
            lifecycleScope.launch {
                delay(1000L)
                canSlide = true
                mediaPlayer?.setVolume(1.0f, 1.0f)
            }
        }
    }

    /**
     * Detaches drawable callbacks and clears images, so that views and drawables stop referring to
     * each other. It then sets activity and binding to null, which makes later view methods return
     * early.
     */
    fun releaseDrawables() {
        activity?.lottieClickView?.setImageDrawable(null)
        bgDrawable?.callback = null
        currentDrawable?.callback = null
        activity?.magicianView?.setImageDrawable(null)
        activity = null
        magicianDrawable = null
        for (view in imageViews) {
            view.setImageDrawable(null)
        }
        for (drawable in drawables) {
            drawable.callback = null
        }
        binding = null
        bgDrawable = null
        currentDrawable = null
    }

    /**
     * A released MediaPlayer cannot be reused, so the field is set to null and prepareBgMusic
     * builds a new one.
     */
    fun stopMusic() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
            mediaPlayer = null
        }
    }

    /**
     * Stops the five stage clips of startOpenAnimation and removes all their listeners, including
     * the ones that move the sequence on.
     */
    private fun clearViewAnimations(context: LuckyActivity) {
        context.openStartView?.clearAnimation()
        context.openStartView?.removeAllAnimatorListeners()
        context.openLoopView?.clearAnimation()
        context.openLoopView?.removeAllAnimatorListeners()
        context.lottieBgView?.clearAnimation()
        context.lottieBgView?.removeAllAnimatorListeners()
        context.openFinishView?.clearAnimation()
        context.openFinishView?.removeAllAnimatorListeners()
        context.openMeteorView?.clearAnimation()
        context.openMeteorView?.removeAllAnimatorListeners()
    }

    /**
     * Returns the group flag images; callers index the result by drawGroupType.
     */
    fun getBgList(isMore: Boolean): ArrayList<Int> {
        return flagIcons
    }

    /**
     * Cool-player open: the background and first clips play together, and when the first clip ends
     * the second clip loads with the caller's callback handed to AnimationCallbackRegistrar. With
     * no binding, only the music stops and the open sound plays.
     */
    fun startCoolPlayAnim(callback: Animatable2Compat.AnimationCallback?) {
        if (activity == null) return
        stopMusic()
        SoundPlayer.playOpenSound(activity)
        binding?.apply {
            root.findViewById<ImageView>(R.id.iv_open_anim_bg_cp)
                .loadWebpResource(R.drawable.ic_open_anim_bg_cp, autoPlay = true)
            root.findViewById<ImageView>(R.id.iv_open_anim_first_cp)
                .loadWebpResource(R.drawable.ic_open_anim_first_cp, autoPlay = true, listener = object : WebpDrawableListener {
                    override fun loadDrawable(drawable: WebpDrawable) {
                        drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                playSecondCoolPlayAnim(callback)
                            }
                        })
                    }
                })
        }
    }

    private fun playSecondCoolPlayAnim(callback: Animatable2Compat.AnimationCallback?) {
        binding?.root?.findViewById<ImageView>(R.id.iv_open_anim_second_cp)?.loadWebpResource(
            R.drawable.ic_open_anim_second_cp, autoPlay = true, listener = AnimationCallbackRegistrar(callback))
    }

    /**
     * Koi mode has no clip here: it shows openLayout, hides the tip, image and mask, and calls
     * callback.onAnimationEnd(null) right away.
     */
    fun playKoiOpenAnim(callback: Animatable2Compat.AnimationCallback?) {
        activity?.apply {
            binding.openLayout.visibility = View.VISIBLE
            lottieImage?.visibility = View.INVISIBLE
            openTipView?.visibility = View.INVISIBLE
            maskView?.visibility = View.INVISIBLE
            binding.openLayout.alpha = 1.0f
            maskView?.alpha = 0.0f
            callback?.onAnimationEnd(null)
        }
    }

    /**
     * Chooses the open animation by box mode. In the default branch a loaded currentDrawable is
     * reused when the app is not a surprise box. Otherwise the clip at resourcePaths[index] is
     * loaded and becomes currentDrawable.
     */
    fun playOpenAnim(index: Int, callback: Animatable2Compat.AnimationCallback?) {
        if (this.activity == null) return
        if (AppPrefs.isCoolPlayerBox()) {
            stopMusic()
            startCoolPlayAnim(callback)
        } else if (AppPrefs.isKoifishBox()) {
            stopMusic()
            playKoiOpenAnim(callback)
        } else if (AppPrefs.isFunBox()) {
            playBoxOpenAnim(callback)
        } else {
            if (!AppPrefs.isSurpriseBox()) {
                if (currentDrawable != null) {
                    // Old callbacks are removed so that an earlier open's end handler does not
                    // fire again. The callback's start is then called directly, before it is
                    // registered and the clip starts.
                    currentDrawable?.clearAnimationCallbacks()
                    if (callback != null) {
                        callback.onAnimationStart(currentDrawable)
                        currentDrawable?.registerAnimationCallback(callback)
                    }
                    currentDrawable?.start()
                    stopMusic()
                    SoundPlayer.playOpenSound(activity)
                    return
                }
            }
            activity?.lottieImage?.loadWebpUrl(resourcePaths[index], animationCallback = callback, listener = object : WebpDrawableListener {
                override fun loadDrawable(drawable: WebpDrawable) {
                    stopMusic()
                    activity?.lottieImage?.setImageDrawable(drawable)
                    currentDrawable = drawable
                    currentDrawable?.clearAnimationCallbacks()
                    if (callback != null) {
                        callback.onAnimationStart(drawable)
                        currentDrawable?.registerAnimationCallback(callback)
                    }
                    SoundPlayer.playOpenSound(activity)
                }
            })
        }
    }

    fun startCurrentAnim() {
        isAnimating = true
        currentDrawable?.start()
    }

    /**
     * Fun-box open: touch is turned off, and with a callback the box image gives way to the
     * opening Lottie with the light beam, whose end calls callback.onAnimationEnd(null). Without a
     * callback only the sound changes.
     */
    fun playBoxOpenAnim(callback: Animatable2Compat.AnimationCallback?) {
        activity?.apply {
            findViewById<TouchView>(R.id.touchView)?.isEnabled = false
            if (callback != null) {
                boxImage?.visibility = View.GONE
                lvOpenBoxView?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivLightBeam).loadWebpResource(R.drawable.open_light_beam, -1)
                lvOpenBoxView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        callback.onAnimationEnd(null)
                    }
                })
                lvOpenBoxView?.playAnimation()
            }
            stopMusic()
            SoundPlayer.playOpenSound(this@LuckAnimationModel.activity)
        }
    }

    /**
     * Shade alpha goes 0 → 1 → 0 over 1000 ms and is brightest at about 500 ms. The view is then
     * hidden and the callback runs. Without an ivShade view the callback never runs.
     */
    fun playShadeAnim(callback: Animatable2Compat.AnimationCallback?) {
        activity?.apply {
            findViewById<View>(R.id.ivShade)?.let { shade ->
                val animator = ObjectAnimator.ofFloat(shade, "alpha", 0.0f, 1.0f, 0.0f)
                animator.duration = 1000L
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        shade.visibility = View.GONE
                        callback?.onAnimationEnd(null)
                    }
                })
                animator.start()
            }
        }
    }

    override fun onCreate() {
        // Music is prepared only when the activity has no order numbers, or when no activity is
        // set yet.
        if (activity?.hasOrderNos() != true) {
            prepareBgMusic()
        }
    }

    override fun onDestroy() {
        // Music is stopped before releaseDrawables clears activity.
        stopMusic()
        releaseDrawables()
        System.gc()
    }

    override fun onResume() {
        // Starts the player again if one exists; a player that is still preparing starts from its
        // prepared listener.
        mediaPlayer?.start()
    }

    override fun onStop() {
        mediaPlayer?.pause()
    }

    /**
     * Ends the koi roll: the result page shows the drawn goods.
     */
    fun showLuckyOpenResult() {
        activity?.showResultPage()
    }

    /**
     * The roll reached its target: the target view shows and plays, and the one-key button may now
     * open the rest (handleOneKeyClick waits for isShowingUpgrade).
     */
    fun showAndEnable() {
        activity?.lvOpenTargetView?.visibility = View.VISIBLE
        activity?.lvOpenTargetView?.playAnimation()
        isShowingUpgrade = true
    }

    /**
     * Whether the box can be touched and slid again (true once an open animation has ended).
     */
    fun updateBoxState(enabled: Boolean) {
        canSlide = enabled
        activity?.findViewById<TouchView>(R.id.touchView)?.isEnabled = enabled
    }

    /**
     * 播放开盒动画序列
     * 获取LottieView并启动动画序列
     */
    suspend fun startOpenAnimation() {
        val activity = activity ?: return
        // 播放流星动画
        activity.lvOpenMeteorView?.playAnimation()
        delay(200)

        // 重新开始自动滚动
        activity.allGoodsRecycler?.restartAutoScroll()
        delay(200 * 3)

        // 播放倒计时和停止按钮动画
        activity.lvOpenCountdownFiveView?.playAnimation()
        activity.lvOpenStopView?.playAnimation()
    }

    /**
     * 处理停止/确认按钮点击
     * 启动滚动动画
     * @param upgrading 是否升级中
     */
    fun handleStopClick(upgrading: Boolean) {
        val activity = activity ?: return
        val stopView = activity.lvOpenStopView

        // 点击防抖检测
        if (stopView != null && !stopView.isClickable) return
        activity.lvOpenStopView?.isClickable = false

        activity.lifecycleScope.launchWhenResumed {
            if (upgrading) {
                handleUpgrade()
            } else {
                handleSingleOpen()
            }
        }
    }

    /**
     * 处理升级开盒逻辑
     * 滚动到第一个奖品，没有奖品时显示结果
     */
    private suspend fun handleUpgrade() {
        val activity = activity ?: return
        delay(600)

        if (activity.rewardIds.size > 0) {
            // 有奖品：自动滚动到第一个物品
            // 传入 callback，滚动结束后显示目标视图
            activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[0]) {
                showAndEnable()
            }
        } else {
            // 无奖品：直接显示结果
            showLuckyOpenResult()
        }

        activity.lvOpenStopView?.visibility = View.VISIBLE
        activity.lvOpenCountdownFiveView?.visibility = View.VISIBLE
        activity.lvOpenCountdownFiveView?.pauseAnimation()
        activity.lvOpenStopView?.pauseAnimation()
    }

    /**
     * 处理单次开盒逻辑
     * 滚动到当前进度对应的奖品，并显示一键开启按钮
     */
    private suspend fun handleSingleOpen() {
        val activity = activity ?: return
        delay(600)

        if (activity.rewardIds.size > progress) {
            // 还有待开物品：自动滚动到当前进度对应的物品
            // 传入 callback，滚动结束后显示目标视图
            activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[progress]) {
                showAndEnable()
            }
        }

        activity.lvOpenStopView?.visibility = View.GONE
        activity.lvOpenCountdownFiveView?.visibility = View.GONE
        activity.lvOpenOneKeyView?.visibility = View.VISIBLE
        activity.lvOpenCountdownTwoView?.visibility = View.VISIBLE
    }

    /**
     * 处理一键开启按钮点击
     * 滚动到当前进度对应的奖品
     */
    fun handleOneKeyClick() {
        val activity = activity ?: return
        val oneKeyView = activity.lvOpenOneKeyView
        // 如果一键开启按钮存在且已禁用，不处理
        if (oneKeyView != null && !oneKeyView.isClickable) return
        if (!isShowingUpgrade) return

        activity.lvOpenOneKeyView?.isClickable = false
        isAnimating = true

        activity.lifecycleScope.launchWhenResumed {
            if (activity.rewardIds.size > progress) {
                // 还有待开物品：滚动动画
                activity.allGoodsRecycler?.loopScrollToTarget(activity.rewardIds[progress]) {
                    activity.lvOpenTargetView?.visibility = View.VISIBLE
                    activity.lvOpenTargetView?.playAnimation()
                }
            }

            delay(1000)
            activity.lvOpenOneKeyView?.pauseAnimation()
            activity.lvOpenCountdownTwoView?.clearAnimation()
        }
    }

    /**
     * 动画开始时显示视图，500ms 后通知回调；动画结束时隐藏视图
     */
    fun createShowHideAnimatorListener(
        view: View,
        callback: Animatable2Compat.AnimationCallback?
    ): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator?) {
            view.visibility = View.VISIBLE
            activity?.lifecycleScope?.launch {
                delay(500)
                callback?.onAnimationEnd(null)
            }
        }
    }

    /**
     * 停止按钮动画监听：结束时播放，暂停时同步暂停
     */
    fun createStopAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity?.lvOpenStopView?.playAnimation()
        }

        override fun onAnimationPause(animation: Animator?) {
            super.onAnimationPause(animation)
            activity?.lvOpenStopView?.cancelAnimation()
        }
    }

    /**
     * 一键开启按钮动画监听：结束时播放
     */
    fun createOneKeyAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity?.lvOpenOneKeyView?.playAnimation()
        }
    }

    /**
     * 流星动画监听：结束时播放
     */
    fun createMeteorAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            activity?.lvOpenMeteorView?.playAnimation()
        }
    }
}
