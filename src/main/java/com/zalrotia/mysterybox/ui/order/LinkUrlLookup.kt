package com.zalrotia.mysterybox.ui.order

import com.zalrotia.mysterybox.bean.WarehouseConfig

/**
 * Passes the first type-4 config's linkUrl to fragment.redemption, or null when none matches.
 */
class LinkUrlLookup(private val fragment: BoxOrderRealDetailFragment, private val warehouseConfig: List<WarehouseConfig>) : () -> kotlin.Unit {

    override fun invoke() {
        val config = warehouseConfig.firstOrNull { it.type == 4 }
        fragment.redemption(config?.linkUrl)
    }
}
