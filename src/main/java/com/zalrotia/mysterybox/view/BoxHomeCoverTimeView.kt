/*
 * A TimeViewPlus for the box cover; its setTimeStyle overload empties prefix, so each tick shows
 * only hours, minutes and seconds.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import com.zalrotia.mysterybox.bean.BlindBoxList

// 首页盒子封面倒计时（封面上方）
class BoxHomeCoverTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TimeViewPlus(context, attrs) {

    /** The cover shows only the time left before its deadline. */
    fun setTimeStyle(data: BlindBoxList.AboveData) {
        prefix = ""
    }
}
