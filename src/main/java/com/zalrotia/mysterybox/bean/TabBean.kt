package com.zalrotia.mysterybox.bean

/**
 * 首页底部标签：code为页面编码(boxHome、mallHome、storeHome、mineHome)
 */
class TabBean {
    var code: String? = null
    var name: String? = null
    var iconUrl: String? = null
    var chosenIconUrl: String? = null
}
