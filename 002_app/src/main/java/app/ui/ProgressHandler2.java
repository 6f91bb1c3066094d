package app.ui;

/**
 * Receives progress updates and a final ready signal.
 */
public interface ProgressHandler2 {
    void onProgress(ProgressData progress);

    void onReady();
}
