/*
 * Hosts the home screen: a top bar with user details, a header list, a tab strip over a view
 * pager, and two floating buttons (the guide icon and the deposit button). On the first resume
 * with a network connection it asks the view model for data. The header, tabs, background colour,
 * deposit state and sign state then come back through observers that redraw the matching views.
 * The `boxShown` and `fishShown` flags, shared by the hide and show animations, keep each button
 * from sliding twice in the same direction. The app bar offset listener is added in `onResume` and
 * removed in `onPause`, so it is registered at most once at a time.
 */
package com.zalrotia.mysterybox.ui.blind

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.CategoryBean
import com.zalrotia.mysterybox.bean.DepositRemind
import com.zalrotia.mysterybox.bean.SignRemindBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.FragmentHeadTabViewpagerBinding
import com.zalrotia.mysterybox.databinding.MainHeadRecycleviewBinding
import com.zalrotia.mysterybox.eventbus.EventString
import com.zalrotia.mysterybox.listener.LoadWebpListener
import app.config.AppPrefs
import app.config.ConfigManager
import app.config.Router
import app.config.LoginManager
import app.config.buildUrl
import app.box.core.service.CustomerService
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.base.loadAWebp
import app.common.base.ui.binding.loadCircleImage
import com.zalrotia.mysterybox.ui.blind.adapter.BlindBoxViewPagerAdapter
import com.zalrotia.mysterybox.ui.list.adapter.MBListAdapter
import com.zalrotia.mysterybox.ui.list.model.BaseMBItemView
import com.zalrotia.mysterybox.ui.signin.dialog.SingInDialog
import com.zalrotia.mysterybox.ui.signin.dialog.UnlockSignInDialog
import app.shared.core.util.DateChecker
import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.view.KoiFishDialog
import com.zalrotia.mysterybox.view.NewGuideDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xy.common.ext.dpToPx
import com.xy.common.ext.networkAvailable
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.math.abs
import kotlin.math.min

