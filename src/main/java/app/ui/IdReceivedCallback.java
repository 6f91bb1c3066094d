/*
 * Callback that receives an id as a boxed Long, which can be null.
 */
package app.ui;

public interface IdReceivedCallback {
    void onIdReceived(Long value);
}
