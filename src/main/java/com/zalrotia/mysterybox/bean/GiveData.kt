package com.zalrotia.mysterybox.bean

/**
 * 动态带来的数量变化
 */
class GiveData {
    var energyAmount: String? = null
}
