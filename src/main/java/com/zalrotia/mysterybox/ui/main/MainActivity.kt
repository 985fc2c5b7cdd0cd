/*
 * Hosts one fragment per bottom tab inside flContent and switches between them by hiding and
 * showing, so each page keeps its state. Tabs are rebuilt from ConfigManager2 at start and
 * whenever the tabs-update event fires. selectTab is the single path for switching: clicks, the
 * tabName extra at launch and tabName on new intents all go through it. currentCode holds the
 * selected tab's code, which is also the tag of that tab's fragment.
 */
package com.zalrotia.mysterybox.ui.main

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.ConfigManager2
import app.shared.core.event.EventKeys
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.TabBean
import com.zalrotia.mysterybox.databinding.MainBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 首页：底部标签来自服务器配置(ConfigManager2.loadTabs)，每个标签是一个页面；intent的tabName选中对应标签。
 */
@Route(path = "/app/MainActivity")
class MainActivity : MBBaseActivity<MainBinding, MBBaseViewModel>() {
    /**
     * A code missing from pages, or a class name that can't be loaded, gets an empty Fragment from
     * createPage, so the tab still shows a page.
     */
    companion object {
        /** 标签页面编码对应的页面 */
        private val pages = mapOf(
            "boxHome" to "com.zalrotia.mysterybox.ui.blind.BlindBoxFragment",
            "mallHome" to "com.zalrotia.mysterybox.ui.shop.ShopFragment",
            "storeHome" to "com.zalrotia.mysterybox.ui.order.BoxOrderFragment",
            "mineHome" to "com.zalrotia.mysterybox.ui.mine.MineFragment"
        )
    }

    /**
     * A copy of the last tab list, rebuilt together with the tab views in showTabs.
     */
    private val tabs = mutableListOf<TabBean>()
    private var currentCode = ""

    override fun getLayoutId(): Int = R.layout.main

    override fun getPageName(): String = "首页"

    override fun initView() {
        super.initView()
        showTabs(ConfigManager2.loadTabs())
        LiveEventBus.get(EventKeys.tabsUpdateKey, Boolean::class.java).observe(this) {
            showTabs(ConfigManager2.loadTabs())
        }
        selectTab(intent.getStringExtra("tabName"))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra("tabName")?.let { selectTab(it) }
    }

    /**
     * This works because fragments are added with their tab code as tag.
     */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentByTag(currentCode)

    /** 当前标签的页面编码 */
    fun currentPage(): String = currentCode

    private fun showTabs(list: List<TabBean>) {
        tabs.clear()
        tabs.addAll(list)
        // Only the views are rebuilt; fragments already added stay in the fragment manager under
        // their tags.
        binding.llTabs.removeAllViews()
        tabs.forEach { tab ->
            val item = TextView(this).apply {
                text = tab.name
                gravity = Gravity.CENTER
                textSize = 14f
                // The code stored as tag lets selectTab find which view to colour.
                tag = tab.code
                setSingleClick { selectTab(tab.code) }
            }
            // Zero width with weight 1 shares the row equally, so four tabs get a quarter each.
            binding.llTabs.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Keeps the current tab after a rebuild. On the first call currentCode is empty, so the
        // first tab is chosen; the first tab is also chosen if the current one has disappeared.
        selectTab(currentCode)
    }

    /** 选中编码为code的标签，没有这个标签时选中第一个 */
    fun selectTab(code: String?) {
        // For example, a code that matches no tab falls back to the first tab, and an empty tab
        // list returns without change.
        val tab = tabs.firstOrNull { it.code == code } ?: tabs.firstOrNull() ?: return
        // A tab without a code can't be shown, so the selection stays as it was.
        val target = tab.code ?: return
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding is skipped when the same tab is selected again, so that tab is only shown again.
        getCurrentFragment()?.takeIf { currentCode != target }?.let { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(target)
        if (fragment == null) {
            // The first visit creates the page and tags it with the code; later visits reuse that
            // fragment.
            transaction.add(R.id.flContent, createPage(target), target)
        } else {
            transaction.show(fragment)
        }
        // Committed synchronously so that currentCode and findFragmentByTag agree as soon as this
        // call returns. State loss is allowed so that a selection made after onSaveInstanceState
        // doesn't throw.
        transaction.commitNowAllowingStateLoss()
        currentCode = target
        for (i in 0 until binding.llTabs.childCount) {
            val item = binding.llTabs.getChildAt(i) as TextView
            // The selected tab gets the theme colour, and the other tabs get a fixed colour.
            item.setTextColor(if (item.tag == target) getColor(R.color.color_theme) else Color.parseColor("#FF666666"))
        }
    }

    private fun createPage(code: String): Fragment {
        val name = pages[code] ?: return Fragment()
        return try {
            // Reflection needs a public no-argument constructor on the named Fragment class.
            Class.forName(name).getDeclaredConstructor().newInstance() as Fragment
        } catch (e: ClassNotFoundException) {
            Fragment()
        }
    }
}
