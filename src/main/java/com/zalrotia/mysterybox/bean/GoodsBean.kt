package com.zalrotia.mysterybox.bean

/** Goods of a box. */
class GoodsBean(
    var id: String? = null,
    var goodsId: String? = null,
    var name: String? = null,
    var mainImage: String? = null,
    var salePrice: String? = null,
    var showPrice: String? = null,
    var linkUrl: String? = null,
    var goodsType: Int? = null,
    var goodsTypeRes: Int? = null,
    var rate: String? = null,
)
