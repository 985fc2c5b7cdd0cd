package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.deliver().
 */
class ClearAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.deliver()
    }
}
