/*
 * Rebuilds a row of image views on each bind, one view per entry. Each image is loaded with Coil
 * and tied to the fragment's lifecycle, and a click routes that entry's link.
 */
package lib.box.core.ui.shop.binder

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.config.Router
import coil.load
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.xframework.extensions.idp
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ShowcaseItem

/**
 * 橱窗模块：模块的图片排成一行，点击打开图片的链接；图片只在fragment存活时加载。
 */
class ShowcaseItemBinder(private val fragment: Fragment) : QuickItemBinder<ShowcaseItem>() {

    override fun getLayoutId(): Int = R.layout.item_binder_showcase

    override fun convert(holder: BaseViewHolder, data: ShowcaseItem) {
        val row = holder.getView<LinearLayout>(R.id.llShowcase)
        // The holder may be recycled, so views left from an earlier bind are removed first;
        // without this step the row would keep growing.
        row.removeAllViews()
        data.appResourceImageVoList.orEmpty().forEach { module ->
            val image = ImageView(row.context).apply {
                setBackgroundResource(R.drawable.shape_props_card_bg)
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = module.name
                // Coil ties this request to the fragment's lifecycle instead of the view's.
                load(module.imageUrl) { lifecycle(fragment) }
                setSingleClick { module.linkUrl?.let { Router.route(it) } }
            }
            // Width 0 with weight 1 splits the row equally: three entries each get a third of the
            // space left after margins. Every image, the last one included, gets the end margin.
            row.addView(image, LinearLayout.LayoutParams(0, 90.idp, 1f).apply { marginEnd = 6.idp })
        }
    }
}
