/*
 * Every field is nullable; the list gives an avatar and nickname per user, and the list itself may
 * be null.
 */
package com.zalrotia.mysterybox.bean

/** 支付页的盲盒商品条：是否显示(openFlag 1)、上下文案和最近购买的用户头像 */
class PayBoxGoodsBean(
    var openFlag: Int? = null,
    var listTopContent: String? = null,
    var listBoomContent: String? = null,
    var userVirtualList: MutableList<VirtualUser>? = null,
) {
    class VirtualUser(
        var avatar: String? = null,
        var nickName: String? = null,
    )
}
