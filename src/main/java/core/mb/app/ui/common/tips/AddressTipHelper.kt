/*
 * Shows a message as a toast unless the activity is already finishing.
 */
package core.mb.app.ui.common.tips

import android.app.Activity
import android.widget.Toast

/** 收货地址在特殊地区时的提示，显示seconds秒 */
object AddressTipHelper {
    fun show(activity: Activity, message: String, seconds: Int) {
        if (activity.isFinishing) return
        // seconds only chooses between the two fixed toast lengths: 5 gives LENGTH_LONG, while 3
        // or less gives LENGTH_SHORT.
        Toast.makeText(activity, message, if (seconds > 3) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
