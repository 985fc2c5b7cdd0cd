/*
 * Runs a group chat screen: a RecyclerView with one header view, fed by a view model that a
 * coroutine polls while the activity is resumed. The first poll response after each resume
 * replaces the whole list. Later responses are queued in pendingMessages and released in timed
 * batches, while a successful send releases the whole queue at once. refreshHeader runs after each
 * list change; it updates the header time, scroll position, online count and avatars, and clears
 * firstLoad. On destroy the latest adapter items are cached, and the next initView restores them
 * as history.
 */
package com.zalrotia.mysterybox.ui.chat

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.databinding.ActivityChatBinding
import com.zalrotia.mysterybox.databinding.ItemChatHeadBinding
import com.zalrotia.mysterybox.dialog.ChatGuideDialog
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.Router
import app.config.buildUrl
import app.ui.binding.loadImage
import app.shared.core.event.EventKeys
import app.shared.core.util.DateChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList

@Route(path = "/app/ChatActivity")
class ChatActivity : MBBaseActivity<ActivityChatBinding, ChatViewModel>() {

    /**
     * Created in initView, so it is null before then; the code reaches it through safe calls.
     */
    var chatAdapter: ChatAdapter? = null
        private set
    lateinit var headBinding: ItemChatHeadBinding

    /**
     * Held so that onPause and startPolling can cancel it, which keeps at most one poll loop
     * running.
     */
    var pollJob: Job? = null
    /**
     * Each startMessageDrain replaces this job, and a successful send cancels it.
     */
    var drainJob: Job? = null
    /**
     * Set back to true on every resume and passed to each poll. While true, chatData replaces the
     * list instead of queueing; refreshHeader clears it.
     */
    var firstLoad = true
    var stringList: List<String> = ArrayList()
    /**
     * The last online count from chatData, passed as a route parameter to the staff list screen.
     */
    var onlineNum = "0"
    /**
     * Pause between drain batches, reread from config in initView.
     */
    var redEnvelopeIntervalMs = 1000L
    var redEnvelopeQuantity = 1
    /**
     * FIFO queue of polled messages waiting to be shown by the drain or by a send.
     */
    val pendingMessages = LinkedList<ChatBean>()

    override fun getLayoutId(): Int = R.layout.activity_chat

    override fun getPageKey(): String = PageCode.CHAT_PAGE.code

    override fun getPageName(): String = "群聊"

    override fun showTitleBar(): Boolean = false

