/*
 * Delegate keyed by the Kotlin property name: reads pass through the accessor with the fixed
 * default, and each assignment opens a new editor.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceProperty<out T>(private val prefs: SharedPreferences,
                                private val accessor: PrefsAccessor<T & Any>,
                                private val defaultValue: T? = null): ReadOnlyProperty<Any?, T?> {

   override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
      accessor.read(prefs, property.name, defaultValue)

   operator fun setValue(thisRef: Any?, property: KProperty<*>, value: @UnsafeVariance T) =
      prefs.edit().let {
         editor -> accessor.write(editor, property.name, value)
         // apply updates memory at once and writes to disk in the background; an editor that is
         // never applied has its changes dropped.
         editor.apply()
   }

}
