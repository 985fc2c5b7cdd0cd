/*
 * Generic data-binding list adapter. convert sets each item on the row's binding under the
 * variable id brId and runs pending bindings at once, so the row shows its new item before it is
 * drawn. The binding extension only reads the holder's dataBinding.
 */
package com.zalrotia.mysterybox.ui.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 数据绑定的列表适配器：每一项的数据设给项布局的变量brId。
 */
open class MSimpleMvvmAdapter<T, B : ViewDataBinding>(private val brId: Int, layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        holder.dataBinding?.run {
            setVariable(brId, item)
            executePendingBindings()
        }
    }
}

/** 列表项的绑定(BaseDataBindingHolder.dataBinding) */
val <B : ViewDataBinding> BaseDataBindingHolder<B>.binding: B?
    get() = dataBinding
