package com.zalrotia.mysterybox.bean

/** Notice banner module. */
class NoticeBannerItem(
    var appResourceImageVoList: MutableList<ModuleBean>? = null,
)
