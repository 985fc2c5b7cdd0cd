package com.zalrotia.mysterybox.bean

/** Quantities given with an order (prophet, recovery, goods, replay, debris). */
class GiveData(
    var prophetQuantity: Int? = null,
    var recoveryQuantity: Int? = null,
    var goodsQuantity: Int? = null,
    var replayQuantity: Int? = null,
    var debrisQuantity: Int? = null,
)
