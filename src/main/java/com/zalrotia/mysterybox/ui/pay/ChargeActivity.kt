/*
 * Reads three router-injected extras, passes them to the view model to load charge gears, and
 * loads the pay types alongside. Each list preselects its first entry when it arrives. The pay
 * button then creates an order from the chosen gear, payType and appId. When chargeOrder delivers
 * the created order, it goes to PayManager, whose success callback toasts and closes the page.
 */
package com.zalrotia.mysterybox.ui.pay

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ChargeGearBenn
import com.zalrotia.mysterybox.bean.PayInfoBean
import com.zalrotia.mysterybox.bean.PayResult
import com.zalrotia.mysterybox.databinding.ActivityChargeBinding
import com.zalrotia.mysterybox.databinding.ListItemChargeBinding
import com.zalrotia.mysterybox.pay.core.PayCallback
import com.zalrotia.mysterybox.pay.core.PayManager
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.pay.adapter.PayTypeAdapter

/**
 * 元气充值：服务端的充值档位(needChargeNum 不为空时只列够用的档位)，选一档和支付方式，勾选协议后下单
 * 并交给支付渠道。
 */
@Route(path = "/app/ChargeActivity")
class ChargeActivity : MBBaseActivity<ActivityChargeBinding, ChargeViewModel>() {
    /**
     * Filled by ARouter from the extra of the same name. Null or empty hides the "still needed"
     * row; the value is passed unchanged to the gear request.
     */
    @JvmField
    @Autowired(name = "needChargeNum")
    var needChargeNum: String? = null

    @JvmField
    @Autowired(name = "boxId")
    var boxId: String? = null

    @JvmField
    @Autowired(name = "drawType")
    var drawType: String? = null

    /**
     * The gear currently highlighted. It is compared by identity with list items, so it must be an
     * object taken from the adapter's own list.
     */
    private var gear: ChargeGearBenn.Gear? = null
    /**
     * payType and appId follow the pay-type selection and are the values sent to both createOrder
     * and PayManager.pay.
     */
    private var payType = 0
    private var appId = ""
    private val payManager = PayManager()
    private val payTypeAdapter = PayTypeAdapter(0)
    /**
     * Each gear cell shows amount and price; only the cell holding the selected gear gets both the
     * selected state and the highlighted background.
     */
    private val gearAdapter = object : BaseQuickAdapter<ChargeGearBenn.Gear, BaseDataBindingHolder<ListItemChargeBinding>>(R.layout.list_item_charge) {
        override fun convert(holder: BaseDataBindingHolder<ListItemChargeBinding>, item: ChargeGearBenn.Gear) {
            val binding = holder.dataBinding ?: return
            binding.tvNumber.text = item.amount
            binding.sellingPriceReal.text = "¥${item.price}"
            binding.rootLayout.isSelected = item === gear
            binding.rootLayout.setBackgroundResource(if (item === gear) R.drawable.shape_charge_selected else R.drawable.shape_white_6)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_charge

    override fun initView() {
        super.initView()
        binding.tvTitle.text = "元气充值"
        binding.btnBack.setSingleClick { finish() }
        binding.llNeed.visibility = if (needChargeNum.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        binding.chargeSellingPrice.text = needChargeNum?.let { "还需${it}元气" }
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = gearAdapter
        gearAdapter.setOnItemClickListener { _, _, position ->
            gear = gearAdapter.getItem(position)
            // Every cell is rebound, so the old highlight is cleared and the new one drawn.
            gearAdapter.notifyDataSetChanged()
        }
        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        binding.rvPayType.adapter = payTypeAdapter
        // A row without a type falls back to 0, and one without an appId falls back to an empty
        // string.
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            payType = payTypeAdapter.getItem(position).type ?: 0
            appId = payTypeAdapter.getItem(position).appId.orEmpty()
            payTypeAdapter.setSelectPosition(position)
        }
        binding.btnPay.setSingleClick {
            val chosen = gear
            // Checks run in order: the agreement checkbox first, then a chosen gear. The order is
            // requested only when both pass.
            when {
                !binding.cbAgree.isChecked -> ToastUtils.show("请先阅读并同意《充值服务协议》")
                chosen == null -> ToastUtils.show("请选择充值金额")
                else -> viewModel.createOrder(chosen.id.orEmpty(), payType, appId)
            }
        }
        payManager.setCallback(object : PayCallback {
            override fun onPaySuccess(result: PayResult) {
                ToastUtils.show("充值成功")
                finish()
            }

            // Cancel, loading and failure do nothing, so the page stays open with its selections
            // intact.
            override fun onCancel() {}

            override fun onConfirmLoading() {}

            override fun onPayFailed() {}
        })
        viewModel.loadGears(boxId, drawType, needChargeNum)
        viewModel.loadPayTypeList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.gears.observe(this) {
            binding.tvRatio.text = it.ratio
            // Each new gear list resets the selection to its first gear, or to none when the list
            // is null or empty.
            gear = it.list?.firstOrNull()
            gearAdapter.setList(it.list)
        }
        viewModel.payTypeData.observe(this) {
            val list = it.list.orEmpty()
            // The first pay type becomes the default. An empty list shows the empty hint and
            // leaves the previous payType and appId untouched.
            list.firstOrNull()?.let { first -> payType = first.type ?: 0; appId = first.appId.orEmpty() }
            binding.llEmptyPay.visibility = if (list.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            payTypeAdapter.setList(list)
            payTypeAdapter.setSelectPosition(0)
        }
        viewModel.chargeOrder.observe(this) {
            // payType and appId are read when the order arrives, not when the button was pressed.
            payManager.pay(this, payType, appId, PayInfoBean(it.orderNos, it.reqId, it.orderId))
        }
    }
}
