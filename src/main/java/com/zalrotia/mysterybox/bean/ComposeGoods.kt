/*
 * Lists composable goods, each with its own page url, plus one moreInfoUrl for the whole list;
 * prices stay strings.
 */
package com.zalrotia.mysterybox.bean

/** Goods that can be composed from a box. */
class ComposeGoods(
    var composeList: MutableList<ComposeItem>? = null,
    var moreInfoUrl: String? = null,
) {

    class ComposeItem(
        var id: String? = null,
        var mainImage: String? = null,
        var goodsName: String? = null,
        var salePrice: String? = null,
        var composeGoodsUrl: String? = null,
    )
}
