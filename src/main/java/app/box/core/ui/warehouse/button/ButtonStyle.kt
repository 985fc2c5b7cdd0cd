/*
 * Style holder for a warehouse button; each field stays null until it is set.
 */
package app.box.core.ui.warehouse.button

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/** 仓库按钮的样式：背景和文字颜色 */
class ButtonStyle {
    var background: Drawable? = null
    var textColors: ColorStateList? = null
}
