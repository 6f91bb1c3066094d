package app.ui;

/**
 * Completion callback reporting success, failure with an exception, or cancellation.
 */
public interface ErrorCallback3 {
    void onComplete();

    void onError(Exception e);

    void onCancel();
}
