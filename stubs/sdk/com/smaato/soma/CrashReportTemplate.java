// Stand-in for the Smaato ad SDK's CrashReportTemplate (com.smaato.soma), which no registry serves:
// runs a piece of work and keeps an exception in it from reaching the app, answering null instead.
package com.smaato.soma;

public abstract class CrashReportTemplate<T> {
    public abstract T process() throws Exception;

    public T execute() {
        try {
            return process();
        } catch (Exception e) {
            return null;
        }
    }
}
