/*
 * Callback with no arguments, invoked once something has completed.
 */
package app.ui;

public interface CompletionListener {
    void onComplete();
}
