/*
 * Forwards four font and line-style setters to the app.ui.binding functions of the same names, and
 * sets recommend text directly. The import aliases keep the forwarded-to functions apart from the
 * same-named ones here, and JvmName fixes the generated class as AppUiBindingKt whatever the file
 * is called.
 */
@file:JvmName("AppUiBindingKt")

package common.base.app.binding.ext

import android.widget.TextView
import app.ui.binding.setAliSansBoldFont as appSetAliSansBoldFont
import app.ui.binding.setDinFont as appSetDinFont
import app.ui.binding.setLineType as appSetLineType
import app.ui.binding.setYouSheHeiFont as appSetYouSheHeiFont

// The same binding adapters under the name the detail header's and count-down's bindings call.

fun setLineType(view: TextView, type: Int) = appSetLineType(view, type)

fun setDinFont(view: TextView, use: Boolean) = appSetDinFont(view, use)

fun setYouSheHeiFont(view: TextView, use: Boolean) = appSetYouSheHeiFont(view, use)

fun setAliSansBoldFont(view: TextView, use: Boolean) = appSetAliSansBoldFont(view, use)

fun setRecommendText(view: TextView, text: String?) {
    // A null text leaves the view empty.
    view.text = text
}
