/*
 * Loads the koi pool page's data into LiveData fields that the page observes, and reports page
 * views under the name the page sets. refreshPage can run repeatedly. It refetches the waiting
 * stones only for signed-in users, fetches the welcome texts only until they have arrived, and
 * fetches the recommendations every time. claimBubbles reads bubble detail ids from view tags and
 * clears those tags after a successful claim.
 */
package com.zalrotia.mysterybox.ui.deposit

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import app.config.LoginManager
import app.shared.core.util.TrackingReporter
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.KoiBarrageBean
import com.zalrotia.mysterybox.bean.KoiGetStoneBean
import com.zalrotia.mysterybox.bean.KoiWaitGetBean
import com.zalrotia.mysterybox.bean.KoiWelcomePageBean
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * The koi pool: the stones waiting today and tomorrow (signed-in users), the welcome texts, the
 * barrage, the recommended boxes, and claiming bubbles.
 */
class KoiPoolViewModel(application: Application) : MBBaseViewModel(application) {
    val barrageData = MutableLiveData<List<KoiBarrageBean>>()
    val welcomeData = MutableLiveData<KoiWelcomePageBean>()
    val waitGetData = MutableLiveData<KoiWaitGetBean>()
    val recommendData = MutableLiveData<MutableList<BlindBoxList.Record>>()
    val stoneData = MutableLiveData<KoiGetStoneBean>()

    /** Columns of the recommended boxes. */
    val spanCount = 2
    /**
     * Empty until setPageName is called; onPageVisible reports with whatever name is set at that
     * moment.
     */
    private var pageName = ""

    fun setPageName(name: String) {
        pageName = name
    }

    fun refreshPage() {
        if (LoginManager.isLoggedIn()) {
            launchRequest({ ConfigApi.getKoiWaitGet() }, { it?.let { data -> waitGetData.value = data } })
        }
        // Welcome texts are requested only while none have been posted, so a failed or null result
        // is tried again on the next refresh.
        if (welcomeData.value == null) {
            launchRequest({ ConfigApi.getKoiWelcomePage() }, { it?.let { data -> welcomeData.value = data } })
        }
        launchRequest({ ConfigApi.getRecommendBlindBoxPage(PageCode.KOI_PAGE.code) }, {
            // A null page posts an empty list, so the observer can clear old cards.
            recommendData.value = it?.records ?: mutableListOf()
        })
    }

    fun onPageVisible() {
        TrackingReporter.reportEvent(pageName, "page_view", PageCode.KOI_PAGE.code)
    }

    fun loadBarrageList() {
        launchRequest({ ConfigApi.getKoiBarrageList() }, { barrageData.value = it.orEmpty() })
    }

    /**
     * Claims the bubbles of the views that hold detail ids in their tag ("1" all of them, "2" one).
     * Claimed bubbles lose their tag and leave the screen before the result is posted.
     */
    fun claimBubbles(type: String, vararg views: View) {
        // Views without a tag are skipped, so bubbles already claimed are not sent again; the
        // remaining ids are joined with commas.
        val bubbles = views.filter { it.tag != null }
        if (bubbles.isEmpty()) return
        launchRequest({ ConfigApi.getKoiStone(type, bubbles.joinToString(",") { it.tag.toString() }) }, { stone ->
            bubbles.forEach {
                // Clearing the tag is what keeps a later call from claiming the same bubble again.
                it.tag = null
                it.visibility = View.GONE
            }
            stone?.let { stoneData.value = it }
        }, { ToastUtils.show(it.message) }, showLoading = true)
    }
}
