/*
 * Lets a page report how much of its bottom is occupied, in px.
 */
package app.core.common.ui.widget

/** 让底部浮动图层避让的页面：getFloatValue()是页面底部被占用的高度(px) */
interface FloatBottomSource {
    fun getFloatValue(): Int
}
