/*
 * Status values are not in declaration order: RECYCLE is 4 while EXCHANGE_FINISH is 10.
 */
package com.zalrotia.mysterybox.ui.order

/**
 * 仓库的标签页：status是请求仓库列表时的状态，description是标签文字。
 */
enum class StorageCategory(val status: Int, var description: String) {
    WAIT_REQUEST(1, "待处理"),
    DKX(2, "多开选"),
    EXCHANGE_FINISH(10, "兑换完成"),
    RECYCLE(4, "回收完成");
}
