/*
 * Renders an HTML string into a TextView in legacy mode. A null string shows empty text.
 */
package app.ui.binding

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** 显示html文字，null显示为空 */
fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
