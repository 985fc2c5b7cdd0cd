/*
 * Runs one opening of a box, from the tap to the result. openBox sets the opening guard and asks
 * LuckyViewModel to confirm. luckyData then drives playOpenSequence, which chains
 * LuckAnimationModel's open clip and shade clip into showResultPage. There, LuckyResultFragment
 * takes over the cards and calls back updateBottomFunctions once they are revealed. The bottom
 * buttons come from resultButtons and are bound again whenever the recycle price, the exchange
 * points or a consume event change. orderNo is the shared state: it starts from the route and may
 * be replaced by the orders in the answer. It feeds the price, exchange, replay and dialog
 * requests, and a blank orderNo means a trial.
 */
package com.zalrotia.mysterybox.ui.open

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.config.AppPrefs
import app.config.buildUrl
import app.config.navigate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.OperationProtocolBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.RecoverRequestBeen
import com.zalrotia.mysterybox.databinding.ActivityOpenBinding
import com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterybox.ui.order.RecyclePop
import com.zalrotia.mysterybox.ui.open.adapter.OpenKingKongAdapter
import com.zalrotia.mysterybox.view.AutoLoopScrollRecyclerView
import kotlin.jvm.internal.Ref

/**
 * 开盒页：打开购买的订单(orderNos)或试玩一次(无订单号)，播放开盒动画，然后在结果页展示开出的商品和服务端给出的按钮。
 */
@Route(path = "/app/LuckyActivity")
class LuckyActivity : MBBaseActivity<ActivityOpenBinding, LuckyViewModel>() {

    /** 盒子id */
    @JvmField
    @Autowired(name = "goodsId")
    var boxId: String = ""

    /** 打开的订单号，逗号分隔；试玩时为空 */
    @JvmField
    @Autowired(name = "orderNos")
    var orderNo: String = ""

    /** 打开的订单号(与orderNo相同) */
    val orderIds: String
        get() = orderNo

    /**
     * A lifecycle observer, added in initView, that runs the open, shade and roll animations; the
     * listeners made in initRollViews share it.
     */
    private val animationModel = LuckAnimationModel()

    /**
     * Holds the home modules of type kindkong shown under the result.
     */
    private val kingKongAdapter = OpenKingKongAdapter()

    /** 开奖商品在滚动列表中的位置(锦鲤盒) */
    var rewardIds: List<Int> = emptyList()

    /** 升级商品的弹层已展示过 */
    var isPopupShown = false

    /** 结果页的商品已被消耗(回收、兑换…)，返回时需要刷新 */
    var pendingRefresh = false

    /**
     * Set by openBox and cleared by showResultPage or an error answer, so taps during an opening
     * are ignored.
     */
    private var opening = false

    // Views of the other flavours' open scenes (koi roll, fun-box carousel, cool-play clips): this
    // flavour's activity_open has none of them, so they stay null and those steps do nothing here.
    var allGoodsRecycler: AutoLoopScrollRecyclerView? = null
    var goodsRecycler: RecyclerView? = null
    var targetGoodImage: ImageView? = null
    var boxImage: ImageView? = null
    var fwImage: LottieAnimationView? = null
    var magicianView: ImageView? = null
    var maskView: View? = null
    var lottieBgView: LottieAnimationView? = null
    var openStartView: LottieAnimationView? = null
    var openLoopView: LottieAnimationView? = null
    var openFinishView: LottieAnimationView? = null
    var openMeteorView: LottieAnimationView? = null
    var openEndView: LottieAnimationView? = null
    var openOneKeyView: LottieAnimationView? = null
    var lvOpenBoxView: LottieAnimationView? = null
    var clickOpenBoxTextView: LottieAnimationView? = null
    var lvOpenMeteorView: LottieAnimationView? = null
    var lvOpenStopView: LottieAnimationView? = null
    var lvOpenCountdownFiveView: LottieAnimationView? = null
    var lvOpenCountdownTwoView: LottieAnimationView? = null
    var lvOpenOneKeyView: LottieAnimationView? = null
    var lvOpenTargetView: LottieAnimationView? = null

    /** 点击开盒的提示 */
    val lottieClickView: ImageView?
        get() = binding.lottieClick

    /** 盒子(开盒动画在这里播放) */
    val lottieImage: ImageView?
        get() = binding.lottiePath

    val openTipView: View?
        get() = binding.tvOpenTips

    override fun getLayoutId(): Int = R.layout.activity_open

    override fun getPageName(): String = "开箱页"

