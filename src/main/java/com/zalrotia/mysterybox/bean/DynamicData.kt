package com.zalrotia.mysterybox.bean

/**
 * 一组动态弹窗数据
 */
class DynamicData {
    var dynamicItemList: MutableList<DynamicBean>? = null
    var dynamicNumberData: GiveData? = null
    var toastContent: String? = null
    var flyAim: Int? = null
}