    override fun initView() {
        super.initView()
        // The config value is in seconds and defaults to 1, so a missing value gives 1000 ms and 3
        // gives 3000 ms.
        redEnvelopeIntervalMs = (AppPrefs.instance.sysConfig.red_envelope_group_message_interval_seconds ?: 1L) * 1000
        redEnvelopeQuantity = AppPrefs.instance.sysConfig.red_envelope_group_message_quantity ?: 1
        // Inflated before the adapter is built, because the adapter adds it as its header.
        headBinding = ItemChatHeadBinding.inflate(layoutInflater)

        showGroupPopup()

        val topTip = AppPrefs.instance.sysConfig.collage_group_top_tip
        if (topTip.isNullOrEmpty()) {
            binding.layoutTopTip.setVisibility(View.GONE)
        } else {
            binding.tvTopTip.text=topTip
            binding.layoutTopTip.setVisibility(View.VISIBLE)
        }

        // The result comes back through the chatState observer, which calls updateInputState.
        viewModel.loadChatState()

        chatAdapter = ChatAdapter()
        chatAdapter?.addHeaderView(headBinding.root)

        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps short lists pinned to the bottom; with only the header present, the
        // position below is 0.
        layoutManager.stackFromEnd = true
        layoutManager.scrollToPositionWithOffset(chatAdapter!!.itemCount - 1, Int.MIN_VALUE)
        binding.rvMessage.layoutManager = layoutManager
        binding.rvMessage.adapter = chatAdapter
        binding.rvMessage.trackExposure()

        val history = AppCacheSettings.getInstance().chatHistoryList
        if (history.size > 0) {
            chatAdapter?.setList(history)
            // The header takes adapter position 0, so history item n sits at n + 1 and position
            // history.size is the last message.
            binding.rvMessage.scrollToPosition(history.size)
        }
        initListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()

        // The event's value is not read; the adapter's stored package and position are used, and
        // the request is made only when both are set.
        LiveEventBus.get(EventKeys.redPackageOpenKey(), String::class.java).observe(this) { redEnvelopeId ->
            val pack = chatAdapter?.getRedPackageBean()
            val position = chatAdapter?.getRedPackagePosition()
            if (pack != null && position != null) {
                viewModel.openRedPackage(pack.redPackageId.toString(), position)
            }
        }

        // Applies the result only if the event's position still matches the package the adapter
        // holds. The stored package is then cleared, so a repeated event for it no longer matches.
        viewModel.redMsgState.observe(this) { event ->
            val currentPack = chatAdapter?.getItem(event.position)
            val currentPackId = chatAdapter?.getRedPackageBean()?.messageId
            val currentPosition = chatAdapter?.getRedPackagePosition()
            if (currentPack?.messageId == currentPackId && currentPosition == event.position) {
                currentPack?.messageImg = event.image
                currentPack?.redPackageStatus = event.status
                chatAdapter?.setRedPackageBean(null)
                chatAdapter?.setRedPackagePosition(null)
                dismissLoading()
                // +1 for the header view
                chatAdapter?.notifyItemChanged(event.position + 1)
            }
        }
        viewModel.chatState.observe(this) { state ->
            updateInputState(state)
        }
        // Cancels any running drain and adds every queued message at once, so nothing is left
        // queued after a send.
        viewModel.sendSuccess.observe(this) {
            if (drainJob != null) {
                drainJob?.cancel()
                drainJob = null
            }
            chatAdapter?.addData(pendingMessages)
            pendingMessages.clear()
            refreshHeader(System.currentTimeMillis())
        }
        viewModel.chatData.observe(this) { chatData ->
            chatData.lastMessageTime?.let {
                AppCacheSettings.getInstance().lastMessageTime = it.toLong()
            }
            chatData.groupMessageList?.let {
                // The first response sets the list directly and labels the header with the first
                // message's time, or with the current time if the list is empty or that time is
                // null.
                if (firstLoad) {
                    var lastMessageTime = System.currentTimeMillis()
                    if (it.size > 0) {
                        lastMessageTime = it[0].messageTime ?: lastMessageTime
                    }
                    chatAdapter?.setList(it)
                    refreshHeader(lastMessageTime)
                } else {
                    // An empty response on later polls queues nothing and leaves any running drain
                    // alone.
                    if (it.size > 0) {
                        for (chatBean in it) {
                            // Queued at the tail, so one response's list drains in its own order.
                            pendingMessages.add(chatBean)
                        }
                        startMessageDrain()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        val list = chatAdapter?.data
        list?.let {
            // At most the latest 200 adapter items are cached for the next open.
            if (it.size > 200) {
                AppCacheSettings.getInstance().chatHistoryList = it.subList(it.size - 200, it.size)
            } else {
                AppCacheSettings.getInstance().chatHistoryList = it
            }
        }
        viewModel.onPageDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while paused; onResume restarts it with firstLoad set to true, so the next
        // response replaces the list.
        cancelPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updatePageCode(getPageKey())
        firstLoad = true
        startPolling()
    }

    fun startPolling() {
        cancelPolling()
        // Loops until cancelled. The loop is tied to lifecycleScope, which also ends it on
        // destroy. firstLoad is read on every pass, so once refreshHeader clears it, later calls
        // pass false.
        pollJob = lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                viewModel.loadMessages(firstLoad)
                // The interval config is in seconds and defaults to 15, which gives a 15000 ms
                // wait between polls.
                delay((AppPrefs.instance.sysConfig.collage_group_message_time ?: 15L) * 1000)
            }
        }
    }

    fun cancelPolling() {
        pollJob?.let {
            it.cancel()
            pollJob = null
        }
    }

    fun updateInputState(state: String) {
        // "0" hides the input, "1" enables sending, and "-1" shows the mute tip with sending
        // disabled; any other value leaves the views unchanged.
        when (state) {
            "0" -> {
                binding.layoutInput.setVisibility(View.GONE)
            }
            "1" -> {
                binding.tvSend.isEnabled = true
                binding.layoutInput.setVisibility(View.VISIBLE)
                binding.etMessage.setVisibility(View.VISIBLE)
                binding.tvMuteTip.setVisibility(View.GONE)
                binding.tvSend.setBackgroundResource(R.drawable.shape_29c5f6_4)
            }
            "-1" -> {
                binding.tvSend.isEnabled = false
                binding.layoutInput.setVisibility(View.VISIBLE)
                binding.etMessage.setVisibility(View.INVISIBLE)
                binding.tvMuteTip.setVisibility(View.VISIBLE)
                binding.tvSend.setBackgroundResource(R.drawable.shape_1e29c5f6_30_4)
            }
        }
    }

    fun initListeners() {
        // Tells each entry in floatViews when scrolling starts and when it settles back to idle.
        binding.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    for (floatView in floatViews) {
                        floatView.onScrollIdle()
                    }
                } else {
                    for (floatView in floatViews) {
                        floatView.onScrolling()
                    }
                }
            }
        })

        binding.tvSend.setSingleClick {
            val message = binding.etMessage.text.toString()
            // A blank message shows a toast and is not sent. Otherwise the field is cleared as
            // soon as the send is requested, without waiting for its result.
            if (message.isBlank()) {
                ToastUtils.show("消息不能为空")
            } else {
                viewModel.sendMessage(message)
                binding.etMessage.setText("")
            }
        }
        binding.ivBack.setSingleClick {
            finish()
        }

        binding.layoutOnline.setSingleClick {
            val paramMap = mutableMapOf<String, String>().apply {
                put("onlineNum", onlineNum)
            }
            Router.route(buildUrl("/app/ChatStaffListActivity", paramMap))
        }
    }

    fun showGroupPopup() {
        val chatPrivacy = AppPrefs.instance.sysConfig.collage_group_chat_popup_data
        // The dialog appears only if the cached flag is set and the config JSON has a non-empty
        // title and content.
        if (AppCacheSettings.getInstance().isShowChatPrivacyDialog) {
            if (!chatPrivacy.isNullOrEmpty()) {
                val json = JSON.parseObject(chatPrivacy)
                val title = json.getString("title")
                val content = json.getString("content")
                if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                    ChatGuideDialog(title, content).showDialog(this)
                }
            }
        }
    }

    fun refreshHeader(messageTime: Long) {
        headBinding.tvTime.text = DateChecker.formatChatTime(messageTime)
        val value = viewModel.chatData.value
        // The count includes the header; the fallback of 1 makes the target position 0.
        val itemCount = chatAdapter?.itemCount ?: 1
        // On the user's own message or the first load, the list always jumps to the bottom.
        // Otherwise it jumps only if it was already at the bottom (canScrollVertically(1) is
        // false), so a user reading older messages is not pulled down.
        if (value?.isMe == true || firstLoad) {
            binding.rvMessage.scrollToPosition(itemCount - 1)
        } else {
            if (!binding.rvMessage.canScrollVertically(1)) {
                binding.rvMessage.scrollToPosition(itemCount - 1)
            }
        }
        // Once cleared, later poll responses go to the queue instead of replacing the list.
        firstLoad = false
        value?.userOnlineNumber?.let {
            binding.layoutOnline.setVisibility(View.VISIBLE)
            onlineNum = it
            binding.tvOnlineNum.text = "$it 人在线"
        }

        val onlineImageList = value?.userOnlineImgList
        onlineImageList?.let {
            // Avatars fill from the right: one image goes to icon3, two go to icon2 and icon3,
            // three fill all. Any other size changes nothing, and icons shown earlier stay
            // visible.
            when (it.size) {
                1 -> {
                    binding.ivUserIcon3.setVisibility(View.VISIBLE)
                    binding.ivUserIcon3.loadImage(it[0])
                }

                2 -> {
                    binding.ivUserIcon2.setVisibility(View.VISIBLE)
                    binding.ivUserIcon3.setVisibility(View.VISIBLE)
                    binding.ivUserIcon3.loadImage(it[1])
                    binding.ivUserIcon2.loadImage(it[0])
                }

                3 -> {
                    binding.ivUserIcon1.setVisibility(View.VISIBLE)
                    binding.ivUserIcon2.setVisibility(View.VISIBLE)
                    binding.ivUserIcon3.setVisibility(View.VISIBLE)
                    binding.ivUserIcon3.loadImage(it[2])
                    binding.ivUserIcon2.loadImage(it[1])
                    binding.ivUserIcon1.loadImage(it[0])
                }
            }
        }

    }

    // Adds pending messages in batches, waiting the configured interval after each batch
    fun startMessageDrain() {
        // Cancelling first keeps a single drain on the queue. Each pass takes up to
        // redEnvelopeQuantity messages and then waits, even after the last batch; for example, 5
        // queued messages with quantity 2 are added as batches of 2, 2 and 1.
        drainJob?.cancel()
        drainJob = lifecycleScope.launch {
            while (pendingMessages.size > 0) {
                val batch = mutableListOf<ChatBean>()
                while (batch.size < redEnvelopeQuantity) {
                    val next = pendingMessages.pollFirst() ?: break
                    batch.add(next)
                }
                chatAdapter?.addData(batch)
                refreshHeader(System.currentTimeMillis())
                delay(redEnvelopeIntervalMs)
            }
        }
    }
}
