package com.zalrotia.mysterybox.bean

/** Request body of a recovery price calculation. */
class RecoverRequestBeen(
    var pageCode: String? = null,
    var orderNos: MutableList<String>? = null,
)
