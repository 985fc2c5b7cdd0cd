/*
 * List adapter for orders. A row counts as unpaid while its expireTime is in the future; it then
 * shows the amount, a countdown and the buttons, and otherwise it shows the hint. Row clicks and
 * the pay button open the order's link. The cancel button is registered as a child click for the
 * hosting page to handle.
 */
package com.zalrotia.mysterybox.ui.order.myOrder.adapter

import android.widget.ImageView
import app.config.Router
import app.ui.binding.setImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderBean

/**
 * 订单列表：商品(盲盒订单是盲盒)，待付款的应付金额和剩余支付时间，其他的状态；点订单或"去支付"打开它的页面，"取消订单"交给页面。
 */
class WaitPayAdapter : BaseQuickAdapter<OrderBean.Order, BaseViewHolder>(R.layout.item_goods_order_wait_pay) {

    init {
        addChildClickViewIds(R.id.btn_cancel)
        setOnItemClickListener { _, _, position -> openPayPage(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean.Order) {
        holder.setText(R.id.tvOrderNo, "订单号：${item.orderNo}")
        holder.setText(R.id.tvGoodsName, item.goodsName)
        // 待付款的订单(有支付期限)显示应付金额、剩余时间和按钮，其他订单显示状态(hint)
        val left = (item.expireTime - System.currentTimeMillis()) / 1000
        val unpaid = left > 0
        holder.setText(R.id.tvStatus, if (unpaid) "¥${item.totalPrice.orEmpty()}" else item.hint)
        holder.setText(R.id.tvCountDown, if (unpaid) "剩余支付时间 %02d:%02d".format(left / 60, left % 60) else "")
        holder.setGone(R.id.btn_cancel, !unpaid)
        holder.setGone(R.id.btn_pay, !unpaid)
        holder.getView<android.view.View>(R.id.btn_pay).setOnClickListener { openPayPage(item) }
        setImageUrl(holder.getView<ImageView>(R.id.ivGoods), item.mainImage, 0)
    }

    /** 订单的页面(服务器给的链接)：待付款的是支付页，其他是订单详情 */
    private fun openPayPage(order: OrderBean.Order) {
        // An order with no link makes the click do nothing.
        order.linkUrl?.let { Router.route(it) }
    }
}
