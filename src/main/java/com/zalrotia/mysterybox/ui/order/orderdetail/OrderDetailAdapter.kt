/*
 * Binds the goods rows of an order page: image, name and price. An error hint appears only for
 * goods that have an abnormal message. The hint is registered as a child click so the page handles
 * opening the message. mCurrencyType, set by the page, controls whether prices show.
 */
package com.zalrotia.mysterybox.ui.order.orderdetail

import android.view.View
import android.widget.ImageView
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderDetailBean

/**
 * 订单的商品：图片、名称和价格；有异常说明的商品显示"异常"，点击它打开说明。mType是订单页的类型，
 * mCurrencyType为"2"(只付运费)时不显示商品价格。
 */
class OrderDetailAdapter : BaseQuickAdapter<OrderDetailBean.OrderInfo, BaseViewHolder>(R.layout.item_order_detail) {

    var mType: String = "0"
    var mCurrencyType: String? = "0"

    init {
        addChildClickViewIds(R.id.tv_order_error_hint)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.OrderInfo) {
        setImageUrl(holder.getView<ImageView>(R.id.ivGoods), item.mainImage, 0)
        holder.setText(R.id.tvGoodsName, item.goodsName)
        // Otherwise the price gets a yuan sign, so "9.9" shows as "¥9.9".
        holder.setText(R.id.tvGoodsPrice, if (mCurrencyType == "2" || item.goodsPrice.isNullOrEmpty()) "" else "¥${item.goodsPrice}")
        holder.getView<View>(R.id.tv_order_error_hint).visibility =
            if (item.orderAbnormalDialogMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
