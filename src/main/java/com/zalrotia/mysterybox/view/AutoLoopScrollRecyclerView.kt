/*
 * Runs a horizontal strip that ignores touch and scrolls itself 50 px every 10 ms through a
 * Runnable that reposts itself, then on request stops and glides to a chosen item.
 * restartAutoScroll starts that loop. loopScrollToTarget cancels the loop, puts a copy of the
 * target item after the last visible one, centres it, removes the copy after 500 ms and runs the
 * callback. stopScroll is cleared only by restartAutoScroll, so restartAutoScroll must run before
 * another target scroll is accepted.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.mysterybox.bean.GoodsBean
import com.zalrotia.mysterybox.ui.open.adapter.AllGoodsAdapter
import com.xy.xframework.utils.ScreenUtil
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

// 自动滑动recycleV
class AutoLoopScrollRecyclerView : RecyclerView {
    var stopScroll = false
    var mAutoScrollTask: AutoLoopScrollTask
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        mAutoScrollTask = AutoLoopScrollTask(context, this)
        screenWith= ScreenUtil.getScreenWidth(context)
    }

    // 开启滚动
    fun restartAutoScroll() {
        stopScroll = false
        removeCallbacks(mAutoScrollTask)
        postDelayed(mAutoScrollTask, 10)
    }

    /**
     * 自动滑动到期望的位置
     * 在最后一个可见元素之后插入中奖元素并滑动过去 如果该位置的元素和中奖元素同名 则不插入
     * @param targetPos 中奖元素的位置
     * @param onAnimListenr 滚动完成后回调
     */
    fun loopScrollToTarget(targetPos: Int, onAnimListenr: (() -> Unit)?) {
        removeCallbacks(mAutoScrollTask)
        if (stopScroll) { // 先不允许重复调用
            return
        }
        stopScroll = true

        // The body runs only while the owner is resumed. With no lifecycle owner nothing runs, the
        // callback never fires and stopScroll stays true.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenResumed {

            val layoutManager:LinearLayoutManager= this@AutoLoopScrollRecyclerView.layoutManager as LooperLayoutManager
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            val adapter = adapter as? AllGoodsAdapter
            val itemCount = adapter?.itemCount
            if ((itemCount ?: 0) <= 0) { // 列表为空
                onAnimListenr?.invoke()
                return@launchWhenResumed
            }
            val lastPosition= layoutManager.findLastVisibleItemPosition();

            val lastView: View? = layoutManager.findViewByPosition(lastPosition) ;


            // 最后一个可见元素的下一个位置
            val pos = (lastPosition+1)%(itemCount?:1)


            val nextItem=pos
                ?.let {
                    adapter?.getItem(it)
                } as GoodsBean?

            var hasAdded=false
            //中奖的那个
            val awardBean = adapter?.getItem(targetPos) as GoodsBean?
            if(awardBean!=null&& nextItem?.name!= awardBean?.name){
                adapter?.addData(pos,awardBean)
                hasAdded=true;
            }
            //现在时候开始滚动，计算出要滚多少
            if (lastView != null) {
                // With equal item widths the inserted item starts one width past lastView.left, so
                // this brings its centre to half the screen: screen 1080, width 300 and left 900
                // give 810, moving that centre from 1350 to 540.
                val distX=lastView.left+(lastView.width*3-screenWith )/2
                smoothScrollBy(distX,0, DecelerateInterpolator(), 400)
            }

            // Waits past the 400 ms scroll so the copy is removed only after the motion ends.
            delay(500)
            // 滚动结束后移除插入的中奖元素
            if(hasAdded) {
                adapter?.removeAt(pos)
            }
            onAnimListenr?.invoke()
        }
    }
    var screenWith:Int=0
    /**
     * Consumes every touch without passing it on, so neither children nor dragging react.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //不响应触摸
        return true
    }
    class AutoLoopScrollTask(
        context: Context, view: AutoLoopScrollRecyclerView?
    ) : Runnable {

        private val viewRef: WeakReference<AutoLoopScrollRecyclerView> =
            WeakReference<AutoLoopScrollRecyclerView>(view)

        override fun run() {
            val view: AutoLoopScrollRecyclerView? = viewRef.get()
            if (view != null) {
                val itemCount = view.adapter?.itemCount ?: 0
                if (itemCount > 0) {
                    view.scrollBy(50, 0)
                }
                // Reposts even when the adapter is empty, so the loop keeps going until its
                // callbacks are removed.
                view.postDelayed(view.mAutoScrollTask, 10)
            }
        }
    }
}
