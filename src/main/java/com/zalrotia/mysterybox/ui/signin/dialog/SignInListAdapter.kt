/*
 * Binds each sign-in day entry of a ConfigVo list into a row with a day label, a box image and a
 * label colour chosen by the sign state. BaseQuickAdapter calls convert for every row it shows,
 * including recycled ones.
 */
package com.zalrotia.mysterybox.ui.signin.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.ConfigVo
import com.zalrotia.mysterybox.databinding.ItemDialogSignInBinding
import com.xy.xframework.utils.ResourceUtils
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.LoadMoreModule

class SignInListAdapter : BaseQuickAdapter<ConfigVo, BaseDataBindingHolder<ItemDialogSignInBinding>>(R.layout.item_dialog_sign_in), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemDialogSignInBinding>, item: ConfigVo) {
        val binding = holder.dataBinding
        // When the holder has no binding, the row is left untouched.
        if (binding != null) {
            binding.tvDate.setText("第" + item.signDay + "天")
            val imageView13 = binding.imageView13
            val boxImgUrl = item.boxImgUrl
            // Coil loads the image asynchronously and sets it on the view when it finishes, so
            // each call to convert queues a new request for the row's current item.
            val imageLoader = Coil.imageLoader(imageView13.context)
            imageLoader.enqueue(
                ImageRequest.Builder(imageView13.context).data(boxImgUrl).target(imageView13).build()
            )
            // States 1 and 3 share the grey colour and state 2 uses the dark one. Any other value
            // sets no colour, so a recycled row keeps the colour of the item it showed before.
            if (item.signState == 1) {
                binding.tvDate.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_999999))
            } else if (item.signState == 2) {
                binding.tvDate.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_333333))
            } else if (item.signState == 3) {
                binding.tvDate.setTextColor(ResourceUtils.getColorResource(com.xy.track.R.color.color_999999))
            }
        }
    }
}
