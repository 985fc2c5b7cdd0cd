/*
 * Tells the user that their prophecy slot was taken. The positive button runs the action set with
 * setOnActionClick, if one is set, and cancel just closes the dialog.
 */
package com.zalrotia.mysterybox.ui.detail.popwindow

import android.app.Activity
import android.app.AlertDialog
import com.zalrotia.mysterybox.bean.ProphetDialogSingleBean

/**
 * 预言位被占领的提示，可去重新预言
 */
class ProphecyDefeatedPopWindow(private val activity: Activity, private val bean: ProphetDialogSingleBean) {
    private var onAction: (() -> Unit)? = null

    fun setOnActionClick(action: () -> Unit) {
        onAction = action
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage("你的预言位已被占领")
            .setPositiveButton("去预言") { _, _ -> onAction?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
