/*
 * Extension that downloads an animated WebP with Glide as a raw file and plays it through the
 * animation library's WebPDrawable.
 */
package com.zalrotia.mysterybox.ui.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.loader.FileLoader
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.zalrotia.mysterybox.listener.LoadWebpListener
import java.io.File

/**
 * Plays the animated webp at url in this view, loopCount times (endlessly when not positive), and
 * hands the drawable to listener. Nothing happens for no url.
 */
fun ImageView.loadAWebp(url: String?, loopCount: Int, listener: LoadWebpListener? = null) {
    if (url.isNullOrBlank()) return
    // Glide fetches the file rather than a decoded image, because WebPDrawable reads the frames
    // from a file path through FileLoader. The target is bound to this view.
    Glide.with(this).asFile().load(url).into(object : CustomViewTarget<ImageView, File>(this) {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val drawable = WebPDrawable(FileLoader(resource.path))
            // With a loopCount of 0 or below, no limit is set and the drawable keeps its default
            // looping.
            if (loopCount > 0) drawable.setLoopLimit(loopCount)
            view.setImageDrawable(drawable)
            listener?.loadDrawable(drawable)
        }

        // A failed or cleared load leaves the view's current image as it is.
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    })
}
