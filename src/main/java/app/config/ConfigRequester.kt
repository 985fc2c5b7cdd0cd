package app.config

import com.zalrotia.mysterybox.network.MBResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 应答不成功时的错误：服务器的code和msg */
class ApiException(val code: Int, message: String?) : Exception(message)

/**
 * 发起请求：block在IO线程执行，成功时在主线程回调data，失败(服务器错误码或网络异常)时回调错误。
 */
object ConfigRequester {
    fun <T> request(
        block: suspend () -> MBResponse<T>,
        onSuccess: (T?) -> Unit,
        onError: (Throwable) -> Unit = {},
        scope: CoroutineScope = MainScope()
    ) {
        scope.launch {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.fold({ response ->
                if (response.code == 200) onSuccess(response.data)
                else onError(ApiException(response.code, response.msg))
            }, onError)
        }
    }
}
