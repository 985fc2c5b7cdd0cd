package com.zalrotia.mysterybox.bean

/** A replacement (substitution) order to pay. */
class SubstitutionOrderBean(
    var goodsImg: String? = null,
    var goodsName: String? = null,
    var priceSpread: String? = null,
    var salePrice: String? = null,
    var goodsID: String? = null,
    var orderNo: String? = null,
    var goodsType: String? = null,
    var targetGoodsId: String? = null,
    var orderNos: String? = null,
    /** 下单结果："1"为商品信息已变化(description说明原因) */
    var type: String? = null,
    var description: String? = null,
)
