/*
 * Context helpers: dp-to-pixel conversion through the framework's dp extension, a check for an
 * active network with internet capability, and opening a URL through ACTION_VIEW.
 */
package com.xy.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.xy.xframework.extensions.dp

/** dp转px(取整) */
fun Number.dpToPx(context: Context): Int = dp.toInt()

/** 网络是否可用 */
fun Context.networkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // No active network, or a network with no reported capabilities, counts as unavailable.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // The INTERNET capability means the network claims internet access, not that the access has
    // been validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** 用系统浏览器打开url */
fun Activity.openBrowser(url: String?) {
    if (url.isNullOrBlank()) return
    // ACTION_VIEW on a web URL lets the system choose a browser. If no app handles the URI,
    // startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
