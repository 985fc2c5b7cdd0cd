package app.box.core.manager

import app.config.AppPrefs
import com.zalrotia.mysterybox.bean.SysConfigBean

/**
 * 页面样式和服务器的功能配置：本包(energybox)用默认样式，其他样式属于别的包。
 */
object AppConfigManager {
    val sysConfig: SysConfigBean get() = AppPrefs.sysConfig

    fun isNewStyle(): Boolean = false

    /** 防沉迷锁定时只禁用支付按钮，不再按锁定状态打开 */
    fun isPayLockOnly(): Boolean = AppPrefs.isMoreBox

    fun isShowAddressTip(): Boolean = AppPrefs.isEpidemicAreaTip

    fun isShowChargeHint(): Boolean = AppPrefs.isChargeHint
}
