/*
 * Runs a block with a view once that view has been laid out; a null view never runs it.
 */
package core.mb.app.util

import android.view.View
import androidx.core.view.doOnLayout

/** view量好尺寸(布局完成)后调用block */
object ViewUtil {
    fun <T : View> afterMeasured(view: T?, block: (T) -> Unit) {
        view?.doOnLayout { block(view) }
    }
}
