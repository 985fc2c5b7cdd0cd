/*
 * Shows welfare module entries as rounded images with a name below each. Each image is scaled to
 * the available width, and tapping an entry routes to its link.
 */
package com.zalrotia.mysterybox.ui.home.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ModuleBean
import com.zalrotia.mysterybox.databinding.ItemWelfareBinding
import com.xy.common.ext.dpToPx
import com.xy.xframework.base.BaseAdapter
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ScreenUtil
import app.config.Router
import app.ui.binding.loadRoundImage
import app.common.base.util.ImageSizeParser

class WelfareAdapter(
    data: MutableList<ModuleBean>? = null,
) : BaseAdapter<ModuleBean, ItemWelfareBinding>(R.layout.item_welfare, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemWelfareBinding>, item: ModuleBean) {
        holder.dataBinding?.let { binding ->
            val screenWidth = ScreenUtil.getScreenWidth(context) - 20.dpToPx(context)
            val imageUrl = item.imageUrl
            binding.ivImg.layoutParams.height = if (imageUrl == null) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val imageSize = ImageSizeParser.whParse(imageUrl)
                // The height keeps the image's ratio from whParse's [width, height]. With no URL,
                // the view wraps its content instead.
                screenWidth * imageSize[1] / imageSize[0]
            }
            binding.ivImg.loadRoundImage(item.imageUrl,4.dp)
            // The whole row is the click target and opens linkUrl through Router.
            holder.itemView.setSingleClick {
                Router.route(item.linkUrl.orEmpty())
            }
            binding.tvName.text = item.name
        }
    }
}
