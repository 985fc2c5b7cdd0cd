/*
 * Function object that turns an order into its goodsId as a string.
 */
package com.zalrotia.mysterybox.ui.order

import com.zalrotia.mysterybox.bean.OrderBean

object GoodsIdMapper : ((OrderBean.Order) -> kotlin.CharSequence) {

    override fun invoke(it: OrderBean.Order): kotlin.CharSequence = it.goodsId.toString()
}
