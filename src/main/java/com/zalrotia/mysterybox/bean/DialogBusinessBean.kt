package com.zalrotia.mysterybox.bean

/** Business parameters sent with a page dialog request. */
class DialogBusinessBean(
    var boxId: String? = null,
    var drawType: String? = null,
    var orderIds: String? = null,
    var orderPayId: String? = null,
    var goodsId: String? = null,
    var quantity: String? = null,
    var orderNos: String? = null,
    var diffPrice: String? = null,
)
