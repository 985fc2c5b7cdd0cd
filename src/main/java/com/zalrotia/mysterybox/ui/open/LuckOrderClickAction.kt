/*
 * Handles a click on a drawn order: it navigates to the order's link when one is set, then reports
 * the click with the order's ids, name and price.
 */
package com.zalrotia.mysterybox.ui.open

import android.view.View
import app.config.navigate
import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.bean.LuckyBean

internal class LuckOrderClickAction(
    private val order: LuckyBean.LuckyOrder
) : (View) -> Unit {
    override fun invoke(view: View) {
        order.linkUrl?.navigate()
        // The report is sent even when linkUrl is null.
        TrackingReporter.reportGoodsClick(
            order.goodsId,
            order.drawGoodsId,
            order.drawGoodsName,
            order.drawGoodsPrice
        )
    }
}
