/*
 * fromType maps a row's itemType to its category and returns null for types it lacks, such as 2.
 */
package com.zalrotia.mysterybox.ui.order.orderAdapter

/**
 * 仓库商品行的类型(OrderBean.Order.itemType)：待处理、已兑换、已回收，与仓库标签的状态值相同。
 */
enum class WareHouseCategory(val type: Int) {
    WAIT_REAL(1),
    RECYCLE_REAL(4),
    EXCHANGE_REAL(10);

    companion object {
        fun fromType(type: Int): WareHouseCategory? = values().firstOrNull { it.type == type }
    }
}
