/*
 * Runs an MBResponse request in a coroutine and splits the outcome. unwrap turns a null response
 * or a code other than SUCCESS into a RequestException. request routes that exception, or any
 * other failure, to onErr; otherwise it passes the data, possibly null, to onOk.
 */
package app.config

import com.zalrotia.mysterybox.network.MBResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs server requests: a response whose code is not [SUCCESS] (or a failed call) goes to the
 * error branch, a good one hands its data to the success branch, both on the main thread.
 */
object ConfigRequester {
    const val SUCCESS = 200

    /** A server answer with an error code; the message is the server's text for the user. */
    class RequestException(val code: Int, message: String?) : Exception(message)

    /**
     * SupervisorJob keeps one failing request from cancelling the others, and Dispatchers.Main
     * runs both callbacks on the main thread.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun <T> request(
        block: suspend () -> MBResponse<T>?,
        onOk: (T?) -> Unit,
        onErr: (Throwable) -> Unit,
        scope: CoroutineScope = appScope,
    ): Job = scope.launch {
        val data = try {
            unwrap(block()).data
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onErr(e)
            return@launch
        }
        /**
         * This call is outside the try, so an exception thrown by onOk is not passed to onErr.
         */
        onOk(data)
    }

    /** The response itself when it is a success, else a [RequestException] with its code and message. */
    fun <T> unwrap(response: MBResponse<T>?): MBResponse<T> {
        if (response == null) throw RequestException(-1, "empty response")
        if (response.code != SUCCESS) throw RequestException(response.code, response.msg)
        return response
    }
}
