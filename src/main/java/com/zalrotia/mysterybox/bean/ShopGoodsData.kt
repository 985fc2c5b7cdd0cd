package com.zalrotia.mysterybox.bean

/** One page of the shop's goods of a category. */
class ShopGoodsData(
    var list: MutableList<Goods>? = null,
    var pageNum: Int? = null,
    var total: Int? = null,
    var hasNextPage: Boolean? = null,
) {

    /** Goods exchanged for points (integral). */
    class Goods(
        var id: String? = null,
        var name: String? = null,
        var mainImage: String? = null,
        var integral: String? = null,
        var linkUrl: String? = null,
    )
}
