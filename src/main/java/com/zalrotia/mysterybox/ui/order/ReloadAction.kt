package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.exchange().
 */
class ReloadAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.exchange()
    }
}
