/*
 * Image loading helpers: Glide handles urls, including the circular thumbnail with its
 * placeholder, while local animated webp assets are played through a WebPDrawable whose loop limit
 * is set only when one is given.
 */
package app.box.core.ui.binding

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.webp.WebPDrawable

/** Loads url as a circle into view; placeholder shows while loading, on error and when there is no url. */
fun loadCircleImageWithPlaceholder(view: ImageView, url: String?, placeholder: Int) {
    // circleCrop applies to the loaded image only; the placeholder resource is drawn as it is.
    Glide.with(view).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(view)
}

/**
 * Plays the animated webp [name] in view: an asset of the app, or a url when [fromNetwork];
 * loopCount times, endlessly when it is not positive.
 */
fun loadWebp(view: ImageView, name: String, loopCount: Int, fromNetwork: Boolean) {
    if (fromNetwork) {
        // Network images go through Glide, so loopCount is not applied on this path.
        Glide.with(view).load(name).into(view)
        return
    }
    val drawable = WebPDrawable(AssetStreamLoader(view.context, name))
    // With 0 or a negative count no limit is set and the drawable keeps its own looping.
    if (loopCount > 0) drawable.setLoopLimit(loopCount)
    view.setImageDrawable(drawable)
}
