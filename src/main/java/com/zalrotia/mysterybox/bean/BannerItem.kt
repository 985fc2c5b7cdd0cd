package com.zalrotia.mysterybox.bean

/** Banner module. */
class BannerItem(
    var appResourceImageVoList: MutableList<ModuleBean>? = null,
)
