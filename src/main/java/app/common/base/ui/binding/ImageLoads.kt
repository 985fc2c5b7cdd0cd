/*
 * Small image helpers: a Coil circle crop for urls, and a plain resource set that ignores a null
 * view.
 */
package app.common.base.ui.binding

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation

/** Loads the image at [url] cropped to a circle. */
fun ImageView.loadCircleImage(url: String?) {
    load(url) { transformations(CircleCropTransformation()) }
}

/** Shows the drawable resource [res] in [imageView]. */
fun loadResImageWithOptions(imageView: ImageView?, res: Int) {
    imageView?.setImageResource(res)
}
