/*
 * Loads one goods by id and exchanges it for points. Requests go straight to
 * ConfigRequester.request with viewModelScope, so they are tied to this view model. The loaded
 * goods is kept in an ObservableField for binding and is also posted to LiveData. exchangeGoods
 * reads the goods back, so it does nothing until a detail has loaded.
 */
package com.zalrotia.mysterybox.ui.detail.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.bean.IntegralExchangeBean
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 商品详情：按 id 读取商品，用积分兑换
 */
class GoodsDetailViewModel(application: Application) : MBBaseViewModel(application) {
    val goodsDetailData = MutableLiveData<GoodsDetailBean>()
    val goodsDetailBean = ObservableField<GoodsDetailBean>()

    /** 是否同意用户协议 */
    val agreeProtocol = ObservableField<Boolean>(false)

    /** 兑换成功 */
    val eventExchangeBox = MutableLiveData<IntegralExchangeBean>()

    fun requestGoodsDetail(id: Int) {
        ConfigRequester.request({ ConfigApi.fetchGoodsDetail(id) }, { bean ->
            bean ?: return@request
            goodsDetailBean.set(bean)
            goodsDetailData.value = bean
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }

    fun exchangeGoods() {
        val goods = goodsDetailBean.get() ?: return
        // Always exchanges one piece of the loaded goods.
        val params = JSONObject().fluentPut("goodsId", goods.id).fluentPut("goodsNum", 1)
        ConfigRequester.request({ ConfigApi.exchangeGoods(params) }, { result ->
            result?.let { eventExchangeBox.value = it }
        }, { ToastUtils.show(it.message) }, viewModelScope)
    }
}
