/*
 * Runs the startup work that must wait for privacy consent: one refresh of the server config.
 */
package app.box.core.ui.startup

import app.config.ConfigManager2

/**
 * 同意隐私协议后的初始化：拉取服务器配置(底部标签、功能开关、系统配置)。
 */
object AppInitializer {
    fun initialize() {
        ConfigManager2.refreshConfig()
    }
}
