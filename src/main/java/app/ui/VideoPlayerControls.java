/*
 * Contract for a video player's controls: show or hide them, pause, reset, release, report
 * progress and placeholder, and set a completion callback.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public interface VideoPlayerControls {
    void hideControls();

    void resetPlayback();

    void showControls();

    float getPlaybackProgress();

    Drawable getPlaceholderDrawable();

    void pause();

    void release();

    void setOnCompletion(Function0 callback);
}
