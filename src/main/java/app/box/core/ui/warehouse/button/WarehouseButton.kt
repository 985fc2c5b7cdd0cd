/*
 * Describes one warehouse bottom-bar button as plain mutable fields, with nested buttons for the
 * "more" menu.
 */
package app.box.core.ui.warehouse.button

import android.view.View

/**
 * 仓库底部的一个功能按钮：isPickUp用提货样式，isMore是"更多"，它的subButtons在弹出的菜单里。
 */
class WarehouseButton {
    var text: String = ""
    /**
     * Null when the button has no click action.
     */
    var onClick: ((View?) -> Unit)? = null
    var isPickUp = false
    var isMore = false
    val subButtons = mutableListOf<WarehouseButton>()
}
