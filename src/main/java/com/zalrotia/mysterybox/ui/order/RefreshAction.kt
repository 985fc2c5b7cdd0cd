package com.zalrotia.mysterybox.ui.order

/**
 * Forwards each invocation to fragment.recycle().
 */
class RefreshAction(private val fragment: BoxOrderRealDetailFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.recycle()
    }
}
