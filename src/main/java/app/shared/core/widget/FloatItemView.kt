package app.shared.core.widget

import android.view.MotionEvent
import android.view.View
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

    fun show() {
        (this as? View)?.visibility = View.VISIBLE
    }

    fun hide() {
        (this as? View)?.visibility = View.INVISIBLE
    }

    /** 页面滑动时(收到的触摸事件)隐藏，手指抬起后显示 */
    fun dispatchTouch(v: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> hide()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> show()
        }
    }
}
