package com.zalrotia.mysterybox.ui.home.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.Router
import app.ui.binding.setImageUrl
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OperationDialogListBean
import com.zalrotia.mysterybox.databinding.DialogOperationBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 页面的功能弹窗：每一项显示图片(没有图片时显示标题)，点击后关闭并打开它的链接。可以排入页面的弹窗队列。
 */
class OperationDialog : MBBaseDialogFragment<DialogOperationBinding>() {

    private var items: List<OperationDialogListBean> = emptyList()

    override fun getLayoutId(): Int = R.layout.dialog_operation

    override fun initView() {
        binding.llItems.removeAllViews()
        items.forEach { item ->
            val view = if (item.imageUrl.isNullOrEmpty()) {
                TextView(requireContext()).apply {
                    text = item.title
                    textSize = 16f
                    setPadding(0, 12.idp, 0, 12.idp)
                }
            } else {
                ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    contentDescription = item.title
                    setImageUrl(this, item.imageUrl, 0)
                }
            }
            view.setSingleClick {
                dismissAllowingStateLoss()
                item.linkUrl?.takeIf { it.isNotBlank() }?.let { Router.route(it) }
            }
            binding.llItems.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(list: List<OperationDialogListBean>): OperationDialog = OperationDialog().apply { items = list }
    }
}
