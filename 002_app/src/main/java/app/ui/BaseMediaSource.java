/*
 * Tracks who uses a media source: prepare registers a caller and binds the source to the calling
 * thread's Looper, enable and disable mark callers active, and release drops a caller and resets
 * all state once none remain. Timelines passed to refreshTimeline go to every prepared caller. For
 * MergingSourceBase subclasses, enabling the first caller or disabling the last one is passed on
 * to each child source. Load-event listeners live in eventDispatcher's CopyOnWriteArrayList, which
 * dispatchers from createEventDispatcher share.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Timeline;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSourceHost2 {
    /**
     * Callers that prepared and have not released; when it becomes empty, release performs the
     * full reset.
     */
    public final ArrayList<MediaSourceEventListener> listeners;
    /**
     * The subset of prepared callers now enabled; only its empty and non-empty transitions reach
     * child sources.
     */
    public final HashSet<MediaSourceEventListener> enabledListeners;
    public final LoadEventDispatcher eventDispatcher;
    public final ListenerDispatcher listenerDispatcher;
    public Looper looper;
    public Timeline timeline;
    public MediaDrmSessionHolder drmSessionHolder;

    @NeverInline
    public BaseMediaSource() {
        this.listeners = ImageUrlFactory.newArrayListWithCapacity(1);
        this.enabledListeners = new HashSet<MediaSourceEventListener>(1);
        this.eventDispatcher = new LoadEventDispatcher();
        this.listenerDispatcher = new ListenerDispatcher();
    }

    @NeverInline
    public final LoadEventDispatcher createEventDispatcher(final PlaybackInfo playbackInfo) {
        // Passes the same list object, so holders added or removed later are seen by the returned
        // dispatcher too; the window index is fixed at 0.
        return new LoadEventDispatcher(playbackInfo, this.eventDispatcher.listeners, 0);
    }

    public final void refreshTimeline(final Timeline timeline) {
        this.timeline = timeline;
        final Iterator<MediaSourceEventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTimelineChanged(timeline, this);
        }
    }

    public abstract void onRelease();

    public abstract void onPrepare(final MediaTransferListener transferListener);

    @Override
    @NeverInline
    public final void addEventListener(final Handler handler, final DownstreamFormatReceiver callback) {
        // getClass() makes a null handler fail with NullPointerException before anything is
        // stored.
        handler.getClass();
        final CopyOnWriteArrayList list = this.eventDispatcher.listeners;
        final ListenerHolder holder = new ListenerHolder();
        holder.handler = handler;
        holder.listener = callback;
        list.add(holder);
    }

    @Override
    public final void disable(final MediaSourceEventListener mediaSourceEventListener) {
        final boolean empty = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(mediaSourceEventListener);
        // Children are disabled only when this call takes the set from non-empty to empty;
        // removing an unknown listener or removing from an empty set changes nothing below.
        if (!empty && this.enabledListeners.isEmpty() && this instanceof MergingSourceBase) {
            final Iterator iterator = MediaHelpers.iterateValues(((MergingSourceBase) this).mediaSourceHolders);
            while (iterator.hasNext()) {
                final ChildSourceEntry childSourceEntry = (ChildSourceEntry) iterator.next();
                childSourceEntry.source.disable(childSourceEntry.listener);
            }
        }
    }

    @Override
    public final void enable(final MediaSourceEventListener mediaSourceEventListener) {
        // Throws NullPointerException unless prepare has already set the looper.
        this.looper.getClass();
        final boolean empty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(mediaSourceEventListener);
        // Only the first enabled caller enables the children; later callers just join the set.
        if (empty && this instanceof MergingSourceBase) {
            final Iterator iterator = MediaHelpers.iterateValues(((MergingSourceBase) this).mediaSourceHolders);
            while (iterator.hasNext()) {
                final ChildSourceEntry childSourceEntry = (ChildSourceEntry) iterator.next();
                childSourceEntry.source.enable(childSourceEntry.listener);
            }
        }
    }

    @Override
    public final Timeline getTimeline() {
        // Sources other than WrappedMediaSource report a null timeline here, while isPrepared
        // reports true for them.
        return (this instanceof WrappedMediaSource) ? ((WrappedMediaSource) this).delegate.getTimeline() : null;
    }

    @Override
    public final boolean isPrepared() {
        return !(this instanceof WrappedMediaSource) || ((WrappedMediaSource) this).delegate.isPrepared();
    }

    @Override
    public final void prepare(final MediaTransferListener mediaTransferListener, final MediaDrmSessionHolder drmSessionHolder, final MediaSourceEventListener mediaSourceEventListener) {
        final Looper myLooper = Looper.myLooper();
        final Looper currentLooper = this.looper;
        boolean sameLooper;
        // Several callers may prepare one source, but all on the thread whose Looper was recorded
        // first; any other Looper fails checkState.
        if (currentLooper != null && currentLooper != myLooper) {
            sameLooper = false;
        }
        else {
            sameLooper = true;
        }
        Preconditions5.checkState(sameLooper);
        this.drmSessionHolder = drmSessionHolder;
        final Timeline currentTimeline = this.timeline;
        this.listeners.add(mediaSourceEventListener);
        // The first prepare records the looper, enables the caller and starts onPrepare; a later
        // one enables the caller and hands it the current timeline at once. A later caller
        // arriving before any timeline is only listed and receives one from refreshTimeline.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(mediaSourceEventListener);
            this.onPrepare(mediaTransferListener);
        }
        else if (currentTimeline != null) {
            this.enable(mediaSourceEventListener);
            mediaSourceEventListener.onTimelineChanged(currentTimeline, this);
        }
    }

    @Override
    public final void release(final MediaSourceEventListener mediaSourceEventListener) {
        this.listeners.remove(mediaSourceEventListener);
        // The last release clears looper, timeline, DRM holder and enabled set before onRelease,
        // so a later prepare passes the looper check from any thread.
        if (this.listeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.drmSessionHolder = null;
            this.enabledListeners.clear();
            this.onRelease();
        }
        else {
            this.disable(mediaSourceEventListener);
        }
    }

    @Override
    public final void removeEventHandler(final MediaEventHandler mediaEventHandler) {
        final CopyOnWriteArrayList list = this.listenerDispatcher.listeners;
        // The loop runs over the list's snapshot, so removing inside it is allowed; every holder
        // whose handler is this one, compared by identity, is removed.
        for (final MediaEventHolder mediaEventHolder : (CopyOnWriteArrayList<MediaEventHolder>) list) {
            if (mediaEventHolder.eventHandler == mediaEventHandler) {
                list.remove(mediaEventHolder);
            }
        }
    }

    @Override
    public final void removeEventListener(final DownstreamFormatReceiver receiver) {
        final CopyOnWriteArrayList list = this.eventDispatcher.listeners;
        for (final ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) list) {
            if (holder.listener == receiver) {
                list.remove(holder);
            }
        }
    }
}
