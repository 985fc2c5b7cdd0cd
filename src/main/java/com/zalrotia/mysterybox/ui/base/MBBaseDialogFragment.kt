/*
 * Base dialog that inflates its layout through DataBinding. Once the view exists, it sets
 * isCancelable and then runs initView, initListener and initViewObservable in that order. Window
 * size, gravity and animation are applied in each onStart from overridable getters. It can be
 * shown directly or act as a DialogInterceptor in a page queue: intercept keeps the queue's next
 * callback, and onDismiss fires it, so the queue moves on when the dialog closes.
 */
package com.zalrotia.mysterybox.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.shared.core.dialog.interceptor.DialogInterceptor

/**
 * 业务基类弹窗：用getLayoutId()的布局创建DataBinding，然后调用initView()、initListener()和
 * initViewObservable()。可以直接显示，也可以排入页面的弹窗队列(DialogInterceptor)。
 */
abstract class MBBaseDialogFragment<B : ViewDataBinding> : DialogFragment(), DialogInterceptor {

    interface DismissListener {
        fun onDismiss(dialog: MBBaseDialogFragment<*>)
    }

    lateinit var binding: B
    var dismissListener: DismissListener? = null
    /**
     * Set to true when a show call goes through and to false in onDismiss. It is a separate flag
     * and is not read from the Dialog.
     */
    private var showing = false
    /**
     * The queue's continuation, set only through intercept and used once.
     */
    private var queueNext: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    open fun initView() {}

    abstract fun initListener()

    open fun initViewObservable() {}

    open fun cancelable(): Boolean = true

    open fun fitsSystemWindows(): Boolean = true

    open fun getGravity(): Int = Gravity.CENTER

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getAnimation(): Int = 0

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    fun isShowing(): Boolean = showing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding follows the fragment's lifecycle, so LiveData bound in the layout updates
        // while the dialog is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = cancelable()
        initView()
        initListener()
        initViewObservable()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the layout draw its own shape. A getAnimation
            // value of 0 keeps the default animation.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
            if (getAnimation() != 0) setWindowAnimations(getAnimation())
        }
    }

    /** 在activity中显示 */
    fun showDialog(activity: AppCompatActivity) {
        // Showing is skipped when the activity is finishing or destroyed or the fragment is
        // already added, so repeated calls do not stack copies.
        if (activity.isFinishing || activity.isDestroyed || isAdded) return
        showing = true
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun showInActivity(activity: AppCompatActivity) = showDialog(activity)

    /** 在fragment中显示 */
    fun show(fragment: Fragment) {
        if (fragment.isDetached || isAdded) return
        showing = true
        show(fragment.childFragmentManager, javaClass.simpleName)
    }

    /** 在activity中显示(activity为空或不是AppCompatActivity时不显示) */
    fun showIn(activity: FragmentActivity?) {
        (activity as? AppCompatActivity)?.let { showDialog(it) }
    }

    /** 加载中提示：框架没有加载中视图，这里不显示 */
    open fun showLoading(msg: String) {}

    open fun dismissLoading() {}

    override fun intercept(activity: AppCompatActivity, next: () -> Unit) {
        queueNext = next
        showDialog(activity)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        dismissListener?.onDismiss(this)
        // The next callback is cleared after it runs, so one dismissal moves the queue on only
        // once.
        queueNext?.invoke()
        queueNext = null
    }
}
