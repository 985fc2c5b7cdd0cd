/*
 * Builds a plain AlertDialog, not a fragment, to describe one item card. Its title is chosen from
 * type and followed by the held count, and the message is content. A details button is added only
 * when a link exists.
 */
package com.zalrotia.mysterybox.dialog

import android.app.Activity
import android.app.AlertDialog
import app.config.Router

/**
 * 道具卡(回收、重抽、预言)说明：说明文字、持有数量，有链接时可查看详情
 */
class ProphetRulesV2TipsDialog(
    private val type: String,
    private val content: String?,
    private val linkUrl: String?,
    private val count: Int,
) {
    fun show(activity: Activity) {
        // Any type other than "recycle" or "replay" falls through to the third title, so an
        // unknown value still gets a title.
        val title = when (type) {
            "recycle" -> "回收卡"
            "replay" -> "重抽卡"
            else -> "预言卡"
        }
        // With count 2, the title ends in " ×2". The neutral button appears only when linkUrl is
        // non-empty and passes that URL to Router.route; OK only closes.
        AlertDialog.Builder(activity)
            .setTitle("$title ×$count")
            .setMessage(content)
            .setPositiveButton(android.R.string.ok, null)
            .apply { if (!linkUrl.isNullOrEmpty()) setNeutralButton("查看详情") { _, _ -> Router.route(linkUrl) } }
            .show()
    }
}
