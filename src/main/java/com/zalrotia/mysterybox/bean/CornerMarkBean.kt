/*
 * Picks which corner mark of an entry to show and remembers clicked marks in a set shared by all
 * instances. filterShowedItems removes clicked list entries and, if the single mark was clicked,
 * moves on to the next list entry.
 */
package com.zalrotia.mysterybox.bean

/** Corner marks of a king-kong entry. */
class CornerMarkBean(
    var keyword: String? = null,
    var kkCornerResourceVo: CornerResourceVo? = null,
    var kkCornerResourceVoList: MutableList<CornerResourceVo>? = null,
) {
    /** True when there are corner marks and every one is a text mark (type "2"). */
    fun isAllTextType(): Boolean =
        !kkCornerResourceVoList.isNullOrEmpty() && kkCornerResourceVoList!!.all { it.type == "2" }

    /**
     * The shown mark is the single mark, else the first list entry; keyword "hot", type "2", mark
     * "new" gives the key "hot|2|new".
     */
    private fun currentKey(): String? {
        val vo = kkCornerResourceVo ?: kkCornerResourceVoList?.firstOrNull() ?: return null
        return "$keyword|${vo.type}|${vo.mark}"
    }

    /** Whether the corner mark shown now was already clicked in this run of the app. */
    fun isCurrentShowItemBeenClickBefore(): Boolean = currentKey()?.let { clicked.contains(it) } ?: false

    fun markCurrentItemBeenClick() {
        currentKey()?.let { clicked.add(it) }
    }

    /** Drops the clicked marks, so the next one (if any) is shown. */
    fun filterShowedItems() {
        kkCornerResourceVoList?.removeAll { clicked.contains("$keyword|${it.type}|${it.mark}") }
        if (kkCornerResourceVo?.let { clicked.contains("$keyword|${it.type}|${it.mark}") } == true) {
            kkCornerResourceVo = kkCornerResourceVoList?.firstOrNull()
        }
    }

    companion object {
        /**
         * Lives for the process and is only added to, so a clicked mark stays filtered out until
         * restart.
         */
        private val clicked = mutableSetOf<String>()
    }
}
