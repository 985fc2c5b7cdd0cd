/*
 * Shows the shop home screen: a list of banner, grid, showcase, task and notice modules above a
 * tabbed ViewPager2, with a price-sort toggle and a points-range filter. initView builds the list
 * adapter and wires the listeners. initViewObservable subscribes to the view model and to
 * LiveEventBus keys. onResume decides between the offline view and a data request, and attaches
 * the app-bar offset listener that onPause removes. Module and tab data are compared as JSON with
 * the copies held by the view model, so the list and pager are rebuilt only when content changes,
 * while sort and range choices are broadcast on LiveEventBus.
 */
package com.zalrotia.mysterybox.ui.shop

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AggregationTaskItem
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.DialogBusinessBean
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import com.zalrotia.mysterybox.bean.KingKongItem
import com.zalrotia.mysterybox.bean.NoticeBannerItem
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.bean.ShowcaseItem
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.databinding.FragmentShopBinding
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.binder.TaskItemBinder
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.ui.shop.adapter.ShopViewPagerAdapter
import com.zalrotia.mysterybox.view.listener.VerticalScrollBannerTouchListener
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.common.ext.networkAvailable
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import com.zhpan.bannerview.BannerViewPager
import app.shared.core.event.EventKeys
import app.config.AppPrefs
import app.config.LoginManager
import app.config.SwitchConfig
import app.ui.binding.setHtmlText
import lib.box.core.ui.ext.toWanString
import app.shared.core.ui.binder.BannerBinder as BannerItemBinder
import lib.box.core.ui.shop.binder.KingKongItemBinder
import lib.box.core.ui.shop.binder.NoticeBannerItemBinder
import lib.box.core.ui.shop.binder.ShowcaseItemBinder
import kotlin.math.abs

class ShopFragment : MBBaseFragment<FragmentShopBinding, ShopViewModel>() {

    private var viewPagerAdapter: ShopViewPagerAdapter? = null
    /**
     * Set from AppPrefs.isMoreBox() in initView. When true, pull-to-refresh resets the sort to
     * "default" and every page change re-posts the current sort type.
     */
    private var sortResettable = false
    /**
     * Position of the chosen points range in integralRangeList; passed to SortPopWindow each time
     * it opens and replaced by the index it reports back.
     */
    var sortRangeIndex = 0
    /**
     * Replaced as a whole on each delivery of integralRangeLiveData.
     */
    lateinit var integralRangeList: List<IntegralRangeBean>
    /**
     * Stays true until shop data has been requested once, either online or offline with list items
     * already present; onResume uses it to choose between the offline view and a request, and
     * requestShopData forwards it to the view model.
     */
    private var firstLoad = true

    /**
     * Holds "default", "priceAsc" or "priceDesc"; onSortClick cycles through them, and
     * onSortRefresh can reset it to "default".
     */
    private var sortType = "default"

    private var adapter: BaseBinderAdapter? = null

    /**
     * Remembers the last expanded state so offsetListener toggles pull-to-refresh only when the
     * state actually flips.
     */
    var appBarExpanded = true

    /**
     * Tab name captured before a reload, so the tab with the same name can be reselected when the
     * new tab list arrives.
     */
    private var currentTabName = ""

    /**
     * Only the first tab-list delivery marks tabs with first = true; later deliveries set it to
     * false.
     */
    private var firstTabLoad = true

    /**
     * True only for the first onResume, which copies it into viewModel.needRefresh and then clears
     * it.
     */
    private var needRefresh = true

    /**
     * Bounds of the chosen points range, kept as strings; a null bound from the bean is stored as
     * an empty string.
     */
    var minLimit = ""
    var maxLimit = ""

    /**
     * Loads the dialogs configured for this page code and, only after that succeeds, asks the view
     * model for the "init" dialog business; pull-to-refresh runs this again.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        viewModel.loadDialog(getPageCode(), onSuccess = {
            viewModel.requestDialogBusiness(getPageCode(), "init", DialogBusinessBean())
        })

    }

    override fun updateSwitchVisibility() {
        super.updateSwitchVisibility()
        // The sort bar shows only when integralExchangeSwitch is exactly 1; any other value hides
        // it.
        binding.clSort.visibility =
            if (SwitchConfig.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
    }

    /**
     * The tab name is saved before loadInitialData and the refresh event so that moduleTabLiveData
     * can restore the same tab when new tabs arrive.
     */
    private val onSortRefresh = { view: ImageView? ->
        viewModel.refreshShopData()
        currentTabName = binding.tabLayout.currentTabName
        if (sortResettable) {
            // The !! throws if img_sort was not found in the layout while sortResettable is true.
            view!!.setImageResource(R.drawable.ic_price_normal)
            sortType = "default"
            LiveEventBus.get(EventKeys.EVENT_KEY_SORT_TYPE_CHANGED, String::class.java)
                .post(sortType)
        }
        loadInitialData()
        LiveEventBus.get<Any>(EventKeys.EVENT_KEY_REFRESH_SHOP).post(Unit)
    }

