package com.zalrotia.mysterybox.bean

/** A reward message of the barrage. */
class RewardMessageBean(
    var mainImage: String? = null,
    var avatarUrl: String? = null,
    var str: String? = null,
) : com.orient.tea.barragephoto.model.DataSource
