/*
 * Handles the end of the upgrade result animation. It replaces the image with a fixed resource,
 * asks the model's activity, if any, to update the draw group, and then attaches a click to the
 * target view. That click opens the order's link and reports the goods click.
 */
package com.zalrotia.mysterybox.ui.open

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.config.navigate
import app.shared.core.util.TrackingReporter
import com.zalrotia.mysterybox.bean.LuckyBean
import com.xy.xframework.extensions.setSingleClick

internal class UpgradeResultAnimCallback(
    private val imageView: ImageView,
    private val imageRes: Int,
    private val model: LuckAnimationModel,
    private val targetView: View,
    private val order: LuckyBean.LuckyOrder
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        imageView.setImageResource(imageRes)
        // When activity is null, the update is skipped, but the click is still attached.
        model.activity?.updateDrawGroup()
        // The click is attached only when the animation ends. Its body repeats what
        // LuckOrderClickAction does.
        targetView.setSingleClick {
            order.linkUrl?.navigate()
            TrackingReporter.reportGoodsClick(
                order.goodsId,
                order.drawGoodsId,
                order.drawGoodsName,
                order.drawGoodsPrice
            )
        }
    }
}
