package app.prefs

import android.content.SharedPreferences
import app.functional.b_2
import app.reflect.k_2

/**
 * The Kotlin property name is the storage key, so renaming a delegated property loses the value
 * stored under the old name.
 */
class PreferenceProperty<out T>(private val prefs: SharedPreferences,
                                private val accessor: PrefsAccessor<T>,
                                private val defaultValue: T? = null): b_2<T?> {

   override fun a(thisRef: Any?, property: k_2<*>): T? =
      accessor.read(prefs, property.name, defaultValue)

   operator fun setValue(thisRef: Any?, property: k_2<*>, value: @UnsafeVariance T) =
      prefs.edit().let {
         editor -> accessor.write(editor, property.name, value)
         // apply() updates memory at once and writes to disk in the background, without reporting
         // failure.
         editor.apply()
   }

}
