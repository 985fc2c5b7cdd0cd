/*
 * Binds order rows through data binding. In check mode it tracks each row's selection by adapter
 * position in a SparseBooleanArray. setList clears the selections, and checkAll marks every
 * current position. getCheckList maps the checked positions back to orders, and isAllCheck feeds
 * OnCbChangeListener after each checkbox click. Each row also loads a group tag drawable with Coil
 * and switches between cash and energy pricing by orderType. Clicking a row sends its link to
 * RouterManager.
 */
package com.zalrotia.mysterybox.ui.order

import android.content.Context
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean
import com.zalrotia.mysterybox.databinding.ItemBoxOrderBinding
import com.zalrotia.mysterybox.manager.RouterManager
import com.zalrotia.mysterybox.ui.base.MSimpleMvvmAdapter

// 7: 数据绑定变量 id
class BoxOrderAdapter : MSimpleMvvmAdapter(7, R.layout.item_box_order) {
    /**
     * convert reads this on every bind, so rows only show a change after they are rebound.
     */
    var isCheckMode = false //是否显示编辑模式

    interface OnCbChangeListener {
        fun checkChange(isAllCheck:Boolean)
    }
    var onCbChangeListener: OnCbChangeListener? = null

    val typeRes = arrayListOf(R.drawable.tag_blue_b,
        R.drawable.tag_yellow_b,R.drawable.tag_red_b,R.drawable.tag_violet_b)

    override fun setList(list: Collection<*>?) {
        // Selections are cleared before the new data arrives so that old positions don't mark rows
        // in the new list.
        checkMap.clear()
        super.setList(list)
    }

    /**
     * Keys are positions, not orders, so an entry refers to whatever row currently sits at that
     * index.
     */
    private val checkMap = SparseBooleanArray() //位置 => 是否选中
    fun checkAll(isChecked: Boolean) {
        // checkAll(false) writes an explicit false for each row instead of removing entries, which
        // has the same effect for every reader here.
        for (i in 0 until itemCount)
            checkMap.put(i, isChecked)
        notifyDataSetChanged()
    }

    fun getCheckList(): MutableList<OrderBean.Order> {
        val mutableList = mutableListOf<OrderBean.Order>()
        if (itemCount > 0) {
            checkMap.let { sparse ->
                for (i in 0 until sparse.size()) {
                    val key = sparse.keyAt(i)
                    if (sparse.valueAt(i))
                        mutableList.add(data[key])
                }
            }
        }
        return mutableList
    }

    fun isAllCheck(): Boolean {
        for (i in 0 until itemCount)
            // With zero items the loop never runs, so an empty list reports true.
            if (!checkMap.get(i, false)) return false
        return true
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBoxOrderBinding>, item: OrderBean.Order) {
        holder.setGone(R.id.cb, !isCheckMode)
        if (isCheckMode)
            with(holder.getView<AppCompatCheckBox>(R.id.cb)) {
                // Recycled views carry the previous row's state, so the checkbox is reset from the
                // map on every bind.
                isChecked = checkMap.get(holder.adapterPosition, false)

                setOnClickListener {
                    // The position is read at click time rather than bind time, so the toggle hits
                    // the row the view shows now.
                    val checked = !checkMap.get(holder.adapterPosition, false)
                    checkMap.put(holder.adapterPosition, checked)
                    onCbChangeListener?.checkChange(isAllCheck())
                }
            }

        val ivType = holder.getView<ImageView>(R.id.tv_type)

        // blindBoxGroupType 从 1 开始，对应 typeRes 的下标
        if (item.blindBoxGroupType - 1 in typeRes.indices) {
            val context: Context = ivType.context
            val loader: ImageLoader = Coil.imageLoader(context)
            // For example, type 3 loads typeRes[2], which is tag_red_b. Values outside 1..4
            // enqueue nothing.
            loader.enqueue(
                ImageRequest.Builder(ivType.context)
                    .data(typeRes[item.blindBoxGroupType - 1])
                    .target(ivType)
                    .build()
            )
        }

        // An orderType of "1" shows "¥" plus totalPrice with tvType and ivMoney hidden. Any other
        // value shows energyPrice with both views visible.
        if (item.orderType == "1") {
            holder.dataBinding?.tvType?.visibility = View.GONE
            holder.dataBinding?.tvMoney?.text =   "¥"+item.totalPrice
            holder.dataBinding?.ivMoney?.visibility = View.GONE
        } else {
            holder.dataBinding?.ivMoney?.visibility = View.VISIBLE
            holder.dataBinding?.tvType?.visibility = View.VISIBLE
            holder.dataBinding?.tvMoney?.text = item.energyPrice
        }

        holder.itemView.setOnClickListener {
            RouterManager.routerPare(item.linkUrl)
        }
        super.convert(holder, item)
    }

}
