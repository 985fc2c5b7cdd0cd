/*
 * Shows a paged list of online group-chat users. The count passed in the route is shown in the
 * header, and the list comes from ChatViewModel.onlineUsers; both pull gestures call
 * loadOnlineUsers. Each emission replaces the adapter's whole list with the list built up so far,
 * so the paging state lives in the view model and not in the adapter.
 */
package com.zalrotia.mysterybox.ui.chat

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.loadImage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.databinding.ActivityChatStaffListBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity

/** The users online in the group chat, opened from the chat's online header; pull to refresh, pull up for more. */
@Route(path = "/app/ChatStaffListActivity")
class ChatStaffListActivity : MBBaseActivity<ActivityChatStaffListBinding, ChatViewModel>() {
    /**
     * Filled by ARouter injection from the "onlineNum" extra; it keeps "0" when no extra is
     * injected, and initView reads it once.
     */
    @JvmField
    @Autowired(name = "onlineNum")
    var onlineNum = "0"

    private val adapter = object : BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_chat_staff) {
        override fun convert(holder: BaseViewHolder, item: ChatBean) {
            holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatarUrl)
            holder.setText(R.id.tv_user_name, item.userName)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_chat_staff_list

    override fun getPageName(): String = "在线成员"

    override fun initView() {
        super.initView()
        binding.tvStaffNum.text = "$onlineNum 人在线"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadOnlineUsers(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadOnlineUsers(false) }
        // Both finish calls run on every emission because the view model posts one combined list
        // for refresh and load-more alike.
        viewModel.onlineUsers.observe(this) {
            adapter.setList(it)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // The first load asks for page 1, the same as a pull-to-refresh.
        viewModel.loadOnlineUsers(true)
    }
}
