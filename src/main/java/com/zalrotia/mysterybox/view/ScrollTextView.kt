/*
 * A single-line marquee that runs without focus and, through startScroll, cycles a list of texts,
 * showing each one for stillTime ms before the next.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

// 单行跑马灯文字，不需要获取焦点就滚动；有多条文字时(setTextList)每条停留一段时间后换下一条
class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var textList: List<String> = emptyList()
    private var stillTime = 3000L
    private var index = 0

    private val nextText = object : Runnable {
        override fun run() {
            if (textList.isEmpty()) return
            text = textList[index % textList.size]
            index++
            if (textList.size > 1) postDelayed(this, stillTime)
        }
    }

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    override fun isFocused(): Boolean = true

    fun setTextList(list: List<String>) {
        // Does not restart the cycle; the next run shows the new list from its first entry.
        textList = list
        index = 0
    }

    /** 每条文字停留的毫秒数 */
    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun startScroll() {
        stopScroll()
        nextText.run()
    }

    fun stopScroll() {
        removeCallbacks(nextText)
    }
}
