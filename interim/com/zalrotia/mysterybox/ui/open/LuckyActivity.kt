package com.zalrotia.mysterybox.ui.open

import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.mysterybox.dialog.operation.BaseOperationDialog

/**
 * Interim placeholder while the open-box screen is out of the build (open issue): only the members the start path uses.
 */
class LuckyActivity : AppCompatActivity() {
    var boxId: String = ""
    var orderIds: String = ""

    fun getDialogByType(type: String?): BaseOperationDialog<*>? = null
}
