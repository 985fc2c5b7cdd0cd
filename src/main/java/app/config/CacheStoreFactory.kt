/*
 * Supplies the shared app-config CacheStore, looked up by commonDataStoreKey on every invoke.
 */
package app.config

import com.xy.common.dataStore.CacheStore
import com.xy.common.dataStore.commonDataStoreKey

/**
 * 创建应用配置用的通用存储
 */
class CacheStoreFactory : () -> CacheStore {
    override fun invoke(): CacheStore = CacheStore.getCacheStoreWithKey(commonDataStoreKey)
}
