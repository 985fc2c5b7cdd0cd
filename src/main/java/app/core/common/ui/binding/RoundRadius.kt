/*
 * Clips a view to rounded corners, each with its own radius, given as four dp values in a string.
 */
package app.core.common.ui.binding

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import com.xy.xframework.extensions.dp

/** 按"左上 右上 右下 左下"(dp)裁出圆角，如"0 10 10 0" */
fun View.setRoundRadius(radii: String) {
    // Values are split on any whitespace; a token that isn't a number counts as 0 dp.
    val r = radii.trim().split(Regex("\\s+")).map { (it.toFloatOrNull() ?: 0f).dp }
    // Anything but exactly four values leaves the view's outline untouched.
    if (r.size != 4) return
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val path = Path().apply {
                addRoundRect(0f, 0f, view.width.toFloat(), view.height.toFloat(),
                    floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]), Path.Direction.CW)
            }
            // setPath accepts any path from Android R on; earlier versions only take a convex
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path) else outline.setConvexPath(path)
        }
    }
    clipToOutline = true
}
