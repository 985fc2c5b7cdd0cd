/*
 * Gives typed access to LiveEventBus channels by string key.
 */
package app.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * LiveEventBus的事件通道
 */
object LiveEventBusHelper {
    fun <T> getEvent(key: String): Observable<T> = LiveEventBus.get<T>(key)
}
