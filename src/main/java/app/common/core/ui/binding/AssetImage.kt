/*
 * Loads an image through loadWebpUrl and adapts a plain completion function into the animation
 * callback that loadWebpUrl expects.
 */
package app.common.core.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.ui.binding.loadWebpUrl

/**
 * Loads the image at [url]; an animated one plays [loop] times (-1 forever), and
 * [dynamicImageCallback] runs when it has played (at once when it cannot be played).
 */
fun ImageView.loadAssetImage(url: String?, loop: Int, dynamicImageCallback: (() -> Unit)? = null) {
    // Wrapped only when given; otherwise no callback is passed and nothing is told when playback
    // ends.
    val callback = dynamicImageCallback?.let { done ->
        object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) = done()
        }
    }
    loadWebpUrl(url, animationCallback = callback, loop = loop)
}
