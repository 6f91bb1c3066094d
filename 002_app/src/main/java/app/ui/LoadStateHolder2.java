/*
 * Keeps the shared load flags plus two immutable LoadStatus4 tracks, head and tail, which are
 * swapped as whole objects. applyEvent, beginLoad and updateLoadResult all lock this instance,
 * because the synchronized methods and the synchronized(holder) block use the same monitor, so
 * track updates never interleave. getSnapshot reads the volatile fields without locking.
 * isHeadLoad picks the track getSnapshot reports, and clock supplies the start times FeedLoader2
 * stores in headTimestamp and tailTimestamp.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Thread-safe holder that owns the mutable load-state fields. */
public final class LoadStateHolder2 {
    public volatile boolean isActive;
    public volatile FeedRefreshKey loadType;
    public volatile String loadSource;
    /**
     * Invoked by FeedLoader2.updateLoadState for a LOADING event when no timestamp is stored yet;
     * its result is cast to Number.
     */
    public final Function0 clock;

    /** Timestamp when the head load started. Visible to multiple threads. */
    public volatile Long headTimestamp;

    public volatile LoadStatus4 headState = new LoadStatus4(false, false, false, false, false);

    public volatile Long tailTimestamp;

    public volatile LoadStatus4 tailState = new LoadStatus4(false, false, false, false, false);

    public volatile boolean isPaused;
    public volatile boolean isRefreshing;
    /**
     * True at construction, so the head track is reported until a tail start event or a pagination
     * beginLoad switches it.
     */
    public volatile boolean isHeadLoad = true;

    public LoadStateHolder2(Function0 clock) {
        this.clock = clock;
    }

    public LoadStateHolder2() {
        this(DefaultTimeSource.INSTANCE);
    }

    /**
     * Applies a load event (1 to 4) to the head or tail status track.
     */
    public static final void applyEvent(LoadStateHolder2 holder, Integer eventKind, boolean isHeadTrack) {
        synchronized (holder) {
            LoadStatus4 status = isHeadTrack ? holder.headState : holder.tailState;
            switch (eventKind.intValue()) {
                // A start keeps a track that is pending and not yet done, so repeated starts don't
                // wipe progress; otherwise it becomes a fresh pending status. Event kinds outside
                // 1 to 4 write the track back unchanged.
                case 1: {
                    holder.isHeadLoad = isHeadTrack;
                    LoadStatus4 newStatus = status;
                    if (!status.pending || status.done) {
                        newStatus = new LoadStatus4(true, false, false, false, false);
                    }
                    status = newStatus;
                    break;
                }
                case 2:
                    status = new LoadStatus4(
                            status.pending, true, status.complete, status.failed, status.delivered);
                    break;
                case 3:
                    status = new LoadStatus4(status.pending, true, true, true, status.delivered);
                    break;
                case 4: // reset
                    status = new LoadStatus4(false, false, false, false, false);
                    break;
            }
            if (isHeadTrack) {
                holder.headState = status;
            } else {
                holder.tailState = status;
            }
        }
    }

    public final LoadSnapshot getSnapshot() {
        boolean paused = this.isPaused;
        boolean refreshing = this.isRefreshing;
        boolean active = this.isActive;
        String source = this.loadSource;
        FeedRefreshKey type = this.loadType;

        // Calculate progress based on head vs tail
        LoadStatus4 status = this.isHeadLoad ? this.headState : this.tailState;
        String progress;
        // Failure wins over every other flag, and done without complete reads as unknown.
        if (status.failed) {
            progress = "failed";
        } else if (status.done) {
            if (status.complete) {
                progress = status.delivered ? "delivered" : "empty";
            } else {
                progress = "unknown";
            }
        } else {
            progress = status.pending ? "pending" : "unknown";
        }

        return new LoadSnapshot(
                type, null, null, null, null, null, null,
                source, null, null, null, progress, paused, refreshing, active);
    }

    /**
     * Marks load state as started for the requested feed lane and source.
     */
    public final synchronized void beginLoad(FeedRefreshKey loadType, String source) {
        this.loadSource = source;
        this.loadType = loadType;
        boolean isHead = loadType != FeedRefreshKey.PAGINATION;
        this.isHeadLoad = isHead;
        LoadStatus4 pendingStatus = new LoadStatus4(true, false, false, false, false);
        if (isHead) {
            this.headState = pendingStatus;
        } else {
            this.tailState = pendingStatus;
        }
    }

    /**
     * Updates one load-status track with the completion result.
     */
    public final synchronized void updateLoadResult(boolean isHead, boolean hasFailed, boolean isEmpty) {
        LoadStatus4 current = isHead ? this.headState : this.tailState;

        // Failure and delivery only accumulate, complete is always set, and done is set here only
        // by failure: for a fresh pending track, updateLoadResult(true, false, false) gives
        // complete and delivered but not done, so getSnapshot still says pending until event 2
        // arrives.
        boolean hasError = current.failed || hasFailed;
        boolean isComplete = current.done || hasFailed;
        boolean isDelivered = current.delivered || (!hasFailed && !isEmpty);

        LoadStatus4 updated = new LoadStatus4(current.pending, isComplete, true, hasError, isDelivered);

        if (isHead) {
            this.headState = updated;
        } else {
            this.tailState = updated;
        }
    }
}
