package com.zalrotia.mysterybox.bean

/** One corner mark: type (1 dot, 2 text, 3 number, 4 image) and its mark. */
class CornerResourceVo(
    var type: String? = null,
    var mark: String? = null,
)
