/*
 * When invoked, finds the first warehouse config with type 2 and a non-null linkUrl. It puts the
 * fragment's selected order numbers and the page code into JSON, adds that as initJsonParams, and
 * routes to the built URL. If no config matches, nothing happens.
 */
package com.zalrotia.mysterybox.ui.order

import app.config.Router
import app.config.buildUrl
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterybox.bean.WarehouseConfig

class JumpToLinkAction(private val warehouseConfig: List<WarehouseConfig>, private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {

        warehouseConfig.firstOrNull { it.type == 2 }?.let { config ->
            config.linkUrl?.let { url ->
                val content = JSONObject()
                content["orderNos"] = fragment.getSelectedOrderNos()
                content["pageCode"] = "wareHousePage"
                val params: MutableMap<String, String> = mutableMapOf()
                params["initJsonParams"] = content.toJSONString()
                Router.route(buildUrl(url, params))
            }
        }

    }
}
