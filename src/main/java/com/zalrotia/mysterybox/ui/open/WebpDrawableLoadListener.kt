/*
 * Stores each loaded WebP drawable in the model and calls onLoaded whenever that drawable's
 * animation ends.
 */
package com.zalrotia.mysterybox.ui.open

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import app.common.base.listener.WebpDrawableListener

class WebpDrawableLoadListener(
    private val model: LuckAnimationModel,
    private val onLoaded: () -> Unit
) : WebpDrawableListener {
    
    override fun loadDrawable(drawable: WebpDrawable) {
        model.currentDrawable = drawable
        model.currentDrawable?.start()
        // Starting and then stopping at once when the model is not animating leaves the drawable
        // idle until something starts it again.
        if (!model.isAnimating) {
            model.currentDrawable?.stop()
        }
        // Clearing first means that if the same drawable arrives twice, it still holds one
        // callback, and onLoaded runs once per end.
        model.currentDrawable?.clearAnimationCallbacks()
        model.currentDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                onLoaded()
            }
        })
    }
}
