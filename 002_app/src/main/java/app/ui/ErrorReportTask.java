/*
 * Captures an ErrorCallback and an IllegalStateException so that running the task passes that
 * exception to the callback's report method.
 */
package app.ui;

public final class ErrorReportTask implements Runnable {

    public final ErrorCallback callback;

    public final IllegalStateException error;

    public ErrorReportTask(ErrorCallback callback, IllegalStateException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.report(error);
    }
}
