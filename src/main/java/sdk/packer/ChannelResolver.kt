/*
 * Returns the channel id itself, or null when the id is empty.
 */
package sdk.packer

import android.content.Context

/**
 * 由渠道id得到渠道名：没有对照表时渠道id就是渠道名。
 */
object ChannelResolver {
    fun resolve(context: Context, channelId: String): String? = channelId.ifEmpty { null }
}
