package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lb.a_2

/**
 * The receiver is never used, so every a_2 returns the same process-wide FirebaseCrashlytics
 * instance.
 */
val a_2.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
