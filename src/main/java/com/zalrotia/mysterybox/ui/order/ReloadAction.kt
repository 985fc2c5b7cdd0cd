package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.兑换().
 */
class ReloadAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.兑换()
    }
}
