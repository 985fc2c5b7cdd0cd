/*
 * Reads manifest meta-data of the installed package by name. appChannel uses the application
 * context and falls back to an empty string, while getChannelId uses the given context and may
 * return null.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import com.xy.xframework.base.XBaseApplication

/**
 * 安装包的环境信息：渠道写在清单的meta-data里(channel、channel_id)。
 */
object AppEnv {
    val appChannel: String
        get() = metaData(XBaseApplication.application, "channel") ?: ""

    fun getChannelId(context: Context): String? = metaData(context, "channel_id")

    /**
     * toString also handles values the manifest stores as numbers: a channel_id of 1001 is read
     * back as an Integer and returned as "1001".
     */
    fun metaData(context: Context, name: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(name)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        // A failed package lookup is treated the same as a missing key.
        null
    }
}
