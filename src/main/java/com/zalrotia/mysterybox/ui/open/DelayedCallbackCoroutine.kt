/*
 * Waits one second, then runs and clears a shared one-shot callback; if another holder already ran
 * it, nothing happens.
 */
package com.zalrotia.mysterybox.ui.open

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(
    private val callback: Ref.ObjectRef<(() -> Unit)?>
) {
    
    suspend fun execute() {
        delay(1000)
        callback.element?.invoke()
        callback.element = null
    }
}
