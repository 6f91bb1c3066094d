package app.ui;

/**
 * Signals either completion or an error with its exception.
 */
public interface ErrorCallback5 {
    void onComplete();
    void onError(Exception exc);
}
