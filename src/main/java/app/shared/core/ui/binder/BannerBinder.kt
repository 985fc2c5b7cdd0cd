/*
 * Binds one list row that holds a BannerViewPager. convert reads the item's image list, sizes the
 * pager from the list width, and attaches a new ImageAdapter tied to the owner's lifecycle. It
 * then hands the list to create. ImageAdapter fills each page with the module's image, loaded
 * through Coil, and its name. A page click looks up that same list by position and routes its
 * link, so the clicks and the pages stay in step because both come from one list.
 */
package app.shared.core.ui.binder

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.config.Router
import coil.load
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 横幅模块：轮播模块的图片，点击打开图片的链接。width是列表的宽度(大于0时按7:2定横幅高度)，
 * 轮播只在owner显示时进行。
 */
class BannerBinder(private val owner: LifecycleOwner, private val width: Int = 0) : QuickItemBinder<BannerItem>() {

    override fun getLayoutId(): Int = R.layout.item_binder_banner

    override fun convert(holder: BaseViewHolder, data: BannerItem) {
        val list = data.appResourceImageVoList.orEmpty()
        val banner = holder.getView<BannerViewPager<ModuleBean>>(R.id.banner)
        // The height keeps the 7:2 ratio using integer division: a width of 1080 gives 1080 * 2 /
        // 7 = 308 px. With a width of 0 the layout's own height stays.
        if (width > 0) banner.layoutParams.height = width * 2 / 7
        banner.setAdapter(ImageAdapter())
            .setLifecycleRegistry(owner.lifecycle)
            .setOnPageClickListener { _, position -> list.getOrNull(position)?.linkUrl?.let { Router.route(it) } }
        banner.create(list)
    }

    private class ImageAdapter : BaseBannerAdapter<ModuleBean>() {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_common_banner

        override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<ModuleBean>, data: ModuleBean, position: Int, pageSize: Int) {
            holder.itemView.findViewById<ImageView>(R.id.ivBanner).load(data.imageUrl)
            holder.itemView.findViewById<TextView>(R.id.tvBannerName).text = data.name
        }
    }
}
