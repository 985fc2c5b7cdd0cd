package app.common.base.ui.binding

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads url as a circle. */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
