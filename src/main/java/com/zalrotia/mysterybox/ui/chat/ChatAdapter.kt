/*
 * Adapter for group chat messages. convert picks the side by comparing the sender with the
 * signed-in uid, and shows either the text or the red packet block with its state. A child click
 * on a red packet goes to openRedPackage. It records the pending packet and its position in fields
 * that the page reads and clears through the getters and setters.
 */
package com.zalrotia.mysterybox.ui.chat

import android.view.View
import android.widget.ImageView
import app.config.AccountHolder
import app.shared.core.event.EventKeys
import app.ui.binding.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ChatBean

/**
 * Messages of the group chat: a text, or a red packet (messageType "2"). Tapping a red packet that
 * can still be opened (redPackageStatus "1") keeps it and its position as pending and posts the
 * open event; the page opens it and clears the pending pack when the answer comes back. The
 * user's own messages are drawn on the right.
 */
class ChatAdapter : BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat_message) {
    private var redPackageBean: ChatBean? = null
    private var redPackagePosition: Int? = null

    init {
        // Only the red packet block is registered for child clicks, so tapping a text message does
        // nothing.
        addChildClickViewIds(R.id.ll_red_package)
        setOnItemChildClickListener { _, _, position -> openRedPackage(position) }
    }

    fun getRedPackageBean(): ChatBean? = redPackageBean

    fun setRedPackageBean(bean: ChatBean?) {
        redPackageBean = bean
    }

    fun getRedPackagePosition(): Int? = redPackagePosition

    fun setRedPackagePosition(position: Int?) {
        redPackagePosition = position
    }

    private fun openRedPackage(position: Int) {
        val item = getItem(position)
        // Packets without an id, or not in the can-open state, are ignored and leave the pending
        // packet unchanged.
        val id = item.redPackageId ?: return
        if (item.redPackageStatus != STATUS_CAN_OPEN) return
        redPackageBean = item
        redPackagePosition = position
        // The pending fields are set before the id is posted, so the page finds them when it
        // handles the event.
        LiveEventBus.get(EventKeys.redPackageOpenKey(), String::class.java).post(id)
    }

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        // A message without a userId is never treated as the user's own.
        val mine = !item.userId.isNullOrEmpty() && item.userId == AccountHolder.getInstance().uid
        // Switching the row's layout direction mirrors the same layout, putting the user's own
        // messages on the right without a second layout.
        holder.itemView.layoutDirection = if (mine) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatarUrl)
        holder.setText(R.id.tv_user_name, item.userName)
        val redPackage = item.messageType == TYPE_RED_PACKAGE
        // The text and red packet views are toggled against each other, so a recycled row never
        // shows both.
        holder.setGone(R.id.tv_content, redPackage)
        holder.setGone(R.id.ll_red_package, !redPackage)
        holder.setText(R.id.tv_content, item.content)
        if (redPackage) {
            holder.getView<ImageView>(R.id.iv_red_package).loadImage(item.messageImg)
            // Any status other than "1" or "2", including null, shows the packet as all taken.
            val state = when (item.redPackageStatus) {
                STATUS_CAN_OPEN -> "点击领取"
                STATUS_RECEIVED -> "已领取"
                else -> "已领完"
            }
            // A packet without content uses a default greeting, and the state goes on a second
            // line.
            holder.setText(R.id.tv_red_package, "${item.content ?: "恭喜发财"}\n$state")
        }
    }

    companion object {
        const val TYPE_RED_PACKAGE = "2"
        const val STATUS_CAN_OPEN = "1"
        const val STATUS_RECEIVED = "2"
    }
}
