/*
 * Receives progress updates as double values.
 */
package app.ui;

public interface ProgressListener2 {
    void onProgress(double progress);
}
