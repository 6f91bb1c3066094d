/*
 * Single callback that reports a long progress value with its CacheAccuracyConfig.
 */
package app.ui;

public interface ProgressListener3 {
    void onProgress(CacheAccuracyConfig config, long progress);
}
