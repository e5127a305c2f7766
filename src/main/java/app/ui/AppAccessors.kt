/*
 * Gives any object short access to the shared SCMPApplication instance, its dispose bag, user
 * preferences and application context. It also provides a JSON-based map conversion and an
 * instant-app check.
 */
@file:JvmName("AppAccessors")

package app.ui

import android.content.Context
import io.reactivex.disposables.CompositeDisposable as DisposeBag2
import app.settings.UserPreferences
import com.google.android.gms.common.wrappers.InstantApps
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication

val Any.app: SCMPApplication
    get() = SCMPApplication.instance

val Any.appService: DisposeBag2
    get() = SCMPApplication.disposeBag

val Any.appSettings: UserPreferences
    get() = this.app.userPreferences

val Any.appContext: Context
    get() = this.app.getApplicationContext()

/**
 * Converts by serialising the object to JSON with Gson and parsing it back as a string-keyed map,
 * so only what Gson serialises appears and numbers come back as Double; null gives an empty map.
 */
fun Any?.toMap(): Map<String, Any?> {
    return if (this == null) emptyMap() else Gson().run {
        fromJson(toJson(this@toMap), object : TypeToken<Map<String, Any?>>() {}.type)
    }
}

val Any.isAppFlagSet: Boolean
    get() = SCMPApplication.isFlagSet()

/**
 * A null context returns false without calling InstantApps.
 */
fun isInstantApp(context: Context?): Boolean = context != null && InstantApps.isInstantApp(context)
