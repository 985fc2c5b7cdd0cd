package com.zalrotia.mysterybox.bean

/** The sign-in activity of the user: the days signed so far and every day with its state and box image. */
class SignInfoListBean(
    var signDays: Int? = null,
    var configVoList: MutableList<ConfigVo>? = null,
)
