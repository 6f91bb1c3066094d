/*
 * Tracks a search session as a performance marker, with one FOA child marker that shares its flow
 * id, instance key, touch mode and sampling flag. pendingKeys holds outstanding work: started
 * query names, "ui_render", and one cache-or-fetch placeholder. onStartFlow seeds the set, and
 * query, annotation and render callbacks remove entries. onSearchRenderEnd completes the flow only
 * once the set is empty. Query failure, share-sheet failure and cancel end the flow directly.
 * activeQueryCount counts queries started but not yet succeeded, and onSearchCancel reports it.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SearchFlowLogger extends QplBaseLogger implements BcnFOASearchLogger {
    /**
     * Incremented in onQueryStart and decremented only in onQuerySuccess, so failed queries stay
     * counted.
     */
    public final AtomicInteger activeQueryCount;

    public final java.util.Set pendingKeys;

    /**
     * The instance key comes from platformRandom. The child marker copies the parent's flow id,
     * instance key and sampled flag, with the FOA source and SearchSources.DEFAULT definition.
     */
    public SearchFlowLogger(DeltaLoggerListener deltaLoggerListener, MarkerDefinition markerDefinition, java.util.Map map) {
        super(null, QuickPerformanceLoggerProvider.A00(), map, false, null, false, null, 120, null);
        FlowSource2 flowSource2 = FlowSource2.APP;
        Integer i = Constants2.SHIMMER;
        int nextInt3 = ConfigHolder6.platformRandom.nextInt3();
        TouchMode touchMode = TouchMode.TOUCH_UP;
        ConcurrentHashMap newConcurrentMap = ComposeUtils2.newConcurrentMap();
        MarkerStatus status = MarkerStatus.NOT_STARTED;
        Marker9 marker9 = new Marker9(null, touchMode, markerDefinition, status, flowSource2, i, null, newConcurrentMap, nextInt3, 0L, false, false, false, false);
        this.marker = marker9;
        this.listener = deltaLoggerListener;
        Pair2 sharedState = CollectionUtils4.newPair(flowSource2, marker9);
        FlowSource2 foaSource = FlowSource2.FOA;
        MarkerDefinition foaDefinition = SearchSources.DEFAULT;
        int instanceKey = marker9.instanceKey;
        Integer flowId = marker9.flowId;
        boolean sampled = marker9.sampled;
        ConcurrentHashMap tags = ComposeUtils2.newConcurrentMap();

        this.childFlows = CommonUtils.createMapOfOne(
                foaSource,
                new Marker9(
                        null,
                        touchMode,
                        foaDefinition,
                        status,
                        foaSource,
                        flowId,
                        null,
                        tags,
                        instanceKey,
                        0L,
                        sampled,
                        false,
                        false,
                        false
                ), sharedState);

        this.pendingKeys = CommonUtils.newConcurrentSet();
        this.activeQueryCount = ObjectHelpers2.newAtomicInteger(0);
    }

    @Override
    public final void annotateEntryPoint(String str) {
        Preconditions.requireNonNull(str);
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.SURFACE), str);
    }

    @Override
    public final void annotateJobsCreated(int i) {
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.JOBS_CREATED), i);
        // Clears the "search_fetch_calls_unmade" placeholder that onStartFlow adds for
        // non-null-state searches.
        this.pendingKeys.remove("search_fetch_calls_unmade");
    }

    @Override
    public final void annotateNullstateFetched(boolean z) {
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.SESSION_ID), z);
        // Clears the "null_state_cache_unhit" placeholder that onStartFlow adds for a "null_state"
        // start.
        this.pendingKeys.remove("null_state_cache_unhit");
    }

    @Override
    public final void annotateResultsFromCacheCount(int i) {
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.SECONDARY_ID), i);
    }

    @Override
    public final void annotateResultsFromQueryCount(String str, int i) {
        Preconditions.requireNonNull(str);
        // The key is the query joined to the suffix with "_". For a query "people", the key starts
        // with "people_".
        markerAnnotate(this.marker, StringUtils.join(str, "_", SearchKeys.keyOf(Constants2.QUERY_SUFFIX)), i);
    }

    @Override
    public final void annotateResultsShownCount(int i) {
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.RESULTS_SHOWN), i);
    }

    @Override
    public final void annotateSearchQueryString(String str) {
        Preconditions.requireNonNull(str);
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.THREAD_ID), str);
    }

    @Override
    public final void onAppMarkerFinishLogging() {

        // Records, as "[a, b]", whatever work was still pending when logging finished; an empty
        // set gives "[]".
        String touch = ListUtils4.joinList(", ", "[", "]", this.pendingKeys);

        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.PENDING_KEYS), touch);
    }

    @Override
    public final void onCachedContentRenderEnd(int i) {
        CommonUtilsKt.addMarkerPoint(this.marker, SearchTags.tagOf(Constants2.SECONDARY_ID), this);
        annotateResultsFromCacheCount(i);
    }

    @Override
    public final void onDebounceExpired(String str, int i) {
        Preconditions.requireNonNull(str);
        annotateSearchQueryString(str);
        annotateResultsFromCacheCount(i);
    }

    @Override
    public final void onLoadstateCollected() {
        CommonUtilsKt.addMarkerPoint(this.marker, SearchTags.tagOf(Constants2.IS_FORWARD), this);
    }

    @Override
    public final void onNullStateFetchStart() {
        CommonUtilsKt.startMarkerPoint(this.marker, SearchTags.tagOf(Constants2.RESULTS_SHOWN), this);
    }

    @Override
    public final void onNullstateDataCollected() {
        CommonUtilsKt.endMarkerPoint(this.marker, SearchTags.tagOf(Constants2.SURFACE), this);
    }

    /**
     * Ends that query's timing point, marks the query as failed with its message and sets the
     * failed end reason. It then fails the whole flow with "Query failed: <query> - <message>".
     * The query stays in pendingKeys and in activeQueryCount.
     */
    @Override
    public final void onQueryFail(String str, String str2) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(str2);

        Marker9 t = this.marker;

        CommonUtilsKt.endMarkerPoint(t, StringUtils.join(str, "_", SearchTags.tagOf(Constants2.PRIMARY_ID)), this);

        markerAnnotate(t, StringUtils.join(str, "_", SearchKeys.keyOf(Constants2.QUERY_ERROR)), SearchKeys.keyOf(Constants2.QUERY_FAILED));

        markerAnnotate(t, StringUtils.join(str, "_", SearchKeys.keyOf(Constants2.QUERY_ERROR_MESSAGE)), str2);

        markerAnnotate(this.marker, "end_reason", SearchKeys.keyOf(Constants2.END_FAILED));
        onEndFlowFail(StringUtils.concat4("Query failed: ", str, " - ", str2));
    }

    @Override
    public final void onQueryLoading(String str) {
        CommonUtilsKt.startMarkerPoint(this.marker, SearchTags.tagOf(Constants2.JOBS_CREATED), this);
    }

    /**
     * Adds the query to pendingKeys, counts it and opens a point named after it. Starting the same
     * query twice leaves one set entry but a count of two, so one success removes the entry.
     */
    @Override
    public final void onQueryStart(String str) {
        Preconditions.requireNonNull(str);
        this.pendingKeys.add(str);
        this.activeQueryCount.incrementAndGet();
        CommonUtilsKt.startMarkerPoint(this.marker, StringUtils.join(str, "_", SearchTags.tagOf(Constants2.PRIMARY_ID)), this);
    }

    @Override
    public final void onQuerySuccess(String query, int resultCount) {
        Preconditions.requireNonNull(query);
        Marker9 marker = this.marker;

        CommonUtilsKt.endMarkerPoint(marker, StringUtils.join(query, "_", SearchTags.tagOf(Constants2.PRIMARY_ID)), this);

        markerAnnotate(marker, StringUtils.join(query, "_", SearchKeys.keyOf(Constants2.QUERY_ERROR)), SearchKeys.keyOf(Constants2.QUERY_SUCCESS));

        this.pendingKeys.remove(query);
        this.activeQueryCount.decrementAndGet();
        annotateResultsFromQueryCount(query, resultCount);
    }

    @Override
    public final void onSearchCancel(String str) {
        Preconditions.requireNonNull(str);
        // The number of queries still in flight is annotated as a string just before the cancel
        // ends the flow.
        markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.SEND_STATUS), String.valueOf(this.activeQueryCount.get()));
        onEndFlowCancel(str);
    }

    /**
     * Removes "ui_render", annotates the shown count and closes the render point. When nothing
     * else is pending, it sets the success end reason, succeeds every child marker and notifies
     * the listener.
     */
    @Override
    public final void onSearchRenderEnd(String str, int i) {
        Preconditions.requireNonNull(str);
        java.util.Set set = this.pendingKeys;
        set.remove("ui_render");
        annotateResultsShownCount(i);
        CommonUtilsKt.endMarkerPointWithName(this.marker, StringUtils.join(str, "_", SearchTags.tagOf(Constants2.THREAD_ID)), null, this);
        String keyOf = SearchKeys.keyOf(Constants2.MUTATION_ID);
        // The flow succeeds once nothing is left pending
        if (set.isEmpty()) {
            markerAnnotate(this.marker, "end_reason", keyOf);

            Iterator mapValueIterator = CollectionUtils4.valueIterator(this.childFlows);
            while (mapValueIterator.hasNext()) {
                succeedForUserFlow(CommonUtilsKt.nextMapValue(mapValueIterator), null);
            }
            DeltaLoggerListener deltaLoggerListener = this.listener;
            if (deltaLoggerListener != null) {
                deltaLoggerListener.onLoggerEnded(this, null);
            }
            // Clearing the listener means a later render end with an empty set does not call
            // onLoggerEnded a second time.
            this.listener = null;
        }
    }

    @Override
    public final void onSearchRenderStart(String str) {
        Preconditions.requireNonNull(str);
        CommonUtilsKt.startMarkerPoint(this.marker, StringUtils.join(str, "_", SearchTags.tagOf(Constants2.THREAD_ID)), this);
    }

    @Override
    public final void onSharesheetEndFlowFail(String str) {
        Preconditions.requireNonNull(str);
        markerAnnotate(this.marker, "end_reason", str);
        onEndFlowFail(str);
    }

    @Override
    public final void onShimmerRenderEnd() {
        CommonUtilsKt.endMarkerPoint(this.marker, SearchTags.tagOf(Constants2.SHIMMER), this);
    }

    /**
     * Child markers are started and the entry is annotated only if a listener exists and its
     * onLoggerStarted returns true. The pending keys are seeded either way. "null_state" gives
     * {"null_state_cache_unhit", "ui_render"}; any other value gives {"search_fetch_calls_unmade",
     * "ui_render"}.
     */
    @Override
    public final void onStartFlow(String str) {
        Preconditions.requireNonNull(str);
        DeltaLoggerListener deltaLoggerListener = this.listener;
        if (deltaLoggerListener != null && deltaLoggerListener.onLoggerStarted(this, null)) {

            Iterator iterator1 = CollectionUtils4.valueIterator(this.childFlows);
            while (iterator1.hasNext()) {
                startForUserFlow((Marker9) InteropUtils.nextEntryValue(iterator1), -1L);
            }

            markerAnnotate(this.marker, SearchKeys.keyOf(Constants2.IS_FORWARD), str);
        }
        java.util.Set seta = this.pendingKeys;
        seta.add(str.equals("null_state") ? "null_state_cache_unhit" : "search_fetch_calls_unmade");
        seta.add("ui_render");
    }
}
