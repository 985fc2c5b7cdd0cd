/*
 * Function object that returns an order's orderNo unchanged as a CharSequence.
 */
package com.zalrotia.mysterybox.ui.order

import com.zalrotia.mysterybox.bean.OrderBean

object OrderNoSelector : ((OrderBean.Order) -> kotlin.CharSequence) {

    override fun invoke(it: OrderBean.Order): kotlin.CharSequence = it.orderNo
}
