/*
 * Times content loads with a performance marker. onLoadRequested opens a marker, or queues the
 * request while the lifecycle is paused. onPause ends an open marker and requeues its load, and
 * onResume restarts the marker for the queued load. onLoadResult closes the marker with action 2
 * for a newer result, or as cancelled with an annotated reason otherwise. The lifecycle comes from
 * lifecycleProvider on the first request and is observed from then on.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class LoadMarkerTracker implements LifecycleCallbacks4 {
    /**
     * Shared by all instances; incrementAndGet gives each tracker its own markerId, starting at 1.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    /**
     * Lifecycle fetched on the first request; non-null means this tracker is already registered as
     * its observer.
     */
    public LifecycleOwner2 pendingLoad;
    public LifecycleOwner2 observedLifecycle;
    /**
     * Load whose marker is currently open, or null when no marker is running.
     */
    public LoadRequest activeLoad;
    /**
     * Request held until the lifecycle resumes, then started as a marker.
     */
    public LoadRequest queuedLoad;
    public boolean isPaused;
    public boolean isStarted;
    public final Function0 lifecycleProvider;
    public final Function0 isLoadEnabled;
    public final LazyValue3 markerSource;
    public final int markerId;
    public Function0 loadJob;
    public Function0 isVisibleProvider;

    public LoadMarkerTracker() {
        this(7, null);
    }

    /**
     * Bit 4 of flags replaces isLoadEnabled with a default provider. The no-arg constructor passes
     * 7, and 7 & 4 = 4, so it always takes the default.
     */
    public LoadMarkerTracker(final int flags, Function0 isLoadEnabled) {
        final ScopeKeyFactory scopeKeyFactory = new ScopeKeyFactory(52);
        final ChainedCall lifecycleFactory = LayoutInflaterUtils.newChainedCall(982);
        // Flag 4 replaces the given check with the default one
        if ((flags & 4) != 0) {
            isLoadEnabled = ViewMathUtils.newProvider(189);
        }
        Preconditions.requireNonNullCallback(isLoadEnabled);
        this.lifecycleProvider = lifecycleFactory;
        this.isLoadEnabled = isLoadEnabled;
        this.markerSource = LazyFactory.create(scopeKeyFactory);
        this.markerId = LoadMarkerTracker.instanceCounter.incrementAndGet();
        this.loadJob = ViewMathUtils.newProvider(190);
        this.isVisibleProvider = LayoutInflaterUtils.newChainedCall(983);
    }

    /**
     * Annotates cancel_reason only when loading is enabled: 0 empty_completion, 1 a string-table
     * label, 2 hidden_while_in_flight, 3 screen_left, anything else unknown. The marker is then
     * ended with action 4 in every case.
     */
    public static final void endWithReason(final LoadMarkerTracker loadMarkerTracker, final Integer reason) {
        if (HashUtils3.evaluate(loadMarkerTracker.isLoadEnabled)) {
            final MarkerLogger4 markerLogger4 = ViewMathUtils.getLogger(loadMarkerTracker.markerSource);
            final int markerId = loadMarkerTracker.markerId;
            final int intValue = reason.intValue();
            markerLogger4.markerAnnotate(593702337, markerId, "cancel_reason",
                    intValue != 0
                    ? intValue != 1
                    ? intValue != 2 ? intValue != 3 ? "unknown" : "screen_left" : "hidden_while_in_flight"
                    : StringTable.getString(113) : "empty_completion");
        }
        loadMarkerTracker.endLoadMarker((short) 4);
    }

    /**
     * activeLoad is set before the marker starts, so requests arriving meanwhile are ignored. Load
     * type 1 is logged as tail, 2 as upwards, 3 as chaining, and anything else as head.
     */
    private final void startLoadMarker(final LoadRequest load) {
        this.activeLoad = load;
        final LazyValue3 markerSource = this.markerSource;
        final MarkerLogger4 markerLogger4 = ViewMathUtils.getLogger(markerSource);
        final int markerId = this.markerId;
        markerLogger4.markerStart(593702337, markerId);
        ViewMathUtils.getLogger(markerSource).markerPoint(593702337, markerId, "loading_indicator_visible");
        final MarkerLogger4 typeLogger = ViewMathUtils.getLogger(markerSource);
        final int loadType = load.loadType.intValue();
        typeLogger.markerAnnotate(593702337, markerId, "load_type",
                loadType != 1 ? loadType != 2 ? loadType != 3 ? "head" : "chaining" : "upwards" : "tail");
        ViewMathUtils.getLogger(markerSource).markerAnnotate(593702337, markerId, "loaded_posts_count", load.loadedPostsCount);
        ViewMathUtils.getLogger(markerSource).markerAnnotate(593702337, markerId, "reply_count", load.replyCount);
        ViewMathUtils.getLogger(markerSource).markerAnnotate(593702337, markerId, "analytics_module", load.analyticsModule);
    }

    /**
     * Clearing activeLoad lets the next request open a fresh marker.
     */
    private final void endLoadMarker(final short action) {
        ViewMathUtils.getLogger(this.markerSource).markerEnd(593702337, this.markerId, action);
        this.activeLoad = null;
    }

    public final void onLoadResult(final LoadRequest result) {
        // Any result drops the queued request, even when no marker is open.
        this.queuedLoad = null;
        final LoadRequest activeLoad = this.activeLoad;
        if (activeLoad != null) {
            final LazyValue3 markerSource = this.markerSource;
            final MarkerLogger4 markerLogger4 = ViewMathUtils.getLogger(markerSource);
            final int markerId = this.markerId;
            markerLogger4.markerPoint(593702337, markerId, "loading_indicator_invisible");
            ViewMathUtils.getLogger(markerSource).markerAnnotate(593702337, markerId, StringTable2.getString(891), result.loadedPostsCount);
            // A result whose sequence is not newer than the active load's takes the cancel path. A
            // newer result ends the marker with action 2.
            if (result.sequence <= activeLoad.sequence) {
                final Boolean isVisible = (Boolean) this.isVisibleProvider.invoke();
                Integer reason;
                // When the visibility provider returns null, isStarted decides instead.
                if (isVisible != null ? !isVisible.booleanValue() : !this.isStarted) {
                    final LifecycleOwner2 lifecycle = this.observedLifecycle;
                    LifecycleState state;
                    // Not visible, below STARTED and the loadJob check false gives reason SKIP.
                    if (lifecycle != null && (state = lifecycle.getState()) != null && !state.isAtLeast(LifecycleState.STARTED) && !HashUtils3.evaluate(this.loadJob)) {
                        reason = Constants2.SKIP;
                    } else {
                        // When the active load's type is SKIP, headResult is read, otherwise
                        // tailResult. 0, 1, 2 and 3 map to HEAD, UPWARDS, TAIL and OTHER, and any
                        // other value throws.
                        final int intValue = (activeLoad.loadType == Constants2.SKIP ? result.headResult : result.tailResult).intValue();
                        if (intValue != 0) {
                            if (intValue != 1) {
                                if (intValue != 2) {
                                    if (intValue != 3) {
                                        throw CollectionUtils4.illegalState();
                                    }
                                    reason = Constants2.OTHER;
                                } else {
                                    reason = Constants2.TAIL;
                                }
                            } else {
                                reason = Constants2.UPWARDS;
                            }
                        } else {
                            reason = Constants2.HEAD;
                        }
                    }
                } else {
                    // A visible screen also ends with reason SKIP.
                    reason = Constants2.SKIP;
                }
                endWithReason(this, reason);
                return;
            }
            this.endLoadMarker((short) 2);
        }
    }

    public final void onLoadRequested(final LoadRequest request) {
        // On the first request, the lifecycle is fetched, its paused state is read and this
        // tracker is registered as its observer.
        if (this.pendingLoad == null) {
            final LifecycleOwner2 pendingLoad = (LifecycleOwner2) this.lifecycleProvider.invoke();
            this.pendingLoad = pendingLoad;
            this.isPaused = !BooleanUtils.isActive(pendingLoad);
            pendingLoad.addObserver(this);
        }
        // While a marker is open, new requests are ignored and not queued.
        if (this.activeLoad == null) {
            if (!this.isPaused) {
                this.startLoadMarker(request);
                return;
            }
            // When paused, the latest request overwrites any earlier queued one.
            this.queuedLoad = request;
        }
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
        // The open marker ends with action 630 and its load is requeued, so onResume restarts
        // timing for the same load.
        this.isPaused = true;
        final LoadRequest activeLoad = this.activeLoad;
        if (activeLoad != null) {
            this.endLoadMarker((short) 630);
            this.queuedLoad = activeLoad;
        }
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
        // Resuming restarts the queued load's marker and clears the queue first.
        this.isPaused = false;
        final LoadRequest queuedLoad = this.queuedLoad;
        if (queuedLoad != null) {
            this.queuedLoad = null;
            this.startLoadMarker(queuedLoad);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
