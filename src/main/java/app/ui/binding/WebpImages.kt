/*
 * All four public entry points, for a resource id, a resource with a single callback, a URL and an
 * asset, lead into the private loadWebp. Each passes a loop count, an autoplay flag, a placeholder
 * and optional callbacks. loadWebp builds one Glide request and inspects the result in a
 * RequestListener before the view receives it. Both listener methods return false, so Glide still
 * sets the image or the placeholder itself.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.common.base.listener.WebpDrawableListener
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Animated WebP images (open-box clips) loaded through Glide. The loaded WebpDrawable goes to the
// listener, and the animation callback is registered on it first (the listener may replace it).
// A file that cannot be had as an animated WebP (missing, a plain placeholder image, no network)
// leaves the plain image or the placeholder in the view, and its animation counts as over at once:
// the animation callback ends right away.

/** Plays the drawable resource [res] [loop] times (-1 forever), started at once unless [autoPlay] is false. */
fun ImageView.loadWebpResource(res: Int, loop: Int = 1, autoPlay: Boolean = true, listener: WebpDrawableListener? = null) =
    loadWebp(res, loop, autoPlay, res, listener, null)

/** Plays the drawable resource [res] once; [listener] is told when it ends. */
fun ImageView.loadWebpResource(res: Int, listener: Animatable2Compat.AnimationCallback) =
    loadWebp(res, 1, true, res, null, listener)

/** Plays the WebP at [url] [loop] times; [placeholder] shows until it is loaded, or instead of it. */
fun ImageView.loadWebpUrl(
    url: String?,
    listener: WebpDrawableListener? = null,
    placeholder: Int = 0,
    animationCallback: Animatable2Compat.AnimationCallback? = null,
    loop: Int = 1,
) = loadWebp(url, loop, true, placeholder, listener, animationCallback)

/** Plays the WebP asset [name] (under src/main/assets) once. */
fun ImageView.loadWebpAsset(
    name: String,
    listener: WebpDrawableListener? = null,
    placeholder: Int = 0,
    animationCallback: Animatable2Compat.AnimationCallback? = null,
) = loadWebp("file:///android_asset/$name", 1, true, placeholder, listener, animationCallback)

/**
 * For the resource overloads the model and the placeholder are the same id, so the resource's
 * still image shows while it decodes and if it fails.
 */
private fun ImageView.loadWebp(
    model: Any?,
    loop: Int,
    autoPlay: Boolean,
    placeholder: Int,
    listener: WebpDrawableListener?,
    animationCallback: Animatable2Compat.AnimationCallback?,
) {
    var request = Glide.with(this).load(model)
    // 0 means no placeholder. A non-zero id also serves as the error image, which is why a failed
    // URL still shows it.
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // post delays the end callback through the view's message queue, so it runs after
            // Glide's callback returns. It receives null because no drawable was animated.
            animationCallback?.let { post { it.onAnimationEnd(null) } }
            // Returning false lets Glide show the error or placeholder drawable as usual.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (resource is WebpDrawable) {
                // Sets how many times the animation plays. The entry points default to 1, and
                // loadWebpResource documents -1 as forever.
                resource.loopCount = loop
                animationCallback?.let { resource.registerAnimationCallback(it) }
                listener?.loadDrawable(resource)
                // the view starts an animated drawable when it is set; a paused one waits for start()
                if (!autoPlay) post { resource.stop() }
            } else {
                // A static result, such as a plain image in place of an animated WebP, cannot
                // play. Its callback is ended on the next message so callers waiting for the end
                // still proceed.
                animationCallback?.let { post { it.onAnimationEnd(null) } }
            }
            // Returning false lets Glide put the drawable into the view.
            return false
        }
    }).into(this)
}
