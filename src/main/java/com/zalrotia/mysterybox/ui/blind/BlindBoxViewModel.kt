/*
 * ViewModel of the home box tab. refreshList requests the categories. From a non-empty answer it
 * sets the shared selected tab id, builds a single tab header row and publishes the tabs. It then
 * publishes the header list, which is empty on failure. The koi pool reminder is requested only
 * for a signed-in user; otherwise an empty DepositRemind is published at once. signRemind and
 * reportDepositUnlock are separate one-off calls.
 */
package com.zalrotia.mysterybox.ui.blind

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigApi
import app.config.ConfigRequester
import app.config.LoginManager
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.DepositRemind
import com.zalrotia.mysterybox.bean.SignRemindBean
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import com.zalrotia.mysterybox.ui.list.model.BaseMBItemView
import com.zalrotia.mysterybox.ui.list.model.GoodTabItemView

/**
 * The home box tab: its category tabs with the header row built from them, and the sign-in and
 * koi pool reminders of the signed-in user.
 */
class BlindBoxViewModel(application: Application) : MBBaseViewModel(application) {
    /** Header modules; empty when the page could not be loaded (the page then shows its network error view). */
    val headEvent = MutableLiveData<MutableList<BaseMBItemView>>()
    /**
     * Published only when at least one category comes back, so an empty or failed load keeps the
     * previous tabs.
     */
    val tabEvent = MutableLiveData<List<CategoryBean>>()
    /** Page background colour ("#RRGGBB"). */
    val backGroundEvent = MutableLiveData<String>()
    val depositRemind = MutableLiveData<DepositRemind>()
    val signRemind = MutableLiveData<SignRemindBean>()

    fun refreshList() = refreshList(false)

    /** Reloads the categories (isFirst: the page's first load) and the koi pool reminder. */
    fun refreshList(isFirst: Boolean) {
        ConfigRequester.request({ ConfigApi.fetchBlindBoxCategories() }, { list ->
            val categories = list.orEmpty()
            val head = mutableListOf<BaseMBItemView>()
            if (categories.isNotEmpty()) {
                // GoodTabItemView.selectorId is shared static state, so the tab row starts on the
                // first category. A category without an id selects 0.
                GoodTabItemView.selectorId = categories[0].id ?: 0
                head.add(GoodTabItemView().apply { this.list = categories.toMutableList() })
                tabEvent.value = categories
            }
            // An empty answer still publishes an empty header list, the same as a failure.
            headEvent.value = head
        }, { headEvent.value = mutableListOf() }, viewModelScope)
        if (LoginManager.isLogin()) {
            // A null answer becomes an empty DepositRemind, so observers always get a value. A
            // failed request publishes nothing.
            ConfigRequester.request({ ConfigApi.depositRemind() }, { depositRemind.value = it ?: DepositRemind() }, {}, viewModelScope)
        } else {
            // Signed-out users get an empty reminder immediately, without a request.
            depositRemind.value = DepositRemind()
        }
    }

    /** Asks whether the signed-in user has sign-in unlocked and is due a reminder. */
    fun signRemind() {
        // Signed-out users get neither a request nor a value.
        if (!LoginManager.isLogin()) return
        // A null answer or a failure leaves signRemind unchanged.
        ConfigRequester.request({ ConfigApi.signRemind() }, { it?.let { bean -> signRemind.value = bean } }, {}, viewModelScope)
    }

    /** Tells the server the unlock tip of a function ("sign", "deposit") was shown. */
    fun reportDepositUnlock(type: String) {
        // Success and failure are both ignored.
        ConfigRequester.request({ ConfigApi.reportDepositUnlock(type) }, {}, {}, viewModelScope)
    }
}
