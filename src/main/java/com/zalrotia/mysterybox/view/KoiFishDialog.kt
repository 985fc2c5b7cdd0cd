/*
 * A full-height dialog that draws the koi image exactly over the button's bounds and places the
 * tip above the button, with its right edge at the button's right edge; a tap on the root closes
 * it and then calls mListener.
 */
package com.zalrotia.mysterybox.view

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.AppPrefs
import app.ui.binding.loadFrameImage
import app.ui.binding.loadBackgroundDrawable
import com.xy.xframework.extensions.setSingleClick
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.DialogKoifishTipBinding
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * The koi pool unlock tip: a copy of the koi button drawn over the button's own place ([buttonBounds], its
 * on-screen bounds) with the tip above it. A tap anywhere closes it and calls [mListener].
 */
class KoiFishDialog : MBBaseDialogFragment<DialogKoifishTipBinding>() {
    /**
     * Must be filled before the dialog's view is created, since initView reads it once.
     */
    val buttonBounds = Rect()
    var mListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_koifish_tip

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        (binding.ivFish.layoutParams as FrameLayout.LayoutParams).apply {
            width = buttonBounds.width()
            height = buttonBounds.height()
            leftMargin = buttonBounds.left
            topMargin = buttonBounds.top
        }
        // Posted so that the tip has been measured. Button left 800, top 1600 and right 1000 with
        // a 400×200 tip give translationX 600 and translationY 1400; both stop at 0 near the
        // screen's edge.
        binding.layoutTip.post {
            binding.layoutTip.translationX = maxOf(0, buttonBounds.right - binding.layoutTip.width).toFloat()
            binding.layoutTip.translationY = maxOf(0, buttonBounds.top - binding.layoutTip.height).toFloat()
        }
        binding.layoutTip.loadBackgroundDrawable(AppPrefs.getSysConfig().fish_tip_bg)
        binding.ivTip.loadFrameImage(AppPrefs.getSysConfig().fish_tip, R.drawable.ic_home_deposit)
    }

    override fun initListener() {
        binding.root.setSingleClick {
            dismissAllowingStateLoss()
            mListener?.invoke()
        }
    }
}
