/*
 * Runs a cash checkout screen for a blind box in one of two modes, chosen by the routed fromWhere
 * value. When fromWhere is "1" or "3", it builds a new purchase from boxId and the draw settings;
 * otherwise it loads an existing unpaid order by orderId. initView pushes the routed values into
 * CashPayViewModel, binds CashPayProcessModel, sets up the pay type, banner and recyclable goods
 * lists, and then starts the loads. initViewObservable registers the observers that render each
 * response and update the shared fields such as payType, appId, bankCardId, couponId and payPrice.
 * Bus events for coupon choice, bank card binding and pay type refresh trigger new loads, and two
 * CountDownTimers track coupon expiry and the order's payment deadline until onDestroy cancels
 * them.
 */
package com.zalrotia.mysterybox.ui.cashpay

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.CouponInfoBean
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterybox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.cashpay.adapter.CanRecycleGoodsAdapter
import com.zalrotia.mysterybox.ui.cashpay.adapter.PayAvatarAdapter
import com.zalrotia.mysterybox.ui.cashpay.adapter.PayBoxGoodsAdapter
import com.zalrotia.mysterybox.ui.cashpay.dialog.PayTipDialog
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterybox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterybox.ui.pay.ChargeHintDialog
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterybox.view.EmptyPayDialog
import com.zalrotia.mysterybox.view.LooperLayoutManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import app.shared.core.event.EventKeys
import foundation.platform.app.util.PriceFormatter
import app.box.core.manager.AppConfigManager
import app.box.core.manager.LocalCache
import app.config.AppCacheSettings
import app.config.Router
import app.config.SwitchConfig
import app.config.ConfigManager
import app.config.buildUrl
import app.shared.core.ui.binder.BannerBinder
import core.mb.app.ui.box.label.LabelHelper
import core.mb.app.ui.common.tips.AddressTipHelper
import app.shared.core.util.DateChecker
import app.box.core.utils.DialogHelper
import app.common.base.util.TextFormatter
import app.shared.core.util.AppCore
import core.mb.app.util.ViewUtil
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Registered under this route path. In direct purchase mode, initView builds a link to the same
 * path with fromWhere "2" and hands it to the process model as the result route.
 */
