/*
 * Static, process-wide log filter for SOMA_-prefixed tags: log passes a LogMessage to print when
 * its priority is at most minLevel, and print picks a branch by the message's level, pairing
 * tagPrefix with the tag. Separately, logEnclosingMethod runs a CrashReportTemplate that reads the
 * object's class and enclosing method name, but only at one exact threshold.
 */
package app.logging;

import com.smaato.soma.CrashReportTemplate;

public abstract class Logger {
    /**
     * Public and mutable, so a change affects every later call; at the starting value 1, priority
     * 1 passes and priority 2 is dropped.
     */
    public static int minLevel;
    private static String tagPrefix;
    /**
     * Exposed only through isEnabled; log does not consult it.
     */
    private static boolean enabled;

    static {
        minLevel = 1;
        tagPrefix = "SOMA_";
        enabled = true;
    }

    public static void logEnclosingMethod(final Object object) {
        // Exact match: a minLevel of 4 or more skips this just as 1 does.
        if (Logger.minLevel == 3) {
            new CrashReportTemplate() {
                @Override
                public Void process() {
                    new StringBuilder().append(getTagPrefix()).append(object.getClass());
                    // getEnclosingMethod returns null unless the object's class was declared
                    // inside a method, so this needs an instance of a local or anonymous class.
                    new StringBuilder().append("").append(object.getClass().getEnclosingMethod().getName());
                    return null;
                }
            }.execute();
        }
    }

    public static final void log(LogMessage logMessage) {
        if (logMessage.getPriority() <= minLevel) {
            print(logMessage);
        }
    }

    private static void print(LogMessage logMessage) {
        switch (logMessage.getLevel()) {
            case DEBUG: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getMessage();
            }
            break;

            case ERROR: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getMessage();
            }
            break;


            case INFO: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getMessage();
            }
            break;


            case VERVOSE: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getMessage();
            }
            break;


            case WARNING: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getMessage();
            }
            break;


            case EXCEPTION: {
                new StringBuilder().append(tagPrefix).append(logMessage.getTag());
                logMessage.getThrowable();
            }
            break;


            // A null level throws NullPointerException at the switch instead of reaching here.
            default: {
                new StringBuilder().append(tagPrefix).append("DEBUG");
            }
            break;
        }
    }

    static String getTagPrefix() {
        return tagPrefix;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
