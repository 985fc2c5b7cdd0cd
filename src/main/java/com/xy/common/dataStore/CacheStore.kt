/*
 * Wraps one named SharedPreferences file. Typed reads go straight to the file, while write picks a
 * setter from the value's runtime type and commits synchronously. Doubles and Floats are stored as
 * text and Parcelables as Base64 of their parcel bytes; readDouble and readParcelable reverse
 * exactly those encodings. The companion builds a store on the application context for callers
 * that have no context of their own.
 */
package com.xy.common.dataStore

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.xy.xframework.base.XBaseApplication

/** 通用存储的名字 */
const val commonDataStoreKey = "commonDataStore"

/**
 * 键值存储，数据保存在以key命名的SharedPreferences文件中，应用重启后仍在。
 */
class CacheStore(context: Context, private val key: String) {
    /**
     * The store holds the application context, when there is one, so a long-lived store does not
     * keep an Activity alive.
     */
    private val context: Context = context.applicationContext ?: context

    /** The application's own preferences file, looked up on each access (the platform caches it). */
    private val prefs: SharedPreferences
        get() = (XBaseApplication.application ?: context).getSharedPreferences(key, Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        fun getCacheStoreWithKey(key: String): CacheStore = CacheStore(XBaseApplication.application, key)
    }

    /**
     * If name was written with another type, SharedPreferences throws ClassCastException. Read
     * with the getter that matches the write, which for Double and Float is readDouble.
     */
    fun readInt(name: String, def: Int): Int = prefs.getInt(name, def)

    fun readLong(name: String, def: Long): Long = prefs.getLong(name, def)

    /**
     * Parses the text that write stored: 1.5 stored as "1.5" reads back as 1.5. Unparseable text
     * or a missing key gives def.
     */
    fun readDouble(name: String, def: Double): Double =
        prefs.getString(name, null)?.toDoubleOrNull() ?: def

    fun readBool(name: String, def: Boolean): Boolean = prefs.getBoolean(name, def)

    /**
     * The elvis only matters when the stored value is null, which then also gives def.
     */
    fun readString(name: String, def: String): String = prefs.getString(name, def) ?: def

    fun readString(name: String): String? = prefs.getString(name, null)

    /** 写入Int、Long、Double、Float、Boolean、String或Parcelable */
    fun write(name: String, value: Any): Boolean {
        val editor = prefs.edit()
        // Types not listed below are stored as their toString text, which can be read back only as
        // a string.
        when (value) {
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Double, is Float -> editor.putString(name, value.toString())
            is Boolean -> editor.putBoolean(name, value)
            is String -> editor.putString(name, value)
            is Parcelable -> {
                val parcel = Parcel.obtain()
                // writeParcelable records the class name ahead of the fields. That is why
                // readParcelable needs a class loader that can find that class.
                parcel.writeParcelable(value, 0)
                // The raw parcel bytes are not text, so they are Base64 encoded to fit in a String
                // preference.
                editor.putString(name, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
                // The parcel is recycled only after marshall has copied its bytes out.
                parcel.recycle()
            }
            else -> editor.putString(name, value.toString())
        }
        // Unlike apply, commit writes to disk before returning and reports whether it succeeded,
        // so the calling thread blocks until then.
        return editor.commit()
    }

    fun <T : Parcelable> readParcelable(name: String, type: Class<T>): T? {
        val data = prefs.getString(name, null) ?: return null
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before reading.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            parcel.readParcelable(type.classLoader)
        } finally {
            // finally recycles the parcel even when decoding throws, and the exception still
            // reaches the caller.
            parcel.recycle()
        }
    }
}
