package com.zalrotia.mysterybox.network

/**
 * 服务器的统一应答：code为200时成功，data是数据，否则msg是错误信息。
 */
class MBResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code == 200
}
