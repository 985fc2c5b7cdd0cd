/*
 * Shows a queue of operation items one at a time in a single dialog. The list travels through the
 * arguments as JSON, and index tracks which item is on screen. Both the close button and an image
 * tap advance through next(), which dismisses the dialog after the last item.
 */
package com.zalrotia.mysterybox.ui.home.dialog

import android.os.Bundle
import android.view.View
import app.config.Router
import coil.load
import com.alibaba.fastjson.JSON
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.databinding.DialogOperationBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 页面的功能弹窗：依次显示列表的每一项(图片，没有图片时显示标题)，点击图片打开它的链接，
 * 关闭后显示下一项，最后一项关闭后弹窗结束。
 */
class OperationDialog : MBBaseDialogFragment<DialogOperationBinding>() {
    companion object {
        fun create(list: List<OperationDialogListBean>): OperationDialog = newInstance(list)

        /** 任一页面的弹窗列表(按同名字段读取标题、图片、链接) */
        fun newInstance(list: List<*>): OperationDialog = OperationDialog().apply {
            arguments = Bundle().apply { putString("list", JSON.toJSONString(list)) }
        }
    }

    private val items: List<OperationDialogListBean> by lazy {
        // Parsed on first access. A missing argument gives an empty list, and showItem then draws
        // nothing.
        JSON.parseArray(arguments?.getString("list"), OperationDialogListBean::class.java).orEmpty()
    }
    private var index = 0

    override fun getLayoutId(): Int = R.layout.dialog_operation

    override fun initView() {
        showItem()
    }

    override fun initListener() {
        binding.tvClose.setSingleClick { next() }
        binding.ivImage.setSingleClick {
            // The link is routed before moving on; an empty or missing link only advances to the
            // next item.
            items.getOrNull(index)?.linkUrl?.takeIf { it.isNotEmpty() }?.let { Router.route(it) }
            next()
        }
    }

    private fun showItem() {
        // An index past the end leaves the views as they were.
        val item = items.getOrNull(index) ?: return
        binding.tvTitle.text = item.title
        binding.tvTitle.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivImage.load(item.imageUrl)
    }

    private fun next() {
        // With 3 items, closing the third makes index 3, and the dialog is dismissed.
        index++
        if (index < items.size) showItem() else dismiss()
    }
}
