/*
 * Implemented by warehouse pages so that item binders can ask about the page's layout.
 */
package app.box.core.ui.warehouse

/** 仓库的一页：横幅等按底部按钮栏是否显示排版 */
interface WarehouseHost {
    fun isBottomBarVisible(): Boolean
}