    fun initListener() {
        //下拉刷新
        val imgSort = binding.root.findViewById<ImageView>(R.id.img_sort)
        binding.refreshLayout.setOnRefreshListener {
            onSortRefresh(imgSort)
        }


        // These views are null-checked, so a layout without them simply gets no handlers.
        val imgShopKf: ImageView? = binding.root.findViewById(R.id.img_shop_kf)
            imgShopKf?.setSingleClick(onClick = ShopServiceClick)

        val imgShopCK = binding.root.findViewById<ImageView>(R.id.img_shop_ck)
        imgShopCK?.setSingleClick(onClick = ShopStoreClick)

        val llSort = binding.root.findViewById<LinearLayout>(R.id.ll_sort)
        llSort?.setOnClickListener {
            onSortClick(imgSort, it)
        }

        binding.sortText.setSingleClick {
            // integralRangeList is lateinit; a tap before integralRangeLiveData has delivered it
            // does nothing.
            if (!::integralRangeList.isInitialized) return@setSingleClick
            val sortPopWindow = SortPopWindow(
                activity,
                integralRangeList,
                sortRangeIndex
            )
            // Example: a bean with minLimit "1000" and an empty maxLimit shows the toWanString
            // form of 1000 followed by 以上; both bounds empty show 全部.
            sortPopWindow.setOnRangeSelectListener { bean, index ->
                minLimit = bean.minLimit ?: ""
                maxLimit = bean.maxLimit ?: ""
                sortRangeIndex = index
                binding.sortText.text = if (bean.minLimit == "" && bean.maxLimit == "") {
                    "全部"
                } else if (bean.maxLimit == "") {
                    bean.minLimit?.toWanString() + "以上"
                } else {
                    bean.minLimit?.toWanString() + "-" + bean.maxLimit?.toWanString()
                }

                // The new bounds are not sent with the event; they remain in the public minLimit
                // and maxLimit fields.
                LiveEventBus.get<Any>(EventKeys.EVENT_KEY_REFRESH_SHOP).post(Unit)
            }
            sortPopWindow.showPopupWindow(binding.clSort)
        }


    }

    private fun onActivityBackClick(it: View) {
        activity?.finish()
    }

    private fun onSortClick(view: ImageView?, it: View?) {
        // Cycles default → priceAsc → priceDesc → default, swapping the icon to match, then
        // broadcasts the new type; the !! throws if img_sort was not found.
        when (sortType) {
            "priceDesc" -> {
                sortType = "default"
                view!!.setImageResource(R.drawable.ic_price_normal)

            }

            "priceAsc" -> {
                sortType = "priceDesc"
                view!!.setImageResource(R.drawable.ic_price_down)

            }

            "default" -> {
                sortType = "priceAsc"
                view!!.setImageResource(R.drawable.ic_price_up)

            }
        }
        LiveEventBus.get(EventKeys.EVENT_KEY_SORT_TYPE_CHANGED, String::class.java)
            .post(sortType)
    }

    private fun onGoBackClick(it: View) {
        activity?.finish()
    }

