/*
 * Shows a bottom-sheet order dialog for buying a box with cash: it reads box and draw settings
 * from its arguments, asks CashPayViewModel for pay types, bank cards, address checks, box detail,
 * recyclable goods and prices, and renders each LiveData result as it arrives. Every price input
 * (coupon, energy deduction, selected recyclable goods) ends in viewModel.loadPrice, whose result
 * passes through onPriceData into refreshPriceDisplay, which sets realPrice and payPrice. Pressing
 * pay runs the agreement check, fingerprint verification and optional address dialogs before
 * submitPay builds a PayBean for PayManager. Success comes either from the PayManager callback or
 * from the payResultKey event, and both end in handlePayResult, which reports tracking, routes to
 * LuckyActivity and closes the dialog. The paying flag lets onResume pick an unfinished payment
 * back up.
 */
package com.zalrotia.mysterybox.ui.cashpay.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AMBoxCashPay
import com.zalrotia.mysterybox.bean.AMBoxPay
import com.zalrotia.mysterybox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterybox.bean.BankCardInfo
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.BlindBoxPriceBean
import com.zalrotia.mysterybox.bean.CheckContent
import com.zalrotia.mysterybox.bean.CheckUserAddressBean
import com.zalrotia.mysterybox.bean.CouponInfoBean
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.databinding.DialogBoxPayOrderBinding
import com.zalrotia.mysterybox.dialog.PurchaseInstructionsDialog
import com.zalrotia.mysterybox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterybox.dialog.SpecialAreaTipsDialog
import app.shared.core.event.EventKeys
import foundation.platform.app.util.PriceFormatter
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import app.config.navigate
import com.zalrotia.mysterybox.pay.base.model.PayBean
import com.zalrotia.mysterybox.pay.base.model.PayNewJson
import com.zalrotia.mysterybox.pay.core.PayCallback
import com.zalrotia.mysterybox.pay.core.PayManager
import app.box.core.predict.PredictHelper
import app.shared.core.util.DateChecker
import app.util.DrawTextFormatter
import app.common.base.util.TextFormatter
import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterybox.ui.cashpay.CashPayViewModel
import com.zalrotia.mysterybox.ui.cashpay.adapter.CanRecycleGoodsAdapter
import com.zalrotia.mysterybox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterybox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterybox.ui.open.LuckyActivity
import com.zalrotia.mysterybox.ui.pay.ChargeHintDialog
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterybox.util.FingerPrintUtil
import com.zalrotia.mysterybox.view.EmptyPayDialog
import core.mb.app.ui.common.tips.AddressTipHelper
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Routable by path so other screens can open it; the bundle-taking constructor lets callers pass
 * the same argument keys that initView reads.
 */
@Route(path = "/app/BoxPayOrderDialog")
class BoxPayOrderDialog() : MBBaseDialogFragment<DialogBoxPayOrderBinding>() {
    /**
     * Defaults used when the dialog has no arguments; initView overwrites them from the bundle and
     * forwards them to the view model and into the payment request.
     */
    var boxId: String = ""
    var buffActId: String? = null
    /**
     * Nullable and numeric text; submitPay parses it with a fallback of 1 when it computes the
     * tracked box price.
     */
    var drawNum: String? = "1"
    var drawType: String = "1"
    var drawButtonId: String = ""
    var itemId: String = "255"
    /**
     * The full pay-type list from the last onPayTypeTip. The adapter may hold only its first
     * showNum entries, and the footer toggle switches between the two.
     */
    var payTypeItems: List<PayTypeBean> = ArrayList()
    /**
     * Sent as json.payType and PayBean.payType. The code sets it to 5 whenever a bank card is
     * chosen, and it stays 0 when the first item has no type.
     */
    var payType: Int = 0
    var appId: String = ""
    var userPhone: String = ""
    /**
     * Bank cards reshaped into PayTypeBean rows for SelectPayTypeDialog. It is built in the same
     * order as viewModel.bankCardList, so an index picked in the dialog also indexes that list.
     */
    var payTypeList: MutableList<PayTypeBean> = ArrayList()
    var selectPayTypeDialog: SelectPayTypeDialog? = null
    /**
     * -1 means no card is marked; otherwise the index into the bank-card list of the card shown as
     * chosen in SelectPayTypeDialog.
     */
    var selectedPayIndex: Int = -1
    /**
     * Set by the bindBankCard event and cleared as soon as onBankCardList finds the matching card,
     * so each binding starts at most one automatic payment.
     */
    var selectedCardId: String = ""
    var userCardId: String = ""
    /**
     * payPrice and realPrice are both set by refreshPriceDisplay to the same formatted amount.
     * payPrice decides whether success tracking is sent and becomes PayBean.totalPrice; realPrice
     * goes into the request, the tracking data and the LuckyActivity route.
     */
    var payPrice: String = "0"
    var energyDeductShow: String = "0"
    var energyDeductAmount: String = "0"
    var realPrice: String = "0"
    /**
     * "0" means no coupon has been chosen yet and "-1" means the web picker returned no coupon;
     * any other value is a coupon id. onPriceData writes the empty-coupon text only while it is
     * still "0".
     */
    var couponId: String = "0"
    var couponAmount: String = "0"
    /**
     * Despite its name, this decides whether the agreement row is shown; when it is false the
     * agreement counts as accepted.
     */
    var showCoupon: Boolean = true
    var payButtonEnabled: Boolean = true
    /**
     * "1" starts the pay button disabled, "3" restores the cached agreement state and saves each
     * change back to it, and any other value, null included, starts it enabled.
     */
    var payButtonMode: String? = "2"
    var showNum: Int = 0
    /**
     * Copied from the anti-addiction info; any non-zero value keeps the pay button disabled when
     * the agreement box is toggled.
     */
    var lockPayButton = 0
    /**
     * Taken from isSmsVerify on type-5 pay items and passed to PayBean.
     */
    var needSmCheckPay = false
    var footerView: View? = null
    /**
     * Formatted deduction from the selected recyclable goods. refreshPriceDisplay parses it as a
     * BigDecimal, so it must stay a numeric string; recoveryDeductPrice is the part actually
     * applied and is sent with the order.
     */
    private var recoveryAmount: String = "0"
    private var recoveryDeductPrice: String = ""
    var boxDetail: BlindBoxDetailBean? = null
    private var recycleGoodsAdapter: CanRecycleGoodsAdapter? = null
    /**
     * Two toggle rows over the recyclable-goods list: collapsedPanel is visible while only the
     * first item shows, expandedPanel while the whole list shows. loadMoreGoods reads
     * collapsedPanel's visibility to tell which state is active.
     */
    private var collapsedPanel: View? = null
    private var expandedPanel: View? = null
    var payTypeTip: PayTypeTipBean? = null
    /**
     * Marks that the next submitPay follows a fresh card binding; submitPay sends it as
     * bfIsBindCardPay and resets it, so it applies to a single payment.
     */
    var bindCardPay = false

