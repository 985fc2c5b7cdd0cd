/*
 * Checks the base screen's shared jobs on MainActivity after a real launch: dialogs queued by
 * priority, float layers attached once each, and protocol URLs either routed or opened as a web
 * dialog. Each test feeds the view model or calls the activity directly, then reads the views, the
 * cache or the intents that resulted.
 */
package com.zalrotia.mysterybox

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.Router
import app.shared.core.dialog.interceptor.DialogInterceptor
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationProtocolBean
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.view.FloatBottomView
import com.zalrotia.mysterybox.view.FloatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The base screen's jobs (MBBaseActivity) on the main page, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {
    @get:Rule
    val app = AppRule()
    private lateinit var driver: AppDriver
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Set before launch so the start goes straight through to MainActivity, which the cast
        // below relies on.
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        driver = AppDriver().launch()
        main = driver.activity as MainActivity
    }

    @After
    fun stop() = driver.stop()

    /** A queued dialog that records when it shows; it closes when the test calls close(). */
    private class Queued(val name: String, val shown: MutableList<String>) : DialogInterceptor {
        // A no-op until intercept runs; after that, calling it runs next and lets the queue move
        // on.
        var close: () -> Unit = {}
        override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
            // Records the show, then keeps next instead of calling it, so the queue waits here
            // until the test calls close().
            shown.add(name)
            close = next
        }
    }

    @Test
    fun dialogsShowOneAtATimeByPriority() {
        val shown = mutableListOf<String>()
        val low = Queued("low", shown)
        val high = Queued("high", shown)
        main.addPriorityDialog(low, 1)
        main.addPriorityDialog(high, 90)
        // Adding dialogs shows nothing; the queue only starts when showPriorityDialog is called.
        assertEquals(emptyList<String>(), shown)
        main.showPriorityDialog()
        driver.settle()
        // Priority 90 shows before priority 1, whatever order the dialogs were added in.
        assertEquals(listOf("high"), shown)
        high.close()
        // No settle runs between close and the check, so the next dialog was shown synchronously
        // from inside next.
        assertEquals(listOf("high", "low"), shown)
    }

    @Test
    fun floatLayersAttachOnceByFrequency() {
        // "shownBefore" is recorded as already shown before the float list arrives.
        AppCacheSettings.getInstance().floatViewShowList = listOf("shownBefore")
        main.getViewModel().floatBeansEvent.value = listOf(
            FloatBean(position = "7", uniquenessCode = "bottom"),
            FloatBean(position = "3", uniquenessCode = "corner"),
            FloatBean(position = "5", uniquenessCode = "shownBefore", frequency = 2),
        )
        driver.settle()
        val root = main.findViewById<ConstraintLayout>(R.id.clRoot)
        val floats = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<FloatView>()
        // Only two of the three layers attach, bottom and corner; the test expects the entry
        // already recorded to be skipped.
        assertEquals(2, floats.size)
        // The test expects position "7" to attach as a FloatBottomView.
        assertTrue(floats.any { it is FloatBottomView })
        // The codes of the newly attached layers are added to the cached list, so they count as
        // shown next time.
        assertTrue(AppCacheSettings.getInstance().floatViewShowList.containsAll(listOf("bottom", "corner")))
    }

    @Test
    fun protocolUrlsAreRoutedOrOpenedAsWebDialog() {
        main.getViewModel().protocolEvent.value = OperationProtocolBean(2, "energybox://app/MainActivity?tabName=storeHome")
        // Read without settle: settle's follow would consume the started intent and take the
        // activity onto the stack.
        assertEquals("storeHome", shadowOf(main).nextStartedActivity.getStringExtra("tabName"))
        main.handleProtocolUrl(OperationProtocolBean(2, "https://h5.example/page"))
        // An https URL is routed to WebDialogActivity with the address URL-encoded as its url
        // parameter; Router.lastRouterUrl shows the exact string routed.
        assertEquals("energybox://app/WebDialogActivity?url=https%3A%2F%2Fh5.example%2Fpage", Router.lastRouterUrl)
    }
}
