/*
 * Binds a warehouse banner item. Only its first image is used, its bottom padding depends on
 * whether the host page shows its button bar, and a tap routes to that image's link.
 */
package app.box.core.ui.warehouse

import android.widget.ImageView
import app.config.Router
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.xframework.extensions.idp
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem

/**
 * 仓库页的横幅：显示第一张图片，点击打开它的链接；按钮栏显示时留出底部间距。
 */
class BannerBinder(private val host: WarehouseHost) : QuickItemBinder<BannerItem>() {

    override fun getLayoutId(): Int = R.layout.item_warehouse_banner

    override fun convert(holder: BaseViewHolder, data: BannerItem) {
        val image = data.appResourceImageVoList?.firstOrNull()
        val view = holder.getView<ImageView>(R.id.ivBanner)
        // A banner with no images passes a null url here.
        setImageUrl(view, image?.imageUrl, 0)
        view.setPadding(0, 0, 0, if (host.isBottomBarVisible()) 4.idp else 0)
        // A tap does nothing when there is no image or the image has no link.
        view.setOnClickListener { image?.linkUrl?.let { Router.route(it) } }
    }
}
