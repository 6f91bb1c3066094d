/*
 * Callback interface with a single onFinished notification taking no arguments.
 */
package app.ui;

public interface FinishListener3 {
    void onFinished();
}
