/*
 * Holds the LiveData the address-modify screen observes: the order detail, the address list, the
 * result of a modify request, and the order's current address id as a plain field. Both modify
 * calls write the same modifyResult, so the screen handles after-sales and normal orders
 * identically. They post only non-null results and show errors as toasts. loadAddresses requests
 * the order and the list concurrently and publishes the order data before the list.
 */
package com.zalrotia.mysterybox.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import com.zalrotia.mysterybox.bean.AddressDetailBean
import com.zalrotia.mysterybox.bean.ModifyAddressBean
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import kotlinx.coroutines.async

class AddressModifyViewModel(application: Application) : MBBaseViewModel(application) {

    val orderDetail = MutableLiveData<OrderDetailBean>()
    val addressList = MutableLiveData<List<AddressDetailBean>>()
    val modifyResult = MutableLiveData<ModifyAddressBean>()
    /**
     * Set by loadAddresses before addressList is published, so the list observer reads the
     * matching order's address.
     */
    var addressId = ""

    fun modifyAddress(addressId: Int,orderId:Int) {
        launchOnlyResult(
            block = { ConfigApi.modifyAfterSalesAddress(addressId,orderId) },
            success = { if (it != null) modifyResult.value = it },
            error = { ToastUtils.show(it.message) },
            isShowDialog = true
        )
    }

    fun selectAddress(orderNo: Int,addressId: Int) {
        launchOnlyResult(
            block = { ConfigApi.modifyOrderAddress(orderNo,addressId) },
            success = { if (it != null) modifyResult.value = it },
            error = { ToastUtils.show(it.message) },
            isShowDialog = true
        )
    }

    /** The user's addresses alone (the address list page). */
    fun loadAddressList() {
        launchOnlyResult(
            block = { ConfigApi.getAddressList() },
            success = { addressList.value = it.orEmpty() },
            error = { ToastUtils.show(it.message) }
        )
    }

    fun loadAddresses(modifyId: Int) {
        try {
            launchUI {
                // Order detail and address list are requested in parallel
                val orderDeferred = async { ConfigApi.getOrderDetail(modifyId) }
                val listDeferred = async { ConfigApi.getAddressList() }
                // Order data is set before addressList because the list observer reads addressId
                // when it runs.
                orderDetail.value = orderDeferred.await().data
                addressId = orderDeferred.await().data?.addressId.toString()
                addressList.value = listDeferred.await().data
            }
        }catch (e:Exception){
            ToastUtils.show(e.message)
        }

    }
}
