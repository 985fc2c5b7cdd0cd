package core.mb.app.ui.banner

import android.app.Activity
import android.widget.ImageView
import app.config.Router
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.BannerItem

/** 支付页的横幅：显示第一张图片(宽width，圆角radius)，点击打开它的链接 */
class PayBannerBinder(private val activity: Activity, private val width: Int = 0, private val radius: Int = 0) :
    QuickItemBinder<BannerItem>() {

    override fun getLayoutId(): Int = R.layout.item_pay_banner

    override fun convert(holder: BaseViewHolder, data: BannerItem) {
        val image = data.appResourceImageVoList?.firstOrNull()
        val view = holder.getView<ImageView>(R.id.ivBanner)
        if (width > 0) view.layoutParams = view.layoutParams.apply { this.width = this@PayBannerBinder.width }
        view.load(image?.imageUrl) { if (radius > 0) transformations(RoundedCornersTransformation(radius.toFloat())) }
        view.setOnClickListener { image?.linkUrl?.let { Router.route(it) } }
    }
}
