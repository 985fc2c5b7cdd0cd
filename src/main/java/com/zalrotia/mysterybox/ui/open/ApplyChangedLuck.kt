/*
 * Returns a callback that ignores its argument; when run, it marks the replacement bean shown,
 * hides the order and rebinds the view with animation stopped.
 */
package com.zalrotia.mysterybox.ui.open

import android.view.View
import com.zalrotia.mysterybox.bean.LuckyBean

fun LuckAnimationModel.applyChangedLuck(order: LuckyBean.LuckyOrder, view: View, isQuick: Boolean) = { _: Any? ->
    order.changeToLuckyBean?.isCurrentShow = true
    order.isCurrentShow = false
    order.changeToLuckyBean?.let { bindOrderView(it, view, isQuick, stopAnim = true) }
}
