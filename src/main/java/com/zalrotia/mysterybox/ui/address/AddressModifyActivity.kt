/*
 * Lets the user pick one of their saved shipping addresses for an order identified by the routed
 * id, then submit it. Each resume asks the view model to load the order detail and the address
 * list. The list observer clears the selection and preselects either the routed addressId or the
 * order's current address. Confirm sends the selected address through the after-sales request when
 * typeFrom is "AFTER_SALES", otherwise through the order request. The result observer either shows
 * a success dialog and posts a modify event, or shows a failure dialog whose button opens
 * customer-service chat.
 */
package com.zalrotia.mysterybox.ui.address

import android.app.AlertDialog
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityAddressModifyBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.xy.common.toast.ToastUtils
import app.config.Router
import app.config.buildUrl
import app.shared.core.event.EventKeys
import app.box.core.service.CustomerService
import app.box.core.utils.DialogHelper

@Route(path = "/app/AddressModifyActivity")
class AddressModifyActivity : MBBaseActivity<ActivityAddressModifyBinding, AddressModifyViewModel>() {

    /**
     * Bound to the "id" route parameter and parsed with toIntOrNull, so a non-numeric value
     * reaches every request as 0.
     */
    @JvmField
    @Autowired(name = "id")
    var modifyId = "0"

    @JvmField
    @Autowired(name = "orderNos")
    var orderNos = ""

    /**
     * Only the exact value "AFTER_SALES" changes behaviour, switching confirm to the after-sales
     * request.
     */
    @JvmField
    @Autowired(name = "typeFrom")
    var typeFrom = ""

    /**
     * When non-blank, this wins over the order's own address when choosing which list item to
     * preselect.
     */
    @JvmField
    @Autowired(name = "addressId")
    var addressId = ""

    lateinit var adapter: ModifyAddressAdapter

    override fun getLayoutId(): Int = R.layout.activity_address_modify

    override fun initView() {
        super.initView()
        setTitle("修改地址")

        adapter = ModifyAddressAdapter()
        binding.rvAddress.adapter = adapter

        // Only the edit icon reacts, opening the edit page for that address with isDel 1.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) {
                openEditPage(adapter.getItem(position).id.toString(), 1)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectById(adapter.getItem(position).id.toString())
        }

        binding.tvAddAddress.setOnClickListener {
            // The limit is counted from the currently loaded list, so 15 shown addresses block
            // adding a 16th.
            if (adapter.data.size >= 15) {
                ToastUtils.show("最多添加15个收货地址")
                return@setOnClickListener
            }
            // An empty id with isDel 0 opens the edit page for a new address.
            openEditPage("", 0)
        }

        binding.tvConfirm.setOnClickListener {
            // After a list reset the position is -1, so confirm does nothing until a row is
            // selected.
            if (adapter.getSelectedPosition() >= 0 && adapter.getSelectedPosition() < adapter.data.size) {
                // A null id skips the request without any message.
                val addressIdInt = adapter.getItem(adapter.getSelectedPosition()).id?.toInt()

                addressIdInt?.let {
                    // After-sales orders are modified through a separate request
                    if (typeFrom == "AFTER_SALES") {
                        // Argument order differs between the two calls: modifyAddress takes the
                        // address first, selectAddress takes the order id first.
                        viewModel.modifyAddress(it,modifyId.toIntOrNull() ?:0)
                    } else {
                        viewModel.selectAddress(modifyId.toIntOrNull() ?:0,it)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.orderDetail.observe(this) { orderDetail ->
            orderDetail?.let {
                binding.tvName.setText(it.receiverName)
                binding.tvPhone.setText(it.receiverPhone)
                binding.tvAddress.setText(it.receiverDetailAddress)
            }
        }

        viewModel.addressList.observe(this) { addressList ->
            adapter.setSelectedPosition(-1)
            adapter.setList(addressList)
            // Example: route addressId "12" selects address 12 even when the order currently uses
            // address 7.
            if (addressId.isNotBlank()) {
                adapter.selectById(addressId)
            } else {
                adapter.selectById(viewModel.addressId)
            }
        }

        viewModel.modifyResult.observe(this) { result ->
            if (result.status == true) {
                // The dialog shows the selected address, and its button closes this page.
                DialogHelper.showModifySuccessDialog(this, adapter.getItem(adapter.getSelectedPosition()), object : DialogHelper.DialogListener {
                    override fun onClick(dialog: AlertDialog?, view: View?) {
                        finish()
                    }
                })
                // Posts 1 on the modify-address key so any screen observing it can react.
                LiveEventBus.get(EventKeys.modifyAddressEvent(), Int::class.java).post(1)
            } else {
                result.message?.let { message ->
                    DialogHelper.showModifyFailDialog(this, message, object : DialogHelper.DialogListener {
                        override fun onClick(dialog: AlertDialog?, view: View?) {
                            // With orderNos "A1" the chat starts with the order-number label
                            // followed by "A1"; otherwise it starts with an empty string.
                            val orderNo = if (orderNos.isNotBlank()) "订单号：$orderNos" else ""
                            CustomerService.startChat(orderNo)
                        }
                    })
                }
            }
        }
    }

    fun openEditPage(id: String, isDel: Int) {
        Router.route(
            buildUrl(
                "/app/AddressEditActivity",
                mapOf(
                    "id" to id,
                    "isDel" to isDel.toString()
                )
            )
        )
    }

    /**
     * Loading here rather than in initView refetches the list every time the page returns to the
     * foreground, including after the edit page.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAddresses(modifyId.toIntOrNull() ?:0)
    }

    override fun getPageName(): String = "修改收货地址"
    override fun showTitleBar(): Boolean {
        return true
    }
}
