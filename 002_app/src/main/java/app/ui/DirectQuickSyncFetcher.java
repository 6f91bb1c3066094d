/*
 * Starts one delta-sync GraphQL fetch per accepted trigger. startFetch checks the feature gate for
 * the trigger and moves the shared fetcher state from idle to started in a lock-free retry loop.
 * It then builds the request variables from gates and flags, and launches a coroutine whose handle
 * it keeps in pendingRequest. maxSequenceId can raise the starting sequence id on resume triggers.
 * At session end the handle is taken and cancelled, and the listeners are dropped.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DirectQuickSyncFetcher implements AppLifecycleListener3 {
    /**
     * Highest sequence id already seen; read only as a lower bound for resume triggers.
     */
    public AtomicLong maxSequenceId;
    /**
     * Holds the handle returned by launchCoroutine. A new start overwrites it, and session end
     * takes it and clears it.
     */
    public AtomicReference pendingRequest;
    public LoadState6 fetcherState;
    public UserSession userSession;
    public CopyOnWriteArrayList listeners;

    public static final DirectQuickSyncFetcher getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // Looks up the instance stored for this session, or creates one through the given task
        // when none exists.
        return (DirectQuickSyncFetcher) CollectionUtils4.getOrCreate(userSession, DirectQuickSyncFetcher.class, new HatchCleanupTask(userSession, 20));
    }

    public final void startFetch(long sequenceId, Integer trigger) {
        Preconditions.requireNonNullValue(trigger);
        // When the gate is off for this trigger, the method returns before the fetcher state is
        // touched, so the fetcher stays idle.
        if (!ExperimentGate8.DEFAULT.isFeatureEnabled(userSession, trigger)) {
            return;
        }
        // Only an idle fetcher may start; in any other state the trigger is skipped.
        while (true) {
            AtomicReference stateRef = fetcherState.stateRef;
            IntegerPair current = (IntegerPair) stateRef.get();
            if (current.first != Constants2.STATE_IDLE) {
                Logger9.warn("QuickSyncDeltaFetcher",
                        CollectionUtils4.appendToString(". Callers that do not set restartIfCompleted need reset() first; a cancelled fetcher is never taken over.",
                                CollectionUtils4.builderOf(fetcherState, "QuickSync cannot start from state ").append(", skipping trigger for ")
                                        .append(QuickSyncDeltaFetcher.getSyncTriggerName(trigger))));
                return;
            }
            // If another thread changed the state between the read and this swap, the loop reads
            // the state again. Only the caller that wins the idle-to-started swap goes on, so two
            // concurrent triggers launch a single fetch.
            if (AtomicRefs.compareAndSet(current, new IntegerPair(Constants2.STATE_STARTED, trigger), stateRef)) {
                break;
            }
        }
        // On resume, when flagged, start no lower than the highest sequence id already seen.
        if (trigger == Constants2.TRIGGER_RESUME) {
            MobileConfig gate = MobileConfigProvider.getGate(userSession, false);
            if (CollectionUtils4.isEnabled(gate, 36326605758093107L)) {
                long displaySeqId = this.maxSequenceId.get();
                // Example: a caller passing 100 while maxSequenceId holds 150 fetches from 150; a
                // caller passing 200 keeps 200.
                sequenceId = Math.max(sequenceId, displaySeqId);
            }
        }
        UserSession userSession = this.userSession;
        boolean enabled2 = ExperimentGate8.isGlobalEnabled(userSession);
        int maxItemsVal = ExperimentGate8.getMaxItemsFlag(userSession);
        int pageSizeVal = ExperimentGate8.getPageSizeFlag(userSession);
        UserSession userSession2 = this.userSession;
        Integer subscriptionType = null;
        MobileConfig sessionConfig = CollectionUtils4.getSessionConfig(userSession2, false);
        boolean dmSubMode = CollectionUtils4.isEnabled(sessionConfig, 36326605759928126L);
        // subscription_type is sent only when this session flag is on and the resolver returns a
        // non-null type.
        if (dmSubMode) {
            subscriptionType = SubscriptionResolver.resolve(userSession2);
        }
        QueryParamMap variables = ObjectHelpers.newEmptyHolder();
        QueryParamMap extensions = ObjectHelpers.newEmptyHolder();
        // The sequence id is sent as a string, while count and maximum_threshold are sent as ints
        // taken from the two flags.
        variables.put("sequence_id", String.valueOf(sequenceId));
        variables.putInt("count", maxItemsVal);
        variables.putInt("maximum_threshold", pageSizeVal);
        if (subscriptionType != null) {
            variables.put("subscription_type", MessageFilterNames.getMessageFilterName(subscriptionType));
        }
        PandoConfig pandoConfig = LayoutInflaterUtils.getPandoConfig();
        String operationName = "IGDirectQuickSyncDeltaFetch";
        String queryName = "direct_delta_fetch";
        // Copying into sorted maps gives the request its variables and extensions in key order.
        TreeMap variablesSorted = CollectionUtils4.toSortedMap(variables);
        TreeMap extensionsSorted = CollectionUtils4.toSortedMap(extensions);
        DefaultResponseHandler handler = DefaultResponseHandler.DEFAULT;
        PandoGraphQLRequest pandoRequest = PandoRequestFactory.create(pandoConfig, operationName, queryName, CollectionUtils4.emptyList(), variablesSorted, extensionsSorted, handler);
        Preconditions.requireNonNullValue(userSession);
        ClipsVideoCacheHelper cache = ServiceLocator3.get(userSession, 163861);
        AtomicReference pendingReq = this.pendingRequest;
        CoroutineScopeHolder scope = DataSourceFactory4.get(userSession);
        // The coroutine receives the request, the cache, this fetcher, the trigger and the global
        // gate value.
        StateMachineCoroutine runnable = new StateMachineCoroutine(pandoRequest, cache, this, trigger, null, 0, enabled2);
        Object launched = ObjectHelpers.launchCoroutine(runnable, scope);
        // The handle is stored only after launch, replacing any earlier one.
        pendingReq.set(launched);
    }

    @Override
    public final void onSessionWillEnd() {
        // getAndSet takes the handle and clears the field in one step, so the same handle is not
        // handed over twice.
        Object pending = this.pendingRequest.getAndSet(null);
        SessionProvider5.cancelRequest(pending);
        this.listeners.clear();
    }
}
