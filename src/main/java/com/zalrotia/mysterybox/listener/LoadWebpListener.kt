/*
 * Callback through which a view hands over the animated WebP drawable it loaded.
 */
package com.zalrotia.mysterybox.listener

import com.github.penfeizhou.animation.webp.WebPDrawable

/** Receives the animated webp a view loaded (to keep, stop or release it). */
interface LoadWebpListener {
    fun loadDrawable(drawable: WebPDrawable)
}
