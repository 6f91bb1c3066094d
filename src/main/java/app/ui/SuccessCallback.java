package app.ui;

/**
 * Signals plain success or plain failure, with no arguments.
 */
public interface SuccessCallback {
    void onFailure();
    void onSuccess();
}
