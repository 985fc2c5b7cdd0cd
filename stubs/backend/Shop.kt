/*
 * Stand-in server endpoints of the shop tab (part of the backend replacement, StubBackend): the
 * goods categories (the tabs), one page of a category's goods ordered by points price and limited
 * to a points range, and the points ranges offered as filters. The shop's modules come from the
 * page modules of MineArea ("mallHome").
 */
package com.zalrotia.backend

object ShopArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        get("api/goodsCategory/list") { list("shopCategories") }

        // listOrderBy: priceAsc / priceDesc sort by points price, anything else keeps the seed order;
        // an empty or missing limit leaves that side of the range open.
        get("api/goods/page") {
            val category = str("categoryId")
            val min = str("minIntegralLimit")?.toLongOrNull()
            val max = str("maxIntegralLimit")?.toLongOrNull()
            val goods = list("shopGoods").objects().filter { g ->
                val points = g.getLongValue("integral")
                g.getString("categoryId") == category && (min == null || points >= min) && (max == null || points <= max)
            }
            pageList(when (str("listOrderBy")) {
                "priceAsc" -> goods.sortedBy { it.getLongValue("integral") }
                "priceDesc" -> goods.sortedByDescending { it.getLongValue("integral") }
                else -> goods
            })
        }

        get("api/integral/getIntegralRange") { list("integralRanges") }
    }
}
