/*
 * Shows the warehouse screen as a tab strip linked to a ViewPager2, with one page per storage
 * category in tabList. initView builds tabList from server switches and calls setupPager;
 * refreshTabList applies the switches again and rebuilds the pager only if the list's string form
 * changed. The fragment of the current page supplies values to the floating bottom views, both on
 * demand and on every page change. LiveEventBus events select a tab by status and show or hide the
 * red dot on the DKX tab. onResume posts refresh events each time the page returns.
 */
package com.zalrotia.mysterybox.ui.order

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.config.AppPrefs
import app.config.SwitchConfig
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.PageCode
import com.zalrotia.mysterybox.databinding.FragmentOrderBinding
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog
import com.zalrotia.mysterybox.ui.base.MBBaseFragment
import com.zalrotia.mysterybox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterybox.view.FloatBottomView
import com.xy.xframework.statusBar.StatusBarUtil
import app.shared.core.event.EventKeys
import app.core.common.ui.widget.FloatBottomSource

/**
 * 功能描述：仓库-盲盒-首页
 */

class BoxOrderFragment : MBBaseFragment<FragmentOrderBinding, OrderViewModel>() {

    /**
     * Read by configureTab whenever tabs are rebuilt, and updated in place by the dkxNoticeKey
     * observer, so a rebuilt tab keeps the current dot state.
     */
    var showDkxNotice = false
    /**
     * True only until the first onResume, so loadPageDialogOnce gets true once and false
     * afterwards.
     */
    private var firstLoad = true
    var tabList = mutableListOf<StorageCategory>()
    /**
     * Called by TabLayoutMediator once for each position when it builds tabs, so the text size set
     * here reflects selection only at build time.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_box_order, null)
        customView.findViewById<TextView?>(R.id.text1)?.let {
            it.text = tabList[position].description

        }
        //DKX提示小红点
        val tabRedPoint = customView.findViewById<View>(R.id.tip)
        tabRedPoint.visibility = View.GONE
        if (tabList[position].status == StorageCategory.DKX.status) {
            tabRedPoint.visibility = if (showDkxNotice) View.VISIBLE else View.GONE
            //设置透明，防止系统的红点出现
            tab.getOrCreateBadge().backgroundColor = Color.TRANSPARENT
        }
        tab.customView = customView
        tab.view.clipChildren = false
        // Selected tabs get 16sp text and the others 15sp, and only when AppPrefs.isEnergyBox is
        // set.
        if (AppPrefs.isEnergyBox) {
            if (tab.isSelected) { // 检查当前 Tab 是否被选中
                customView.findViewById<TextView?>(R.id.text1)?.textSize = 16f
            } else {
                customView.findViewById<TextView?>(R.id.text1)?.textSize = 15f

            }
        }
    }

    private var lastTabList = ""
    override fun refreshTabList() {
        super.refreshTabList()

        // The snapshot is taken before the switches are applied so the check below can tell
        // whether the list changed.
        lastTabList = tabList.toString()
        //DKX选择开关
        if (SwitchConfig.getSwitch("choiceDrawResult01") == 1) {
            // DKX goes to index 1 when the list is long enough, otherwise it is appended. For
            // example, [WAIT_REQUEST, EXCHANGE_FINISH] becomes [WAIT_REQUEST, DKX,
            // EXCHANGE_FINISH], and [WAIT_REQUEST] becomes [WAIT_REQUEST, DKX].
            if (!tabList.contains(StorageCategory.DKX)) {
                if (tabList.size > 1) {
                    tabList.add(1, StorageCategory.DKX)
                } else {
                    tabList.add(StorageCategory.DKX)
                }
            }
        } else {
            if (tabList.contains(StorageCategory.DKX)) {
                tabList.remove(StorageCategory.DKX)
            }
        }

        //兑换完成
        if (SwitchConfig.getSwitch("exchangeIntegral01") == 1) {
            // Same rule at index 2. With three entries, [WAIT_REQUEST, DKX, RECYCLE] becomes
            // [WAIT_REQUEST, DKX, EXCHANGE_FINISH, RECYCLE].
            if (!tabList.contains(StorageCategory.EXCHANGE_FINISH)) {
                if (tabList.size > 2) {
                    tabList.add(2, StorageCategory.EXCHANGE_FINISH)
                } else {
                    tabList.add(StorageCategory.EXCHANGE_FINISH)
                }
            }
        } else {
            if (tabList.contains(StorageCategory.EXCHANGE_FINISH)) {
                tabList.remove(StorageCategory.EXCHANGE_FINISH)
            }
        }

        //回收完成
        if (SwitchConfig.getSwitch("recoveryGoods13") == 1) {
            // Same rule at index 3, so with every switch on the order matches initView.
            if (!tabList.contains(StorageCategory.RECYCLE)) {
                if (tabList.size > 3) {
                    tabList.add(3, StorageCategory.RECYCLE)
                } else {
                    tabList.add(StorageCategory.RECYCLE)
                }
            }
        } else {
            if (tabList.contains(StorageCategory.RECYCLE)) {
                tabList.remove(StorageCategory.RECYCLE)
            }
        }

        // If the list is unchanged the existing adapter and tabs are kept, which avoids recreating
        // every page.
        if (lastTabList != tabList.toString()) {
            setupPager()
        }

    }

    override fun updateFloatValue() {
        // Pages are looked up by index in the adapter's fragments list, so that list must line up
        // with the pager positions.
        val adapter = binding.viewPager.adapter
        var fragment: Fragment? = null
        if (adapter is BoxOrderViewPagerAdapter) {
            fragment = adapter.fragments[binding.viewPager.currentItem]

        }
        if (fragment is FloatBottomSource) {
            fragment.let {
                floatItems()
                    .filterIsInstance<FloatBottomView>()
                    .forEach {
                        it.notifyFloatSourceUpdate(fragment.getFloatValue())
                    }
            }
        }
    }

    /**
     * Returns a dialog only when the visible page is a BoxOrderRealDetailFragment. Any other page,
     * or a different adapter, gives null.
     */
    fun getOperationDialog(dialogType: String?): BaseOperationDialog<*>? {
        val adapter = binding.viewPager.adapter
        var fragment: Fragment? = null
        if (adapter is BoxOrderViewPagerAdapter) {
            fragment = adapter.fragments[binding.viewPager.currentItem]

        }
        if (fragment is BoxOrderRealDetailFragment) {
            return (fragment as BoxOrderRealDetailFragment).getOperationDialog(dialogType)

        }
        return null

    }

