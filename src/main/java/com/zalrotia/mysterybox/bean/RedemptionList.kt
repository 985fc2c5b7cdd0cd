package com.zalrotia.mysterybox.bean

/** Server payload (ApiService); fields are added as the screens that read it join the build. */
class RedemptionList
