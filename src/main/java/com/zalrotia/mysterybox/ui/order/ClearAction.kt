package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.发货().
 */
class ClearAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.发货()
    }
}
