/*
 * Stand-in server endpoints of the home box tab: the box categories, one category's boxes page by
 * page (as the list cells read them: prices, price range of the goods, thumbnails, layout), and
 * the sign-in and koi pool reminders of a user (a function's unlock tip is due until the app
 * reports it shown). Part of the backend replacement (StubBackend).
 */
package com.zalrotia.backend

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

object HomeArea : Area {
    override fun register(backend: StubBackend) = with(backend) {
        get("api/goodsCategory/blindBox/list") {
            list("categories").objects().map { JSONObject().fluentPut("id", it["id"]).fluentPut("name", it["name"]) }
        }

        // "type" 1: boxes on sale; a box without an "itemType" is a single (full-row) cell.
        get("api/blindBox/v2/blindBoxV2Page") {
            val category = int("categoryId")
            page(list("boxes").objects().filter { category == null || it.getInteger("categoryId") == category }.map(::record))
        }

        get("api/signActivity/remind", auth = true) {
            JSONObject().fluentPut("propUnlock", unlocked("sign")).fluentPut("showUnlockTip", if (tipShown("sign")) 1 else 0)
        }

        get("api/deposit/remind", auth = true) {
            val unlocked = unlocked("deposit")
            JSONObject().fluentPut("unlockDepositFlag", unlocked).fluentPut("remind", if (unlocked == 1 && !tipShown("deposit")) 1 else 0)
        }

        post("api/deposit/reportUnlock", auth = true) {
            val shown = obj("homeTipsShown")
            val id = user.getString("id")
            (shown.getJSONArray(id) ?: JSONArray().also { shown[id] = it }).add(need("type"))
            null
        }
    }

    /** A list cell of a box: its own fields, the price range and thumbnails of its goods. */
    private fun record(box: JSONObject): JSONObject {
        val goods = box.getJSONArray("groupList").orEmpty().filterIsInstance<JSONObject>()
            .flatMap { it.getJSONArray("goodsList").orEmpty().filterIsInstance<JSONObject>() }
        val prices = goods.mapNotNull { it.getString("salePrice")?.toBigDecimalOrNull() }
        return JSONObject(box.filterKeys { it != "groupList" }).apply {
            putIfAbsent("itemType", 1)
            if (prices.isNotEmpty()) {
                put("minPrice", prices.min().stripTrailingZeros().toPlainString())
                put("maxPrice", prices.max().stripTrailingZeros().toPlainString())
            }
            put("imageList", goods.mapNotNull { it.getString("mainImage") })
        }
    }

    /** 1 when the signed-in user has the function ("sign", "deposit") unlocked. */
    private fun Call.unlocked(function: String): Int =
        obj("homeUnlocks").getJSONObject(user.getString("id"))?.getIntValue(function) ?: 0

    private fun Call.tipShown(function: String): Boolean =
        obj("homeTipsShown").getJSONArray(user.getString("id"))?.contains(function) == true
}
