/*
 * Base ViewModel for the app's pages. It exposes LiveData events for operation dialogs, floating
 * layers, protocols, loading, page refresh and page finish. Every network call goes through
 * ConfigRequester.request in viewModelScope, so pending requests end when the ViewModel is
 * cleared. launchRequest is the core: it toggles loadingEvent around the call and forwards the
 * result or the error. The short overload, launchOnlyResult, loadDialog(pageCode) and
 * requestDialogBusiness all build on it, while requestFlow and withLoading offer the same request
 * as a cold Flow. loadUrl and requestDialogBusiness both write operationData, so observers see
 * whichever answer arrives last.
 */
package com.zalrotia.mysterybox.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.Router
import app.config.buildUrl
import com.xy.xframework.base.XBaseViewModel
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationProtocolBean
import com.zalrotia.mysterybox.network.MBResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.OperationDialogListBean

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
        // A null body leaves operationData unchanged, so observers keep the previous dialog.
        // Failures are ignored.
        ConfigRequester.request({ ConfigApi.operationCustomData(url) }, { data -> data?.let { operationData.value = it } }, { },
            viewModelScope)
    }

    /** 在网页弹窗中打开url */
    open fun loadDialog(url: String) {
        // The web dialog receives the url through the "url" entry of the route parameters.
        Router.route("/app/WebDialogActivity".buildUrl(mapOf("url" to url)))
    }

    /** 加载页面数据：页面编码为param的浮动图层 */
    open fun loadPageData(param: String) {
        // Unlike loadUrl, a null list is published as an empty list, so observers can clear the
        // old floating layers.
        ConfigRequester.request({ ConfigApi.floatList(param) }, { data -> floatBeansEvent.value = data.orEmpty() }, { },
            viewModelScope)
    }

    /** 加载中提示：true显示，false关闭 */
    val loadingEvent = MutableLiveData<Boolean>()

    /** 请求：成功时onOk收到数据，失败(错误码或网络)时onErr收到异常；随页面的ViewModel取消 */
    fun <T> launchRequest(
        block: suspend () -> MBResponse<T>?,
        onOk: (T?) -> Unit,
        onErr: (Throwable) -> Unit,
        showLoading: Boolean = false,
    ): Job {
        // LiveData.setValue must run on the main thread, so launchRequest has to be called from
        // it. The loading state is raised before the request starts.
        if (showLoading) loadingEvent.value = true
        // Both callbacks lower the loading state before the caller's code runs, so the loading
        // closes whichever way the request ends.
        return ConfigRequester.request(block, {
            if (showLoading) loadingEvent.value = false
            onOk(it)
        }, {
            if (showLoading) loadingEvent.value = false
            onErr(it)
        }, viewModelScope)
    }

    /** 不关心失败的请求 */
    fun <T> launchRequest(block: suspend () -> MBResponse<T>?, onOk: (T?) -> Unit): Job = launchRequest(block, onOk, {})

    /** 一次请求的Flow：发出成功的响应，错误码时抛出ConfigRequester.RequestException */
    fun <T> requestFlow(block: suspend () -> MBResponse<T>?): Flow<MBResponse<T>> = flow { emit(ConfigRequester.unwrap(block())) }

    /** show为true时，收集期间显示加载中 */
    fun <T> Flow<T>.withLoading(show: Boolean): Flow<T> =
        if (!show) this else onStart { loadingEvent.postValue(true) }.onCompletion { loadingEvent.postValue(false) }

    /** 与launchRequest相同，参数名为success/error/isShowDialog */
    fun <T> launchOnlyResult(
        block: suspend () -> MBResponse<T>?,
        success: (T?) -> Unit,
        error: (Throwable) -> Unit,
        isShowDialog: Boolean = false,
    ): Job = launchRequest(block, success, error, isShowDialog)

    /** 在ViewModel的作用域里运行；异常只打印，不让应用崩溃 */
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // CancellationException is rethrown ahead of the general catch, so cancelling the
            // scope still stops the coroutine instead of being swallowed as an error.
            throw e
        } catch (e: Exception) {
            // Any other exception ends only this coroutine. It is printed and not passed on.
            e.printStackTrace()
        }
    }

    /** 主线程上的任务，同launchTask */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = launchTask(block)

    /** 页面的功能弹窗 */
    val operationDialogData = MutableLiveData<MutableList<OperationDialogListBean>>()

    /** 请求页面(pageCode)的功能弹窗，成功后调用onSuccess */
    fun loadDialog(pageCode: String, onSuccess: () -> Unit) {
        // Failures are ignored, so onSuccess runs only after a successful answer. A null list is
        // stored as null.
        launchRequest({ ConfigApi.functionDialogs(pageCode) }) {
            operationDialogData.value = it
            onSuccess()
        }
    }

    /** 请求页面某个位置(positionCode)的运营弹窗，结果交给operationData */
    fun requestDialogBusiness(pageCode: String, positionCode: String, business: DialogBusinessBean) {
        // The cast requires the business bean to serialise to a JSON object. Failures are ignored,
        // and a null answer leaves operationData unchanged.
        launchRequest({ ConfigApi.dialogV2(pageCode, positionCode, JSON.toJSON(business) as JSONObject) }) { data ->
            data?.let { operationData.value = it }
        }
    }
}
