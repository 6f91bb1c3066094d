package app.ui;

/**
 * Listener for playback events: start, progress by asset id and position, title, mute changes,
 * errors and completion.
 */
public interface PlayerCallbacks {
    void onProgress(String assetId, int position);

    void onError(PlayerError message);

    void onComplete();

    void onStart();

    void onTitle(String title);

    void onMuteChanged(boolean muted);
}
