/*
 * Callback pair reporting success or failure of a load, carrying no payload.
 */
package app.ui;

public interface LoadCallback {
    void onSuccess();
    void onFailure();
}
