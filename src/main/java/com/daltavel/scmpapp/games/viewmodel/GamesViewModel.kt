/*
 * Stores string values under named keys as one JSON object in app preferences. setLocalStorage
 * parses and unwraps the incoming value, merges it into the map read by getSavedLocalStorageMap,
 * then writes the whole map back. Parse and storage failures are logged and swallowed rather than
 * thrown.
 */
package com.daltavel.scmpapp.games.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import extensions.appPreference
import logging.Logger as Log

class GamesViewModel : BaseViewModel() {

    fun setLocalStorage(name: String?, json: String?) {
        if (!name.isNullOrBlank() && !json.isNullOrBlank()) {
            // The literal text null, in any letter case, is treated as a missing value and
            // ignored.
            val modifiedValue = json.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
            modifiedValue?.let {
                val jsonElement = try {
                    JsonParser.parseString(modifiedValue)
                } catch (e: Exception) {
                    Log.info("[Games][GamesFragment] setLocalStorage Error - ${e.message}")
                    null
                }

                jsonElement?.let { element ->
                    Log.info("[Games][GamesViewModel] setLocalStorage - $element")
                    try {
                        val savedGameLocalStorage = this.getSavedLocalStorageMap()
                        // asString unwraps a JSON primitive, so the quoted input "abc" stores abc
                        // and 5 stores 5; an object makes it throw, and the catch below skips the
                        // write.
                        savedGameLocalStorage[name] = element.asString
                        this.appPreference().gameLocalStorage =
                            Gson().toJson(savedGameLocalStorage)
                        Log.info("[Games][GamesViewModel] appPreference().gameLocalStorage - ${this.appPreference().gameLocalStorage}")
                    } catch (e: Exception) {
                        Log.info("[Games][GamesFragment] setLocalStorage Error - ${e.message}")
                    }
                }
            }
        }
    }

    fun getSavedLocalStorageMap(): MutableMap<String, String> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<Map<String, String>>() {}.type
            if (this.appPreference().gameLocalStorage.isNotBlank()) {
                gson.fromJson(this.appPreference().gameLocalStorage, type)
            } else {
                mutableMapOf()
            }
        } catch (e: Exception) {
            Log.info("[Games][GamesFragment] getSavedLocalStorageMap Error - ${e.message}")
            mutableMapOf()
        }
    }
}
