/*
 * Listener contract with paired pause and resume callbacks.
 */
package app.ui;

public interface PauseResumeListener {
    void onPause();

    void onResume();
}
