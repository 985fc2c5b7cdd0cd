/*
 * A frame that inflates a caller-chosen layout into itself and fills optional parts of it by id:
 * the image, the text, and a button that is made visible with a click action.
 */
package com.zalrotia.mysterybox.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R

/**
 * 列表的空视图：layoutRes的布局有图片ivEmpty、文字tvEmpty和按钮btn。
 */
class EmptyView(activity: Activity, layoutRes: Int) : FrameLayout(activity) {

    init {
        LayoutInflater.from(activity).inflate(layoutRes, this, true)
    }

    fun setImg(res: Int) {
        // Each setter looks its view up by id with a safe call, so a layout without that id is
        // skipped quietly.
        findViewById<ImageView>(R.id.ivEmpty)?.setImageResource(res)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tvEmpty)?.text = text
    }

    /** 显示按钮，点击时调用onClick */
    fun setButton(text: String, onClick: () -> Unit) {
        findViewById<TextView>(R.id.btn)?.apply {
            this.text = text
            visibility = View.VISIBLE
            setSingleClick { onClick() }
        }
    }
}
