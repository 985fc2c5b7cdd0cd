package com.zalrotia.mysterybox.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigRequester
import com.zalrotia.mysterybox.network.MBResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.config.ConfigApi
import app.config.Router
import app.config.buildUrl
import com.xy.xframework.base.XBaseViewModel
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationCustomData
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
        ConfigRequester.request({ ConfigApi.operationCustomData(url) }, { data -> data?.let { operationData.value = it } }, { },
            viewModelScope)
    }

    /** 在网页弹窗中打开url */
    open fun loadDialog(url: String) {
        Router.route("/app/WebDialogActivity".buildUrl(mapOf("url" to url)))
    }

    /** 加载页面数据：页面编码为param的浮动图层 */
    open fun loadPageData(param: String) {
        ConfigRequester.request({ ConfigApi.floatList(param) }, { data -> floatBeansEvent.value = data.orEmpty() }, { },
            viewModelScope)
    }

    /** 加载中提示：true显示，false关闭 */
    val loadingEvent = MutableLiveData<Boolean>()

    /** 一次请求的Flow：发出成功的响应，错误码时抛出ConfigRequester.RequestException */
    fun <T> requestFlow(block: suspend () -> MBResponse<T>?): Flow<MBResponse<T>> = flow { emit(ConfigRequester.unwrap(block())) }

    /** show为true时，收集期间显示加载中 */
    fun <T> Flow<T>.withLoading(show: Boolean): Flow<T> =
        if (!show) this else onStart { loadingEvent.postValue(true) }.onCompletion { loadingEvent.postValue(false) }

    /** 在ViewModel的作用域里运行；异常只打印，不让应用崩溃 */
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
