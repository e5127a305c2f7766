package app.error2

/**
 * The profile has no address to look its subscriber tier up by, or the lookup gave no result.
 */
class SubscriberTierError : Throwable("[Error] No subscriber tier for this profile.")
