/*
 * Appends one small TextView per label to the given flexbox container, after any views it already
 * holds. A null or empty list adds nothing.
 */
package app.shared.core.ui.common.label

import android.graphics.Color
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.xy.xframework.extensions.idp
import com.zalrotia.mysterybox.bean.SectionData

/**
 * 把标签列表画成一排小标签
 */
object LabelRenderer {
    fun renderLabels(labels: List<SectionData>?, container: FlexboxLayout) {
        labels?.forEach { label ->
            container.addView(TextView(container.context).apply {
                text = label.text
                textSize = 10f
                // A missing or unparseable fontColor makes parseColor throw, and runCatching turns
                // that into the fallback red.
                setTextColor(runCatching { Color.parseColor(label.fontColor) }.getOrDefault(Color.parseColor("#FF5A5F")))
                setPadding(4.idp, 1.idp, 4.idp, 1.idp)
                (layoutParams as? FlexboxLayout.LayoutParams)?.rightMargin = 4.idp
            })
        }
    }
}
