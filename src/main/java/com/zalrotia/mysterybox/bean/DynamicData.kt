package com.zalrotia.mysterybox.bean

/** Dynamic dialog items and the numbers that go with them. */
class DynamicData(
    var dynamicItemList: MutableList<DynamicItem>? = null,
    var dynamicNumberData: GiveData? = null,
    var toastContent: String? = null,
    var flyAim: Int? = null,
) {

    class DynamicItem(
        var dynamicCode: String? = null,
        var refreshBubble: Boolean? = null,
        var flyAim: Int? = null,
    )
}
