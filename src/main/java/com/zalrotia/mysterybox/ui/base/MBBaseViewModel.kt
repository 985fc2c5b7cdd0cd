package com.zalrotia.mysterybox.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.xframework.base.XBaseViewModel
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.bean.OperationProtocolBean

/**
 * 业务基类ViewModel：页面的运营弹窗、浮动图层、协议和页面事件。
 */
open class MBBaseViewModel(application: Application) : XBaseViewModel(application) {
    /** 运营弹窗数据 */
    val operationData = MutableLiveData<OperationCustomData>()

    /** 没有可显示的运营弹窗时的回调 */
    var failDialogBack: (() -> Unit)? = null

    /** 关闭页面 */
    val finishEvent = MutableLiveData<Boolean>()

    /** 刷新页面 */
    val refreshPageEvent = MutableLiveData<Boolean>()

    /** 浮动图层 */
    val floatBeansEvent = MutableLiveData<List<FloatBean>>()

    /** 暂停弹窗队列 */
    val pauseDialogEvent = MutableLiveData<Boolean>()

    /** 运营协议 */
    val protocolEvent = MutableLiveData<OperationProtocolBean>()

    /** 请求运营弹窗数据(api/dialogNew/v2/getDialog的地址) */
    open fun loadUrl(url: String) {
    }

    /** 请求运营协议 */
    open fun loadDialog(url: String) {
    }

    /** 加载页面数据 */
    open fun loadPageData(param: String) {
    }

    /** 页面的功能弹窗 */
    val operationDialogData = MutableLiveData<MutableList<OperationDialogListBean>>()

    /** 请求页面(pageCode)的功能弹窗，成功后调用onSuccess */
    fun loadDialog(pageCode: String, onSuccess: () -> Unit) {
        ConfigRequester.request({ ConfigApi.functionDialogs(pageCode) }, {
            operationDialogData.value = it
            onSuccess()
        }, { }, viewModelScope)
    }

    /** 请求页面某个位置(positionCode)的运营弹窗，结果交给operationData */
    fun requestDialogBusiness(pageCode: String, positionCode: String, business: DialogBusinessBean) {
        ConfigRequester.request({ ConfigApi.dialogV2(pageCode, positionCode, JSON.toJSON(business) as JSONObject) },
            { data -> data?.let { operationData.value = it } }, { }, viewModelScope)
    }
}