    fun setupPager() {
        if (AppPrefs.isKoifishBox) {
            // Short tab lists get wider padding. With 3 tabs, "x" becomes four spaces, then "x",
            // then four spaces. With 4 tabs it gets one space on each side, and with 5 or more it
            // gets none.
            val space = when (tabList.size) {
                1, 2, 3 -> "    "
                4 -> " "
                else -> ""
            }
            tabList.forEach {
                // Trimming before padding keeps repeated setupPager calls from piling up spaces.
                it.description = space + it.description.trim() + space
            }
        }
        // Sets the offscreen limit to the tab count, so every page stays created and the fragments
        // list can be read for any position.
        binding.viewPager.offscreenPageLimit = tabList.size

        initListener()
        // A new adapter replaces the old pages. The mediator below is then attached again so the
        // tabs match the new tabList.
        binding.viewPager.adapter = BoxOrderViewPagerAdapter(this, tabList)

        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    fun initListener() {

        // 监听页面切换
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                val adapter = binding.viewPager.adapter
                var fragment: Fragment? = null
                if (adapter is BoxOrderViewPagerAdapter) {
                    // Uses the selected position rather than currentItem, so the float views
                    // update to the page just switched to.
                    fragment = adapter.fragments[position]

                }
                if (fragment is FloatBottomSource) {
                    fragment.let {
                        floatItems()
                            .filterIsInstance<FloatBottomView>()
                            .forEach {
                                it.notifyFloatSourceUpdate(fragment.getFloatValue())
                            }
                    }
                }

            }
        })
    }

    override fun getPageCode(): String =
        PageCode.WAREHOUSE_PAGE.code

    override fun getDialogPageCode(): String =
        "wareHousePage"
    override fun getLayoutId(): Int =
        R.layout.fragment_order
    override fun getImmersive(): Boolean =
        false

    override fun getPageName(): String =
        "仓库页"

    override val fragmentTag: String
        get() = "BoxOrderFragment"

    /** 仓库页面滚动时的触摸，交给这些监听 */
    val touchListeners = mutableListOf<View.OnTouchListener>()

    /** 待处理页加载后底部按钮栏出现，浮动图层随之避让 */
    fun onWaitRequestLoaded() {
        updateFloatValue()
    }

    override fun initView() {
        super.initView()

        // The top spacer view is hidden when the host activity is HomeStoreActivity and shown for
        // any other host.
        if (requireActivity() is HomeStoreActivity) {
            binding.vTop.visibility = View.GONE
        } else {
            binding.vTop.visibility = View.VISIBLE
        }

        // WAIT_REQUEST is always first. The optional tabs follow in the same order refreshTabList
        // uses.
        tabList = ArrayList<StorageCategory>().apply {
            this.add(StorageCategory.WAIT_REQUEST)
            if (SwitchConfig.getSwitch("choiceDrawResult01") == 1) {
                this.add(StorageCategory.DKX)
            }
            if (SwitchConfig.getSwitch("exchangeIntegral01") == 1) {
                this.add(StorageCategory.EXCHANGE_FINISH)
            }

            if (SwitchConfig.getSwitch("recoveryGoods13") == 1) {
                this.add(StorageCategory.RECYCLE)
            }
        }
        setupPager()


        LiveEventBus.get(
            EventKeys.tabSelectKey,
            Int::class.java
        ).observe(this) {
            // Switches to the tab whose category status equals the posted value. If several match,
            // the last one wins. If none match, the page does not change.
            it?.let {
                tabList.forEachIndexed { index, storageCategory ->
                    if (storageCategory.status == it) binding.viewPager.currentItem = index
                }
            }
        }

        //选择页面的DKX红点
        LiveEventBus.get(
            EventKeys.dkxNoticeKey,
            Boolean::class.java
        ).observe(this) {
            // Acts only when the value changes. It updates the dot in the existing custom tab view
            // instead of rebuilding the tabs.
            if (showDkxNotice != it) {
                showDkxNotice = it
                tabList.forEachIndexed { index, storageCategory ->
                    if (storageCategory.status == StorageCategory.DKX.status) {//当前的Tab显示
                        val tabAt = binding.tabLayout.getTabAt(index)
                        val ivPoint =
                            tabAt?.customView?.findViewById<View>(R.id.tip)
                        ivPoint?.visibility = if (showDkxNotice) View.VISIBLE else View.GONE
                    }
                }
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //操作面板
        viewModel.operationDialogData.observe(
            this
        ) {
            it?.let {
                // Empty or null data opens no dialog.
                if (it.isNotEmpty()) {
                    showDialog(OperationDialog.newInstance(it), 90)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppPrefs.isKoifishBox) {
            activity?.let {
                StatusBarUtil.setStatusBarDarkTheme(it, false)
            }
        }
        viewModel.run {
            setPageCode(getPageCode())
            loadPageDialogOnce(firstLoad)
            firstLoad = false
        }
        // Each resume posts a refresh and a DKX state/reset signal to the other screens that
        // listen for them.
        LiveEventBus.get(EventKeys.refreshKey(), Int::class.java)
            .post(1)
        LiveEventBus.get(EventKeys.dkxStateKey, Boolean::class.java)
            .post(true)
        LiveEventBus.get(EventKeys.dkxResetKey, Boolean::class.java)
            .post(true)
    }

}
