/*
 * Callback interface that receives a CallbackEvent through onResult.
 */
package app.ui;

public interface EventCallback {
    void onResult(CallbackEvent event);
}
