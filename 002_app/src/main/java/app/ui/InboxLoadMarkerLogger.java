/*
 * Records one inbox-load performance flow on the FlowMarker held by the base class. Callbacks for
 * inbox rendering, folder refresh, data subscription, contact map and thread-list view-model work
 * add points and annotations to that marker. An UnmetConditionsTracker built from the mandatory
 * conditions is marked as milestones happen. Rendering, folder-refresh end and folder-refresh skip
 * each call endFlow, which does nothing unless the tracker reports active. When SyncTimings is
 * present and enabled, endFlow passes the largest recorded phase timestamp, or null, to a
 * reporter. onStartFlow starts the sync coordinator and connectivity tracker and installs a
 * request listener on the network fetcher; onAppMarkerFinishLogging cancels, stops and clears
 * them.
 */
package app.ui;

import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.barcelona.messaging.modularsync.networkfetcher.BcnMDCoreNetworkFetcher;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Acts both as the inbox navigation logger and as the callback target of its own trackers, which
 * receive this instance through StateUpdateTask and IndexedCallback.
 */
public class InboxLoadMarkerLogger extends BaseMarkerLogger implements BcnFOAMessagingInboxNavigationLogger, InboxLoggerCallbacks {

    /**
     * Built from the mandatory condition set; render, folder refresh, delta sync and connectivity
     * mark it, and its summary is annotated when logging finishes.
     */
    public final UnmetConditionsTracker unmetConditions;
    public final ConnectivityTracker connectivityTracker;
    public final SyncCoordinator syncCoordinator;
    public final SyncTimings syncTimings;

    /**
     * Snapshot id to info string, filled by addDataSubscriptionCallbackInfo and emptied into one
     * annotation on each folder refresh end.
     */
    public final ConcurrentHashMap dataSubscriptionInfo;
    public final UserSession session;
    /**
     * Incremented on every onInboxRendered; only the call that makes it 1 adds the render-flow
     * point and may set the render timestamp.
     */
    public int renderCount;
    /**
     * Set by onUpdateThreadListViewModelsStart and cleared by the matching end; an end seen while
     * it is false is ignored.
     */
    public boolean threadListUpdating;

    public InboxLoadMarkerLogger(
            UserSession session,
            FlowLoggerListener listener,
            ContactSyncSource contactSyncSource,
            FlowConfig2 config,
            Map extras,
            Set mandatoryConditions,
            boolean isEnabled) {
        // The marker starts in NOT_STARTED with TOUCH_UP as its touch mode; onStartFlow may change
        // the touch mode of every marker before starting it.
        super(listener, new FlowMarker(null, TouchMode.TOUCH_UP, contactSyncSource,
                        FlowState3.NOT_STARTED, FlowSource2.APP, IntConstants.keyFolder,
                        null, IteratorUtils.newConcurrentMap(),
                        ConfigHolder6.platformRandom.nextInt3(), 0L,
                        false, false, false, false),
                null, config, session, extras, 200);
        // The mandatory set must be non-null before the tracker takes it.
        Preconditions.requireNonNullSet(mandatoryConditions);
        this.session = session;
        EmptyConditionSet immutableConditions = EmptyConditionSet.INSTANCE;

        this.unmetConditions = new UnmetConditionsTracker(mandatoryConditions, immutableConditions);

        this.dataSubscriptionInfo = IteratorUtils.newConcurrentMap();

        SyncTimings timings;
        // With logging disabled syncTimings stays null, and every timing write below first checks
        // for null.
        if (!isEnabled) {
            timings = null;
        } else {
            // When gated, renderTime and threadListTime keep their first nonzero value; when not
            // gated, later calls overwrite them.
            boolean isGated = ComposerUtils.isEnabled(
                    ExperimentGate3.getGate(session, false),
                    36321902769749400L);
            timings = new SyncTimings();
            timings.enabled = isEnabled;
            timings.gated = isGated;
        }
        this.syncTimings = timings;

        // The trackers get the base-class marker so their callbacks annotate the same flow.
        FlowMarker marker = super.marker;

        // Started in onStartFlow with the session and stopped in onAppMarkerFinishLogging.
        this.connectivityTracker = new ConnectivityTracker(marker,
                new StateUpdateTask(this, 23),
                new StateUpdateTask(this, 24),
                new IndexedCallback(this, 4));

        // This source is stored in the coordinator and read back as syncCoordinator.statusSource
        // for every sync-state check in this class.
        SyncStatusSource statusSource = BcnMDSyncManager.getInstance(session).syncStatusSource;

        // Started in onStartFlow; its job is cancelled in onAppMarkerFinishLogging.
        this.syncCoordinator = new SyncCoordinator(marker, statusSource,
                DefaultSyncConfig.DEFAULT,
                new StateUpdateTask(this, 25),
                new StateUpdateTask(this, 26),
                new StateUpdateTask(this, 27),
                new IndexedCallback(this, 7),
                new IndexedCallback(this, 5),
                new IndexedCallback(this, 6),
                null);
    }

