/*
 * Callback with one no-argument method signalling completion.
 */
package app.ui;

public interface Callback4 {
    void onComplete();
}
