/*
 * Hosts a ShopFragment in flContent with the action bar hidden.
 */
package com.zalrotia.mysterybox.ui.shop

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityHomeShopBinding
import com.zalrotia.mysterybox.ui.base.MBBaseActivity
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 单独打开的商城页面：显示商城(ShopFragment)，它在这里显示自己的返回按钮。
 */
@Route(path = "/app/ShopActivity")
class ShopActivity : MBBaseActivity<ActivityHomeShopBinding, MBBaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_home_shop

    override fun getPageName(): String = "商城页面"

    override fun initView() {
        super.initView()
        supportActionBar?.hide()
        // After recreation the fragment manager restores the earlier ShopFragment, so a new one is
        // added only when the container is empty; commitNow makes it present before initView
        // returns.
        if (supportFragmentManager.findFragmentById(R.id.flContent) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContent, ShopFragment()).commitNowAllowingStateLoss()
        }
    }
}
