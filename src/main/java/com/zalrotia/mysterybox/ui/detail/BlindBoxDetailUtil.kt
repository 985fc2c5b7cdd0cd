/*
 * Drives parts of the blind-box detail screen: it fades the title bar in as the list scrolls, and
 * it renders prediction data from the view model into the header views. observeViewModel attaches
 * one observer to the prediction LiveData, and each emission goes to handlePredictUpdate. That
 * method fills the top predictor banner, then the prophet section, then the bullet-chat barrage.
 * showTip decides whether a prophecy popup appears, using maps in AppCacheSettings keyed by box id
 * so the same popup is not repeated. scrollOffset is the only scroll state kept between calls.
 */
package com.zalrotia.mysterybox.ui.detail

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.SwitchConfig
import app.config.navigate
import app.box.core.predict.PredictHelper
import app.shared.core.util.AppCore
import app.shared.core.util.TrackingReporter
import app.box.core.ui.detail.prop.BoxPropState
import app.ui.binding.loadFrameImage
import app.ui.binding.loadRoundImage
import app.ui.binding.setHtmlText
import app.box.core.util.ChannelUtil
import app.common.base.util.JsonParser
import coil.load
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BarragesBean
import com.zalrotia.mysterybox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterybox.bean.DialogLocalRewordBeen
import com.zalrotia.mysterybox.bean.PlayResultTip
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterybox.ui.detail.popwindow.ProphecyInfoPopWindow
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import kotlinx.coroutines.delay

