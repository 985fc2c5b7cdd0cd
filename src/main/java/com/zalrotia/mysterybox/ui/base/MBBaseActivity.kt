/*
 * Serves as the shared base for data-bound activities: it wires view-model events to UI reactions
 * (float layers, operation dialogs, protocol links, page refresh) and keeps two DialogListUtil
 * queues, one for priority dialogs and one for dynamic dialogs. onResume sets MyApplication's
 * show-dialog flag from the last finished activity name, skipNextResume, newIntentReceived and
 * needRefresh, then resets those three flags. onPause drops this page's entries from the
 * AppCacheSettings page lists and detaches float views, which the next floatBeansEvent rebuilds. A
 * "refresh_data" event matching getPageKey() or currentPageCode sets needRefresh and calls
 * refreshData, which re-runs onResume and refreshes fragment bubbles.
 */
package com.zalrotia.mysterybox.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.MyApplication
import com.zalrotia.mysterybox.bean.DynamicData
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.bean.OperationCustomData
import com.zalrotia.mysterybox.bean.OperationProtocolBean
import com.zalrotia.mysterybox.dialog.interceptor.DialogListUtil
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog
import com.zalrotia.mysterybox.dialog.operation.OperationCustomDialog
import com.zalrotia.mysterybox.ui.detail.DynamicActivity
import com.zalrotia.mysterybox.ui.main.MainActivity
import com.zalrotia.mysterybox.ui.open.LuckyActivity
import com.zalrotia.mysterybox.ui.order.BoxOrderFragment
import com.zalrotia.mysterybox.ui.order.HomeStoreActivity
import com.zalrotia.mysterybox.ui.web.WebDialogActivity
import com.zalrotia.mysterybox.view.FloatBottomView
import com.zalrotia.mysterybox.view.FloatView
import com.xy.common.lifecycle.ActivityManager
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.track.ui.IBasePoint
import com.xy.xframework.base.XBaseActivity
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.utils.ScreenUtil
import app.config.AppCacheSettings
import app.config.SwitchConfig
import app.config.ConfigRequester
import app.config.ConfigApi
import app.config.ExtendParamManager
import app.config.Router
import app.ui.binding.DialogHost
import app.shared.core.dialog.DefaultDialogInterceptor
import app.shared.core.dialog.interceptor.DialogInterceptor
import app.shared.core.event.EventKeys
import app.shared.core.util.AppCore
import app.shared.core.util.DateChecker
import app.shared.core.util.DialogFactory
import app.shared.core.util.TrackingReporter
import app.shared.core.widget.FloatItemView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 类的介绍：业务基类Activity
 */
