/*
 * Holds one log entry for Logger: tag, text, numeric priority, level and an optional throwable,
 * all set by a constructor with no setters.
 */
package app.logging;

public class LogMessage {
    private String tag;
    private String message;
    /**
     * Logger prints the entry only when this is at most Logger.minLevel.
     */
    private int priority;
    private LogLevel level;
    private Throwable throwable;

    /**
     * Leaves throwable null; only Logger's EXCEPTION branch reads it.
     */
    public LogMessage(String tag, String message, int priority, LogLevel level) {
        this.tag = tag;
        this.message = message;
        this.priority = priority;
        this.level = level;
    }

    public LogMessage(String tag, String message, int priority, LogLevel level, Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.priority = priority;
        this.level = level;
        this.throwable = throwable;
    }

    public final LogLevel getLevel() {
        return level;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTag() {
        return tag;
    }
}