    private val payManager = PayManager()

    private val viewModel: CashPayViewModel by viewModels()

    /**
     * True from submitPay or onConfirmLoading until the cancel callback clears it; onResume uses
     * it to show loading again and resume PayManager.
     */
    var paying = false
    var payTypeAdapter: PayTypeAdapter? = null
    /**
     * At most one coupon timer runs, because startCouponCountdown cancels the previous one first
     * and onDestroy cancels it as well.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Lets a caller build the dialog with its arguments already attached; initView reads the keys
     * boxId, buffActId, drawNum, drawType, drawButtonId and itemId.
     */
    constructor(bundle: Bundle) : this() {
        arguments = bundle
    }

    override fun getLayoutId(): Int = R.layout.dialog_box_pay_order
    override fun getAnimation(): Int = R.style.recyclePop_popAnimation
    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * Fixed sheet height of 514 dp, converted through idp.
     */
    override fun getHeight(): Int = idp(514f)
    override fun cancelable(): Boolean = true

    override fun initView() {
        super.initView()
        // Missing keys fall back to the same defaults as the fields. buffActId has no default and
        // stays null.
        arguments?.let { bundle ->
            boxId = bundle.getString("boxId", "")
            buffActId = bundle.getString("buffActId")
            drawNum = bundle.getString("drawNum", "1")
            drawType = bundle.getString("drawType", "1")
            drawButtonId = bundle.getString("drawButtonId", "")
            itemId = bundle.getString("itemId", "255")
        }

        // Pushed into the view model before any of the load calls below are made.
        viewModel.setDrawButtonId(drawButtonId)
        viewModel.setBoxId(boxId)
        viewModel.setDrawNum(drawNum)
        viewModel.setDrawType(drawType)

        // 充值提示
        val syscfg = AppPrefs.sysConfig
        // The charge hint needs both the server switch set to "1" and the local preference.
        // Because it is launched in lifecycleScope, the 600 ms delay is cancelled if the dialog is
        // destroyed first.
        if (syscfg.pay_tips_switch == "1" && AppPrefs.isChargeHint) {
            lifecycleScope.launch {
                delay(600)
                ChargeHintDialog().showIn(activity)
            }
        }

        // First page of recyclable goods for this box; onGoodsList renders it, and later pages
        // come through loadMoreGoods.
        viewModel.loadRecycleGoods("boxPayDirectConfirmPage", boxId)

        // 协议校验
        syscfg.agreementProtocolCheckData?.let { data ->
            val configStr = if (activity is LuckyActivity) data.resultPagePay
            else data.detailPagePay
            // The config string depends on the host: the result-page value inside LuckyActivity,
            // the detail-page value elsewhere. An empty value keeps the agreement row and the
            // default button mode "2".
            if (configStr.isNullOrEmpty()) {
                showCoupon = true
                payButtonEnabled = true
            } else {
                // Comma-separated. For example, "1,3" shows the agreement row and uses the cached
                // agreement state, while "0" alone hides the row and leaves payButtonMode null.
                // split always returns at least one element, so cfg[0] exists.
                val cfg = configStr.split(',')
                showCoupon = cfg[0] != "0"
                payButtonMode = cfg.getOrNull(1)
            }
        }

        if (showCoupon) {
            binding.clAgreement.visibility = View.VISIBLE
            // For mode "3", the cached value lets a user who accepted once keep the pay button
            // enabled the next time this dialog opens.
            payButtonEnabled = when (payButtonMode) {
                "1" -> false
                "3" -> AppCacheSettings.instance.resultPagePayCheckedAgreement
                else -> true
            }
            // The checkbox, the pay button and the warning icon start in the same state, so the
            // first toggle of the box is consistent with what is on screen.
            binding.cbAgreement.isChecked = payButtonEnabled
            binding.clPay.isEnabled = payButtonEnabled
            binding.ivCheckTip.visibility = if (payButtonEnabled) View.GONE else View.VISIBLE
        } else {
            // With the row hidden the agreement counts as accepted, because the pay click still
            // refuses to proceed when cbAgreement is unchecked.
            binding.clAgreement.visibility = View.GONE
            binding.ivCheckTip.visibility = View.GONE
            payButtonEnabled = true
            binding.clPay.isEnabled = true
            binding.cbAgreement.isChecked = true
        }

        // 支付方式列表
        payTypeAdapter = PayTypeAdapter(0).also { adapter ->
            binding.rvPayType.layoutManager = LinearLayoutManager(activity)
            // Created with argument 0. Rows are filled later by onPayTypeTip, once pay types
            // arrive.
            binding.rvPayType.adapter = adapter
        }

        // footerView
        footerView = LayoutInflater.from(activity)
            .inflate(R.layout.list_item_pay_type_foot_view, null)?.also {
                // The footer is attached here, and initListener attaches its click. Both use the
                // null-safe footerView, so without this inflation the expand toggle would simply
                // not exist.
                payTypeAdapter?.setFooterView(it)
            }

        // Needed so that links inside the formatted buyer-reading text respond to taps.
        binding.tvBuyerReading.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBuyerReading.text = TextFormatter.format(requireActivity(), syscfg.purchase_buyer_reading)

        // API 请求
        viewModel.loadPayTypeList()

        // Also requested again for each type-5 pay item in onPayTypeTip. onBankCardList ignores
        // any result that arrives while payTypeTip is still null.
        viewModel.loadBankCardList()

        // 收货地址校验
        if (syscfg.new_yq_address_switch == "1" || syscfg.new_remote_address_switch == "1") {
            // The address check runs only when either address switch is "1". When neither is on,
            // checkAddress has no value and the pay click goes straight to submitPay.
            viewModel.checkUserAddress()
        }
        // Box detail feeds onBoxDetail, which in turn requests the box goods.
        viewModel.loadPayConfig()
        viewModel.loadBoxDetail(boxId, "boxPayDirectConfirmPage")

        // 优惠券开关
        binding.clCoupon.visibility = if (SwitchConfig.getSwitch("discountCoupon02") == 1) View.VISIBLE else View.GONE

        // Starts without a coupon; the first price load uses "0" as the coupon argument.
        couponId = "0"
        viewModel.loadPrice("0")

        // 回收商品列表
        recycleGoodsAdapter = CanRecycleGoodsAdapter { isCheck, orderNos ->
            onRecycleSelect(isCheck, orderNos)
        }
        // The list starts collapsed to a single 90 dp row (see onGoodsList), and the panels switch
        // between one row and the full list.
        binding.clRcGoodsParent.rvRecycleGoods.run {
            layoutManager = LinearLayoutManager(requireContext()).also { it.isSmoothScrollbarEnabled = true; it.isAutoMeasureEnabled = true }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = recycleGoodsAdapter
        }
        // Expected to be non-null after this point. Each panel click and loadMoreGoods use them
        // through null-safe calls.
        collapsedPanel = binding.clRcGoodsParent.llUnfold
        expandedPanel = binding.clRcGoodsParent.llFold
        binding.clRcGoodsParent.clRcGoods.setBackgroundResource(R.drawable.shape_f5f7fa_6)
        // Load-more stays off until the list is expanded, so paging happens only while all items
        // are visible.
        recycleGoodsAdapter?.loadMoreModule?.isEnableLoadMore = false
        recycleGoodsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreGoods()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Each LiveData result goes to its own handler; all are tied to this fragment's lifecycle,
        // so updates stop once it is destroyed.
        viewModel.antiAddictionInfo.observe(this) { bean -> onAntiAddiction(bean) }
        viewModel.boxDetail.observe(this) { bean -> onBoxDetail(bean) }
        viewModel.recycleGoodsList.observe(this) { goods -> onGoodsList(goods) }
        viewModel.priceData.observe(this) { price -> onPriceData(price) }
        viewModel.checkContent.observe(this) { content -> onPayProbability(content) }
        viewModel.payTypeData.observe(this) { bean -> onPayTypeTip(bean) }
        viewModel.bankCardList.observe(this) { banks -> onBankCardList(banks) }
        viewModel.checkAddress.observe(this) { bean -> onAddressCheck(bean) }

        // Bus events from other screens: pay-type refresh, card binding, coupon reset, buff
        // activity and web coupon messages.
        LiveEventBus.get(EventKeys.payTypeRefresh, Int::class.java).observe(this) { onRefreshEvent(it) }
        LiveEventBus.get(EventKeys.bindBankCard, String::class.java).observe(this) { onBankCardBound(it) }
        LiveEventBus.get(EventKeys.couponReset, String::class.java).observe(this) { onCouponReset(it) }
        LiveEventBus.get(EventKeys.buffActivity, String::class.java).observe(this) { onBuffActEvent(it) }
        LiveEventBus.get<Map<String, String?>>(EventKeys.webEvent).observe(this) { map -> onCouponEvent(map) }

        // PayManager gets a page URL with fromWhere "2" before any payment starts.
        payManager.attachPage(
            buildUrl(
                "/app/CashPayOrderDetailActivity", mapOf(
                    "fromWhere" to "2"
                )
            )
        )
        // onPaySuccess and the payResultKey event both lead to handlePayResult, so success
        // handling exists in one place.
        payManager.setCallback(object : PayCallback {
            override fun onPaySuccess(result: PayResult) {
                handlePayResult(result)
            }

            // Cancelling clears paying, so onResume will not resume the payment, and removes the
            // loading indicator shown by submitPay.
            override fun onCancel() {
                paying = false
                dismissLoading()
            }

            // Setting paying here lets onResume show loading again if the user leaves and returns
            // while the payment is still confirming.
            override fun onConfirmLoading() {
                paying = true
            }

            override fun onPayFailed() {}
        })
        // payFinishedKey only closes the dialog; payResultKey runs the full success path.
        LiveEventBus.get<PayResult>(EventKeys.payResultKey).observe(this) { onPayResult(it) }
        LiveEventBus.get<String>(EventKeys.payFinishedKey).observe(this) { onPayFinished(it) }
    }

