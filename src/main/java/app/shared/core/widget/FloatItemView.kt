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

    /** 列表滚动时暂停、停止后继续 */
    fun pause() {}

    fun resume() {}
}
