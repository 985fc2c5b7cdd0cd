/*
 * Turns LifecycleEventObserver's single callback into one hook per event for subclasses to
 * override. Every hook is empty by default.
 */
package com.zalrotia.mysterybox.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a screen's lifecycle (add it with lifecycle.addObserver): each event calls the hook of
 * the same name.
 */
abstract class LifecycleListener : LifecycleEventObserver {
    open fun onCreate() {}
    open fun onResume() {}
    open fun onStop() {}
    open fun onDestroy() {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only create, resume, stop and destroy have hooks. Start, pause and any other event are
        // ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    }
}
