/*
 * Turns each label of a box detail into a small red TextView and appends it to a FlexboxLayout,
 * which wraps the labels into rows.
 */
package core.mb.app.ui.box.label

import android.graphics.Color
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.xy.xframework.extensions.idp
import com.zalrotia.mysterybox.bean.BlindBoxDetailBean

/** 盲盒的标签(文字)排成一排 */
object LabelHelper {
    fun showLabels(labels: List<BlindBoxDetailBean.LabelFunction>?, container: FlexboxLayout) {
        // A null list adds nothing, and the container is never cleared here, so a second call on
        // the same container appends another set after the first.
        labels?.forEach { label ->
            container.addView(TextView(container.context).apply {
                text = label.text
                textSize = 10f
                setTextColor(Color.parseColor("#FF5A5F"))
                setPadding(4.idp, 1.idp, 4.idp, 1.idp)
            })
        }
    }
}
