/*
 * Receives the abnormal orders as JSON in its arguments, parses them back in initView and lists
 * them through an inline adapter. The confirm button only dismisses the dialog.
 */
package com.zalrotia.mysterybox.ui.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import coil.load
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.bean.OrderDetailBean
import com.zalrotia.mysterybox.databinding.DialogOrderExceptionBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 异常订单提示：列出发货异常的订单(商品和订单号)，从底部弹出。
 */
class OrderExceptionTipsDialog : MBBaseDialogFragment<DialogOrderExceptionBinding>() {
    companion object {
        fun create(list: List<OrderDetailBean.OrderInfo>): OrderExceptionTipsDialog = OrderExceptionTipsDialog().apply {
            // JSON carries the list through the Bundle without OrderInfo being Parcelable; fields
            // are rebuilt by name when parsed.
            arguments = Bundle().apply { putString("list", JSON.toJSONString(list)) }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_order_exception

    /**
     * The base dialog places itself using this value, so the dialog sits at the bottom edge.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        // A missing argument gives an empty list and an empty list view.
        val list = JSON.parseArray(arguments?.getString("list"), OrderDetailBean.OrderInfo::class.java).orEmpty()
        binding.rvOrder.adapter = object : BaseQuickAdapter<OrderDetailBean.OrderInfo, BaseViewHolder>(
            R.layout.item_dialog_order_exception, list.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: OrderDetailBean.OrderInfo) {
                holder.setText(R.id.tvGoodsName, item.goodsName)
                // A null order number still shows the label, with nothing after it.
                holder.setText(R.id.tvOrderNo, "订单号：${item.orderNo.orEmpty()}")
                holder.getView<ImageView>(R.id.ivGoods).load(item.mainImage)
            }
        }
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismiss() }
    }
}