    override fun initListener() {
        // dismissAllowingStateLoss avoids an exception when the dialog is closed after its state
        // has been saved.
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }

        // The order of checks is agreement first, then fingerprint, then the address rules, and
        // submitPay runs only after all of them pass.
        binding.clPay.setSingleClick {
            // Shows a prompt to read and accept the payment agreement, then stops without paying.
            if (!binding.cbAgreement.isChecked) { ToastUtils.show("请先阅读并同意《支付服务协议》"); return@setSingleClick }
            activity?.let {
                FingerPrintUtil.verify(it) {
                    val addressBean = viewModel.checkAddress.value
                    // Reads whatever address check last arrived. A null value, either because the
                    // check was not requested or has not returned yet, pays directly.
                    if (addressBean != null) checkAddressThenPay(addressBean, itemId) else submitPay(itemId)
                }
            }
        }

        binding.clCoupon.setSingleClick {
            // Opens the coupon picker with the current coupon and draw settings, so the picker can
            // mark the coupon currently applied.
            buildUrl(
                "/app/SelectPayCouponDialog", mutableMapOf(
                    "couponId" to couponId,
                    "boxId" to boxId,
                    "drawType" to drawType,
                    "drawNum" to drawNum.toString(),
                    "drawButtonId" to drawButtonId,
                )
            ).navigate()
        }

        // refreshPriceDisplay reads ivEnergyCheck.isSelected, so the selection is flipped before
        // the price reload; the current couponId is kept.
        binding.clEnergyDeduct.setSingleClick {
            binding.ivEnergyCheck.isSelected = !binding.ivEnergyCheck.isSelected
            viewModel.setUseEnergy(binding.ivEnergyCheck.isSelected)
            viewModel.loadPrice(couponId)
        }

        binding.tvTips.setSingleClick { }

