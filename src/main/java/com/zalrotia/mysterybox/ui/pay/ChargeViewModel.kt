/*
 * Each loader runs one request through launchRequest and publishes a non-null result to its
 * LiveData; a null body is dropped and the old value stays. ChargeActivity observes gears,
 * payTypeData and chargeOrder.
 */
package com.zalrotia.mysterybox.ui.pay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.ChargeGearBenn
import com.zalrotia.mysterybox.bean.ChargePayBean
import com.zalrotia.mysterybox.bean.PayTypeTipBean
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/** 充值页(activity_charge 的 viewModel 变量)：充值档位、支付方式和充值下单 */
class ChargeViewModel(application: Application) : MBBaseViewModel(application) {
    val gears = MutableLiveData<ChargeGearBenn>()
    val payTypeData = MutableLiveData<PayTypeTipBean>()
    val chargeOrder = MutableLiveData<ChargePayBean>()

    /** 档位；needChargeNum为空时列出全部，否则只列够用的 */
    fun loadGears(boxId: String?, drawType: String?, needChargeNum: String?) {
        // All three arguments go to the request unchanged, nulls included.
        launchRequest({ ConfigApi.api.getChargeAmountList(boxId, drawType, needChargeNum) }) { data -> data?.let { gears.value = it } }
    }

    fun loadPayTypeList() {
        launchRequest({ ConfigApi.api.getPayTypeList() }) { data -> data?.let { payTypeData.value = it } }
    }

    fun createOrder(gearId: String, payType: Int, appId: String) {
        launchRequest({
            // The body holds gearId, payType and the pay type's appId under the key "openId". On
            // error only the message is toasted, and chargeOrder keeps its last value.
            ConfigApi.api.createChargeOrder(JSONObject().fluentPut("gearId", gearId).fluentPut("payType", payType).fluentPut("openId", appId))
        }, { data -> data?.let { chargeOrder.value = it } }, { ToastUtils.show(it.message) }, true)
    }
}
