/*
 * Receives a start notice and int progress updates.
 */
package app.ui;

public interface ProgressCallbacks {
    void onStart();

    void onProgress(int i);
}