    /**
     * Static helper called after each terminal milestone; a flow the tracker does not report as
     * active returns before annotating anything.
     */
    public static final void endFlow(InboxLoadMarkerLogger logger, String reason) {
        if (!logger.unmetConditions.isActive()) {
            return;
        }

        logger.markerAnnotate(logger.marker, "end_reason", reason);
        SyncTimings timings = logger.syncTimings;
        // Without enabled timings the flow finishes at once with no timing data.
        if (timings == null || !timings.enabled) {
            logger.finishFlow(null);
            return;
        }

        // With timings enabled, the reporter, invoked with the computed value, takes the place of
        // the finishFlow call above.
        Function1 reporter = new SwitchLambdaFunction(logger, 117);

        // This local holds the folder refresh timestamp, not timings.syncTime, which is read
        // further down as deltaSyncTime.
        long syncTime = timings.folderRefreshTime;
        long threadListTime = timings.threadListTime;
        Comparable timingData;
        // Phase timestamps are only reported when the thread list VM was ready before the folder refresh ended.
        if (syncTime > 0 && threadListTime > 0 && threadListTime < syncTime) {
            // Only phases with a positive timestamp are added, so unrecorded phases of 0 never
            // take part in the maximum.
            AbstractMap phases = ComposerUtils.newHashMap();
            long renderTime = timings.renderTime;
            if (renderTime > 0) {
                MapUtils.putLong("render", phases, renderTime);
            }
            long connectionTime = timings.connectionTime;
            if (connectionTime > 0) {
                MapUtils.putLong("connection", phases, connectionTime);
            }
            long folderRefreshTime = timings.folderRefreshTime;
            if (folderRefreshTime > 0) {
                MapUtils.putLong("folderRefresh", phases, folderRefreshTime);
            }
            long deltaSyncTime = timings.syncTime;
            if (deltaSyncTime > 0) {
                MapUtils.putLong("sync", phases, deltaSyncTime);
            }
            // Example: render 120, connection 0, folder refresh 400, sync 300, thread list 250
            // gives render, folderRefresh and sync. folderRefresh is swapped for threadlistVM 250,
            // so the maximum is 300.
            phases.remove("folderRefresh");
            phases.put("threadlistVM", timings.threadListTime);
            // threadlistVM is always present in this branch, so the values are never empty.
            timingData = CollectionUtils.maxOrNull(phases.values());
        } else {
            // When either timestamp is missing, or the thread list came at or after the folder
            // refresh, the reporter receives null.
            timingData = null;
        }

        reporter.invoke(timingData);
    }

    @Override
    public final void onSnapshotWarm(int snapshotId) {
    }

    @Override
    public final void addDataSubscriptionCallbackInfo(long snapshotId, String info) {
        Preconditions.requireNonNullValue(info);
        this.dataSubscriptionInfo.put(snapshotId, info);
    }

