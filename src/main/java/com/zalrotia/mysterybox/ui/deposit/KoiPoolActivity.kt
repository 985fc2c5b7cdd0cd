/*
 * Drives the koi pool screen: initViewObservable observes five view model streams (barrage,
 * welcome, wait-get, recommendations, claim result), and each stream repaints its own part of the
 * page. onWaitGetLoaded is the main path. From one KoiWaitGetBean it lays out today's claimable
 * bubbles, tomorrow's pending bubbles, the countdown, the amount and the tips. The detailIds it
 * stores in receive bubble tags are what later make a bubble claimable through
 * viewModel.claimBubbles. Switch values gate several views; initView reads them and
 * onSwitchConfigUpdated reads them again. onResume reloads the page every time and finishes the
 * notification settings round trip that the notice click starts.
 */
package com.zalrotia.mysterybox.ui.deposit

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BlindBoxList
import com.zalrotia.mysterybox.bean.KoiBarrageBean
import com.zalrotia.mysterybox.bean.KoiGetStoneBean
import com.zalrotia.mysterybox.bean.KoiWaitGetBean
import com.zalrotia.mysterybox.bean.KoiWelcomePageBean
import com.zalrotia.mysterybox.databinding.ActivityKoiPoolBinding
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.ConfigManager
import app.config.LoginManager
import app.config.Router
import app.config.SwitchConfig
import app.config.buildUrl
import com.zalrotia.mysterybox.manager.routeTo
import com.zalrotia.mysterybox.manager.trackExposure
import com.zalrotia.mysterybox.ui.adapter.KoiBarrageAdapter
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.ext.loadWebpOrImage
import com.zalrotia.mysterybox.ui.home.binder.BlindBoxListAdapter2
import com.zalrotia.mysterybox.ui.widget.util.DimenUtil
import com.zalrotia.mysterybox.util.ActivityStackManager
import app.box.core.utils.DialogHelper
import app.shared.core.util.TrackingReporter
import app.common.base.anim.UiHelper
import com.orient.tea.barragephoto.ui.BarrageView
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 鲤鱼池页面。
 */
@Route(path = "/app/KoiPoolActivity")
class KoiPoolActivity : MBBaseActivity<ActivityKoiPoolBinding, KoiPoolViewModel>() {
    /**
     * Last value passed through setStatusBarDark. It is null until the first call, so that call is
     * never skipped.
     */
    private var statusBarDark: Boolean? = null

    /**
     * Because this is lateinit, every use first checks isInitialized. startCountdown replaces it
     * on each wait-get update, and onDestroy cancels it.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Today's and tomorrow's totals from the last wait-get data, 0.0 when absent.
     * onSwitchConfigUpdated reads them to decide whether the notice bar applies.
     */
    var todayStone: Double = 0.0
    var tomorrowStone: Double = 0.0
    /**
     * The notice click sets this before opening system settings. onResume then reports whether
     * notifications were turned on and clears the flag, so the toast shows once per click.
     */
    var needNotifyCheck = false
    /**
     * Created on the first barrage list and reused for every later list.
     */
    var koiAdapter: KoiBarrageAdapter? = null
    /**
     * Replaced by a new instance on every recommendation update. The go button reads its data to
     * choose between routing and scrolling.
     */
    var boxAdapter: BlindBoxListAdapter2? = null
    /**
     * Loop that replays the claim button animation. It is kept so a later wait-get update can
     * cancel it before starting another.
     */
    private var receiveAnimJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_koi_pool

