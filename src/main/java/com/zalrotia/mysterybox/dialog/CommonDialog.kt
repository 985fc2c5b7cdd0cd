/*
 * Presents a four-text dialog whose strings come from the arguments Bundle set by newInstance,
 * while the click callbacks live in plain fields set through chained setters. initView copies the
 * strings into the views, and initListener attaches the two button handlers. Each handler
 * dismisses first and then invokes its callback if one was set.
 */
package com.zalrotia.mysterybox.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogCommonBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 通用提示：标题、内容和左右两个按钮，点按钮关闭；左按钮另调用setOnLeftClick，右按钮调用setOnRightClick。
 */
class CommonDialog : MBBaseDialogFragment<DialogCommonBinding>() {

    /**
     * These are kept in fields rather than in arguments, so they must be set on the same instance
     * that is shown.
     */
    private var onLeftClick: (() -> Unit)? = null
    private var onRightClick: (() -> Unit)? = null

    /**
     * Returns this, so calls can chain, such as newInstance(...).setOnLeftClick {
     * }.show(activity).
     */
    fun setOnLeftClick(callback: () -> Unit): CommonDialog {
        onLeftClick = callback
        return this
    }

    fun setOnRightClick(callback: () -> Unit): CommonDialog {
        onRightClick = callback
        return this
    }

    fun show(activity: AppCompatActivity) = showDialog(activity)

    override fun getLayoutId(): Int = R.layout.dialog_common

    override fun initView() {
        val args = requireArguments()
        // newInstance allows nulls, so any of these may be null, which leaves that TextView empty.
        binding.tvTitle.text = args.getString("title")
        binding.tvContent.text = args.getString("content")
        binding.tvLeft.text = args.getString("left")
        binding.tvRight.text = args.getString("right")
    }

    override fun initListener() {
        binding.tvLeft.setSingleClick {
            // Dismisses before the callback, so a callback that opens another dialog runs after
            // this one is gone. Allowing state loss keeps the dismiss from throwing once the
            // host's state is saved.
            dismissAllowingStateLoss()
            onLeftClick?.invoke()
        }
        binding.tvRight.setSingleClick {
            dismissAllowingStateLoss()
            onRightClick?.invoke()
        }
    }

    companion object {
        /**
         * Stores the four strings under the same keys that initView reads.
         */
        fun newInstance(title: String?, content: String?, left: String?, right: String?) = CommonDialog().apply {
            arguments = bundleOf("title" to title, "content" to content, "left" to left, "right" to right)
        }
    }
}
