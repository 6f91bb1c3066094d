/*
 * Single-method callback notified when an operation completes.
 */
package app.ui;

public interface Callback3 {
    void onComplete();
}
