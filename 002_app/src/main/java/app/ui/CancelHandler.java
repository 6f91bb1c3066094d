/*
 * Receives start and end JobEvents and can be asked to cancel.
 */
package app.ui;

public interface CancelHandler {
    void onEnd(JobEvent jobEvent);

    void onStart(JobEvent jobEvent);

    void cancel();
}
