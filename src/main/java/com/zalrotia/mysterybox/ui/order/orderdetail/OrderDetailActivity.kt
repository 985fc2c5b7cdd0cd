/*
 * Shows an order, or a checkout page before the order exists, and drives its payment channel,
 * delivery address, free-shipping card and price text from view-model LiveData and app-wide
 * LiveEventBus events. initView wires the adapters and click listeners, registers the bus
 * observers and requests the order detail. The observers in initViewObservable then react as order
 * detail, pay types, bank cards, addresses and recalculated prices arrive, and several of them
 * start further loads. Price state lives in string fields shared by those observers,
 * refreshPriceUi and updatePriceDisplay, so whichever observer writes last decides the amount
 * shown. orderType "0", "1" or "2", together with the order's own type code 4, picks the layout,
 * the back behaviour and where the screen goes after payment.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.CountDownTimer
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AMSecondLevel
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.AvailableFreeShipCardBeen
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.bean.PayTypeBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.bean.ProNum
import com.zalrotia.mysterybox.bean.WaitGetFreeShipping
import com.zalrotia.mysterybox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterybox.dialog.CommonDialog
import com.zalrotia.mysterybox.dialog.PropsCardDialog
import com.zalrotia.mysterybox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.ext.formateTotalDecimalStr
import com.zalrotia.mysterybox.manager.AppManager
import app.box.core.utils.DialogHelper
import app.config.AppPrefs
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import com.zalrotia.mysterybox.manager.openH5
import com.zalrotia.mysterybox.manager.trackExposure
import app.box.core.service.CustomerService
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.order.StorageCategory
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterybox.util.ClipboardUtils
import com.zalrotia.mysterybox.util.TimeUtils
import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.view.EmptyPayDialog
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * initView builds this same route path into the payment callback URL, so the callback reopens this
 * screen.
 */
