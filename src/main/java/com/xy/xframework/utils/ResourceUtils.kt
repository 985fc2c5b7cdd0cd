/*
 * Reads strings and colors through XBaseApplication.application, so it needs that field set first.
 */
package com.xy.xframework.utils

import androidx.core.content.ContextCompat
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.extensions.dp

/**
 * 读取应用资源
 */
object ResourceUtils {
    @JvmStatic
    fun getStringResource(id: Int): String = XBaseApplication.application.getString(id)

    @JvmStatic
    fun getColorResource(id: Int): Int = ContextCompat.getColor(XBaseApplication.application, id)

    /**
     * Truncates, so 10 at density 2.75 gives 27.5 and then 27.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = dp.dp.toInt()
}
