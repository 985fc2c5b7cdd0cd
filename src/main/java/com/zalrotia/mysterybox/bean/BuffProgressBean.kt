package com.zalrotia.mysterybox.bean

/** Progress of a buff activity. */
class BuffProgressBean(
    var sourceProgress: Int? = null,
    var targetProgress: Int? = null,
    var progressAction: Int? = null,
    var warningValue: Int? = null,
) {
    /** Identity of this instance, so a holder can tell whether its value was replaced. */
    fun nativeCode(): Int = System.identityHashCode(this)
}
