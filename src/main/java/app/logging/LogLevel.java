/*
 * Severities for LogMessage; Logger's EXCEPTION branch reads the throwable instead of the text.
 */
package app.logging;

public enum LogLevel {
    DEBUG, ERROR, INFO, VERVOSE, WARNING, EXCEPTION;
}
