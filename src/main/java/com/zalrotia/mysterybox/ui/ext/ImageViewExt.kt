/*
 * Extends ImageView with a Glide load whose listener adjusts animated webp results before they are
 * shown. Any other drawable passes through untouched.
 */
package com.zalrotia.mysterybox.ui.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads url into the view: an animated webp plays [loop] times (-1 for ever; once when [oneShot]),
 * starting at once when [autoPlay]; any other image shows as it is.
 */
fun ImageView.loadWebpOrImage(url: String?, loop: Int = -1, autoPlay: Boolean = true, oneShot: Boolean = false) {
    // The listener only tunes the drawable. Both callbacks return false, so Glide still puts the
    // image, or its error drawable, on the view itself.
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (resource is WebpDrawable) {
                // oneShot takes precedence over loop: with oneShot=true and loop=5 the webp plays
                // once.
                resource.loopCount = if (oneShot) 1 else loop
                // Calling stop() right after setting the count leaves the animation stopped until
                // something starts the drawable.
                if (!autoPlay) resource.stop()
            }
            return false
        }
    }).into(this)
}
