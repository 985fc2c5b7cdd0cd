/*
 * Sets a remote image as a view's background through a Glide custom target, so any View can host
 * it, not only an ImageView.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads url as the view's background; no url leaves the background as it is. */
fun View.loadBackgroundDrawable(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // view is the target's own reference to the view passed to its constructor.
            view.background = resource
        }

        // A failed or cleared load leaves whatever background was already there, because both
        // callbacks do nothing.
        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    })
}
