package com.zalrotia.mysterybox.bean

/** King-kong (entry grid) module. */
class KingKongItem(
    var appResourceImageVoList: MutableList<ModuleBean>? = null,
    // 每行的列数
    var layoutCode: String? = null,
)
