/*
 * Paints a button from app resources in one of two looks, primary or secondary.
 */
package app.box.core.ui.ext

import android.graphics.Color
import android.widget.TextView
import com.zalrotia.energybox.R

/** 自定义按钮样式：主按钮用主题色底白字，其他按钮白底主题色字 */
fun applyButtonStyle(view: TextView, primary: Boolean) {
    // Read from the view's context on every call, so it follows the current theme resources.
    val theme = view.context.getColor(R.color.color_theme)
    view.setBackgroundResource(if (primary) R.drawable.shape_btn_theme else R.drawable.shape_btn_white_border)
    view.setTextColor(if (primary) Color.WHITE else theme)
}
