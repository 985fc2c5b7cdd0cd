/*
 * Passes the key, dynamic code and bean straight to DynamicDialog.newInstance and returns the
 * result typed as a DialogInterceptor, so callers need not know the concrete dialog class.
 */
package app.shared.core.util

import app.shared.core.dialog.interceptor.DialogInterceptor
import com.zalrotia.mysterybox.bean.DynamicBean
import com.zalrotia.mysterybox.dialog.DynamicDialog

/**
 * 按动态编码创建动态弹窗
 */
object DialogFactory {
    fun createDynamicDialog(key: String?, dynamicCode: String?, bean: DynamicBean): DialogInterceptor =
        DynamicDialog.newInstance(key, dynamicCode, bean)
}
