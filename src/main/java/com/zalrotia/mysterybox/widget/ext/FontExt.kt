/*
 * Sets a display font from the app's assets on a TextView, loading the Typeface once and reusing
 * it for every later call.
 */
package com.zalrotia.mysterybox.widget.ext

import android.graphics.Typeface
import android.widget.TextView

private var aliSansBlack: Typeface? = null

/** Sets the Alibaba Sans Black font (assets/fonts) when [use] is true. */
fun TextView.setAliSansBlackFont(use: Boolean) {
    // false leaves the current typeface in place; it does not restore another one.
    if (!use) return
    typeface = aliSansBlack ?: Typeface.createFromAsset(context.assets, "fonts/AlibabaSans_Black.ttf").also { aliSansBlack = it }
}
