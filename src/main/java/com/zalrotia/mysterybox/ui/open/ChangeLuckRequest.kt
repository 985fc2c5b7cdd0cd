/*
 * Sends a change-luck request with the activity's box id, the order number, and the order's
 * current and replacement goods ids.
 */
package com.zalrotia.mysterybox.ui.open

import app.config.ConfigApi
import com.zalrotia.mysterybox.bean.LuckyBean
import com.zalrotia.mysterybox.network.MBResponse

suspend fun LuckAnimationModel.changeLuckRequest(order: LuckyBean.LuckyOrder): MBResponse<Any> =
    ConfigApi.changeLuck(activity?.boxId, order.orderNo, order.drawGoodsId, order.changeToLuckyBean?.drawGoodsId)
