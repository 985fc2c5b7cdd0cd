/*
 * Base for box detail pages. It fixes the order of the setup hooks around the base onCreate and
 * forwards dynamic reward numbers to BlindBoxDetailViewModel. Subclasses override the open hooks,
 * whose base versions do nothing or return empty values. Detail reloads go through the view
 * model's requestDetail.
 */
package com.zalrotia.mysterybox.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.bean.GiveData
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel

/**
 * 盒子详情页基类：页面参数、数据加载的钩子，动态奖励(DynamicActivity)的赠送数量交给ViewModel
 */
abstract class BoxDetailActivity<B : ViewDataBinding, VM : BlindBoxDetailViewModel> : MBBaseActivity<B, VM>(),
    DynamicActivity {

    /** 预言相关弹窗关闭后跳转的地址 */
    var categoryName: String = ""

    /** 埋点的来源id */
    var sourceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // initParams runs before super.onCreate so that page parameters are ready when the base
        // class builds the layout; initViews and initData run after it.
        initParams()
        super.onCreate(savedInstanceState)
        initViews()
        initData()
    }

    /** 读取页面参数，在创建布局之前 */
    open fun initParams() {}

    /** 布局和头部创建之后 */
    open fun initViews() {}

    /** 请求页面弹窗等数据 */
    open fun initData() {}

    open fun getPageCode(): String = ""

    open fun getLogTag(): String = javaClass.simpleName

    /** 元气石数量的文字(动态奖励飞入的位置) */
    open fun getStoneText(): TextView? = null

    /** 动态编码对应的页面控件 */
    open fun findDynamicView(dynamicCode: String): View? = null

    /** 动态奖励到达后更新对应的数量 */
    open fun applyDynamicCode(dynamicCode: String, flyBag: Boolean) {}

    open fun checkBeforeAction(block: () -> Unit) = block()

    open fun onItemChanged(mItemId: String) {}

    open fun onRefreshBubble(refreshBubble: Boolean?) {}

    open fun onDataRefresh() {}

    override fun updateDynamicData(dynamicList: List<DynamicBean>?, numberData: GiveData?) {
        // Only the number data is kept, in the view model, where buildDynamicTip reads it back.
        viewModel.updateGiveData(numberData)
    }

    override fun refreshFragments(refreshBubble: Boolean?) {
        super.refreshFragments(refreshBubble)
        // The base refresh runs first, then the subclass hook.
        onRefreshBubble(refreshBubble)
    }

    override fun refreshPage() {
        super.refreshPage()
        onDataRefresh()
    }

    /**
     * Empty when the intent has no "fromPage" extra.
     */
    fun getFromPage(): String = intent?.getStringExtra("fromPage") ?: ""

    /**
     * Reloads without the loading indicator; the Boolean becomes the showLoading flag of
     * requestDetail.
     */
    fun reloadBoxDetail() = reloadDetail(false)

    fun reloadDetail(isEnabled: Boolean) = viewModel.requestDetail(isEnabled)

    /** 预言入口上赠送的预言次数 */
    fun buildDynamicTip(): String = viewModel.getGiveData()?.prophetQuantity?.let { "+$it" } ?: ""
}
