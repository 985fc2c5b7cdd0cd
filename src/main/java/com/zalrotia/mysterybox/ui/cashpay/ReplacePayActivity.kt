/*
 * Shows a checkout page for paying the price difference on an order whose details arrive as a
 * URL-encoded JSON string in replaceData. initView decodes that string, fills the goods and price
 * views, gives processModel an order-detail route, attaches it, and starts loading pay types, bank
 * cards and pay config. setupListeners wires the agreement box, the expand footer, and pay-type
 * and card selection. initViewObservable reacts to view-model data: pay types fill the list and
 * set the default choice, and bank cards build the card choices and can auto-select a newly bound
 * card. A substitution result either shows a refresh dialog or hands off to processModel.startPay;
 * payType, payAppId, bankCardId and userPhone hold whichever choice was written last.
 */
package com.zalrotia.mysterybox.ui.cashpay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.SubstitutionOrderBean
import com.zalrotia.mysterybox.databinding.ActivityReplacePayBinding
import com.zalrotia.mysterybox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterybox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterybox.ui.replace.dialog.ReplaceRefreshDialog
import com.zalrotia.mysterybox.view.EmptyPayDialog
import com.xy.xframework.extensions.setSingleClick
import app.shared.core.event.EventKeys
import foundation.platform.app.util.PriceFormatter
import app.box.core.manager.LocalCache
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.shared.core.ui.binder.BannerBinder
import app.common.base.util.TextFormatter
import app.config.ConfigManager
import app.shared.core.util.TrackingReporter
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.LinkedHashMap

@Route(path = "/app/ReplacePayActivity")
class ReplacePayActivity : MBBaseActivity<ActivityReplacePayBinding, CashPayViewModel>() {

    override fun getPageKey(): String = PageCode.CASH_PAY_PAGE.code
    override fun getPageName(): String = "现金支付订单页"

    /**
     * Injected by ARouter under the key "replaceData"; initView URL-decodes it and parses it as
     * JSON, and any failure there is caught, so the page keeps its default views.
     */
    @Autowired(name = "replaceData")
    @JvmField
    var replaceData: String = ""

    override fun getLayoutId(): Int = R.layout.activity_replace_pay

    var payTypeTip: PayTypeTipBean? = null
    /**
     * Full list from the latest payTypeData emission; the adapter shows only the first
     * visibleCount entries while collapsed.
     */
    var payTypes: List<PayTypeBean> = mutableListOf()
    var payAppId: String = ""
    /**
     * Stays 0 until a pay type is set from the first list item, from a tap, or forced to 5 when a
     * bank card is picked.
     */
    var payType = 0
    var payTypeAdapter: PayTypeAdapter? = null
        private set
    var footView: View? = null

    var selectPayTypeDialog: SelectPayTypeDialog? = null
    /**
     * Rebuilt on every non-empty bankCardList emission as type-0 entries carrying each card's id
     * and phone, in the same order as the card list, and handed to SelectPayTypeDialog.
     */
    val allPayTypes = mutableListOf<PayTypeBean>()
    /**
     * -1 means no card chosen; otherwise an index into viewModel.bankCardList.value.
     */
    var selectedCardIndex = -1

    var smsVerify = false

    var userPhone = ""

    var bankCardId: String = ""

    /**
     * Both this and totalPrice hold the formatted price spread, or "0" if the order was never
     * parsed.
     */
    var priceText: String = "0"
        private set

    var goodsId = ""
        private set
    var diffPrice = ""
        private set

    var totalPrice = "0"
        private set
    var substitutionOrder: SubstitutionOrderBean? = null
        private set
    /**
     * Set from a bindBankCard event; once a refreshed card list contains this id, the card is
     * selected, this is cleared and the pay button is clicked, so the auto-pay happens once.
     */
    var pendingCardId: String = ""
    var pendingAutoPay = false

    /**
     * Copied from anti-addiction info; any nonzero value keeps tvPay disabled when the agreement
     * box is toggled.
     */
    var lockPayButton = 0

    /**
     * Number of pay types shown while collapsed, clamped to the list size by the payTypeData
     * observer.
     */
    var visibleCount = 0

