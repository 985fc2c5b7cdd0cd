/*
 * Callback interface for Glide's WebpDrawable, told with the drawable once it has loaded.
 */
package app.common.base.listener

import com.bumptech.glide.integration.webp.decoder.WebpDrawable

/** Told when an animated WebP has been loaded into a view. */
interface WebpDrawableListener {
    fun loadDrawable(drawable: WebpDrawable)
}
