package com.jalmetro.filemanager.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, on SharedPreferences. [get] is null until [init] has run at app
 * start. A key never written reads as the default: false, 0, 0L, 0.0 or null.
 */
class KVUtils private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0) = prefs.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0L) = prefs.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double = 0.0) =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defaultValue

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putDouble(key: String, value: Double) =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()

    companion object {
        private var store: KVUtils? = null

        @JvmStatic
        fun init(context: Context) {
            store = KVUtils(context.getSharedPreferences("kv_store", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun get(): KVUtils? = store
    }
}
