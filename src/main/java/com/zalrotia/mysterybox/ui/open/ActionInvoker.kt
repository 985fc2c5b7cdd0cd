/*
 * Wraps a lambda in a function object that runs it on each call.
 */
package com.zalrotia.mysterybox.ui.open

internal class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