    fun getAnimationModel(): LuckAnimationModel = animationModel

    /**
     * A blank or all-whitespace orderNo means a trial, and every branch between trial and purchase
     * checks this.
     */
    fun hasOrderNos(): Boolean = orderNo.isNotBlank()

    override fun initView() {
        super.initView()
        // The ids are copied into the view model before any click can start a request.
        viewModel.boxId = boxId
        viewModel.orderNos = orderNo
        // Registering the model ties its animations to this activity's lifecycle events.
        lifecycle.addObserver(animationModel)
        binding.ivBack.setSingleClick { finish() }
        // Sharing asks for data about the current orders; the answer opens a web page through
        // shareData.
        binding.btnShare.setSingleClick { viewModel.fetchShareData(orderNo) }
        // The whole open layout is the tap target for opening.
        binding.openLayout.setSingleClick { openBox() }
        // 试玩后去盒子详情页购买
        binding.btnPlayReal.setSingleClick {
            "/app/BlindBoxDetailActivity".buildUrl(mapOf("id" to boxId)).navigate()
            // Finishing closes the trial, so Back from the detail page doesn't return here.
            finish()
        }
        // Container 1 shows the secondary button, 2 the tertiary and 3 the primary.
        // bindResultButtons uses the same pairing, so each label matches its action.
        binding.clLuckyBtn1.setSingleClick { onResultButtonClick(binding.secondaryButton) }
        binding.clLuckyBtn2.setSingleClick { onResultButtonClick(binding.tertiaryButton) }
        binding.clLuckyBtn3.setSingleClick { onResultButtonClick(binding.primaryButton) }
        binding.rvKingkong.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvKingkong.adapter = kingKongAdapter
        // A kingkong item without a link does nothing when tapped.
        kingKongAdapter.setOnItemClickListener { _, _, position -> kingKongAdapter.getItem(position).linkUrl?.navigate() }
        // The koi box opens its trial once its intro sequence has been tapped through.
        animationModel.prepare(this, binding) { if (AppPrefs.isKoifishBox()) openBox() }
        // Only the koi box wires the roll controls.
        if (AppPrefs.isKoifishBox()) initRollViews()
        // The fun box: once its open clip has played, the closed box comes back and can be slid again.
        if (AppPrefs.isFunBox()) lvOpenBoxView?.let { it.addAnimatorListener(OpenAnimationEndListener(this, it, animationModel)) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null answer is ignored; each non-null answer plays a full open sequence.
        viewModel.luckyData.observe(this) { bean -> bean?.let { playOpenSequence(it) } }
        // Any error frees the guard so the user can tap to open again.
        viewModel.errorFlag.observe(this) { opening = false }
        // Position 0 is primary, 1 secondary and 2 tertiary. A shorter or null list leaves the
        // rest null, which hides their containers.
        viewModel.resultButtons.observe(this) { buttons ->
            binding.primaryButton = buttons?.getOrNull(0)
            binding.secondaryButton = buttons?.getOrNull(1)
            binding.tertiaryButton = buttons?.getOrNull(2)
            bindResultButtons()
        }
        // Sets the binding variable that the layout reads for the box details.
        viewModel.detailLiveData().observe(this) { binding.blindBoxDetail = it }
        // A dialog a result button asked for (queued by the base page) shows at once.
        viewModel.operationData.observe(this) { showPriorityDialog() }
        // Price and points arrive separately, so each answer binds the buttons again to fill in
        // its tip.
        viewModel.calculateResult.observe(this) { bindResultButtons() }
        viewModel.exchangeEvent.observe(this) { bindResultButtons() }
        // flatten merges the module groups before filtering: groups [[a, b], [c]] give a, b, c.
        viewModel.moduleListEvent.observe(this) { modules ->
            kingKongAdapter.setList(modules.flatten().filter { it.appResourceType == "kindkong" })
        }
        // Only a share with a link opens a page; a missing title is sent as empty.
        viewModel.shareData.observe(this) { share ->
            share?.linkUrl?.let { "/app/WebActivity".buildUrl(mapOf("url" to it, "title" to (share.title ?: ""))).navigate() }
        }
        // Posted by onResultConsumed below and by anything else using this key; the payload is not
        // read here.
        LiveEventBus.get("lucky_result_recycled", LuckyBean.LuckyResultConsume::class.java).observe(this) {
            // the result buttons follow what is left of the opened goods
            viewModel.fetchResultButtons(null)
        }
    }

    /** 开盒：购买的订单开出商品，无订单号时试玩 */
    private fun openBox() {
        // A second tap during an opening returns here.
        if (opening) return
        opening = true
        viewModel.confirmOpen()
    }

    /**
     * The open clip of the drawn group (one goods) or the five-goods clip (several), a shade flash,
     * then the result page.
     */
    private fun playOpenSequence(bean: LuckyBean) {
        // the orders opened (a replay may answer new ones); a trial stays without orders
        if (hasOrderNos()) bean.list?.mapNotNull { it.orderNo }?.takeIf { it.isNotEmpty() }?.joinToString(",")?.let {
            // Answers with orders A and B make orderNo "A,B". Goods without an order number are
            // left out, and an answer with none keeps the old value.
            orderNo = it
            viewModel.orderNos = it
        }
        // The open layout is shown again for replays that start from the result page.
        binding.resultLayout.visibility = View.GONE
        binding.openLayout.visibility = View.VISIBLE
        val list = bean.list.orEmpty()
        // There is one position per drawn goods: 3 goods give [0, 1, 2].
        rewardIds = list.indices.toList()
        // A single goods picks its group's clip, with drawGroupType 5 clamped to 3 and -1 to 0.
        // Several goods take the last entry of resourcePaths.
        val index = if (list.size == 1) list[0].drawGroupType.coerceIn(0, 3) else animationModel.resourcePaths.size - 1
        // Each clip starts from the end callback of the previous one, so the result page waits for
        // both.
        animationModel.playOpenAnim(index, object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                animationModel.playShadeAnim(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) = showResultPage()
                })
            }
        })
    }

    /** 结果页：开出的商品(LuckyResultFragment)和底部按钮 */
    fun showResultPage() {
        // A drawn answer is needed; without one the page stays as it is.
        val bean = viewModel.luckyData.value ?: return
        opening = false
        binding.openLayout.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        // replace drops any earlier result fragment. The synchronous commit makes the new fragment
        // findable by id at once, which updateBottomFunctions relies on.
        supportFragmentManager.beginTransaction()
            .replace(R.id.choose_fragment_container, LuckyResultFragment.newInstance(bean.list, orderNo))
            .commitNowAllowingStateLoss()
        updateDrawGroup()
        // Its answer fills the kingkong row through moduleListEvent.
        viewModel.loadHomeModules()
    }

    /** 开出的商品变了(换成升级商品)：重新取回收价格和可兑换的积分 */
    fun updateDrawGroup() {
        // A trial has no orders to price or exchange.
        if (!hasOrderNos()) return
        // Adds one item per order: "A,B" adds A and then B.
        viewModel.calculateRecover(RecoverRequestBeen(PageCode.RESULT_PAGE.code).apply { orderNo.split(",").forEach { addItem(it) } })
        // The answers arrive as calculateResult and exchangeEvent, both of which bind the buttons
        // again.
        viewModel.exchangeOrders(orderNo, "1")
    }

    /**
     * The result cards have been revealed (LuckyResultFragment calls this at the end of its sequence): the upgrades
     * of goods with a luck draw play, prophet and N marks show, and the bottom buttons come up.
     */
    fun updateBottomFunctions() {
        (supportFragmentManager.findFragmentById(R.id.choose_fragment_container) as? LuckyResultFragment)?.apply {
            // These run only when the container holds a LuckyResultFragment; otherwise only the
            // buttons are bound.
            showLuckDrawModels()
            markProphetOrders()
            markNLabelOrders()
        }
        bindResultButtons()
    }

    /** 底部按钮：服务端给出的按钮(回收按钮带回收价，兑换按钮带积分)，试玩时是“去购买” */
    private fun bindResultButtons() {
        bindResultButton(binding.clLuckyBtn1, binding.luckyBtn1, binding.secondaryButton)
        bindResultButton(binding.clLuckyBtn2, binding.luckyBtn2, binding.tertiaryButton)
        bindResultButton(binding.clLuckyBtn3, binding.luckyBtn3, binding.primaryButton)
        // The try layout shows only in a trial.
        binding.llTry.visibility = if (hasOrderNos()) View.GONE else View.VISIBLE
    }

    private fun bindResultButton(container: View, button: ViewLuckyBtnBinding, bean: LuckyBean.ResultButton?) {
        // A missing button hides its container.
        container.visibility = if (bean == null) View.GONE else View.VISIBLE
        // recoverAmount 12.5 gives "回收价¥12.5", and integral 300 gives "可兑换300积分". Until those
        // values arrive, and for other types, the tip is null. Nothing is set if the layout has no
        // tvLuckyBtnTip.
        button.root.findViewById<TextView>(R.id.tvLuckyBtnTip)?.text = when (bean?.buttonType) {
            "recycle" -> viewModel.calculateResult.value?.recoverAmount?.let { "回收价¥$it" }
            "exchange" -> viewModel.exchangeEvent.value?.integral?.let { "可兑换${it}积分" }
            else -> null
        }
    }

    /**
     * A result button: "back" closes the page, "replay" opens the orders again with a replay prop;
     * the others (recycle, exchange, ship…) go where their link says (a native page, a web page, or
     * the dialog the server names for this page, see getDialogByType).
     */
    private fun onResultButtonClick(button: LuckyBean.ResultButton?) {
        // A container whose button is null ignores taps.
        button ?: return
        // replay passes the order count, so "A,B,C" gives 3. Other types wrap linkUrl in an
        // OperationProtocolBean for handleProtocolUrl, and a null link does nothing.
        when (button.buttonType) {
            "back" -> finish()
            "replay" -> viewModel.openBoxUsingProp(orderNo, orderNo.split(",").size)
            else -> button.linkUrl?.let { handleProtocolUrl(OperationProtocolBean(protocolUrl = it)) }
        }
    }

    /**
     * The dialog of the type the server names for this page (local dialogs of operation data): recycling or
     * exchanging the opened goods for points.
     */
    fun getDialogByType(type: String?): BaseOperationDialog<*>? {
        // Only goods with an order number are offered; if there are none, no dialog is made.
        val orders = viewModel.luckyData.value?.list.orEmpty().filter { !it.orderNo.isNullOrEmpty() }
        if (orders.isEmpty()) return null
        // Joined in list order, as are the goods ids given to the exchange dialog, so both strings
        // line up item by item.
        val orderNos = orders.joinToString(",") { it.orderNo.orEmpty() }
        // Unknown types return null.
        return when (type) {
            "recovery" -> RecyclePop(orders.map { OrderBean.Order(orderNo = it.orderNo.orEmpty(), goodsId = it.drawGoodsId.orEmpty(), goodsName = it.drawGoodsName) },
                PageCode.RESULT_PAGE.code, "4").apply { setResultCallback { onResultConsumed("recycle", orderNos) } }
            "exchange" -> ExchangeSureDialog(orderNos, orders.joinToString(",") { it.drawGoodsId.orEmpty() }, "4", PageCode.RESULT_PAGE.code)
                .apply { setResultCallback { onResultConsumed("exchange", orderNos) } }
            else -> null
        }
    }

    /** The opened goods were recycled or exchanged: their cards are marked and the buttons follow what is left. */
    private fun onResultConsumed(type: String, orderNos: String) {
        pendingRefresh = true
        // This page's own observer answers by fetching the buttons again; the type and the orders
        // go with the event, tagged resultPage.
        LiveEventBus.get("lucky_result_recycled", LuckyBean.LuckyResultConsume::class.java).post(LuckyBean.LuckyResultConsume(type, orderNos, "resultPage"))
    }

    /** The koi roll: the stop and one-key buttons and the ends of the countdowns and the target clip. */
    private fun initRollViews() {
        // One flag shared by the countdown-five and target listeners, so whatever one records the
        // other sees.
        val revealed = Ref.BooleanRef()
        // Stop passes whether an upgrade is running at the moment of the tap.
        lvOpenStopView?.setSingleClick { animationModel.handleStopClick(animationModel.isUpgrading) }
        lvOpenOneKeyView?.setSingleClick { animationModel.handleOneKeyClick() }
        lvOpenStopView?.addAnimatorListener(animationModel.createStopAnimatorListener())
        lvOpenOneKeyView?.addAnimatorListener(animationModel.createOneKeyAnimatorListener())
        lvOpenMeteorView?.addAnimatorListener(animationModel.createMeteorAnimatorListener())
        lvOpenCountdownFiveView?.addAnimatorListener(ScrollResultAnimatorListener(this, revealed, animationModel))
        lvOpenCountdownTwoView?.addAnimatorListener(RewardScrollAnimatorListener(this, animationModel))
        // The order list is split once here, during initView, so later changes to orderNo don't
        // reach this listener.
        lvOpenTargetView?.addAnimatorListener(
            ScrollEndListener(this, animationModel, orderNo.split(",").toMutableList(), revealed, this)
        )
    }
}
