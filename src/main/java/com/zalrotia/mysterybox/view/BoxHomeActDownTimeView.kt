/*
 * A TimeViewPlus for the activity bar under the main image; its setTimeStyle overload empties
 * prefix, so the countdown shows the bare time.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import com.zalrotia.mysterybox.bean.BlindBoxList

// 首页盒子活动倒计时（主图底部）
class BoxHomeActDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TimeViewPlus(context, attrs) {

    /** The activity bar has no copy of its own: only the time shows. */
    fun setTimeStyle(data: BlindBoxList.BottomData) {
        prefix = ""
    }
}
