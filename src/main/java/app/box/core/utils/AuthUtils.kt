/*
 * Reads a login credential that the landing page left on the clipboard. Once it has been verified,
 * marks the user as logged in and broadcasts LOGIN_SUCCESS so that pages can refresh.
 */
package app.box.core.utils

import android.content.ClipboardManager
import android.content.Context
import app.config.AppCacheSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.base.XBaseApplication
import com.zalrotia.mysterybox.eventbus.EventString

/**
 * H5落地页的登录凭证：落地页把凭证复制到剪贴板，应用获得焦点后读取。
 */
object AuthUtils {
    /** 剪贴板中的文本 */
    fun credInfo(): String? {
        val clipboard = XBaseApplication.application.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Returns null when there is no clipboard service, no clip, or the clip has no items; only
        // the first item's text is read.
        val clip = clipboard?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).text?.toString()
    }

    /** 凭证校验通过：记下登录成功，通知页面刷新 */
    fun onLoginSuccess() {
        // Saved before the event is posted, so listeners already see the updated login settings.
        AppCacheSettings.getInstance().userLoginWay = "credential"
        AppCacheSettings.getInstance().userLoginSuccessful = true
        LiveEventBus.get<String>(EventString.LOGIN_SUCCESS).post("")
    }
}
