/*
 * Checks three home views in isolation on a bare AppCompatActivity, without the backend. It covers
 * the box list cell's binding rules, TaskAdapter's progress width and BarragesViewLayout's two-row
 * rotation. The list is measured and laid out by hand so RecyclerView creates its first cell,
 * whose data binding is then read back. The barrage test advances the paused main looper by fixed
 * amounts and samples both rows after each step.
 */
package com.zalrotia.mysterybox.ui.home

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xy.xframework.extensions.idp
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.LevelBean
import com.zalrotia.mysterybox.bean.PriceData
import com.zalrotia.mysterybox.bean.TaskBean
import com.zalrotia.mysterybox.databinding.ItemTaskBinding
import com.zalrotia.mysterybox.databinding.ListItemBlindboxSingle2Binding
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.home.binder.TaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.zalrotia.mysterybox.bean.BarragesBean
import com.zalrotia.mysterybox.view.BarragesViewLayout
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules of the home list cells, the task card progress and the barrage rows. */
@RunWith(RobolectricTestRunner::class)
class HomeViewsTest {
    /**
     * setup drives the activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun boxCellShowsItsCurrencyBlockRangeAndDimsWhenTheActivityHasEnded() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // currencyType 2 with an energy price selects the energy price block. A deadline of 1 ms
        // after the epoch is long past, so the activity counts as ended.
        val ended = BlindBoxList.Record(
            id = "1", name = "能量盒", minPrice = "10", maxPrice = "50",
            priceData = PriceData(currencyType = 2, energySalePrice = "50"),
            contentShowData = BlindBoxList.ContentShowData(mainImageBottomData = BlindBoxList.BottomData(deadline = 1L)),
        )
        list.adapter = BlindBoxListAdapter2().apply { setList(listOf(ended)) }
        // Without an explicit measure and layout the RecyclerView creates no children, and
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val cell = DataBindingUtil.getBinding<ListItemBlindboxSingle2Binding>(list.getChildAt(0))!!

        assertTrue(cell.clVirtualPrice.visibility == View.VISIBLE && cell.clPrice.visibility == View.GONE)
        // The range text joins minPrice and maxPrice, so 10 and 50 give 10～50元.
        assertEquals("10～50元", cell.tvTipR.text.toString())
        // ended (no timeEndShade): the cell is dimmed but its cover and root are not, and the record is marked
        assertEquals(View.VISIBLE, cell.ivActOverCover.visibility)
        // Exactly one child of the root keeps alpha 1 (the cover checked next); every other child
        // is dimmed to 0.5.
        assertEquals(listOf(1f), (0 until cell.bbRoot.childCount).map { cell.bbRoot.getChildAt(it) }.filter { it.alpha != 0.5f }.map { it.alpha })
        assertEquals(1f, cell.ivActOverCover.alpha)
        // Binding marks the record itself as ended, so code holding the record can read actionEnd.
        assertTrue(ended.actionEnd == true)
    }

    @Test
    fun taskProgressFillsReachedLevelsAndTheShareOfTheNext() {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(activity))
        val levels = listOf(10, 20, 30, 40).map { LevelBean(taskVal = it) }
        // Levels are 10, 20, 30 and 40 with 15 reached. The first segment (49 dp) is full and the
        // second (52 dp) is half full, since 15 is halfway from 10 to 20.
        TaskAdapter().updateProgress(binding, TaskBean(taskNowVal = 15, levelDataList = levels))
        assertEquals(49.idp + (52.idp * 0.5f).toInt(), binding.ivBarTop.layoutParams.width)
        TaskAdapter().updateProgress(binding, TaskBean(taskNowVal = 40, levelDataList = levels))
        // At 40 every segment is full: 49 + 52 + 52 + 79 dp.
        assertEquals(49.idp + 52.idp + 52.idp + 79.idp, binding.ivBarTop.layoutParams.width)
    }

    @Test
    fun barrageRowsTakeEvenAndOddMessagesAndWrap() {
        val barrages = BarragesViewLayout(activity)
        activity.setContentView(barrages)
        var finished = false
        barrages.onFinish = { finished = true }
        // With a single message, finished is already true when startBarrages returns.
        barrages.startBarrages(activity.lifecycleScope, listOf(BarragesBean(str = "a")))
        assertTrue(finished)

        barrages.startBarrages(activity.lifecycleScope, listOf("a", "b", "c").map { BarragesBean(str = it) })
        val rows = mutableListOf<String>()
        fun shown() = rows.add("${barrages.tvTitle1?.text}/${barrages.tvTitle2?.text}")
        // The first sample comes 600 ms in and each later one 6 seconds after the previous.
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(600)); shown()
        looper.idleFor(Duration.ofMillis(6000)); shown()
        looper.idleFor(Duration.ofMillis(6000)); shown()
        // Even positions go to row 1 and odd ones to row 2. Row 1 shows a, then c, then wraps back
        // to a, while row 2 keeps b, its only message.
        assertEquals(listOf("a/b", "c/b", "a/b"), rows)
    }
}
