/*
 * Lets a vertical drag over a tagged RecyclerView item switch pages of the banner inside that
 * item. onInterceptTouchEvent claims any gesture that starts on a child whose tag equals
 * disable_vertical_scroll, stores that child, its R.id.banner view and the down point, and returns
 * true so the RecyclerView routes the rest of the gesture to onTouchEvent. onTouchEvent forwards
 * every event to the banner and calls handleVerticalMove on MOVE, UP and CANCEL, which turns a
 * mostly vertical drag past a reduced slop into at most one page change. If the gesture ends with
 * intercepting still set, a DOWN/UP pair is replayed to the banner so it can treat the touch as a
 * tap, and the shared state is cleared.
 */
package com.zalrotia.mysterybox.view.listener

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.energybox.R
import com.zhpan.bannerview.BannerViewPager

/**
 * 拦截tag为“disable_vertical_scroll"的item上的触摸事件，交给其中的banner处理，
 * 竖向滑动时切换banner页面
 */
class VerticalScrollBannerTouchListener(private val context: Context) : RecyclerView.OnItemTouchListener {

    private val disableVerticalScrollViewFlag = "disable_vertical_scroll"

    /**
     * Integer division by 3 makes vertical switching more sensitive than normal scrolling, e.g. a
     * scaledTouchSlop of 24 gives 8 pixels.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop / 3

    private var downX = 0f

    private var downY = 0f

    private var intercepting = false

    private var bannerViewPager: BannerViewPager<*>? = null

    private var disabledScrollView: View? = null

    /**
     * Kept across gestures so that page switches are at least 600 ms apart even over several quick
     * swipes.
     */
    private var lastSwitchTime: Long = 0L

    private var logEnabled = false

    private fun log(msg: String, vararg args: Any) {
        if (logEnabled) {
            String.format(msg, args)
        }
    }

    /**
     * 按下的item带有disable_vertical_scroll标记时拦截事件
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        val view = rv.findChildViewUnder(event.x, event.y)
        // Untagged children and empty space (null view) fall through to the else branch, so the
        // RecyclerView scrolls normally.
        if (view?.tag == disableVerticalScrollViewFlag) {
            log("@@view.tag=${view?.tag}")
            // 让banner整体接收这次手势
            disabledScrollView = view
            bannerViewPager = view?.findViewById(R.id.banner)
            bannerViewPager?.requestDisallowInterceptTouchEvent(true)
            intercepting = true
            downX = event.x
            downY = event.y
            // Returning true hands this and every later event of the gesture to onTouchEvent
            // instead of the children.
            return true

        } else {
            log("@@view.tag=none")
            intercepting = false
            // Clearing the banner means onTouchEvent forwards nothing for gestures that were not
            // claimed.
            bannerViewPager = null
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        log("@@e.action=${event.action} e.x=${event.x}, e.y=${event.y}")
        // Events go to the banner in RecyclerView coordinates, before the switch logic below looks
        // at them.
        bannerViewPager?.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleVerticalMove(rv, event)
                downX = 0f
                downY = 0f
                if (intercepting) {
                    // The copy is offset and relabelled so the original event stays untouched, and
                    // it must be recycled after use.
                    val dest = MotionEvent.obtain(event)
                    val x = rv.scaleX + (disabledScrollView?.left ?: 0) +
                            (bannerViewPager?.left ?: 0)
                    val y = rv.scaleY + (disabledScrollView?.top ?: 0) +
                            (bannerViewPager?.top ?: 0)
                    dest.offsetLocation(-x, -y)
                    log("@@e.action2=${dest.action} e.x=${dest.x}, e.y=${dest.y}")
                    // 手势结束时补发DOWN/UP，让banner响应点击
                    dest.action = MotionEvent.ACTION_DOWN
                    bannerViewPager?.dispatchTouchEvent(dest)
                    dest.action = MotionEvent.ACTION_UP
                    bannerViewPager?.dispatchTouchEvent(dest)
                    dest.recycle()
                }
                // Reset at gesture end so the next DOWN starts from a clean state.
                intercepting = false
                bannerViewPager = null
            }
            MotionEvent.ACTION_MOVE -> {
                handleVerticalMove(rv, event)
            }
        }
    }

    /**
     * 竖向滑动超过touchSlop时切换banner页面，600ms内最多切换一次
     */
    private fun handleVerticalMove(rv: RecyclerView, event: MotionEvent) {
        // After the first switch decision, intercepting is false, so one gesture changes the page
        // at most once.
        if (!intercepting) return
        val x = event.x
        val y = event.y
        // Positive dy means the finger moved up from the down point.
        val dy = downY - y
        var distance = 0f
        val dx = Math.abs(x - downX)
        // Only mostly vertical motion counts, e.g. down at (100,100) and now at (110,80) gives
        // |dy| 20 > dx 10, and with a slop of 8 distance becomes 12, moving to the next page.
        if (Math.abs(y - downY) > dx) {
            if (dy > 0) {
                distance = 0f.coerceAtLeast(dy - touchSlop)
            } else {
                // A short downward move such as dy = -5 with a slop of 8 gives min(0, 3) = 0, so
                // nothing switches yet.
                distance = 0f.coerceAtMost(dy + touchSlop)
            }
            log("dy=$dy")
            log("@@mTouchSlop=$touchSlop dd=$distance")
            if (distance != 0f){
                // A missing banner or data list counts as one page, which blocks switching.
                val count = bannerViewPager?.getData()?.size ?: 1
                val now = System.currentTimeMillis()
                if (count > 1 && now - lastSwitchTime > 600) {
                    val current = bannerViewPager?.getCurrentItem()?:0
                    if (distance > 0) {
                        // Moving forward from the last page wraps to page 0; the else branch below
                        // wraps page 0 back to the last page.
                        if (current + 1 >= count) bannerViewPager?.setCurrentItem(0) else bannerViewPager?.setCurrentItem(current + 1)
                    } else {
                        if (current - 1 < 0) bannerViewPager?.setCurrentItem(count - 1) else bannerViewPager?.setCurrentItem(current - 1)
                    }
                    lastSwitchTime = System.currentTimeMillis()
                }
                // Cleared even when the 600 ms check blocked the switch, so the end-of-gesture tap
                // replay is skipped for any drag that passed the slop.
                intercepting = false
            }
        }
    }

    /**
     * Disallow requests from children are ignored, so this listener keeps receiving the gesture.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
