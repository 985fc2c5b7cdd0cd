/*
 * Reads the value stored under the "channel" key through AppEnv.metaData, which may be null.
 */
package sdk.channel

import android.content.Context
import app.util.AppEnv

/**
 * 读取安装包写入的渠道名
 */
object ChannelUtil {
    fun getChannelName(context: Context): String? = AppEnv.metaData(context, "channel")
}