class BlindBoxDetailUtil(
    private val activity: BlindBoxDetailActivity,
    private val binding: ActivityBlindBoxDetailBinding,
    private val viewModel: BlindBoxDetailViewModel
) {
    /**
     * Set on the first observeViewModel call so later calls return early; otherwise each call
     * would add another observer, and handlePredictUpdate would run once per observer on every
     * emission.
     */
    private var observing = false
    /**
     * Running sum of every dy since the listener was attached; it is public and mutable, so other
     * code can read or overwrite it.
     */
    var scrollOffset = 0

    fun observeViewModel(
        mActivity: BlindBoxDetailActivity,
        binding: ActivityBlindBoxDetailBinding,
        viewModel: BlindBoxDetailViewModel
    ) {
        if (observing) return
        observing = true
        viewModel.getPredictData().observe(mActivity) { predict ->
            handlePredictUpdate(mActivity, viewModel, predict)
        }
    }

    fun setupScrollListener(binding: ActivityBlindBoxDetailBinding) {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling settles, item decorations are invalidated so their offsets
                    // and drawing are recomputed for the final positions.
                    recyclerView.invalidateItemDecorations()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // title bar alpha follows the scroll offset
                val absOffset = (scrollOffset * 1.0f / 250 * 100).toInt()
                val alpha: String
                if (absOffset < 255) {
                    // Pads single hex digits, so 10 becomes "0a" and the string keeps the
                    // two-digit alpha that #AARRGGBB needs.
                    if (absOffset < 16) {
                        alpha = "0" + Integer.toHexString(absOffset)
                    } else {
                        alpha = Integer.toHexString(absOffset)
                    }
                } else {
                    alpha = Integer.toHexString(255)
                }
                try {
                    // The alpha is the same in both branches; only the base RGB differs between
                    // app variants.
                    if (AppPrefs.isKoifishBox()) {
                        binding.includeTitle.clTitleRoot.setBackgroundColor(Color.parseColor("#${alpha}32225C"))
                    } else {
                        binding.includeTitle.clTitleRoot.setBackgroundColor(Color.parseColor("#${alpha}FFFFFF"))
                    }
                } catch (e: Exception) {
                    // an unparsable color is ignored
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun handlePredictUpdate(
            activity: BlindBoxDetailActivity,
            viewModel: BlindBoxDetailViewModel,
            predict: BlindBoxPredictBeen
        ) {
            // categoryName always receives the link URL, or an empty string when there is no top
            // content; a null boxId becomes an empty string for tracking and cache lookups.
            val pageTop = predict.pageTopContentVo
            activity.categoryName = pageTop?.linkUrl ?: ""
            val boxId = activity.boxId ?: ""
            if (pageTop != null) {
                // Tapping the banner opens its link, if any, and reports event "163" with the box
                // id.
                activity.findForetellView().setSingleClick {
                    predict.pageTopContentVo?.linkUrl?.let { it.navigate() }
                    TrackingReporter.trackEvent("163", boxId)
                }
                // A positive userId means a real user holds the top spot; a null id counts as -1
                // and takes the placeholder branch.
                if ((pageTop.userId ?: -1L) > 0) {
                    // Text is predictName, a space, then userName passed through
                    // JsonParser.ellipsize with 4; the 8 is only the builder's starting capacity.
                    activity.getTvForcetellMain().text =
                        StringBuilder(8).append(pageTop.predictName).append(" ")
                            .append(JsonParser.ellipsize(pageTop.userName ?: "", 4))
                    activity.getTvForcetellSecond().setHtmlText(pageTop.content)
                    activity.getIvForetellHeaderUser().loadRoundImage(
                        pageTop.userImg,
                        ResourceUtils.dp2px(24f)
                    )
                    if (AppPrefs.isEnergyBox() || AppPrefs.isFunBox()) {
                        activity.getIvForetellHeader()
                            .loadFrameImage(AppPrefs.getSysConfig().photo_frame2, -1)
                    } else {
                        activity.getIvForetellHeader()
                            .load(R.drawable.icon_foretell_head_default)
                    }
                    activity.getIvForetellHeaderBg().visibility = View.VISIBLE
                } else {
                    // Placeholder state: dark default frame, hidden frame background and a default
                    // user icon instead of a loaded avatar.
                    activity.getTvForcetellMain().text = pageTop.userName.toString()
                    activity.getTvForcetellSecond().setHtmlText(pageTop.content)
                    activity.getIvForetellHeader()
                        .load(R.drawable.icon_foretell_head_default_dark)
                    activity.getIvForetellHeaderBg().visibility = View.GONE
                    activity.getIvForetellHeaderUser()
                        .setImageResource(R.drawable.icon_foretell_head_default_user)
                }
            }
            val prophetData = predict.prophetData
            if (prophetData != null) {
                // Bubble text is captured once, when the update arrives and only if the bubble is
                // visible; the click below reports "1" plus that text when it was non-blank, else
                // "0".
                var content = ""
                val bubbleView = activity.headBinding.tvForetellBubble
                if (bubbleView.visibility == View.VISIBLE) {
                    content = activity.headBinding.tvForetellBubble.text?.toString() ?: ""
                }
                // isNullOrBlank already covers the empty-string check, so the tips view is shown
                // only for non-blank text.
                if (!(prophetData.activityTips.isNullOrBlank() || prophetData.activityTips == "")) {
                    activity.headBinding.tvForetellActivityTips.visibility = View.VISIBLE
                    activity.headBinding.tvForetellActivityTips.text = prophetData.activityTips
                } else {
                    activity.headBinding.tvForetellActivityTips.visibility = View.GONE
                }
                activity.headBinding.clForetell.setSingleClick {
                    predict.pageTopContentVo?.linkUrl?.let { it.navigate() }
                    TrackingReporter.trackEvent(
                        "164", boxId, "",
                        if (content.isBlank()) "0" else "1",
                        content
                    )
                    // After navigating and tracking, the click is forwarded to the bubble so its
                    // own click handler also runs.
                    activity.headBinding.tvForetellBubble.performClick()
                }
                activity.headBinding.ivForetellSmallIcon.load(R.drawable.icon_no_foretell)
                activity.headBinding.tvForetellTitle.text = "预言"
                // With propUnlock 1 and prophetFlag 1 on the cached box, status "3" is reported;
                // with any other propUnlock, status "2" is reported instead.
                if (prophetData.propUnlock == 1) {
                    val blindBoxDetailBean = viewModel.blindBox.get()
                    if (blindBoxDetailBean?.prophetFlag == 1) {
                        PredictHelper.reportProphetStatus("3")
                    }
                    // The delayed path needs all of these: a true flag for this box, the
                    // prophetBox05 switch on, and the current user, with a positive id, as the top
                    // predictor. Every other combination shows the tip at once.
                    val map = AppCacheSettings.getInstance().mBecomeForeTellDialogFlag
                    if (map[boxId] == true) {
                        val id = LoginManager.getUserInfo().id ?: 0L
                        if (SwitchConfig.getSwitch("prophetBox05") > 0) {
                            if (predict.pageTopContentVo?.userId == id && id > 0) {
                                val map1 = AppCacheSettings.getInstance().mBecomeForeTellDialogFlag
                                map1.remove(boxId)
                                // The flag is removed and the map assigned back, so the
                                // four-second delay happens only once per stored flag.
                                AppCacheSettings.getInstance().mBecomeForeTellDialogFlag = map1
                                // the current user is the top predictor: the tip comes a little later
                                ChannelUtil.launchTask(activity.lifecycleScope) {
                                    delay(4000L)
                                    showTip(activity, boxId, predict)
                                }
                            } else {
                                showTip(activity, boxId, predict)
                            }
                        } else {
                            showTip(activity, boxId, predict)
                        }
                    } else {
                        showTip(activity, boxId, predict)
                    }
                } else {
                    val blindBoxDetailBean = viewModel.blindBox.get()
                    if (blindBoxDetailBean?.prophetFlag == 1) {
                        PredictHelper.reportProphetStatus("2")
                    }
                }
            }
            // A null list leaves the barrage untouched; with prophetBox10 off, the barrages are
            // requested again from the view model instead.
            val bulletChatList = predict.bulletChatList
            if (bulletChatList != null) {
                if (SwitchConfig.getSwitch("prophetBox10") > 0) {
                    if (AppPrefs.isKoifishBox()) {
                        // Each item is copied into a BarragesBean. msgType is 1 only for
                        // predictStatus "1". bulletType 2 is kept and any other value becomes 1.
                        // userName is copied only for type 2.
                        val newList = ArrayList<BarragesBean>()
                        bulletChatList.forEach {
                            val barragesBean = BarragesBean()
                            barragesBean.mainImage = it.mainImage
                            barragesBean.avatarUrl = it.avatarUrl
                            barragesBean.str = it.str
                            barragesBean.msgType = if (it.predictStatus == "1") 1 else 0
                            barragesBean.bulletType =
                                if (it.bulletType == 2) 2 else 1
                            if (it.bulletType == 2) {
                                barragesBean.userName = it.userName
                            }
                            newList.add(barragesBean)
                        }
                        activity.getBarrageView().startBarrages(activity.lifecycleScope, newList)
                    } else {
                        // The adapter is created and attached only once and reused for later
                        // emissions.
                        if (activity.prophetBarrageAdapter == null) {
                            activity.prophetBarrageAdapter = BoxPropState(activity)
                            activity.headBinding.barrageView.adapter =
                                activity.prophetBarrageAdapter
                        }
                        activity.prophetBarrageAdapter?.addList(bulletChatList)
                        // The barrage view is hidden whenever this emission's list is empty,
                        // whatever the adapter already holds.
                        if (bulletChatList.isEmpty()) {
                            activity.headBinding.barrageView.visibility = View.GONE
                        } else {
                            activity.headBinding.barrageView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    viewModel.requestBarrages()
                }
            }
        }

        private fun showTip(
            activity: BlindBoxDetailActivity,
            boxId: String,
            prophetBeen: BlindBoxPredictBeen
        ): PlayResultTip? {
            // Returns null when there is no playResultTip, and otherwise returns that tip whether
            // or not a popup was shown; statuses other than "0" and "1" show nothing.
            val playResultTip = prophetBeen.playResultTip ?: return null
            var uniqueKey = ""
            // Status "0" shows the occupied popup once per uniqueId per box, provided the
            // prophetBox03 switch is on.
            if (playResultTip.status == "0") {
                if (SwitchConfig.getSwitch("prophetBox03") > 0) {
                    val showOccupiedPopup = {
                        val occupiedPopWindow = ProphecyInfoPopWindow(activity, playResultTip)
                        occupiedPopWindow.setOnConfirmClick {
                            prophetBeen.pageTopContentVo?.linkUrl?.let { it.navigate() }
                        }
                        occupiedPopWindow.showPopup()
                    }
                    val linkMap = AppCacheSettings.getInstance().mForeTellRewardFinalDialog
                    playResultTip.uniqueId?.let {
                        uniqueKey = it
                    }
                    val stringValue = linkMap[boxId]
                    // Skips when the stored key equals this tip's key. For example, a stored "a1"
                    // and a new "a1" skip, while a new "b2" overwrites the entry and shows the
                    // popup. A missing uniqueId stores an empty key, which never counts as already
                    // shown.
                    if (!stringValue.isNullOrBlank() && stringValue == uniqueKey) {
                        AppCore.getLogger()
                            .debug("@@已显示过预言家被占领提示弹窗")
                    } else {
                        linkMap[boxId] = uniqueKey
                        AppCacheSettings.getInstance().mForeTellRewardFinalDialog = linkMap
                        showOccupiedPopup()
                    }
                }
            } else if (playResultTip.status == "1") {
                // Status "1" shows the reward popup, subject to a time window and a key check,
                // provided the prophetBox02 switch is on.
                if (SwitchConfig.getSwitch("prophetBox02") > 0) {
                    val map = AppCacheSettings.getInstance().mForeTellRewardDialogBeens
                    val dialogLocalRewordBeen = map[boxId]
                    val currentMill = System.currentTimeMillis()
                    // The window is showPorpTimes in milliseconds, or 300000 (five minutes) when
                    // absent. For example, with the default, a popup shown at T makes an update at
                    // T+120000 return early without showing anything.
                    if (dialogLocalRewordBeen != null && currentMill - (dialogLocalRewordBeen.showTime
                            ?: 0L) <= (playResultTip.showPorpTimes ?: 5 * 60 * 1000L)
                    ) {
                        AppCore.getLogger()
                            .debug("@@小于5分钟,不显示")
                        return playResultTip
                    }
                    val id = playResultTip.uniqueId
                    // Elvis binds tighter than !=, so a null stored key is compared as an empty
                    // string. Any non-blank id that differs from the stored key shows the popup,
                    // then saves the show time and key for this box and reports popup type "6".
                    if (!id.isNullOrBlank() && id != dialogLocalRewordBeen?.uniqueKey ?: "") {
                        val propBoxPopWindow = ProphecyInfoPopWindow(activity, playResultTip)
                        propBoxPopWindow.setOnConfirmClick {
                            prophetBeen.pageTopContentVo?.linkUrl?.let { it.navigate() }
                        }
                        propBoxPopWindow.showPopup()
                        val rewordBeen = DialogLocalRewordBeen()
                        rewordBeen.showTime = currentMill
                        rewordBeen.uniqueKey = id
                        map[boxId] = rewordBeen
                        AppCacheSettings.getInstance().mForeTellRewardDialogBeens = map
                        TrackingReporter.trackPopupShow(boxId, "6")
                        return playResultTip
                    } else {
                        AppCore.getLogger()
                            .debug("@@相同id不显示:${id}")
                    }
                }
            }
            return playResultTip
        }
    }
}
