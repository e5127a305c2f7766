package app.crashlytics

import app.firebase.CrashlyticsTags
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * The receiver is never used, so every Firebase returns the same process-wide FirebaseCrashlytics
 * instance.
 */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

/** The process-wide Crashlytics instance, with the report's area set under the key "tag". */
fun getCrashlytics(tag: CrashlyticsTags): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance().apply { setCustomKey("tag", tag.name) }
