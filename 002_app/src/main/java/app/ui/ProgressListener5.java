/*
 * Adds a progress callback carrying position and duration to PlayerEventListener2.
 */
package app.ui;

public interface ProgressListener5 extends PlayerEventListener2 {
    void onProgress(long position, long duration);
}