        // The pay button needs both the ticked box and lockPayButton == 0. Unticking shows the
        // warning icon; in mode "3" the resulting button state is cached.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.clPay.isEnabled = isChecked && (lockPayButton == 0)
            if (payButtonMode == "3") AppCacheSettings.instance.resultPagePayCheckedAgreement = binding.clPay.isEnabled
            binding.ivCheckTip.visibility = if (isChecked) View.GONE else View.VISIBLE
        }

        // Toggles the list between all items and the first showNum items and flips the arrow to
        // match.
        footerView?.setSingleClick {
            payTypeAdapter?.run {
                setExpand(!isExpand())
                val iv = footerView?.findViewById<ImageView>(R.id.iv)
                if (isExpand()) {
                    setList(payTypeItems)
                    iv?.setImageResource(R.drawable.order_arrow_up)
                } else {
                    iv?.setImageResource(R.drawable.order_arrow_down)
                    // showNum is clamped to the list size in onPayTypeTip, so subList stays in
                    // range. While showNum is still 0, the collapsed list is empty.
                    setList(payTypeItems.subList(0, showNum))
                }
            }
        }

        // Picks a pay type from the visible rows. The bank-card fields are refreshed only for type
        // 5 and otherwise keep their last values.
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.getItem(position)?.let { item ->
                payType = item.type ?: 0
                appId = item.appId ?: ""
                payTypeAdapter?.setSelectPosition(position)
                if (item.type == 5) {
                    userCardId = payTypeAdapter?.getBankCard()?.id ?: ""
                    userPhone = payTypeAdapter?.getBankCard()?.phone ?: ""
                }
            }
        }

        // The exchange button inside a row opens SelectPayTypeDialog to switch bank cards.
        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.view_exchange) {
                // The dialog is kept in selectPayTypeDialog so that onBankCardList can push a
                // refreshed card list into it while it is open.
                selectPayTypeDialog = SelectPayTypeDialog.newInstance(payTypeList)
                selectPayTypeDialog?.let { dialog ->
                    dialog.setPayPrice(realPrice)
                    dialog.setOnSelectListener { index ->
                        selectedPayIndex = index
                        // The picked index reads viewModel.bankCardList directly; this works
                        // because payTypeList was built in that list's order.
                        payTypeAdapter?.setBankCard(viewModel.bankCardList.value?.get(index))
                        payTypeAdapter?.getBankCard()?.let { info ->
                            payType = 5; appId = ""
                            payTypeAdapter?.selectBankCard(info)
                            userCardId = info.id ?: ""
                            userPhone = info.phone ?: ""
                        }
                    }
                    // Pre-selects the card marked by onBankCardList or by an earlier pick; -1
                    // means none.
                    dialog.setSelectIndex(selectedPayIndex)
                    dialog.showIn(activity)
                }
            }
        }

        // Expanding enables load-more, shows every loaded item and sizes the list by count: 98 dp
        // for one, 194 dp for two, 258 dp for three or more.
        collapsedPanel?.setSingleClick {
            recycleGoodsAdapter?.loadMoreModule?.isEnableLoadMore = true
            collapsedPanel?.visibility = View.GONE
            expandedPanel?.visibility = View.VISIBLE
            recycleGoodsAdapter?.setList(viewModel.recycleGoodsList.value)
            val layoutParams = binding.clRcGoodsParent.rvRecycleGoods.layoutParams
            // -1 is the match-parent width for layout params.
            layoutParams.width = -1
            viewModel.recycleGoodsList.value?.let { value ->
                if (value.size == 1) {
                    layoutParams.height = idp(98f)
                } else if (value.size == 2) {
                    layoutParams.height = idp(194f)
                } else if (value.size >= 3) {
                    layoutParams.height = idp(258f)
                }
                binding.clRcGoodsParent.rvRecycleGoods.layoutParams = layoutParams
            }
        }

        // Collapsing disables load-more and shows only the first loaded item in a 90 dp row.
        expandedPanel?.setSingleClick {
            recycleGoodsAdapter?.loadMoreModule?.isEnableLoadMore = false
            collapsedPanel?.visibility = View.VISIBLE
            expandedPanel?.visibility = View.GONE
            viewModel.recycleGoodsList.value?.let { recycleGoodsAdapter?.setList(mutableListOf(it[0])) }
            val layoutParams = binding.clRcGoodsParent.rvRecycleGoods.layoutParams
            layoutParams.height = idp(90f)
            layoutParams.width = -1
            binding.clRcGoodsParent.rvRecycleGoods.layoutParams = layoutParams
        }
    }

    /**
     * When collapsedPanel is hidden, the list is expanded and the next page is requested. When it
     * is shown, or when panels are missing, loading is turned off and the pending load is marked
     * complete.
     */
    private fun loadMoreGoods() {
        // 展开状态下继续加载回收商品，收起状态下结束加载
        if (collapsedPanel != null && collapsedPanel?.visibility != View.VISIBLE) {
            viewModel.loadRecycleGoods("boxPayDirectConfirmPage", boxId)
            return
        }
        recycleGoodsAdapter?.loadMoreModule?.isEnableLoadMore = false
        recycleGoodsAdapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * Keeps viewModel.selectedOrderNos free of duplicates, then rebuilds orderNosBuilder as a
     * comma-joined list. For example, A then B gives "A,B"; unticking A leaves "B".
     */
    private fun onRecycleSelect(isCheck: Boolean, orderNos: String) {
        if (isCheck) {
            if (viewModel.selectedOrderNos?.contains(orderNos) == false) viewModel.selectedOrderNos?.add(orderNos)
        } else {
            if (viewModel.selectedOrderNos?.contains(orderNos) == true) viewModel.selectedOrderNos?.remove(orderNos)
        }
        // The builder is cleared first so that the joined string always reflects the current set
        // and is never appended to an older one.
        viewModel.orderNosBuilder.clear()
        val size = viewModel.selectedOrderNos?.size ?: 0
        viewModel.selectedOrderNos?.forEachIndexed { index, id ->
            if (index < size - 1) viewModel.orderNosBuilder.append(id).append(",")
            else viewModel.orderNosBuilder.append(id)
        }
        // Reloads prices with "0" as the coupon argument rather than the current couponId, so the
        // new recovery deduction is priced in.
        viewModel.loadPrice("0")
    }

    // ========== 提交支付 ==========

    fun submitPay(itemId: String) {
        // Loading and the paying flag are set before the request, so the cancel callback or
        // onResume can undo or restore them.
        showLoading("支付处理中")
        paying = true

        // Request fields come from the dialog's current state. userCouponId is the couponId
        // string, which may be "0" or "-1".
        val json = PayNewJson()
        json.currencyType = "1"
        json.orderType = "2"
        json.orderPayType = "2"
        json.source = "盲盒购买支付"
        json.id = ""
        json.payType = payType.toString()
        json.openId = appId
        json.buffActId = buffActId
        json.productId = boxId
        json.productNum = drawNum
        json.userCardId = userCardId
        json.userCouponId = couponId
        json.drawButtonId = drawButtonId

        // The box price for tracking uses drawNum parsed as an integer, with 1 when it is null or
        // not numeric.
        val tracking = AMBoxCashPay().apply {
            this.item_id = itemId
            this.box_id = boxDetail?.id.toString()
            this.box_price = boxDetail?.boxPrice(drawNum?.toIntOrNull() ?: 1)
            this.recharge_way = payType.toString()
            this.box_pay_type = 1
            this.draw_num = drawNum
            // The energy deduction amount goes into the request only when the energy box is
            // ticked; otherwise only the tracking records a discount of "0".
            if (binding.ivEnergyCheck.isSelected) {
                json.deductionEnergyAmount = energyDeductAmount
                this.discount_amount = energyDeductAmount
            } else {
                this.discount_amount = "0"
            }
            this.coupon_amount = couponAmount
            this.box_price_real = realPrice
            this.recharge_amount = realPrice
        }
        TrackingReporter.reportCashPay(tracking)

        // realPrice is the amount after energy and recovery deductions, as computed by
        // refreshPriceDisplay.
        json.price = realPrice
        json.source = "现金购买盲盒"
        // bindCardPay is consumed here, so only the payment started right after a card binding is
        // flagged as a bind-card payment.
        if (bindCardPay) { json.bfIsBindCardPay = 1; payManager.setBindCard(true); bindCardPay = false }
        else { json.bfIsBindCardPay = 0; payManager.setBindCard(false) }
        // The joined recyclable order numbers from onRecycleSelect, sent with the part of the
        // deduction actually applied.
        json.recoveryOrderNos = viewModel.orderNosBuilder.toString()
        json.recoveryDeductionPrice = recoveryDeductPrice

        // PayBean carries the pay type, app id, SMS flag, phone and total, plus the request as a
        // JSONObject.
        val bean = PayBean().apply {
            newPay = true
            this.payType = this@BoxPayOrderDialog.payType
            this.appId = this@BoxPayOrderDialog.appId
            this.needSmCheckPay = this@BoxPayOrderDialog.needSmCheckPay
            userPhone = this@BoxPayOrderDialog.userPhone
            totalPrice = payPrice
            orderId = ""
            // Serialising to a string and parsing back turns PayNewJson into a fastjson JSONObject
            // with the same fields.
            requestJson = JSONObject.parseObject(JSON.toJSONString(json))
        }
        // The pay request is started before the manager is attached to the activity.
        payManager.startPay(bean)
        payManager.attach(activity)
    }

    // ========== 支付回调处理 ==========

    private fun handlePayResult(result: PayResult) {
        // 支付成功处理
        payManager.resetPayState(null, null)
        // Clears the loading indicator that submitPay showed, then confirms success with a toast.
        dismissLoading()
        ToastUtils.show("支付成功")
        // Matches the discount sent in submitPay: the energy amount only when the energy box is
        // ticked.
        val discount = if (binding.ivEnergyCheck.isSelected) energyDeductAmount else "0"

        // Purchase tracking is sent only when payPrice is above zero, so free orders are not
        // reported here.
        if (payPrice.toFloat() > 0) {
            val pay = AMBoxPay().apply {
                this.box_id = boxId
                this.order_no = result.orderNos
                this.box_price = boxDetail?.priceData?.rmbLinePrice
                this.menu_id = DrawTextFormatter.instance.getString("menuId")
                this.box_label = DrawTextFormatter.instance.getString("labelType")
                this.item_id = "20"
                this.predict_status = PredictHelper.getPredictStatus()
                this.discount_amount = discount
                this.box_recovery_type = AppPrefs.recycleType.toString()
                this.box_pay_type = "1"
                this.recharge_way = this@BoxPayOrderDialog.payType.toString()
                this.recharge_amount = realPrice
                this.buff_rate = PredictHelper.getBuffRate()
                this.draw_num = drawNum
                this.draw_num_choice = boxDetail?.choiceDrawNum
                this.coupon_amount = couponAmount
            }
            TrackingReporter.trackBoxPay(pay)
        }

        // Passes the order numbers and the paid amounts to LuckyActivity; a null orderNos becomes
        // an empty string.
        val map = mutableMapOf(
            "goodsId" to boxId,
            "orderNos" to (result.orderNos ?: ""),
            "drawButtonId" to drawButtonId,
            "itemId" to "20",
            "realPrice" to realPrice,
            "payType" to payType.toString(),
            "discountAmount" to discount,
            "couponAmount" to couponAmount
        )
        // Marks the current activity's intent before routing, then routes and dismisses.
        activity?.intent?.putExtra("clearExtendParam", false)
        Router.route(buildUrl("/app/LuckyActivity", map))
        dismissAllowingStateLoss()
        // When the dialog was opened from a LuckyActivity, that activity is finished so that the
        // newly routed one takes its place.
        if (activity is LuckyActivity) activity?.finish()
    }

    // ========== UI 更新 ==========

    private fun cancelCountdown() {
        // Hides the countdown row and stops the timer. It can be called safely when no timer
        // exists.
        binding.llCouponCountdown.visibility = View.GONE
        countdownTimer?.cancel()
    }

    // ========== LiveData 回调 ==========

    private fun onAntiAddiction(bean: AntiAddictionInfoBean) {
        // A null lockPayButton is stored as 0, which leaves the checkbox listener free to enable
        // the button.
        lockPayButton = bean.lockPayButton ?: 0
        // The bind-phone prompt and the identity prompt can both appear; the identity prompt also
        // needs the userLogin02 switch and a tip text.
        if (bean.showBindPhone == 1) BindPhoneDialog.newInstance(bean.tipTextPhone).showIn(activity)
        if (bean.showBindIdentity == 1 && SwitchConfig.getSwitch("userLogin02") == 1) {
            bean.tipTextIdentity?.let { AuthDialog.newInstance(it).showIn(activity) }
        }
        // The pay button stays enabled only if it is not locked and the agreement rules left it
        // enabled.
        binding.clPay.setEnabled(bean.lockPayButton != 1 && payButtonEnabled)
    }

    /**
     * Stores the detail used later for tracking and fills the header, then requests the box goods.
     */
    private fun onBoxDetail(bean: BlindBoxDetailBean) {
        boxDetail = bean
        binding.tvLinePrice.text = "¥${boxDetail?.priceData?.rmbLinePrice}"
        binding.tvDrawNum.text = drawNum
        binding.tvSalesVolume.text = bean.totalSalesVolumeStr
        binding.ivGoods.load(boxDetail?.mainImage)
        binding.tvGoodsName.text = boxDetail?.name
        viewModel.loadBoxGoods()
    }

    /**
     * The isNullOrEmpty test already covers size zero. For more than one item, each panel keeps
     * its current visibility; with one item both are hidden because there is nothing to expand.
     */
    private fun onGoodsList(goods: List<OrderBean.Order>?) {
        if (!goods.isNullOrEmpty() && goods.size > 0) {
            if (goods.size > 1) {
                expandedPanel?.visibility = if (expandedPanel?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                collapsedPanel?.visibility = if (collapsedPanel?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            } else {
                expandedPanel?.visibility = View.GONE
                collapsedPanel?.visibility = View.GONE
            }
            binding.clRcGoodsParent.clRcGoods.visibility = View.VISIBLE
            // On the first page only the first item is shown in the collapsed 90 dp row. Later
            // pages show the whole loaded list, because they arrive only while the list is
            // expanded.
            if (viewModel.pageIndex == 1) {
                recycleGoodsAdapter?.setList(mutableListOf(goods[0]))
                val lp = binding.clRcGoodsParent.rvRecycleGoods.layoutParams
                lp.height = idp(90f)
                lp.width = -1
                binding.clRcGoodsParent.rvRecycleGoods.layoutParams = lp
            } else {
                recycleGoodsAdapter?.setList(viewModel.recycleGoodsList.value)
            }
        } else {
            binding.clRcGoodsParent.clRcGoods.visibility = View.GONE
        }
        // hasMore decides whether paging continues; the pending load-more is always marked
        // complete.
        recycleGoodsAdapter?.loadMoreModule?.isEnableLoadMore = viewModel.hasMore
        recycleGoodsAdapter?.loadMoreModule?.loadMoreComplete()
    }

    private fun onPriceData(bean: BlindBoxPriceBean?) {
        // With no price data only the activity discount row is hidden, and the displayed price
        // keeps its last value.
        if (bean == null) {
            binding.clActivityDiscount.visibility = View.GONE
            return
        }

        // 回收相关
        if (bean.recoverDataVo == null) {
            // No recovery data means no deduction, so refreshPriceDisplay subtracts zero.
            recoveryAmount = "0"
            binding.clRcGoodsParent.tvSurplusAmount.visibility = View.GONE
            binding.clRcGoodsParent.tvRecoverAmount.visibility = View.GONE
        } else {
            // The deduction label appears only when the amount parses to a number above zero;
            // blank or unparsable values hide it.
            if (!bean.recoverDataVo?.recoverAmount.isNullOrBlank() && (bean.recoverDataVo?.recoverAmount?.toDoubleOrNull() ?: 0.0) > 0) {
                binding.clRcGoodsParent.tvRecoverAmount.visibility = View.VISIBLE
                binding.clRcGoodsParent.tvRecoverAmount.text = "(可抵扣￥${PriceFormatter.formatAmount(bean.recoverDataVo?.recoverAmount)})"
            } else {
                binding.clRcGoodsParent.tvRecoverAmount.visibility = View.GONE
            }
            // Stored even when the label is hidden, so refreshPriceDisplay always uses the latest
            // server figure.
            recoveryAmount = PriceFormatter.formatAmount(bean.recoverDataVo?.recoverAmount)
            // Shows how much remains as energy stones after the deduction, again only for a
            // positive parsable amount.
            if (!bean.recoverDataVo?.surplusAmount.isNullOrBlank() && (bean.recoverDataVo?.surplusAmount?.toDoubleOrNull() ?: 0.0) > 0) {
                binding.clRcGoodsParent.tvSurplusAmount.visibility = View.VISIBLE
                binding.clRcGoodsParent.tvSurplusAmount.text = "抵扣后还可得${bean.recoverDataVo?.surplusAmount?.let { PriceFormatter.formatAmount(it) }}元气石"
            } else {
                binding.clRcGoodsParent.tvSurplusAmount.visibility = View.GONE
            }
        }

        // 优惠券
        if (bean.couponUserDataDto != null) {
            // A coupon from the server replaces the current one and starts its expiry countdown
            // when it has an end date.
            binding.tvCoupon.text = "-¥${bean.couponUserDataDto?.couponAmount}"
            bean.couponUserDataDto?.endDate?.let {
                startCouponCountdown(it)
            }
            binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_coupon))
            // Adopts the server's coupon, so later price reloads and submitPay use it.
            couponId = bean.couponUserDataDto?.id.toString()
            couponAmount = bean.couponUserDataDto?.couponAmount ?: "0"
        } else if (couponId == "0") {
            cancelCountdown()
            binding.tvCoupon.text = "暂无优惠券"
            binding.tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
        }

        // 活动立减
        val activityDiscountPrice = bean.activityDiscountPrice
        // Shown only for a non-blank value other than "0"; the row carries a label, a remark and
        // the amount.
        if (!activityDiscountPrice.isNullOrBlank() && activityDiscountPrice != "0") {
            binding.clActivityDiscount.visibility = View.VISIBLE
            binding.tvActivityLabel.text = bean.disActLabel
            binding.tvActivityRemark.text = bean.disActLabelRemark
            binding.tvActivityDiscount.text = "-¥${activityDiscountPrice}"
        } else {
            binding.clActivityDiscount.visibility = View.GONE
        }

        // 抵扣
        energyDeductAmount = bean.rmbEnergyDeductPrice ?: "0"
        // The energy row needs a show value other than "0" and the boxPay06 switch set to 1; the
        // text is updated only when the row is shown.
        energyDeductShow = bean.rmbEnergyDeductPriceShow ?: "0"
        val showEnergyDeduct = energyDeductShow != "0" && SwitchConfig.getSwitch("boxPay06") == 1
        if (showEnergyDeduct) {
            binding.tvEnergyDeduct.text = "可用${energyDeductShow}${getString(R.string.my_yuanqi)}抵扣¥${energyDeductAmount}"
        }
        binding.clEnergyDeduct.visibility = if (showEnergyDeduct) View.VISIBLE else View.GONE

        // Always recomputes the total from viewModel.priceData rather than from the bean argument.
        refreshPriceDisplay()
    }

    /**
     * Computes the payable amount. Sale price minus the energy deduction (when ticked) gives
     * yuanPrice; the recovery amount is capped at yuanPrice; the rest becomes realPrice and
     * payPrice, never below "0".
     */
    fun refreshPriceDisplay() {
        // Returns when no price has been loaded yet, leaving realPrice and payPrice at their last
        // values.
        val data = viewModel.priceData.value ?: return
        // Missing prices count as "0". The BigDecimal constructor throws on non-numeric text, so
        // the server fields must be numeric strings.
        var yuanPrice = BigDecimal(data.rmbSalePrice ?: "0")
        // Coupon and activity discounts are added together only for the "total discount" label;
        // they are not subtracted from the payable amount here.
        var offerPrice = BigDecimal(data.couponDiscountPrice ?: "0").add(BigDecimal(data.activityDiscountPrice ?: "0"))
        if (binding.ivEnergyCheck.isSelected) {
            yuanPrice = yuanPrice.subtract(BigDecimal(data.rmbEnergyDeductPrice ?: "0"))
        }

        // Example: yuanPrice 25 and recoveryAmount 10 give recoveryDeductPrice "10". With
        // recoveryAmount 40 it becomes "25", because only what is left to pay can be deducted.
        // When yuanPrice is not above zero, nothing is deducted.
        recoveryDeductPrice = if (yuanPrice > BigDecimal.valueOf(0)) {
            if (BigDecimal(recoveryAmount) > BigDecimal.valueOf(0)) {
                if (yuanPrice >= BigDecimal(recoveryAmount)) recoveryAmount else yuanPrice.toString()
            } else "0"
        } else "0"

        // 25 - 10 = 15 gives a formatted 15; 25 - 40 = -15 gives "0".
        val c = yuanPrice.subtract(BigDecimal(recoveryAmount))
        realPrice = if (c > BigDecimal.valueOf(0)) PriceFormatter.format(c) else "0"

        // The shown discount is capped at the line price, so the label never claims more off than
        // the box costs.
        if (offerPrice > BigDecimal(data.rmbLinePrice ?: "0")) {
            offerPrice = BigDecimal(data.rmbLinePrice ?: "0")
        }

        // Both prices hold the same value after each recompute.
        payPrice = realPrice
        binding.tvRealPrice.text = realPrice

        if (offerPrice > BigDecimal.valueOf(0)) {
            binding.tvTotalDiscount.text = "（共减免${PriceFormatter.format(offerPrice)}元）"
            binding.tvTotalDiscount.visibility = View.VISIBLE
        } else {
            binding.tvTotalDiscount.visibility = View.GONE
        }

        // A zero total swaps the price for a configured button text, chosen by host just like the
        // agreement config.
        if (realPrice == "0") {
            binding.tvZeroPay.text = if (activity is LuckyActivity) {
                AppPrefs.sysConfig.pay_zero_result_page_button_text
            } else {
                AppPrefs.sysConfig.pay_zero_detail_page_button_text
            }
            binding.tvZeroPay.visibility = View.VISIBLE
            binding.llRealPrice.visibility = View.GONE
        } else {
            binding.tvZeroPay.visibility = View.GONE
            binding.llRealPrice.visibility = View.VISIBLE
            binding.tvRealPrice.text = realPrice
        }
    }

    /**
     * The probability text line is hidden when the text is empty.
     */
    private fun onPayProbability(content: CheckContent) {
        if (content.payProbabilityText.isNullOrEmpty()) {
            binding.tvPayProbability.visibility = View.GONE
        } else {
            binding.tvPayProbability.visibility = View.VISIBLE
            binding.tvPayProbability.text = content.payProbabilityText
        }
    }

    /**
     * Stores the tip bean, which also gates onBankCardList, then fills the pay-type list and
     * selects its first item.
     */
    private fun onPayTypeTip(bean: PayTypeTipBean) {
        payTypeTip = bean
        if (!bean.list.isNullOrEmpty()) {
            payTypeItems = bean.list!!
            // Defaults the selection to the first item; a null type or appId leaves the previous
            // value.
            payTypeItems[0].type?.let { payType = it; payTypeAdapter?.setSelectPosition(0) }
            payTypeItems[0].appId?.let { appId = it }
            // The expand footer appears only when more items exist than showNum (null counts as
            // 0).
            footerView?.visibility = if ((bean.showNum ?: 0) >= payTypeItems.size) View.GONE else View.VISIBLE
            // For each type-5 item, the SMS flag is taken from that item and bank cards are
            // requested again; with several such items the last one's flag wins.
            for (item in payTypeItems) {
                if (item.type != 5) continue
                needSmCheckPay = item.isSmsVerify ?: false
                viewModel.loadBankCardList()
            }
            binding.rvPayType.visibility = View.VISIBLE
            binding.tvPayTypeEmpty.visibility = View.GONE

            // A null showNum returns here, before the adapter gets any rows from this call.
            var showNumVal = bean.showNum ?: return
            // Example: 5 items with showNum 3 show three rows and the footer; showNum 8 is clamped
            // to 5 and the footer is hidden.
            if (showNumVal > payTypeItems.size) showNumVal = payTypeItems.size
            showNum = showNumVal
            payTypeAdapter?.setShowNum(showNum)
            payTypeAdapter?.setList(payTypeItems.subList(0, showNum))
        } else {
            // 显示空提示
            payTypeTip?.payErrTipMsg?.takeIf { it.isNotEmpty() }?.let { msg ->
                EmptyPayDialog(0, msg).show(childFragmentManager, "empty_pay0")
            }
            // No pay types: the list is replaced by the empty text, and the agreement warning icon
            // is hidden as well.
            binding.rvPayType.visibility = View.GONE
            binding.tvPayTypeEmpty.visibility = View.VISIBLE
            binding.ivCheckTip.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the card rows from scratch on every load, so repeated loads do not duplicate them.
     */
    private fun onBankCardList(banks: List<BankCardInfo>) {
        // Requires payTypeTip so that card selection happens only after pay types exist; an empty
        // list leaves the old rows.
        if (banks.isNotEmpty() && payTypeTip != null) {
            payTypeList.clear()
            banks.forEachIndexed { index, bank ->
                val card = PayTypeBean(0, "${bank.name}(${bank.cardNumber})", bank.imgUrl).also {
                    it.bankcardId = bank.id
                    it.userPhone = bank.phone
                }
                payTypeList.add(card)
                // A card with detailMark 1 becomes the shown card; if several are marked, the last
                // one wins.
                if (bank.detailMark == 1) {
                    selectedPayIndex = index
                    payTypeAdapter?.setBankCard(bank)
                    userCardId = bank.id ?: ""
                    userPhone = bank.phone ?: ""
                }
                // A card matching selectedCardId (set by the bindBankCard event) is selected and
                // payment starts at once through the normal click path, so the agreement and
                // fingerprint checks still apply.
                if (selectedCardId.isNotEmpty() && bank.id == selectedCardId) {
                    payTypeAdapter?.selectBankCard(bank)
                    payType = 5; appId = ""
                    userCardId = bank.id ?: ""
                    userPhone = bank.phone ?: ""
                    bindCardPay = true
                    selectedCardId = ""
                    binding.clPay.performClick()
                }
            }
            // Refreshes an open card picker with the new rows.
            selectPayTypeDialog?.setBankCardList(payTypeList)
        }
    }

    /**
     * Shows only the tip case (type 2, with the local preference on); type 1 is handled at pay
     * time by checkAddressThenPay.
     */
    private fun onAddressCheck(bean: CheckUserAddressBean) {
        if (bean.result == true && bean.type == 2 && AppPrefs.isEpidemicAreaTip) {
            bean.message?.let {
                // Assumes the host is an AppCompatActivity; the tip stays for showTime, default 5.
                AddressTipHelper.show(activity as AppCompatActivity, it, bean.showTime ?: 5)
            }
        }
    }

    /**
     * Type 1 with a true result adds extra steps before paying; any other result pays at once.
     */
    fun checkAddressThenPay(addressBean: CheckUserAddressBean, itemId: String) {
        if (addressBean.result == true && addressBean.type == 1) {
            // The special-area dialog records the user's choice through setUseType: confirm sends
            // "1" and then pays, cancel sends "2" and does not pay.
            if (addressBean.isShowMessage == true) {
                SpecialAreaTipsDialog.newInstance(addressBean.message)
                    .setConfirm { viewModel.setUseType("1") { submitPay(itemId) } }
                    .setCancel { viewModel.setUseType("2") { } }
                    .showIn(activity)
            } else {
                // Without the message dialog, payment needs isCanPay. The purchase-instructions
                // dialog is shown first only when that preference is on; otherwise the server
                // message is shown as a toast.
                if (addressBean.canPayResultVo?.isCanPay == true) {
                    if (AppPrefs.isPurchaseInstructions) {
                        PurchaseInstructionsDialog.newInstance(addressBean.canPayResultVo?.message)
                            .setConfirm { submitPay(itemId) }.showIn(activity)
                    } else submitPay(itemId)
                } else ToastUtils.show(addressBean.canPayResultVo?.message)
            }
        } else submitPay(itemId)
    }

    // ========== 事件回调 ==========

    private fun onRefreshEvent(refresh: Int?) { viewModel.loadPayTypeList() }

    /**
     * The bindBankCard event carries a card id, which the next bank-card load uses to select that
     * card and pay.
     */
    private fun onBankCardBound(cardId: String) { this.selectedCardId = cardId; viewModel.loadPayTypeList() }

    /**
     * The incoming id is ignored; the coupon is cleared to "0" and prices reload without a coupon.
     */
    private fun onCouponReset(couponId: String) { this.couponId = "0"; viewModel.loadPrice("0") }

    /**
     * Stores the activity id from the event and pays at once with item id "256", without the
     * agreement or fingerprint checks that the pay button performs.
     */
    private fun onBuffActEvent(buffActId: String) { this.buffActId = buffActId; submitPay("256") }

    /**
     * Handles web messages of the form eventId "coupon" with a JSON msg; anything else is ignored.
     */
    private fun onCouponEvent(data: Map<String, String?>) {
        // Both the event id and a non-empty msg are required before parsing.
        if (data["eventId"] != "coupon" || data["msg"].isNullOrEmpty()) return
        // A malformed msg yields an empty CouponInfoBean, which the code below treats as "no
        // coupon".
        val bean = try { JSON.parseObject(data["msg"], CouponInfoBean::class.java) } catch (_: Exception) { CouponInfoBean() }

        // A non-zero id applies the coupon and its countdown; zero or null clears it to "-1".
        if (bean.couponId != null && bean.couponId != 0) {
            couponId = bean.couponId.toString()
            couponAmount = bean.couponAmount ?: "0"
            binding.tvCoupon.text = "-¥${bean.couponAmount}"
            binding.tvCoupon.setTextColor(resources.getColor(R.color.color_coupon))
            bean.endDate?.let { startCouponCountdown(it) }
        } else {
            couponId = "-1"
            couponAmount = "0"
            // The "no coupon" text is kept when no coupons exist; otherwise the row shows "not
            // selected".
            if (binding.tvCoupon.text != "暂无优惠券") {
                binding.tvCoupon.text = "未选择"
                binding.tvCoupon.setTextColor(resources.getColor(R.color.color_999999))
            }
            cancelCountdown()
        }
        // Reloads prices with the new couponId, which may be "-1".
        viewModel.loadPrice(couponId)
    }

    /**
     * Same handling as the PayManager success callback.
     */
    private fun onPayResult(result: PayResult) { handlePayResult(result) }

    /**
     * Closes the loading indicator and the dialog without the success steps.
     */
    private fun onPayFinished(msg: String?) {
        dismissLoading()
        dismissAllowingStateLoss()
    }

    // ========== 优惠券倒计时 ==========

    fun startCouponCountdown(endDate: String) {
        // Any previous timer is stopped first, so at most one runs.
        cancelCountdown()
        // Milliseconds until the coupon's end date; an already expired coupon shows no countdown.
        val diff = DateChecker.toMillis(endDate) - System.currentTimeMillis()
        // Stops when the coupon has already expired.
        if (diff <= 0) return
        // 剩余时间超过配置的秒数时不显示倒计时
        val overdueBlink = AppPrefs.sysConfig.blind_box_coupon_overdue_blink_seconds ?: 0L
        // Shown only within the configured window. With 120 s configured, 300 s left hides the
        // countdown while 90 s shows it; with no config, only the final second is shown.
        if (diff / 1000 > overdueBlink) return

        // The countdown row becomes visible only once all the checks above have passed.
        binding.llCouponCountdown.visibility = View.VISIBLE
        // Ticks every second for the remaining time.
        countdownTimer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives 3725 s, 0 days (label hidden), "01", "02", "05".
                val seconds = millisUntilFinished / 1000
                val days = seconds / (24 * 3600)
                if (days > 0) { binding.tvCountdownDay.visibility = View.VISIBLE; binding.tvCountdownDay.text = "${days}天" } else binding.tvCountdownDay.visibility = View.GONE
                // Hours are taken modulo 24 because full days have their own label.
                binding.tvCountdownHour.text = DecimalFormat("00").format((seconds / 3600) % 24)
                binding.tvCountdownMinute.text = DecimalFormat("00").format((seconds / 60) % 60)
                binding.tvCountdownSecond.text = DecimalFormat("00").format(seconds % 60)
            }
            override fun onFinish() {
                // On expiry the row is hidden before the expiry tip dialog appears.
                cancelCountdown()
                // On expiry the user is told, and the price is refreshed without a coupon ("0")
                // once they respond.
                PayTipDialog()
                    .setOnConfirm { viewModel.loadPrice("0") }
                    .showIn(activity)
            }
        }
        // The timer starts only after it has been stored, so cancelCountdown can stop it.
        countdownTimer?.start()
    }

    /**
     * Stops the timer so its callbacks do not touch views after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    /**
     * Returning while a payment is in progress shows loading again and lets PayManager continue.
     */
    override fun onResume() {
        super.onResume()
        // Only a payment that is still marked in progress is resumed.
        if (paying) {
            showLoading("支付处理中")
            payManager.resume()
        }
    }
}
