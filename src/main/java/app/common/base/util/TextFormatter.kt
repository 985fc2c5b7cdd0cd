/*
 * Turns server text containing HTML into displayable text through HtmlCompat, and can colour one
 * substring of the result.
 */
package app.common.base.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat

/**
 * 服务端下发的文字：html 格式转成可显示的文字，可高亮其中一段
 */
object TextFormatter {
    /** html 文字；highlightText 在文字中出现时标成高亮色 */
    fun formatText(context: Context, text: String?, highlightText: String? = null): CharSequence {
        val content = format(context, text)
        if (highlightText.isNullOrEmpty()) return content
        // Searched in the rendered text, not in the HTML, and only the first match is coloured; no
        // match returns the text unchanged.
        val start = content.indexOf(highlightText)
        if (start < 0) return content
        return SpannableString(content).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF5A5F")), start, start + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 原样显示(不解析 html) */
    fun formatRawText(text: String?): CharSequence = text.orEmpty()

    fun format(context: Context, text: String?): CharSequence = format(text)

    /**
     * Null becomes an empty string; legacy mode separates block elements with blank lines.
     */
    fun format(text: String?): CharSequence = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
