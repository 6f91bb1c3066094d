/*
 * Callbacks a media player consults to decide whether an item can play or pause, to report
 * completion or errors, to bind sticker payloads and to read the mute state.
 */
package app.ui;

import android.content.Context;

public interface MediaPlaybackCallbacks {
    boolean canPause(MediaItem item);

    boolean canPlay(MediaItem item);

    void onComplete();

    void onError(PlaybackError error);

    void updatePayload(StickerPayload payload, boolean enabled);

    boolean isAvailable(MediaSource source);

    void bindPayload(Context context, StickerPayload payload);

    boolean isMuted();
}
