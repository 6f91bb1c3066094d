/*
 * Callback that receives one CallbackResult when a result arrives.
 */
package app.ui;

public interface ResultListener5 {
    void onResult(CallbackResult result);
}
