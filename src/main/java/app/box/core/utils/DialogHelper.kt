/*
 * Builds the app's standard AlertDialogs. Each dialog is created first so that its buttons can be
 * added with setButton, and the click lambdas then pass the dialog and the pressed button to a
 * DialogListener. Buttons added this way dismiss the dialog on click, so listeners don't have to
 * close it. The single-button dialogs share showOneButton, which also blocks back and outside
 * touches.
 */
package app.box.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AddressDetailBean

/**
 * 通用弹窗
 */
object DialogHelper {
    /**
     * A fun interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface DialogListener {
        fun onClick(dialog: AlertDialog?, v: View?)
    }

    /** 隐私协议弹窗：不同意或同意后关闭并回调 */
    fun showAgreementDialog(activity: Activity, cancel: DialogListener, agree: DialogListener): AlertDialog {
        // Not cancelable, so the user must choose agree or disagree.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.agreement_title)
            .setMessage(R.string.agreement_content)
            .setCancelable(false)
            .create()
        // The lambda reads dialog only when clicked, after create(), so getButton returns the real
        // button.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.agreement_disagree)) { _, _ ->
            cancel.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.agreement_agree)) { _, _ ->
            agree.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        dialog.show()
        return dialog
    }

    /** 确认弹窗：左按钮关闭并调用cancel，右按钮关闭并调用confirm */
    fun showConfirmDialog(activity: Activity?, title: String, left: String, right: String, confirm: DialogListener?, cancel: DialogListener?): AlertDialog? {
        // Returns null and shows nothing when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing) return null
        // This dialog stays cancelable, so back or an outside touch closes it without calling
        // either listener.
        val dialog = AlertDialog.Builder(activity).setMessage(title).create()
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, left) { _, _ -> cancel?.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE)) }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, right) { _, _ -> confirm?.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE)) }
        dialog.show()
        return dialog
    }

    /** 修改地址成功：显示新的收货地址，点确定后回调 */
    fun showModifySuccessDialog(activity: Activity, address: AddressDetailBean, listener: DialogListener): AlertDialog {
        // Null parts become empty and are joined with no separator, so province, city, district
        // and street run together on one line.
        val detail = listOf(address.province, address.city, address.district, address.address).joinToString("") { it.orEmpty() }
        return showOneButton(activity, "修改成功", "${address.username.orEmpty()} ${address.phone.orEmpty()}\n$detail", "确定", listener)
    }

    /** 修改地址失败：显示原因，按钮联系客服 */
    fun showModifyFailDialog(activity: Activity, message: String, listener: DialogListener): AlertDialog =
        showOneButton(activity, "修改失败", message, "联系客服", listener)

    /** 锦鲤池欢迎弹窗 */
    fun showDepositPopup(activity: Activity, title: String?, prompt: String?): AlertDialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(prompt).setPositiveButton("我知道了", null).show()

    /**
     * Shared by the success and failure dialogs; not cancelable, so the one button is the only way
     * out.
     */
    private fun showOneButton(activity: Activity, title: String, message: String, button: String, listener: DialogListener): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false).create()
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, button) { _, _ ->
            listener.onClick(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        dialog.show()
        return dialog
    }
}
