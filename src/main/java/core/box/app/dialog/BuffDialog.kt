/*
 * A dialog interceptor that, on a box detail page whose buff is full, shows the buff's blessing
 * text once per buff activity and calls next when the dialog is dismissed; in every other case it
 * calls next at once.
 */
package core.box.app.dialog

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.shared.core.dialog.interceptor.DialogInterceptor
import com.zalrotia.mysterybox.ui.detail.BoxDetailActivity

/**
 * buff 满进度的祝福弹窗：详情页的 buff 进度满时，每个 buff 活动只提示一次；否则直接让队列继续
 */
class BuffDialog : DialogInterceptor {
    override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
        val viewModel = (activity as? BoxDetailActivity<*, *>)?.viewModel
        val play = viewModel?.getBuffPlayInfo()?.value
        val activityId = play?.currentPlayInfo?.activityId
        // shown.add is evaluated last, so an id is recorded only when the dialog will show; a
        // repeated id makes add return false, and the dialog is skipped.
        if (viewModel == null || !viewModel.isBuffFull() || activityId == null || !shown.add(activityId)) {
            next()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(play.buffContent?.buffContent ?: "恭喜获得buff加成")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { next() }
            .show()
    }

    companion object {
        /**
         * Lives in the companion, so the shown ids are shared by all instances and last until the
         * process ends.
         */
        private val shown = HashSet<String>()
    }
}
