/*
 * A floating image layer added to a ConstraintLayout page. attach stores the bean, inflates the
 * content, loads the image with Coil, routes taps to the bean's link and records the show in the
 * app cache settings. Subclasses change the content and the position through inflateContent and
 * layoutParams. Scrolling fades the layer, and idling restores it.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppCacheSettings
import app.config.Router
import app.shared.core.widget.FloatItemView
import coil.load
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.mysterybox.bean.FloatBean
import com.zalrotia.mysterybox.databinding.ViewFloatBinding

/**
 * 页面右下角的浮动图层：显示配置的图片，点击打开配置的地址；显示后记下显示记录。
 */
open class FloatView(context: Context) : FrameLayout(context), FloatItemView {
    protected var bean: FloatBean? = null

    override val viewPosition: String?
        get() = bean?.position

    protected open fun inflateContent(): android.widget.ImageView =
        ViewFloatBinding.inflate(LayoutInflater.from(context), this, true).ivFloat

    /**
     * Call once per view: a second call inflates another copy, and addView throws for a view that
     * already has a parent.
     */
    override fun attach(activity: AppCompatActivity, pageKey: String, layout: ConstraintLayout, bean: FloatBean) {
        this.bean = bean
        val image = inflateContent()
        image.load(bean.imageUrl)
        // A bean without linkUrl gives an image that does nothing on tap.
        image.setSingleClick { bean.linkUrl?.let { Router.route(it) } }
        layout.addView(this, layoutParams(layout))
        recordShow(pageKey, bean)
    }

    protected open fun layoutParams(layout: ConstraintLayout) = ConstraintLayout.LayoutParams(72.idp, 72.idp).apply {
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        marginEnd = 12.idp
        bottomMargin = 120.idp
    }

    private fun recordShow(pageKey: String, bean: FloatBean) {
        // A bean without uniquenessCode is shown but leaves no record.
        val code = bean.uniquenessCode ?: return
        val settings = AppCacheSettings.getInstance()
        // Each collection is copied, changed and assigned back, so the settings receive new
        // values. For code "A" shown twice on page "home", the show list holds "A" once, the page
        // list maps "home" to ["A", "A"] and the time list keeps the later time.
        settings.floatViewShowList = settings.floatViewShowList.toMutableList().apply { if (!contains(code)) add(code) }
        settings.floatViewShowTimeList = HashMap(settings.floatViewShowTimeList).apply { put(code, System.currentTimeMillis()) }
        settings.floatViewShowPageList = HashMap(settings.floatViewShowPageList).apply {
            put(pageKey, (get(pageKey) ?: emptyList()).toMutableList().apply { add(code) })
        }
    }

    override fun clear() {
        removeAllViews()
        bean = null
    }

    override fun onScrolling() {
        animate().alpha(0.4f).setDuration(200).start()
    }

    override fun onScrollIdle() {
        animate().alpha(1f).setDuration(200).start()
    }
}
