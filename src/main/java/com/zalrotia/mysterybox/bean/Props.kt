package com.zalrotia.mysterybox.bean

/** One page of the user's props. */
class Props(
    var list: MutableList<PropsListBean>? = null,
    var pageNum: Int? = null,
    var total: Int? = null,
    var hasNextPage: Boolean? = null,
)
