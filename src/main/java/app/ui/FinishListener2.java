/*
 * Listener contract with a single finish callback and no arguments.
 */
package app.ui;

public interface FinishListener2 {
    void onFinish();
}