@Route(path = "/app/CashPayOrderDetailActivity")
class CashPayOrderDetailActivity :
    MBBaseActivity<ActivityCashpayOrderDetailBinding, CashPayViewModel>() {

    /**
     * Bank card picker, created again on each tap of the exchange view. It is kept so the
     * bankCardList observer can push a refreshed card list into the open dialog.
     */
    var payTypeDialog: SelectPayTypeDialog? = null

    // 应拉起的支付类型
    var payType: Int = 0

    /**
     * Footer row of the pay type list. Tapping it switches between showing the first visibleCount
     * pay types and the full payTypeList.
     */
    var footView: View? = null

    /**
     * Copied from the pay type entry whose type is 5. It stays false when no such entry exists or
     * the entry has no value.
     */
    var smsVerify: Boolean = false

    /**
     * Number of pay types shown while the list is collapsed: the server's showNum, capped at the
     * list size. For example, showNum 5 with 3 pay types gives 3. It stays 0 until pay type data
     * with a showNum arrives.
     */
    var visibleCount: Int = 0

    /**
     * Set to true just before the pay button is clicked in code, which happens after a newly bound
     * bank card is found in the refreshed card list.
     */
    var autoClickPay: Boolean = false

    // 是否锁定支付按钮（0：不锁 1：锁）
    var lockPayButton: Int = 0

    // 轮播图
    private var bannerAdapter: BaseBinderAdapter? = null
    /**
     * Looked up by id on the root view rather than through the binding, so every use goes through
     * null-safe calls.
     */
    private var bannerRecyclerView: RecyclerView? = null

    // 可回收商品列表
    private var goodsAdapter: CanRecycleGoodsAdapter? = null
    /**
     * The visibility of this view also serves as the expanded state of the recycle goods list: the
     * load more listener only fetches the next page while this view is not visible.
     */
    private var expandButton: View? = null
    /**
     * Shown while the recycle goods list is expanded and hidden after it collapses back to a
     * single row.
     */
    private var collapseButton: View? = null

    /**
     * Tapping this view stores key "200" as closed in LocalCache. onResume and the banner observer
     * both check that key to keep the banner hidden on later visits.
     */
    private var bannerCloseView: ImageView? = null

    /**
     * Last box detail received. The payBoxGoods observer reads its groupList, so the rolling goods
     * strip can only fill after box detail has arrived.
     */
    var blindBoxDetail: BlindBoxDetailBean? = null

    /**
     * Coupon expiry timer. startCouponCountDown replaces it after first stopping the one that was
     * running.
     */
    private var couponCountDown: CountDownTimer? = null

    /**
     * Unpaid order deadline timer, started from the order detail. onDestroy and showOrderCancelled
     * cancel it.
     */
    private var payCountDown: CountDownTimer? = null

    /**
     * Comes from the route, or is replaced by the buffActivity bus event, which then starts
     * payment through processModel.pay("256").
     */
    @JvmField
    @Autowired(name = "buffActId")
    var buffActId: String? = null

    // 支付类型tip
    var payTypeTip: PayTypeTipBean? = null

    /**
     * Adapter for the pay type list. It also holds the bank card currently shown on the type 5
     * row, which the click handlers read back through getBankCard.
     */
    var payTypeAdapter: PayTypeAdapter? = null
        private set

    // 首次进入页面标识
    private var firstLoad: Boolean = true

    /**
     * Selects the page mode. "1" and "3" build a direct purchase from boxId, and any other value
     * loads the order named by orderId. "3" also selects the result page protocol setting and zero
     * pay text. "2" picks the unpaid page dialog code and posts an order list refresh on destroy.
     * "2" and "4" skip the charge hint.
     */
    @JvmField
    @Autowired(name = "fromWhere")
    var fromWhere = "0"

    // 订单id
    @JvmField
    @Autowired(name = "orderId")
    var orderId = ""

    // 盲盒id
    @JvmField
    @Autowired(name = "boxId")
    var boxId = ""

    // 盲盒抽数
    @JvmField
    @Autowired(name = "drawNum")
    var drawNum: String? = "1"

    // 抽法品类
    @JvmField
    @Autowired(name = "drawType")
    var drawType = "1"

    // 抽法ID
    @JvmField
    @Autowired(name = "drawButtonId")
    var drawButtonId = ""

    // 商品id
    @JvmField
    @Autowired(name = "itemId")
    var itemId: String = "255"

    /**
     * Full pay type list from the server. The adapter shows either this whole list or its first
     * visibleCount entries.
     */
    var payTypeList: List<PayTypeBean> = ArrayList()

    /**
     * Phone of the bank card chosen for type 5 payment, taken from the card whenever a card is
     * selected.
     */
    var userPhone: String = ""

    /**
     * Bank cards converted into pay type rows for the picker dialog, kept in the same order as
     * viewModel.bankCardList so that a dialog index maps back to the same card.
     */
    val bankCardPayTypes: MutableList<PayTypeBean> = ArrayList()

    /**
     * Index of the default or last chosen card. It starts at -1 until a card with detailMark 1 or
     * a dialog pick sets it, and it is passed to the dialog as its preselected row.
     */
    var defaultCardIndex = -1

    /**
     * Card id received from the bindBankCard event. It stays non-empty only until the matching
     * card shows up in the card list, which triggers an automatic pay click and then clears it.
     */
    var selectedBankCardId: String = ""

    /**
     * App id of the chosen pay type. It is blanked whenever a bank card (type 5) is picked through
     * the card dialog or the auto-select path.
     */
    var appId: String = ""

    /**
     * Id of the bank card used when payType is 5.
     */
    var bankCardId: String = ""

    /**
     * Mirrors the displayed pay amount. calculatePayPrice copies payPrice into it, and the order
     * detail sets it from the box price.
     */
    var blindBoxPrice: String = "0"

    // 元气抵扣金额
    var deductPrice: String = "0"

    // 可用元气数量
    var energyAmount: String = "0"

    // 应支付价格
    var payPrice: String = "0"

    /**
     * Shared checkout helper, bound to this activity, its binding and its view model in initView,
     * and used again when the buff activity event triggers payment.
     */
    val processModel: CashPayProcessModel = CashPayProcessModel()

    /**
     * "0" means no coupon has been chosen and "-1" means the user chose no coupon in the web
     * picker. Any other value is a real coupon id. The priceData observer resets the coupon text
     * only while this is "0".
     */
    var couponId: String = "0"

    /**
     * Amount of the current coupon, reset to "0" whenever the coupon is cleared.
     */
    var couponAmount: String = "0"

    /**
     * Id of the loaded unpaid order, used by the cancel button. It stays empty until orderDetail
     * arrives.
     */
    var detailOrderId: String = ""

    /**
     * Whether the protocol row is shown. The first field of the page's agreement config decides
     * it.
     */
    var protocolVisible: Boolean = true

    // 协议是否勾选
    var protocolChecked: Boolean = true

    // 协议勾选类型：1 不勾选，2 勾选，3 沿用上次保存的状态
    var protocolType: String? = "2"

    /**
     * Recycle credit from the last price response, reset to "0" when the response has no recover
     * data. calculatePayPrice subtracts it from the sale price.
     */
    private var recoverAmount: String = "0"

    // 已使用的回收金额
    var usedRecoverAmount: String = "0"

    override fun getPageName(): String {
        return "盲盒支付订单页"
    }

    override fun onResume() {
        super.onResume()
        // The page code is set before refreshData so the refresh is tagged with this page.
        viewModel.setPageCode(getPageCode())
        // firstLoad is passed before it is cleared, so the view model can tell the first resume
        // apart from a return to the page.
        viewModel.refreshData(firstLoad)
        firstLoad = false
        // Banners are fetched only when the view model holds none; onDestroy empties that list so
        // the next visit loads them again.
        if (viewModel.bannerList.value.isNullOrEmpty()) {
            viewModel.loadBanner("payComfirmPage")
        }
        // A banner closed on an earlier visit stays hidden because key "200" is checked on every
        // resume.
        if (LocalCache.getInstance().bannerClosedMap["200"] == true) {
            bannerRecyclerView?.visibility = View.GONE
        }
        // The dialog and page view codes both depend on the mode: boxUnPayPage for an unpaid
        // order, boxPayDirectConfirmPage otherwise.
        viewModel.loadDialog(getDialogPage()) {}
        viewModel.trackPageView(getDialogPage())
    }

    /**
     * Attaches the click, check and touch handlers. It runs last in initView because
     * payTypeAdapter, footView, goodsAdapter and the expand and collapse views must already exist;
     * the null-safe calls below would silently skip any of them that were still null.
     */
    fun initListener() {
        // Opens the coupon picker web page configured as coupon_url and passes the current coupon
        // and draw settings as a JSON string. The picked coupon comes back through the webEvent
        // bus with eventId "coupon".
        binding.clCoupon.setSingleClick {
            val jsonObject = JSONObject()
            jsonObject.put("couponId", couponId)
            jsonObject.put("boxId", boxId)
            jsonObject.put("drawType", drawNum)
            jsonObject.put("drawId", drawButtonId)
            val params = LinkedHashMap<String, String>()
            params["url"] = ConfigManager.getConfig("coupon_url") ?: ""
            params["initJsonParams"] = jsonObject.toJSONString()
            params["isShowTitleBar"] = "false"
            if (AppConfigManager.isNewStyle()) {
                params["statusBarBgColor"] = "FFFEE25A"
            }
            Router.route(buildUrl("/app/WebActivity", params))
        }

        // Flips the energy deduction tick, tells the view model, and reloads the price with the
        // current coupon. The new priceData then reruns calculatePayPrice, which reads the tick
        // state from the view.
        binding.clStone.setSingleClick(600) {
            val selected = !binding.ivStoneSelect.isSelected
            binding.ivStoneSelect.isSelected = selected
            viewModel.setUseEnergy(binding.ivStoneSelect.isSelected)
            viewModel.loadPrice(couponId)
        }

        binding.clBottom.setSingleClick { }

        // The pay button is enabled only while the box is checked and lockPayButton is 0. Under
        // protocol type "3" the result is saved so the next visit can restore it.
        binding.cbProtocol.setOnCheckedChangeListener { _, isChecked ->
            binding.clPay.isEnabled = isChecked && lockPayButton == 0
            if (protocolType == "3") {
                AppCacheSettings.getInstance().resultPagePayCheckedAgreement = binding.clPay.isEnabled
            }
            val tipsView = findViewById<View>(R.id.tvTips)
            if (tipsView != null) {
                val preferences = AppCacheSettings.getInstance()
                if (!preferences.mCashPayOrderDetailActivityChecked) {
                    preferences.mCashPayOrderDetailActivityChecked = true
                }
                // On layouts that have a tvTips view, the tip is shown only while the protocol box
                // is unchecked.
                tipsView.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }

        // Cancels using detailOrderId, which is set only after orderDetail arrives. A successful
        // cancel comes back through orderCancelled, which refreshes the order list and finishes
        // the page.
        binding.tvCancelOrder.setSingleClick {
            DialogHelper.showConfirmDialog(
                this, "确定取消订单？", "取消", "确定",
                { _, _ -> viewModel.cancelOrder(detailOrderId) }, null
            )
        }

        // Toggles the adapter's expand flag and swaps the footer arrow. Expanded shows the full
        // payTypeList; collapsed shows only its first visibleCount entries.
        footView?.setSingleClick {
            payTypeAdapter?.let { adapter ->
                adapter.setExpand(!adapter.isExpand())
                val arrowView = footView?.findViewById<ImageView>(R.id.iv)
                if (adapter.isExpand()) {
                    payTypeAdapter?.setList(payTypeList)
                    arrowView?.setImageResource(R.drawable.order_arrow_up)
                } else {
                    arrowView?.setImageResource(R.drawable.order_arrow_down)
                    // visibleCount is capped at the list size when computed, so this range fits
                    // the list it was computed for.
                    payTypeAdapter?.setList(payTypeList.subList(0, visibleCount))
                }
            }
        }

        // Picking a row copies its type and appId into the fields used for payment. For a type 5
        // row, it also takes the id and phone of the bank card the adapter currently holds.
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.getItem(position)?.let { item ->
                payType = item.type ?: 0
                appId = item.appId ?: ""
                payTypeAdapter?.setSelectPosition(position)
                if (item.type == 5) {
                    bankCardId = payTypeAdapter?.getBankCard()?.id ?: ""
                    userPhone = payTypeAdapter?.getBankCard()?.phone ?: ""
                }
            }
        }
        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.view_exchange) {
                // The dialog is built from bankCardPayTypes, while its selected index is read from
                // viewModel.bankCardList. Both lists therefore have to keep the same order.
                payTypeDialog = SelectPayTypeDialog.newInstance(bankCardPayTypes)
                payTypeDialog?.let { dialog ->
                    dialog.setPayPrice(payPrice)
                    dialog.setOnSelectListener { index ->
                        defaultCardIndex = index
                        // After a pick, the chosen card becomes the adapter's card and, when
                        // present, switches payment to type 5 with no appId.
                        payTypeAdapter?.setBankCard(viewModel.bankCardList.value?.get(index))
                        payTypeAdapter?.getBankCard()?.let { card ->
                            payType = 5
                            appId = ""
                            payTypeAdapter?.selectBankCard(card)
                            bankCardId = card.id ?: ""
                            userPhone = card.phone ?: ""
                        }
                    }
                    dialog.setSelectIndex(defaultCardIndex)
                    dialog.showDialog(this)
                }
            }
        }

        // Passes every touch on the scroll view to each handler in floatViews. Returning false
        // leaves the scroll view to handle the event as usual.
        binding.scrollView.setOnTouchListener { v, event ->
            for (handler in floatViews) {
                handler.dispatchTouch(v, event)
            }
            false
        }

        // Expanding turns load more on, shows every loaded recyclable item, and sizes the list by
        // count: 1 item gives 98, 2 give 194, and 3 or more stop at 258 so the rest scroll. A
        // width of -1 is MATCH_PARENT.
        expandButton?.setSingleClick {
            goodsAdapter?.loadMoreModule?.isEnableLoadMore = true
            expandButton?.visibility = View.GONE
            collapseButton?.visibility = View.VISIBLE
            goodsAdapter?.setList(viewModel.recycleGoodsList.value)
            val params = binding.clRcGoodsParent.rvRecycleGoods.layoutParams
            params.width = -1
            viewModel.recycleGoodsList.value?.let { list ->
                if (list.size == 1) {
                    params.height = 98f.idp()
                } else if (list.size == 2) {
                    params.height = 194f.idp()
                } else if (list.size >= 3) {
                    params.height = 258f.idp()
                }
                binding.clRcGoodsParent.rvRecycleGoods.layoutParams = params
            }
        }

        // Collapsing turns load more off and shows only the first item at a fixed height of 90,
        // the same height the first page load uses. Reading list[0] needs a non-empty list.
        collapseButton?.setSingleClick {
            goodsAdapter?.loadMoreModule?.isEnableLoadMore = false
            expandButton?.visibility = View.VISIBLE
            collapseButton?.visibility = View.GONE
            viewModel.recycleGoodsList.value?.let { list ->
                goodsAdapter?.setList(mutableListOf(list[0]))
            }
            val params = binding.clRcGoodsParent.rvRecycleGoods.layoutParams
            params.height = 90f.idp()
            params.width = -1
            binding.clRcGoodsParent.rvRecycleGoods.layoutParams = params
        }
    }

    /**
     * Runs setup in a fixed order. Routed values reach the view model before any load. The
     * protocol state is settled before the tvTips override. Adapters and the footer exist before
     * initListener attaches to them. Finally, the mode from fromWhere decides which data is
     * requested.
     */
    override fun initView() {
        super.initView()
        setTitle("确认订单")

        // These setters must run before the loads below, which rely on the draw settings the view
        // model holds.
        viewModel.setDrawButtonId(drawButtonId)
        viewModel.setBoxId(boxId)
        viewModel.setDrawNum(drawNum)
        viewModel.setDrawType(drawType)

        processModel.bind(this, binding, viewModel)
        // The page's agreement config is a comma-separated pair: a first field of "0" hides the
        // protocol row, and the second field is the protocol type. For example, "1,3" shows the
        // row and restores the saved check state. When no config object exists, the defaults
        // (visible, type "2") remain.
        AppConfigManager.sysConfig.agreementProtocolCheckData?.apply {
            val pageProtocolCheckData =
                if (fromWhere == "3") resultPagePay else detailPagePay

            if (!pageProtocolCheckData.isNullOrEmpty()) {
                val protocolData =
                    pageProtocolCheckData.split(",")

                protocolVisible = if (protocolData[0] == "0") {
                    false
                } else {
                    true
                }
                protocolType = protocolData.getOrNull(1)
            } else {
                protocolVisible = true
                protocolChecked = true
            }
        }

        // Protocol type "1" starts unchecked, type "3" restores the saved state, and "2" or any
        // other value starts checked.
        if (protocolVisible) {
            binding.llProtocol.visibility = View.VISIBLE
            when (protocolType) {
                "1" -> {
                    protocolChecked = false
                }

                "2" -> {
                    protocolChecked = true
                }

                "3" -> {
                    protocolChecked = AppCacheSettings.getInstance().resultPagePayCheckedAgreement
                }

                else -> {
                    protocolChecked = true
                }
            }

            binding.cbProtocol.isChecked = protocolChecked
            // At this point the pay button follows only the protocol state. The anti-addiction
            // lock is applied later, when that data arrives.
            binding.clPay.isEnabled = protocolChecked
        } else {
            binding.llProtocol.visibility = View.GONE
            protocolChecked = true
            binding.clPay.isEnabled = true
            binding.cbProtocol.isChecked = true
        }

        // Direct purchase mode: the result route reopens this page with fromWhere "2", the unpaid
        // order mode, and the box detail, price and recyclable goods are requested.
        if (fromWhere == "1" || fromWhere == "3") {
            val routeParams = LinkedHashMap<String, String>()
            routeParams["fromWhere"] = "2"
            processModel.setResultRoute(buildUrl("/app/CashPayOrderDetailActivity", routeParams))

            viewModel.loadBoxDetail(boxId, "boxPayDirectConfirmPage")

            binding.clCoupon.visibility =
                if (SwitchConfig.getSwitch("discountCoupon02") == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Starts with coupon id "0". If the price response carries no coupon, the priceData
            // observer then shows the empty coupon text.
            couponId = "0"
            viewModel.loadPrice(couponId)
            viewModel.loadRecycleGoods("boxPayDirectConfirmPage", boxId)
        } else {
            // Unpaid order mode: a non-numeric orderId is sent as 0.
            viewModel.loadOrderDetail(orderId.toIntOrNull() ?: 0)
        }

        // On layouts with a tvTips view, the saved confirmation flag overrides the protocol state
        // settled above, for both the checkbox and the pay button.
        if (findViewById<View>(R.id.tvTips) != null) {
            val confirmed = AppCacheSettings.getInstance().mCashPayOrderDetailActivityChecked
            binding.cbProtocol.isChecked = confirmed
            binding.clPay.isEnabled = confirmed
        }

        payTypeAdapter = PayTypeAdapter(0)
        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        binding.rvPayType.adapter = payTypeAdapter

        // 轮播图
        bannerRecyclerView =
            binding.root.findViewById(R.id.rv_pay_banner)
        // 宽度确定后再创建轮播适配器
        ViewUtil.afterMeasured(bannerRecyclerView) { view ->
            val adapter = BaseBinderAdapter()
            // BannerBinder needs the measured width of the list, so the adapter is created inside
            // the measurement callback.
            adapter.addItemBinder(BannerItem::class.java, BannerBinder(this, view.width))
            bannerAdapter = adapter
            bannerRecyclerView?.adapter = adapter
        }
        bannerRecyclerView?.adapter = bannerAdapter

        // 可回收商品列表
        goodsAdapter =
            CanRecycleGoodsAdapter { isSelected, orderNo ->
                val list = viewModel.selectedOrderNos
                // Each tick change adds the item's order number to selectedOrderNos (never twice)
                // or removes it. It then rebuilds orderNosBuilder as a comma-joined string and
                // reloads the price with coupon "0".
                if (isSelected) {
                    if (list?.contains(orderNo) == false) {
                        viewModel.selectedOrderNos?.add(orderNo)
                    }
                } else {
                    if (viewModel.selectedOrderNos?.contains(orderNo) == true) {
                        viewModel.selectedOrderNos?.remove(orderNo)
                    }
                }
                // Every number except the last gets a trailing comma, so selecting A then B gives
                // "A,B".
                val size = viewModel.selectedOrderNos?.size ?: 0
                viewModel.orderNosBuilder.clear()
                viewModel.selectedOrderNos?.forEachIndexed { index, no ->
                    if (index < size - 1) {
                        viewModel.orderNosBuilder.append(no).append(",")
                    } else {
                        viewModel.orderNosBuilder.append(no)
                    }
                }
                viewModel.loadPrice("0")
            }
        binding.clRcGoodsParent.rvRecycleGoods.apply {
            val linearLayoutManager = LinearLayoutManager(this@CashPayOrderDetailActivity)
            linearLayoutManager.isSmoothScrollbarEnabled = true
            linearLayoutManager.isAutoMeasureEnabled = true
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = linearLayoutManager
        }
        binding.clRcGoodsParent.rvRecycleGoods.adapter = goodsAdapter
        expandButton = binding.clRcGoodsParent.tvExpand
        collapseButton = binding.clRcGoodsParent.tvCollapse

        binding.clRcGoodsParent.clRecycleGoods
            .setBackgroundResource(R.drawable.shape_white_6)
        // Load more starts off. The expand handler turns it on, and the goods observer resets it
        // from hasMore after each page.
        goodsAdapter?.loadMoreModule?.isEnableLoadMore = false
        goodsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // 仅在已展开（展开按钮隐藏）时继续加载
            val expand = expandButton
            if (expand != null && expand.visibility != View.VISIBLE) {
                viewModel.loadRecycleGoods("boxPayDirectConfirmPage", boxId)
            } else {
                // While the list is collapsed, the request is closed without fetching, so the
                // single visible row does not trigger paging.
                goodsAdapter?.loadMoreModule?.isEnableLoadMore = false
                goodsAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }

        bannerCloseView =
            binding.root.findViewById(R.id.img_close_banner)

        bannerCloseView?.setSingleClick {
            // Key "200" is the same key that onResume and the banner observer check.
            LocalCache.getInstance().bannerClosedMap["200"] = true
            bannerRecyclerView?.visibility = View.GONE
            bannerCloseView?.visibility = View.GONE
        }

        footView = LayoutInflater.from(this)
            .inflate(R.layout.list_item_pay_type_foot_view, null)
        if (footView != null) {
            // The footer is added only once, right after inflation; the pay type observer later
            // only changes its visibility.
            payTypeAdapter?.setFooterView(footView!!)
        }

        // LinkMovementMethod makes links inside the formatted buyer notice text clickable.
        binding.tvBuyerReading.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBuyerReading.text =
            TextFormatter.format(
                this,
                AppConfigManager.sysConfig.purchase_buyer_reading
            )

        // Pay types and bank cards load in parallel. The bankCardList observer ignores cards until
        // payTypeTip is set, and the pay type observer requests cards again when a type 5 entry
        // exists, so cards are applied whichever load finishes first.
        viewModel.loadPayTypeList()
        viewModel.loadBankCardList()

        // The address check runs only when at least one of the two address switches is "1". Its
        // tip is shown by the checkAddress observer.
        if (AppConfigManager.sysConfig.new_yq_address_switch == "1" ||
            AppConfigManager.sysConfig.new_remote_address_switch == "1"
        ) {
            viewModel.checkUserAddress()
        }

        viewModel.loadPayConfig()
        // Must run after every view and adapter above has been created.
        initListener()
    }

    /**
     * Registers the view model observers and the app-wide bus listeners, all tied to this
     * activity's lifecycle.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Shows the rolling goods strip only when openFlag is 1 and blindBoxDetail already holds
        // at least one goods item across its groups. Otherwise the section is hidden.
        viewModel.payBoxGoods.observe(this) {
            val goodsList =
                ArrayList<GoodsBean>()

            blindBoxDetail?.groupList?.forEach { group ->
                group.goodsList?.let { goodsList.addAll(it) }
            }

            if (it.openFlag == 1 &&
                goodsList.size > 0
            ) {
                binding.clBoxGoods.visibility =
                    View.VISIBLE

                binding.tvListBottom.text =
                    it.listBoomContent
                binding.tvListTop.text =
                    it.listTopContent

                // Both adapters are created again on every emission and replace any earlier ones
                // on their lists.
                val boxGoodsAdapter =
                    PayBoxGoodsAdapter()
                binding.rvBoxGoods.apply {
                    layoutManager =
                        LooperLayoutManager(this@CashPayOrderDetailActivity)
                    adapter = boxGoodsAdapter
                }

                val userAdapter =
                    PayAvatarAdapter()
                binding.rvAvatar.apply {
                    layoutManager =
                        LinearLayoutManager(
                            this@CashPayOrderDetailActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    adapter = userAdapter
                }

                boxGoodsAdapter.setList(goodsList)
                userAdapter.setList(it.userVirtualList)
            } else {
                binding.clBoxGoods.visibility =
                    View.GONE
            }
        }
        // Stores the detail for the goods strip and fills the line price, draw count and sales
        // volume.
        viewModel.boxDetail.observe(this) {
            blindBoxDetail = it
            binding.tvLinePrice.text = "¥${it.priceData?.rmbLinePrice}"
            binding.tvDrawNum.text = "x${drawNum}"
            binding.tvSalesVolume.text = it.totalSalesVolumeStr

            // Old labels are always removed first. In the new style the label row is hidden;
            // otherwise only labels of type 2 are shown.
            binding.flLabel.removeAllViews()
            if (AppConfigManager.isNewStyle()) {
                binding.flLabel.visibility = View.GONE
            } else {
                LabelHelper.showLabels(
                    it.labelFunctionList?.filter { mark ->
                        mark.type == 2
                    },
                    binding.flLabel
                )
            }

            // In direct mode the box card is filled from this detail, and the box goods are
            // requested only now, so payBoxGoods arrives after blindBoxDetail is set.
            if (fromWhere == "1" || fromWhere == "3") {
                binding.clBoxInfo.visibility = View.VISIBLE
                binding.clOrderInfo.visibility = View.GONE
                val imgUrl = it.mainImage
                binding.ivGoods.load(imgUrl)
                binding.tvGoodsName.text = it.name

                viewModel.loadBoxGoods()
            }
        }
        // A null response hides the activity discount and both recycle texts and skips
        // calculatePayPrice, so the previous payPrice stays.
        viewModel.priceData.observe(this) {
            if (it == null) {
                binding.lcCountPrice.visibility = View.GONE
                binding.clRcGoodsParent.tvSurplusAmount.visibility = View.GONE
                binding.clRcGoodsParent.tvRecoverAmount.visibility = View.GONE
                return@observe
            }

            // Without recover data, recoverAmount goes back to "0" so calculatePayPrice subtracts
            // no recycle credit.
            if (it.recoverDataVo == null) {
                recoverAmount = "0"
                binding.clRcGoodsParent.tvSurplusAmount.visibility = View.GONE
                binding.clRcGoodsParent.tvRecoverAmount.visibility = View.GONE
            } else {
                // The credit text shows only when the amount parses to a positive number; blank or
                // unparsable values count as 0.
                if (it.recoverDataVo?.recoverAmount.isNullOrBlank()
                    || (it.recoverDataVo?.recoverAmount?.toDoubleOrNull() ?: 0.0) <= 0.0
                ) {
                    binding.clRcGoodsParent.tvRecoverAmount.visibility = View.GONE
                } else {
                    binding.clRcGoodsParent.tvRecoverAmount.visibility = View.VISIBLE
                    val price = "(可抵扣￥${
                        PriceFormatter.formatPrice(
                            it.recoverDataVo?.recoverAmount
                        )
                    })"
                    binding.clRcGoodsParent.tvRecoverAmount.text = price
                }

                recoverAmount =
                    PriceFormatter.formatPrice(it.recoverDataVo?.recoverAmount)

                // The leftover energy text follows the same rule: blank, unparsable or
                // non-positive amounts hide it.
                if (it.recoverDataVo?.surplusAmount.isNullOrBlank()
                    || (it.recoverDataVo?.surplusAmount?.toDoubleOrNull() ?: 0.0) <= 0.0
                ) {
                    binding.clRcGoodsParent.tvSurplusAmount.visibility = View.GONE
                } else {
                    binding.clRcGoodsParent.tvSurplusAmount.visibility = View.VISIBLE
                    val recoverPrice = it.recoverDataVo?.surplusAmount?.let { amount ->
                        PriceFormatter.formatPrice(amount)
                    }
                    val price = "抵扣后还可得${recoverPrice}元气石"
                    binding.clRcGoodsParent.tvSurplusAmount.text = price
                }
            }

            // 优惠券金额抵扣
            if (it.couponUserDataDto != null) {
                // A coupon returned by the server is shown in coupon colour, starts its expiry
                // countdown, and becomes the current couponId and couponAmount.
                binding.tvCouponAmount.text = "-¥${it.couponUserDataDto?.couponAmount}"
                it.couponUserDataDto?.endDate?.let { endDate -> startCouponCountDown(endDate) }
                binding.tvCouponAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_coupon
                    )
                )
                couponId = it.couponUserDataDto?.id.toString()
                couponAmount = it.couponUserDataDto?.couponAmount ?: "0"
            } else if (couponId == "0") {
                // Reached only while couponId is "0". A choice made in the web picker ("-1" or a
                // real id) keeps its own text when the response has no coupon.
                stopCouponCountDown()
                binding.tvCouponAmount.text = "暂无优惠券"
                binding.tvCouponAmount.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_999999
                    )
                )
            }

            // 活动满减优惠
            if (!it.activityDiscountPrice.isNullOrBlank() &&
                it.activityDiscountPrice != "0"
            ) {
                // Shown only when the activity discount is non-blank and not the exact string "0".
                binding.lcCountPrice.visibility = View.VISIBLE
                binding.tvActivityLabel.text = it.disActLabel
                binding.tvActivityRemark.text = it.disActLabelRemark
                binding.tvActivityDiscount.text = "-¥${it.activityDiscountPrice}"
            } else {
                binding.lcCountPrice.visibility = View.GONE
            }

            // 销售价格
            binding.tvSalePrice.text = it.rmbSalePrice?.replace(".00", "")
            // These two values drive the energy row text below and, through calculatePayPrice, the
            // deduction.
            deductPrice = it.rmbEnergyDeductPrice ?: "0"
            energyAmount = it.rmbEnergyDeductPriceShow ?: "0"

            // The energy row shows only when the displayed energy amount is not "0" and switch
            // boxPay06 is 1.
            binding.clStone.visibility = if (energyAmount != "0" &&
                SwitchConfig.getSwitch("boxPay06") == 1
            ) {
                binding.tvStone.text =
                    "可用${
                        energyAmount
                    }${getString(R.string.my_yuanqi)}抵扣¥${deductPrice}"
                View.VISIBLE
            } else {
                View.GONE
            }

            // Recalculated after every price response, so payPrice always reflects the latest
            // coupon, energy and recycle state.
            calculatePayPrice()
        }
        viewModel.checkContent
            .observe(this) {
                // Each text line is hidden when the server sends it empty.
                if (it.payTopText.isNullOrEmpty()) {
                    binding.llPayTop.visibility = View.GONE
                } else {
                    binding.llPayTop.visibility = View.VISIBLE
                    binding.tvPayTop.text = it.payTopText
                }

                if (it.payProbabilityText.isNullOrEmpty()) {
                    binding.tvProbability.visibility = View.GONE
                } else {
                    binding.tvProbability.visibility = View.VISIBLE
                    binding.tvProbability.text = it.payProbabilityText
                }
            }
        viewModel.operationDialogData.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Operation dialogs join the priority queue at priority 90, below the charge hint
                // added in onCreate at 10000.
                addPriorityDialog(
                    OperationDialog.create(it), 90, true
                )
            }
        }
        viewModel.antiAddictionInfo.observe(this) {
            // Stored for the protocol checkbox listener, with a missing value treated as 0 (not
            // locked).
            lockPayButton = it.lockPayButton ?: 0
            if (it.showBindPhone == 1) {
                BindPhoneDialog.newInstance(it.tipTextPhone)
                    .show(
                        supportFragmentManager,
                        "BindPhoneDialog"
                    )
            }
            // The identity dialog needs showBindIdentity 1, switch userLogin02 at 1, and a
            // non-null tip text.
            if (it.showBindIdentity == 1 &&
                SwitchConfig.getSwitch(
                    "userLogin02"
                ) == 1
            ) {
                it.tipTextIdentity?.let { tip ->
                    AuthDialog.newInstance(tip)
                        .show(
                            supportFragmentManager,
                            "AuthDialog"
                        )
                }
            }
            // 是否锁定支付按钮（0：不锁 1：锁）
            if (AppConfigManager.isPayLockOnly()) {
                // In pay-lock-only mode the lock can only disable the button and never enables it.
                // Otherwise the button follows both the lock and protocolChecked.
                if (it.lockPayButton == 1) {
                    binding.clPay.isEnabled = false
                }
            } else {
                binding.clPay.isEnabled =
                    (it.lockPayButton != 1) &&
                    protocolChecked
            }
        }
        viewModel.payTypeData
            .observe(this) {
                payTypeTip = it
                // The first pay type becomes the default: its type and appId are copied and row 0
                // is selected before the list is filled.
                if (!it.list.isNullOrEmpty()) {
                    payTypeList = it.list!!

                    if (payTypeList[0].type != null) {
                        payType = payTypeList[0].type!!
                        payTypeAdapter?.setSelectPosition(0)
                    }

                    if (payTypeList[0].appId != null) {
                        appId = payTypeList[0].appId!!
                    }

                    // The footer shows when showNum is below the list size. A null showNum counts
                    // as 0, so the footer then shows for any non-empty list.
                    footView?.visibility =
                        if ((it.showNum ?: 0) < payTypeList.size) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // Each type 5 entry sets smsVerify and requests the bank card list again. With
                    // several such entries, the flag from the last one stays.
                    for (bean: PayTypeBean in payTypeList) {
                        if (bean.type != null && bean.type == 5) {
                            smsVerify = bean.isSmsVerify ?: false
                            viewModel.loadBankCardList()
                        }
                    }

                    binding.rvPayType.visibility = View.VISIBLE
                    binding.tvPayEmpty.visibility = View.GONE
                    // The adapter is filled only when showNum is present. For example, 6 types
                    // with showNum 3 show 3 rows plus the expand footer.
                    if (it.showNum != null) {
                        visibleCount =
                            if (it.showNum!! > payTypeList.size) {
                                payTypeList.size
                            } else {
                                it.showNum!!
                            }
                        payTypeAdapter?.setShowNum(visibleCount)
                        payTypeAdapter?.setList(payTypeList.subList(0, visibleCount))
                    }
                } else {
                    if (!payTypeTip?.payErrTipMsg.isNullOrEmpty()) {
                        // With no pay types, the server's error message, if any, is shown in an
                        // EmptyPayDialog and the empty text replaces the list.
                        EmptyPayDialog(0, payTypeTip?.payErrTipMsg!!)
                            .show(
                                supportFragmentManager,
                                "empty_pay0"
                            )
                    }
                    binding.rvPayType.visibility = View.GONE
                    binding.tvPayEmpty.visibility = View.VISIBLE
                }
            }
        viewModel.bankCardList
            .observe(this) {
                // Rebuilds bankCardPayTypes in card order, each row labelled "name(cardNumber)"
                // and carrying the card id and phone. This happens only when cards exist and pay
                // type data has already arrived.
                if (it.isNotEmpty() && payTypeTip != null) {
                    bankCardPayTypes.clear()
                    it.forEachIndexed { index, bean ->
                        val bo =
                            PayTypeBean(
                                0,
                                "${bean.name}(${bean.cardNumber})",
                                bean.imgUrl
                            )
                        bo.bankcardId = bean.id
                        bo.userPhone = bean.phone
                        bankCardPayTypes.add(bo)

                        // The card marked detailMark 1 becomes the default on the type 5 row. If
                        // several are marked, the last one wins.
                        if (bean.detailMark != null && bean.detailMark == 1) {
                            defaultCardIndex = index
                            payTypeAdapter?.setBankCard(bean)
                            bankCardId = bean.id ?: ""
                            userPhone = bean.phone ?: ""
                        }
                        // Matches the card id from the bindBankCard event. That card is selected
                        // as type 5 payment, the id is cleared so this runs only once, and the pay
                        // button is clicked on the user's behalf.
                        if (selectedBankCardId.isNotEmpty() && bean.id == selectedBankCardId) {
                            payTypeAdapter?.selectBankCard(bean)
                            payType = 5
                            appId = ""
                            bankCardId = bean.id ?: ""
                            userPhone = bean.phone ?: ""
                            autoClickPay = true
                            selectedBankCardId = ""
                            binding.clPay.performClick()
                        }
                    }

                    // Keeps an already open picker dialog in step with the rebuilt list.
                    payTypeDialog?.setBankCardList(bankCardPayTypes)
                }
            }
        viewModel.orderCancelled.observe(this) {
            // Tells the order list to refresh before this page closes.
            LiveEventBus.get(EventKeys.refreshOrderList, Int::class.java)
                .post(1)
            finish()
        }
        // Unpaid order mode: switches to the order info layout, starts the deadline timer, locks
        // the coupon and energy controls, and takes draw settings, box id and totals from the
        // order.
        viewModel.orderDetail
            .observe(this) {
                detailOrderId = it.id.toString()
                setTitle(it.detailTitle ?: "待付款订单")

                binding.clBoxInfo.visibility = View.GONE
                binding.clOrderInfo.visibility = View.VISIBLE

                // The deadline timer starts only when the server sends both the current time and
                // the expiry time.
                if (it.currentTime != null && it.expireTime != null) {
                    startPayCountDown(
                        it.currentTime ?: "0",
                        it.expireTime ?: "0"
                    )
                }

                binding.clCoupon.isEnabled = false
                binding.clCoupon.visibility = View.GONE
                binding.lcCountPrice.visibility = View.GONE

                // The order's draw settings replace the routed ones and reach the view model
                // before the box detail load below.
                drawNum = it.orderBase?.num.toString()
                drawButtonId = it.orderBase?.drawButtonId ?: ""
                viewModel.setDrawNum(drawNum)
                viewModel.setDrawButtonId(drawButtonId)

                it.blindBoxInfo?.let { box ->
                    blindBoxPrice = box.price?.let { price -> PriceFormatter.formatPrice(price) } ?: "0"
                    binding.tvSalePrice.text = blindBoxPrice
                    deductPrice = box.deductionPrice?.let { price -> PriceFormatter.formatPrice(price) } ?: "0"
                    energyAmount = box.deductionEnergyAmount?.let { amount -> PriceFormatter.formatPrice(amount) } ?: "0"
                    boxId = box.id.toString()
                    viewModel.setBoxId(boxId)
                    // Loads box detail under the unpaid page code. Because fromWhere is not "1" or
                    // "3" here, the boxDetail observer does not show the box card or load the
                    // goods strip.
                    viewModel.loadBoxDetail(boxId, "boxUnPayPage")
                    val imgUrl = box.mainImage
                    binding.ivGoods.load(imgUrl)
                    binding.tvGoodsName.text = box.name

                    if (energyAmount != "0") {
                        binding.clStone.visibility =
                            if (SwitchConfig.getSwitch("boxPay06") == 1) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        binding.tvStone.text =
                            ("可用${
                                energyAmount
                            }${getString(R.string.my_yuanqi)}抵扣¥${
                                deductPrice
                            }")
                    } else {
                        binding.clStone.visibility = View.GONE
                    }

                    // The energy row stays visible but cannot be tapped, since the deduction is
                    // fixed by the order.
                    binding.clStone.isEnabled = false
                }

                // The activity discount row shows only when the formatted amount is not "0".
                it.orderBase?.activityDisAmount?.let { amount ->
                    if (PriceFormatter.formatPrice(amount) != "0") {
                        binding.lcCountPrice.visibility = View.VISIBLE
                        binding.tvActivityLabel.text = it.disActLabel
                        binding.tvActivityRemark.text = it.disActLabelRemark
                        binding.tvActivityDiscount.text = "-¥${amount}"
                    }
                }
                // An order coupon is shown read-only: the arrow is made invisible and the row
                // itself was disabled above.
                it.couponUserData?.couponId?.let { id ->
                    binding.clCoupon.visibility = View.VISIBLE
                    couponId = id.toInt().toString()
                    couponAmount = it.couponUserData?.couponAmount ?: "0"
                    binding.tvCouponAmount.text = "-¥${it.couponUserData?.couponAmount}"
                    binding.ivCouponArrow.visibility = View.INVISIBLE
                    binding.tvCouponAmount.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_coupon
                        )
                    )
                }
                // In this mode the pay amount comes straight from the order total.
                payPrice = PriceFormatter.formatAmount(it.totalPrice)
                binding.tvTotalPrice.text = payPrice
                val disAmt =
                    PriceFormatter.formatPrice(
                        it.orderBase?.totalDisAmount
                    )
                // The total discount line is hidden when the formatted amount is empty or "0".
                if (!disAmt.isNullOrEmpty() && disAmt != "0") {
                    binding.tvTotalDiscount.text = "共减免${disAmt}元"
                    binding.tvTotalDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvTotalDiscount.visibility = View.GONE
                }
                binding.ivStoneSelect.setImageResource(R.drawable.box_select_gray)
            }
        viewModel.checkAddress
            .observe(this) {
                // The address tip needs a successful check of type 2, the tip setting enabled, and
                // direct purchase mode. It lasts showTime, or 5 when that is missing.
                if (it.result == true) {
                    if (it.type == 2 && AppConfigManager.isShowAddressTip() &&
                        (fromWhere == "1" || fromWhere == "3")
                    ) {
                        it.message?.let { message ->
                            AddressTipHelper.show(
                                this, message,
                                it.showTime ?: 5
                            )
                        }
                    }
                }
            }
        viewModel.bannerList
            .observe(this) {
                // An empty list hides both the banner and its close icon.
                if (it.isNullOrEmpty()) {
                    bannerRecyclerView?.visibility = View.GONE
                    bannerCloseView?.visibility = View.GONE
                } else {
                    bannerAdapter?.setList(it)
                    // A banner closed earlier stays hidden. Otherwise the close icon shows only
                    // when warehouse_page_banner_switch is non-zero (a missing value counts as 0).
                    if (LocalCache.getInstance().bannerClosedMap["200"] == true) {
                        bannerRecyclerView?.visibility = View.GONE
                        bannerCloseView?.visibility = View.GONE
                    } else {
                        bannerCloseView?.visibility =
                            if ((AppConfigManager.sysConfig.warehouse_page_banner_switch ?: 0) == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        bannerRecyclerView?.visibility = View.VISIBLE
                    }
                }
            }
        viewModel.recycleGoodsList
            .observe(this) {
                if (!it.isNullOrEmpty() && it.size > 0) {
                    if (it.size > 1) {
                        collapseButton?.let { view ->
                            view.visibility =
                                if (view.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }
                        expandButton?.let { view ->
                            view.visibility =
                                if (view.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                        }
                    } else {
                        collapseButton?.visibility = View.GONE
                        expandButton?.visibility = View.GONE
                    }

                    binding.clRcGoodsParent.clRecycleGoods.visibility = View.VISIBLE
                    // pageIndex 1 counts as a fresh load: only the first item shows, at height 90,
                    // matching the collapsed state. Later pages show the whole list the view model
                    // now holds.
                    if (viewModel.pageIndex == 1) {
                        goodsAdapter?.setList(mutableListOf(it[0]))
                        val params = binding.clRcGoodsParent.rvRecycleGoods
                            .layoutParams
                        params.height = 90f.idp()
                        params.width = -1
                        binding.clRcGoodsParent.rvRecycleGoods.layoutParams = params
                    } else {
                        goodsAdapter?.setList(
                            viewModel.recycleGoodsList.value
                        )
                    }
                } else {
                    // With no recyclable goods, the whole section is hidden.
                    binding.clRcGoodsParent.clRecycleGoods.visibility = View.GONE
                }

                // Load more follows hasMore, and each emission ends any load that is in progress.
                goodsAdapter?.loadMoreModule?.isEnableLoadMore = viewModel.hasMore
                goodsAdapter?.loadMoreModule?.loadMoreComplete()
            }
        LiveEventBus.get(EventKeys.payTypeRefresh, Int::class.java)
            .observe(this) {
                // Another screen asked for the pay types to be reloaded.
                viewModel.loadPayTypeList()
            }
        LiveEventBus.get(
            EventKeys.bindBankCard,
            String::class.java
        )
            .observe(this) {
                // After a card is bound elsewhere, its id is kept and the pay types are reloaded.
                // A type 5 entry then triggers a card reload, and the card observer auto-selects
                // and pays with that card.
                selectedBankCardId = it
                viewModel.loadPayTypeList()
            }
        LiveEventBus.get(EventKeys.couponReset, String::class.java)
            .observe(this) {
                // Drops the coupon and reprices with "0", after which the priceData observer shows
                // the no-coupon text.
                couponId = "0"
                viewModel.loadPrice("0")
            }
        LiveEventBus.get(EventKeys.buffActivity, String::class.java)
            .observe(this) {
                buffActId = it
                // Stores the activity id sent with the event and immediately starts payment
                // through the process model.
                processModel.pay("256")
            }
        LiveEventBus.get<Map<String, Any?>>(EventKeys.webEvent)
            .observe(
                this
            ) {
                // Only coupon events from the web picker are handled, and an empty msg is ignored.
                if (it["eventId"] == "coupon") {
                    val couponInfo: String? =
                        it["msg"] as String?
                    if (!couponInfo.isNullOrEmpty()) {
                        val data = try {
                            JSON.parseObject(
                                couponInfo,
                                CouponInfoBean::class.java
                            )
                        } catch (e: Exception) {
                            // Unparsable JSON gives an empty bean, which takes the no-coupon
                            // branch below.
                            CouponInfoBean()
                        }

                        // A real coupon id becomes the current coupon and starts its countdown. A
                        // missing or 0 id sets couponId to "-1", which records that the user chose
                        // no coupon.
                        if (data.couponId != null && data.couponId != 0) {
                            couponId = data.couponId.toString()
                            couponAmount = data.couponAmount ?: "0"
                            binding.tvCouponAmount.text = "-¥${data.couponAmount}"
                            binding.tvCouponAmount.setTextColor(
                                resources.getColor(R.color.color_coupon)
                            )
                            data.endDate?.let { endDate -> startCouponCountDown(endDate) }
                        } else {
                            couponId = "-1"
                            couponAmount = "0"
                            // The "暂无可用" text is kept; any other text becomes "未选择" in grey.
                            if (binding.tvCouponAmount.text != "暂无可用") {
                                binding.tvCouponAmount.text = "未选择"
                                binding.tvCouponAmount.setTextColor(
                                    resources.getColor(R.color.color_999999)
                                )
                            }
                            stopCouponCountDown()
                        }

                        // Reprices with the chosen id, or with "-1" when no coupon was chosen.
                        viewModel.loadPrice(couponId)
                    }
                }
            }
    }

    /**
     * Works out payPrice from the latest priceData and stores it in payPrice, blindBoxPrice and
     * usedRecoverAmount, then switches between the zero-pay text and the price and updates the
     * discount row. For example: sale 50, energy deduction 10 with the tick on, and credit 15 give
     * 40 after energy, 15 used credit, and a payPrice of 25.
     */
    fun calculatePayPrice() {
        // Without price data nothing changes.
        val data = viewModel.priceData.value ?: return
        // The price fields must be plain numeric strings, since the BigDecimal string constructor
        // throws NumberFormatException otherwise.
        var salePrice =
            BigDecimal(data.rmbSalePrice ?: "0")
        // 卡券优惠
        val couponDeductPrice =
            BigDecimal(
                data.couponDiscountPrice ?: "0"
            )
        // 活动优惠
        var discountPrice =
            couponDeductPrice.add(
                BigDecimal(
                    data.activityDiscountPrice ?: "0"
                )
            )

        // The tick state is read from the view, so the energy click handler flips it before
        // reloading the price.
        if (binding.ivStoneSelect.isSelected) {
            // 勾选了元气值抵扣
            salePrice =
                salePrice.subtract(
                    BigDecimal(
                        data.rmbEnergyDeductPrice ?: "0"
                    )
                )
        }
        // 回收金额抵扣
        val recoverPriceValue = if (salePrice.compareTo(BigDecimal.valueOf(0L)) > 0) {
            // The used credit is the credit capped at the remaining sale price, or "0" when either
            // value is not positive. Sale 40 with credit 15 gives "15"; sale 10 with credit 15
            // gives "10".
            if (BigDecimal(recoverAmount).compareTo(
                    BigDecimal.valueOf(0L)
                ) > 0
            ) {
                if (salePrice.compareTo(
                        BigDecimal(
                            recoverAmount
                        )
                    ) >= 0
                ) {
                    recoverAmount
                } else {
                    salePrice.toString()
                }
            } else {
                "0"
            }
        } else {
            "0"
        }
        usedRecoverAmount = recoverPriceValue

        val totalPrice =
            salePrice.subtract(BigDecimal(recoverAmount))
        // Any result of zero or below becomes "0", which switches the page to the zero-pay text.
        // For example, sale 10 with credit 15 ends at "0".
        payPrice =
            if (totalPrice.compareTo(BigDecimal.valueOf(0L)) > 0) {
                PriceFormatter.formatAmount(totalPrice)
            } else {
                "0"
            }

        // The shown discount never exceeds the line price: discounts of 120 against a line price
        // of 99 display as 99.
        if (discountPrice.compareTo(BigDecimal(data.rmbLinePrice ?: "0")) > 0) {
            discountPrice =
                BigDecimal(data.rmbLinePrice ?: "0")
        }

        blindBoxPrice = payPrice

        if (payPrice == "0") {
            // The zero-pay button text comes from config and differs between the result page ("3")
            // and other entries.
            binding.tvZeroPay.text = if (fromWhere == "3") {
                AppConfigManager.sysConfig.pay_zero_result_page_button_text
            } else {
                AppConfigManager.sysConfig.pay_zero_detail_page_button_text
            }

            binding.tvZeroPay.visibility = View.VISIBLE
            binding.clPayPrice.visibility = View.GONE
        } else {
            binding.tvZeroPay.visibility = View.GONE
            binding.clPayPrice.visibility = View.VISIBLE
            binding.tvPayPrice.text = payPrice
        }

        binding.tvDiscount.text = PriceFormatter.formatAmount(discountPrice)

        // The discount label, amount and unit show together, only when the discount is above zero.
        if (discountPrice.compareTo(BigDecimal.valueOf(0L)) > 0) {
            binding.tvDiscountLabel.visibility = View.VISIBLE
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscountUnit.visibility = View.VISIBLE
        } else {
            binding.tvDiscountLabel.visibility = View.GONE
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountUnit.visibility = View.GONE
        }
    }

    /**
     * Page code for dialogs, tracking and the retain dialog: the unpaid page for "2", the direct
     * confirm page for every other value.
     */
    fun getDialogPage(): String {
        return if (fromWhere == "2") "boxUnPayPage" else "boxPayDirectConfirmPage"
    }

    fun getPageCode(): String {
        return PageCode.CASH_PAY_PAGE.code
    }

    /**
     * Back goes through the view model's retain dialog, given the box, draw and order ids. The
     * page finishes only through the callback, so the retain logic decides whether it closes.
     */
    override fun onBackPressed() {
        val common = getDialogPage()
        val prams = DialogBusinessBean()
        prams.boxId = boxId
        prams.drawType = drawNum
        prams.orderPayId = orderId
        viewModel.showRetainDialog(
            common, "back", prams
        ) {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The charge hint is queued at priority 10000 only when pay_tips_switch is "1", the mode
        // is neither "2" nor "4", and the hint is allowed.
        if (AppConfigManager.sysConfig.pay_tips_switch == "1" &&
            fromWhere != "2" && fromWhere != "4" && AppConfigManager.isShowChargeHint()
        ) {
            addPriorityDialog(
                ChargeHintDialog(),
                10000, true
            )
        }
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so their ticks stop updating the binding after the page is
        // destroyed.
        payCountDown?.cancel()
        couponCountDown?.cancel()

        // Leaving an unpaid order page refreshes the order list, since the order may have been
        // paid or changed here.
        if (fromWhere == "2") {
            LiveEventBus.get(
                EventKeys.refreshOrderList, Int::class.java
            ).post(1)
        }

        // Empties the view model's banner list, so onResume on a later visit fetches banners
        // again.
        viewModel.bannerList.value?.clear()
    }

    override fun getTAG(): String {
        return "CashPayOrderDetailActivity"
    }

    /**
     * Dark status bar icons are used only in the new style.
     */
    fun isDarkStatusBar(): Boolean {
        return AppConfigManager.isNewStyle()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cashpay_order_detail
    }

    /**
     * Hides the countdown row and stops the timer. The null-safe cancel means it can be called
     * when no timer is running.
     */
    fun stopCouponCountDown() {
        binding.llCouponCountDown.visibility = View.GONE
        couponCountDown?.cancel()
    }

    /**
     * Shows the cancelled state in place of the order and box cards and the empty pay text, and
     * stops the deadline timer.
     */
    fun showOrderCancelled() {
        binding.clOrderCancelled.visibility = View.VISIBLE
        binding.clOrderInfo.visibility = View.GONE
        binding.clBoxInfo.visibility = View.GONE
        binding.tvPayEmpty.visibility = View.GONE

        payCountDown?.cancel()
    }

    /**
     * Both arguments are numeric strings whose difference is used as milliseconds. toLong throws
     * on anything else, and a difference of exactly 0 starts no timer.
     */
    fun startPayCountDown(startTime: String, endTime: String) {
        val longMillis =
            endTime.toLong() - startTime.toLong()
        if (longMillis == 0L) {
            return
        }

        payCountDown = object : CountDownTimer(
            longMillis, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                //分钟
                val min = millisUntilFinished / (60 * 1000)
                //分钟以下的毫秒数
                val msByMin = millisUntilFinished -
                    (min * 60 * 1000)
                //把毫秒转换为秒数
                val fen = msByMin / 1000
                // The "00" pattern pads to two digits, so 5 becomes "05".
                val timeMin = DecimalFormat("00").format(min)
                val timeSec = DecimalFormat("00").format(
                    fen
                )

                val statusText = "去支付"

                binding.tvGoPay.text =
                    ("$statusText($timeMin:$timeSec)")
            }

            // When the deadline passes, the page shows the cancelled state, shows a toast,
            // refreshes the order list and closes.
            override fun onFinish() {
                showOrderCancelled()
                ToastUtils.showShort("订单已取消")

                LiveEventBus.get(EventKeys.refreshOrderList, Int::class.java)
                    .post(1)
                finish()
            }
        }
        payCountDown?.start()
    }

    fun startCouponCountDown(endTime: String) {
        // Any running coupon timer is stopped first, so only one coupon timer ever runs.
        stopCouponCountDown()
        val expireAt =
            DateChecker.toMillis(endTime)
        val leaveTimeVal =
            expireAt - System.currentTimeMillis()
        // An already expired coupon shows no countdown.
        if (leaveTimeVal <= 0L) {
            AppCore.logger.debug("优惠券已过期：$endTime")
            return
        }
        val seconds =
            AppConfigManager.sysConfig.blind_box_coupon_overdue_blink_seconds ?: 0L
        // The countdown shows only in the final window set by
        // blind_box_coupon_overdue_blink_seconds. With a setting of 3600 and 7200 seconds left it
        // is skipped, and an unset value (0) means it never shows.
        if (leaveTimeVal / 1000 > seconds) {
            AppCore.logger.debug("优惠券倒计时>${seconds}秒,不显示")
            return
        }
        binding.llCouponCountDown.visibility = View.VISIBLE
        couponCountDown = object : CountDownTimer(
            leaveTimeVal, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the seconds left into days, hours, minutes and seconds. For example,
                // 90061 seconds gives 1 day, 01 hour, 01 minute and 01 second; the day label is
                // hidden at 0.
                val totalSeconds = millisUntilFinished / 1000

                //天
                val day = totalSeconds / 86400
                if (day > 0L) {
                    binding.tvDay.visibility = View.VISIBLE
                    binding.tvDay.text = ("${day}天")
                } else {
                    binding.tvDay.visibility = View.GONE
                }

                //小时
                val hour = totalSeconds / 3600 % 24
                binding.tvHour.text = DecimalFormat("00").format(hour)

                //分钟
                val min = totalSeconds / 60 % 60
                binding.tvMinute.text = DecimalFormat("00").format(min)

                //秒
                val sec = totalSeconds % 60
                binding.tvSecond.text = DecimalFormat("00").format(sec)
            }

            // On expiry the countdown hides and a tip dialog opens; confirming clears the coupon
            // and reprices with "0".
            override fun onFinish() {
                stopCouponCountDown()
                PayTipDialog().setOnConfirm {
                    couponId = "0"
                    couponAmount = "0"
                    viewModel.loadPrice("0")
                }
                    .showDialog(this@CashPayOrderDetailActivity)
            }
        }
        couponCountDown?.start()
    }
}
