/*
 * Answers the screens' questions about which page style and server-driven features apply. Switches
 * and the system configuration are read from AppPrefs on every call, so a refreshed config is seen
 * at once. The style checks are fixed to false here.
 */
package app.box.core.manager

import app.config.AppPrefs
import app.config.SwitchConfig
import com.zalrotia.mysterybox.bean.SysConfigBean

/**
 * 页面样式和服务器的功能配置：本包(energybox)用默认样式，其他样式属于别的包。
 */
object AppConfigManager {
    /** 审核配置：shieldOpenBox为1时不显示开盒入口(开关"shieldOpenBox") */
    class AuditConfig(val shieldOpenBox: Int)

    /**
     * Built fresh on each call from the current switch value.
     */
    fun getAuditConfig(): AuditConfig = AuditConfig(SwitchConfig.getSwitch("shieldOpenBox"))

    fun isClassicStyle(): Boolean = false

    fun isSimpleStyle(): Boolean = false

    fun isFlatStyle(): Boolean = false

    fun isCustomButtonStyle(): Boolean = false

    /** 回收前由服务器计算回收价格(系统配置recover_calculate_switch为"1") */
    fun isRecoverCalculateOpen(): Boolean = AppPrefs.getSysConfig().recover_calculate_switch == "1"

    /** 兑换前由服务器计算积分(配置了integral_calculation_type) */
    fun isIntegralCalculateOpen(): Boolean = !AppPrefs.getSysConfig().integral_calculation_type.isNullOrBlank()
    /**
     * Current system configuration from AppPrefs, read again on every access.
     */
    val sysConfig: SysConfigBean get() = AppPrefs.sysConfig

    fun isNewStyle(): Boolean = false

    /** 防沉迷锁定时只禁用支付按钮，不再按锁定状态打开 */
    fun isPayLockOnly(): Boolean = AppPrefs.isMoreBox

    /**
     * Whether the address page shows its area notice, taken from the stored AppPrefs flag.
     */
    fun isShowAddressTip(): Boolean = AppPrefs.isEpidemicAreaTip

    fun isShowChargeHint(): Boolean = AppPrefs.isChargeHint
}
