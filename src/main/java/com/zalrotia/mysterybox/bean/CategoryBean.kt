package com.zalrotia.mysterybox.bean

/** A box category (tab of the home page). */
class CategoryBean(
    var id: Int? = null,
    var name: String = "",
    var first: Boolean = false,
)
