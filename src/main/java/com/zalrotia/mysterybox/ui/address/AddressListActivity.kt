/*
 * Lets the user pick a delivery address. initView attaches the adapter, observes the view model's
 * list and asks it to load. Each new list is shown, and the row that matches the address id from
 * the route is marked.
 */
package com.zalrotia.mysterybox.ui.address

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.databinding.ActivityAddressListBinding
import com.zalrotia.mysterybox.eventbus.LiveEventBusKey
import com.zalrotia.mysterybox.ui.base.MBBaseActivity

/**
 * 收货地址列表(选择模式)：订单页带当前地址的id打开，列出用户的地址并标出当前地址；点一个地址即以ADDRESS_SELECTED带回并关闭。
 */
@Route(path = "/app/AddressListActivity")
class AddressListActivity : MBBaseActivity<ActivityAddressListBinding, AddressModifyViewModel>() {

    /**
     * Filled in by ARouter from the route parameter "id".
     */
    @JvmField
    @Autowired(name = "id")
    var addressId = ""

    private val adapter = ModifyAddressAdapter()

    override fun getLayoutId(): Int = R.layout.activity_address_list

    override fun getPageName(): String = "选择收货地址"

    override fun initView() {
        super.initView()
        binding.rvAddress.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get(LiveEventBusKey.ADDRESS_SELECTED, AddressDetailBean::class.java).post(adapter.getItem(position))
            finish()
        }
        viewModel.addressList.observe(this) {
            adapter.setList(it)
            adapter.selectById(addressId)
        }
        viewModel.loadAddressList()
    }
}