abstract class MBBaseActivity<T : ViewDataBinding, VM : MBBaseViewModel> : XBaseActivity<T, VM>(),
    IBasePoint,
    CustomAdapt,
    DialogHost {



    /**
     * Set by onNewIntent and cleared in the next onResume, where it forces the show-dialog flag to
     * true.
     */
    private var newIntentReceived = false

    /**
     * Created on first use by handleOperationDialogData, getPriorityDialogPosition or
     * addPriorityDialog. handleOperationDialogData clears and refills it on every operation-data
     * delivery, and onResume clears it when dialogs may show and currentPageCode is set.
     */
    var priorityDialogList: DialogListUtil? = null
    /**
     * Filled only through addDynamicDialog. cancelDialogs and pauseDialogs leave it alone, and
     * showPriorityDialog resumes it after the priority queue.
     */
    private var dynamicDialogList: DialogListUtil? = null

    //当前activity的名字
    val activityName: String = javaClass.simpleName

    /**
     * Only suppresses the last-activity part of onResume's flag expression, so newIntentReceived
     * or needRefresh can still enable dialogs. It is reset after every onResume.
     */
    var skipNextResume: Boolean = false

    /**
     * Holds at most one view per position, because the floatBeansEvent handler skips beans whose
     * position is already taken.
     */
    val floatViews: MutableList<FloatItemView> by lazy { ArrayList<FloatItemView>() }

    // 页面唯一编码，用来获取浮动图层和弹窗
    var currentPageCode: String = ""

    // 收到refresh_data事件后置为true，onResume后重置
    var needRefresh = false

    /**
     * Acts as a display queue: only entries marked showing are on screen, and the dismiss listener
     * promotes the next waiting one.
     */
    val dialogFragments: MutableList<MBBaseDialogFragment<*>> =
        mutableListOf<MBBaseDialogFragment<*>>()

    private var dialogDismissListener: MBBaseDialogFragment.DismissListener? =
        object : MBBaseDialogFragment.DismissListener {

            // With [A showing, B, C], dismissing A removes it, then marks B showing and shows it,
            // while C waits for B's dismissal.
            override fun onDismiss(dialog: MBBaseDialogFragment<*>) {
                dialog.setShowing(false)
                dialogFragments.remove(dialog)
                val next = dialogFragments.find { !it.isShowing() }
                next?.setShowing(true)
                next?.showInActivity(this@MBBaseActivity)
            }

        }

    /**
     * Starts true, so the page counts as paused until the first onResume. Only this class writes
     * it.
     */
    var isPaused = true
        private set
    /**
     * While false, dispatchTouchEvent swallows every touch and schedules its own re-enable after
     * one second.
     */
    var touchEnabled = true// 为false时不接收用户点击事件

    override fun getDialogPageName(): String? {
        return null
    }

    override fun initVariableId(): Int {
        return 34
    }

    @CallSuper
    override fun initView() {
        // Immersive pages get the theme color on both the title bar and the status bar. Dark
        // status-bar text is applied afterwards either way.
        if (isImmersiveStatusBar()) {
            titleBarView?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme))
            ImmersionBar.with(this)
                .apply {
                    statusBarColor(R.color.color_theme)
                    statusBarDarkFont(true)
                    fitsSystemWindows(true)
                }
                .init()
        }
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        lifecycle.addObserver(ActivityLifecycleObserver(this, getPageName()))
        // The value is matched against both keys, so one event can target a page by its page key
        // or by its page code.
        LiveEventBus.get<String>("refresh_data").observe(this) {
            if (it == getPageKey() || it == currentPageCode) {
                needRefresh = true
                refreshData()
            }
        }
        getViewModel().operationData.observe(this) {
            handleOperationDialogData(it, getViewModel().failDialogBack)
        }
        getViewModel().finishEvent.observe(this) { finish() }
        // On success a null list is saved as empty before the hook runs. Failures are ignored, and
        // the request is bound to lifecycleScope.
        if (needSwitchConfig()) {
            ConfigRequester.request({ ConfigApi.fetchSwitchConfigs() }, {
                SwitchConfig.saveSwitches(it.orEmpty())
                onSwitchConfigUpdated()
            }, {}, lifecycleScope)
        }
        getViewModel().refreshPageEvent.observe(this) { refreshPage() }
        // Each delivery replaces every float view. If clRoot is missing, the event is ignored and
        // the old list stays. Beans failing shouldShowFloatBean are skipped, and only the first
        // bean per position is attached; position "7" uses the bottom variant.
        getViewModel().floatBeansEvent.observe(this) { beans ->
            val detailLayout = findViewById<ConstraintLayout>(R.id.clRoot) ?: return@observe
            removeFloatViews()
            floatViews.clear()
            beans.forEach { bean ->
                if (shouldShowFloatBean(bean) && !hasFloatViewAt(bean.position)) {
                    // 加载浮动图层
                    val floatView: FloatItemView = when (bean.position) {
                        "7" -> FloatBottomView(this)
                        else -> FloatView(this)
                    }
                    floatView.attach(this, getPageKey(), detailLayout, bean)
                    floatViews.add(floatView)
                }
            }
        }
        getViewModel().pauseDialogEvent.observe(this) {
            pauseDialogs()
        }
        // Code 1000 refreshes the page, while any other code posts true on the protocol result
        // key. The URL is handled in both cases.
        getViewModel().protocolEvent.observe(this) { bean ->
            when (bean.code) {
                1000 -> refreshData()
                else -> LiveEventBus.get(EventKeys.protocolResultKey(), Boolean::class.java).post(true)
            }
            handleProtocolUrl(bean)
        }
    }

    /**
     * http(s) URLs stay in the view model: those containing the getDialog path go to loadUrl,
     * others to loadDialog. Anything else, including null as an empty string, goes to Router as a
     * native page route.
     */
    fun handleProtocolUrl(data: OperationProtocolBean) {
        val url = data.protocolUrl
        if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
            getViewModel().run {
                if (data.protocolUrl?.contains("api/dialogNew/v2/getDialog") == true) {
                    loadUrl(data.protocolUrl.orEmpty())
                } else {
                    loadDialog(data.protocolUrl.orEmpty())
                }
            }
        } else {
            // 打开原生页面
            Router.route(data.protocolUrl.orEmpty())
        }
    }


    fun hasFloatViewAt(position: String?): Boolean =
        floatViews.any { it.viewPosition == position }


    open fun isImmersiveStatusBar(): Boolean {
        return false
    }

    @CallSuper
    override fun initViewObservable() {
        super.initViewObservable()
    }

    // onResume中可以显示弹窗且页面编码不为空时回调
    open fun onResumeExtra() {}

    /**
     * Injection runs before super.onCreate so injected fields exist when the base class builds the
     * view. The extend_param value is stored under activityName, and the clearExtendParam extra
     * marks it for removal in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        val extendParam = intent?.getStringExtra("extend_param")
        intent?.putExtra("clearExtendParam", true)
        ExtendParamManager.put(activityName, extendParam)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent?.getBooleanExtra("clearExtendParam", true) == true) {
            ExtendParamManager.remove(activityName)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        newIntentReceived = true
        super.onNewIntent(intent)
    }

    /**
     * Removing the page key from floatViewShowPageList resets frequency-4 float checks in
     * shouldShowFloatBean for this page's next showing.
     */
    override fun onPause() {
        isPaused = true
        // 移除当前界面的浮动图层和动态弹窗数据
        AppCacheSettings.getInstance().run { operationDialogShowPageList = operationDialogShowPageList.apply { remove(currentPageCode) } }
        AppCacheSettings.getInstance().run { floatViewShowPageList = floatViewShowPageList.apply { remove(getPageKey()) } }
        removeFloatViews()
        super.onPause()
    }

    @CallSuper
    open fun refreshPage() {

    }

    /**
     * Example: returning from ADActivity with no new intent and no refresh gives false, so
     * priority dialogs are not cleared and onResumeExtra is skipped.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false

        AppCore.getLogger().debug("@AF onResume() -> $activityName")
        val lastActivityName = ActivityManager.lastFinishActivityName()
        MyApplication.AppInstance.setNeedShowDialog(
            (lastActivityName != activityName &&
                    lastActivityName != "ADActivity" &&
                    lastActivityName != "UpdateAppActivity" &&
                    !skipNextResume) || newIntentReceived || needRefresh
        )
        newIntentReceived = false
        needRefresh = false
        skipNextResume = false

        if (enableTrack()) TrackingReporter.reportEvent(getPageTrackName(), "pageShow", getTrackClassName())
        // Subclasses choose between a full reload with getDefaultParam() and the lighter
        // refreshPage hook.
        if (isRequireDataRefresh()) {
            getViewModel().loadPageData(getDefaultParam())
        } else {
            refreshPage()
        }

        if (MyApplication.AppInstance.isNeedShowDialog() && currentPageCode.isNotBlank()) {
            clearPriorityDialogs()
            onResumeExtra()
        }
        // This runs after the check above, so it changes the flag for later readers, not for this
        // resume's dialog clearing.
        if (supportFragmentManager.fragments.filter { it.isVisible }
                .isEmpty()) {
            MyApplication.AppInstance.setNeedShowDialog(true)
        }
    }

    /** 为true时每次显示页面上报一次页面浏览(页面名getPageTrackName()) */
    open fun enableTrack(): Boolean = false

    open fun getTrackClassName(): String = javaClass.simpleName

    open fun getPageTrackName(): String = getPageName()

    // 为true时onResume中加载页面数据，否则调用refreshPage
    open fun isRequireDataRefresh(): Boolean {
        return false
    }

    open fun getDefaultParam(): String {
        return ""
    }

    // 浮动图层和动态弹窗取值key
    open fun getPageKey(): String = ""

    /** 页面依赖功能开关时返回true：打开页面时重新请求开关，拿到后调用onSwitchConfigUpdated() */
    open fun needSwitchConfig(): Boolean = false

    open fun onSwitchConfigUpdated() {}

    open fun getPageTag(): String = activityName

    /**
     * Frequency 2 hides the bean once its code is in floatViewShowList, and 3 hides it when its
     * stored timestamp is today. Frequency 4 hides it when this page's list has the code, and 5
     * when any timestamp exists. Every other value shows it. For example, frequency 3 with
     * yesterday's timestamp returns true.
     */
    fun shouldShowFloatBean(item: FloatBean): Boolean {
        when (item.frequency) {
            2 -> if (AppCacheSettings.getInstance().floatViewShowList.contains(item.uniquenessCode)) return false
            3 -> {
                val time = AppCacheSettings.getInstance().floatViewShowTimeList[item.uniquenessCode] as Long?
                if (time != null && DateChecker.isToday(time)) return false
            }

            4 -> {
                val pages = AppCacheSettings.getInstance().floatViewShowPageList[getPageKey()] as List<*>?
                if (pages?.contains(item.uniquenessCode) == true) return false
            }

            5 -> {
                if (AppCacheSettings.getInstance().floatViewShowTimeList.containsKey(item.uniquenessCode)) return false
            }
        }
        return true
    }

    /**
     * local_dialog entries are resolved by the concrete page type, and those that resolve to null
     * are dropped. Others become OperationCustomDialog. If nothing was queued, a "back" position
     * finishes the activity and failDialogBack runs. Otherwise one DefaultDialogInterceptor is
     * added, with isShow (false when null) as the start flag.
     */
    fun handleOperationDialogData(data: OperationCustomData, failDialogBack: (() -> Unit)?) {
        if (priorityDialogList == null) {
            priorityDialogList = DialogListUtil(this)
        } else {
            priorityDialogList?.clear()
        }
        data.dialogList?.forEach { bean ->
            val pageCode = data.dialogPositionConfig?.pageCode ?: ""
            val positionCode = data.dialogPositionConfig?.positionCode ?: ""
            // 本地弹窗由当前页面提供
            if (bean.type == "local_dialog") {
                val dialog: BaseOperationDialog<*> = when (this) {
                    is LuckyActivity -> getDialogByType(bean.localDialogType)
                    is MainActivity -> (getCurrentFragment() as? BoxOrderFragment)?.getOperationDialog(bean.localDialogType)
                    is HomeStoreActivity -> getBoxOrderFragment()?.getOperationDialog(bean.localDialogType)
                    else -> null
                } ?: return@forEach
                priorityDialogList ?: return@forEach
                priorityDialogList?.addDialog(dialog.withData(pageCode, positionCode, bean, data.boxId))
            } else {
                priorityDialogList ?: return@forEach
                priorityDialogList?.addDialog(
                    OperationCustomDialog()
                        .withData(
                            pageCode,
                            positionCode,
                            bean,
                            data.boxId
                        )
                )
            }
        }
        if (priorityDialogList?.getDialogs()?.isNotEmpty() == true) {
            priorityDialogList?.addInterceptor(
                DefaultDialogInterceptor(),
                data.dialogLevel,
                data.isShow ?: false
            )
        } else {
            // 如果没有可显示的弹窗,且是回退按钮触发,则退出
            if (data.positionCode == "back") {
                finish()
            }
            failDialogBack?.invoke()
        }
    }

    /**
     * Only the first item refreshes the bubble. Levels descend by index, 10000, 9999, 9998, and
     * both queues are resumed at the end.
     */
    fun addDynamicItems(data: DynamicData?, flyAim: Int) {
        //通知详情页显示最新的dynamicNumberData
        if (this is DynamicActivity) {
            updateDynamicData(data?.dynamicItemList, data?.dynamicNumberData)
        }

        data?.dynamicItemList?.forEachIndexed { index, bean ->
            bean.refreshBubble = index == 0
            bean.flyAim = flyAim
            addDynamicDialog(
                DialogFactory.createDynamicDialog(
                    TrackingReporter.dynamicDialogKey(),
                    bean.dynamicCode, bean
                ),
                10000 - index
            )
        }
        showPriorityDialog()
    }

    fun clearPriorityDialogs() {
        priorityDialogList?.clear()
    }

    fun resumeDialogs() {
        priorityDialogList?.resume()
    }

    /**
     * 延迟显示弹窗
     */
    fun showPriorityDialog(timeMills: Long = 0L) {
        // The launch is tied to lifecycleScope, so a pending delay is cancelled with the activity.
        // A zero delay still runs asynchronously.
        lifecycleScope.launch {
            delay(timeMills)
            priorityDialogList?.resume()
            dynamicDialogList?.resume()
        }
    }

    /**
     * This only detaches views; the list is kept, so hasFloatViewAt still reports these positions
     * until the next floatBeansEvent clears it.
     */
    fun removeFloatViews() {
        val detailLayout = findViewById<ConstraintLayout>(R.id.clRoot) ?: return
        floatViews.forEach { floatView ->
            if (floatView !is View) return@forEach
            floatView.clear()
            detailLayout.removeView(floatView)
        }
    }

    /**
     * Skipped for finishing or destroyed activities and for WebDialogActivity.
     */
    fun refreshData(refreshBubble: Boolean? = true) {
        if (isFinishing || isDestroyed) return
        if (this is WebDialogActivity) return
        refreshFragments(refreshBubble)
    }

    open fun refreshFragments(refreshBubble: Boolean?) {
        // Calling onResume directly re-runs the whole resume logic, with needRefresh true,
        // including data loading and the dialog flag.
        onResume()

        var refreshed = false
        val mainActivity = this as? MainActivity
        // In MainActivity only the current fragment and its children are refreshed. Otherwise
        // every top-level MBBaseFragment is.
        if (mainActivity != null) {
            val visibleFragment = mainActivity.getCurrentFragment() as? MBBaseFragment<*, *>
            if (visibleFragment != null) {
                visibleFragment.refreshBubble(refreshBubble)
                visibleFragment.childFragmentManager.fragments.forEach {
                    (it as? MBBaseFragment<*, *>)?.refreshBubble(refreshBubble)
                }
                refreshed = true
            }
        }

        if (!refreshed) {
            supportFragmentManager.fragments.forEach { fragment ->
                (fragment as? MBBaseFragment<*, *>)?.refreshBubble(refreshBubble)
            }
        }
    }

    /**
     * Synchronized on the activity together with the add methods. It creates the queue if needed
     * and returns -1 when no position is found.
     */
    @Synchronized
    fun getPriorityDialogPosition(className: String): Int {
        if (priorityDialogList == null) priorityDialogList = DialogListUtil(this)
        return priorityDialogList?.positionOf(className) ?: -1
    }

    /**
     * 添加到优先级弹窗队列
     */
    @Synchronized
    fun addPriorityDialog(
        interceptor: DialogInterceptor?,
        dialogLevel: Int? = null,
        showStart: Boolean = false
    ) {
        if (priorityDialogList == null) priorityDialogList = DialogListUtil(this)
        priorityDialogList?.addInterceptor(interceptor, dialogLevel, showStart)
    }

    /** 加入优先级弹窗队列并开始逐个显示 */
    fun addDialogAndShowItOneByOne(interceptor: DialogInterceptor?) = addPriorityDialog(interceptor, null, true)

    /**
     * 添加到动态弹窗队列
     */
    @Synchronized
    fun addDynamicDialog(
        interceptor: DialogInterceptor?,
        dialogLevel: Int? = null,
        showStart: Boolean = false
    ) {
        if (dynamicDialogList == null) dynamicDialogList = DialogListUtil(this)
        dynamicDialogList?.addInterceptor(interceptor, dialogLevel, showStart)
    }

    /**
     * Like pauseDialogs, this acts only on the priority queue.
     */
    fun cancelDialogs() {
        priorityDialogList?.cancel()
    }

    fun pauseDialogs() {
        priorityDialogList?.pause()
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    // 屏幕高宽比小于2时按812的设计高度换算宽度
    override fun getSizeInDp(): Float {
        if (isAutoAdaptEnabled()) {
            val screenWidth = ScreenUtil.getScreenWidth(MyApplication.AppInstance.getContext())
            val screenHeight = ScreenUtil.getScreenHeight(MyApplication.AppInstance.getContext())
            if (screenHeight / screenWidth < 2) {
                val newWidth = screenWidth * 812 / screenHeight
                return newWidth.toFloat()
            }
        }
        return 375f
    }

    open fun isAutoAdaptEnabled(): Boolean {
        return false
    }

    /**
     * Exceptions from the base dismissal are printed and swallowed so they cannot crash the
     * caller.
     */
    override fun dismissLoading() {
        try {
            super.dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isSwipeBackClose(): Boolean {
        return true
    }

    /**
     * Every swallowed touch launches another one-second re-enable coroutine.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!touchEnabled) {
            lifecycleScope.launch {
                delay(1000)
                touchEnabled = true
            }
            return true
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * The argument is ignored and true is always passed, so the task moves back even when this
     * activity is not its root.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }
}
