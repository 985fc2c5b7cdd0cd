package com.zalrotia.mysterybox.ui.order.myOrder.adapter

import android.widget.ImageView
import app.config.Router
import app.config.buildUrl
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean

/**
 * 待付款订单：商品(盲盒订单是盲盒)、应付金额和剩余支付时间；点订单或"去支付"打开它的支付页，"取消订单"交给页面。
 */
class WaitPayAdapter : BaseQuickAdapter<OrderBean.Order, BaseViewHolder>(R.layout.item_goods_order_wait_pay) {

    init {
        addChildClickViewIds(R.id.btn_cancel)
        setOnItemClickListener { _, _, position -> openPayPage(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean.Order) {
        holder.setText(R.id.tvOrderNo, "订单号：${item.orderNo}")
        holder.setText(R.id.tvGoodsName, item.goodsName)
        holder.setText(R.id.tvStatus, "¥${item.totalPrice.orEmpty()}")
        val left = (item.expireTime - System.currentTimeMillis()).coerceAtLeast(0) / 1000
        holder.setText(R.id.tvCountDown, "剩余支付时间 %02d:%02d".format(left / 60, left % 60))
        holder.getView<android.view.View>(R.id.btn_pay).setOnClickListener { openPayPage(item) }
        setImageUrl(holder.getView<ImageView>(R.id.ivGoods), item.mainImage, 0)
    }

    /** 待支付订单的支付页：盲盒订单(orderType 4)是现金支付页，其他是订单页的待支付模式 */
    private fun openPayPage(order: OrderBean.Order) {
        if (order.orderType == 4) {
            Router.route("/app/CashPayOrderDetailActivity".buildUrl(mapOf("fromWhere" to "2", "orderId" to order.id)))
        } else {
            Router.route("/app/OrderDetailActivity".buildUrl(mapOf("orderType" to "1", "id" to order.id, "orderTime" to order.orderTime.orEmpty())))
        }
    }
}
