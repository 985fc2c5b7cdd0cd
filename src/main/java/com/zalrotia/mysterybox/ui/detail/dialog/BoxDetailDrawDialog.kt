/*
 * Built through create, given a listener with onSelected, then shown. An AlertDialog lists one row
 * per draw button and passes the tapped button to the listener. The title is the prophecy buff
 * text when isProphesy is set, and the normal buff text otherwise.
 */
package com.zalrotia.mysterybox.ui.detail.dialog

import android.app.Activity
import android.app.AlertDialog
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean
import com.zalrotia.mysterybox.bean.DrawButtonList

/**
 * 选择抽数：列出盒子的抽奖按钮(名称和价格)，选中后回调
 */
class BoxDetailDrawDialog private constructor(
    private val currencyType: Int?,
    private val drawButton: BlindBoxDetailBean.DrawButton?,
    private val isProphesy: Boolean,
) {
    private var onSelected: ((DrawButtonList) -> Unit)? = null

    fun onSelected(listener: (DrawButtonList) -> Unit): BoxDetailDrawDialog {
        onSelected = listener
        return this
    }

    fun show(activity: Activity) {
        // A missing button list gives an empty list; the tapped index points into this same list,
        // so rows and buttons stay matched.
        val buttons = drawButton?.buttonList.orEmpty()
        // currencyType 2 labels prices in 元气石; any other value, null included, labels them in 元.
        val unit = if (currencyType == 2) "元气石" else "元"
        val buff = if (isProphesy) drawButton?.buffProphetContent else drawButton?.buffContent
        AlertDialog.Builder(activity)
            .setTitle(buff)
            .setItems(buttons.map { "${it.buttonName.orEmpty()} ${it.price.orEmpty()}$unit" }.toTypedArray()) { _, which ->
                onSelected?.invoke(buttons[which])
            }
            .show()
    }

    companion object {
        fun create(currencyType: Int?, drawButton: BlindBoxDetailBean.DrawButton?, isProphesy: Boolean) =
            BoxDetailDrawDialog(currencyType, drawButton, isProphesy)
    }
}
