/*
 * Builds a list popup of integral ranges once, in init, with the row at index highlighted. A row
 * click calls the listener with the bean and its position, then closes the popup. The listener can
 * be set after construction because it is read at click time, and showPopupWindow drops the popup
 * below an anchor view.
 */
package com.zalrotia.mysterybox.ui.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.IntegralRangeBean
import lib.box.core.ui.ext.toWanString

/**
 * 商城的积分范围筛选：列出各个范围，index是当前选中的一项；选了一项后回调并关闭。
 */
class SortPopWindow(activity: Activity?, private val list: List<IntegralRangeBean>, private val index: Int) {
    private var listener: ((IntegralRangeBean, Int) -> Unit)? = null

    private val popupWindow: PopupWindow

    init {
        // The layout's root must be a RecyclerView, or this cast throws.
        val recyclerView = LayoutInflater.from(activity).inflate(R.layout.pop_shop_sort, null) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets its own mutable copy of list; clicks still read the original list at
        // the same position.
        recyclerView.adapter = object : BaseQuickAdapter<IntegralRangeBean, BaseViewHolder>(R.layout.item_shop_sort, list.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: IntegralRangeBean) {
                holder.setText(R.id.tvRange, rangeText(item))
                // Highlight goes by adapter position, so index counts from 0 in list order; a
                // negative or out-of-range index highlights nothing.
                holder.itemView.isSelected = holder.bindingAdapterPosition == index
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                listener?.invoke(list[position], position)
                // popupWindow is assigned later in init, but this lambda only runs on a click,
                // after construction has finished.
                popupWindow.dismiss()
            }
        }
        // Created focusable, so the popup takes focus while it is shown.
        popupWindow = PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    fun setOnRangeSelectListener(listener: (bean: IntegralRangeBean, index: Int) -> Unit) {
        this.listener = listener
    }

    /** 显示在anchor下面 */
    fun showPopupWindow(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    /** 两端都为空是"全部"，只有上限为空是"下限以上"，否则"下限-上限" */
    private fun rangeText(bean: IntegralRangeBean): String = when {
        // Both limits empty gives "全部". An empty max gives the toWanString of min followed by
        // "以上". Otherwise both limits are converted and joined with "-".
        bean.minLimit.isNullOrEmpty() && bean.maxLimit.isNullOrEmpty() -> "全部"
        bean.maxLimit.isNullOrEmpty() -> bean.minLimit?.toWanString() + "以上"
        else -> bean.minLimit?.toWanString() + "-" + bean.maxLimit?.toWanString()
    }
}
