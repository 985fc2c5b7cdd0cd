/*
 * Provides static binding adapters for data-binding layouts. The font setters load asset typefaces
 * once and reuse them. Other helpers set paint flags and strokes for strike-through and bold text,
 * set the selected state, and load plain, rounded and framed images through Glide. The JvmName
 * fixes the class name ViewBindingsKt that the generated code calls.
 */
@file:JvmName("ViewBindingsKt")

package app.ui.binding

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

// Binding adapters called by the generated *BindingImpl classes (static calls from executeBindings).

private const val FONT_DIN = "fonts/DIN_Alternate_Bold.ttf"
private const val FONT_YOU_SHE_HEI = "fonts/YouSheBiaoTiHei.ttf"
private const val FONT_ALI_SANS_BOLD = "fonts/AlibabaSans_Bold.ttf"

/**
 * Caches typefaces by asset path, so each font file is read only once and one Typeface instance is
 * shared by every view that uses it.
 */
private val typefaces = HashMap<String, Typeface>()

private fun TextView.setAssetFont(path: String, use: Boolean) {
    // A false flag leaves the current typeface as it is; it does not reset the view to the default
    // font.
    if (!use) return
    typeface = typefaces.getOrPut(path) { Typeface.createFromAsset(context.assets, path) }
}

fun setDinFont(view: TextView, use: Boolean) = view.setAssetFont(FONT_DIN, use)

fun setYouSheHeiFont(view: TextView, use: Boolean) = view.setAssetFont(FONT_YOU_SHE_HEI, use)

fun setAliSansBoldFont(view: TextView, use: Boolean) = view.setAssetFont(FONT_ALI_SANS_BOLD, use)

/** Line type 1 strikes the text through (a crossed-out original price); any other type clears it. */
fun setLineType(view: TextView, type: Int) {
    // The bitwise or/and keeps the other paint flags. With flags 0x81, adding
    // STRIKE_THRU_TEXT_FLAG (0x10) gives 0x91, and clearing it gives 0x81 again.
    view.paintFlags = if (type == 1) {
        view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun setFakeBoldText(view: TextView, bold: Boolean) {
    // Fake bold changes the view's paint in place, so invalidate is needed for the view to redraw
    // with it.
    view.paint.isFakeBoldText = bold
    view.invalidate()
}

/** Medium bold: a thin stroke around the glyphs, lighter than fake bold. */
fun setFakeBoldText2(view: TextView, bold: Boolean) {
    // FILL_AND_STROKE with a 0.8 px stroke thickens each glyph slightly. Turning it off also
    // resets the stroke width to 0.
    view.paint.style = if (bold) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
    view.paint.strokeWidth = if (bold) 0.8f else 0f
    view.invalidate()
}

fun setViewSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/** Loads url into the view; placeholder is a drawable id, 0 for none. */
fun setImageUrl(view: ImageView, url: String?, placeholder: Int) {
    // Glide.with(view) ties the request to the view's page, and into replaces any earlier request
    // on the same view.
    val request = Glide.with(view).load(url)
    // When set, the placeholder also serves as the error image. With 0, neither is set.
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder).into(view) else request.into(view)
}

/** 圆角图片，radius 为像素 */
fun ImageView.loadRoundImage(url: String?, radius: Number) {
    // The radius is truncated to an int and raised to at least 1, because RoundedCorners rejects
    // anything smaller: 7.8 gives 7 and 0 gives 1.
    Glide.with(this).load(url).transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(maxOf(radius.toInt(), 1))).into(this)
}

/** 头像框图片；placeholder 为 -1 时不用占位图 */
fun ImageView.loadFrameImage(url: String?, placeholder: Int) {
    // Here -1, not 0, is the value that means no placeholder, unlike setImageUrl.
    val request = Glide.with(this).load(url)
    (if (placeholder != -1) request.placeholder(placeholder) else request).into(this)
}

/** Loads url into the image view (nothing shown for null). */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
