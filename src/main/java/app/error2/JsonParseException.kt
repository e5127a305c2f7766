/*
 * Defines a JSON parsing error with a fixed message that keeps the underlying cause.
 */
package app.error2

internal class JsonParseException(private val throwable: Throwable? = null): Throwable("[Error] Failed to parse JSON file. Please ensure the JSON file is valid.", throwable)
