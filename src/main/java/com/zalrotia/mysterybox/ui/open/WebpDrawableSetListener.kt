/*
 * Only records the loaded WebP drawable as the model's background, without starting it, stopping
 * it or attaching callbacks.
 */
package com.zalrotia.mysterybox.ui.open

import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import app.common.base.listener.WebpDrawableListener

class WebpDrawableSetListener(
    private val model: LuckAnimationModel
) : WebpDrawableListener {
    
    override fun loadDrawable(drawable: WebpDrawable) {
        model.bgDrawable = drawable
    }
}
