/*
 * Callback contract that delivers a ResultPayload or reports cancellation.
 */
package app.ui;

public interface ResultListener3 {
    void onResult(ResultPayload result);

    void onCancel();
}
