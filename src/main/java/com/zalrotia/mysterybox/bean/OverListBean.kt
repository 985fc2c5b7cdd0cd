package com.zalrotia.mysterybox.bean

/** The wealth overview of the mine page: its items and the number of columns. */
class OverListBean(
    var dataList: MutableList<OverItem>? = null,
    var col: Int? = null,
) {

    /** One wealth item: its value (e.g. points), title, icon and link. */
    class OverItem(
        var title: String? = null,
        var value: String? = null,
        var imageUrl: String? = null,
        var linkUrl: String? = null,
        var kkCornerResourceVo: CornerMarkBean? = null,
    )
}
