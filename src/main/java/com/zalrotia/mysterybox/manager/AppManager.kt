/*
 * Answers skin queries. Classic, compose and dark always return false here, and gentle depends
 * only on two AppPrefs flags.
 */
package com.zalrotia.mysterybox.manager

import app.config.AppPrefs

/**
 * 页面的皮肤：温和皮肤属于惊喜魔盒和鲤鱼盒，本包(energybox)用默认皮肤，经典、合成和深色皮肤属于别的包。
 */
object AppManager {
    fun isClassicSkin(): Boolean = false

    fun isComposeSkin(): Boolean = false

    fun isDarkSkin(): Boolean = false

    fun isGentleSkin(): Boolean = AppPrefs.isSurpriseBox() || AppPrefs.isKoifishBox()
}
