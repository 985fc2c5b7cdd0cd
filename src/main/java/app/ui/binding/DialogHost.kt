/*
 * A page that can show operations dialogs reports its name, possibly null, through
 * getDialogPageName.
 */
package app.ui.binding

/**
 * 显示运营弹窗的页面
 */
interface DialogHost {
    fun getDialogPageName(): String?
}
