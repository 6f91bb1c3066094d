/*
 * Callback contract for player events. It covers load start, completion and failure, described by
 * LoadTaskInfo or DownstreamFormatHandler, media3 PlaybackExceptions and general errors, and
 * changes to metadata, play-when-ready, position, repeat mode, surface size and timeline. No
 * method has a default body, so implementers must supply every one.
 */
package app.ui;

import androidx.media3.common.PlaybackException;

import java.io.IOException;

public interface PlayerEventListener {
    void onError(Exception error);

    void onLoadCompleted(LoadTaskInfo loadTask, int dataType, long elapsedMs);

    void onLoadFailed(DownstreamFormatHandler handler, IOException error);

    void onLoadStarted(LoadTaskInfo loadTask, DownstreamFormatHandler handler);

    void onMetadataChanged(MetadataInfo metadata);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlayerError(PlaybackException error);

    void onPositionDiscontinuity(PositionInfo position, int reason);

    void onRepeatModeChanged(int repeatMode);

    void onSurfaceSizeChanged(VideoSizeInfo size);

    void onTimelineChanged(SessionController2 controller, TimelineInfo timeline);
}
