/*
 * Opening customer service shows a simple dialog over the current activity saying that service has
 * been contacted, quoting the message when one is given, and records the request in lastRequest.
 */
package app.box.core.service

import com.xy.common.lifecycle.ActivityManager
import android.app.AlertDialog

/**
 * Stand-in for the Udesk customer-service SDK (an outside service that can't be had here): opening the service or a
 * chat shows that customer service was asked for, with the message, and keeps the last request.
 */
object CustomerService {
    var lastRequest: String? = null
        private set

    fun open() = startChat()

    fun startChat(msg: String? = null) {
        // Recorded before the activity check, so a request is kept even when no activity is
        // showing and no dialog appears; a missing message is stored as an empty string.
        lastRequest = msg ?: ""
        val activity = ActivityManager.currentActivity ?: return
        AlertDialog.Builder(activity)
            .setTitle("在线客服")
            .setMessage(if (msg.isNullOrEmpty()) "已为您联系客服" else "已为您联系客服：$msg")
            .setPositiveButton("好的", null)
            .show()
    }
}