@Route(path = "/app/OrderDetailActivity")
class OrderDetailActivity : MBBaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    /**
     * Holds every pay channel but shows only the first visiblePayTypeCount rows until the footer
     * view expands it.
     */
    private var payTypeAdapter: PayTypeAdapter? = null
    var footView: View? = null
    /**
     * Currently selected payment channel type. It starts at 2, is replaced by the first channel's
     * type when pay types arrive and by the type of a tapped row, and is set to 5 on the bank-card
     * paths, which also clear payAppId and fill bankCardId and bankPhone.
     */
    var payType = 2
    var payAppId = ""
    /**
     * Id of the delivery address as text, where "0" means none. It goes to the view model as
     * toIntOrNull() ?: 0 or toInt(), and the three-item free-shipping tip is shown only when it is
     * not "0".
     */
    var addressId = "0"
    /**
     * Set to true only on the passive bank-card path in the bankCardList observer, just before the
     * pay button is clicked from code.
     */
    var autoPay = false
    /**
     * Copied from the isSmsVerify flag of a type 5 channel; stays false when the channel list has
     * no type 5 entry.
     */
    var smsVerify = false
    var bankCardId: String = ""
    var bankPhone: String = ""
    var payTypeTip: PayTypeTipBean? = null
    /**
     * False until the first onResume has run, so the address reload in onResume skips the resume
     * that follows creation.
     */
    private var hasResumed = false

    var orderDetail: OrderDetailBean? = null
    /**
     * The loaded order's type. A value of 4 hides the address block, skips the address reload in
     * onResume, changes the back route and switches the post-payment flow to the storeHome tab.
     */
    var orderTypeCode: Int? = null
    var expressDesc: String? = null
    /**
     * Prop id of the free-shipping card in use, or 0 for none. The card page opened from
     * clRootParcelCard receives it in its URL.
     */
    var chooseId = 0

    /**
     * "待处理" adds fromType=3 to the payment callback URL and makes a successful payment post a
     * consume event. Both "待处理" and "商品直购" also pick the text shown for a zero price.
     */
    @Autowired(name = "fromWhere")
    @JvmField
    var fromWhere: String = ""

    /**
     * "0" shows a read-only order, "1" an unpaid order with a countdown, "2" a checkout where the
     * address can be picked. Many checks call toInt() on it directly.
     */
    @Autowired(name = "orderType")
    @JvmField
    var orderType: String = "0"

    /**
     * Must be numeric for the payment callback URL to be built. Blank or "0" counts as no order
     * yet in the currency "2" price branch and in the classic-skin colour branch for orderType 2.
     */
    @Autowired(name = "id")
    @JvmField
    var orderId: String = "0"

    /**
     * A blank value shows a placeholder order number with the copy icon hidden. bindOrderDetail
     * overwrites it with the loaded order's numbers.
     */
    @Autowired(name = "orderNos")
    @JvmField
    var orderNos: String? = ""

    @Autowired(name = "goodsType")
    @JvmField
    var goodsType: String? = "1"

    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: String? = ""

    @Autowired(name = "goodsNum")
    @JvmField
    var goodsNum: String? = ""

    @Autowired(name = "sub_goods_id")
    @JvmField
    var subGoodsId: String? = ""

    @Autowired(name = "sub_amount")
    @JvmField
    var subAmount: String? = ""

    @Autowired(name = "goods_id")
    @JvmField
    var torderGoodId: String? = ""

    @Autowired(name = "order_Nos")
    @JvmField
    var torderNos: String? = ""

    @Autowired(name = "goods_Type")
    @JvmField
    var torderType: String? = ""

    /**
     * "2" makes the freight the payable amount and shows the energy row. For any orderType other
     * than 2, the order observer replaces it with the order's own currencyType.
     */
    @Autowired(name = "currencyType")
    @JvmField
    var currencyType: String? = "0"

    @Autowired(name = "orderTime")
    @JvmField
    var orderTime: String? = ""

    @Autowired(name = "fromType")
    @JvmField
    var fromType: String? = "0"

    // 订单状态
    @Autowired(name = "orderStatus")
    @JvmField
    var orderStatus: String? = ""

    /**
     * "1" keeps the guess-you-like section hidden even when setGuessLikeVisible(true) is called.
     */
    @Autowired(name = "modifyAccount")
    @JvmField
    var modifyAccount: String? = "0"

    /**
     * Formatted amount strings that several observers share, where the exact text "0" means
     * nothing to pay. defaultTotalPrice and defaultExpressCost are copies taken in refreshPriceUi,
     * so that dropping a free-shipping card can restore the amounts the card set to "0".
     */
    var totalPrice = ""
    var defaultTotalPrice = ""
    var expressCost = ""
    var defaultExpressCost = ""
    var energyAmount = ""
    /**
     * Amount subtracted in getPayableAmount. It stays "0" unless the energy checkbox is ticked or
     * a price recalculation writes a deduction.
     */
    var energyAmountDeduct = "0"
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lists the order lines. A tap on a row's error hint opens a dialog with that row's abnormal
     * message, and a tap on the row routes to its linkUrl, or to "" when linkUrl is null.
     */
    val orderItemAdapter = OrderDetailAdapter().apply {
        setOnItemChildClickListener { _, childView, position ->
            if (childView.id == R.id.tv_order_error_hint) {
                val abnormalDialogMessage = data[position].orderAbnormalDialogMessage
                if (abnormalDialogMessage != null) {
                    OrderHintDialog.newInstance(abnormalDialogMessage).show(this@OrderDetailActivity)
                }
            }
        }

        setOnItemClickListener { _, _, position ->
            val url = data[position].linkUrl
            Router.route(url ?: "")
        }
    }

    //选择银行卡id
    var selectedBankCardId: String = ""

    //银行卡列表
    val bankPayTypes: MutableList<PayTypeBean> = ArrayList()

    /**
     * Full channel list from the latest payTypeTip. The adapter receives either all of it or its
     * first visiblePayTypeCount entries.
     */
    var payTypeList: List<PayTypeBean> = ArrayList()
    /**
     * Index of the chosen card, or -1 for none. The same index is used for bankPayTypes and for
     * viewModel.bankCardList, which the bankCardList observer fills in the same order.
     */
    var selectedIndex = -1
    /**
     * True only until the first onResume has passed it to refreshOnResume.
     */
    private var firstLoad = true

    var selectPayTypeDialog: SelectPayTypeDialog? = null
    /**
     * The smaller of showNum and the channel count. For example, showNum 3 with 5 channels gives 3
     * rows and a visible expand footer.
     */
    var visiblePayTypeCount = 0
    private var blindBoxListAdapter: BlindBoxListAdapter2? = null
    private val payProcessModel = PayProcessModel()

    /**
     * Builds the lists and the static order-number and time text, registers the bus listeners,
     * then asks for the order detail and the page data. Everything else waits for the LiveData
     * observers.
     */
    override fun initView() {
        super.initView()
        binding.rvOrderDetail.layoutManager = LinearLayoutManager(this)
        orderItemAdapter.mType = orderType
        orderItemAdapter.mCurrencyType = currencyType
        binding.rvOrderDetail.adapter = orderItemAdapter

        binding.rvPayType.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        payTypeAdapter = PayTypeAdapter(0)
        binding.rvPayType.adapter = payTypeAdapter
        //底部视图
        footView = LayoutInflater.from(this).inflate(R.layout.list_item_pay_type_foot_view, null)
        footView?.let {
            payTypeAdapter?.setFooterView(it)
        }

        // Until the order loads, a blank orderNos shows the ready_send_tip string with the copy
        // icon invisible. bindOrderDetail replaces both once the order carries orderNos.
        binding.tvOrderNoValue.text =
            if (orderNos.isNullOrBlank()) ResourceUtils.getStringResource(R.string.ready_send_tip) else orderNos.toString()
        binding.ivCopyOrderNoValue.visibility =
            if (orderNos.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        binding.tvOrderTime.text = orderTime
        payProcessModel.bind(this, binding, viewModel)
        // The callback URL is built only when orderId parses as an integer, and payProcessModel
        // receives it only for orderType "2". For example, fromWhere "待处理" gives parameters
        // orderType=1 and fromType=3; the URL carries no order id.
        if (orderId.toIntOrNull() != null) {
            val param = mutableMapOf("orderType" to "1")
            if (fromWhere == "待处理") {
                param["fromType"] = "3"
            }
            val callBackUrl = "/app/OrderDetailActivity".buildUrl(param)
            if (orderType == "2") {
                payProcessModel.setCallBackUrl(callBackUrl)
            }
        }
        observeLiveEvents()
        // A non-numeric orderId is sent as null. addressId is still "0" here, so the first request
        // has no address.
        viewModel.getOrderDetail(
            orderId.toIntOrNull(),
            orderNos,
            goodsId,
            goodsNum,
            addressId.toIntOrNull() ?: 0,
            currencyType
        )

        viewModel.requestPageData(OrderDetailActivity::class.java.simpleName)

        bindClickListeners()
        // Only orderType 0, or an orderType that does not parse, starts with the guess-you-like
        // section shown.
        if ((orderType.toIntOrNull() ?: 0) == 0) {
            setGuessLikeVisible(true)
        } else {
            setGuessLikeVisible(false)
        }

        // For unpaid orders, the label in front of the paid amount depends on the skin: classic,
        // compose or any other.
        if (orderType == "1") {
            if (AppManager.isClassicSkin()) {
                binding.tvActuallyPayLabel.text = "合计 "
            } else if (AppManager.isComposeSkin()) {
                binding.tvActuallyPayLabel.text = "实付"
            } else {
                binding.tvActuallyPayLabel.text = "实付: "
            }
        }
    }

    fun bindClickListeners() {
        binding.llFreightInfo.setSingleClick {
            showFreightDialog()
        }

        binding.tvFreight.setSingleClick {
            showFreightDialog()
        }

        // Opens the explanation dialog only when the latest pay-type tips carry a non-empty
        // payErrExplainMsg.
        binding.ivOrderInfoIconQuestion.setSingleClick {
            if (payTypeTip != null && !payTypeTip?.payErrExplainMsg.isNullOrEmpty()) {
                EmptyPayDialog(1, payTypeTip?.payErrExplainMsg!!).show(
                    supportFragmentManager,
                    "empty_pay1"
                )
            }
        }

        binding.ivCopyOrderNoValue.setSingleClick {
            ClipboardUtils.copyText(binding.tvOrderNoValue.text.toString())
        }

        binding.tvCancel.setOnClickListener {
            // The gentle skin swaps the wording of both buttons. Confirming calls cancelOrder, and
            // the cancelResult observer then posts a refresh and closes the screen.
            DialogHelper.showConfirmDialog(
                this,
                "确定取消订单？",
                if (AppManager.isGentleSkin()) "我再想想" else "取消",
                if (AppManager.isGentleSkin()) "去意已决" else "确定",
                object : DialogHelper.DialogListener {
                    override fun onClick(dialog: AlertDialog?, v: View?) {
                        viewModel.cancelOrder(orderId)
                    }
                },
                null
            )
        }

        // 立即添加地址
        binding.llEmptyAddressView.setOnClickListener {
            // Opens the address editor with an empty id and isDel "0". A picked address comes back
            // through the ADDRESS_SELECTED event.
            Router.route(
                "/app/AddressEditActivity".buildUrl(
                    mutableMapOf(
                        "id" to "",
                        "isDel" to "0"
                    )
                )
            )
        }

        binding.ivBack.setSingleClick {
            onBackPressed()
        }

        // 联系客服
        binding.tvKefu.setSingleClick {
            // Starts the chat with the order number as the opening text when one is known,
            // otherwise with "", and reports the page with that order number.
            val content = if (orderNos.isNullOrBlank()) "" else "订单号：$orderNos"
            CustomerService.startChat(content)
            TrackingReporter.reportPage(getPageName(), this::class.java.simpleName, orderNo = orderNos)
        }

        // Flips the adapter's expand flag, then shows either the full list or its first
        // visiblePayTypeCount rows and swaps the arrow. For example, 5 channels with showNum 2
        // shows 2 collapsed and 5 expanded.
        footView?.setOnClickListener {
            payTypeAdapter?.let {
                it.setExpand(!it.isExpand())
                val img = footView?.findViewById<ImageView>(R.id.iv)
                if (it.isExpand()) {
                    payTypeAdapter?.setList(payTypeList)
                    img?.setImageResource(R.drawable.order_arrow_up)
                } else {
                    img?.setImageResource(R.drawable.order_arrow_down)
                    payTypeAdapter?.setList(payTypeList.subList(0, visiblePayTypeCount))
                }
            }
        }

        // A tapped row becomes the payment choice. A null row is ignored, and a null type or appId
        // falls back to 0 or "".
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.run {
                val payType = (getItem(position) as PayTypeBean?) ?: return@setOnItemClickListener
                this@OrderDetailActivity.payType = payType.type ?: 0
                this@OrderDetailActivity.payAppId = payType.appId ?: ""
                payTypeAdapter?.setSelectPosition(position)
                // Only a type 5 row reads the bank card the adapter holds. Tapping any other
                // channel leaves bankCardId and bankPhone as they were.
                if (payType.type == 5) {
                    //主动选择
                    bankCardId = payTypeAdapter?.getBankCard()?.id ?: ""
                    bankPhone = payTypeAdapter?.getBankCard()?.phone ?: ""
                }
            }
        }

        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.view_exchange -> {
                    // Builds the card picker from bankPayTypes. In currency "2" the price shown is
                    // the freight; otherwise it is totalPrice.
                    selectPayTypeDialog = SelectPayTypeDialog.newInstance(bankPayTypes)
                    selectPayTypeDialog?.let { dialog ->
                        dialog.setPayPrice(if (currencyType == "2") {
                            expressCost
                        } else {
                            totalPrice
                        })
                        dialog.setOnSelectListener { index ->
                            selectedIndex = index
                            // The dialog index is used against viewModel.bankCardList. This works
                            // because the bankCardList observer builds bankPayTypes from that list
                            // in the same order.
                            payTypeAdapter?.setBankCard(
                                viewModel.bankCardList.value?.get(
                                    index
                                )
                            )
                            //被动选择
                            val bankCard = payTypeAdapter?.getBankCard()
                            if (bankCard != null) {
                                payType = 5
                                payAppId = ""
                                payTypeAdapter?.selectBankCard(bankCard)
                                bankCardId = bankCard.id ?: ""
                                bankPhone = bankCard.phone ?: ""
                            }
                        }
                        // Preselects the card last chosen, or the one marked detailMark 1; -1
                        // selects none.
                        dialog.setSelectIndex(selectedIndex)
                        dialog.showDialog(this)
                    }
                }
            }
        }

        // 修改信息
        binding.tvModifyAddress.setSingleClick {
            // Opens address modification for this order, passing orderNos as "" when it is null.
            val param = mutableMapOf(
                "id" to orderId,
                "orderNos" to (orderNos ?: "")
            )
            val callBackUrl = "/app/AddressModifyActivity".buildUrl(param)
            Router.route(callBackUrl)
        }

        binding.tvLookDelivery.setSingleClick {
            val param = mutableMapOf(
                "id" to orderId
            )
            val callBackUrl = "/app/ExpressInfoListActivity".buildUrl(param)
            Router.route(callBackUrl)
        }
        // Ticking takes the deduction from the last recalculated price, and unticking sets it to
        // "0"; both then redraw the payable amount. For example, total 30 with deduction 5 shows
        // 25 ticked and 30 unticked.
        binding.ivEnergyDeductCheckbox.setOnClickListener {
            if (it.isSelected) {
                energyAmountDeduct = "0"
                it.isSelected = false
            } else {
                energyAmountDeduct =
                    viewModel.recalculatePriceData
                        .value?.energyAmountDeduct?.formateTotalDecimalStr().toString()
                it.isSelected = true
            }
            updatePriceDisplay(getPayableAmount())
        }
    }

    /**
     * Shows the section only when asked to and modifyAccount is not "1"; otherwise both the list
     * and its title are GONE.
     */
    fun setGuessLikeVisible(params: Boolean) {
        if (params && modifyAccount != "1") {
            binding.rvGuessYouLike.visibility = View.VISIBLE
            binding.tvGuessLike.visibility = View.VISIBLE
        } else {
            binding.rvGuessYouLike.visibility = View.GONE
            binding.tvGuessLike.visibility = View.GONE
        }
    }

    /**
     * Subtracts the deduction from the total with BigDecimal and formats the result. For example,
     * "25.50" minus "3" gives 22.50 before formateTotalDecimalStr turns it into display text.
     */
    fun getPayableAmount(): String {
        return BigDecimal(totalPrice).subtract(BigDecimal(energyAmountDeduct)).formateTotalDecimalStr()
    }

    /**
     * True only when the energy row is visible and ticked, so a stale tick on a hidden row does
     * not count.
     */
    fun isEnergyDeductChecked(): Boolean {
        return binding.clStone.visibility == View.VISIBLE &&
                binding.ivEnergyDeductCheckbox.isSelected
    }

    /**
     * getPageTrackName depends on the loaded order's type, which is why the order observer calls
     * this only after data arrives.
     */
    fun trackPage() {
        currentPageCode = getPageTrackName()
        viewModel.trackPageView(currentPageCode)
    }

    /**
     * Request 1023 returns a picked contact. Its display name and number are read and the number
     * is written to etPhone; any exception shows the "获取联系人失败" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1023 && data != null) {
            try {
                var phoneInfo: String? = null
                val uri = data.data
                var phoneName: String? = null

                //解析通讯录
                var cursor: Cursor? = null
                if (uri != null) {
                    cursor = contentResolver.query(
                        uri, arrayOf(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        ), null, null, null
                    )
                }
                // When the cursor has several rows, the last one wins.
                while (cursor!!.moveToNext()) {
                    phoneName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    phoneInfo =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                cursor.close()

                // Dashes first become spaces, then every space is removed. For example, "12-34 56"
                // becomes "12 34 56" and then "123456".
                phoneInfo = phoneInfo?.replace("-".toRegex(), " ")
                phoneInfo = phoneInfo?.replace(" ".toRegex(), "")
                binding.etPhone.setText(phoneInfo)

            } catch (e: Exception) {
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    //返回处理退出
    override fun onBackPressed() {
        // The tracking name is recomputed so the business dialog receives the page code that
        // matches the current order type.
        currentPageCode = getPageTrackName()
        // orderType "1" and "2" show a business dialog keyed by "back" and leave only from its
        // callback. A type 4 unpaid order also clears every activity except MainActivity and opens
        // the goods order list. Other order types go back directly.
        if (orderType == "1") {
            if (viewModel.orderDetailData.value?.type != 4) {
                viewModel.showBusinessDialog(currentPageCode, "back", DialogBusinessBean().apply { orderPayId = this@OrderDetailActivity.orderId }) {
                    finish()
                }
            } else {
                viewModel.showBusinessDialog(currentPageCode, "back", DialogBusinessBean().apply { orderPayId = this@OrderDetailActivity.orderId }) {
                    ActivityManager.finishActivityExcept(MainActivity::class.java.simpleName)
                    Router.route("/app/GoodsOrder".buildUrl())
                    finish()
                }
            }
        } else if (orderType == "2") {
            viewModel.showBusinessDialog(currentPageCode, "back", DialogBusinessBean().apply {
                goodsId = this@OrderDetailActivity.goodsId
                quantity = this@OrderDetailActivity.goodsNum
                orderNos = this@OrderDetailActivity.orderNos
            }) {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks do not keep writing to the views of a destroyed screen.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads addresses only when coming back to an orderType 2 checkout whose address block
        // is hidden, for an order that is not type 4 and on a resume after the first, for example
        // after adding an address.
        if (binding.llAddress.visibility == View.GONE && (orderType.toIntOrNull() ?: 0) == 2 && hasResumed && orderTypeCode != 4) {
            viewModel.loadAddressList()
        }
        hasResumed = true
        // firstLoad is true on the first call only, so the view model can tell the initial resume
        // from later ones.
        viewModel.refreshOnResume(firstLoad)
        firstLoad = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun getPageName(): String {
        return "订单详情"
    }

    override fun refreshPage() {
        super.refreshPage()
    }

    override fun enableTrack(): Boolean {
        return true
    }

    override fun getTrackClassName(): String {
        return "OrderDetailActivity"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getPageTrackName(): String {
        // Maps the order to a tracking name. For example, orderType "1" with type 4 gives
        // "cjUnPayPage" and with an unknown type gives "expressUnPayPage"; orderType "2" gives
        // "mallPayConfirmPage" while orderNos is blank.
        return when (orderType) {
            "1" -> when (viewModel.orderDetailData.value?.type) {
                1 -> "goodsUnPayPage"
                3, 2 -> "expressUnPayPage"
                4 -> "cjUnPayPage"
                else -> "expressUnPayPage"
            }

            "2" -> if (orderNos.isNullOrBlank()) {
                "mallPayConfirmPage"
            } else {
                "applyPayConfirmPage"
            }

            else -> "applyPayConfirmPage"
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A non-empty operation list is queued as a priority dialog with weight 90; an empty list
        // shows nothing.
        viewModel.operationDialogData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // 创建并显示弹窗
                addPriorityDialog(
                    OperationDialog.newInstance(list),
                    90
                )
            }
        }
        //刷新
        LiveEventBus.get(LiveEventBusKey.REFRESH_ORDER_DETAIL, Int::class.java)
            .observe(this) {
                // This refresh reloads only the pay channels, not the order itself.
                viewModel.loadPayTypes()
            }
        //刷新
        LiveEventBus.get(LiveEventBusKey.BANKCARD_CHOICE, String::class.java)
            .observe(this) {
                // The remembered card id is matched once the reloaded channels trigger
                // loadBankCards. The bankCardList observer then selects that card and clicks pay
                // from code.
                selectedBankCardId = it
                viewModel.loadPayTypes()
            }

        viewModel.payTypeTipData.observe(this) {
            // Kept whole so the explanation and error dialogs can read their messages later, even
            // when the list is empty.
            payTypeTip = it
            //支付渠道数据初始化
            if (!it.list.isNullOrEmpty()) {
                payTypeList = it.list!!
                // The first channel becomes the default choice; a null type or appId leaves the
                // previous value.
                if (payTypeList[0].type != null) {
                    payType = payTypeList[0].type!!
                }
                if (payTypeList[0].appId != null) {
                    payAppId = payTypeList[0].appId!!
                }
                // The expand footer is visible only when showNum is below the channel count, and a
                // null showNum counts as 0.
                footView?.visibility =
                    if ((it.showNum ?: 0) >= payTypeList.size) View.GONE else View.VISIBLE
                //如果支付渠道列表里有银行卡支付
                payTypeList.forEach {
                    // Each type 5 channel sets the SMS flag and requests bank cards, whose
                    // observer builds the card picker.
                    if (it.type == 5) {
                        //认证开关
                        smsVerify = it.isSmsVerify ?: false
                        viewModel.loadBankCards()
                    }
                }
                //显示支付渠道
                binding.rvPayType.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.GONE
                // With a null showNum, neither visiblePayTypeCount nor the adapter list is
                // updated.
                it.showNum?.let { showNum ->
                    visiblePayTypeCount =
                        if (showNum > payTypeList.size) payTypeList.size else showNum
                    payTypeAdapter?.setShowNum(visiblePayTypeCount)
                    payTypeAdapter?.setList(payTypeList.subList(0, visiblePayTypeCount))
                }
            } else {
                //没有支付渠道不显示
                binding.rvPayType.visibility = View.GONE
                //免运费时不显示空支付提示
                if (orderDetail != null) {
                    // Free freight is detected numerically. For example, 0.00 strips to 0 and
                    // prints as "0", so the empty-channel notice and dialog are skipped.
                    val freightFree = orderDetail!!.expressCost?.stripTrailingZeros()
                        ?.toPlainString() == "0"
                    if (freightFree) {
                        binding.viewEmpty.visibility = View.GONE
                        return@observe
                    }
                }
                binding.viewEmpty.visibility = View.VISIBLE
                // With no channels and freight that is not free, the inline empty view is shown,
                // plus the error dialog when a payErrTipMsg exists.
                if (payTypeTip != null && !payTypeTip?.payErrTipMsg.isNullOrEmpty()) {
                    EmptyPayDialog(0, payTypeTip?.payErrTipMsg!!).show(
                        supportFragmentManager,
                        "empty_pay0"
                    )
                }
            }
        }

        // Each order load records the type and freight description, fills the header and address,
        // stores the amounts and redraws prices. For non-zero orderType it also reloads pay
        // channels, and for orderType 2 it reloads addresses.
        viewModel.orderDetailData
            .observe(this) { order: OrderDetailBean ->
                trackPage()
                orderTypeCode = order.type
                expressDesc = order.expressDesc
                bindOrderDetail(order)
                binding.tvDetailTitle.text = order.detailTitle
                binding.tvModifyAddress.visibility =
                    if (orderStatus == "3") View.VISIBLE else View.GONE
                binding.flLookDelivery.visibility =
                    if (orderStatus == "4") View.VISIBLE else View.GONE
                // The order's currency replaces the route value, except on the orderType 2
                // checkout, where the route value is kept.
                if ((orderType.toIntOrNull() ?: 0) != 2) {
                    order.orderBase?.currencyType?.let {
                        currencyType = it.toInt().toString()
                    }
                    orderItemAdapter.mCurrencyType = currencyType
                }
                orderDetail = order
                if (orderType != "0") {
                    viewModel.loadPayTypes()
                }
                // Read-only and unpaid orders take the receiver and addressId from the order
                // itself rather than from the address list.
                if (orderType.toInt() == 0 || orderType.toInt() == 1) {
                    binding.tvName.text = order.receiverName
                    binding.tvPhone.text = order.receiverPhone
                    binding.tvAddress.text = order.receiverDetailAddress
                    binding.ivDefaultAddress.visibility =
                        if (order.defaultAddr == "1") View.VISIBLE else View.GONE

                    if (!TextUtils.isEmpty(order.note)) {
                        binding.etMessage.setText(order.note)
                    }
                    addressId = order.addressId.toString()

                    // 倒计时
                    if (orderType.toInt() == 1 && order.currentTime != null && order.expireTime != null) {
                        startCountdown(order.currentTime ?: "0", order.expireTime ?: "0")
                    }
                    if (orderType.toInt() == 0) {
                        // Read-only orders hide an empty note and hide the whole address block
                        // when there is no receiver name.
                        if (TextUtils.isEmpty(order.note)) {
                            binding.llMessage.visibility = View.GONE
                        }
                        //没有地址的时候，隐藏地址栏
                        if (TextUtils.isEmpty(order.receiverName)) {
                            binding.llAddress.visibility = View.GONE
                        }
                    }
                }
                if (order.type != null && order.type == 4) {
                    binding.llAddress.visibility = View.GONE
                    binding.flAddressView.visibility = View.GONE
                }
                // Null amounts become "0". refreshPriceUi then copies them into the default
                // fields.
                totalPrice = order.totalPrice?.formateTotalDecimalStr() ?: "0"
                expressCost = order.expressCost?.formateTotalDecimalStr() ?: "0"
                energyAmount = order.energyAmount?.formateTotalDecimalStr() ?: "0"
                refreshPriceUi()
                orderItemAdapter.setList(order.list)
                val totalQty = order.list?.size ?: 0
                binding.tvUseShappingCard.visibility =
                    if (totalQty < 3 && expressCost == "0" && orderType.toInt() != 2 && (order.freeExpressPropId ?: 0) > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // 3件包邮
                if (totalQty >= 3 && expressCost == "0" && orderType.toInt() != 0 && addressId != "0") {
                    binding.llBatchShippingTips.visibility = View.VISIBLE
                    binding.clRootParcelCard.tag = "3件包邮"
                } else {
                    binding.llBatchShippingTips.visibility = View.GONE
                    binding.clRootParcelCard.tag = null
                }

                binding.tvProductListTitle.text = "商品列表(共${totalQty}件产品)"
                if (orderType.toInt() == 2) {
                    // The address observer then fills the address and asks for a price
                    // recalculation with the chosen id.
                    viewModel.loadAddressList()
                }
            }

        viewModel.cancelResult.observe(this) {
            // Tells the order list to refresh before this screen closes.
            LiveEventBus.get(LiveEventBusKey.REFRESH_ORDER_REQUEST, Int::class.java)
                .post(1)
            finish()
        }

        viewModel.recalculatePriceData.observe(this) {
            // A recalculation overwrites all four amounts, including the deduction, and recomputes
            // the three-item tag from the adapter's item count.
            totalPrice = it.totalPrice?.formateTotalDecimalStr() ?: "0"
            energyAmount = it.energyAmount?.formateTotalDecimalStr() ?: "0"
            expressCost = it.expressCost?.formateTotalDecimalStr() ?: "0"
            energyAmountDeduct = it.energyAmountDeduct?.formateTotalDecimalStr() ?: "0"
            binding.llBatchShippingTips.visibility =
                if (orderItemAdapter.itemCount >= 3 && expressCost == "0" && orderType.toInt() != 0 && addressId != "0") {
                    binding.clRootParcelCard.tag = "3件包邮"
                    View.VISIBLE
                } else {
                    binding.clRootParcelCard.tag = null
                    View.GONE
                }
            //抵扣金额不为0且开关打开才显示
            binding.clStone.visibility =
                if (energyAmountDeduct != "0" && SwitchConfig.getSwitch("goodsDeductSwitch") == 1) {
                    binding.tvEnergyDeduct.text =
                        "可用" + it.showEnergyAmountDeduct + getString(R.string.my_yuanqi) + "抵扣" + "¥" + it.energyAmountDeduct + "元"
                    View.VISIBLE
                } else {
                    if (AppManager.isComposeSkin()) findViewById<View>(R.id.view1)?.visibility = View.GONE
                    View.GONE
                }
            refreshPriceUi()
        }

        // Uses the first address with isDefault 1, or the first address when none is default. It
        // shows that address, recalculates the price and, for a checkout that has order numbers,
        // loads the free-shipping data. An empty list shows the add-address view.
        viewModel.addressList.observe(this) {
            var dataPos = -1
            for (i in it.indices) {
                if (it[i].isDefault == 1) {
                    dataPos = i
                    break
                }
            }
            if (it.isNotEmpty()) {
                if (dataPos > -1) {
                    binding.tvName.text = it[dataPos].username
                    binding.tvPhone.text = it[dataPos].phone
                    binding.tvAddress.text =
                        it[dataPos].province + "-" + it[dataPos].city + "-" + it[dataPos].district + it[dataPos].address
                    binding.ivDefaultAddress.visibility =
                        if (it[dataPos].isDefault == 1) View.VISIBLE else View.GONE
                    addressId = it[dataPos].id.toString()

                    viewModel.recalculatePrice(
                        orderNos,
                        goodsId,
                        goodsNum,
                        addressId.toInt(),
                        currencyType
                    )
                    if (!orderNos.isNullOrBlank() && orderType == "2") {
                        viewModel.loadWaitGetFreeShipping()
                        viewModel.loadAvailableFreeShipCards(it[dataPos])
                    }
                    if (it[dataPos].abnormalMessage.isNullOrBlank()) {
                        binding.tvAddressAbnormalTip.visibility = View.GONE
                    } else {
                        binding.tvAddressAbnormalTip.visibility = View.VISIBLE
                        binding.tvAddressAbnormalTip.text = it[dataPos].abnormalMessage
                    }
                } else {
                    binding.tvName.text = it[0].username
                    binding.tvPhone.text = it[0].phone
                    binding.tvAddress.text =
                        it[0].province + "-" + it[0].city + "-" + it[0].district + it[0].address
                    binding.ivDefaultAddress.visibility =
                        if (it[0].isDefault == 1) View.VISIBLE else View.GONE
                    addressId = it[0].id.toString()

                    viewModel.recalculatePrice(
                        orderNos,
                        goodsId,
                        goodsNum,
                        addressId.toInt(),
                        currencyType
                    )
                    if (!orderNos.isNullOrBlank() && orderType == "2") {
                        viewModel.loadWaitGetFreeShipping()
                        viewModel.loadAvailableFreeShipCards(it[0])
                    }
                    if (it[0].abnormalMessage.isNullOrBlank()) {
                        binding.tvAddressAbnormalTip.visibility = View.GONE
                    } else {
                        binding.tvAddressAbnormalTip.visibility = View.VISIBLE
                        binding.tvAddressAbnormalTip.text = it[0].abnormalMessage
                    }
                }
                binding.llEmptyAddressView.visibility = View.GONE
                binding.llAddress.visibility = View.VISIBLE
            } else {
                binding.llEmptyAddressView.visibility = View.VISIBLE
                binding.llAddress.visibility = View.GONE
                binding.tvAddressAbnormalTip.visibility = View.GONE
            }
        }

        // A null result is ignored. Otherwise ORDER_PAY_SUCCESS is posted and the loading view
        // closed before branching on the order type.
        viewModel.payResultData.observe(
            this
        ) { result: PayResult? ->
            result?.let {
                LiveEventBus.get<Int>(LiveEventBusKey.ORDER_PAY_SUCCESS)
                    .post(1)
                dismissLoading()
                if (orderTypeCode != 4) {
                    // Coming from "待处理", a "shipped" consume event carrying the order numbers is
                    // posted so the warehouse view can update.
                    if (fromWhere == "待处理") {
                        //通知仓库界面
                        val bodyBean = LuckyBean.LuckyResultConsume()
                        bodyBean.consumeType = "shipped"
                        bodyBean.consumeOrderNos = orderNos
                        bodyBean.fromWhere = "warehouse"
                        LiveEventBus.get("lucky_result_recycled", LuckyBean.LuckyResultConsume::class.java)
                            .post(bodyBean)
                    }
                    // goodsType "2" sends the success page back to "boxHome"; any other value
                    // sends it to "mallHome".
                    val tabName = if (goodsType == "2") "boxHome" else "mallHome"
                    Router.route(
                        "/app/PaySuccessActivity".buildUrl(
                            mutableMapOf("tabName" to tabName, "id" to it.prepayId)
                        )
                    )
                    finish()
                } else {
                    //置换成功
                    Router.route(
                        "/app/MainActivity".buildUrl(
                            mutableMapOf(
                                "tabName" to "storeHome",
                                "storeTabStatus" to StorageCategory.WAIT_REQUEST.status.toString()
                            )
                        )
                    )
                    ToastUtils.show("恭喜你，置换成功")
                    // Reports the first order line, with the total as both the amounts and the
                    // chosen payType as the recharge way; an empty list reports nothing.
                    viewModel.orderDetailData.value?.let { order ->
                        order.list?.get(0)?.let { item ->
                            val info = AMSecondLevel()
                            info.goods_type = item.goodsType.toString()
                            info.sub_goods_id = item.goodsId.toString()
                            info.sub_amount = order.totalPrice?.formateTotalDecimalStr() ?: "0"
                            info.recharge_way = payType.toString()
                            info.sub_order_no = item.orderNo
                            info.recharge_amount =
                                order.totalPrice?.formateTotalDecimalStr() ?: "0"
                            TrackingReporter.reportSecondLevel(
                                info
                            )
                        }
                    }
                }
            }
        }
        // observeSticky also delivers the last value posted before this screen subscribed, so the
        // dot is right on first display.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) { isUnread ->
            binding.redDot.visibility = if (isUnread) View.VISIBLE else View.GONE
        }
        //银行卡列表
        viewModel.bankCardList.observe(this) {
            // Cards are ignored until pay-type tips have arrived. Each card becomes a PayTypeBean
            // labelled "name(cardNumber)", in the same order as the card list.
            if (it.isNotEmpty() && payTypeTip != null) {
                bankPayTypes.clear()
                var i = 0
                it.forEach {
                    bankPayTypes.add(
                        PayTypeBean(
                            0,
                            "${it.name}(${it.cardNumber})",
                            it.imgUrl
                        ).apply {
                            bankcardId = it.id
                            userPhone = it.phone
                        }
                    )
                    // The card with detailMark 1 becomes the default selection and fills
                    // bankCardId and bankPhone.
                    if (it.detailMark == 1) { //默认选中的银行卡下标
                        selectedIndex = i
                        payTypeAdapter?.setBankCard(it)
                        bankCardId = it.id ?: ""
                        bankPhone = it.phone ?: ""
                    }
                    //被动操作
                    if (selectedBankCardId.isNotEmpty() && it.id == selectedBankCardId) {
                        payTypeAdapter?.selectBankCard(it)
                        payType = 5
                        payAppId = ""
                        bankCardId = it.id ?: ""
                        bankPhone = it.phone ?: ""
                        autoPay = true
                        selectedBankCardId = ""
                        binding.tvCommitPay.performClick()
                    }
                    i += 1
                }
                // Updates an already created picker with the rebuilt list.
                selectPayTypeDialog?.setBankCardList(bankPayTypes)
            }
        }
        // 领取包邮卡
        viewModel.waitGetFreeShipping.observe(this) { b: WaitGetFreeShipping ->
            if (b.propItemVo != null && orderType == "2") {
                binding.clGetParcelCard.visibility =
                    if (SwitchConfig.getSwitch("freeShipping03") == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.llFreeShippingTaskTips.setSingleClick {
                    viewModel.receiveFreeShipCard(b.propItemVo!!)
                    TrackingReporter.reportClick(
                        "143", arrayListOf(
                            ProNum(
                                "包邮卡",
                                "5",
                                "1"
                            )
                        )
                    )
                }
            } else {
                binding.clGetParcelCard.visibility =
                    View.GONE
            }
        }
        // 包邮卡弹窗
        viewModel.propsCardData.observe(this) {
            // Each emission opens a new card dialog.
            PropsCardDialog.newInstance(it)
                .show(this)
        }

        // 可用包邮卡
        viewModel.availableFreeShipCards.observe(this) { cards: AvailableFreeShipCardBeen? ->
            cards?.let {
                val freeShippingSwitch =
                    SwitchConfig.getSwitch("freeShipping02") == 1
                if (freeShippingSwitch && orderType == "2") {
                    // 3件包邮
                    if (binding.clRootParcelCard.tag != "3件包邮") {
                        binding.clRootParcelCard.visibility = View.VISIBLE
                        // The card can apply only when the default total equals the default
                        // freight. For example, both "12" means the freight is the whole amount,
                        // and with a positive count and choosePropId both become "0".
                        val isFreeShape =
                            defaultExpressCost == defaultTotalPrice
                        //可以使用包邮卡
                        if (isFreeShape && (it.count ?: 0) > 0 && (it.choosePropId
                                ?: 0) > 0
                        ) {
                            binding.tvFreeShipHint.text = "已使用1张包邮卡"
                            binding.tvFreeShipHint.setTextColor(resources.getColor(R.color.free_shape_card_text_color))
                            chooseId = it.choosePropId ?: 0
                            totalPrice = "0"
                            expressCost = "0"
                            binding.tvFreightMoney.text = "¥${expressCost}"
                            updatePriceDisplay(totalPrice)
                            binding.clRootParcelCard.isClickable = true
                        } else {
                            // When no card applies, the panel stays visible only if the user owns
                            // any card, the default amounts are restored and the panel is made
                            // unclickable.
                            binding.clRootParcelCard.visibility =
                                if ((it.allCount ?: 0) > 0) View.VISIBLE else View.GONE
                            chooseId = 0
                            expressCost = defaultExpressCost
                            totalPrice = defaultTotalPrice
                            binding.tvFreightMoney.text = "¥${expressCost}"
                            updatePriceDisplay(totalPrice)
                            binding.tvFreeShipHint.text = "不可使用"
                            binding.tvFreeShipHint.setTextColor(Color.parseColor("#FF999999"))
                            binding.clRootParcelCard.isClickable = false
                        }
                        binding.clRootParcelCard.setSingleClick {
                            // The card page receives the current chooseId appended to h5Url in
                            // encoded form, so it can show which card is in use.
                            openH5(
                                cards.h5Url + "%26chooseId%3D${chooseId}"
                            )
                        }
                    } else {
                        chooseId = 0
                        binding.tvFreeShipHint.text = "不可使用"
                        binding.tvFreeShipHint.setTextColor(Color.parseColor("#FF999999"))
                        binding.clRootParcelCard.visibility =
                            View.GONE
                        binding.clRootParcelCard.isClickable = false
                    }
                } else {
                    chooseId = 0
                    binding.clRootParcelCard.visibility = View.GONE
                }
                // In the compose skin, the shared container shows when either the card panel or
                // the energy row is visible, and the divider above it hides when the card panel is
                // not visible.
                if (AppManager.isComposeSkin()) {
                    if (binding.clRootParcelCard.visibility == View.VISIBLE ||
                        binding.clStone.visibility == View.VISIBLE
                    ) {
                        if (binding.clRootParcelCard.visibility != View.VISIBLE) {
                            findViewById<View>(R.id.view1)?.visibility = View.GONE
                        }
                        findViewById<View>(R.id.lyCompose)?.visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.lyCompose)?.visibility = View.GONE
                    }
                }
            }
        }
        // 猜你喜欢
        viewModel.guessLikeList.observe(this) { list ->
            val emptyList = list.isEmpty()
            setGuessLikeVisible(!emptyList)
            binding.rvGuessYouLike.layoutManager =
                StaggeredGridLayoutManager(
                    viewModel.guessLikeSpanCount,
                    StaggeredGridLayoutManager.VERTICAL
                )
            blindBoxListAdapter = BlindBoxListAdapter2()
            binding.rvGuessYouLike.adapter = blindBoxListAdapter
            blindBoxListAdapter?.setList(list)

            binding.rvGuessYouLike.trackExposure()
            // A "view_goods_foot" footer is added only while the adapter has none.
            if (blindBoxListAdapter != null && blindBoxListAdapter!!.footerLayoutCount == 0) {
                val footView: View = layoutInflater.inflate(
                    R.layout.view_goods_foot,
                    null,
                    false
                )

                blindBoxListAdapter!!.addFooterView(footView)
            }
        }
    }

    /**
     * Copies the order numbers and time into the header, then sets each view's visibility for
     * orderType 0, 1 or 2, with price colours chosen by skin.
     */
    fun bindOrderDetail(order: OrderDetailBean) {
        order.orderNos?.let {
            // 订单号
            orderNos = it
            binding.tvOrderNoValue.text = it
            binding.ivCopyOrderNoValue.visibility = View.VISIBLE
        }
        // 下单时间
        order.timestamp?.let {
            // A timestamp that fails to parse or format keeps the previous orderTime text.
            try {
                orderTime = TimeUtils.formatTime(it.toLong())
                binding.tvOrderTime.text = orderTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        when (orderType.toIntOrNull() ?: 0) {
            // A read-only order hides every payment part and the address arrow, and locks the note
            // field.
            0 -> {
                binding.llEmptyAddressView.visibility = View.GONE
                binding.ivAddressArrow.visibility = View.GONE
                binding.llOrderInfo.visibility = View.GONE
                binding.rvPayType.visibility = View.GONE
                binding.llPayBar.visibility = View.GONE
                binding.etMessage.isEnabled = false
                binding.clBottom.visibility = View.VISIBLE
                binding.clRootParcelCard.visibility = View.GONE
            }

            // An unpaid order shows order info, the channel list and the cancel button, hides the
            // logistics view, and labels the pay button by skin.
            1 -> {
                binding.llEmptyAddressView.visibility = View.GONE
                binding.ivAddressArrow.visibility = View.GONE
                binding.llOrderInfo.visibility = View.VISIBLE
                binding.containerPayTypeList.visibility = View.VISIBLE
                binding.vShowLogistical.visibility = View.GONE
                binding.tvCancel.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                if (!AppManager.isClassicSkin() && !AppManager.isComposeSkin()) {
                    binding.tvCommitPay.text = "付款"
                } else {
                    binding.tvCommitPay.text = "去支付"
                }
                findViewById<View>(R.id.view)?.visibility = View.VISIBLE
                if (AppManager.isClassicSkin()) {
                    findViewById<View>(R.id.left_view)?.visibility = View.GONE
                    if (AppManager.isClassicSkin()) {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                    } else if (!AppManager.isGentleSkin() && !AppManager.isDarkSkin()) {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                    } else {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(R.color.white))
                    }
                }
            }

            // A checkout hides the channel list; in the classic skin, an orderId that is blank or
            // "0" shows left_view.
            2 -> {
                binding.llOrderInfo.visibility = View.VISIBLE
                binding.vShowLogistical.visibility = View.VISIBLE
                binding.containerPayTypeList.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
                if (AppManager.isClassicSkin() && (orderId.isBlank() || orderId == "0")) {
                    findViewById<View>(R.id.left_view)?.visibility = View.VISIBLE
                    binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                    binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                    binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                    binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                } else {
                    findViewById<View>(R.id.left_view)?.visibility = View.GONE
                    if (AppManager.isClassicSkin()) {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
                    } else if (!AppManager.isGentleSkin() && !AppManager.isDarkSkin() && !AppManager.isComposeSkin()) {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(R.color.color_theme))
                    } else {
                        binding.tvPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvTotalPriceSymbol.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvActuallyPay.setTextColor(ResourceUtils.getColorResource(R.color.white))
                        binding.tvTotalPrice.setTextColor(ResourceUtils.getColorResource(R.color.white))
                    }
                }
                // Opens the address list in select mode with the current id. The choice returns
                // through ADDRESS_SELECTED.
                binding.llAddress.setOnClickListener {
                    Router.route(
                        "/app/AddressListActivity".buildUrl(
                            mutableMapOf(
                                "id" to addressId,
                                "select" to "1"
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Redraws freight, the card panel, the button label and the payable amount from the current
     * fields. It also copies the current amounts into the defaults that card deselection restores.
     */
    fun refreshPriceUi() {
        binding.tvFreightMoney.text = "¥${expressCost}"
        val freeShippingSwitch =
            SwitchConfig.getSwitch("freeShipping02") == 1
        if (freeShippingSwitch && orderType == "2") {
            // Freight that is blank or "0" needs no card, so the panel hides. Otherwise it shows
            // only when the user owns at least one card.
            if (expressCost.isBlank() || expressCost == "0") {
                binding.clRootParcelCard.visibility = View.GONE
            } else {
                val freeShipCards =
                    viewModel.availableFreeShipCards.value?.allCount ?: 0
                binding.clRootParcelCard.visibility =
                    if (freeShipCards > 0) View.VISIBLE else View.GONE
            }
        } else {
            binding.clRootParcelCard.visibility = View.GONE
        }

        binding.tvCommitPay.text = "去支付"
        defaultTotalPrice = totalPrice
        defaultExpressCost = expressCost
        // In currency "2" the freight is what is paid. An existing order hides the energy row,
        // while a new checkout shows it with the "兑换并支付" label. Any other currency pays the total
        // minus the deduction.
        if (currencyType == "2" && orderId.isNotEmpty() && orderId != "0") {
            binding.llEnergyDeduct.visibility = View.GONE
            updatePriceDisplay(expressCost)
        } else if (currencyType == "2") {
            binding.tvCommitPay.text = "兑换并支付"
            binding.llEnergyDeduct.visibility = View.VISIBLE
            binding.tvEnergyAmount.text = energyAmount
            updatePriceDisplay(expressCost)
        } else {
            binding.llEnergyDeduct.visibility = View.GONE
            updatePriceDisplay(getPayableAmount())
        }
    }

    /**
     * A price of exactly "0", coming from "商品直购" or "待处理", replaces the amount with the configured
     * zero-price text. Every other case shows the price in both amount views.
     */
    fun updatePriceDisplay(price: String) {
        if (price == "0") {
            binding.tvPriceZero.visibility = View.VISIBLE
            binding.llExpress.visibility = View.GONE
            when (fromWhere) {
                "商品直购" -> {
                    binding.tvPriceZero.text = AppPrefs.getSysConfig().pay_zero_mall_goods_button_text
                }

                "待处理" -> {
                    binding.tvPriceZero.text = AppPrefs.getSysConfig().pay_zero_deliver_order_button_text
                }

                else -> {
                    binding.tvPriceZero.visibility = View.GONE
                    binding.llExpress.visibility = View.VISIBLE
                    binding.tvActuallyPay.text = price
                    binding.tvTotalPrice.text = price
                }
            }
        } else {
            binding.tvPriceZero.visibility = View.GONE
            binding.llExpress.visibility = View.VISIBLE
            binding.tvActuallyPay.text = price
            binding.tvTotalPrice.text = price
        }
    }

    /**
     * The remaining time in milliseconds is the expiry minus the current time. For example, 125000
     * ms makes the first tick show "02:05", because 125000 / 60000 = 2 and (125000 - 120000) /
     * 1000 = 5.
     */
    fun startCountdown(currentTime: String, expireTime: String) {
        if (expireTime != "" && currentTime != "") {
            val time = (expireTime.toLong()) - (currentTime.toLong())
            // Any running timer is cancelled first, so reloading the order never leaves two timers
            // writing the button. A difference of exactly 0 starts none.
            countDownTimer?.cancel()
            if (time == 0L) return
            countDownTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val minuteCount = millisUntilFinished / 60000
                    val minutes = DecimalFormat("00").format(minuteCount)
                    val seconds =
                        DecimalFormat("00").format((millisUntilFinished - minuteCount * 60000) / 1000)
                    when {
                        AppManager.isClassicSkin() -> {
                            binding.tvCommitPay.text = "去支付($minutes:$seconds)"
                        }

                        AppManager.isComposeSkin() -> {
                            binding.tvCommitPay.text = "支付($minutes:$seconds)"
                        }

                        else -> {
                            binding.tvCommitPay.text = "付款($minutes:$seconds)"
                        }
                    }
                }

                // On expiry the payment views hide, a toast appears, the order list is told to
                // refresh and the screen closes.
                override fun onFinish() {
                    // 订单取消逻辑
                    showExpiredState()
                    ToastUtils.show("订单已取消")
                    // 返回刷新
                    LiveEventBus.get(LiveEventBusKey.REFRESH_ORDER_REQUEST, Int::class.java)
                        .post(1)
                    finish()
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Hides the amount and pay button with INVISIBLE so the layout keeps its space, removes the
     * cancel button and stops the timer.
     */
    fun showExpiredState() {
        binding.tvOrderExpired.visibility = View.VISIBLE
        binding.tvActuallyPayLabel.visibility = View.INVISIBLE
        binding.tvActuallyPay.visibility = View.INVISIBLE
        binding.tvPriceSymbol.visibility = View.INVISIBLE
        binding.tvCommitPay.visibility = View.INVISIBLE
        binding.tvCancel.visibility = View.GONE
        countDownTimer?.cancel()
    }

    /**
     * Registers the bus listeners once, from initView. Each listener is tied to this activity's
     * lifecycle through observe(this).
     */
    fun observeLiveEvents() {
        // A picked address replaces the shown one and triggers a price recalculation. For a
        // checkout that has order numbers, it also reloads the receivable and available
        // free-shipping cards.
        LiveEventBus.get(LiveEventBusKey.ADDRESS_SELECTED, AddressDetailBean::class.java)
            .observe(this) { address ->
                binding.llEmptyAddressView.visibility = View.GONE
                binding.llAddress.visibility = View.VISIBLE
                binding.tvName.text = address.username
                binding.tvPhone.text = address.phone
                binding.tvAddress.text =
                    "${address.province}-${address.city}-${address.district}${address.address}"
                binding.ivDefaultAddress.visibility =
                    if (address.isDefault == 1) View.VISIBLE else View.GONE

                addressId = address.id.toString()
                viewModel.recalculatePrice(
                    orderNos,
                    goodsId,
                    goodsNum,
                    addressId.toIntOrNull() ?: 0,
                    currencyType
                )
                if (!orderNos.isNullOrBlank() && orderType == "2") {
                    viewModel.loadWaitGetFreeShipping()
                    viewModel.loadAvailableFreeShipCards(address)
                }
                if (address.abnormalMessage.isNullOrBlank()) {
                    binding.tvAddressAbnormalTip.visibility = View.GONE
                } else {
                    binding.tvAddressAbnormalTip.visibility = View.VISIBLE
                    binding.tvAddressAbnormalTip.text = address.abnormalMessage
                }
            }

        LiveEventBus.get(LiveEventBusKey.ADDRESS_CHANGED, String::class.java)
            .observe(this) { changedAddressId ->
                if (addressId == changedAddressId && orderType == "2") {
                    viewModel.loadAddressList()
                }
            }

        LiveEventBus.get(LiveEventBusKey.ADDRESS_REMOVED, String::class.java)
            .observe(this) {
                // Removing the address in use shows the empty view and recalculates with address
                // 0.
                if (addressId == it) {
                    binding.llEmptyAddressView.visibility = View.VISIBLE
                    binding.llAddress.visibility = View.GONE
                    addressId = "0"
                    viewModel.recalculatePrice(
                        orderNos,
                        goodsId,
                        goodsNum,
                        addressId.toIntOrNull() ?: 0,
                        currencyType
                    )
                }
            }

        LiveEventBus.get<Int>(LiveEventBusKey.UPDATE_ORDER).observe(this) {
            // Reloads the whole order with the current address, so the order observer redraws
            // everything.
            viewModel.getOrderDetail(
                orderId.toIntOrNull(),
                orderNos,
                goodsId,
                goodsNum,
                addressId.toIntOrNull() ?: 0,
                currencyType
            )
        }
        // The message is JSON from the card page. "selected" equal to "true" with a non-blank
        // "expressPropId" applies the card and sets both amounts to "0". Any other "selected"
        // value, or a blank id, restores the default freight and total.
        LiveEventBus.get<Map<String, Any?>>(LiveEventBusKey.EVENT_EXPRESS_CARD_SELECTED)
            .observe(this) { dataMap ->
                if (dataMap["eventId"] == "select_express_card") {
                    val jsonData = dataMap["msg"] as String?
                    if (!jsonData.isNullOrEmpty()) {
                        val jsonObject = JSON.parseObject(jsonData)
                        val selected = jsonObject.getString("selected")
                        if (selected == "true") {
                            val freePropId = jsonObject.getString("expressPropId")
                            if (!freePropId.isNullOrBlank()) {
                                //使用免邮卡
                                totalPrice = "0"
                                expressCost = "0"
                                binding.tvFreeShipHint.text = "已使用1张包邮卡"
                                binding.tvFreeShipHint.setTextColor(resources.getColor(R.color.free_shape_card_text_color))
                                binding.tvFreightMoney.text = "¥${expressCost}"
                                updatePriceDisplay(totalPrice)
                                // A non-numeric prop id is stored as 0.
                                chooseId = freePropId.toIntOrNull() ?: 0
                            } else {
                                //设为原始运费
                                expressCost = defaultExpressCost
                                totalPrice = defaultTotalPrice
                                binding.tvFreeShipHint.text = "不使用包邮卡"
                                binding.tvFreeShipHint.setTextColor(Color.parseColor("#FF999999"))
                                binding.tvFreightMoney.text = "¥${expressCost}"
                                updatePriceDisplay(totalPrice)
                                chooseId = 0
                            }
                        } else {
                            //设为原始运费
                            expressCost = defaultExpressCost
                            totalPrice = defaultTotalPrice
                            binding.tvFreeShipHint.text = "不使用包邮卡"
                            binding.tvFreeShipHint.setTextColor(Color.parseColor("#FF999999"))
                            binding.tvFreightMoney.text = "¥${expressCost}"
                            updatePriceDisplay(totalPrice)
                            chooseId = 0
                        }
                    }
                }
            }
    }

    fun showFreightDialog() {
        // Shows the freight description loaded with the order; the left button opens customer
        // service with no opening text.
        CommonDialog.newInstance(
            "运费说明",
            expressDesc,
            "有疑问找客服",
            "我知道了"
        ).setOnLeftClick {
            // 联系客服
            CustomerService.startChat("")
        }.show(this)
    }
}
