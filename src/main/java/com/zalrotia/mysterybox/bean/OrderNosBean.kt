package com.zalrotia.mysterybox.bean

/** Order numbers sent with an H5 event, with the dynamic data to show. */
class OrderNosBean(
    var orderNos: String? = null,
    var flyAim: Int? = null,
    var dynamicData: DynamicData? = null,
)
