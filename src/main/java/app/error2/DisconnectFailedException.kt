package app.error2

/**
 * The server did not confirm that the social account was disconnected.
 */
class DisconnectFailedException : Throwable("[Error] The social account could not be disconnected.")
