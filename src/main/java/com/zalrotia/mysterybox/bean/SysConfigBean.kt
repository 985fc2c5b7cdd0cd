package com.zalrotia.mysterybox.bean

/**
 * 系统配置：每个属性名都是向服务器请求的配置key
 */
class SysConfigBean {
    var webp_goods: String? = null
    var koi_fish: String? = null
    var koi_bubble: String? = null
    var koi_receive1: String? = null
    var fish_tip_bg: String? = null
    var fish_tip: String? = null
    var detail_page_goods_image_slide: String? = null
    var home_page_top_left_text: String? = null
    var home_page_head_url: String? = null
}
