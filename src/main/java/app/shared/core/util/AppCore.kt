/*
 * Holds app-wide singletons: a Logger that writes to the Android log under the tag AppCore, a
 * TimeLog that measures named spans, and build info read from BuildConfig. The channel is read
 * from AppPrefs on each access rather than stored. instance and getInstance both return the object
 * itself, for callers that expect a getter.
 */
package app.shared.core.util

import android.util.Log
import com.zalrotia.mysterybox.BuildConfig
import app.config.AppPrefs

/**
 * 应用的公共信息：日志、耗时记录和应用信息(版本、包名、渠道)。
 */
object AppCore {
    /**
     * The JvmName annotations rename the generated getters, which would otherwise clash on the JVM
     * with the explicit getLogger and getInstance functions.
     */
    @get:JvmName("loggerRef")
    val logger = Logger()
    val timeLog = TimeLog()
    val appInfo = AppInfo()

    @get:JvmName("instanceRef")
    val instance: AppCore
        get() = this

    fun getInstance(): AppCore = this

    fun getLogger(): Logger = logger

    /** 安装包的渠道 */
    val appChannel: String?
        get() = AppPrefs.appChannel

    class Logger {
        fun debug(msg: String?) {
            Log.d("AppCore", msg ?: "")
        }

        fun error(msg: String?, e: Throwable? = null) {
            Log.e("AppCore", msg ?: "", e)
        }
    }

    class TimeLog {
        private val starts = HashMap<String, Long>()

        /**
         * Beginning a name again before it is ended overwrites its start time.
         */
        fun beginTimeLog(name: String) {
            starts[name] = System.currentTimeMillis()
        }

        fun endTimeLog(name: String) {
            // Ending a name that was never begun, or was already ended, logs nothing. remove makes
            // each begin pair with at most one end.
            val start = starts.remove(name) ?: return
            Log.d("AppCore", "$name: ${System.currentTimeMillis() - start}ms")
        }
    }

    class AppInfo {
        val appVersion: String = BuildConfig.VERSION_NAME
        val appKey: String? = BuildConfig.APPLICATION_ID
        val appPackage: String = BuildConfig.APPLICATION_ID
        val appChannel: String?
            get() = AppPrefs.appChannel
    }
}
