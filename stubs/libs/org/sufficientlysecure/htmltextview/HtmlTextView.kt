// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview): no package registry here serves the library.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows HTML markup as styled text. */
open class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setHtml(html: String?) {
        // Links stay unclickable here, unlike HtmlTextView, which also sets a link movement method
        // in setHtml.
        text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
    }
}
