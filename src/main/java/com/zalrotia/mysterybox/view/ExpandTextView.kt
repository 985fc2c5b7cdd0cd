/*
 * A text view that toggles between collapsedLines lines and no line limit on each click.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 点击展开/收起的多行文字
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var collapsedLines = 2

    var expanded = false
        set(value) {
            field = value
            // collapsedLines is applied only here, so changing it takes effect at the next change
            // of expanded.
            maxLines = if (value) Int.MAX_VALUE else collapsedLines
        }

    init {
        // The property initializer sets the field without calling the setter, so this call applies
        // the collapsed limit at start.
        expanded = false
        setOnClickListener { expanded = !expanded }
    }
}
