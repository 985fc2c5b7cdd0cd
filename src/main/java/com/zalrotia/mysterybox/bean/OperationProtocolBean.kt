package com.zalrotia.mysterybox.bean

/** A protocol (H5) url to open for an operation. */
class OperationProtocolBean(
    var code: Int = 0,
    var protocolUrl: String? = null,
)
