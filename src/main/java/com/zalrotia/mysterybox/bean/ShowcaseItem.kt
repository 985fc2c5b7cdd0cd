package com.zalrotia.mysterybox.bean

/** Showcase module. */
class ShowcaseItem(
    var appResourceImageVoList: MutableList<ModuleBean>? = null,
)
