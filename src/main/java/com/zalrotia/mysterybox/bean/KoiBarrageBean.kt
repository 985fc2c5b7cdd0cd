package com.zalrotia.mysterybox.bean

import com.orient.tea.barragephoto.model.DataSource

/** One koi pool barrage message. */
class KoiBarrageBean(
    var avatarUrl: String? = null,
    var userName: String? = null,
    var content: String? = null,
) : DataSource
