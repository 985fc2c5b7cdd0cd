/*
 * Feeds the names of a notice module's entries to a ScrollTextView and starts it scrolling each
 * time the item is bound.
 */
package lib.box.core.ui.shop.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.NoticeBannerItem
import com.zalrotia.mysterybox.view.ScrollTextView

/**
 * 公告模块：模块名称一条接一条滚动显示。
 */
class NoticeBannerItemBinder : QuickItemBinder<NoticeBannerItem>() {

    override fun getLayoutId(): Int = R.layout.item_binder_notice_banner

    override fun convert(holder: BaseViewHolder, data: NoticeBannerItem) {
        holder.getView<ScrollTextView>(R.id.tvNotice).apply {
            // Entries without a name are left out, and a null list gives an empty list.
            setTextList(data.appResourceImageVoList.orEmpty().mapNotNull { it.name })
            startScroll()
        }
    }
}
