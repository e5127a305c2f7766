// Stand-in for firebase-crashlytics-ktx's setCustomKeys (not served here): runs the block, whose
// setCustomKey calls go to the FirebaseCrashlytics instance itself.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder().init()

/** The receiver of the setCustomKeys block. */
class KeyValueBuilder
