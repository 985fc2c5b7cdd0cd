/*
 * Hosts the storage screen outside the home page. It is a routed activity whose back button
 * finishes it and whose content frame holds a single BoxOrderFragment. Route parameters are
 * injected into the autowired fields, and callers reach the hosted fragment through
 * getBoxOrderFragment.
 */
package com.zalrotia.mysterybox.ui.order

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityHomeStoreBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 仓库页面(主页以外的入口)：承载BoxOrderFragment。selectAll为"select"时仓库自动全选并打开回收或兑换，
 * prefixPage是来源页面(请求仓库气泡时带上)，hideBubble为true时不显示气泡。
 */
@Route(path = "/app/HomeStoreActivity")
class HomeStoreActivity : MBBaseActivity<ActivityHomeStoreBinding, MBBaseViewModel>() {

    @Autowired(name = "selectAll")
    @JvmField
    var sourceTag: String = ""

    @Autowired(name = "prefixPage")
    @JvmField
    var sourceId: String = ""

    @Autowired(name = "hideBubble")
    @JvmField
    var hideBubble: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_home_store

    override fun getPageName(): String = "仓库页"

    override fun initView() {
        super.initView()
        binding.ivBack.setSingleClick { finish() }
        // Only adds the fragment when the frame is empty. A recreated activity then keeps the
        // fragment the system restored instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.flContent) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContent, BoxOrderFragment()).commitNow()
        }
    }

    fun getBoxOrderFragment(): BoxOrderFragment? = supportFragmentManager.findFragmentById(R.id.flContent) as? BoxOrderFragment
}
