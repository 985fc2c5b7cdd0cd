/*
 * Adapts an optional animation callback to a WebP drawable listener: when a drawable loads, the
 * callback is registered on it, and a null callback registers nothing.
 */
package com.zalrotia.mysterybox.ui.open

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.common.base.listener.WebpDrawableListener
import com.bumptech.glide.integration.webp.decoder.WebpDrawable

internal class AnimationCallbackRegistrar(
    private val callback: Animatable2Compat.AnimationCallback?
) : WebpDrawableListener {
    override fun loadDrawable(drawable: WebpDrawable) {
        callback?.let { drawable.registerAnimationCallback(it) }
    }
}
