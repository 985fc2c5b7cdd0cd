/*
 * Shows the prophecy result chosen by tip.status: "0" shows the slot-taken text, and any other
 * value, null included, shows the reward text. The positive button runs the action set with
 * setOnConfirmClick, if one is set.
 */
package com.zalrotia.mysterybox.ui.detail.popwindow

import android.app.Activity
import android.app.AlertDialog
import com.zalrotia.mysterybox.bean.PlayResultTip

/**
 * 预言结果提示：status "0" 预言位被占领，"1" 获得预言奖励
 */
class ProphecyInfoPopWindow(private val activity: Activity, private val tip: PlayResultTip) {
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmClick(action: () -> Unit) {
        onConfirm = action
    }

    fun showPopup() {
        AlertDialog.Builder(activity)
            .setMessage(if (tip.status == "0") "你的预言位已被占领" else "恭喜获得预言奖励")
            .setPositiveButton("查看") { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
