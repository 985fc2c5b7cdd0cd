/*
 * Prediction data of a box. It holds top content, prophet state and bullet chat entries.
 * BulletChat implements the barrage library's DataSource, so the entries can be handed to that
 * library directly.
 */
package com.zalrotia.mysterybox.bean

/** Prophet (prediction) data of a box. */
class BlindBoxPredictBeen(
    var pageTopContentVo: PageTopContentVo? = null,
    var prophetData: ProphetData? = null,
    var bulletChatList: MutableList<BulletChat>? = null,
    var playResultTip: PlayResultTip? = null,
) {

    class PageTopContentVo(
        var linkUrl: String? = null,
        var userId: Long? = null,
        var predictName: String? = null,
        var userName: String? = null,
        var content: String? = null,
        var userImg: String? = null,
    )

    class ProphetData(
        var activityTips: String? = null,
        var propUnlock: Int? = null,
    )

    /**
     * One bullet chat message; predictStatus is text and bulletType is a nullable Int.
     */
    class BulletChat(
        var mainImage: String? = null,
        var avatarUrl: String? = null,
        var str: String? = null,
        var predictStatus: String? = null,
        var bulletType: Int? = null,
        var userName: String? = null,
    ) : com.orient.tea.barragephoto.model.DataSource
}
