/*
 * Shows the buff description in a plain dialog with an OK button; nothing is shown when the bean
 * or its content is null.
 */
package com.zalrotia.mysterybox.ui.detail

import android.app.Activity
import android.app.AlertDialog
import com.zalrotia.mysterybox.bean.BuffPlayBean

/**
 * 点击 buff 图标：显示当前 buff 的说明(多个 buff 时列出各个 buff 的进度)
 */
fun BuffPlayClick(buffBean: BuffPlayBean?, activity: Activity, isMulti: Boolean) {
    val content = buffBean?.buffContent?.buffContent ?: return
    // A progress line is added only when isMulti is set and a rate exists; for example, rate 40
    // adds a second line ending in 40%.
    val rate = buffBean.currentPlayInfo?.completeRate
    AlertDialog.Builder(activity)
        .setMessage(if (isMulti && rate != null) "$content\n进度 $rate%" else content)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
