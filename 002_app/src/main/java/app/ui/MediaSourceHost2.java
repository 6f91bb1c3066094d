/*
 * Declares how to prepare and release a media source, and how to create and release MediaPeriods
 * from a MediaPeriodId, an allocator and a start time. Callers, handlers and receivers are
 * registered with paired add and remove calls. Queries return the timeline, the prepared state and
 * the media item.
 */
package app.ui;

import android.os.Handler;

import androidx.media3.common.Timeline;

public interface MediaSourceHost2 {
    void addDrmListener(MediaSourceCaller caller);

    void addListener(Handler handler, DownstreamFormatReceiver receiver);

    MediaPeriod createPeriod(MediaPeriodId periodId, BufferAllocator allocator, long startPositionUs);

    void prepareSource(PreparationListener listener, MediaDrmSessionHolder drmSessionHolder, MediaSourceCaller caller);

    void releaseSource();

    void releasePeriod(MediaPeriod period);

    void removeEventListener(MediaSourceCaller caller);

    void removeHandler(DownstreamFormatReceiver receiver);

    void removeMediaSourceListener(MediaSourceCaller caller);

    void setMediaEventHandler(MediaEventHandler handler);

    Timeline getTimeline();

    boolean isPrepared();

    MediaItemInfo getMediaItem();
}
