/*
 * Offers factory functions that each pair a SharedPreferences store with a typed accessor from
 * PreferenceTypes and an optional default, returning a PreferenceProperty for use with "by", so
 * the delegated property's own name becomes its stored key.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * MODE_PRIVATE keeps the preferences file readable and writable only by the calling app.
 */
fun Context.sharedPreferences(namespace: String): SharedPreferences =
   getSharedPreferences(namespace, Context.MODE_PRIVATE)

fun stringPreference(sharedPreferences: SharedPreferences, defaultValue: String?) =
   PreferenceProperty<String>(sharedPreferences, PreferenceTypes.stringAccessor, defaultValue)

fun stringSetPreference(sharedPreferences: SharedPreferences, defaultValue: Set<String>?) =
   PreferenceProperty<Set<String>?>(sharedPreferences, PreferenceTypes.setAccessor, defaultValue)

fun intPreference(sharedPreferences: SharedPreferences, defaultValue: Int?) =
   PreferenceProperty<Int?>(sharedPreferences, PreferenceTypes.intAccessor, defaultValue)

fun longPreference(sharedPreferences: SharedPreferences, defaultValue: Long?) =
   PreferenceProperty<Long?>(sharedPreferences, PreferenceTypes.longAccessor, defaultValue)

fun booleanPreference(sharedPreferences: SharedPreferences, defaultValue: Boolean?) =
   PreferenceProperty<Boolean?>(sharedPreferences, PreferenceTypes.booleanAccessor, defaultValue)
