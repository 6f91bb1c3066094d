/*
 * Callback set for playback lifecycle, progress, seek, loop and audio events; every method returns
 * void.
 */
package app.ui;

public interface VideoEventListener {
    void onPlay();
    void onPause();
    void onEnded();
    void onStart();
    void onStop();
    void onReset();
    void onProgress(int position, int duration);
    void onBuffering();
    void onSeekStart();
    void onSeekEnd();
    void onLoopChanged(boolean looping);
    void onAudioChanged(boolean audioOn);
}
