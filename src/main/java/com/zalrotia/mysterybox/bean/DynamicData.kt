package com.zalrotia.mysterybox.bean

/** Dynamic dialog items and the numbers that go with them. */
class DynamicData(
    var dynamicItemList: MutableList<DynamicBean>? = null,
    var dynamicNumberData: GiveData? = null,
    var toastContent: String? = null,
    var flyAim: Int? = null,
)
