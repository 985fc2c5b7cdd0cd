/*
 * Shows a text bubble on a view and, when it has a display time, hides it again from a coroutine
 * launched in the caller's scope.
 */
package app.box.core.util

import android.view.View
import android.widget.TextView
import com.zalrotia.mysterybox.bean.BubbleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 按钮上的气泡 */
object BubbleHelper {
    /** 显示气泡文字；showTime大于0时过这么多秒后隐藏 */
    fun showBubble(view: TextView, bubble: BubbleData.Content?, scope: CoroutineScope) {
        // No text leaves the view as it was, even if it is currently visible.
        if (bubble?.bubbleText.isNullOrEmpty()) return
        view.text = bubble?.bubbleText
        view.visibility = View.VISIBLE
        val seconds = bubble?.showTime ?: 0
        if (seconds > 0) {
            scope.launch {
                // showTime is in seconds, so 5 becomes a 5000 ms delay; if the scope is cancelled
                // first, the bubble stays visible.
                delay(seconds * 1000L)
                view.visibility = View.GONE
            }
        }
    }
}
