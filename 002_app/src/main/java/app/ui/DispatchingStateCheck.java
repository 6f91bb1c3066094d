/*
 * Answers small state questions for UI code, with one integer selector choosing the branch and one
 * captured object supplying the state to read. Most branches return a Boolean saying whether a
 * paged list is refreshing, some only while it already has content; others build diagnostic
 * strings, log search render timings, build a prefetch config from session settings, or release
 * screen-time tracking that outlived its screen. Branch 9 returns null when prefetch is off, and
 * branch 10 formats such a config, logging enabled=false for null. Selectors with no case of their
 * own fall to the default feed-state check.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Several no-argument lambdas merged into one class; {@code switching} selects which one runs.
 * Most of them report whether a paged list is currently loading.
 */
public final class DispatchingStateCheck extends Lambda implements Function0 {
    /**
     * State source for the chosen branch; branches read it through CollectionUtils4.asValue,
     * getValue on a StateHolder31, or a direct cast, depending on the selector.
     */
    public final Object capturedValue;
    /**
     * Chooses the branch; values without their own case, such as 16 and 17, run the default
     * PagedFeedState check.
     */
    public final int switching;

    @NeverInline
    public DispatchingStateCheck(Object obj, int i) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.switching = i;
        this.capturedValue = obj;
    }

    /**
     * Return type depends on the selector: Boolean for load checks, String for diagnostics, Unit
     * for logging or cleanup branches, a config object for 9 and 22.
     */
    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                LoadStatus loadStatus0 = ((PagedContentState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                // True only while the refresh phase is Loading; append or prepend loading does not
                // count here.
                return Boolean.valueOf(loadStatus0.refreshState == LoadPhase.Loading);
            case 1:
                StateHolder31 stateHolder1 = (StateHolder31) this.capturedValue;
                // Reports refreshing only when content is already shown; with no content it
                // returns false even if a refresh is running.
                if (((PagedContentState) stateHolder1.getValue()).hasContent()) {
                    LoadStatus loadStatus1 = ((PagedContentState) stateHolder1.getValue()).loadStatus;
                    return Boolean.valueOf(loadStatus1.refreshState == LoadPhase.Loading);
                }
                return Boolean.valueOf(false);
            case 2:
                // Builds a tail-load trace line from the tracker's current append state; the value
                // is text, not a Boolean.
                return CollectionUtils4.appendAndBuild(" fired=true", CollectionUtils4.newBuilder(((TailLoadTracker) this.capturedValue).loadStatus().appendState, "[TAIL_LOAD] step=1_shimmer_trigger append="));
            case 3:
                LoadStatus loadStatus3 = ((TailLoadTracker) this.capturedValue).loadStatus();
                return Boolean.valueOf(loadStatus3.refreshState == LoadPhase.Loading);
            case 4:
                LoadStatus loadStatus4 = ((PagedListState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus4.refreshState == LoadPhase.Loading);
            case 5:
                LoadStatus loadStatus5 = ((PagedSectionState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus5.refreshState == LoadPhase.Loading);
            case 6:
                StateHolder31 stateHolder32 = (StateHolder31) this.capturedValue;
                // Logs cached-content render end when the list is loading but older results are
                // already on screen; results.size() is reported as the count.
                if (((SearchResultsState) stateHolder32.getValue()).pagingState.listState == ListLoadPhase.Loading && !((SearchResultsState) stateHolder32.getValue()).results.isEmpty()) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onCachedContentRenderEnd(((SearchResultsState) stateHolder32.getValue()).results.size());
                    }
                }
                // A NotLoading list means final results are rendered, so the search render end is
                // logged. Both logs cannot fire in one call because listState cannot be Loading
                // and NotLoading at once.
                if (((SearchResultsState) stateHolder32.getValue()).pagingState.listState == ListLoadPhase.NotLoading) {
                    BcnFOASearchLogger logger2 = SearchLoggerHolder.getLogger();
                    if (logger2 != null) {
                        int size = ((SearchResultsState) stateHolder32.getValue()).results.size();
                        String searchSurface = StringPool.get(306);
                        logger2.onSearchRenderEnd(searchSurface, size);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                PagingStatus pagingStatus = (PagingStatus) ((PagedViewModel) this.capturedValue).dataSource.statusFlow.getValue();
                return Boolean.valueOf(pagingStatus.listState == ListLoadPhase.Loading);
            case 8:
                ListLoadPhase[] phases = new ListLoadPhase[3];
                StateHolder31 stateHolder8 = (StateHolder31) this.capturedValue;
                SearchLoadStates searchLoadStates = ((InboxSearchState) stateHolder8.getValue()).loadStates;
                phases[0] = searchLoadStates.recentState;
                phases[1] = searchLoadStates.serverState;
                phases[2] = searchLoadStates.localState;
                List phaseList = Arrays.asList(phases);
                // z3 stays true only if all three phases are Loading; for example recent=Loading,
                // server=Loading, local=NotLoading breaks out of the loop with z3 false.
                boolean z3 = true;
                for (Object phase : phaseList) {
                    if (phase != ListLoadPhase.Loading) {
                        z3 = false;
                        break;
                    }
                }
                // Cached-content render end is logged only when every source is still loading yet
                // results are already present.
                if (z3 && !((InboxSearchState) stateHolder8.getValue()).results.isEmpty()) {
                    BcnFOASearchLogger logger3 = SearchLoggerHolder.getLogger();
                    if (logger3 != null) {
                        logger3.onCachedContentRenderEnd(((InboxSearchState) stateHolder8.getValue()).results.size());
                    }
                }
                // Render end fires once the load states report neither loading nor refreshing,
                // tagged with the inbox surface.
                if (!((InboxSearchState) stateHolder8.getValue()).loadStates.isLoading() && !((InboxSearchState) stateHolder8.getValue()).loadStates.isRefreshing()) {
                    BcnFOASearchLogger logger4 = SearchLoggerHolder.getLogger();
                    if (logger4 != null) {
                        int size2 = ((InboxSearchState) stateHolder8.getValue()).results.size();
                        logger4.onSearchRenderEnd("inbox", size2);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                MobileConfigUnsafeContext astq = (MobileConfigUnsafeContext) MobileConfigProvider.forSession((SessionContext6) this.capturedValue);
                // When this flag is off the branch returns null, which branch 10 logs as
                // enabled=false.
                if (!astq.As7(36333129811653877L)) {
                    return null;
                }
                // The dwell time is passed through RangeUtils.atMost with a 5000 ms bound.
                long dwellMs = RangeUtils.atMost(astq.BqH(36614604788408808L), 5000L);
                // The setting is read as a whole percentage and scaled to a fraction, so 80
                // becomes 0.8.
                float minVisible = RangeUtils.atMost(astq.BqH(36614604788474345L), 100L) / 100.0f;
                long rawTtlMs = astq.BqH(36614604788539882L);
                // Negative TTLs are floored at zero; for example -30 becomes 0, while 1200 passes
                // unchanged.
                long ttlMs = rawTtlMs < 0L ? 0L : rawTtlMs;
                // Clamped to 1..2147483647 before the int cast, so a 0 or negative setting becomes
                // 1 and the cast cannot overflow.
                int maxConcurrent = (int) RangeUtils.clamp(astq.BqH(36614604788605419L), 1L, 2147483647L);
                boolean avoidConsumed = astq.As7(36333129811981558L);
                int countThreshold = (int) RangeUtils.nonNegative(astq.BqH(36614604788736492L));
                boolean skipZeroReplies = astq.As7(36333129812112631L);
                long minPostTapClean = astq.BqH(36614604788867565L);
                boolean hasMaxIndex = astq.As7(36333129812243704L);
                long maxFeedItemIndex = astq.BqH(36614604788998638L);
                PrefetchConfig prefetchConfig = new PrefetchConfig();
                prefetchConfig.dwellMs = dwellMs;
                prefetchConfig.minVisible = minVisible;
                prefetchConfig.ttlMs = ttlMs;
                prefetchConfig.maxConcurrent = maxConcurrent;
                prefetchConfig.avoidConsumed = avoidConsumed;
                prefetchConfig.countThreshold = countThreshold;
                prefetchConfig.skipZeroReplies = skipZeroReplies;
                prefetchConfig.minPostTapClean = minPostTapClean;
                prefetchConfig.hasMaxIndex = hasMaxIndex;
                prefetchConfig.maxFeedItemIndex = maxFeedItemIndex;
                // This write to the shared fence field follows every field assignment and precedes
                // the return.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return prefetchConfig;
            case 10:
                PrefetchConfig loggedConfig = (PrefetchConfig) this.capturedValue;
                // A null config means prefetch is disabled, mirroring the null returned by branch
                // 9.
                if (loggedConfig == null) {
                    return "[DWELL_REPLIES_PREFETCH] action=CONFIG, enabled=false";
                }
                long j = loggedConfig.dwellMs;
                float f = loggedConfig.minVisible;
                long j2 = loggedConfig.ttlMs;
                int i = loggedConfig.maxConcurrent;
                boolean z5 = loggedConfig.avoidConsumed;
                boolean z6 = loggedConfig.skipZeroReplies;
                long j3 = loggedConfig.minPostTapClean;
                // When no maximum index is set, -1 is logged in its place, so a config with
                // hasMaxIndex false and maxFeedItemIndex 40 logs maxFeedItemIndex=-1.
                long j4 = loggedConfig.hasMaxIndex ? loggedConfig.maxFeedItemIndex : -1L;
                return StringBuilders.withLong("[DWELL_REPLIES_PREFETCH] action=CONFIG, enabled=true, dwellMs=", j)
                        .append(", minVisible=").append(f).append(", ttlMs=").append(j2)
                        .append(", maxConcurrent=").append(i).append(", avoidConsumed=").append(z5)
                        .append(", skipZeroReplies=").append(z6).append(", minPpostTapClean=")
                        .append(j3).append(", maxFeedItemIndex=").append(j4).toString();
            case 11:
                LoadStatus loadStatus11 = ((PagedRepliesState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus11.refreshState == LoadPhase.Loading);
            case 12:
                LoadStatus loadStatus12 = ((PagedThreadState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus12.refreshState == LoadPhase.Loading);
            case 13:
                LoadStatus loadStatus13 = ((PagedResultsState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus13.refreshState == LoadPhase.Loading);
            case 14:
                StateHolder31 stateHolder33 = (StateHolder31) this.capturedValue;
                // Same rule as branch 1: an empty item list always yields false.
                if (!((PagedResultsState) stateHolder33.getValue()).items.isEmpty()) {
                    LoadStatus loadStatus14 = ((PagedResultsState) stateHolder33.getValue()).loadStatus;
                    return Boolean.valueOf(loadStatus14.refreshState == LoadPhase.Loading);
                }
                return Boolean.valueOf(false);
            case 15:
                StateHolder31 stateHolder34 = (StateHolder31) this.capturedValue;
                boolean z4;
                // True only when loading while results are already showing; loading with no
                // results, or any other phase, yields false.
                if (((SearchTabState) stateHolder34.getValue()).pagingState.listState == ListLoadPhase.Loading) {
                    z4 = !((SearchTabState) stateHolder34.getValue()).results.isEmpty();
                } else {
                    z4 = false;
                }
                return Boolean.valueOf(z4);
            case 18:
                StateHolder31 stateHolder35 = (StateHolder31) this.capturedValue;
                boolean z7;
                // Same shape as branch 15: loading counts only when suggestions are already
                // present.
                if (((SuggestionListState) stateHolder35.getValue()).pagingState.listState == ListLoadPhase.Loading) {
                    z7 = !((SuggestionListState) stateHolder35.getValue()).results.isEmpty();
                } else {
                    z7 = false;
                }
                return Boolean.valueOf(z7);
            case 19:
                StateHolder31 stateHolder36 = (StateHolder31) this.capturedValue;
                boolean z8;
                // Same rule applied to the ribbon's rows state rather than a paging state.
                if (((BrandPillRibbonState) stateHolder36.getValue()).rowsState.listState == ListLoadPhase.Loading) {
                    z8 = !((BrandPillRibbonState) stateHolder36.getValue()).results.isEmpty();
                } else {
                    z8 = false;
                }
                return Boolean.valueOf(z8);
            case 20:
                LoadStatus loadStatus20 = ((PagedItemsState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatus20.refreshState == LoadPhase.Loading);
            case 21:
                ReactionDecoration reactionDecoration = ((PremiumReactionHolder) this.capturedValue).decoration;
                ShadowSpec shadowSpec = reactionDecoration.shadow;
                // Builds a pipe-separated description of the decoration; feather and shadow print
                // none when absent.
                StringBuilder decorationBuilder = TextBuilders.startWith("PremiumReactionDecoration|outline=").append(reactionDecoration.outline)
                        .append("|color=").append(reactionDecoration.color).append("|target=").append(reactionDecoration.target)
                        .append("|feather=");
                FeatherSpec featherSpec = reactionDecoration.feather;
                String str2 = "none";
                String str;
                if (featherSpec != null) {
                    float f2 = featherSpec.radius;
                    float f3 = featherSpec.softness;
                    // Feather is written as radius:softness, for example 4.0:0.5.
                    str = ObjectHelpers.newStringBuilder().append(f2).append(":").append(f3).toString();
                } else {
                    str = "none";
                }
                StringBuilder shadowBuilder = decorationBuilder.append(str).append("|shadow=");
                if (shadowSpec != null) {
                    float f4 = shadowSpec.radius;
                    float f5 = shadowSpec.offset;
                    StringBuilder A0c2 = ObjectHelpers.newStringBuilder();
                    A0c2.append(f4);
                    BooleanHelper2.appendPair(":", A0c2, f5, 0.0f);
                    str2 = A0c2.append(":").append(0.0f).toString();
                }
                return CollectionUtils4.appendAndBuild(str2, shadowBuilder);
            case 22:
                UserSession userSession2 = (UserSession) this.capturedValue;
                SessionCacheConfig sessionCacheConfig = new SessionCacheConfig();
                sessionCacheConfig.userSession = userSession2;
                // Both arguments are 360, so the cache duration is 360 minutes, six hours.
                long max = Math.max(360L, 360L);
                CacheSpecBuilder cacheSpecBuilder = new CacheSpecBuilder();
                cacheSpecBuilder.setDuration(max, TimeUnit.MINUTES);
                sessionCacheConfig.cacheDuration = new CacheDuration(cacheSpecBuilder);
                // Mode is set to the literal none.
                sessionCacheConfig.mode = "none";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionCacheConfig;
            case 23:
                IGPresenterService iGPresenterService = (IGPresenterService) this.capturedValue;
                ScreenTimeRuntime screenTimeRuntime = (ScreenTimeRuntime) iGPresenterService.runtime.getValue();
                if (screenTimeRuntime != null) {
                    TrackingEntry fullscreenEntry = screenTimeRuntime.fullscreenEntry;
                    if (fullscreenEntry != null) {
                        // Computed before the state check so it can be combined with the
                        // fullscreen check below.
                        boolean screenActive = IGPresenterService.isScreenActive(fullscreenEntry.limitType, iGPresenterService);
                        Integer entryState = fullscreenEntry.state;
                        Integer activeState = TrackingStates.ACTIVE;
                        // An entry still marked ACTIVE while neither the fullscreen view nor its
                        // screen is active has outlived its screen: the mismatch is logged, the
                        // stored fullscreen screen is cleared and the limit is force-released.
                        if (entryState == activeState && !IGPresenterService.isFullscreenActive(iGPresenterService) && !screenActive) {
                            ErrorReporter3 errorReporter3 = ErrorReporter3.INSTANCE;
                            LimitType limitType = fullscreenEntry.limitType;
                            errorReporter3.logDefaultMarker(CollectionUtils4.appendAndBuild("'",
                                    CollectionUtils4.newBuilder(limitType, "V2 fullscreen tracking outlived its screen: '")));
                            iGPresenterService.fullscreenScreen = null;
                            // The runtime is read again and null-checked before force-releasing,
                            // rather than reusing the earlier reference.
                            ScreenTimeRuntime screenTimeRuntime2 = (ScreenTimeRuntime) iGPresenterService.runtime.getValue();
                            if (screenTimeRuntime2 != null) {
                                screenTimeRuntime2.forceRelease(limitType, activeState);
                            }
                        }
                    }
                }
                ScreenTimeRuntime screenTimeRuntime3 = (ScreenTimeRuntime) iGPresenterService.runtime.getValue();
                if (screenTimeRuntime3 != null) {
                    TrackingEntry entry = screenTimeRuntime3.entry;
                    // A separate check for the regular entry: if it is still ACTIVE but no current
                    // screen is set, the runtime is reset.
                    if (entry != null && entry.state == TrackingStates.ACTIVE && iGPresenterService.currentScreen == null) {
                        ScreenTimeRuntime screenTimeRuntime4 = (ScreenTimeRuntime) iGPresenterService.runtime.getValue();
                        if (screenTimeRuntime4 != null) {
                            screenTimeRuntime4.reset();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                LoadStatus loadStatusDefault = ((PagedFeedState) CollectionUtils4.asValue(this.capturedValue)).loadStatus;
                return Boolean.valueOf(loadStatusDefault.refreshState == LoadPhase.Loading);
        }
    }
}
