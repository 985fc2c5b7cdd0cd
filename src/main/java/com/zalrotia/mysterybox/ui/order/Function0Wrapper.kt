/*
 * Wraps a no-argument function and calls it on each invoke.
 */
package com.zalrotia.mysterybox.ui.order

class Function0Wrapper(private val function0: () -> Unit) : () -> kotlin.Unit {
    override fun invoke() {
        function0.invoke()
    }
}
