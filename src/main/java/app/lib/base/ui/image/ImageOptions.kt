package app.lib.base.ui.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads url; placeholder is a drawable id shown while loading and on error, -1 for none. */
fun ImageView.loadImageWithOptions(url: String?, placeholder: Int) {
    val request = Glide.with(this).load(url)
    if (placeholder != -1) request.placeholder(placeholder).error(placeholder).into(this) else request.into(this)
}
