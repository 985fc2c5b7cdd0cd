package com.zalrotia.mysterybox.ui.order

import androidx.fragment.app.Fragment
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * Interim placeholder for ui/order/BoxOrderFragment.kt while that file is out of the build (orders issue): only the
 * members the start path uses. The pom builds it only while the real file is listed in build.excluded.
 */
class BoxOrderFragment : Fragment() {
    fun getOperationDialog(dialogType: String?): BaseOperationDialog<*>? = null
}