    @Override
    public final void annotateExpiredAvatarAgeBuckets(int d1, int d2, int d3, int d4, int d5) {
        FlowMarker marker = super.marker;
        // Nothing is annotated unless the marker is on.
        if (this.isMarkerOn(marker)) {
            // The five counts map in order to the age buckets under one day, one to four days,
            // four to seven days, seven days or more, and unknown.
            Pair2[] buckets = new Pair2[]{
                    SnapshotValueHelper.boxWithInt(ExpiredAvatarMetric.EXPIRED_AVATAR_AGE_LT_1D_COUNT, d1),
                    SnapshotValueHelper.boxWithInt(ExpiredAvatarMetric.EXPIRED_AVATAR_AGE_1D_TO_4D_COUNT, d2),
                    SnapshotValueHelper.boxWithInt(ExpiredAvatarMetric.EXPIRED_AVATAR_AGE_4D_TO_7D_COUNT, d3),
                    SnapshotValueHelper.boxWithInt(ExpiredAvatarMetric.EXPIRED_AVATAR_AGE_GE_7D_COUNT, d4),
                    SnapshotValueHelper.boxWithInt(ExpiredAvatarMetric.EXPIRED_AVATAR_AGE_UNKNOWN_COUNT, d5)
            };

            // Each pair carries its metric as first, and the count is annotated under that
            // metric's markerKey.
            for (Pair2 bucket : buckets) {
                ExpiredAvatarMetric metric = (ExpiredAvatarMetric) bucket.first;
                int value = ListFactory3.unboxInt(bucket);
                this.markerAnnotate(marker, metric.markerKey, value);
            }
        }
    }

    @Override
    public final boolean annotateExpiredAvatarCounts(int totalCount, int contactCount) {
        FlowMarker marker = super.marker;
        if (!this.isMarkerOn(marker)) {
            return false;
        }

        this.markerAnnotate(marker, "expired_avatar_total_participants", totalCount);
        this.markerAnnotate(marker, "expired_avatar_contact_count", contactCount);
        return true;
    }

    @Override
    public final void annotateFilterType(String filterType) {
        Preconditions.requireNonNull(filterType);
        this.markerAnnotate(super.marker, StringTable.get(282), filterType);
    }

    @Override
    public final void annotateHasNullThreadResultForSnapshot(String annotation) {
        Preconditions.requireNonNull(annotation);
        this.markerAnnotate(super.marker, "has_null_thread_result_for_snapshot", annotation);
    }

    @Override
    public final void annotateInboxFolder(String folder) {
        Preconditions.requireNonNull(folder);
        this.markerAnnotate(super.marker, InboxAnnotationKeys.of(IntConstants.keyFolder), folder);
    }

    @Override
    public final void annotateMissingContactsCount(int count) {
        this.markerAnnotate(super.marker, InboxAnnotationKeys.of(IntConstants.keyFlag), count);
    }

