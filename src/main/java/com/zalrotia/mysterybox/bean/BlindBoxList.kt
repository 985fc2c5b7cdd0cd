/*
 * One page of blind boxes as the server sends it. Each Record is a MultiItemEntity, so a BRVAH
 * multi-type adapter picks its layout from itemType. The nested data types describe images,
 * overlays and text sections of a card.
 */
package com.zalrotia.mysterybox.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One page of blind boxes. */
class BlindBoxList(
    var current: Int? = null,
    var size: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var records: MutableList<Record>? = null,
) {

    /**
     * itemType defaults to 1 and can be changed to use another layout in the adapter.
     */
    class Record(
        var id: String? = null,
        var categoryId: String? = null,
        var itemId: String? = null,
        var name: String? = null,
        var mainImage: String? = null,
        var priceData: PriceData? = null,
        var minPrice: String? = null,
        var maxPrice: String? = null,
        var imageList: MutableList<String>? = null,
        var totalSalesVolumeStr: String? = null,
        var rate: String? = null,
        var actionEnd: Boolean? = null,
        var contentShowData: ContentShowData? = null,
        override var itemType: Int = 1,
    ) : MultiItemEntity

    /**
     * Images and text sections drawn on and around a card's main image.
     */
    class ContentShowData(
        var blindBoxV2AboveDataVo: AboveData? = null,
        var backImage: String? = null,
        var mainImageShadeImage: MutableList<String>? = null,
        var mainImageBottomShadeData: BottomShadeData? = null,
        var firstSectionData: SectionData? = null,
        var secondSectionData: SectionData? = null,
        var thirdSectionData: SectionData? = null,
        var fourSectionData: SectionData? = null,
        var activityBackImage: String? = null,
        var mainImageBottomData: BottomData? = null,
    )

    /**
     * The list images used in single-column and double-column layouts, plus a deadline.
     */
    class AboveData(
        var singleListShowImage: String? = null,
        var doubleListShowImage: String? = null,
        var deadline: Long? = null,
    )

    /**
     * An overlay shown under the main image, with its type, image, text and end time.
     */
    class BottomShadeData(
        var type: Int? = null,
        var backImage: String? = null,
        var copyWriting: String? = null,
        var endTime: Long? = null,
    )

    /**
     * Deadline data for the bottom area; timeEndShade is a nullable flag.
     */
    class BottomData(
        var deadline: Long? = null,
        var timeEndShade: Boolean? = null,
    )
}
