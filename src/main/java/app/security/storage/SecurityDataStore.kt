package app.security.storage

import android.content.Context

/**
 * The app's private store for the signed-in user's session id and profile: string values under
 * string keys, kept in the app's own preferences file, which other apps can't read.
 */
class SecurityDataStore(context: Context) {

    private val preferences = context.getSharedPreferences("security_box", Context.MODE_PRIVATE)

    /** Stores [value] under [key]; a null value removes the key. */
    fun put(key: String, value: String?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putString(key, value)
        }.apply()
    }

    fun getDynamicData(key: String): String? = preferences.getString(key, null)
}