    /**
     * Called when the marker finishes logging; settles the conditions, writes the final
     * annotations, then tears down what onStartFlow set up.
     */
    @Override
    public void onAppMarkerFinishLogging() {
        UnmetConditionsTracker tracker = this.unmetConditions;
        AbstractMap conditions = tracker.conditions;

        // With no rendered entry, onInboxRendered never ran, so delta sync and connection are
        // settled here from their current state.
        if (conditions.get("rendered") == null) {
            if (DgwConnectivity.isConnected(this.session)) {
                tracker.mark("dgw_connection");
            } else {
                // Dropping the entry leaves the condition map matching the connection state at
                // this moment.
                conditions.remove("dgw_connection");
            }

            if (ComposerUtils.isEqual(this.syncCoordinator.statusSource.currentStatus(), SyncStatus4.SYNC_COMPLETE)) {
                tracker.mark("delta_sync");
            } else {
                conditions.remove("delta_sync");
            }
        }

        FlowMarker marker = super.marker;
        // The summary is taken after the refresh above so it shows the final state.
        this.markerAnnotate(marker, "unmet_conditions", tracker.summary());

        SyncTimings timings = this.syncTimings;
        if (timings != null && timings.enabled) {
            this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyConnected), true);
        }

        // Cancels the coordinator job and stops connectivity tracking, reversing onStartFlow.
        CoroutineRunner.cancel(this.syncCoordinator.job);
        this.connectivityTracker.stop();

        MDCoreNetworkFetcher fetcher = BcnMDSyncManager.getInstance(this.session).networkFetcher;
        // Only a BcnMDCoreNetworkFetcher holds the listener set in onStartFlow; other fetcher
        // types are left untouched.
        if (fetcher instanceof BcnMDCoreNetworkFetcher) {
            BcnMDCoreNetworkFetcher typedFetcher = (BcnMDCoreNetworkFetcher) fetcher;
            typedFetcher.requestListener = null;
        }
    }

    @Override
    public final void onContactMapUpdate() {
        Collector.addMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyMapUpdate), this);
    }

    @Override
    public final void onContactMapUpdateFailure(String result) {
        FlowMarker marker = super.marker;
        Collector.addMarkerPoint(marker, InboxPointNames.of(IntConstants.keyError), this);
        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyPrefetch), result);
    }

    @Override
    public final void onFolderRefreshEnd() {
        AbstractMap subscriptionInfo = this.dataSubscriptionInfo;
        // Info is written once per folder refresh end and then cleared, so the next refresh
        // reports only entries added after this one.
        if (!subscriptionInfo.isEmpty()) {
            this.markerAnnotate(super.marker, "DataSubscriptionCallbackInfo", subscriptionInfo.toString());
            subscriptionInfo.clear();
        }

        // Marks the condition and ends the point started in onFolderRefreshStart before the
        // timestamp, so endFlow sees folderRefreshTime.
        this.unmetConditions.mark("folder_refresh");
        Collector.endMarkerPoint(super.marker, ThreadListPointNames.of(IntConstants.keyVm), this);

        SyncTimings timings = this.syncTimings;
        if (timings != null) {
            // Overwritten on every refresh end, so the last refresh wins.
            timings.folderRefreshTime = AtomicFactory2.now();
        }

        endFlow(this, "folder_refresh");
    }

    @Override
    public final void onFolderRefreshSkipped(String result) {
        // Skipping annotates a prefetch with no timestamp, so folderRefreshTime keeps any earlier
        // value; at 0, endFlow's reporter gets null.
        FlowMarker marker = super.marker;
        this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyPrefetch), "prefetch");
        this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyFlag), true);
        // A null result skips only the detail annotation.
        if (result != null) {
            this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyDetail), result);
        }

        this.unmetConditions.mark("folder_refresh");
        endFlow(this, "folder_refresh");
    }

    @Override
    public final void onFolderRefreshStart() {
        FlowMarker marker = super.marker;
        this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyPrefetch), "normal_fetch");
        // Paired with the end of the same point in onFolderRefreshEnd.
        Collector.startMarkerPoint(marker, ThreadListPointNames.of(IntConstants.keyVm), this);
    }

    @Override
    public final void onInboxDataSubscribeEnd() {
        // Closes the point opened by onInboxDataSubscribeStart.
        Collector.endMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyConnected), this);
    }

    @Override
    public final void onInboxDataSubscribeStart() {
        Collector.startMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyConnected), this);
    }

    @Override
    public final void onInboxDataSubscriptionCallback() {
        Collector.addMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyPrefetch), this);
    }

    @Override
    public final void onInboxExit(String reason, int pendingRequests, String uiState) {
        Preconditions.requireNonNull(reason);
        // Both strings must be non-null before the exit annotations are written.
        Preconditions.requireNonNullString(uiState);
        FlowMarker marker = super.marker;
        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyVm), pendingRequests);
        this.markerAnnotate(marker, "ui_load_state_on_exit", uiState);
        // Exit ends the flow through cancellation with the given reason, not through endFlow.
        this.onEndFlowCancel(reason);
    }

    @Override
    public final void onInboxLoading() {
        Collector.startMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyLoad), this);
    }

    @Override
    public final void onInboxRendered(int threadCount, int totalCount, int visibleCount, String renderSource,
            Map folderData, Map viewState) {
        // All three reference arguments are checked before any annotation is written.
        Preconditions.requireNonNullArg(renderSource);
        Preconditions.requireNonNullMap(folderData);
        Preconditions.requireNonNullResult(viewState);
        FlowMarker marker = super.marker;

        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyLoad), threadCount);
        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyVm), totalCount);

        // Pre-increment, so the first render gives 1.
        int renderIndex = ++this.renderCount;
        this.markerAnnotate(marker, "total_render_count", renderIndex);

        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyDetail), visibleCount);

        int sessionThreadCount =
                ((ThreadListCountProvider) ServiceLocator4.get(158)).getState(this.session).count;
        // A negative count from the located state is not annotated.
        if (sessionThreadCount >= 0) {
            this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyMapUpdate), sessionThreadCount);
        }

        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyUser), folderData.toString());
        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyError), viewState.toString());

        // Marking rendered also stops onAppMarkerFinishLogging from settling delta sync and
        // connection again.
        this.unmetConditions.mark("rendered");
        Collector.endMarkerPointWithName(marker, InboxPointNames.of(IntConstants.keyFolder), null, this);

        // Only the first render adds the render-flow point and may set the render timestamp.
        if (renderIndex == 1) {
            Collector.addMarkerPointWithName(marker, RenderPointNames.of(IntConstants.keyRenderFlow), null, this);
            SyncTimings timings = this.syncTimings;
            // Not gated, the first render always sets renderTime; gated, it is kept once positive.
            if (timings != null && (!timings.gated || timings.renderTime <= 0)) {
                timings.renderTime = AtomicFactory2.now();
            }
        }

        // An empty inbox adds an extra point.
        if (threadCount == 0) {
            Collector.addMarkerPointWithName(marker, InboxPointNames.of(IntConstants.keyEmpty), null, this);
        }

        Collector.endMarkerPointWithName(marker, InboxPointNames.of(IntConstants.keyLoad), null, this);

        SyncStatusSource statusSource = this.syncCoordinator.statusSource;
        // syncTime and connectionTime are set only while still 0, so they hold the first render
        // that saw a completed sync or a live connection.
        if (statusSource.currentStatus() == SyncStatus4.SYNC_COMPLETE) {
            SyncTimings timings = this.syncTimings;
            if (timings != null && timings.syncTime == 0) {
                timings.syncTime = AtomicFactory2.now();
            }
        }

        if (DgwConnectivity.isConnected(this.session)) {
            SyncTimings timings = this.syncTimings;
            if (timings != null && timings.connectionTime == 0) {
                timings.connectionTime = AtomicFactory2.now();
            }
        }

        // Repeats the settling done at finish, so the conditions follow the sync and connection
        // state at each render.
        UnmetConditionsTracker tracker = this.unmetConditions;
        if (ComposerUtils.isEqual(statusSource.currentStatus(), SyncStatus4.SYNC_COMPLETE)) {
            tracker.mark("delta_sync");
        } else {
            tracker.conditions.remove("delta_sync");
        }

        if (DgwConnectivity.isConnected(this.session)) {
            tracker.mark("dgw_connection");
        } else {
            tracker.conditions.remove("dgw_connection");
        }

        // Ends the flow last, with the render source as the end reason, after every condition and
        // timestamp is updated.
        endFlow(this, renderSource);
    }

    @Override
    public final void onInboxRendering() {
        Collector.startMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyFolder), this);
    }

    @Override
    public final void onInboxVmGenEnd() {
        Collector.endMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyVm), this);
    }

    @Override
    public final void onInboxVmGenStart() {
        Collector.startMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyVm), this);
    }

    @Override
    public final void onLoadThreadListUpdate() {
        Collector.addMarkerPoint(super.marker, InboxPointNames.of(IntConstants.keyFlag), this);
    }

    @Override
    public final void onLoadThreadListUpdateFailure(String error) {
        FlowMarker marker = super.marker;
        Collector.addMarkerPoint(marker, InboxPointNames.of(IntConstants.keyDetail), this);
        this.markerAnnotate(marker, InboxAnnotationKeys.of(IntConstants.keyConnected), error);
    }

    @Override
    public final void onStartFlow(String entryPoint, String sourceModule) {
        // Compared below with the listener's result to decide whether the markers are restarted.
        boolean isSameSource = ComposerUtils.isSameName(entryPoint, sourceModule);
        // A swipe entry gives TouchMode.NONE; any other entry point keeps TOUCH_UP.
        TouchMode touchMode = entryPoint.equals("swipe") ? TouchMode.NONE : TouchMode.TOUCH_UP;

        FlowLoggerListener listener = super.listener;
        if (listener != null) {
            boolean isActive = listener.onLoggerStarted(this, super.session);
            // Markers restart only when the listener's answer equals isSameSource, and a null
            // listener restarts none.
            if (isActive == isSameSource) {
                Iterator markers = ComposerUtils.toIterator(super.markers);
                while (markers.hasNext()) {
                    FlowMarker m = (FlowMarker) IteratorUtils2.nextEntryValue(markers);
                    m.touchMode = touchMode;
                    // Each marker gets the chosen touch mode before it starts, and the mode is
                    // also annotated for it.
                    super.startForUserFlow(m, -1L);
                    this.markerAnnotate(m, "start_back_date_type", touchMode.toString());
                }
            }
        }

        FlowMarker marker = super.marker;
        this.markerAnnotate(marker, "entry_point", entryPoint);
        this.markerAnnotate(marker, "source_module", sourceModule);
        Collector.annotateAppStartup(marker, this);
        this.setStage(FlowStage.WARM);

        SyncCoordinator sync = this.syncCoordinator;
        // The coordinator starts before its status is read for the start annotation.
        sync.start();
        this.markerAnnotate(marker, "sync_state_on_start", sync.statusSource.currentStatus().toString());

        ConnectivityTracker conn = this.connectivityTracker;
        // The tracker starts with the session before describe reports connectivity for the start
        // annotation.
        conn.start(this.session);
        this.markerAnnotate(marker, "dgw_connectivity_on_start", conn.describe(this.session));

        this.markerAnnotate(marker, FlowAnnotationKeys.of(IntConstants.keyFolder), ConnectivityStatus.get(this.session));

        BcnMDSyncManager mdSync = BcnMDSyncManager.getInstance(this.session);
        SwitchLambdaFunction tracker = new SwitchLambdaFunction(this, 118);
        MDCoreNetworkFetcher fetcher = mdSync.networkFetcher;
        // The listener is installed only on a BcnMDCoreNetworkFetcher and is cleared again in
        // onAppMarkerFinishLogging.
        if (fetcher instanceof BcnMDCoreNetworkFetcher) {
            BcnMDCoreNetworkFetcher typedFetcher = (BcnMDCoreNetworkFetcher) fetcher;
            typedFetcher.requestListener = tracker;
        }
    }

    @Override
    public final void onUISnapshotUpdate() {
        Collector.addMarkerPoint(super.marker, ThreadListPointNames.of(IntConstants.keyPrefetch), this);
        SyncTimings timings = this.syncTimings;
        // Not gated, each snapshot update moves threadListTime forward; gated, only the first
        // update sets it.
        if (timings != null && (!timings.gated || timings.threadListTime == 0)) {
            timings.threadListTime = AtomicFactory2.now();
        }
    }

    @Override
    public final void onUpdateThreadListViewModelsEnd(int rawThreadCount) {
        // Example: two starts then two ends leave depth 2, 1, 1, because the second end finds the
        // flag cleared and returns.
        if (!this.threadListUpdating) {
            return;
        }
        this.threadListUpdating = false;

        SyncTimings timings = this.syncTimings;
        if (timings != null) {
            // The depth is clamped so it never drops below 0.
            timings.threadListDepth = Math.max(0, timings.threadListDepth - 1);
        }

        FlowMarker marker = super.marker;
        Collector.endMarkerPoint(marker, ThreadListPointNames.of(IntConstants.keyConnected), this);
        this.markerAnnotate(marker, "raw_thread_count", rawThreadCount);
    }

    @Override
    public final void onUpdateThreadListViewModelsStart() {
        // The flag is a boolean and the depth a counter, so nested starts raise the depth while
        // only one end is processed.
        this.threadListUpdating = true;
        SyncTimings timings = this.syncTimings;
        if (timings != null) {
            timings.threadListDepth++;
        }
        // Opens the point that onUpdateThreadListViewModelsEnd closes.
        Collector.startMarkerPoint(super.marker, ThreadListPointNames.of(IntConstants.keyConnected), this);
    }
}
