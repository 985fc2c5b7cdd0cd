/*
 * Maps each row type, keyed by its enum ordinal, to its layout; reordering the enum changes the
 * keys.
 */
package com.zalrotia.mysterybox.ui.list.model

import com.zalrotia.energybox.R

/** The row types of the module lists and the layout of each. */
object MBModelFactory {
    enum class MBHeadItemViewType {
        GOOD_TAB
    }

    val typeMap: Map<Int, Int> = mapOf(
        MBHeadItemViewType.GOOD_TAB.ordinal to R.layout.list_item_good_tab
    )
}
