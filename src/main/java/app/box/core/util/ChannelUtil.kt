/*
 * Coroutine and size helpers shared by the screens.
 */
package app.box.core.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Coroutine helpers of the screens: tasks in a given scope and request flows whose failure
 * ends the flow instead of the app.
 */
object ChannelUtil {
    /** Runs [block] in [scope]; an exception is printed, not thrown. */
    fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the job still stops when its scope is cancelled; only
            // other exceptions are swallowed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** [flow] with a failed request ending it quietly (the error is printed). */
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.catch { it.printStackTrace() }

    /**
     * Uses the system display density and rounds to the nearest pixel: at density 1.5, 3dp is 4.5
     * + 0.5 = 5 px.
     */
    fun dp2px(dp: Float): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
