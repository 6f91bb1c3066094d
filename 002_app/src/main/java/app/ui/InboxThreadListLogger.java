/*
 * Records a performance marker for the inbox thread list. Lifecycle callbacks open and close
 * marker points, while sync, connectivity and render facts are written as annotations on
 * this.marker. renderState holds timestamps under the keys "rendered", "dgw_connection" and
 * "iris_sync", and irisSubscription holds a cursor pair in which -1 with Long.MAX_VALUE means no
 * subscription. onStartFlow snapshots the sync state into syncLatency, maxSyncTime and
 * isSyncComplete and registers listeners. onLogInboxRenderEnd records each render and calls
 * finishRender, and maybeEndFlowCancel and onAppMarkerFinishLogging close the flow, reading those
 * snapshots back to derive latencies.
 */
package app.ui;

import android.os.Build;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.meta.foa.instagram.performancelogging.inboxnavigation.IGFOAMessagingInboxThreadListNavigationLogger;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class InboxThreadListLogger extends InboxLoggerBase implements IGFOAMessagingInboxThreadListNavigationLogger, UserSessionListener {
    public InboxDataSource dataSource;
    public boolean hasDgwConnection;
    public boolean hasSuggestedUsers;
    public boolean hasThreadsRendered;
    public boolean hasRequestsRendered;
    public boolean hasRenderedOnce;
    public boolean isEnabled;
    public boolean isPrefetched;
    public boolean isFlowRegistered;
    public EventBus4 eventBus;
    public BusSubscriber irisListener;
    public BusSubscriber connectivityListener;
    public long lastSyncTime;
    /**
     * Condition tracker shared by the render and connectivity paths: values maps "rendered",
     * "dgw_connection" and "iris_sync" to the timing-context time each was recorded, and removing
     * a key withdraws that fact.
     */
    public UnmetConditionsTracker renderState;
    /**
     * Incremented on each inbox render end; the value 1 marks the first render, and only that
     * render sets firstRenderTime.
     */
    public int renderCount;
    public StatusSubscription statusSubscription;
    public StateTracker stateTracker;
    public boolean isFlowCancelled;
    /**
     * Set in annotateSyncStatesOnStart: -1 when the sync status at flow start was not
     * MarkerIds.CONTROLLER_CREATE, otherwise the Collector.subtractClampedToZero result for
     * startedAt and the later of lastAt and endedAt.
     */
    public long syncLatency;
    /**
     * Later of lastAt and endedAt at flow start; onAppMarkerFinishLogging reports renderStartTime
     * instead when this is negative.
     */
    public long maxSyncTime;
    /**
     * Cursor pair read by buildIrisSyncAnnotation and updateIrisSyncMarker; syncConnectivityState
     * resets it to -1 and Long.MAX_VALUE whenever the sync status is not
     * MarkerIds.CONTROLLER_CREATE.
     */
    public IrisSubscriptionState irisSubscription;
    /**
     * True when the sync status was already MarkerIds.CONTROLLER_CREATE at flow start;
     * computeLatency uses it to spot a sync that completed after the start.
     */
    public boolean isSyncComplete;
    /**
     * Stops onLogInboxRenderStart from opening the render marker point twice; cleared at each
     * render end.
     */
    public boolean renderStarted;
    public long renderStartTime;
    /**
     * Timing-context time of the first render end; finishRender reports it instead of
     * getRenderedDuration when a mobile config parameter is on and a rendered time exists.
     */
    public long firstRenderTime;
    public UserSession session;
    public String tag;

    public InboxThreadListLogger(UserSession userSession, DeltaLoggerListener onLoggerEnded, MarkerDefinition marker, TimingContext timingContext, LoggerStateProvider stateProvider, java.util.Map init, boolean enabled) {
        super(userSession, onLoggerEnded, marker, timingContext, stateProvider, init, enabled);
    }

    /**
     * Derives a sync latency by comparing the current data-source sync state with the snapshot
     * taken at flow start. If sync had not completed at start but its status is now
     * MarkerIds.CONTROLLER_CREATE, the result is the later of endedAt and lastAt minus
     * renderStartTime: endedAt 900, lastAt 850 and renderStartTime 500 give 400. Otherwise
     * syncLatency is reduced by the current Collector.subtractClampedToZero value, or by -1 when
     * the status is not CONTROLLER_CREATE, so a syncLatency of -1 with a still unfinished sync
     * yields 0.
     */
    private final long computeLatency() {
        SyncState syncStateSnapshot = this.dataSource.syncState;
        Number numberStatus = syncStateSnapshot.status;
        long j = syncStateSnapshot.startedAt;
        long j2 = syncStateSnapshot.lastAt;
        long j3 = syncStateSnapshot.endedAt;
        Preconditions.requireNonNull(numberStatus);
        if (!this.isSyncComplete && numberStatus == MarkerIds.CONTROLLER_CREATE) {
            return Math.max(j3, j2) - this.renderStartTime;
        }
        return this.syncLatency - (numberStatus != MarkerIds.CONTROLLER_CREATE ? -1L : Collector.subtractClampedToZero(j, Math.max(j2, j3)));
    }

    /**
     * Picks the time to report as the render end, or null when none applies; the result is a point
     * in time taken from renderState, not a difference. With a DGW connection it is the "rendered"
     * time, but it is null before the first render unless bool2 is false. Without a connection it
     * needs isEnabled and a bool that CollectionUtils4.isTrueOrDefault accepts. A prefetched inbox
     * then reports "rendered" as is; otherwise both "rendered" and "dgw_connection" must be
     * present and the later one wins, so rendered 1200 and dgw_connection 1500 give 1500.
     */
    private final Long getRenderedDuration(Boolean bool, Boolean bool2) {
        Long l;
        if (this.hasDgwConnection) {
            if (!this.hasRenderedOnce && (bool2 == null || bool2.booleanValue())) {
                return null;
            }
            l = (Long) this.renderState.values.get("rendered");
        } else {
            if (!this.isEnabled || !CollectionUtils4.isTrueOrDefault(bool, false)) {
                return null;
            }
            boolean z = this.isPrefetched;
            UnmetConditionsTracker unmetConditionsTracker = this.renderState;
            l = (Long) unmetConditionsTracker.values.get("rendered");
            if (!z) {
                if (l != null) {
                    long jLongValue = l.longValue();
                    Number dgwConnectionTime = MapUtils.getNumber("dgw_connection", unmetConditionsTracker.values);
                    if (dgwConnectionTime != null) {
                        return Math.max(dgwConnectionTime.longValue(), jLongValue);
                    }
                }
                return null;
            }
        }
        return l;
    }

    /**
     * Closes the render measurement while renderState still reports unmet conditions, and does
     * nothing otherwise. It writes str as the "end_reason" annotation, then records either
     * firstRenderTime (when the mobile config parameter is on and a rendered time exists) or the
     * rendered time, which may be null. Last, it moves stateTracker to state 2.
     */
    public final void finishRender(String str, UserSession userSession) {
        if (this.renderState.hasUnmetConditions()) {
            long latency = computeLatency();
            // Only the sign of the latency reaches getRenderedDuration, as -1, 0 or 1 turned into
            // a Boolean by BooleanUtils.fromComparison; bool2 is null, so the DGW branch returns
            // null until the first render.
            Long renderedDuration = getRenderedDuration(BooleanUtils.fromComparison(latency < 0L ? -1 : latency == 0L ? 0 : 1), null);
            markerAnnotate(this.marker, "end_reason", str);
            if (CollectionUtils4.isParamEnabled(MobileConfigProvider.getConfig(userSession), 36315138196771793L) && renderedDuration != null) {
                recordRenderTime(this.firstRenderTime);
            } else {
                recordRenderTime(renderedDuration);
            }
            this.stateTracker.transition((short) 2);
        }
    }

    /**
     * Returns the renderState sync tag with its "iris_sync" text expanded. While the cursors hold
     * the -1 and Long.MAX_VALUE pair it becomes "iris_sync:noSubscription"; otherwise
     * "iris_sync:delta=" plus computeDelta is used, so a tag "iris_sync" with delta 3 becomes
     * "iris_sync:delta=3". A null tag stays null, and a tag without that text is returned
     * unchanged.
     */
    private final String buildIrisSyncAnnotation() {
        String syncTag = this.renderState.getSyncTag();
        if (syncTag == null) {
            return null;
        }
        if (!StringChecks.containsText(syncTag, "iris_sync", false)) {
            return syncTag;
        }
        IrisSubscriptionState irisSubscriptionState = this.irisSubscription;
        return SearchStringUtils.replaceText(syncTag, "iris_sync", StringConcat.concat("iris_sync", (irisSubscriptionState.startCursor.get() == -1L && irisSubscriptionState.endCursor.get() == Long.MAX_VALUE) ? ":noSubscription" : StringConcat.concatLong(":delta=", irisSubscriptionState.computeDelta())), false);
    }

    /**
     * Refreshes the connectivity and sync annotations on logger from current state; it is called
     * from render end, cancellation and refreshNetworkConnectionStatus. Global annotations are
     * copied in first. The "dgw_connection" condition is then recorded with the current time or
     * removed, and the sync status is written as STARTED for 1, COMPLETED for 2 and NONE for
     * anything else.
     */
    public static final void syncConnectivityState(UserSession userSession, InboxThreadListLogger logger) {
        TraceHelper.trace(135);
        Iterator iterator = GlobalAnnotations.annotations.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            logger.marker.annotations.put(entry.getKey(), entry.getValue());
        }
        boolean connected;
        // The connection check has two sources: the session config store state, where both
        // CONNECTED and CONNECTED_AND_ACKED count, or the state parsed from a session string, with
        // null parsed as an empty string.
        if (ExperimentHelper2.isEnabled(userSession)) {
            DgwConnectionStore configStore = SessionConfigAccessor.getConfigStore(userSession);
            connected = configStore.state == ConnectionState.CONNECTED || configStore.state == ConnectionState.CONNECTED_AND_ACKED;
        } else {
            DgwNotifier notifier = DgwNotifiers.DEFAULT;
            String stringFromSession = SessionValues.getStringFromSession(userSession, DgwKeyFactory.DEFAULT);
            connected = DgwStateResolver.parseState(stringFromSession == null ? "" : stringFromSession) == DgwState.CONNECTED;
        }
        UnmetConditionsTracker unmetConditionsTracker = logger.renderState;
        if (connected) {
            unmetConditionsTracker.record("dgw_connection", logger.timingContext.now());
        } else {
            unmetConditionsTracker.values.remove("dgw_connection");
        }
        SyncState syncStateSnapshot = logger.dataSource.syncState;
        Number numberStatus = syncStateSnapshot.status;
        long j = syncStateSnapshot.startedAt;
        long j2 = syncStateSnapshot.lastAt;
        long j3 = syncStateSnapshot.endedAt;
        Preconditions.requireNonNull(numberStatus);
        Marker9 marker = logger.marker;
        java.util.Map annotations = marker.annotations;
        String statusKey = StateMarkerKeys.keyFor(MarkerIds.INBOX_RENDER);
        int iIntValue = numberStatus.intValue();
        annotations.put(statusKey, iIntValue != 1 ? iIntValue != 2 ? "NONE" : "COMPLETED" : "STARTED");
        Integer completed = MarkerIds.CONTROLLER_CREATE;
        IrisSubscriptionState irisSubscriptionState = logger.irisSubscription;
        // For a sync with status MarkerIds.CONTROLLER_CREATE, the end cursor moves to startedAt
        // and both startedAt and the derived latency are annotated. The later of endedAt and
        // lastAt is stored as the sync time, and updateIrisSyncMarker then decides whether
        // "iris_sync" holds.
        if (numberStatus == completed) {
            irisSubscriptionState.endCursor.set(j);
            MapWriters.putLong(StateMarkerKeys.keyFor(completed), j, marker.annotations);
            long maxSyncTime = Math.max(j3, j2);
            MapWriters.putLong(StateMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE_VIEW), Collector.subtractClampedToZero(j, maxSyncTime), marker.annotations);
            irisSubscriptionState.recordSyncTime(maxSyncTime);
            updateIrisSyncMarker(logger);
            return;
        }
        // Any other status resets the cursor pair to the no-subscription values and drops the
        // iris_sync condition and both completed-sync annotations, so values from an earlier
        // completed sync do not linger.
        irisSubscriptionState.startCursor.set(-1L);
        irisSubscriptionState.endCursor.set(Long.MAX_VALUE);
        unmetConditionsTracker.values.remove("iris_sync");
        marker.annotations.remove(StateMarkerKeys.keyFor(completed));
        marker.annotations.remove(StateMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE_VIEW));
    }

    /**
     * Attaches this logger's listeners, each at most once, while holding the logger's monitor; the
     * inner block takes the same lock again, which Java allows because monitors are reentrant. The
     * sync-event subscription is guarded by isFlowRegistered, and if the data source already holds
     * a subscription the error from ViewUtils.newIllegalState is thrown. The iris and connectivity
     * listeners are created only while their fields are null, and the second one also needs a
     * mobile config parameter. Each overwrites eventBus with the per-user bus and skips
     * registration when that bus is null.
     */
    public static final void registerListeners(UserSession userSession, InboxThreadListLogger logger) {
        synchronized (logger) {
            synchronized (logger) {
                if (!logger.isFlowRegistered) {
                    logger.isFlowCancelled = false;
                    logger.lastSyncTime = 0L;
                    InboxDataSource inboxDataSource = logger.dataSource;
                    HeroConfig4 heroConfig4 = new HeroConfig4(7, userSession, logger);
                    if (inboxDataSource.subscription != null) {
                        throw ViewUtils.newIllegalState();
                    }
                    ActionDispatcher8 action = new ActionDispatcher8(heroConfig4, 8);
                    inboxDataSource.eventBus.register(action, SyncEvent.class);
                    inboxDataSource.subscription = action;
                    logger.isFlowRegistered = true;
                }
            }
            if (logger.irisListener == null) {
                IrisUpdateConsumer irisUpdateConsumer = new IrisUpdateConsumer(userSession, logger, 0);
                logger.irisListener = irisUpdateConsumer;
                EventBus4 eventBus = EventBus4.forUser(userSession);
                logger.eventBus = eventBus;
                if (eventBus != null) {
                    eventBus.register(irisUpdateConsumer, IrisUpdateEvent.class);
                }
            }
            if (logger.connectivityListener == null && CollectionUtils4.isParamEnabled(MobileConfigProvider.getConfig(userSession), 36315138195461057L)) {
                IrisUpdateConsumer irisUpdateConsumer2 = new IrisUpdateConsumer(userSession, logger, 1);
                logger.connectivityListener = irisUpdateConsumer2;
                EventBus4 eventBus2 = EventBus4.forUser(userSession);
                logger.eventBus = eventBus2;
                if (eventBus2 != null) {
                    eventBus2.register(irisUpdateConsumer2, LongHolder4.class);
                }
            }
        }
        // The status subscription needs a non-null view-state string. It is made on the config
        // store or on DgwStateResolver, using the same experiment check as the connection state.
        synchronized (logger) {
            String string = ((ViewStateFactory) ExperimentHelper.getViewStateFactory(userSession, ViewStateFactory.DEFAULT)).viewState.getString(-670399538);
            if (logger.statusSubscription == null && string != null) {
                StatusCallback statusCallback = new StatusCallback(userSession, logger);
                logger.statusSubscription = ExperimentHelper2.isEnabled(userSession) ? SessionConfigAccessor.getConfigStore(userSession).subscribe(statusCallback, NoopCallback.INSTANCE) : DgwStateResolver.instance.subscribe(statusCallback, string, NoopCallback.INSTANCE);
            }
        }
    }

    /**
     * Keeps the "iris_sync" condition in step with the cursor pair. The condition is recorded with
     * the current time when CompareUtils.isNegative accepts the -1/0/1 comparison of startCursor
     * against endCursor, and removed otherwise. After syncConnectivityState sets endCursor to a
     * startedAt of 700 while startCursor is still -1, the comparison value passed in is -1.
     */
    public static final void updateIrisSyncMarker(InboxThreadListLogger logger) {
        IrisSubscriptionState irisSubscriptionState = logger.irisSubscription;
        long startCursor = irisSubscriptionState.startCursor.get();
        long endCursor = irisSubscriptionState.endCursor.get();
        boolean z = CompareUtils.isNegative(startCursor < endCursor ? -1 : startCursor == endCursor ? 0 : 1);
        UnmetConditionsTracker unmetConditionsTracker = logger.renderState;
        if (z) {
            unmetConditionsTracker.record("iris_sync", logger.timingContext.now());
            return;
        }
        unmetConditionsTracker.values.remove("iris_sync");
    }

    @Override
    public final void annotateConnectivityStatesOnStart(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        TraceHelper.trace(135);
        markerAnnotate(this.marker, StateMarkerKeys.keyFor(MarkerIds.CONTROLLER_RESUME), (String) null);
    }

    @Override
    public final void annotateInboxStateStorePreloadStatus(String preloadStatus) {
        Preconditions.requireNonNull(preloadStatus);
        markerAnnotate(this.marker, StateMarkerKeys.keyFor(MarkerIds.PRELOAD_STATUS), preloadStatus);
    }

    @Override
    public final void annotateIsMrPrefetchCompleted(boolean isMrPrefetchCompleted) {
        markerAnnotate(this.marker, StateMarkerKeys.keyFor(MarkerIds.CACHE_UPDATE), isMrPrefetchCompleted);
    }

    @Override
    public final void annotateIsRequestsInInboxEnabled(boolean isRequestsInInboxEnabled) {
        markerAnnotate(this.marker, StateMarkerKeys.keyFor(MarkerIds.REQUESTS_ENABLED), isRequestsInInboxEnabled);
    }

    @Override
    public final void annotateRenderHost(RenderHost renderHost) {
        Preconditions.requireNonNull(renderHost);
        markerAnnotate(this.marker, "render_host", renderHost.value);
    }

    @Override
    public final void annotateSuggestedUsersRenderedCount(int suggestionRow, int suggestionCarousel, int suggestionMeloMap) {
        Marker9 marker = this.marker;
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.CACHE_LOAD), suggestionRow);
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.SUGGESTED_USERS_2), suggestionCarousel);
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.SUGGESTED_USERS_3), suggestionMeloMap);
    }

    @Override
    public final void annotateSyncStatesOnStart(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        SyncState syncStateSnapshot = this.dataSource.syncState;
        Number numberStatus = syncStateSnapshot.status;
        long j = syncStateSnapshot.startedAt;
        long j2 = syncStateSnapshot.lastAt;
        long j3 = syncStateSnapshot.endedAt;
        Preconditions.requireNonNull(numberStatus);
        int iIntValue = numberStatus.intValue();
        String str = iIntValue != 1 ? iIntValue != 2 ? "NONE" : "COMPLETED" : "STARTED";
        Marker9 marker = this.marker;
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.IRIS_SNAPSHOT), str);
        // Each session provider may be absent or may return null; in either case its annotation is
        // skipped.
        Function0 syncStartProvider = SyncState.forSession(userSession).syncStartProvider;
        if (syncStartProvider != null) {
            Object objInvoke = syncStartProvider.invoke();
            if (objInvoke != null) {
                batchEdit(marker, new UiEventDispatcher(objInvoke, 4));
            }
        }
        String stringFromSession = SessionValues.getStringFromSession(userSession, ViewStateFactory.DEFAULT);
        String stateKey = stringFromSession == null ? "" : stringFromSession;
        Object cachedState = DgwStateResolver.cache.get(stateKey);
        if (cachedState != null) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            batchEdit(marker, new AnimatedSpec(jElapsedRealtime, cachedState, 57));
        }
        Function0 timestampProvider = SyncState.forSession(userSession).timestampProvider;
        if (timestampProvider != null) {
            StartTimeHolder startTimeHolder = (StartTimeHolder) timestampProvider.invoke();
            if (startTimeHolder != null) {
                long startTime = startTimeHolder.startTime;
                if (startTime >= 0L) {
                    markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.SYNC_ELAPSED), AnalyticsUtils.nowMillis() - startTime);
                }
            }
        }
        Integer completed = MarkerIds.CONTROLLER_CREATE;
        long latency;
        if (numberStatus != completed) {
            latency = -1L;
        } else {
            latency = Collector.subtractClampedToZero(j, Math.max(j2, j3));
        }
        this.syncLatency = latency;
        this.maxSyncTime = Math.max(j2, j3);
        this.isSyncComplete = CollectionUtils4.isSameValue(numberStatus, completed);
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.IRIS_NETWORK_REQUEST), latency);
        Function0 snapshotProvider = SyncState.forSession(userSession).snapshotProvider;
        if (snapshotProvider != null) {
            SnapshotInfo snapshotInfo = (SnapshotInfo) snapshotProvider.invoke();
            if (snapshotInfo != null) {
                markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.SNAPSHOT_FIELD), snapshotInfo.snapshotField);
                Number number = snapshotInfo.snapshotCount;
                if (number != null) {
                    markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.SNAPSHOT_COUNT), number.longValue());
                }
            }
        }
    }

    @Override
    public final void annotateThreadsRenderedCount(int rendered) {
        markerAnnotate(this.marker, InboxMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE), rendered);
    }

    @Override
    public final String getTAG() {
        return this.tag;
    }

    @Override
    public final void maybeEndFlowCancel(String str, UserSession userSession, boolean z) {
        Preconditions.checkNotNull(userSession);
        if ((this.active && Preconditions.areEqual(this.userSession.userId, this.userId)) || (this.flowStage == FlowStage.COLD && z)) {
            return;
        }
        long jNow = this.timingContext.now();
        syncConnectivityState(userSession, this);
        // bool is null, and bool2 carries the active-network flag only on API level 30 (Android R)
        // and later, where ActiveNetworkInfo is queried.
        Number renderedDuration = getRenderedDuration(null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Boolean.valueOf(ActiveNetworkInfo.isActive(SessionContext6.forSession(userSession))) : null);
        Number numberValueOf = renderedDuration != null ? Long.valueOf(renderedDuration.longValue()) : Long.valueOf(jNow);
        Iterator it = CollectionUtils4.iteratorOf(this.activeFlowKeys);
        while (it.hasNext()) {
            cancelForUserFlow(Collector.nextMapValue(it), numberValueOf.longValue(), str);
        }
        DeltaLoggerListener deltaLoggerListener = this.listener;
        if (deltaLoggerListener != null) {
            deltaLoggerListener.onLoggerEnded(this, this.loggerKey);
        }
        // Clearing the listener means a later call skips onLoggerEnded unless a listener is set
        // again.
        this.listener = null;
        this.stateTracker.transition((short) 4);
    }

    @Override
    public final void onAppMarkerFinishLogging() {
        UserSession userSession = this.session;
        ListenerRegistry.forSession(userSession).listeners.remove(this);
        Marker9 marker = this.marker;
        markerAnnotate(marker, ViewMarkerKeys.keyFor(MarkerIds.CONTROLLER_PAUSE), buildIrisSyncAnnotation());
        String strKeyFor = StateMarkerKeys.keyFor(MarkerIds.MAX_SYNC);
        InboxDataSource inboxDataSource = this.dataSource;
        SyncState syncStateSnapshot = inboxDataSource.syncState;
        Integer numberStatus = syncStateSnapshot.status;
        long j = syncStateSnapshot.startedAt;
        long j2 = syncStateSnapshot.lastAt;
        long j3 = syncStateSnapshot.endedAt;
        Preconditions.requireNonNull(numberStatus);
        markerAnnotate(marker, strKeyFor, numberStatus != MarkerIds.CONTROLLER_CREATE ? -1L : Collector.subtractClampedToZero(j, Math.max(j2, j3)));
        markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.IRIS_SUBSCRIBE), computeLatency());
        String strKeyFor1 = StateMarkerKeys.keyFor(MarkerIds.MIN_SYNC);
        long maxSync = this.maxSyncTime;
        // A negative maxSyncTime is replaced by renderStartTime, so -1 with a renderStartTime of
        // 500 reports 500.
        markerAnnotate(marker, strKeyFor1, maxSync < 0L ? this.renderStartTime : maxSync);
        String strKeyFor2 = StateMarkerKeys.keyFor(MarkerIds.MAX_RENDER);
        SyncState syncStateSnapshot2 = inboxDataSource.syncState;
        Integer numberStatus2 = syncStateSnapshot2.status;
        long j4 = syncStateSnapshot2.lastAt;
        long j5 = syncStateSnapshot2.endedAt;
        Preconditions.requireNonNull(numberStatus2);
        // The later of the current lastAt and endedAt is reported, so 850 and 900 give 900.
        markerAnnotate(marker, strKeyFor2, Math.max(j4, j5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isActive = ActiveNetworkInfo.isActive(SessionContext6.forSession(userSession));
            markerAnnotate(marker, ViewMarkerKeys.keyFor(MarkerIds.CONTROLLER_RESUME), isActive);
        }
        LoggingFlags.applyTo(this, marker);
        ClockProvider2.getInstance().schedule(new SessionReleaseTask(this));
    }

    @Override
    public final void onEndFlowFail(String str) {
        Preconditions.requireNonNull(str);
        // A failed end moves stateTracker to state 3; str is only null-checked.
        this.stateTracker.transition((short) 3);
    }

    @Override
    public final void onEndFlowTimeout(String str) {
        Preconditions.requireNonNull(str);
        // A timeout end moves stateTracker to state 113.
        this.stateTracker.transition((short) 113);
    }

    @Override
    public final void onIrisSubscribeStart() {
        Collector.startMarkerPoint(this.marker, RenderMarkerKeys.keyFor(MarkerIds.IRIS_SUBSCRIBE), this);
    }

    @Override
    public final void onLogControllerOnCreateEnd() {
        Collector.endMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE), this);
    }

    @Override
    public final void onLogControllerOnCreateStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE), this);
    }

    @Override
    public final void onLogControllerOnCreateViewEnd() {
        Collector.endMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE_VIEW), this);
    }

    @Override
    public final void onLogControllerOnCreateViewStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_CREATE_VIEW), this);
    }

    @Override
    public final void onLogControllerOnPauseEnd() {
        Collector.endMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_PAUSE), this);
    }

    @Override
    public final void onLogControllerOnPauseStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_PAUSE), this);
    }

    @Override
    public final void onLogControllerOnResumeEnd() {
        Collector.endMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_RESUME), this);
    }

    @Override
    public final void onLogControllerOnResumeStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.CONTROLLER_RESUME), this);
    }

    @Override
    public final void onLogDispatchGlobalLayoutListenerOnIdle() {
        Collector.addMarkerPoint(this.marker, FolderMarkerKeys.keyFor(MarkerIds.GLOBAL_LAYOUT), this);
    }

    @Override
    public final void onLogDjangoVmGenEnd(int generation) {
        Marker9 marker = this.marker;
        Integer key = MarkerIds.DJANGO_VM_GEN;
        Collector.endMarkerPoint(marker, LifecycleMarkerKeys.keyFor(key), this);
        markerAnnotate(marker, StateMarkerKeys.keyFor(key), generation);
    }

    @Override
    public final void onLogDjangoVmGenStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.DJANGO_VM_GEN), this);
    }

    @Override
    public final void onLogInboxRenderEnd(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        long jNow = this.timingContext.now();
        UnmetConditionsTracker unmetConditionsTracker = this.renderState;
        unmetConditionsTracker.record("rendered", jNow);
        this.renderCount++;
        this.renderStarted = false;
        syncConnectivityState(userSession, this);
        Marker9 marker = this.marker;
        Integer renderKey = MarkerIds.INBOX_RENDER;
        markerPointEnd(marker, jNow, FolderMarkerKeys.keyFor(renderKey), buildIrisSyncAnnotation());
        marker.annotations.put("total_render_count", this.renderCount);
        if (this.renderCount == 1) {
            markerPoint(marker, jNow, RenderMarkerKeys.keyFor(MarkerIds.SUGGESTED_USERS_3), null, null);
            this.firstRenderTime = jNow;
            boolean dgwConnected = unmetConditionsTracker.values.get("dgw_connection") != null;
            // On the first render, a lifecycle point is added only when the iris delta is zero,
            // the DGW connection is recorded, and threads, suggested users or requests were
            // rendered.
            if (this.irisSubscription.computeDelta() == 0L && dgwConnected && (this.hasThreadsRendered || this.hasSuggestedUsers || this.hasRequestsRendered)) {
                Collector.addMarkerPointWithName(marker, LifecycleMarkerKeys.keyFor(renderKey), null, this);
            }
        }
        // When an active flow has no unmet conditions left, listeners are attached again;
        // registerListeners skips any that are already registered.
        if (!unmetConditionsTracker.hasUnmetConditions() && this.active) {
            registerListeners(userSession, this);
        }
        finishRender("rendered", userSession);
    }

    @Override
    public final void onLogInboxRenderStart() {
        if (this.renderStarted) {
            return;
        }
        Collector.startMarkerPoint(this.marker, FolderMarkerKeys.keyFor(MarkerIds.INBOX_RENDER), this);
        this.renderStarted = true;
    }

    @Override
    public final void onLogIrisInboxSnapshotEnd(String str) {
        Preconditions.requireNonNull(str);
        Collector.endMarkerPointWithName(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.IRIS_SNAPSHOT), str, this);
    }

    @Override
    public final void onLogIrisInboxSnapshotNetworkRequestEnd() {
        Collector.endMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.IRIS_NETWORK_REQUEST), this);
    }

    @Override
    public final void onLogIrisInboxSnapshotNetworkRequestStart() {
        Collector.startMarkerPoint(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.IRIS_NETWORK_REQUEST), this);
    }

    @Override
    public final void onLogIrisInboxSnapshotStart(String str) {
        Collector.startMarkerPointWithName(this.marker, LifecycleMarkerKeys.keyFor(MarkerIds.IRIS_SNAPSHOT), str, this);
    }

    @Override
    public final void onLogLoadCacheFromDiskAsyncEnd() {
        Collector.endMarkerPoint(this.marker, RenderMarkerKeys.keyFor(MarkerIds.CACHE_LOAD), this);
    }

    @Override
    public final void onLogLoadCacheFromDiskAsyncStart() {
        Collector.startMarkerPoint(this.marker, RenderMarkerKeys.keyFor(MarkerIds.CACHE_LOAD), this);
    }

    @Override
    public final void onLogUpdateCacheFromIrisSnapshotEnd() {
        Collector.endMarkerPoint(this.marker, RenderMarkerKeys.keyFor(MarkerIds.CACHE_UPDATE), this);
    }

    @Override
    public final void onLogUpdateCacheFromIrisSnapshotStart() {
        Collector.startMarkerPoint(this.marker, RenderMarkerKeys.keyFor(MarkerIds.CACHE_UPDATE), this);
    }

    @Override
    public final void onStartFlow(FlowStage flowStage, UserSession userSession) {
        boolean enabledForFlow = CollectionUtils4.isEnabledFor(flowStage, userSession);
        this.stateTracker.flowStage = flowStage;
        super.onStartFlow(flowStage, userSession);
        if (!this.active) {
            annotateConnectivityStatesOnStart(userSession);
            annotateSyncStatesOnStart(userSession);
            registerListeners(userSession, this);
        }
        Marker9 marker = this.marker;
        if (!LoggingFlags.traceEnabled && !LoggingFlags.debugEnabled) {
            markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.ENABLED_FLAG), false);
        } else {
            markerAnnotate(marker, StateMarkerKeys.keyFor(MarkerIds.ENABLED_FLAG), enabledForFlow);
        }
        String stringFromSession = SessionValues.getStringFromSession(userSession, ViewStateFactory.DEFAULT);
        String stateKey = stringFromSession == null ? "" : stringFromSession;
        markerAnnotate(marker, ConnectionMarkerKeys.keyFor(MarkerIds.CONNECTION_STATE), (ExperimentHelper2.isEnabled(userSession) ? SessionConfigAccessor.getConfigStore(userSession).state : DgwStateResolver.parseState(stateKey)).name());
        Object sessionService = CollectionUtils4.resolveFromSession(userSession, SessionService.class, new ChainedCall(1519));
        TimingContext timingContext = this.timingContext;
        String strKeyFor = StateMarkerKeys.keyFor(MarkerIds.FLOW_TIMING);
        SwitchFunction4 switchFunction4 = new SwitchFunction4(sessionService, 27);
        timingContext.clock.get();
        Number number = (Number) switchFunction4.invoke();
        if (number != null) {
            markerAnnotate(marker, strKeyFor, number.longValue());
            TimingContext timingContext2 = this.timingContext;
            String strKeyFor2 = StateMarkerKeys.keyFor(MarkerIds.FLOW_WAIT);
            SwitchFunction4 switchFunction42 = new SwitchFunction4(sessionService, 28);
            timingContext2.clock.get();
            markerAnnotate(marker, strKeyFor2, CollectionUtils4.toLongValue(switchFunction42.invoke()));
        }
    }

    @Override
    public final void onUserSessionWillEnd(boolean isExplicitLogout) {
        ListenerRegistry.forSession(this.session).listeners.remove(this);
        ClockProvider2.getInstance().schedule(new SessionReleaseTask(this));
    }

    @Override
    public final void refreshNetworkConnectionStatus(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        syncConnectivityState(userSession, this);
    }
}
