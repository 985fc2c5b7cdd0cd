package app.shared.core.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.mysterybox.bean.FloatBean

/**
 * 页面上的浮动图层
 */
interface FloatItemView {
    val viewPosition: String?

    fun attach(activity: AppCompatActivity, pageKey: String, layout: ConstraintLayout, bean: FloatBean)

    fun clear()

    /** 页面列表滚动时让开 */
    fun onScrolling()

    /** 列表停止滚动后恢复 */
    fun onScrollIdle()
}
