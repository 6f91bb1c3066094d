/*
 * Callback taking a LocationSnapshot on state change or a LocationException.
 */
package app.ui;

public interface LoadCallback2 {
    void onFrameReady(LocationException locationException);

    void onStateChanged(LocationSnapshot locationSnapshot);
}
