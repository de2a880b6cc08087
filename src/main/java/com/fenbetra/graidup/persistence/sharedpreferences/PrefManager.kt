package com.fenbetra.graidup.persistence.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import java.lang.reflect.Type

class PrefManager {
    companion object {
        /**
         * The name of shared preference file
         */
        private const val PREF_NAME = "GRAIDUP_PREFS"

        /**
         * Shared preferences
         */
        private var sharedPreferences: SharedPreferences? = null

        /**
         * The only instance of PrefManager
         */
        private var prefManager: PrefManager? = null

        /**
         * Singleton pattern to allow only one instance of PrefManager object
         *
         * @param context the context of class creating
         * @return the instance of the preferences manager
         */
        fun getInstance(context: Context): PrefManager {
            // Must run before any other method, since they all dereference sharedPreferences with
            // !!. The file is opened once with the first context given, and later contexts are
            // ignored.
            if (prefManager == null) {
                prefManager = PrefManager()
                // MODE_PRIVATE limits the file to this app.
                sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            }
            return prefManager as PrefManager
        }
    }

    /**
     * Constructor of the class
     */
    private constructor()

    /**
     * Remove all values from shared preferences file
     */
    fun clearAll() {
        // The androidx edit block applies by default: memory updates at once, and the disk write
        // is asynchronous.
        sharedPreferences!!.edit { clear() }
    }

    /**
     * Check if shared preferences file contains a key
     *
     * @param key the key to check if there is a value related with
     * @return true if file contains the key, false otherwise
     */
    fun isContainData(key: String): Boolean {
        return sharedPreferences!!.contains(key)
    }

    /**
     * Save a String to shared preferences file
     *
     * @param key   the key of the String value
     * @param value The String value
     */
    fun putString(key: String, value: String) {
        sharedPreferences!!.edit { putString(key, value) }
    }

    /**
     * Get a String value from shared preferences file
     *
     * @param key the key of the value
     * @return the value if it exists, an empty string otherwise
     */
    fun getString(key: String): String? {
        // A missing key returns "", so an absent key and a stored empty string look the same; use
        // isContainData to tell them apart.
        return sharedPreferences!!.getString(key, "")
    }

    /**
     * Get a String value from shared preferences file, "0" if it is missing
     */
    fun getStringOrZero(key: String): String? {
        // Same lookup, but a missing key reads as "0".
        return sharedPreferences!!.getString(key, "0")
    }

    /**
     * Save a Long value to shared preferences file
     *
     * @param key   the key of the Long value
     * @param value The Long value
     */
    fun putLong(key: String, value: Long) {
        // The key holds a Long written with putLong, which getLong reads back as text.
        sharedPreferences!!.edit { putLong(key, value) }
    }

    /**
     * Get a String value from shared preferences file
     *
     * @param key the key of the value
     * @return the value if it exists, an empty string otherwise
     */
    fun getLong(key: String): String? {
        if (!sharedPreferences!!.contains(key)) return ""
        return sharedPreferences!!.getLong(key, 0).toString()
    }

    /**
     * Save an Integer value to shared preferences file
     *
     * @param key   the key of the Integer value
     * @param value The Integer value
     */
    fun putInt(key: String, value: Int) {
        sharedPreferences!!.edit { putInt(key, value) }
    }

    /**
     * Get an Integer value from shared preferences file
     *
     * @param key the key of the value
     * @return the value if it exists, 0 otherwise
     */
    fun getInt(key: String): Int {
        // A missing key and a stored 0 both return 0.
        return sharedPreferences!!.getInt(key, 0)
    }

    /**
     * Save a Boolean value to shared preferences file
     *
     * @param key   the key of the Boolean value
     * @param value The Boolean value
     */
    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences!!.edit { putBoolean(key, value) }
    }

    /**
     * Get a Boolean value from shared preferences file
     *
     * @param key the key of the value
     * @return the value if it exists, false otherwise
     */
    fun getBoolean(key: String): Boolean {
        // A missing key returns false, the same as a stored false.
        return sharedPreferences!!.getBoolean(key, false)
    }

    /**
     * Save an ArrayList value to shared preferences file as JSON
     *
     * @param key   the key of the ArrayList value
     * @param value The ArrayList value
     */
    fun putList(key: String, value: java.util.ArrayList<*>) {
        // The JSON holds no element type, so getList must be given one.
        sharedPreferences!!.edit { putString(key, Gson().toJson(value)) }
    }

    /**
     * Get an ArrayList value from shared preferences file
     *
     * @param key the key of the value
     * @param type the type to parse the stored JSON into
     * @return the parsed list
     */
    fun getList(key: String, type: Type): java.util.ArrayList<*> {
        // A missing key yields "", which Gson parses to null: that reads as an empty list.
        val json = sharedPreferences!!.getString(key, "")
        // type should be a full list type, such as a TypeToken of ArrayList<X>; without it,
        // elements come back as Gson's generic maps.
        return Gson().fromJson(json, type) ?: java.util.ArrayList<Any>()
    }


}
