package com.zalrotia.mysterybox.bean

/** One prop of the user. */
class PropsListBean(
    var id: String? = null,
    var type: String? = null,
    var name: String? = null,
    var tag: String? = null,
    var desc: String? = null,
    var linkUrl: String? = null,
    var img: String? = null,
    var addressDes: String? = null,
    var status: Int? = null,
)
