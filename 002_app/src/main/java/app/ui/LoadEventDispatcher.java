/*
 * Builds load events and posts them to registered listeners. Each notify method converts its times
 * with Util.A0D, wraps the load details in a DownstreamFormatHandler, builds an event and hands it
 * to dispatchEvent, which posts a DispatchRunnable for every ListenerHolder with that holder's
 * Handler through Util.A0S. The listener list can be shared with other dispatchers, as
 * BaseMediaSource.createEventDispatcher does, so adding or removing a holder affects all of them.
 */
package app.ui;

import androidx.media3.common.util.Util;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadEventDispatcher {
    public final int windowIndex;
    public final PlaybackInfo playbackInfo;
    /**
     * Holds ListenerHolder entries; the CopyOnWriteArrayList lets holders change while a dispatch
     * is iterating.
     */
    public final CopyOnWriteArrayList listeners;

    @NeverInline
    public LoadEventDispatcher() {
        this(null, new CopyOnWriteArrayList(), 0);
    }

    @NeverInline
    public LoadEventDispatcher(PlaybackInfo playbackInfo,
            CopyOnWriteArrayList listeners, int windowIndex) {
        // The list is stored as given, not copied, which is what lets dispatchers share
        // registrations.
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.playbackInfo = playbackInfo;
    }

    public final void notifyLoadCompleted(Session3 session,
            MediaPeriodKey mediaPeriodKey,
            Object trackData,
            int dataType,
            int trackType,
            int trackReason,
            int windowIndex,
            long startMs,
            long endMs) {
        long start = Util.A0D(startMs);
        long end = Util.A0D(endMs);
        DownstreamFormatHandler handler =
                new DownstreamFormatHandler(session, trackData, dataType, trackType, trackReason,
                        start, end);
        LoadCompletedEvent event = new LoadCompletedEvent(mediaPeriodKey, handler, this, windowIndex);
        dispatchEvent(event);
    }

    public final void notifyLoadCanceled(Session3 session,
            MediaPeriodKey mediaPeriodKey,
            Object trackData,
            int dataType,
            int trackType,
            int trackReason,
            long startMs,
            long endMs) {
        long start = Util.A0D(startMs);
        long end = Util.A0D(endMs);
        DownstreamFormatHandler handler =
                new DownstreamFormatHandler(session, trackData, dataType, trackType, trackReason,
                        start, end);
        // The first LoadStateEvent argument is 1 here and 0 in notifyLoadStarted; otherwise the
        // two methods are identical.
        LoadStateEvent event = new LoadStateEvent(1, mediaPeriodKey, handler, this);
        dispatchEvent(event);
    }

    public final void notifyLoadStarted(Session3 session,
            MediaPeriodKey mediaPeriodKey,
            Object trackData,
            int dataType,
            int trackType,
            int trackReason,
            long startMs,
            long endMs) {
        long start = Util.A0D(startMs);
        long end = Util.A0D(endMs);
        DownstreamFormatHandler handler =
                new DownstreamFormatHandler(session, trackData, dataType, trackType, trackReason,
                        start, end);
        LoadStateEvent event = new LoadStateEvent(0, mediaPeriodKey, handler, this);
        dispatchEvent(event);
    }

    public final void notifyUpstreamDiscarded(Session3 session,
            Object trackData,
            int trackType,
            int trackReason,
            long startMs) {
        long start = Util.A0D(startMs);
        // Upstream discards always use data type 1 and an end time of -9223372036854775807L, which
        // is not passed through Util.A0D.
        DownstreamFormatHandler handler =
                new DownstreamFormatHandler(session, trackData, 1, trackType, trackReason, start,
                        -9223372036854775807L);
        dispatchEvent(new DownstreamFormatConsumer(handler, this));
    }

    public final void dispatchEvent(DownstreamFormatListener listener) {
        // Iterates a snapshot, so a holder added during dispatch misses this event; each runnable
        // is posted with its own holder's handler.
        for (ListenerHolder context : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            DownstreamFormatReceiver callback = context.listener;
            Util.A0S(context.handler, new DispatchRunnable(listener, callback));
        }
    }

    public final void notifyLoadCompletedWithoutData(MediaPeriodKey mediaPeriodKey, int dataType, int index) {
        // Fills the unknown details with null, trackType -1, reason 0 and -9223372036854775807L
        // for both times, which still pass through Util.A0D.
        notifyLoadCompleted(null, mediaPeriodKey, null, dataType, -1, 0, index, -9223372036854775807L, -9223372036854775807L);
    }

    public final void notifyLoadError(MediaPeriodKey mediaPeriodKey, DownstreamFormatHandler handlerCtx, IOException error, boolean wasCanceled) {
        dispatchEvent(new LoadErrorConsumer(mediaPeriodKey, handlerCtx, this, error, wasCanceled));
    }

    public final void notifyLoadErrorSimple(MediaPeriodKey mediaPeriodKey, IOException error, int dataType, boolean wasCanceled) {
        // Builds a handler with no session or data, trackType -1 and -9223372036854775807L for
        // both times, unconverted.
        DownstreamFormatHandler fmtHdlr = new DownstreamFormatHandler(null, null, dataType, -1, 0, -9223372036854775807L, -9223372036854775807L);
        notifyLoadError(mediaPeriodKey, fmtHdlr, error, wasCanceled);
    }
}
