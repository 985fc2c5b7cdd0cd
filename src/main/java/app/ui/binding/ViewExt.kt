package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Shows html (markup of the server's texts) as styled text; null shows nothing. */
fun TextView.setHtmlText(html: String?) {
    text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}

/** Loads url with its corners rounded by radius (px). */
fun ImageView.loadRoundImage(url: String?, radius: Number) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(maxOf(radius.toInt(), 1))).into(this)
}

/** Loads url as the view's background; no url leaves the background as it is. */
fun View.loadBackgroundDrawable(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    })
}
