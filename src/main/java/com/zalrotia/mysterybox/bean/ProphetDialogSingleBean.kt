package com.zalrotia.mysterybox.bean

/** A prophet dialog. */
class ProphetDialogSingleBean(
    var type: Int? = null,
)