    private var bannerAdapter: BaseBinderAdapter? = null
    private var bannerRecycler: RecyclerView? = null
    private var bannerCloseImage: ImageView? = null

    override fun initView() {
        super.initView()
        setTitle("确认订单")

        // 协议勾选状态沿用上次保存的值（仅当布局中有 tvTips 时）
        if (findViewById<View>(R.id.tvTips) != null) {
            val checked = AppCacheSettings.getInstance().mCashPayOrderDetailActivityChecked
            binding.cbAgreement.isChecked = checked
            // The pay button starts enabled only if the restored agreement state is checked.
            binding.tvPay.isEnabled = checked
        }

        payTypeAdapter = PayTypeAdapter(0)
        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        binding.rvPayType.adapter = payTypeAdapter

        bannerAdapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@ReplacePayActivity))
        }
        bannerRecycler = binding.root.findViewById(R.id.rv_pay_banner)
        bannerRecycler?.adapter = bannerAdapter
        bannerCloseImage = binding.root.findViewById(R.id.img_close_banner)
        bannerCloseImage?.setSingleClick {
            // The closed flag lives in LocalCache, so onResume and the bannerList observer keep
            // the banner hidden after this tap; all three use the same key.
            LocalCache.getInstance().bannerClosedMap["200"] = true
            bannerRecycler?.visibility = View.GONE
            bannerCloseImage?.visibility = View.GONE
        }

        // Inflated without a parent and added as the adapter footer; its click toggles the
        // expanded pay-type list.
        footView = LayoutInflater.from(this).inflate(R.layout.list_item_pay_type_foot_view, null)
        footView?.let { payTypeAdapter?.setFooterView(it) }

        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = TextFormatter.format(this, AppPrefs.getSysConfig().purchase_buyer_reading)
        try {
            // Any exception from decoding, parsing or bindOrderInfo skips the rest of this block,
            // leaving goodsId and diffPrice empty and no order URL set.
            val url = URLDecoder.decode(replaceData, "UTF-8")
            substitutionOrder = Gson().fromJson(url, SubstitutionOrderBean::class.java)
            substitutionOrder?.let { bindOrderInfo(it) }

            // LinkedHashMap keeps the query parameters in insertion order; a null field becomes
            // the text "null" through the string templates, e.g. a missing goodsID gives
            // goods_id=null.
            val paragraph: MutableMap<String, String> = LinkedHashMap()
            paragraph["fromWhere"] = "4"
            paragraph["orderType"] = "1"
            paragraph["goods_id"] = "${substitutionOrder?.goodsID}"
            paragraph["order_Nos"] = "${substitutionOrder?.orderNo}"
            paragraph["goods_Type"] = "${substitutionOrder?.goodsType}"
            paragraph["sub_goods_id"] = "${substitutionOrder?.targetGoodsId}"
            paragraph["sub_amount"] = "${substitutionOrder?.priceSpread}"
            diffPrice = "${substitutionOrder?.priceSpread}"
            goodsId = "${substitutionOrder?.goodsID}"
            processModel.setOrderUrl(buildUrl("/app/OrderDetailActivity", paragraph))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the try block, so processModel is attached even when parsing failed.
        processModel.attach(this, binding, viewModel)

        viewModel.loadPayTypeList()
        viewModel.loadBankCardList()
        val prefs = AppPrefs
        // The address check runs only if either config switch equals "1".
        if (prefs.getSysConfig().new_yq_address_switch == "1" ||
            prefs.getSysConfig().new_remote_address_switch == "1"
        ) {
            viewModel.checkUserAddress()
        }
        viewModel.loadPayConfig()

        setupListeners()
    }

    fun bindOrderInfo(data: SubstitutionOrderBean) {
        binding.ivGoods.load(data.goodsImg)
        binding.tvGoodsName.text = data.goodsName

        // A null spread counts as "0"; a non-numeric spread makes BigDecimal throw, which the try
        // block in initView catches.
        totalPrice = PriceFormatter.format(BigDecimal(data.priceSpread ?: "0"))
        priceText = totalPrice

        // Coupon, stone, price-note, price-detail and extra-info sections are hidden, so only the
        // goods, sale price and spread are shown.
        binding.clCoupon.visibility = View.GONE
        binding.clStone.visibility = View.GONE

        binding.tvSalePrice.text = data.salePrice
        binding.tvPriceNote.text = ""
        binding.tvPriceNote.visibility = View.GONE

        binding.tvPay.text = "去支付"
        binding.tvPayPrice.text = priceText
        binding.clPriceDetail.visibility = View.GONE
        binding.clExtraInfo.visibility = View.GONE
    }

    /**
     * A property initializer, so it exists from construction and is ready before initView uses it.
     */
    val processModel = ReplacePayProcessModel()

    fun setupListeners() {
        viewModel.trackPageView("subDiffPayPage")

        binding.tvRechargeAgreement.setSingleClick {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["url"] = ConfigManager.getConfig("recharge_agreement") ?: ""
            Router.route(buildUrl("/app/WebActivity", map))
        }

        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.tvPay.isEnabled = isChecked && lockPayButton == 0
            findViewById<View?>(R.id.tvTips)?.let { tip ->
                if (!AppCacheSettings.getInstance().mCashPayOrderDetailActivityChecked) {
                    AppCacheSettings.getInstance().mCashPayOrderDetailActivityChecked = true
                }
                tip.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }

        footView?.setSingleClick {
            payTypeAdapter?.let { adapter ->
                adapter.setExpand(!adapter.isExpand())
                val imageView = footView?.findViewById<ImageView>(R.id.iv)
                if (adapter.isExpand()) {
                    payTypeAdapter?.setList(payTypes)
                    imageView?.setImageResource(R.drawable.order_arrow_up)
                } else {
                    imageView?.setImageResource(R.drawable.order_arrow_down)
                    payTypeAdapter?.setList(payTypes.subList(0, visibleCount))
                }
            }
        }

        payTypeAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? PayTypeBean
            item?.let {
                // A null type falls back to 0 and a null appId to an empty string.
                payType = it.type ?: 0
                payAppId = it.appId ?: ""

                payTypeAdapter?.setSelectPosition(position)

                // For type 5 the card held by the adapter supplies the id and phone; with no card
                // held, bankCardId becomes empty.
                if (it.type == 5) {
                    val selectedCard = payTypeAdapter?.getBankCard()
                    bankCardId = selectedCard?.id ?: ""
                    userPhone = payTypeAdapter?.getBankCard()?.phone ?: ""
                }
            }
        }

        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.view_exchange) {
                // A new dialog is built on each tap from allPayTypes as it is now; the reference
                // is kept so the bankCardList observer can refresh its list.
                selectPayTypeDialog = SelectPayTypeDialog.newInstance(allPayTypes)
                selectPayTypeDialog?.let { dialog ->
                    dialog.setPayPrice(totalPrice)
                    dialog.setOnSelectListener { index ->
                        selectedCardIndex = index
                        val cards = viewModel.bankCardList.value
                        // The dialog index maps into the card list because allPayTypes is built in
                        // the same order; with no cards loaded the adapter gets null and nothing
                        // below runs.
                        payTypeAdapter?.setBankCard(cards?.get(index))

                        payTypeAdapter?.getBankCard()?.let { selected ->
                            payType = 5
                            payAppId = ""
                            payTypeAdapter?.selectBankCard(selected)

                            bankCardId = selected.id ?: ""
                            userPhone = selected.phone ?: ""
                        }
                    }

                    dialog.setSelectIndex(selectedCardIndex)
                    dialog.showDialog(this)
                }
            }
        }

        // Every touch on the scroll view is passed to each float view, and returning false lets
        // the scroll view still handle it.
        binding.scrollView.setOnTouchListener { v, event ->
            floatViews.forEach { float ->
                float.dispatchTouch(v, event)
            }
            false
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Each text view is shown only when its text is non-empty and hidden otherwise.
        viewModel.checkContent.observe(this) { checkContent ->

            // 头部tips
            if (checkContent.payTopText.isNullOrEmpty()) {
                binding.layoutTopTips.visibility = View.GONE
            } else {
                binding.layoutTopTips.visibility = View.VISIBLE
                binding.tvTopTips.text = checkContent.payTopText
            }

            if (checkContent.payProbabilityText.isNullOrEmpty()) {
                binding.tvProbability.visibility = View.GONE
            } else {
                binding.tvProbability.visibility = View.VISIBLE
                binding.tvProbability.text = checkContent.payProbabilityText
            }
        }

        viewModel.operationDialogData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val operationDialog = OperationDialog.create(list)
                addPriorityDialog(operationDialog, 90, true)
            }
        }

        viewModel.antiAddictionInfo.observe(this) {
            // A null lock counts as 0.
            lockPayButton = it.lockPayButton ?: 0
            if (it.showBindPhone == 1) {
                BindPhoneDialog.newInstance(it.tipTextPhone).show(supportFragmentManager, "BindPhoneDialog")
            }
            if (it.showBindIdentity == 1 && SwitchConfig.getSwitch("userLogin02") == 1) {
                it.tipTextIdentity?.let { it1 ->
                    AuthDialog.newInstance(it1).show(supportFragmentManager, "AuthDialog");
                }
            }

            // In the isMoreBox case a lock can only disable the button, never re-enable it;
            // otherwise enabled is set from the lock alone, ignoring the agreement box.
            if (AppPrefs.isMoreBox) {
                if (it.lockPayButton == 1) {
                    binding.tvPay.isEnabled = false
                }
            } else {
                binding.tvPay.isEnabled = it.lockPayButton != 1
            }
        }

        viewModel.payTypeData.observe(this) { data ->
            payTypeTip = data
            // With no pay types, the error dialog appears only if a message exists, and the empty
            // layout replaces the list either way.
            if (data.list.isNullOrEmpty()) {
                payTypeTip?.let {
                    if (it.payErrTipMsg.isNullOrEmpty()) {
                        return@let
                    }
                    EmptyPayDialog(0, it.payErrTipMsg!!).show(supportFragmentManager, "empty_pay0")
                }

                binding.rvPayType.visibility = View.GONE
                binding.layoutEmptyPay.visibility = View.VISIBLE
            } else {
                payTypes = data.list!!

                // The first item becomes the default choice, but only the fields that are non-null
                // are taken from it.
                if (payTypes[0].type != null) {
                    payType = payTypes[0].type!!
                    payTypeAdapter?.setSelectPosition(0)
                }

                if (payTypes[0].appId != null) {
                    payAppId = payTypes[0].appId!!
                }

                // 支付方式多于展示数量时才显示展开/收起
                footView?.visibility = if ((data.showNum ?: 0) >= payTypes.size) View.GONE else View.VISIBLE

                // Each type-5 entry reloads the bank cards, and smsVerify comes from the last such
                // entry.
                payTypes.forEach {
                    if (it.type == 5) {
                        smsVerify = it.isSmsVerify ?: false
                        viewModel.loadBankCardList()
                    }
                }

                binding.rvPayType.visibility = View.VISIBLE
                binding.layoutEmptyPay.visibility = View.GONE

                // A null showNum leaves the observer before the list is set, so the adapter keeps
                // its old items; e.g. showNum 3 with 5 types gives visibleCount 3 with the footer
                // visible, while showNum 6 gives 5 with the footer hidden.
                val showNum = data.showNum ?: return@observe
                visibleCount = if (showNum > payTypes.size) {
                    payTypes.size
                } else showNum

                payTypeAdapter?.setShowNum(visibleCount)
                payTypeAdapter?.setList(payTypes.subList(0, visibleCount))
            }
        }

        viewModel.bankCardList.observe(this) { cards ->
            if (cards.isEmpty()) return@observe
            payTypeTip?.let {
                allPayTypes.clear()
                cards.forEachIndexed { index, card ->
                    val payTypeBean = PayTypeBean(
                        type = 0,
                        name = card.name + "(" + card.cardNumber + ")",
                        icon = card.imgUrl,
                    )
                    payTypeBean.bankcardId = card.id
                    payTypeBean.userPhone = card.phone
                    allPayTypes.add(payTypeBean)

                    // detailMark 1 marks a default card; if several cards have it, the last one
                    // wins.
                    if (card.detailMark == 1) {
                        selectedCardIndex = index
                        payTypeAdapter?.setBankCard(card)

                        bankCardId = card.id ?: ""
                        userPhone = card.phone ?: ""
                    }

                    // A card matching the pending id is selected as type 5, the pending id is
                    // cleared, and the pay button's click is triggered.
                    if (pendingCardId.isNotEmpty() && card.id == pendingCardId) {
                        payTypeAdapter?.selectBankCard(card)
                        payType = 5
                        payAppId = ""

                        bankCardId = card.id ?: ""
                        userPhone = card.phone ?: ""
                        pendingAutoPay = true
                        pendingCardId = ""
                        binding.tvPay.performClick()
                    }
                }
                selectPayTypeDialog?.setBankCardList(allPayTypes)
            }
        }

        viewModel.substitutionResult.observe(this) { type ->
            if (type.type == "1") {
                val refreshDialog = ReplaceRefreshDialog()
                val bundle = Bundle()
                bundle.putString("content", type.description)
                refreshDialog.arguments = bundle
                refreshDialog.setOnConfirmListener {
                    this@ReplacePayActivity.finish()
                }.showDialog(this)
                TrackingReporter.report("", "15")
            } else {
                substitutionOrder?.orderNos = type.orderNos
                processModel.startPay()
            }
        }

        viewModel.bannerList.observe(this) {
            if (it.isNullOrEmpty()) {
                bannerRecycler?.visibility = View.GONE
                bannerCloseImage?.visibility = View.GONE
            } else {
                bannerAdapter?.setList(it)
                // A closed flag hides both views; otherwise the list shows, and the close icon
                // appears only when the banner switch is nonzero.
                val isClose = LocalCache.getInstance().bannerClosedMap["200"] ?: false
                if (isClose) {
                    bannerRecycler?.visibility = View.GONE
                    bannerCloseImage?.visibility = View.GONE
                } else {
                    if ((AppPrefs.getSysConfig().warehouse_page_banner_switch ?: 0) == 0) {
                        bannerCloseImage?.visibility = View.GONE
                    } else {
                        bannerCloseImage?.visibility = View.VISIBLE
                    }
                    bannerRecycler?.visibility = View.VISIBLE
                }
            }
        }

        // A pay-type refresh reloads the list; for a newly bound card the id is stored first, and
        // the pay-type reload then triggers a card reload that the bankCardList observer matches.
        LiveEventBus.get(EventKeys.payTypeRefresh, Int::class.java).observe(this) {
            viewModel.loadPayTypeList()
        }
        LiveEventBus.get(EventKeys.bindBankCard, String::class.java).observe(this) {
            pendingCardId = it
            viewModel.loadPayTypeList()
        }
    }

    /**
     * True only for the first onResume, which passes it to refreshData before clearing it.
     */
    private var firstResume: Boolean = true

    override fun onBackPressed() {
        // Back presses go through the retain dialog with this order's goodsId and diffPrice, and
        // the page finishes only through its callback.
        viewModel.showRetainDialog(
            "subDiffPayPage",
            "back",
            DialogBusinessBean().apply {
                this.goodsId = this@ReplacePayActivity.goodsId
                this.diffPrice = this@ReplacePayActivity.diffPrice
            }
        ) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the banner list held by the view model.
        viewModel.bannerList.value?.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDialog(getPageKey()) {}
        viewModel.refreshData(firstResume)
        firstResume = false
        // Banners are requested only when none are held.
        if (viewModel.bannerList.value.isNullOrEmpty()) {
            viewModel.loadBanner("payComfirmPage")
        }
        // Only the banner list is hidden here; the close icon keeps its visibility.
        if (LocalCache.getInstance().bannerClosedMap["200"] == true) {
            bannerRecycler?.visibility = View.GONE
        }
        viewModel.trackPageView("subDiffPayPage")
    }
}
