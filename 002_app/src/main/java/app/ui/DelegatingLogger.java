/*
 * Forwards log calls to a swappable sink held in delegate and drops them while it is null. Every
 * method checks the message with Preconditions.requireNonNull first. logDetail also replaces the
 * sink, so the object passed to it decides where later calls go.
 */
package app.ui;

public final class DelegatingLogger implements LogSink {
    /**
     * Volatile so that a sink set by logDetail on one thread is seen by calls on other threads.
     * Both constructors leave it null, so calls are dropped until logDetail receives a holder with
     * a sink.
     */
    public volatile LogSink delegate;

    public DelegatingLogger() {
    }

    @Override
    public final void info(String str) {
        Preconditions.requireNonNull(str);
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.info(str);
        }
    }

    @Override
    public final void logDetail(ImageLogEvent imageLogEvent, Object obj, String str) {
        Preconditions.requireNonNull(str);
        LogSink logSink = null;
        LogSinkHolder holder = obj instanceof LogSinkHolder ? (LogSinkHolder) obj : null;
        if (holder != null) {
            logSink = holder.logSink;
        }
        // Overwrites the sink even when obj is not a LogSinkHolder; delegate then becomes null and
        // later calls are dropped. The field is read back afterwards, so a concurrent write can
        // decide which sink gets this call.
        this.delegate = logSink;
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.logDetail(imageLogEvent, obj, str);
        }
    }

    @Override
    public final void logError(ImageLogEvent imageLogEvent, String str, Throwable th) {
        Preconditions.requireNonNull(str);
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.logError(imageLogEvent, str, th);
        }
    }

    @Override
    public final void logEvent(ImageLogEvent imageLogEvent, Object obj, String str) {
        Preconditions.requireNonNull(str);
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.logEvent(imageLogEvent, obj, str);
        }
    }

    @Override
    public final void logWarning(ImageLogEvent imageLogEvent, String str) {
        Preconditions.requireNonNull(str);
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.logWarning(imageLogEvent, str);
        }
    }

    @Override
    public final void warn(String str, Object obj) {
        Preconditions.requireNonNull(str);
        DiagnosticLogger diagnosticLogger = this.delegate;
        if (diagnosticLogger != null) {
            diagnosticLogger.warn(str, obj);
        }
    }

    public DelegatingLogger(int i) {
    }
}
