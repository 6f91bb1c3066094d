/*
 * Base class for media sources that own child sources, each keyed by an id object in
 * mediaSourceHolders. prepareSourceInternal must run first, because it sets the handler that
 * prepareChildSource registers each child's listener with. Child timeline updates come back
 * through onChildTimeline. For a WrappingSource they are handed on; for a MergingSource it checks
 * that every child reports the same period count and publishes the first child's timeline once no
 * child is pending. releaseSourceInternal detaches every child and empties the map.
 */
package app.ui;

import android.os.Handler;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MergingMediaSource$IllegalMergeException;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MergingSourceBase extends BaseMediaSource {
    public Handler handler;
    public SourceCaller mediaSourceCaller;
    /**
     * Maps an id to a ChildSourceHolder with the event listener, caller and child source; ids must
     * be unique.
     */
    public final HashMap mediaSourceHolders = MapFactory.newHashMap();

    @NeverInline
    public MergingSourceBase() {
    }

    public final void onChildTimeline(Timeline timeline, PlayableSource childSource, Object obj) {
        if (this instanceof WrappingSource) {
            ((WrappingSource) this).onChildSourceInfoRefreshed(timeline);
            return;
        }
        MergingSource mergingSource = (MergingSource) this;
        Number number = (Number) obj;
        // Once a mismatch has been recorded, later timelines are ignored.
        if (mergingSource.mergeError == null) {
            int periodCount = timeline.A02();
            int i = mergingSource.periodCount;
            // -1 marks an unset count, and the first reported timeline fixes it. Example: children
            // with 3 and 3 periods merge, but 3 followed by 2 records the error and the second
            // timeline is not stored.
            if (i == -1) {
                i = periodCount;
                mergingSource.periodCount = i;
            } else if (periodCount != i) {
                mergingSource.mergeError = new MergingMediaSource$IllegalMergeException();
                return;
            }
            // Allocated only once, with periodCount rows and one column per child.
            if (mergingSource.periodTimeOffsets.length == 0) {
                mergingSource.periodTimeOffsets = new long[i][mergingSource.timelines.length];
            }
            mergingSource.pendingSources.remove(childSource);
            // obj must be a Number that indexes timelines.
            mergingSource.timelines[number.intValue()] = timeline;
            if (mergingSource.pendingSources.isEmpty()) {
                mergingSource.refreshSourceInfo(mergingSource.timelines[0]);
            }
        }
    }

    public final void prepareChildSource(PlayableSource childSource, Object obj) {
        PlayableSource source = childSource;
        // Preparing the same id twice fails this check until releaseSourceInternal clears the map.
        Assertions.checkArgument(!this.mediaSourceHolders.containsKey(obj));
        ChildSourceCaller caller = new ChildSourceCaller(this, obj);
        ForwardingEventListener eventListener = new ForwardingEventListener(this, obj);
        this.mediaSourceHolders.put(obj, new ChildSourceHolder(eventListener, caller, source));
        Handler handler = this.handler;
        // Throws NullPointerException if prepareSourceInternal has not set the handler yet.
        handler.getClass();
        source.addListener(handler, eventListener);
        handler = this.handler;
        handler.getClass();
        // The same listener is also added, on the same handler, to the child's drmEventDispatcher
        // list.
        CopyOnWriteArrayList drmListeners = ((BaseMediaSource) source).drmEventDispatcher.listeners;
        HandlerAndListener entry = new HandlerAndListener();
        entry.handler = handler;
        entry.listener = eventListener;
        drmListeners.add(entry);
        SourceCaller sourceCaller = this.mediaSourceCaller;
        PlayerIdentity playerIdentity = this.mediaSourceListener;
        // Preparing a child requires mediaSourceListener to be set; otherwise it throws.
        if (playerIdentity == null) {
            Assertions.checkStateNotNull(playerIdentity);
            throw ExceptionFactory.createAndThrow();
        }
        source.prepareSource(sourceCaller, playerIdentity, caller);
        if (!AtomicFactory2.isNotEmpty(this.enabledListeners)) {
            source.removeMediaSourceListener(caller);
        }
    }

    @Override
    public void releaseSourceInternal() {
        Iterator it = MediaHelpers.iterateValues(this.mediaSourceHolders);
        while (it.hasNext()) {
            ChildSourceHolder holder = (ChildSourceHolder) it.next();
            holder.source.removeEventListener(holder.caller);
            PlayableSource source = holder.source;
            source.removeHandler(holder.eventListener);
            source.setMediaEventHandler(holder.eventListener);
        }
        // Clearing the map lets the same ids be prepared again.
        this.mediaSourceHolders.clear();
    }

    @Override
    public void prepareSourceInternal(SourceCaller sourceCaller) {
        this.mediaSourceCaller = sourceCaller;
        this.handler = Util.A0L(null);
    }

    @Override
    public void releaseSource() {
        // Unlike releaseSourceInternal, this keeps the holders in the map.
        Iterator it = MediaHelpers.iterateValues(this.mediaSourceHolders);
        while (it.hasNext()) {
            ((ChildSourceHolder) it.next()).source.releaseSource();
        }
    }
}
