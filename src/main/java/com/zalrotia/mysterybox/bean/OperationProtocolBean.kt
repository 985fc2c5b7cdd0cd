package com.zalrotia.mysterybox.bean

/**
 * 运营协议：code为1000时刷新页面，protocolUrl是要打开的地址或路由
 */
class OperationProtocolBean {
    var code: Int = 0
    var protocolUrl: String? = null
}
