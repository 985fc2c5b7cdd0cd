/*
 * Only the code string reaches the server, so constants can be renamed but code strings must stay
 * exact.
 */
package com.zalrotia.mysterybox.bean

/** Page codes sent to the server. */
enum class PageCode(val code: String) {
    RESULT_PAGE("boxResultPage"),
    WAREHOUSE_PAGE("wareHousePage"),
    DETAIL_PAGE("boxDetailPage"),
    MINE_PAGE("userCenterPage"),
    SHOP_PAGE("mallHome"),
    CASH_PAY_PAGE("payComfirmPage"),
    CHAT_PAGE("chatPage"),
    KOI_PAGE("koiPage");
}
