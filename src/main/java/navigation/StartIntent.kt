package navigation

import android.content.Context
import android.content.Intent

/** Starts the screen the intent names. */
fun Context.startIntent(intent: Intent) = startActivity(intent)
