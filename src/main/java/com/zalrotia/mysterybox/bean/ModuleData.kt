package com.zalrotia.mysterybox.bean

/** Modules of a page (banner, king-kong, fun menu, showcase, tasks, notices). */
class ModuleData(
    var bannerItem: BannerItem? = null,
    var kingKongItem: KingKongItem? = null,
    var funMenuItem: KingKongItem? = null,
    var showcaseItem: ShowcaseItem? = null,
    var aggregationTaskItem: AggregationTaskItem? = null,
    var noticeBannerItem: NoticeBannerItem? = null,
)
