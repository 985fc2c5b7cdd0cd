package com.zalrotia.mysterybox

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.api.ApiClient
import app.config.AppCacheSettings
import com.zalrotia.backend.StubBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * Drives the app as a user would, under Robolectric (the Android host here): starts the manifest's launcher activity
 * against the backend replacement on loopback, follows the activities it starts and finishes (the one below pauses and
 * stops, and restarts and resumes when the top one finishes), taps views by id name or
 * text, types, goes back, waits for the network, and prints or draws the screen. Used by the tests and the start
 * command (ScreenDump).
 */
class AppDriver(val backend: StubBackend = StubBackend.start()) {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        AppCacheSettings.getInstance().customDomain = backend.baseUrl
        online(true)
    }

    /** Turns the device's network on or off (what the app's network check sees). */
    fun online(on: Boolean): AppDriver {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return this
    }

    val activity: Activity get() = stack.last().get()

    /** Re-creates the top activity, as a rotation does (its fragments come back from the saved state). */
    fun recreate(): AppDriver {
        stack.last().recreate()
        return settle()
    }

    /** Starts the launcher activity, as the launcher does. */
    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return settle()
    }

    /** Opens an activity from an intent, as another app or the system would. */
    fun start(intent: Intent): AppDriver {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val below = stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        below?.stop()
        return this
    }

    /** Runs the main looper and the network until nothing changes for a moment (at most [ms]). */
    fun settle(ms: Long = 20000): AppDriver {
        val end = System.currentTimeMillis() + ms
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 6) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle || ApiClient.client.dispatcher.runningCallsCount() > 0
            looper.idle()
            val moved = follow()
            if (busy || moved) quiet = 0 else quiet++
            Thread.sleep(50)
        }
        if (quiet < 6) System.err.println("[AppDriver] still busy after $ms ms")
        return this
    }

    /** Advances the app's clock by [ms] (delays and timers), then settles. */
    fun wait(ms: Long): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        return settle()
    }

    /** Starts the activities the app asked for and drops the finished ones. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity } ?: break
            if (next.component == null) continue
            start(next)
            moved = true
        }
        // a finished activity below the top was stopped when the one over it started
        stack.dropLast(1).filter { it.get().isFinishing }.forEach { stack.remove(it); it.destroy(); moved = true }
        while (stack.size > 0 && stack.last().get().isFinishing) {
            val top = stack.removeAt(stack.size - 1).pause()
            stack.lastOrNull()?.restart()?.resume()
            top.stop().destroy()
            moved = true
        }
        return moved
    }

    /** The showing dialog on screen: not one of an activity under the top one (its window is hidden). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        var owner = d.context
        while (owner is ContextWrapper && owner !is Activity) owner = owner.baseContext
        d.isShowing && (owner !is Activity || owner === stack.lastOrNull()?.get())
    }

    /** The views on screen: the showing dialog's first, then the activity's. */
    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, stack.lastOrNull()?.get()?.window?.decorView)

    fun find(target: String): View? = roots().firstNotNullOfOrNull { find(it, target) }

    private fun find(view: View, target: String): View? {
        if (!view.isShown) return null
        if (idName(view) == target || (view is TextView && view.text.toString() == target)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), target)?.let { return it }
        return null
    }

    /** Taps the view whose id name or text is [target] (a text tap goes to the nearest clickable parent). */
    fun tap(target: String): AppDriver {
        var view: View? = find(target) ?: error("nothing on screen is '$target':\n${screen()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "'$target' is not clickable" }.performClick()
        return settle()
    }

    fun type(target: String, text: String): AppDriver {
        (find(target) as EditText).setText(text)
        return settle()
    }

    fun back(): AppDriver {
        val dialog = dialog()
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        return settle()
    }

    /** The screen as text: one line a view, indented by depth, with its class, id name and text. */
    fun screen(): String = buildString {
        appendLine("== ${stack.lastOrNull()?.get()?.javaClass?.simpleName}" + (dialog()?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        roots().forEach { dump(it, 0, this) }
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = idName(view)?.let { " #$it" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty() || view is ViewGroup) out.appendLine("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** Draws the screen (the activity, and the showing dialog over it) into a PNG file. */
    fun draw(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.save()
            canvas.translate((bitmap.width - d.width) / 2f, (bitmap.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Closes the activities still open (their event observers go with them, as app-wide events outlive a test), then the backend. */
    fun stop() {
        stack.lastOrNull()?.pause()?.stop()
        stack.asReversed().forEach { it.destroy() }
        backend.stop()
    }
}
