package app.shared.core.event

/**
 * LiveEventBus的事件key
 */
object EventKeys {
    const val tabsUpdateKey = "tabs_update"
    const val tabSelectKey = "tab_select"

    fun protocolResultKey(): String = "protocol_result"

    /** A home list countdown ended: the home list reloads. */
    fun homeRefreshKey(): String = "home_refresh"

    /** The signed-in user's info was fetched again (UserInfo). */
    fun userInfoKey(): String = "user_info"
}