class BlindBoxFragment : MBBaseFragment<FragmentHeadTabViewpagerBinding, BlindBoxViewModel>(),
    CancelAdapt {

    /**
     * Replaced by a fresh adapter each time `tabEvent` delivers a non-empty list.
     */
    private var mAdapter: BlindBoxViewPagerAdapter? = null
    /**
     * Points at the adapter of the latest header view built by `createHeadView`, which a
     * `HEAD_REFRESH` event redraws.
     */
    private var mHeadAdapter: MBListAdapter? = null
    /**
     * Stays true until `onResume` finds a network and starts the first load, and it is passed to
     * `refreshList` so the view model can tell that load apart.
     */
    private var isFirst = true
    /**
     * Caches the last value given to `setEnableRefresh`, so the offset listener only touches the
     * refresh layout when the state flips.
     */
    private var canDoRefresh = true
    /**
     * Saved before every refresh and read back in `tabEvent` to reselect the same tab after the
     * pager is rebuilt.
     */
    private var mCurrentTabName = ""
    /**
     * True only for the first non-empty tab list, and copied into the categories' `first` field
     * there.
     */
    private var isNeedDialog = true
    /**
     * Filled by the `loadAWebp` callbacks and cleared in `onDestroy`.
     */
    private var mFishDrawable: WebPDrawable? = null
    var mGuideDrawable: WebPDrawable? = null
    /**
     * True while the deposit button sits at its resting position. `hideFish` sets it false and
     * `showFishAnim` sets it back, so repeated touches do not replay the slide.
     */
    private var fishShown = true
    /**
     * The coordinator scroll position seen at the last one-second check in
     * `showButtonsWhenScrollSettles`.
     */
    private var lastScrollY = 0

    /**
     * Slides the guide icon `translationX` pixels to the right over 500 ms, only if it is
     * currently shown.
     */
    private fun hideBoxAnim() {
        if (boxShown) {
            boxShown = false
            val animator = ObjectAnimator.ofFloat(binding.ivNewGuide, "translationX", translationX.toFloat())
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * Same slide as `hideBoxAnim`, applied to the deposit button.
     */
    private fun hideFish() {
        if (fishShown) {
            fishShown = false
            val animator = ObjectAnimator.ofFloat(binding.btnDepositGet, "translationX", translationX.toFloat())
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * Fills the top bar from `LoginManager`. When logged in, the sign entry follows `signSwitch ==
     * 1`. When logged out, it shows placeholders and hides the sign entry. It runs again on every
     * `updateMoney`, which also reassigns the click handlers and reloads the deposit WebP.
     */
    private fun initTopView() {
        binding.topToolBar.visibility = View.VISIBLE
        if (LoginManager.isLogin()) {
            val info = LoginManager.getUserInfo()
            binding.topView.ivHeader.loadCircleImage(info.avatarUrl)
            binding.topView.tvName.text = info.nickname
            binding.topView.tvMoney.text = info.energyAmount
            if (AppPrefs.getLocalPropConfig()?.signSwitch == 1) {
                binding.topView.llSign.visibility = View.VISIBLE
            } else {
                binding.topView.llSign.visibility = View.GONE
            }
        } else {
            binding.topView.ivHeader.setImageResource(R.drawable.pic_b)
            binding.topView.tvName.text = "去登录"
            binding.topView.tvMoney.text = "0"
            binding.topView.llSign.visibility = View.GONE
        }
        // The header area only routes somewhere while the user is logged out.
        binding.topView.layoutHeaderTop.setSingleClick {
            if (!LoginManager.isLogin()) {
                Router.route("/app/LoginActivity".buildUrl())
            }
        }
        binding.topView.layoutUdesk.setSingleClick {
            CustomerService.open()
            TrackingReporter.contactServiceTrack(getPageName(), javaClass.simpleName)
        }
        binding.topView.layoutStone.setSingleClick {
            Router.route("/app/EnergyActivity".buildUrl())
        }
        binding.topView.llSign.setSingleClick {
            Router.route("/app/SignInActivity".buildUrl())
        }
        // The retry button on the network error view reloads this page and also posts
        // `MAIN_TAB_REFRESH` so other listeners can refresh.
        binding.netError.rvRefresh.setSingleClick {
            loadData()
            LiveEventBus.get(
                EventString.MAIN_TAB_REFRESH,
                Boolean::class.java
            ).post(true)
        }
        binding.btnDepositGet.setSingleClick {
            Router.route("/app/KoiPoolActivity".buildUrl())
        }
        binding.btnDepositGet.loadAWebp(AppPrefs.getSysConfig().liyu_send_money, -1, listener = object : LoadWebpListener {
            override fun loadDrawable(drawable: WebPDrawable) {
                mFishDrawable = drawable
            }
        })
    }

    /**
     * Inflates a new header with no parent each time it is called. The layout manager refuses
     * vertical scrolling, so the whole list is laid out inside the header and scrolling is left to
     * the coordinator. It also replaces `mHeadAdapter` with the new adapter.
     */
    fun createHeadView(data: MutableList<BaseMBItemView>): MainHeadRecycleviewBinding {
        val binding: MainHeadRecycleviewBinding = MainHeadRecycleviewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.recyclerview.let {
            it.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false //禁止RecyclerView滑动
                }
            }
            mHeadAdapter = MBListAdapter(context, data)
            it.adapter = mHeadAdapter
        }
        return binding
    }

    /**
     * The hide offset for both buttons in pixels. It stays 100 until `initNewGuide` converts 50 dp
     * for the current screen.
     */
    private var translationX = 100
    /**
     * Runs after every guide config request, so it is reached on each resume. Config "1" shows the
     * guide icon, which opens `NewGuideDialog` when tapped; any other value hides it. It also sets
     * the hide offset and replaces the coordinator touch listener.
     */
    fun initNewGuide(config: String) {
        if (config == "1") {
            binding.ivNewGuide.visibility = View.VISIBLE
            binding.ivNewGuide.setSingleClick {
                if (config == "1") {
                    val dialogFragment = NewGuideDialog()
                    dialogFragment.show(parentFragmentManager, "newGuide")
                } else {
                    AppPrefs.getSysConfig().novice_guidance_video_url?.let { it1 -> Router.route(it1) }
                }
                TrackingReporter.courseTrack(getPageName(), javaClass.simpleName)
            }

            binding.ivNewGuide.loadAWebp(AppPrefs.getSysConfig().novice_guidance_icon, -1, listener = object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mGuideDrawable = drawable
                }
            })
        } else {
            binding.ivNewGuide.visibility = View.GONE
        }

        if (context != null) {
            translationX = 50.dpToPx(requireContext())
        }

        // Any touch slides both buttons away. Returning false leaves the event to the coordinator,
        // so scrolling still works. Lifting the finger or cancelling starts the settle check.
        binding.coordinator.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                hideBoxAnim()
                hideFish()
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    showButtonsWhenScrollSettles()
                }
                return false
            }
        })
    }

    /**
     * Polls once a second until the scroll position stops changing. Example: `lastScrollY` is 0
     * and the coordinator is at 300 after a second, so 300 is stored and it waits again; if it is
     * still 300 a second later, both buttons are shown. Each finger lift starts its own chain of
     * checks.
     */
    private fun showButtonsWhenScrollSettles() {
        lifecycleScope.launch {
            delay(1000)
            if (lastScrollY == binding.coordinator.scrollY) {
                showBoxAnim()
                showFishAnim()
            } else {
                lastScrollY = binding.coordinator.scrollY
                showButtonsWhenScrollSettles()
            }
        }
    }

    /**
     * A pull-to-refresh calls `refreshList` without the first-load flag and shows no loading
     * dialog. The `headEvent` observer ends the refresh animation.
     */
    override fun initView() {

        binding.swipelayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.refreshList()
                mCurrentTabName = binding.tabLayout.currentTabName
            }
        })
        initTopView()
    }

    private var boxShown = true

    /**
     * 监听事件
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // An empty header list shows the network error view. The old header view is always removed
        // before the new one is added, so only one header is ever attached.
        viewModel.headEvent.observe(this, object : Observer<MutableList<BaseMBItemView>> {
            override fun onChanged(data: MutableList<BaseMBItemView>) {
                dismissLoading()
                binding.swipelayout.finishRefresh()
                binding.netError.layoutRoot.visibility = if (data.size > 0) View.GONE else View.VISIBLE
                binding.layoutHeadview.removeAllViews()
                binding.layoutHeadview.addView(createHeadView(data).root)
            }
        })

        // An empty list returns early and leaves the current pager in place. `indexOf` gives -1
        // for a missing name, and the `> 0` test maps both -1 and 0 to tab 0. Example: tabs [A, B,
        // C] with "C" saved selects 2; with "X" saved it selects 0.
        viewModel.tabEvent.observe(this, object : Observer<List<CategoryBean>> {
            override fun onChanged(data: List<CategoryBean>) {
                dismissLoading()
                if (data.size <= 0) return
                val mTabList = mutableListOf<String>()
                for (bean in data) {
                    mTabList.add(bean.name)
                }
                for (index in 0 until data.size - 1) {
                    data[index].first = isNeedDialog
                }
                isNeedDialog = false
                binding.tabLayout.currentTab = if (mTabList.indexOf(mCurrentTabName) > 0) {
                    mTabList.indexOf(mCurrentTabName)
                } else {
                    0
                }
                mAdapter = BlindBoxViewPagerAdapter(this@BlindBoxFragment, data)
                binding.tabViewpager.adapter = mAdapter
                // A limit equal to the page count keeps every tab page alive once it has been
                // created.
                binding.tabViewpager.offscreenPageLimit = data.size
                binding.tabLayout.setupWithViewPager(binding.tabViewpager, mTabList)
            }
        })

        viewModel.backGroundEvent.observe(this, object : Observer<String> {
            override fun onChanged(str: String) {
                try {
                    binding.root.setBackgroundColor(Color.parseColor(str))
                } catch (e: IllegalArgumentException) {
                    // Keeps the current background.
                } catch (e: StringIndexOutOfBoundsException) {
                    // An empty string keeps the current background.
                }
            }
        })

        // Any user info change redraws the top bar, including the balance.
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).observe(this, object : Observer<UserInfo> {
            override fun onChanged(t: UserInfo) {
                updateMoney()
            }
        })
        LiveEventBus.get(EventString.LUCKY_DRAW, Int::class.java).observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                loadData()
            }
        })
        LiveEventBus.get(EventString.HEAD_REFRESH, Boolean::class.java).observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                mHeadAdapter?.notifyDataSetChanged()
            }
        })

        LiveEventBus.get(EventString.HOME_BOX_SCROLL, Int::class.java).observe(this, object : Observer<Int> {
            override fun onChanged(type: Int) {
                // Only 0 brings the buttons back. Any other value hides them.
                if (type == 0) {
                    showBoxAnim()
                    showFishAnim()
                } else {
                    hideBoxAnim()
                    hideFish()
                }
            }
        })

        // Logging in and logging out both reload the page so the content matches the new login
        // state.
        LiveEventBus.get(EventString.LOGIN_SUCCESS, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                loadData()
            }
        })

        LiveEventBus.get(EventString.LOGIN_EXIT, String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                loadData()
            }
        })
        // 监听未读消息状态，更新ui
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this, Observer<Boolean> { t ->
            binding.topView.redDot.visibility = when(t) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        })

        // The deposit button is visible only when the deposit switch is 1, the user is logged in
        // and `unlockDepositFlag` is 1. The remind dialog is checked separately and can open even
        // while the button is hidden.
        viewModel.depositRemind.observe(this, object : Observer<DepositRemind> {
            override fun onChanged(depositRemind: DepositRemind) {
                if (AppPrefs.getLocalPropConfig()?.depositSwitch != 1
                    || !LoginManager.isLogin()
                    || depositRemind.unlockDepositFlag != 1
                ) {
                    binding.btnDepositGet.visibility = View.GONE
                } else {
                    binding.btnDepositGet.visibility = View.VISIBLE
                }
                if (depositRemind.remind == 1) {
                    showKoiFishDialog(binding.btnDepositGet)
                }
            }
        })

        // The sign entry needs the switch on, a logged-in user and `propUnlock == 1`.
        // `showUnlockTip == 0` stores the current time and shows the unlock dialog. Otherwise the
        // sign-in dialog opens only when a stored time exists and is not today, so it appears at
        // most once per day; with no stored time, neither dialog is shown.
        viewModel.signRemind.observe(this, object : Observer<SignRemindBean> {
            override fun onChanged(signRemindBean: SignRemindBean) {
                if (AppPrefs.getLocalPropConfig()?.signSwitch != 1 || !LoginManager.isLogin() || signRemindBean.propUnlock != 1) {
                    binding.topView.llSign.visibility = View.GONE
                } else {
                    binding.topView.llSign.visibility = View.VISIBLE
                    if (signRemindBean.showUnlockTip == 0) {
                        AppPrefs.setSignTime(System.currentTimeMillis())
                        showSignUnLockDialog()
                    } else if (AppPrefs.getSignTime() != null && !DateChecker.isToday(AppPrefs.getSignTime()!!)) {
                        AppPrefs.setSignTime(System.currentTimeMillis())
                        SingInDialog().show(this@BlindBoxFragment)
                    }
                }
            }
        })
    }

    /**
     * The dialog is queued only when the host activity is an `MBBaseActivity`, but tracking and
     * the unlock report run in every case.
     */
    private fun showSignUnLockDialog() {
        if (activity is MBBaseActivity<*, *>) {
            (activity as MBBaseActivity<*, *>).addDialogAndShowItOneByOne(UnlockSignInDialog())
        }
        TrackingReporter.functionUnlockTrack("4")
        viewModel.reportDepositUnlock("sign")
    }


    /**
     * When called from the first `onResume`, `isFirst` is still true here, because `onResume`
     * clears it only after this returns.
     */
    private fun loadData() {
        showLoading()
        viewModel.refreshList(isFirst)
        mCurrentTabName = binding.tabLayout.currentTabName
    }

    /**
     * Drops the references to the decoded WebP drawables when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGuideDrawable = null
        mFishDrawable = null
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_head_tab_viewpager
    }

    override fun getPageName(): String {
        return "盲盒首页"
    }

    /**
     * Waits 1500 ms and then checks the flag, so a call made while the icon is already shown does
     * nothing. Combined with the one-second settle check, the icon returns at least 2.5 s after
     * the finger lifts.
     */
    private fun showBoxAnim() {
        lifecycleScope.launch {
            delay(1500)
            if (boxShown) {
                return@launch
            }
            boxShown = true
            val animator = ObjectAnimator.ofFloat(binding.ivNewGuide, "translationX", 0f)
            animator.duration = 500
            animator.start()
        }
    }

    private fun showFishAnim() {
        lifecycleScope.launch {
            delay(1500)
            if (fishShown) {
                return@launch
            }
            fishShown = true
            val animator = ObjectAnimator.ofFloat(binding.btnDepositGet, "translationX", 0f)
            animator.duration = 500
            animator.start()
        }
    }

    /**
     * Copies the button's on-screen rectangle into the dialog's `buttonBounds` before it is shown,
     * and the dialog's listener makes the button visible again. The deposit unlock report runs
     * even when no dialog is queued.
     */
    private fun showKoiFishDialog(view: View) {
        binding.btnDepositGet.visibility = View.INVISIBLE //使用 INVISIBLE，而不是 GONE 的原因是，我们需要获取该 View 的位置区域
        if (activity is MBBaseActivity<*, *>) {
            (activity as MBBaseActivity<*, *>).addDialogAndShowItOneByOne(KoiFishDialog().also {
                view.getGlobalVisibleRect(it.buttonBounds)
                it.mListener = {
                    binding.btnDepositGet.visibility = View.VISIBLE
                }
            })
        }
        viewModel.reportDepositUnlock("deposit")
    }

    private var dialogList = arrayListOf<String>()

    /**
     * Paired with the add in `onResume`, so the offset listener is never registered twice.
     */
    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     * If the first resume finds no network, only the error view is shown and `isFirst` stays true,
     * so the next resume tries again. Every resume refreshes the user info and sign state, and
     * requests the guide config. It also hides the deposit button with INVISIBLE when the switch
     * is off or the user is logged out.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            if (requireContext().networkAvailable()) {
                binding.netError.layoutRoot.visibility = View.GONE
                loadData()
                isFirst = false
                updateMoney()
            } else {
                binding.netError.layoutRoot.visibility = View.VISIBLE
            }
        }

        LoginManager.refreshUserInfo { LoginManager.refreshLoginState() }
        viewModel.signRemind()
        binding.appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)


        if (AppPrefs.getLocalPropConfig()?.depositSwitch != 1 ||
            !LoginManager.isLogin()
        ) {
            binding.btnDepositGet.visibility = View.INVISIBLE
        }

        requestNoviceGuidanceConfig()
    }

    private fun requestNoviceGuidanceConfig() {
        ConfigManager.requestNoviceGuidanceFlagConfig(object : ConfigManager.ConfigCallback {
            override fun callback(config: String) {
                // The callback may arrive after the fragment has detached, in which case the guide
                // views are left alone.
                if (!isDetached) {
                    initNewGuide(config)
                }
            }
        })
    }

    /**
     * 设置标题颜色渐变
     */
    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val can = verticalOffset >= 0
            // Pull-to-refresh is enabled only while the app bar is fully expanded, which is an
            // offset of 0.
            if (canDoRefresh != can) {
                canDoRefresh = can
                binding.swipelayout.setEnableRefresh(canDoRefresh)
            }
            // The toolbar becomes opaque at half the scroll range. Example: offset -100 with a
            // range of 400 gives 0.25, so alpha is 0.5 × 255 = 127. Offset -200 gives 0.5, so
            // alpha is 255, and it stays there for the rest of the range.
            val rate: Float = abs(verticalOffset).toFloat() / abs(binding.appBarLayout.totalScrollRange)
            val background: Drawable = binding.topToolBar.background
            background.alpha = (min(rate * 2, 1f) * 255).toInt()
        }

    /**
     * Redraws the whole top bar, not only the balance, by running `initTopView` again.
     */
    private fun updateMoney() {
        initTopView()
    }
}
