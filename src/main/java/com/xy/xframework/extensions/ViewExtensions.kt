/*
 * Small view helpers. setSingleClick drops clicks that follow an accepted click too closely. The
 * dp, idp and sp converters scale numbers by the system display metrics. Int.color resolves a
 * color resource through the global application. The Context and Fragment overloads only forward
 * to the Number extensions, so receivers that define their own dp or idp members can still reach
 * them.
 */
package com.xy.xframework.extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.xy.xframework.base.XBaseApplication

/**
 * 防重复点击：距上次点击不足interval毫秒的点击被忽略。
 */
fun View.setSingleClick(interval: Long = 500, onClick: (View) -> Unit) {
    // Each call keeps its own timestamp, so setting a new listener starts fresh, and the first
    // click always runs. With interval 500 and clicks at 1000, 1300 and 1600 ms, the first and
    // third run: 300 is under 500, and 600 is measured from the last accepted click.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}

/** dp转px */
val Number.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * Function form of dp, for call sites written as 10.dp().
 */
fun Number.dp(): Float = dp

/** dp转px(取整) */
val Number.idp: Int
    get() = dp.toInt()

/**
 * toInt truncates, so 1.5 at density 2.75 gives 4.125 and then 4.
 */
fun Number.idp(): Int = idp

/**
 * Without JvmName this would compile to the same static signature as Number.idp(), idp(Number),
 * and the two would clash.
 */
@JvmName("idpOf")
fun idp(value: Number): Int = value.idp

/** sp转px */
val Number.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

/** 颜色资源id转颜色值 */
val Int.color: Int
    get() = ContextCompat.getColor(XBaseApplication.application, this)

/** 页面中按 dp、sp 取像素 */
fun android.content.Context.dp(value: Number): Float = value.dp

fun android.content.Context.idp(value: Number): Int = value.idp

fun android.content.Context.sp(value: Number): Float = value.sp

fun androidx.fragment.app.Fragment.dp(value: Number): Float = value.dp

fun androidx.fragment.app.Fragment.idp(value: Number): Int = value.idp
