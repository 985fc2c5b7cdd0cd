/*
 * A horizontal top bar for the home screen that, when built, inflates its data-binding layout into
 * itself, shows the current user's avatar and a configured left-hand text, and attaches two click
 * handlers. Tapping the container opens customer service and reports a tracking event. Tapping the
 * avatar opens a configured page, but only when a user is logged in. Callers refresh the avatar
 * with loadAvatar after the user changes and show or hide the red dot with setRedDotVisible.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import app.box.core.ui.binding.loadCircleImageWithPlaceholder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ViewHomeTopBinding
import com.umeng.vt.diff.Event
import com.xy.xframework.extensions.setSingleClick
import app.box.core.service.CustomerService
import app.shared.core.util.TrackingReporter

class HomeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Assigned in init before any method can run; inflating with attachToRoot true makes the
     * layout's views children of this LinearLayout.
     */
    var binding: ViewHomeTopBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_top, this, true)
        // The avatar is read only once here, so a later login or avatar change shows only after
        // loadAvatar is called.
        loadCircleImageWithPlaceholder(
            binding.btnGr, LoginManager.currentUser().avatarUrl, R.drawable.ic_gr
        )
        binding.topLeftText.text = AppPrefs.instance.sysConfig.home_page_top_left_text
        binding.container.setSingleClick(){
            CustomerService.open()
            TrackingReporter.reportEvent(Event.getPageName(),this::class.java.simpleName,"51")
        }
        binding.btnGr.setSingleClick {
            // 已登录时打开头像入口配置的页面
            if (LoginManager.isLoggedIn()) {
                val homePageHeadUrl = AppPrefs.instance.sysConfig.home_page_head_url
                // A null config URL is passed on as an empty string rather than skipping the route
                // call.
                Router.route(homePageHeadUrl ?: "")
            }
        }
    }

    fun loadAvatar() {
        loadCircleImageWithPlaceholder(
            binding.btnGr, LoginManager.currentUser().avatarUrl, R.drawable.ic_gr
        )
    }

    /**
     * The androidx isVisible setter maps false to GONE rather than INVISIBLE.
     */
    fun setRedDotVisible(isVisible: Boolean) {
        binding.redDot.isVisible = isVisible
    }
}
