/*
 * On each call, launches a main-thread coroutine that fills a result card from a drawn order and
 * then flips it. Group name, goods name, picture, price and type icon are set first, then the
 * cover is hidden and the card back and glow are shown, and the prophet view may finally replace
 * the card back. The background, the type icon and the text color are picked from the model by the
 * order's draw group type.
 */
package com.zalrotia.mysterybox.ui.open

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.AppPrefs
import app.common.base.format.formatPrice
import app.common.base.ui.binding.loadCircleImage
import com.zalrotia.mysterybox.bean.LuckyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LaunchRevealJob(
    private val layout: LinearLayout?,
    private val model: LuckAnimationModel,
    private val order: LuckyBean.LuckyOrder,
    private val groupNameView: TextView,
    private val goodsNameView: TextView,
    private val picView: ImageView,
    private val priceView: TextView,
    private val typeIcon: ImageView?,
    private val coverView: ImageView?,
    private val cardBack: ImageView,
    private val glowView: ImageView?,
    private val prophetView: ImageView
) : () -> Job {
    // Reveals the drawn goods step by step; some app variants skip the pauses.
    override fun invoke(): Job {
        // Each call creates a fresh scope, so the returned Job is the caller's only handle for
        // cancelling this sequence.
        return CoroutineScope(Dispatchers.Main).launch {
            // When isKoifishBox and isCoolPlayerBox are both false, the three pauses add 500 + 200
            // + 1000 = 1700 ms before the card back appears. When either flag is set, the steps
            // run back to back.
            if (!AppPrefs.isKoifishBox && !AppPrefs.isCoolPlayerBox) delay(500)
            if (!AppPrefs.isEnergyBox && !AppPrefs.isSurpriseBox && !AppPrefs.isKoifishBox && !AppPrefs.isCoolPlayerBox) {
                layout?.setBackgroundResource(model.openResultPriceBg[order.drawGroupType])
            }
            groupNameView.text = order.drawGroupName
            goodsNameView.text = order.drawGoodsName
            if (AppPrefs.isGenkiBox) {
                // Color.parseColor throws IllegalArgumentException if the model's string is not a
                // valid color.
                val color = Color.parseColor(model.textColors[order.drawGroupType])
                groupNameView.setTextColor(color)
                goodsNameView.setTextColor(color)
            }
            picView.loadCircleImage(order.picUrl)
            if (!AppPrefs.isKoifishBox && !AppPrefs.isCoolPlayerBox) delay(200)
            priceView.text = order.goodsSalePrice?.formatPrice()
            typeIcon?.setImageResource(model.goodsTypeImg[order.drawGroupType])
            if (AppPrefs.isMoreBox) {
                layout?.visibility = View.VISIBLE
                goodsNameView.visibility = View.VISIBLE
                picView.visibility = View.VISIBLE
                typeIcon?.visibility = View.VISIBLE
                coverView?.visibility = View.GONE
            }
            if (!AppPrefs.isKoifishBox && !AppPrefs.isCoolPlayerBox) delay(1000)
            coverView?.visibility = View.GONE
            cardBack.visibility = View.VISIBLE
            glowView?.visibility = View.VISIBLE
            // This 1000 ms pause applies in every variant. The prophet view shows only when
            // prophetGoods is 1 and isForeTellShowed is true; otherwise it is hidden.
            if (order.prophetGoods != null && order.prophetGoods == 1 && order.isForeTellShowed) {
                delay(1000)
                cardBack.visibility = View.GONE
                prophetView.visibility = View.VISIBLE
            } else {
                prophetView.visibility = View.GONE
            }
        }
    }
}
