package app.firebase

/** The area of the app that a Crashlytics report comes from. */
enum class CrashlyticsTags {
    ACCOUNT
}
