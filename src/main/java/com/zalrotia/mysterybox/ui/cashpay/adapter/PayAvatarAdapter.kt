/*
 * List adapter for recent buyers' avatars. convert loads each VirtualUser's avatar into iv_avatar
 * with Coil and sets nothing else on the row.
 */
package com.zalrotia.mysterybox.ui.cashpay.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.PayBoxGoodsBean

/** 最近购买的用户头像 */
class PayAvatarAdapter : BaseQuickAdapter<PayBoxGoodsBean.VirtualUser, BaseViewHolder>(R.layout.item_pay_avatar) {
    override fun convert(holder: BaseViewHolder, item: PayBoxGoodsBean.VirtualUser) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar)
    }
}
