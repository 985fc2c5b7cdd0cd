/*
 * A text view with font padding turned off after the attributes are applied, so an
 * includeFontPadding attribute in a layout has no effect.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 去掉字体上下留白的 TextView
class NoPaddingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        includeFontPadding = false
    }
}
