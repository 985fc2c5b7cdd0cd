/*
 * Turns a box's label sections into small text tags appended to a FlexboxLayout, one call per
 * section. Each tag takes its text colour and background image from the section data, and the
 * caller chooses between compact and normal text size.
 */
package app.box.core.ui.home.section

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.ui.binding.loadBackgroundDrawable
import com.google.android.flexbox.FlexboxLayout
import com.xy.xframework.extensions.dp

/**
 * Draws the label sections of a box (SectionData) as text tags in a flexbox row.
 */
object SectionRenderer {
    /**
     * Converts dp to px through the framework's dp extension.
     */
    fun dp2px(dp: Float): Float = dp.dp

    /** Adds one tag for data (nothing for no text); compact tags use the list cells' small text. */
    fun render(data: com.zalrotia.mysterybox.bean.SectionData?, parent: FlexboxLayout, compact: Boolean) {
        val text = data?.text
        // Blank or missing text adds nothing, so no empty tag takes up space in the row.
        if (text.isNullOrBlank()) return
        val tag = TextView(parent.context)
        tag.text = text
        tag.gravity = Gravity.CENTER
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (compact) 10f else 12f)
        // A missing or malformed colour makes parseColor throw; runCatching turns that into dark
        // grey.
        tag.setTextColor(runCatching { Color.parseColor(data.fontColor) }.getOrDefault(Color.DKGRAY))
        // The same 4dp serves as horizontal padding and as the gap to the next tag on the right
        // and below.
        val padding = dp2px(4f).toInt()
        tag.setPadding(padding, 0, padding, 0)
        tag.loadBackgroundDrawable(data.backImage)
        parent.addView(tag, FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            .apply { rightMargin = padding; bottomMargin = padding })
    }
}
