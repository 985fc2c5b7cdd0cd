/*
 * Plays two interleaved rows of rotating barrage messages inside a vertical layout that is filled
 * from the item_barrages_view layout. startBarrages hands over the list and, on the first call
 * only, starts two self-rescheduling coroutine loops. The second loop begins 500 ms after the
 * first, and each loop shows one item every 6000 ms. Row one walks the even list positions through
 * mIndexOne and row two the odd positions through mIndexTwo. The index fields and barragesList are
 * shared between the loops and later calls to startBarrages, which swap the list and reset both
 * indices.
 */
package com.zalrotia.mysterybox.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.common.base.anim.UiHelper
import app.common.base.ui.binding.loadCircleImage
import app.common.base.util.JsonParser
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BarragesBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarragesViewLayout : LinearLayout {

    var clBarrage1: ConstraintLayout? = null
    var ivBg1: ImageView? = null
    var ivIcon1: ImageView? = null
    var ivGoods1: ImageView? = null
    var clBarrage2: ConstraintLayout? = null
    var ivBg2: ImageView? = null
    var ivIcon2: ImageView? = null
    var ivGoods2: ImageView? = null
    var ivRight1: ImageView? = null
    var ivRight2: ImageView? = null
    var tvTitle1: TextView? = null
    var tvTitle2: TextView? = null
    /**
     * Set to false once the loops start, so later startBarrages calls only refresh data instead of
     * launching another pair of loops.
     */
    var isNew: Boolean = true

    /**
     * Next position for row one; advances by 2, covering 0, 2, 4 and so on.
     */
    var mIndexOne: Int = 0

    /**
     * Next position for row two; advances by 2, covering 1, 3, 5 and so on.
     */
    var mIndexTwo: Int = 1

    var barragesList: List<BarragesBean> = mutableListOf()

    /**
     * Invoked only when startBarrages receives fewer than two items.
     */
    var onFinish: (() -> Unit)? = null

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Every constructor calls this, so the child view fields are set once the view exists and can
     * be null only if an id is absent from the layout.
     */
    fun initViews() {
        orientation = VERTICAL
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_barrages_view, this)
        clBarrage1 = contentView.findViewById(R.id.cl_barrage1)
        ivBg1 = contentView.findViewById(R.id.iv_bg1)
        ivIcon1 = contentView.findViewById(R.id.iv_icon1)
        ivGoods1 = contentView.findViewById(R.id.iv_goods1)
        ivRight1 = contentView.findViewById(R.id.iv_right1)
        tvTitle1 = contentView.findViewById(R.id.tv_barrage_title1)
        clBarrage2 = contentView.findViewById(R.id.cl_barrage2)
        ivBg2 = contentView.findViewById(R.id.iv_bg2)
        ivIcon2 = contentView.findViewById(R.id.iv_icon2)
        ivGoods2 = contentView.findViewById(R.id.iv_goods2)
        ivRight2 = contentView.findViewById(R.id.iv_right2)
        tvTitle2 = contentView.findViewById(R.id.tv_barrage_title2)
    }

    /*开始弹幕*/
    fun startBarrages(lifecycleScope: LifecycleCoroutineScope, barragesList: List<BarragesBean>) {
        // Both rows read fixed positions 0 and 1 on wrap, so a list shorter than two is rejected
        // before any loop starts. A running loop then keeps its previous list.
        if (barragesList.size < 2) {
            onFinish?.invoke()
            return
        }
        if (isNew) {
            isNew = false
            this.barragesList = barragesList
            cycleBarrage1(lifecycleScope)
            lifecycleScope.launch {
                delay(500)
                cycleBarrage2(lifecycleScope)
            }
        } else {
            this.barragesList = barragesList
            /*刷新 重置index 让后面展示的 index从0 1开始*/
            mIndexOne = -2
            mIndexTwo = -1
        }
    }

    /*展示弹幕第一个*/
    fun showBarrage1(lifecycleScope: LifecycleCoroutineScope, barragesBean: BarragesBean) {
        // An early return skips only the display. cycleBarrage1 has already scheduled its next
        // tick, so the loop keeps running.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        clBarrage1?.visibility = View.VISIBLE
        ivIcon1?.loadCircleImage(barragesBean.avatarUrl)
        ivGoods1?.loadCircleImage(barragesBean.mainImage)
        // The initial capacity only sizes the buffer; longer text makes it grow.
        val strBuilder = StringBuilder(8)
        when (barragesBean.bulletType) {
            // Type 2 shows the user name, passed through ellipsize with 4, followed by the
            // message, and hides the goods image and arrow. Every other type shows the message
            // text alone with both of them visible.
            2 -> {
                strBuilder.append(
                    JsonParser.ellipsize(
                        barragesBean.userName ?: "",
                        4,
                    )
                ).append(" ")
                strBuilder.append(barragesBean.str ?: "").append(" ")
                tvTitle1?.text = strBuilder
                ivGoods1?.visibility = View.GONE
                ivRight1?.visibility = View.GONE
            }
            else -> {
                tvTitle1?.text = barragesBean.str
                ivGoods1?.visibility = View.VISIBLE
                ivRight1?.visibility = View.VISIBLE
            }
        }
        // Fade from 0f to 1f with duration 0, then slide from -1000f to 0f over 1000. After 3500
        // ms it fades back to 0f over 500, which leaves 2000 ms before the next item at 6000.
        ivBg1?.setImageResource(barragesBean.typeResId)
        clBarrage1?.let {
            UiHelper.fadeAnimator(it, 0f, 1f, 0).start()
        }
        clBarrage1?.let {
            UiHelper.slideAnimator(it, -1000f, 0f, 1000).start()
        }
        lifecycleScope.launch {
            delay(3500)
            clBarrage1?.let {
                UiHelper.fadeAnimator(it, 1f, 0f, 500).start()
            }
        }
    }

    /*展示弹幕第二个*/
    fun showBarrage2(lifecycleScope: LifecycleCoroutineScope, barragesBean: BarragesBean) {
        // Same flow as showBarrage1, applied to the second row's views.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        clBarrage2?.visibility = View.VISIBLE
        ivIcon2?.loadCircleImage(barragesBean.avatarUrl)
        ivGoods2?.loadCircleImage(barragesBean.mainImage)
        when (barragesBean.bulletType) {
            2 -> {
                val strBuilder = StringBuilder(8)
                strBuilder.append(
                    JsonParser.ellipsize(
                        barragesBean.userName ?: "",
                        4,
                    )
                ).append(" ")
                strBuilder.append(barragesBean.str ?: "").append(" ")
                tvTitle2?.text = strBuilder
                ivGoods2?.visibility = View.GONE
                ivRight2?.visibility = View.GONE
            }
            else -> {
                tvTitle2?.text = barragesBean.str
                ivGoods2?.visibility = View.VISIBLE
                ivRight2?.visibility = View.VISIBLE
            }
        }
        ivBg2?.setImageResource(barragesBean.typeResId)
        clBarrage2?.let {
            UiHelper.fadeAnimator(it, 0f, 1f, 0).start()
        }
        clBarrage2?.let {
            UiHelper.slideAnimator(it, -1000f, 0f, 1000).start()
        }
        lifecycleScope.launch {
            delay(3500)
            clBarrage2?.let {
                UiHelper.fadeAnimator(it, 1f, 0f, 500).start()
            }
        }
    }

    /*循环弹幕*/
    fun cycleBarrage1(lifecycleScope: LifecycleCoroutineScope) {
        // Wraps to position 0 once the index passes the end. For a list of 3, the row shows
        // positions 0, 2, 0, 2 and so on.
        if (mIndexOne > barragesList.size - 1) {
            showBarrage1(lifecycleScope, barragesList[0])
            mIndexOne = 0
        } else {
            showBarrage1(lifecycleScope, barragesList[mIndexOne])
        }
        // Recursion through a new coroutine runs until lifecycleScope is cancelled; a
        // LifecycleCoroutineScope is cancelled when its lifecycle is destroyed.
        lifecycleScope.launch {
            delay(6000)
            mIndexOne += 2
            cycleBarrage1(lifecycleScope)
        }
    }

    /*循环弹幕*/
    fun cycleBarrage2(lifecycleScope: LifecycleCoroutineScope) {
        // The index < 0 check also sends any negative index back to position 1. For a list of 2,
        // this row shows position 1 on every tick.
        if (mIndexTwo > barragesList.size - 1 || mIndexTwo < 0) {
            showBarrage2(lifecycleScope, barragesList[1])
            mIndexTwo = 1
        } else {
            showBarrage2(lifecycleScope, barragesList[mIndexTwo])
        }
        lifecycleScope.launch {
            delay(6000)
            mIndexTwo += 2
            cycleBarrage2(lifecycleScope)
        }
    }
}
