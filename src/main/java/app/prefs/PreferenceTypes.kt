/*
 * Holds one stateless reader and writer per value type, each shared by every property that uses
 * it. A read hands SharedPreferences a fallback for an absent key, and when the caller's default
 * is null that fallback is a type-specific value. So the numeric and boolean reads never return
 * null. Doubles ride on long storage and dates on epoch milliseconds.
 */
package app.prefs

import android.content.SharedPreferences
import java.util.Date

internal object PreferenceTypes {

   /**
    * lazy builds each accessor object once, on first access, and the default lazy mode
    * synchronizes that first build.
    */
   val setAccessor: PrefsAccessor<Set<String>> by lazy {
      object : PrefsAccessor<Set<String>> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Set<String>?): Set<String>? =
            prefs.getStringSet(name, default ?: PreferenceDefaults.minSet)?.toSet() ?: hashSetOf()
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Set<String>) {
            editor.putStringSet(name, value)
         }
      }
   }

   val stringAccessor: PrefsAccessor<String> by lazy {
      object : PrefsAccessor<String> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: String?): String? =
            prefs.getString(name, default ?: "") ?: ""
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: String) {
            editor.putString(name, value)
         }
      }
   }

   val intAccessor: PrefsAccessor<Int> by lazy {
      object : PrefsAccessor<Int> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Int?): Int? =
            prefs.getInt(name, default ?: Int.MIN_VALUE)
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Int) {
            editor.putInt(name, value)
         }
      }
   }

   val longAccessor: PrefsAccessor<Long> by lazy {
      object : PrefsAccessor<Long> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Long?): Long? =
            prefs.getLong(name, default ?: Long.MIN_VALUE)
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Long) {
            editor.putLong(name, value)
         }
      }
   }

   // Doubles are stored as their raw long bits.
   private val doubleAccessor: PrefsAccessor<Double> by lazy {
      object : PrefsAccessor<Double> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Double?): Double? =
            java.lang.Double.longBitsToDouble(
               prefs.getLong(name, (default ?: PreferenceDefaults.minDouble).toRawBits()))
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Double) {
            editor.putLong(name, value.toRawBits())
         }
      }
   }

   private val floatAccessor: PrefsAccessor<Float> by lazy {
      object : PrefsAccessor<Float> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Float?): Float? =
            prefs.getFloat(name, default ?: PreferenceDefaults.minFloat)
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Float) {
            editor.putFloat(name, value)
         }
      }
   }

   val booleanAccessor: PrefsAccessor<Boolean> by lazy {
      object : PrefsAccessor<Boolean> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Boolean?): Boolean? =
            prefs.getBoolean(name, default ?: false)
         override fun write(editor: SharedPreferences.Editor,
                            name: String,
                            value: Boolean) {
            editor.putBoolean(name, value)
         }
      }
   }

   private val dateAccessor: PrefsAccessor<Date> by lazy {
      object : PrefsAccessor<Date> {
         override fun read(prefs: SharedPreferences,
                           name: String, default: Date?): Date? =
            Date(prefs.getLong(name, default?.time ?: System.currentTimeMillis()))
         override fun write(editor: SharedPreferences.Editor,
                            name: String, value: Date) {
            editor.putLong(name, value.time)
         }
      }
   }

}
