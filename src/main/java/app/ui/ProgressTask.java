/*
 * Runs a task that reports integer progress and accepts a status string.
 */
package app.ui;

public interface ProgressTask {
    int getProgress();

    void run();

    void setStatus(String status);
}
