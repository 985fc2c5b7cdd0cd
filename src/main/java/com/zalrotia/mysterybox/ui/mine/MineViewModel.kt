/*
 * Loads the mine page's data into fields the page observes. loadPageCode fills the modules and the
 * wealth list, loadBanners fills the banner, and setUserId fills the abnormal-order list. Every
 * request goes through launchRequest. For modules, wealth and orders, a null answer leaves the
 * previous value in place. needsRefresh is a flag the page sets and reads back. refreshUser and
 * applyUpdateResult rely on LoginManager and the WeChat API.
 */
package com.zalrotia.mysterybox.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.config.ConfigApi
import app.config.LoginManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterybox.MyApplication
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.ModuleData
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.bean.OverListBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel

/**
 * 我的页面：用户信息、页面模块(功能菜单)、横幅、资产列表和异常订单提示。
 */
class MineViewModel(application: Application) : MBBaseViewModel(application) {
    /** 显示的用户，未登录时是空的用户 */
    val userInfo = ObservableField<UserInfo>()

    val moduleData = MutableLiveData<ModuleData>()

    val bannerData = MutableLiveData<MutableList<BannerItem>>()

    val overListData = MutableLiveData<OverListBean>()

    val orderExceptionData = MutableLiveData<List<OrderDetailBean.OrderInfo>>()

    private var needsRefresh = false
    private var firstLoad = true

    fun needsRefresh(): Boolean = needsRefresh

    fun setNeedsRefresh(refresh: Boolean) {
        needsRefresh = refresh
    }

    /** 是否第一次显示页面 */
    fun setFirstLoad(first: Boolean) {
        firstLoad = first
    }

    /** 页面的模块和资产列表 */
    fun loadPageCode(pageCode: String) {
        // These are two independent requests, and either may answer first.
        launchRequest({ ConfigApi.appResourceList(pageCode) }) { data -> data?.let { moduleData.value = it } }
        launchRequest({ ConfigApi.userWealthMenu() }) { data -> data?.let { overListData.value = it } }
    }

    /** 页面的横幅 */
    fun loadBanners(pageCode: String) {
        launchRequest({ ConfigApi.appResourceList(pageCode) }) { data ->
            val banner = data?.bannerItem?.takeIf { !it.appResourceImageVoList.isNullOrEmpty() }
            // A value is always posted, even when empty, so a banner shown earlier is cleared. The
            // list holds at most one item.
            bannerData.value = if (banner == null) mutableListOf() else mutableListOf(banner)
        }
    }

    /** 登录时从服务器重新取用户信息，保存后发给显示用户的页面 */
    fun refreshUser() {
        // Logged-out users are left as they are, and no request is made.
        if (!LoginManager.isLoggedIn()) return
        // refreshLoginState runs only after the refresh answers.
        LoginManager.refreshUserInfo { LoginManager.refreshLoginState() }
    }

    /** 当前用户：有用户时请求他的异常订单提示 */
    fun setUserId(id: Long?) {
        // A null id skips the request.
        id ?: return
        launchRequest({ ConfigApi.abnormalOrderMessages(id) }) { list -> list?.let { orderExceptionData.value = it } }
    }

    /** 用微信授权码更新资料；没有授权码时先向微信请求授权 */
    fun applyUpdateResult(code: String) {
        if (code.isEmpty()) {
            // sendReq only sends the authorization request; this method returns without a code.
            MyApplication.wxApi.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "updateUser"
                transaction = "login"
            })
            return
        }
        // After a successful update the user is fetched again; a failure shows the server's
        // message as a toast.
        launchRequest({ ConfigApi.updateUserByWechat(code) }, { refreshUser() }, { ToastUtils.show(it.message) })
    }
}
