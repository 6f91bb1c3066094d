/*
 * Single void onFinish callback with no arguments.
 */
package app.ui;

public interface FinishListener4 {
    void onFinish();
}
