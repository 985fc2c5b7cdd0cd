/*
 * Holds one lazily created instance whose hideLoading dismisses the loading indicator of an
 * XBaseActivity; a null or any other activity is left alone.
 */
package com.zalrotia.mysterybox.util

import android.app.Activity
import com.xy.xframework.base.XBaseActivity

/** The open pages' helpers. */
class ActivityStackManager private constructor() {
    /** Closes the page's loading indicator. */
    fun hideLoading(activity: Activity?) {
        (activity as? XBaseActivity<*, *>)?.dismissLoading()
    }

    companion object {
        val instance: ActivityStackManager by lazy { ActivityStackManager() }
    }
}
