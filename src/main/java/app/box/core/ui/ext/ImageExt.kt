/*
 * Glide extensions for ImageView that either crop the image to the view and then round its
 * corners, or stretch it over the whole view.
 */
package app.box.core.ui.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** A thumbnail: url cropped to the view with rounded corners of radius (px). */
fun ImageView.loadBordered(url: String?, radius: Int) {
    // Glide's RoundedCorners rejects a radius of zero or less, so 0 becomes 1 px; cropping comes
    // first so the rounded corners fall on the view's edges.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))).into(this)
}

/** url with its top corners rounded by topRadius and its bottom corners by bottomRadius (px). */
fun ImageView.loadRoundCorners(url: String?, topRadius: Float, bottomRadius: Float) {
    Glide.with(this).load(url).transform(CenterCrop(), GranularRoundedCorners(topRadius, topRadius, bottomRadius, bottomRadius)).into(this)
}

/** url drawn as it is, stretched over the view (the activity background of the energy box build). */
fun ImageView.loadWithShader(url: String?) {
    // Set before loading so the image fills the view whatever its aspect ratio.
    scaleType = ImageView.ScaleType.FIT_XY
    Glide.with(this).load(url).into(this)
}
