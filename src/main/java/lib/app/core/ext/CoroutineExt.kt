/*
 * Launches a coroutine whose failures are printed instead of propagating to the scope.
 */
package lib.app.core.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** launch，代码块的异常只打印，不让页面崩溃 */
fun CoroutineScope.launchSafely(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context) {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the scope still stops the coroutine; any
            // other Exception is printed and the Job completes normally. Throwables that are not
            // Exceptions are not caught.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