    override fun initView() {
        super.initView()
        setStatusBarDark(false)
        // Both spacer views are sized to the status bar height, and their params are assigned back
        // so the new height is applied.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val layoutParams = binding.viewStatusBar1.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = statusBarHeight
        val layoutParams1 = binding.viewStatusBar2.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.height = statusBarHeight
        binding.viewStatusBar1.layoutParams = layoutParams
        binding.viewStatusBar2.layoutParams = layoutParams1
        binding.ivBack.setOnClickListener { onBackClick() }

        // Pending bubbles get an empty click handler, so tapping them never claims anything.
        bindNoOpClicks(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3, binding.llPendingBub4, binding.llPendingBub5)
        bindBubbleClicks(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4, binding.llReceiveBub5, binding.llRevivalBub)

        // Here the bubble animation is shown only for logged-out users. onWaitGetLoaded later sets
        // it from whether both bubble lists are empty.
        if (!LoginManager.isLogin()) {
            binding.ivBubbleAnim.visibility = View.VISIBLE
        }

        binding.ivBubbleAnim.loadWebpOrImage(AppPrefs.instance.sysConfig.koi_bubble,-1, true)
        binding.ivFishAnim.loadWebpOrImage(AppPrefs.instance.sysConfig.koi_fish,-1, true)
        // Each of these views is visible only when its switch value is exactly 1; any other value
        // hides it. onSwitchConfigUpdated repeats the same checks.
        binding.clStone.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount07") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivCk.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount08") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivMx.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount11") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onScrollChanged(v, scrollY)
            },
        )

        // In surprise-box mode the recommendation background gets equal start and end margins of
        // dp(3.5f) + dp(4.5f). The view is looked up by id and left alone if the layout has no
        // such view.
        if (AppPrefs.instance.isSurpriseBox) {
            val viewBgRv = findViewById<View>(R.id.view_bg_rv)
            if (viewBgRv != null) {
                val lp = viewBgRv.layoutParams as ConstraintLayout.LayoutParams
                val mr = DimenUtil.dp(3.5f) + DimenUtil.dp(4.5f)
                lp.marginStart = mr
                lp.marginEnd = mr
                viewBgRv.layoutParams = lp
            }
        }

        setupClicks()
        setupRecyclerAndTrack()
        setupBarrage()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each observer passes its value to a single handler; claim results arrive on stoneData.
        viewModel.barrageData.observe(this) { list ->
            onBarrageLoaded(list)
        }
        viewModel.welcomeData.observe(this) { welcome ->
            onWelcomeShown(welcome)
        }
        viewModel.waitGetData.observe(this) { waitGet ->
            onWaitGetLoaded(waitGet)
        }
        viewModel.recommendData.observe(this) { list ->
            onRecommendLoaded(list)
        }
        viewModel.stoneData.observe(this) {
            onReceiveSuccess(it)
        }
    }

    /**
     * Called when switch values change, since needSwitchConfig returns true. It re-applies the
     * switch-gated visibility and keeps viewTips matching tvTips.
     */
    override fun onSwitchConfigUpdated() {
        super.onSwitchConfigUpdated()
        binding.clStone.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount07") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivCk.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount08") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.viewTips.visibility =
            if (binding.tvTips.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivMx.visibility =
            if (SwitchConfig.instance.getSwitch("depositAmount11") == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The notice bar is re-checked only when nothing is claimable today but tomorrow has an
        // amount, the same case as the else branch of showTodayBubbles. It shows when
        // notifications are off and switch 09 is 1.
        if (tomorrowStone > 0 && todayStone <= 0) {
            binding.llNotice.visibility = if (!NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                SwitchConfig.instance.getSwitch(
                    "depositAmount09",
                ) == 1
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun needSwitchConfig(): Boolean = true

    override fun getPageTag(): String = "KoiPoolActivity"

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

    override fun getPageName(): String = "锦鲤送钱"

    override fun onDestroy() {
        super.onDestroy()
        // The timer exists only after the first wait-get update.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        binding.barrageView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Page data reloads on every resume, including the return from notification settings.
        viewModel.refreshPage()
        // The result is read from the system at this moment. If the user did not enable
        // notifications, they see the failure toast and the notice bar stays visible.
        if (needNotifyCheck) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                ToastUtils.show("已成功开启通知提醒")
                TrackingReporter.reportNotificationOpen("1")
            } else {
                ToastUtils.show("开启提醒失败，可能错过奖励哦~")
            }
            binding.llNotice.visibility =
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            needNotifyCheck = false
        }
        viewModel.onPageVisible()
    }

    private fun setupRecyclerAndTrack() {
        // With no item animator, grid updates apply without change animations.
        binding.rvGoods.itemAnimator = null
        // 设置页面名称
        viewModel.setPageName(this.javaClass.simpleName)
    }

    private fun setupBarrage() {
        // 设置弹幕
        val barrageOptions = BarrageView.Options()
            .setGravity(1)
            .setInterval(200)
            .setSpeed(250, 29)
            .setModel(1)
            .setRepeat(Color.WHITE)
            .setBarrageLines(5)
            .setClick(false)
        // The options are set before the list is requested, so the barrage view is configured
        // before onBarrageLoaded feeds it.
        binding.barrageView.setOptions(barrageOptions)
        viewModel.loadBarrageList()
    }

    private fun setupClicks() {
        // Both entry icons use singleton listeners that check login and route.
        binding.ivMx.setSingleClick(onClick = DepositEntryClickListener)

        binding.ivCk.setSingleClick(onClick = KoiPoolStoreClickListener)

        // Reports the click and opens notification settings; the flag makes onResume check the
        // result when the user returns.
        binding.llNotice.setSingleClick {
            TrackingReporter.reportStoneClick("1")
            // 提示通知需要打开
            openNotificationSettings()
            needNotifyCheck = true
        }

        binding.btnGo.setSingleClick {
            // True unless the adapter's list exists and is empty. Example: before any
            // recommendation update boxAdapter is null, so null != true gives true and the button
            // scrolls instead of routing.
            val hasData = boxAdapter?.data?.isEmpty() != true
            if (!hasData) {
                // 去抽盒
                routeTo("/app/MainActivity".buildUrl(mutableMapOf("tabName" to "boxHome")))
            } else {
                // 滚动到推荐列表
                if (AppPrefs.instance.isKoifishBox) {
                    // Scrolls so the recommendation block sits just below the title bar. If that
                    // view is not found, 1200 px is used as its top.
                    binding.scrollView.scrollTo(0, (findViewById<View>(R.id.clKoiRecommend)?.top ?: 1200) - binding.clTitleBar.height)
                } else {
                    binding.scrollView.scrollTo(0, binding.rvGoods.top - binding.clTitleBar.height)
                }
            }
        }

        binding.ivBtn.setSingleClick {
            // The claim-all button passes "1" with all six receive bubbles. A single bubble click
            // passes "2" with only that bubble.
            viewModel.claimBubbles("1", binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4, binding.llReceiveBub5, binding.llRevivalBub)
        }

        binding.clStone.setSingleClick {
            // A logged-out tap does nothing here, while the other entries route to login. The web
            // page URL comes from the energy_detail_url config and is empty when unset.
            if (LoginManager.isLoggedIn()) { // 已登录
                Router.route(
                    "/app/WebActivity".buildUrl(
                        mutableMapOf(
                            "url" to ConfigManager.getConfig("energy_detail_url").orEmpty(),
                            "title" to getString(R.string.energy_stone),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * 绑定一组“无点击行为”的气泡 View。
     */
    private fun bindNoOpClicks(vararg bubbleViews: View) {
        bubbleViews.forEach { bubble ->
            bubble.setSingleClick { }
        }
    }

    /**
     * 绑定一组“可点击”的气泡 View。
     *
     * 点击后仅在当前 View.tag 有值时领取。
     */
    private fun bindBubbleClicks(vararg bubbleViews: View) {
        bubbleViews.forEach { bubble ->
            bubble.setSingleClick {
                // The tag holds the bubble's detailIds, which only showTodayBubbles sets; a bubble
                // without a tag ignores clicks.
                if (bubble.tag != null) {
                    viewModel.claimBubbles("2", bubble)
                }
            }
        }
    }

    private fun onBackClick() {
        this.finish()
    }

    private fun onBarrageLoaded(barrageList: List<KoiBarrageBean>?) {
        // 设置数据源
        if (koiAdapter == null) {
            // The adapter is attached to the barrage view only on the first list.
            koiAdapter = KoiBarrageAdapter(this).apply {
                binding.barrageView.setAdapter(this)
            }
        }
        // The list reaches the adapter after a 1 s delay in the lifecycle scope, so it is dropped
        // if the activity is destroyed first. Visibility below is set at once from the same list.
        lifecycleScope.launch {
            delay(1000L)
            koiAdapter?.addList(barrageList)
        }
        binding.barrageView.visibility = if (barrageList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onWelcomeShown(bean: KoiWelcomePageBean) {
        // 欢迎弹窗（只显示一次）
        if (SwitchConfig.instance.getSwitch("depositAmount04") == 1 && !AppCacheSettings.getInstance().welcomeKoiDialog) {
            AppCacheSettings.getInstance().welcomeKoiDialog = true
            DialogHelper.showDepositPopup(this, bean.title, bean.prompt)
            TrackingReporter.reportDepositEntry("", "11")
        }
    }

    private fun onWaitGetLoaded(waitGet: KoiWaitGetBean) {
        // Any isWait other than 1, including null, shows the go button instead of the claim
        // button.
        if (waitGet.isWait != 1) {
            binding.ivBtn.visibility = View.GONE
            binding.btnGo.visibility = View.VISIBLE
        } else {
            // While the claim is waiting, the claim button animation is reloaded as a one-shot
            // every 3 s; a new load replaces the loop of the last one.
            receiveAnimJob?.cancel()
            receiveAnimJob = lifecycleScope.launch {
                repeat(Int.MAX_VALUE) {
                    binding.ivBtn.loadWebpOrImage(AppPrefs.instance.sysConfig.koi_receive1, oneShot = true)
                    delay(3000L)
                }
            }
            binding.ivBtn.visibility = View.VISIBLE
            binding.btnGo.visibility = View.INVISIBLE
        }
        // A null amount shows "0". onReceiveSuccess later rolls this text toward the claimed
        // amount.
        binding.tvAmount.text = waitGet.amount ?: "0"

        // A missing total counts as 0.0. That hides today's bubbles and countdown, and skips
        // tomorrow's bubbles.
        todayStone = waitGet.todayTotal?.toDouble() ?: 0.0
        tomorrowStone = waitGet.tomorrowTotal?.toDouble() ?: 0.0
        // 当天金额气泡
        showTodayBubbles(todayStone, waitGet, tomorrowStone)
        // 明日金额气泡
        lifecycleScope.launch {
            // Tomorrow's bubbles appear 800 ms after today's.
            delay(800L)
            showPendingBubbles(tomorrowStone, waitGet)
        }

        // The bubble animation shows only when today's and tomorrow's lists are both null or
        // empty.
        binding.ivBubbleAnim.visibility = if (waitGet.todayBubbleList.isNullOrEmpty() && waitGet.tomorrowBubbleList.isNullOrEmpty()) View.VISIBLE else View.GONE
        // 计时器
        startCountdown(waitGet.remainTime ?: 0L)

        // 文案
        if (AppPrefs.instance.isKoifishBox) {
            // The koi fish build adds a "+" prefix and keeps the old text when the number is null.
            // Other builds show the value as is, or empty when null.
            waitGet.orderCanDepositNum?.let { binding.tvTipCoin.text = "+$it" }
        } else {
            binding.tvTipCoin.text = waitGet.orderCanDepositNum ?: ""
        }
        // The coin tip needs a non-empty value other than "0" and a visible ivCk. So it also
        // follows the depositAmount08 switch as last applied.
        binding.tvTipCoin.visibility = if (!TextUtils.isEmpty(waitGet.orderCanDepositNum) && waitGet.orderCanDepositNum != "0" && binding.ivCk.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        if (!waitGet.remindContent.isNullOrEmpty()) {
            // Joins the remind lines with commas and no trailing comma: ["a", "b", "c"] becomes
            // "a,b,c". The text is visible only when switch 10 is 1.
            binding.tvTips.text = waitGet.remindContent.withIndex().joinToString(separator = "") { (index, it) ->
                if (index != waitGet.remindContent.size - 1) "$it," else "$it"
            }
            binding.tvTips.visibility =
                if (SwitchConfig.instance.getSwitch("depositAmount10") == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            binding.tvTips.visibility = View.GONE
        }

        // viewTips always mirrors tvTips.
        binding.viewTips.visibility = if (binding.tvTips.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onRecommendLoaded(list: MutableList<BlindBoxList.Record>) {
        // Every recommendation update builds a new layout manager and adapter, with the span count
        // taken from the view model.
        binding.rvGoods.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)
        // 推荐
        boxAdapter = BlindBoxListAdapter2()
        binding.rvGoods.adapter = boxAdapter
        boxAdapter?.setList(list)
        // An empty list hides both the grid and the recommendation block, when that block is in
        // the layout.
        if (list.size == 0) {
            binding.rvGoods.visibility = View.GONE
            findViewById<View>(R.id.clKoiRecommend)?.visibility = View.GONE
        } else {
            binding.rvGoods.visibility = View.VISIBLE
            findViewById<View>(R.id.clKoiRecommend)?.visibility = View.VISIBLE
        }
        binding.rvGoods.trackExposure()
        // A footer is added only when the adapter has none.
        if (boxAdapter?.footerLayoutCount == 0) {
            boxAdapter?.addFooterView(
                layoutInflater.inflate(
                    R.layout.view_goods_foot,
                    null,
                    false,
                ),
            )
        }
    }

    private fun onReceiveSuccess(it: KoiGetStoneBean) {
        // Hides the loading indicator. If the popup carries an amount, the amount text rolls from
        // its current value to that amount.
        ActivityStackManager.instance.hideLoading(this)
        it.depositPopup?.let { depositPopup ->
            depositPopup.amount?.let { amount ->
                binding.tvAmount.rollNumber(binding.tvAmount.text.toString(), amount)
            }
        }
        ToastUtils.show("领取成功")

        // Tags are set only in showTodayBubbles. When none of the five receive bubbles or the
        // revival bubble has a tag, the go button replaces the claim button and the countdown.
        if (binding.llReceiveBub1.tag == null && binding.llReceiveBub2.tag == null && binding.llReceiveBub3.tag == null && binding.llReceiveBub4.tag == null && binding.llReceiveBub5.tag == null && binding.llRevivalBub.tag == null) {
            binding.ivBtn.visibility = View.GONE
            binding.btnGo.visibility = View.VISIBLE
            binding.clCounttime.visibility = View.GONE
        }
    }

    private fun onScrollChanged(v: NestedScrollView, scrollY: Int) {
        // Fades in the title background over the first 300 px of scroll. At scrollY 150 alpha is
        // 0.5, which keeps the light style; at 160 it is about 0.53, which switches to dark icons
        // and text.
        val alpha = min(1f, scrollY / 300f) // 0 ~ 1 渐变

        binding.viewTitleBg.alpha = alpha
        if (alpha > 0.5f) {
            binding.ivBack.setImageResource(R.drawable.ic_back_black)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, com.xy.track.R.color.color_333333))
            // Tips hide once the title bar is mostly opaque. After scrolling back they show
            // whenever tvTips has text; switch 10 is not rechecked here.
            binding.tvTips.visibility = View.GONE
            setStatusBarDark(true)
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_white)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvTips.visibility =
                if (!binding.tvTips.text.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            setStatusBarDark(false)
        }
    }

    fun setStatusBarDark(value: Boolean) {
        // Scroll events call this repeatedly, and the cached value skips repeats. The status bar
        // only changes in koi fish builds, but the cache updates in every build.
        if (statusBarDark == value) {
            return
        }
        statusBarDark = value
        if (AppPrefs.instance.isKoifishBox) {
            StatusBarUtil.setStatusBarDarkTheme(this, value)
        }
    }

    private fun startCountdown(totalTime: Long) {
        // remainTime is in seconds and is converted to milliseconds here, with one tick per
        // second. A new countdown replaces the running one.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(totalTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives 3725 s, which is hours 1, minutes 2, seconds 5,
                // shown as "01", "02", "05". Hours are not capped at 24.
                val allSeconds = millisUntilFinished / 1000
                val hours = (allSeconds / 60) / 60
                val minutes = (allSeconds / 60) % 60
                val seconds = allSeconds % 60
                binding.tvHour.text = formatNumber(hours.toInt())
                binding.tvMinute.text = formatNumber(minutes.toInt())
                binding.tvSecond.text = formatNumber(seconds.toInt())
            }

            override fun onFinish() {
                // The display is not updated on finish, so the digits keep the last tick's values.
                cancel()
            }
        }
        countDownTimer.start()
    }

    /**
     * Pads to two digits: 0 gives "00", 7 gives "07", 12 gives "12". Negative values and values of
     * 100 or more are printed without padding.
     */
    private fun formatNumber(num: Int): String = when (num) {
        0 -> "00"
        in 1..9 -> "0$num"
        else -> "$num"
    }

    /**
     * 显示气泡并播放动画。
     */
    fun showBubbles(vararg view: View) {
        // Each view becomes visible and starts a 1600 ms float animation.
        view.forEach {
            it.visibility = View.VISIBLE
            UiHelper.playFloatAnim(it, 1600L)
        }
    }

    private fun showTodayBubbles(todayStone: Double?, waitGet: KoiWaitGetBean, tomorrowStone: Double?) {
        if (todayStone != null && todayStone > 0) {
            waitGet.todayBubbleList?.let { it ->
                val redEnvelopes = it.filter { it.bubbleType == 1 }
                // The number of type-1 entries decides how many receive bubbles to fill, in list
                // order; 0 or more than 5 matches no branch and fills none. Each filled bubble
                // shows the entry's total and gets its detailIds as tag, which enables its click.
                when (redEnvelopes.size) {
                    1 -> {
                        showBubbles(binding.llReceiveBub1)
                        binding.tvReceiveBub1.text = redEnvelopes[0].total
                        binding.llReceiveBub1.tag = redEnvelopes[0].detailIds
                    }

                    2 -> {
                        showBubbles(binding.llReceiveBub1, binding.llReceiveBub2)
                        binding.tvReceiveBub1.text = redEnvelopes[0].total
                        binding.tvReceiveBub2.text = redEnvelopes[1].total
                        binding.llReceiveBub1.tag = redEnvelopes[0].detailIds
                        binding.llReceiveBub2.tag = redEnvelopes[1].detailIds
                    }

                    3 -> {
                        showBubbles(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3)
                        binding.tvReceiveBub1.text = redEnvelopes[0].total
                        binding.tvReceiveBub2.text = redEnvelopes[1].total
                        binding.tvReceiveBub3.text = redEnvelopes[2].total
                        binding.llReceiveBub1.tag = redEnvelopes[0].detailIds
                        binding.llReceiveBub2.tag = redEnvelopes[1].detailIds
                        binding.llReceiveBub3.tag = redEnvelopes[2].detailIds
                    }

                    4 -> {
                        showBubbles(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4)
                        binding.tvReceiveBub1.text = redEnvelopes[0].total
                        binding.tvReceiveBub2.text = redEnvelopes[1].total
                        binding.tvReceiveBub3.text = redEnvelopes[2].total
                        binding.tvReceiveBub4.text = redEnvelopes[3].total
                        binding.llReceiveBub1.tag = redEnvelopes[0].detailIds
                        binding.llReceiveBub2.tag = redEnvelopes[1].detailIds
                        binding.llReceiveBub3.tag = redEnvelopes[2].detailIds
                        binding.llReceiveBub4.tag = redEnvelopes[3].detailIds
                    }

                    5 -> {
                        showBubbles(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4, binding.llReceiveBub5)
                        binding.tvReceiveBub1.text = redEnvelopes[0].total
                        binding.tvReceiveBub2.text = redEnvelopes[1].total
                        binding.tvReceiveBub3.text = redEnvelopes[2].total
                        binding.tvReceiveBub4.text = redEnvelopes[3].total
                        binding.tvReceiveBub5.text = redEnvelopes[4].total
                        binding.llReceiveBub1.tag = redEnvelopes[0].detailIds
                        binding.llReceiveBub2.tag = redEnvelopes[1].detailIds
                        binding.llReceiveBub3.tag = redEnvelopes[2].detailIds
                        binding.llReceiveBub4.tag = redEnvelopes[3].detailIds
                        binding.llReceiveBub5.tag = redEnvelopes[4].detailIds
                    }
                }
            }
            waitGet.todayBubbleList?.let { it ->
                val envelopes = it.filter { it.bubbleType == 2 }
                // Only the first bubbleType 2 entry is used, for the revival bubble; any further
                // entries are ignored.
                if (envelopes.isNotEmpty()) {
                    showBubbles(binding.llRevivalBub)
                    binding.tvRevivalBub.text = envelopes[0].total
                    binding.llRevivalBub.tag = envelopes[0].detailIds
                }
            }
            // The countdown row shows only while today has a positive total.
            binding.clCounttime.visibility = View.VISIBLE
        } else {
            binding.clCounttime.visibility = View.GONE
            // With nothing for today but an amount for tomorrow, the notice bar offers
            // notification setup. It shows when notifications are off and switch 09 is 1.
            if (tomorrowStone != null && tomorrowStone > 0) {
                binding.llNotice.visibility = if (!NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                    SwitchConfig.instance.getSwitch(
                        "depositAmount09",
                    ) == 1
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private fun showPendingBubbles(tomorrowStone: Double?, waitGet: KoiWaitGetBean) {
        if (tomorrowStone != null && tomorrowStone > 0) {
            waitGet.tomorrowBubbleList?.let { it ->
                val pendingList = it.filter { it.bubbleType == 1 }
                // Uses the same slot mapping as today's bubbles, but sets no tags, so these
                // bubbles cannot be claimed.
                when (pendingList.size) {
                    1 -> {
                        showBubbles(binding.llPendingBub1)
                        binding.tvPendingBub1.text = pendingList[0].total
                    }

                    2 -> {
                        showBubbles(binding.llPendingBub1, binding.llPendingBub2)
                        binding.tvPendingBub1.text = pendingList[0].total
                        binding.tvPendingBub2.text = pendingList[1].total
                    }

                    3 -> {
                        showBubbles(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3)
                        binding.tvPendingBub1.text = pendingList[0].total
                        binding.tvPendingBub2.text = pendingList[1].total
                        binding.tvPendingBub3.text = pendingList[2].total
                    }

                    4 -> {
                        showBubbles(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3, binding.llPendingBub4)
                        binding.tvPendingBub1.text = pendingList[0].total
                        binding.tvPendingBub2.text = pendingList[1].total
                        binding.tvPendingBub3.text = pendingList[2].total
                        binding.tvPendingBub4.text = pendingList[3].total
                    }

                    5 -> {
                        showBubbles(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3, binding.llPendingBub4, binding.llPendingBub5)
                        binding.tvPendingBub1.text = pendingList[0].total
                        binding.tvPendingBub2.text = pendingList[1].total
                        binding.tvPendingBub3.text = pendingList[2].total
                        binding.tvPendingBub4.text = pendingList[3].total
                        binding.tvPendingBub5.text = pendingList[4].total
                    }
                }
            }
        }
    }

    // 跳转到设置通知页面
    private fun openNotificationSettings() {
        // Does nothing when notifications are already on, though the notice click still sets
        // needNotifyCheck.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // 创建 Intent 来打开通知允许设置页面
            val intent = Intent()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android O 及以上
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
                } else {
                    // Android O 以下
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // 无法打开通知设置时改为打开应用详情页
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }
}
