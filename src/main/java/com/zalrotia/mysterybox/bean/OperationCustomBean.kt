/*
 * Plain parcelable holder of settings as nullable integer and string codes, an optional
 * CountDownBean, a list of strings and one slot per content module layout, with no logic of its
 * own, so every value comes from the code that fills it.
 */
package com.zalrotia.mysterybox.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class OperationCustomBean:Parcelable {
    /**
     * id is a String here, while ModuleBean keeps an Int id.
     */
    var id: String? = null
    var type: String? = null
    var forcedLogin: Int? = null
    var frequency: Int? = null
    var showCloseButton: Int? = null
    var returnCloseMark: Int? = null
    var closeAfterMark: Int? = null
    var latterDialogHandle: Int? = null
    var autoCloseMark: Int? = null
    var countDownRes: CountDownBean? = null
    var delayShowCloseButton: Int? = null
    var closeButtonPosition: Int? = null
    var imageUrl: String? = null
    /**
     * The list is mutable and nullable, so readers must handle both null and empty.
     */
    var dynamicList: MutableList<String>? = null
    var positionType: Int? = null
    var closeProtocolUrl: String? = null
    var nextDialogUrl: String? = null
    var linkDialogIds: String? = null
    var uniquenessCode: String? = null
    var localDialogType: String? = null
    var countDownAfterEvent: Int? = null

    var textModuleVo: CustomCommonBean? = null
    var singleImageModuleVo: CustomCommonBean? = null
    var singleImageButtonModuleVo: CustomCommonBean? = null
    var singleImageTwoButtonModuleVo: CustomCommonBean? = null
    /**
     * Both multi-image slots use MulImageBean, while the other module slots use CustomCommonBean.
     */
    var mulImageVerticalModuleVo: MulImageBean? = null
    var mulImageAcrossModuleVo: MulImageBean? = null
    var customModuleVo: CustomCommonBean? = null
    var maskImage: String? = null
}
