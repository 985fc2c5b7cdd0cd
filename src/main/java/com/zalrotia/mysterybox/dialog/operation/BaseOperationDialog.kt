/*
 * Base for operation dialogs. The page code, position code, operation data and box id are plain
 * fields, and withData sets all four and returns the same dialog for chaining before it is shown.
 */
package com.zalrotia.mysterybox.dialog.operation

import androidx.databinding.ViewDataBinding
import com.zalrotia.mysterybox.bean.OperationCustomBean
import com.zalrotia.mysterybox.ui.base.MBBaseDialogFragment

/**
 * 运营弹窗：带有所在页面、弹窗位置、弹窗数据和盲盒id。
 */
abstract class BaseOperationDialog<B : ViewDataBinding> : MBBaseDialogFragment<B>() {
    var pageCode: String = ""
    var positionCode: String = ""
    var operationBean: OperationCustomBean? = null
    var boxId: String? = null

    fun withData(pageCode: String, positionCode: String, bean: OperationCustomBean?, boxId: String?): BaseOperationDialog<B> {
        this.pageCode = pageCode
        this.positionCode = positionCode
        this.operationBean = bean
        this.boxId = boxId
        return this
    }
}
