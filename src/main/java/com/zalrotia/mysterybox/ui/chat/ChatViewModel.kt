/*
 * Drives the chat page through LiveData fields: each request posts its result to one field, and
 * the page observes that field. Message polling depends on the lastMessageTime cached in
 * AppCacheSettings, so every fetch after the first asks only for messages after that time. The
 * online-user list keeps its page counter here, so the activity needs no paging state of its own.
 * Requests run through launchRequest, except leaving the group.
 */
package com.zalrotia.mysterybox.ui.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.AppCacheSettings
import app.config.ConfigApi
import app.config.ConfigRequester
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.ChatBean
import com.zalrotia.mysterybox.bean.ChatData
import com.zalrotia.mysterybox.bean.RedMsgState
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * The group chat: the input state, the messages (the first load enters the group and gets the
 * latest ones, later polls those after the last message time), sending, opening a red packet, and
 * leaving the group when the page closes.
 */
class ChatViewModel(application: Application) : MBBaseViewModel(application) {
    /** "0" no input, "1" can send, "-1" muted */
    val chatState = MutableLiveData<String>()
    val chatData = MutableLiveData<ChatData>()
    val sendSuccess = MutableLiveData<Boolean>()
    val redMsgState = MutableLiveData<RedMsgState>()

    /** The online users loaded so far (ChatStaffListActivity) */
    val onlineUsers = MutableLiveData<List<ChatBean>>()
    private var onlinePage = 0

    fun loadChatState() {
        launchRequest({ ConfigApi.getChatWindowStatus() }, { it?.status?.let { status -> chatState.value = status } })
    }

    fun loadMessages(firstLoad: Boolean) {
        // A first load sends time 0 with flag 1; later loads send the cached last message time
        // with flag 0.
        val lastMessageTime = if (firstLoad) 0L else AppCacheSettings.getInstance().lastMessageTime
        launchRequest({ ConfigApi.getGroupMessageList(lastMessageTime, if (firstLoad) 1 else 0) }, { it?.let { data -> chatData.value = data } })
    }

    /** On success the page flushes its queue, and the new messages (the sent one with them) are fetched at once. */
    fun sendMessage(message: String) {
        launchRequest({ ConfigApi.sendGroupMessage(message) }, {
            sendSuccess.value = true
            loadMessages(false)
        }, { ToastUtils.show(it.message) })
    }

    fun openRedPackage(redPackageId: String, position: Int) {
        launchRequest({ ConfigApi.getCurrentRedPackageInfo(redPackageId) }, {
            // The position is stamped onto the returned state so the observer knows which list
            // item to update.
            it?.let { state -> redMsgState.value = state.apply { this.position = position } }
        }, { ToastUtils.show(it.message) })
    }

    /** The first page of the online users when [refresh], else the next one, added to those loaded. */
    fun loadOnlineUsers(refresh: Boolean) {
        // onlinePage advances only in the success callback, so a failed load-more asks for the
        // same page again next time. Example: after pages 1 and 2, load-more asks for 3, and a
        // refresh asks for 1 again.
        val page = if (refresh) 1 else onlinePage + 1
        launchRequest({ ConfigApi.getOnlineUserList(page, PAGE_SIZE) }, {
            onlinePage = page
            // A refresh drops the old list and load-more appends to it, so with PAGE_SIZE 20 three
            // pages give up to 60 users.
            onlineUsers.value = (if (refresh) emptyList() else onlineUsers.value.orEmpty()) + it.orEmpty()
        }, { ToastUtils.show(it.message) })
    }

    /** The page's operation data for its page code. */
    fun updatePageCode(pageCode: String) = loadPageData(pageCode)

    /** Leaves the group; runs outside this view model's scope, which ends with the page. */
    fun onPageDestroy() {
        ConfigRequester.request({ ConfigApi.withdrawCollageGroup() }, {}, {})
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
