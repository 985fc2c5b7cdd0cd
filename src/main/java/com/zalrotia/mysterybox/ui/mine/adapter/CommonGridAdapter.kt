/*
 * Fills the mine page's function menu. The layout is chosen once from col. Icons load through Coil
 * tied to owner's lifecycle. Each item's corner badge decides between the dot and the text mark.
 */
package com.zalrotia.mysterybox.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ModuleBean

/**
 * 功能菜单：每项是图标和名称，角标类型"1"显示红点，"2"显示角标文字。一列时用横排的项。
 * 图片只在owner存活时加载。
 */
class CommonGridAdapter(col: Int, private val owner: LifecycleOwner) :
    BaseQuickAdapter<ModuleBean, BaseViewHolder>(if (col == 1) R.layout.item_mine_function_linear else R.layout.item_mine_function) {

    override fun convert(holder: BaseViewHolder, item: ModuleBean) {
        holder.getView<ImageView>(R.id.ivIcon).load(item.imageUrl) { lifecycle(owner) }
        holder.setText(R.id.tvName, item.name)
        val mark = item.kkAngleContentVo?.kkCornerResourceVo
        // Any type other than "1", or no badge at all, hides the dot.
        holder.setGone(R.id.viewDot, mark?.type != "1")
        // Type "2" with empty text shows neither mark.
        holder.setGone(R.id.tvMark, mark?.type != "2" || mark.mark.isNullOrEmpty())
        // The text is set even when hidden, so a recycled row never keeps another item's mark.
        holder.setText(R.id.tvMark, mark?.mark)
    }
}
