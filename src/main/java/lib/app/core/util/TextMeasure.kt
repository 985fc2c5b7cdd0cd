package lib.app.core.util

import android.graphics.Paint

/** 文字按 textSize(px) 显示的宽度 */
fun measureTextWidth(text: String, textSize: Float): Float = Paint().apply { this.textSize = textSize }.measureText(text)
