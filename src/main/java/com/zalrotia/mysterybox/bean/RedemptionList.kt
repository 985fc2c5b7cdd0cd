package com.zalrotia.mysterybox.bean

/** Goods that the chosen warehouse goods can be traded for (redemption). */
class RedemptionList(
    var list: MutableList<Goods>? = null,
) {

    class Goods(
        var goodsId: String? = null,
        var goodsName: String? = null,
        var price: String? = null,
    )
}
