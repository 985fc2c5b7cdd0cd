package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.回收().
 */
class RefreshAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.回收()
    }
}
