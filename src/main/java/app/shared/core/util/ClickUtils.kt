/*
 * Runs a callback once a view has been laid out, and does nothing for a null view.
 */
package app.shared.core.util

import android.view.View
import androidx.core.view.doOnLayout

/**
 * 视图相关的小工具
 */
object ClickUtils {
    /** view完成布局(有了宽高)后调用一次block */
    fun setOnLayoutListener(view: View?, block: (View) -> Unit) {
        // doOnLayout calls block at once if the view is already laid out and no layout is pending;
        // otherwise it waits for the next layout.
        view?.doOnLayout { block(it) }
    }
}
