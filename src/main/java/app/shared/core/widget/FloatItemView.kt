/*
 * Defines the contract for an overlay placed on a page. attach puts the overlay into the page's
 * ConstraintLayout from a FloatBean. The page forwards its touch events to dispatchTouch, so the
 * overlay moves aside while the user drags and comes back on release. show and hide act only when
 * the implementer is itself a View.
 */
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

    /** 页面列表滚动时让开 */
    fun onScrolling()

    /** 列表停止滚动后恢复 */
    fun onScrollIdle()

    fun show() {
        (this as? View)?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's space, so views constrained to it do not
     * move.
     */
    fun hide() {
        (this as? View)?.visibility = View.INVISIBLE
    }

    /** 页面的触摸事件：滑动时让开，手指抬起后恢复 */
    fun dispatchTouch(v: View, event: MotionEvent) {
        // Only move, up and cancel are handled. A tap without movement therefore triggers only
        // onScrollIdle, on release.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> onScrolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onScrollIdle()
        }
    }
}
