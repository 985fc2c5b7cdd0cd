/*
 * Collects string keys for LiveEventBus events on the home page. Senders and receivers must use
 * the same constant.
 */
package com.zalrotia.mysterybox.eventbus

import app.shared.core.event.EventKeys

/** LiveEventBus keys of the home page's events. */
object EventString {
    /** The main tabs reload their data (after a network error was retried). */
    const val MAIN_TAB_REFRESH = "main_tab_refresh"

    /** The signed-in user's info was fetched again. */
    val USER_INFO = EventKeys.userInfoKey()

    /** Boxes were drawn (opened). */
    const val LUCKY_DRAW = "lucky_draw"

    /** The home header modules redraw. */
    const val HEAD_REFRESH = "head_refresh"

    /** Scroll state of a home box list (RecyclerView.SCROLL_STATE_*): 0 idle, else scrolling. */
    const val HOME_BOX_SCROLL = "home_box_scroll"

    /**
     * USER_INFO is a val, not a const, because its key comes from EventKeys at runtime. The keys
     * here are plain constants.
     */
    const val LOGIN_SUCCESS = "login_success"
    const val LOGIN_EXIT = "login_exit"
}
