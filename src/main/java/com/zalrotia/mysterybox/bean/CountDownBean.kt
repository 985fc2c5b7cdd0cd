package com.zalrotia.mysterybox.bean

/** Count-down settings of an activity. */
class CountDownBean(
    var startTime: Long? = null,
    var endTime: Long? = null,
    var countDownText: String? = null,
)
