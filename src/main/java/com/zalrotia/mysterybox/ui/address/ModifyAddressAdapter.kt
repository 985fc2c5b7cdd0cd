/*
 * Binds addresses into rows and tracks one selected row by its position. Every selection change
 * redraws the whole list, and each row compares its own position with the selection to choose the
 * selected or unselected mark.
 */
package com.zalrotia.mysterybox.ui.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.AddressDetailBean

/**
 * The user's addresses on the modify-address and address-list pages; one row can be selected (-1 = none), the edit
 * button of a row is a child click.
 */
class ModifyAddressAdapter : BaseQuickAdapter<AddressDetailBean, BaseViewHolder>(R.layout.item_modify_address) {
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /** Selects the row whose address id is [id]; no such row leaves nothing selected. */
    fun selectById(id: String) {
        // Ids are compared as strings, so a numeric id 12 matches "12". No match gives -1.
        setSelectedPosition(data.indexOfFirst { it.id?.toString() == id })
    }

    override fun convert(holder: BaseViewHolder, item: AddressDetailBean) {
        holder.setText(R.id.tv_name_phone, "${item.username.orEmpty()}  ${item.phone.orEmpty()}")
        // The four address parts are joined with no separator, and nulls become empty. For
        // example, "A", "B", null and "12" read "AB12".
        holder.setText(R.id.tv_detail, listOf(item.province, item.city, item.district, item.address).joinToString("") { it.orEmpty() })
        holder.setImageResource(R.id.iv_select,
            if (getItemPosition(item) == selectedPosition) R.drawable.shape_address_selected else R.drawable.shape_address_unselected)
    }
}
