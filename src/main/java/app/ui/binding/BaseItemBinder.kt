/*
 * Lets a binder for the list library create its holders from a data-binding layout. Subclasses
 * supply getLayoutId, and each new holder inflates that layout so the holder can expose its
 * binding to convert.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** An item binder of a BaseBinderAdapter whose rows are the data-binding layout getLayoutId(). */
abstract class BaseItemBinder<T, B : ViewDataBinding> :
    com.chad.library.adapter.base.binder.BaseItemBinder<T, BaseDataBindingHolder<B>>() {

    abstract fun getLayoutId(): Int

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; attaching it here would
     * add it twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<B> =
        BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
}
