/*
 * Cycles a list's text corner marks in a TextView with a coroutine. The current mark is derived
 * from the time elapsed since a shared start, so all rows started from that time show the same
 * mark.
 */
package app.common.core.corner

import android.view.View
import android.widget.TextView
import com.zalrotia.mysterybox.bean.CornerResourceVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** How long each text corner mark shows before the next one. */
private const val CORNER_MARK_TURN_MS = 3000L

/**
 * Shows the text corner marks of [marks] in [textView] in turn, counted from [startTime] so every
 * row shows the same turn. The job runs in [scope] and is kept in the view's tag, so a rebind can
 * cancel it.
 */
fun bindCornerMarks(textView: TextView, scope: CoroutineScope, startTime: Long, marks: List<CornerResourceVo>?) {
    // Null marks and empty texts are dropped first; with nothing left, the view is untouched and
    // no job starts.
    val texts = marks.orEmpty().mapNotNull { it.mark }.filter { it.isNotEmpty() }
    if (texts.isEmpty()) return
    textView.visibility = View.VISIBLE
    textView.tag = scope.launch {
        while (isActive) {
            // With three marks, 7000 ms after startTime the turn is 2, so the third mark shows;
            // mod keeps the index non-negative if startTime lies ahead of the clock.
            val turn = ((System.currentTimeMillis() - startTime) / CORNER_MARK_TURN_MS).toInt()
            textView.text = texts[turn.mod(texts.size)]
            // A single mark is set once and the loop ends.
            if (texts.size == 1) break
            delay(CORNER_MARK_TURN_MS)
        }
    }
}