    override fun initView() {
        super.initView()

        trackPage("mallDetailPage")

        // Inside ShopActivity the screen uses its own head and back button; embedded elsewhere it
        // shows the regular title bar or toolbar. The choice depends on which AppPrefs box flag is
        // set, and nothing changes when neither flag is set.
        if (activity is ShopActivity) {
            if (AppPrefs.isSurpriseBox()) {
                binding.titleBar.visibility = View.GONE
                binding.root.findViewById<View>(R.id.ivGoBack)?.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.ivGoBack)?.setOnClickListener {
                    onGoBackClick(it)
                }
            } else if (AppPrefs.isEnergyBox()) {
                binding.toolbar.visibility = View.INVISIBLE

                binding.root.findViewById<View>(R.id.clShopActivityHead)?.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.ivGoBack)?.setOnClickListener {
                    onActivityBackClick(it)
                }


            }
        } else {
            if (AppPrefs.isSurpriseBox()) {
                binding.titleBar.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.ivGoBack)?.visibility = View.GONE
            } else if (AppPrefs.isEnergyBox()) {
                binding.toolbar.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.clShopActivityHead)?.visibility = View.GONE
            }
        }
        viewModel.refreshUserInfo()

        sortResettable = AppPrefs.isMoreBox()

        // Each data class is bound to its own binder, so the list renders whatever mix of modules
        // setList receives; the task binder clears the task loading flag before opening the tapped
        // task.
        adapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerItemBinder(this@ShopFragment), null)
            addItemBinder(KingKongItem::class.java, KingKongItemBinder(this@ShopFragment), null)
            addItemBinder(ShowcaseItem::class.java, ShowcaseItemBinder(this@ShopFragment), null)
            addItemBinder(AggregationTaskItem::class.java, TaskItemBinder(this@ShopFragment) {
                viewModel.setTaskLoading(false)
                viewModel.openTask(it)
            }, null)
            addItemBinder(
                NoticeBannerItem::class.java,
                NoticeBannerItemBinder(), null
            )
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnItemTouchListener(
            VerticalScrollBannerTouchListener(
                requireContext()
            )
        )

        binding.tvTopTips.setHtmlText(
            AppPrefs.sysConfig.shop_page_top_left_text
        )
        // Uses the same switch check as updateSwitchVisibility.
        binding.clSort.visibility = if (SwitchConfig.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE

        initListener()

        LoginManager.refreshLoginState()


    }

    /**
        * 初始化LiveData观察者
     * 设置各种事件监听器，包括用户信息变更、UI刷新、网络错误重试等
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //积分范围
        viewModel.integralRangeLiveData().observe(this) { rangList ->
            integralRangeList = rangList
        }
        //用户信息监听
        LiveEventBus.get(EventKeys.EVENT_KEY_USER_INFO_CHANGED, UserInfo::class.java)
            .observe(this) { userInfo ->
                viewModel.userInfoState().set(userInfo)
            }


        // A null or empty list shows nothing; otherwise all operations go into one
        // OperationDialog.
        viewModel.operationListLiveData().observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                showDialog(OperationDialog.create(list), 90, true)
            }
        }
        // A refresh that returns identical JSON leaves the list and pager untouched but still ends
        // the refresh spinner.
        viewModel.moduleTabLiveData().observe(this) { moduleTabData ->
            val moduleJson = JSON.toJSONString(moduleTabData.moduleList)
            val tabJson = JSON.toJSONString(moduleTabData.tabList)

            if (viewModel.getModuleJson() == "" || viewModel.getModuleJson() != moduleJson) {
                viewModel.saveModuleJson(moduleJson)
                adapter?.setList(moduleTabData.moduleList)
            }

            binding.refreshLayout.finishRefresh()
            // Data arrived (e.g. after a retry once back online), so the network error view goes.
            binding.networkError.layoutRoot.visibility = View.GONE

            moduleTabData.tabList?.let { tabList ->
                val titles = tabList.map { it.name ?: "" }
                // Every tab except the last gets first = firstTabLoad; with three tabs, indices 0
                // and 1 are set, and with one tab none are.
                val last = tabList.size - 1
                if (last > 0) {
                    for (i in 0 until last) {
                        tabList[i].first = firstTabLoad
                    }
                }

                firstTabLoad = false

                // indexOf returns -1 when the saved name is gone, and both -1 and 0 select tab 0;
                // a saved name at index 2 reselects tab 2.
                binding.tabLayout.currentTab =
                    if (titles.indexOf(currentTabName) > 0) titles.indexOf(
                        currentTabName
                    ) else 0

                if (viewModel.getTabJson() == "" || viewModel.getTabJson() != tabJson) {
                    viewModel.saveTabJson(tabJson)
                    // A new adapter is built only for changed tab JSON; setting offscreenPageLimit
                    // to the tab count keeps every page alive once created.
                    viewPagerAdapter = ShopViewPagerAdapter(this, tabList)
                    binding.viewPager.adapter = viewPagerAdapter
                    //增加缓存页面数量
                    binding.viewPager.offscreenPageLimit = tabList.size
                    binding.tabLayout.setupWithViewPager(binding.viewPager, titles)
                }
                // While sortResettable is set, each page change re-posts the current sort type so
                // the newly shown page can pick it up.
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (sortResettable) {
                            LiveEventBus.get(EventKeys.EVENT_KEY_SORT_TYPE_CHANGED, String::class.java)
                                .post(sortType)
                        }
                    }
                })
            }
        }

        // Any post on this key redraws the whole module list.
        LiveEventBus.get(EventKeys.EVENT_KEY_DATA_SET_CHANGED, java.lang.Boolean.TYPE)
            .observe(this) {
                adapter?.notifyDataSetChanged()
            }

        // A value of 0 shows every float item; any other value hides them all.
        LiveEventBus.get(EventKeys.EVENT_KEY_VISIBILITY_CHANGED, java.lang.Integer.TYPE)
            .observe(this) {
                if (it == 0) {
                    floatItems().forEach { item ->
                        item.show()
                    }
                } else {
                    floatItems().forEach { item ->
                        item.hide()
                    }
                }
            }

        // Observed sticky, so a restart posted before this observer attached still restarts the
        // task banner loop; if clTaskRoot or its banner is not in the list, nothing happens.
        LiveEventBus.get<Any>(EventKeys.EVENT_KEY_BANNER_RESTART).observeSticky(this) {
            binding.recyclerView.findViewById<ConstraintLayout?>(R.id.clTaskRoot)
                ?.findViewById<BannerViewPager<*>>(R.id.banner)
                ?.startLoop()
        }

        // Retry button on the offline view: requests shop data and asks tasks to refresh.
        binding.networkError.rvRefresh.setSingleClick {
            requestShopData()
            LiveEventBus.get(EventKeys.EVENT_KEY_TASK_REFRESH, java.lang.Boolean.TYPE).post(true)
        }



        // Forwards each touch on the overlay to every float item and returns false, so the
        // listener does not consume the event.
        binding.touchOverlay.setOnTouchListener { v, event ->
            floatItems().forEach { i ->
                i.dispatchTouch(v, event)
            }
            false
        }
    }

    /**
     * verticalOffset is 0 when fully expanded and negative while collapsing. With a total scroll
     * range of 300, an offset of -300 gives progress 1f and -150 gives 0.5f.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val expanded = verticalOffset >= 0
        if (appBarExpanded != expanded) {
            appBarExpanded = expanded
            binding.refreshLayout.setEnableRefresh(appBarExpanded)
        }
        val progress =
            abs(verticalOffset).toFloat() / abs(binding.appBarLayout.getTotalScrollRange())
        // Counts as empty only when an adapter exists and holds zero items; a null adapter takes
        // the other branch.
        val adapterEmpty = adapter != null && adapter!!.data != null && adapter!!.data.size == 0
        if (adapterEmpty) {
            binding.tabLayout.setBackgroundResource(R.drawable.shape_shop_tab_bg)
        } else {
            // Backgrounds change only while the tab bar is fixed; at full collapse,
            // isCoolPlayerBox picks between shape_shop_tab_bg with bg_tab and shape_shop_tab_bg2
            // with white.
            if (binding.tabLayout.isTabFixed) {
                if (progress == 1f) {
                    if (AppPrefs.isCoolPlayerBox()) {
                        binding.tabLayout.setBackgroundResource(R.drawable.shape_shop_tab_bg)
                        binding.clSort.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.bg_tab)
                        )
                    } else {
                        binding.tabLayout.setBackgroundResource(R.drawable.shape_shop_tab_bg2)
                        binding.clSort.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.white)
                        )
                    }
                } else {
                    if (!(AppPrefs.isCoolPlayerBox() || AppPrefs.isKoifishBox())) {
                        binding.tabLayout.setBackgroundResource(R.drawable.shape_shop_tab_bg2)
                    } else {
                        binding.tabLayout.setBackgroundResource(R.drawable.shape_shop_tab_bg)
                        binding.clSort.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.bg_tab)
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so the listener is attached at most once while
        // the fragment is resumed.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUserInfo()
        viewModel.setPageCode(getPageCode())

        if (!AppPrefs.isMoreBox() || AppPrefs.isKoifishBox()) {
            activity?.let { StatusBarUtil.setStatusBarDarkTheme(it, false) }
        }

        viewModel.needRefresh = needRefresh
        needRefresh = false

        // On the first load, being offline with an empty list shows the error view and leaves
        // firstLoad true, so the next resume checks again. Offline with items, or online, hides
        // the view, requests data and clears firstLoad, and later resumes request only when
        // online.
        if (firstLoad) {
            if (!requireContext().networkAvailable()) {
                if (adapter?.data.isNullOrEmpty()) {
                    binding.networkError.layoutRoot.visibility = View.VISIBLE
                } else {
                    binding.networkError.layoutRoot.visibility = View.GONE
                    requestShopData()
                    firstLoad = false
                }
            } else {
                binding.networkError.layoutRoot.visibility = View.GONE
                requestShopData()
                firstLoad = false
            }
        } else {
            if (requireContext().networkAvailable()) {
                requestShopData()
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)

        LiveEventBus.get(EventKeys.EVENT_KEY_PAGE_RESUMED, java.lang.Boolean.TYPE).post(true)
    }

    /**
     * Sends the current firstLoad to the view model before onResume clears it, and records the
     * selected tab name so it can be reselected.
     */
    private fun requestShopData() {
        viewModel.setFirstLoad(firstLoad)
        currentTabName = binding.tabLayout.currentTabName
    }

    override val fragmentTag: String
        get() = "ShopFragment"

    override fun getLayoutId(): Int = R.layout.fragment_shop


    /**
     * Used by loadDialog and onResume's setPageCode.
     */
    override fun getPageCode(): String = PageCode.SHOP_PAGE.code

    override fun getPageKey(): String = "mallDetailPage"

    override fun getPageName(): String = "商城首页"

    override fun needsPageTrack(): Boolean {
        return true
    }

}
