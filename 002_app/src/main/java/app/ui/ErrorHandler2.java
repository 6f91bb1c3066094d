/*
 * Callback for an error given its severity, message and throwable.
 */
package app.ui;

public interface ErrorHandler2 {
    void onError(Severity severity, String message, Throwable throwable);
}
