package app.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * 按 key 取字符串事件
 */
object LiveEventBusHelper {
    fun getEventBus(key: String): Observable<String> = LiveEventBus.get(key, String::class.java)
}
