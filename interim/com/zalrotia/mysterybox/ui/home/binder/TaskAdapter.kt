package com.zalrotia.mysterybox.ui.home.binder

import android.widget.TextView
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.TaskBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Interim placeholder while the task banner's adapter is out of the build (home issue): one task card a page.
 */
class TaskAdapter(var indicatorSpace: Int = 0) : BaseBannerAdapter<TaskBean>() {
    var onItemClick: ((TaskBean?) -> Unit)? = null

    override fun bindData(holder: BaseViewHolder<TaskBean>, data: TaskBean, position: Int, pageSize: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = data.taskName
        holder.itemView.setOnClickListener { onItemClick?.invoke(data) }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_blind_box_goods
}
