package app.box.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.zalrotia.energybox.R

/**
 * 通用弹窗
 */
object DialogHelper {
    interface DialogListener {
        fun onClick(dialog: AlertDialog?, v: View?)
    }

    /** 隐私协议弹窗：不同意或同意后关闭并回调 */
    fun showAgreementDialog(activity: Activity, cancel: DialogListener, agree: DialogListener): AlertDialog {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.agreement_title)
            .setMessage(R.string.agreement_content)
            .setCancelable(false)
            .create()
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.agreement_disagree)) { _, _ ->
            cancel.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.agreement_agree)) { _, _ ->
            agree.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        dialog.show()
        return dialog
    }
}
