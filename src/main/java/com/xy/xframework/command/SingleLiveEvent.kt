/*
 * MutableLiveData that passes each set value on at most once. setValue raises a pending flag, and
 * the wrapping observer clears it atomically before it forwards the value.
 */
package com.xy.xframework.command

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性事件：每次设置的值只交给一个观察者一次(页面重建后不会再收到旧值)。
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Because the flag is shared, only the first active observer that sees a value gets it, and a
     * newly registered observer never receives a value that was already consumed.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // postValue also ends in setValue on the main thread, so posted values raise the flag too.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
