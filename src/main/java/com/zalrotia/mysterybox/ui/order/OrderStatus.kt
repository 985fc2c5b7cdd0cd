/*
 * Declaration order is the tab order, because tabs index values() by position.
 */
package com.zalrotia.mysterybox.ui.order

/**
 * 商品订单列表的状态(我的订单的标签顺序)：0全部、1待付款、2待发货、3待收货、4已完成。
 */
enum class OrderStatus(val status: Int) {
    ALL(0),
    WAIT_PAY(1),
    WAIT_SEND(2),
    WAIT_RECEIVE(3),
    COMPLETED(4);
}
