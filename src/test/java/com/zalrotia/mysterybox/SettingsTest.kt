/*
 * Checks that AppCacheSettings' typed properties and AppPrefs' values are written through
 * CacheStore. Each value is read back either through a separate CacheStore over the same key or
 * through the same getters. Under Robolectric each test starts with empty preference files, so
 * defaults show on the first read.
 */
package com.zalrotia.mysterybox

import app.config.AppCacheSettings
import app.config.AppPrefs
import com.xy.common.dataStore.CacheStore
import com.xy.common.dataStore.commonDataStoreKey
import com.zalrotia.mysterybox.bean.StartUpBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings are kept in the app's preference files and read back from them (as after a restart). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun typedAndJsonSettingsReadBackWithDefaults() {
        val settings = AppCacheSettings.getInstance()
        // 30 is the default while nothing has been stored.
        assertEquals(30L, settings.barrageContentFrequency)
        settings.barrageContentFrequency = 12L
        settings.updateDialogDayShowNum = 3
        settings.floatViewShowTimeList = hashMapOf("a" to 5L)
        settings.floatViewShowList = listOf("x", "y")
        // a fresh store over the same file sees the values
        val store = CacheStore.getCacheStoreWithKey("MMKVCommonProperty")
        assertEquals(12L, store.readLong("barrageContentFrequency", 0L))
        // The map and list values are stored as JSON and parsed back on each read.
        assertEquals(3, settings.updateDialogDayShowNum)
        assertEquals(5L, settings.floatViewShowTimeList["a"])
        assertEquals(listOf("x", "y"), settings.floatViewShowList)
        settings.floatViewShowList = emptyList()
        // An empty list reads back empty, not as null or a default.
        assertEquals(emptyList<String>(), settings.floatViewShowList)
    }

    @Test
    fun appPrefsKeepParcelableAndAppendErrors() {
        AppPrefs.setStartUpBean(StartUpBean(imageUrl = "img", linkUrl = "link"))
        // Read straight from the common store under the "startUpBean" key, so the bean must have
        // been stored as a Parcelable.
        val stored = CacheStore.getCacheStoreWithKey(commonDataStoreKey).readParcelable("startUpBean", StartUpBean::class.java)
        assertEquals("link", stored?.linkUrl)
        // Cleared first so that errors from other code do not come before the two logged here.
        AppPrefs.clearEmptyError()
        AppPrefs.logError("a")
        AppPrefs.logError("b")
        // Each logError appends a newline, a separator line, another newline and the text.
        assertEquals("\n========================>\na\n========================>\nb", AppPrefs.getEmptyError())
    }
}
