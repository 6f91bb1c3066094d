/*
 * Builds feed page requests for a session and either schedules them or hands them back as a
 * streaming flow. The constructor sets up one set of collaborators that both request methods read:
 * a request environment, a view-state provider that yields request parameters, a lifecycle and a
 * JSON payload for each load reason, a shared render tracker, an image preloader and a memory
 * store. fetchFeedPage turns the load reason and string arguments into a request data object and
 * picks a dispatcher and path from config flags. It then either adds a long series of headers
 * itself or defers to FeedRequestConfigurator, schedules the request and returns through a
 * suspended call that is handed to the response callback. streamFeedPage builds a streaming
 * request from the same data factory and configurator and returns it wrapped in a flow object.
 * fetchFeedPage also drains per-session interaction sets and, in one mode, clears the seen-media
 * store, so each call uses up that state.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.feed.data.networksource.BarcelonaFeedNetworkSource$streamingRequest$$inlined$streamingRequestFlow$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.homecoming.feeds.data.HomecomingFeedPersistenceStore;

import instagram.features.sponsored.asyncads.userjourney.UserJourneyPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is final and set once in the constructor, so all requests issued by one loader share
 * the same environment, tracker, preloader and view-state provider.
 */
public final class FeedLoader {

    public final UserSession userSession;
    public final FeedItemSource feedDataSource;
    /**
     * Supplies the params map, the lifecycle and the feed JSON for a load reason; both request
     * methods call buildRequestParams and buildFeedJson on it with the caller's reason.
     */
    public final ForYouFeedViewStateProvider requestFactory;
    /**
     * Taken from the static FeedRenderTracker.instance when that is set, else from obtain();
     * fetchFeedPage reads its perfState and marks fetch starts on it, and streamFeedPage annotates
     * its logger.
     */
    public final FeedRenderTracker feedState;
    public final FeedRequestEnv requestContext;
    /**
     * fetchFeedPage calls renewToken on it once per request and passes the token to the response
     * callback.
     */
    public final FeedImagePreloader feedConfig;
    public final FeedMemoryStore memoryStore;

    /**
     * Takes a bit mask of defaulted arguments in place of overloads. For example, mask 0x50 sets
     * bits 0x40 and 0x10, so the passed factory is ignored and a new ForYouFeedViewStateProvider
     * is built with a null pruner and the caller's A/B flag. Mask 0 keeps every argument as
     * passed.
     */
    public FeedLoader(
            EntryPruner entryPruner,
            ForYouFeedViewStateProvider requestFactory,
            FeedImagePreloader feedConfig,
            UserSession userSession,
            FeedItemSource feedDataSource,
            int defaultsMask,
            boolean isSuggestedContentAbTestEnabled) {
        // A fresh environment is built from the session for every loader; fetchFeedPage reads its
        // scope and session and streamFeedPage reads its context and error context.
        FeedRequestEnv feedRequestEnv = new FeedRequestEnv(userSession);
        ForYouFeedViewStateProvider providedFactory = null;
        // Bits of defaultsMask mark the optional arguments that take their default value.
        if ((defaultsMask & 0x10) != 0) {
            entryPruner = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            isSuggestedContentAbTestEnabled = false;
        }
        // providedFactory stays null when bit 0x40 is set, which is what forces a new factory to
        // be built below.
        if ((defaultsMask & 0x40) == 0) {
            providedFactory = requestFactory;
        }
        this.feedDataSource = feedDataSource;
        this.userSession = userSession;
        this.feedConfig = feedConfig;
        this.requestContext = feedRequestEnv;
        FeedRenderTracker feedRenderTracker = FeedRenderTracker.instance;
        // Prefers the already published instance, so loaders created after the first one all share
        // one tracker.
        this.feedState = feedRenderTracker == null ? FeedRenderTracker.obtain() : feedRenderTracker;
        this.memoryStore = new FeedMemoryStore();
        // A null factory passed with bit 0x40 clear is also replaced by a newly built provider, so
        // this field is never null.
        this.requestFactory = providedFactory == null
                ? new ForYouFeedViewStateProvider(entryPruner, userSession, isSuggestedContentAbTestEnabled)
                : providedFactory;
    }

    /**
     * Takes the loader explicitly plus a continuation and returns suspendedCall.getResult() after
     * the request is scheduled. str must be non-null. A null str2 marks a first-page request,
     * which changes the dispatcher choice, the preloader token and what the callback receives. A
     * non-null bool overrides the derived preload flag. Any throwable, checked or not, is rethrown
     * through sneakyThrow.
     */
    public static Object fetchFeedPage(FeedLoader feedLoader, FeedType feedType, FeedLoadReason feedLoadReason, Boolean bool, String str, String str2, String str3, String str4, Continuation continuation) {
        try {
            // z is read in several places: it selects one dispatcher branch, sets the session
            // dispatcher's firstPage, feeds renewToken and markFetchStarted, and goes to the
            // callback.
            boolean z = str2 == null;
            FeedViewInfo feedViewInfo = new FeedViewInfo(feedLoader.feedDataSource);
            ForYouFeedViewStateProvider requestFactory = feedLoader.requestFactory;
            // Parameters and JSON come from the same provider and reason, so the lifecycle used by
            // the callback and the cancellation below matches the params sent.
            FeedRequestParams buildRequestParams = requestFactory.buildRequestParams(feedLoadReason);
            String feedJson = requestFactory.buildFeedJson(feedLoadReason);
            FeedRequestEnv requestEnv = feedLoader.requestContext;
            Map map = buildRequestParams.params;
            Checks.checkParameterNotNull(str, 0);
            FeedRequestScope feedRequestScope = requestEnv.scope;
            UserSession userSession = requestEnv.session;
            // Only the type, session, view info, reason, an accept hint with no value, str to
            // str4, the feed JSON and the params map are filled; every other optional slot is null
            // and all four trailing flags are false.
            FeedRequestData create = FeedRequestDataFactory.create(feedType, userSession, feedViewInfo, feedLoadReason, new FeedAcceptHint(null), str, str2, str3, null, null, null, null, null, null, feedJson, null, null, str4, null, map, null, false, false, false, false);
            String str5 = "feed/text_post_app_timeline/";
            // The following-only path is used only when the type is FOLLOWING and this config flag
            // is on; every other case keeps the default timeline path.
            if (feedType == FeedType.FOLLOWING && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36325699518222804L)) {
                str5 = "feed/text_post_app_timeline/following/";
            }
            FeedDispatcher feedDispatcher;
            // Three-way choice: the shared FeedDispatcher.instance when the first flag is on;
            // otherwise a ContextDispatcher, but only for first-page requests with the second flag
            // on; otherwise a SessionDispatcher that records whether this is the first page.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36317457476363173L)) {
                feedDispatcher = FeedDispatcher.instance;
            } else if (z && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36318363717740640L)) {
                Context appContext = AppContextProvider.getContext();
                ContextDispatcher contextDispatcher = new ContextDispatcher();
                feedDispatcher = contextDispatcher;
                contextDispatcher.context = appContext;
                contextDispatcher.session = userSession;
                // The lazy value wraps the dispatcher object itself, so it can only be created
                // after the fields above are set.
                contextDispatcher.lazyValue = LazyFactory.create(new DispatcherWrapper(feedDispatcher, 8));
            } else {
                Context appContext = AppContextProvider.getContext();
                SessionDispatcher sessionDispatcher = new SessionDispatcher();
                feedDispatcher = sessionDispatcher;
                sessionDispatcher.session = userSession;
                sessionDispatcher.firstPage = z;
                // Context setup and size lookup are deferred through lazies, so this branch does
                // no such work until the dispatcher asks for it.
                sessionDispatcher.contextLazy = LazyFactory.create(new DispatcherContextInit(5, appContext, feedDispatcher));
                sessionDispatcher.sizeLazy = LazyFactory.create(new SizeProvider(8));
            }
            UserSession userSession2 = feedRequestScope.session;
            FeedLoadReason feedLoadReason2 = create.loadReason;
            boolean isFirstLoad = feedLoadReason2.isFirstLoad();
            // Timeline options exist only when this flag is on; otherwise the dispatch config gets
            // null options.
            FeedTimelineOptions feedTimelineOptions = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36319128218316555L) ? new FeedTimelineOptions(userSession2, feedRequestScope, isFirstLoad) : null;
            RequestEnvironment requestEnvironment = RequestEnvironment.instance;
            SessionHolder sessionHolder = new SessionHolder(userSession2);
            ValueProvider valueProvider = new ValueProvider(requestEnvironment);
            FeedDispatchConfig feedDispatchConfig = new FeedDispatchConfig(feedDispatcher, valueProvider, sessionHolder, true);
            // Priority and options are set on the config before it is wrapped, so the handler and
            // request built next see these values.
            feedDispatchConfig.priority = -20;
            feedDispatchConfig.options = feedTimelineOptions;
            RequestHandler requestHandler = new RequestHandler(feedDispatchConfig, 2);
            GraphQlRequest graphQlRequest = new GraphQlRequest(userSession2, requestHandler, requestHandler, -2);
            Integer secondValue = EnumInts.SECOND;
            // Retry count is the EnumInts.SECOND constant; the same constant is used again below
            // when choosing a config key.
            graphQlRequest.setRetryCount(secondValue);
            graphQlRequest.path = str5;
            Context context = feedRequestScope.context;
            // When DeviceUtils.isAppInstalled returns false, the long inline branch adds every
            // header inside a trace section. When it returns true,
            // FeedRequestConfigurator.configure does the job instead, the same configurator
            // streamFeedPage uses.
            if (!DeviceUtils.isAppInstalled(context)) {
                FeedRequestErrors feedRequestErrors = feedRequestScope.errorContext;
                boolean z3 = FeatureFlags.debugEnabled;
                // Tracing is opened only when enabled, and both the normal exit and the catch
                // below close it under the same check, so begin and end stay paired.
                if (Systrace.A0F()) {
                    SystraceTracer.begin("addParams", 2144845076);
                }
                try {
                    FeedRequestOptions feedRequestOptions = create.options;
                    // The request is marked CriticalAPI unless both flags are on; turning off
                    // either flag is enough to set it.
                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36320227730208039L) || !((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36323105358169148L)) {
                        graphQlRequest.serviceType = ServiceType.CriticalAPI;
                    }
                    graphQlRequest.useCache = true;
                    graphQlRequest.setExtraParams(feedRequestOptions.extraParams);
                    graphQlRequest.cacheKey = feedRequestOptions.cacheKey;
                    Number number = feedRequestOptions.timeoutMs;
                    // Timeout and deadline are copied only when present, so a null option leaves
                    // the request's own default in place.
                    if (number != null) {
                        ((AnalyticsParams) graphQlRequest).timeoutMs = number.longValue();
                    }
                    ((AnalyticsParams) graphQlRequest).traceId = feedRequestOptions.traceId;
                    Number number2 = feedRequestOptions.deadlineMs;
                    if (number2 != null) {
                        ((AnalyticsParams) graphQlRequest).deadlineMs = number2.longValue();
                    }
                    // Caching and offline support are turned on for every request built in this
                    // branch, whatever the options hold.
                    graphQlRequest.offlineEnabled = true;
                    String paginationSource = null;
                    PaginationSourceGate paginationSourceGate = PaginationSourceGate.instance;
                    // The pagination source is computed here only when the gate is off; otherwise
                    // paginationSource stays null and only the picker-cache fallback below can set
                    // it.
                    if (!paginationSourceGate.isEnabled(userSession2)) {
                        // This map holds at most one entry, under pagination_source, and is empty
                        // when homecoming is off; its first value, or null, becomes
                        // paginationSource.
                        Map linkedHashMap = new LinkedHashMap();
                        if (ExperimentAssignment.isHomecomingEnabled(userSession2)) {
                            String storeKey = HomecomingFeedPersistenceStore.STORE_KEY;
                            SearchStoreManager searchStoreManager = SearchStoreManager.forSession(userSession2);
                            HomecomingFeedPersistenceStore homecomingFeedPersistenceStore = new HomecomingFeedPersistenceStore(userSession2, searchStoreManager);
                            StoreProvider storeProvider = new StoreProvider(userSession2);
                            String name;
                            if (paginationSourceGate.isEnabled(userSession2)) {
                                StoreLoader storeLoader = new StoreLoader(new ModalStoreFactory(5));
                                storeLoader.session = userSession2;
                                SourceType sourceType = ((StoreValue) storeProvider.get(storeLoader, StoreValue.class)).sourceType;
                                FeedVariant feedVariant = FeedVariant.INSTANCE;
                                // A stored source type equal to the feed variant makes the name
                                // come from a configured list of variants; any other stored type
                                // supplies its own label name.
                                if (sourceType.equals(feedVariant)) {
                                    String sourceList;
                                    // Only sessions whose test group is exactly "test" read the
                                    // configured list; every other group gets an empty string,
                                    // which leads to the default order below.
                                    if ("test".equals(ExperimentAssignment.getTestGroup(userSession2))) {
                                        String CjB = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).CjB(36894890059106135L);
                                        Checks.checkNotNull(CjB);
                                        MobileConfig mobileConfig;
                                        long configKey;
                                        // The key is chosen by testing the int of EnumInts.FIRST
                                        // (when the first string is non-empty) or of secondValue
                                        // against zero, and the string stored under that key
                                        // becomes the list.
                                        if ((CjB.length() > 0 ? EnumInts.FIRST : secondValue).intValue() != 0) {
                                            mobileConfig = MobileConfigProvider.get(userSession2, false);
                                            configKey = 36894885764204373L;
                                        } else {
                                            mobileConfig = MobileConfigProvider.get(userSession2, false);
                                            configKey = 36894890059171672L;
                                        }
                                        sourceList = ((MobileConfigUnsafeContext) mobileConfig).CjB(configKey);
                                        Checks.checkResultNotNull(sourceList);
                                    } else {
                                        sourceList = "";
                                    }
                                    // The list is split on commas, and each item is trimmed and
                                    // lower-cased with Locale.ROOT before matching. For example, "
                                    // Friends,latest,foo" yields FriendsVariant then
                                    // LatestVariant, and "foo" is dropped.
                                    List list = StringHelpers.splitChars(sourceList, new char[]{','}, 0);
                                    List arrayList = new ArrayList();
                                    for (String item : (List<String>) list) {
                                        String lowerCase = StringHelpers.trim(item).toString().toLowerCase(Locale.ROOT);
                                        SourceType variant;
                                        // Each hash case re-checks with equals so that a different
                                        // string with the same hash is skipped. The continue
                                        // statements skip to the next item, so unknown names add
                                        // nothing.
                                        switch (lowerCase.hashCode()) {
                                            case -1109880953:
                                                if (!lowerCase.equals("latest")) {
                                                    continue;
                                                }
                                                variant = LatestVariant.INSTANCE;
                                                break;
                                            case -600094315:
                                                if (!lowerCase.equals("friends")) {
                                                    continue;
                                                }
                                                variant = FriendsVariant.INSTANCE;
                                                break;
                                            case 3138974:
                                                if (!lowerCase.equals("feed")) {
                                                    continue;
                                                }
                                                variant = feedVariant;
                                                break;
                                            case 765915793:
                                                if (!lowerCase.equals("following")) {
                                                    continue;
                                                }
                                                variant = FollowingVariant.INSTANCE;
                                                break;
                                            default:
                                                continue;
                                        }
                                        arrayList.add(variant);
                                    }
                                    List variants = CollectionHelpers.toList(arrayList);
                                    // An empty result gets a default order. It starts with the
                                    // feed variant only when the gate variant is 2, or is 0 or 1
                                    // with the extra flag on. Any other variant value throws.
                                    if (variants.isEmpty()) {
                                        boolean z4 = false;
                                        // Checked again here, so with the gate off z4 stays false
                                        // and the default list is Following, Friends, Latest.
                                        if (paginationSourceGate.isEnabled(userSession2)) {
                                            int intValue = PaginationSourceGate.getVariant(userSession2).intValue();
                                            if (intValue != 0 && intValue != 1) {
                                                if (intValue != 2) {
                                                    throw new UnexpectedBranchException(0);
                                                }
                                                z4 = true;
                                            } else if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36331330220420918L)) {
                                                z4 = true;
                                            }
                                        }
                                        variants = Arrays.asList(z4
                                                ? new SourceType[]{feedVariant, FollowingVariant.INSTANCE, FriendsVariant.INSTANCE, LatestVariant.INSTANCE}
                                                : new SourceType[]{FollowingVariant.INSTANCE, FriendsVariant.INSTANCE, LatestVariant.INSTANCE});
                                    }
                                    // The first variant decides the name, falling back to
                                    // FollowingVariant's label. For example, [Friends, Latest]
                                    // gives Friends' label name, and a missing label or name
                                    // becomes "homecoming_feed".
                                    SourceType firstVariant = (SourceType) CollectionHelpers.firstOrNull(variants);
                                    SourceLabel sourceLabel = (firstVariant == null ? FollowingVariant.INSTANCE : firstVariant).label;
                                    if (sourceLabel == null || (name = sourceLabel.name) == null) {
                                        name = "homecoming_feed";
                                    }
                                } else {
                                    // A type with no label, or a label with no name, falls back to
                                    // the source name in the persisted pagination state.
                                    SourceLabel sourceLabel2 = sourceType.label;
                                    if (sourceLabel2 == null || (name = sourceLabel2.name) == null) {
                                        name = homecomingFeedPersistenceStore.loadPaginationState().sourceName;
                                    }
                                }
                            } else {
                                // With the gate off, the name always comes from the persisted
                                // pagination state.
                                name = homecomingFeedPersistenceStore.loadPaginationState().sourceName;
                            }
                            linkedHashMap.put("pagination_source", name);
                        }
                        paginationSource = (String) CollectionHelpers.firstOrNullOfIterable(linkedHashMap.values());
                    }
                    // Fallback used only on first loads with this flag on, and only when no source
                    // was set above.
                    if (paginationSource == null && isFirstLoad && ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36323783963199406L)) {
                        FeedPickerCache feedPickerCache = (FeedPickerCache) userSession2.getScopedLazy(FeedPickerCache.class, new LazyValueSupplier(userSession2, 44)).getValue();
                        UserSession cacheSession = feedPickerCache.session;
                        Checks.checkParameterNotNull(cacheSession, 0);
                        String cachedSourceKey;
                        // Reads as (flag on and homecoming off) or second flag on; when neither
                        // holds, the cached key is null.
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(cacheSession, false)).As7(36332051775320476L)
                                && !ExperimentAssignment.isHomecomingEnabled(cacheSession)
                                || ((MobileConfigUnsafeContext) feedPickerCache.config).As7(36323783963199406L)) {
                            cachedSourceKey = (String) feedPickerCache.cachedKeyDelegate.getValue(feedPickerCache, FeedPickerCache.PROPERTIES[0]);
                        } else {
                            cachedSourceKey = null;
                        }
                        // A null cached key is looked up as the empty string, and a key absent
                        // from BY_KEY leaves paginationSource null, so no header is added.
                        PaginationSourceMapping paginationSourceMapping = (PaginationSourceMapping) PaginationSourceMapping.BY_KEY.get(cachedSourceKey == null ? "" : cachedSourceKey);
                        if (paginationSourceMapping != null) {
                            paginationSource = paginationSourceMapping.sourceName;
                        } else {
                            paginationSource = null;
                        }
                    }
                    if (paginationSource != null) {
                        graphQlRequest.addHeader("pagination_source", paginationSource);
                    }
                    // The app-start header is sent only for COLD_START; other first-load reasons
                    // do not get it.
                    boolean z2 = feedLoadReason2 == FeedLoadReason.COLD_START;
                    String permissionGranted = "1";
                    if (z2) {
                        graphQlRequest.addHeaderPair("X-IG-APP-START-REQUEST", "1");
                    }
                    Map map2 = create.extraParams;
                    // Only the presence of is_retry_request matters; its value is not checked.
                    if (map2.containsKey("is_retry_request")) {
                        graphQlRequest.addHeaderPair("X-IG-FEED-RETRY", "1");
                    }
                    // String.valueOf gives "true" or "false"; a first load sends "false".
                    graphQlRequest.addHeaderPair("X-Ig-Tail-Load-Request", String.valueOf(!isFirstLoad));
                    String str7 = (String) map2.get("ad_list_id");
                    // The debug header pair is added only when ad_list_id is present and not blank
                    // and ads_only_debugging equals "1"; otherwise none of it is sent.
                    if (str7 != null && Checks.areEqual(map2.get("ads_only_debugging"), "1") && !StringHelpers.isBlank(str7)) {
                        Map singletonPairMap = MapUtil.singletonPairMap(new KeyValuePair("X-IG-D", "www"));
                        if (singletonPairMap != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) singletonPairMap.entrySet()) {
                                graphQlRequest.addHeaderPair((String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                    }
                    // The header is added only when the hint carries a value; this method builds
                    // its hint with null.
                    FeedAcceptHint feedAcceptHint = create.hint;
                    if (feedAcceptHint != null) {
                        Integer num = feedAcceptHint.value;
                        if (num != null) {
                            graphQlRequest.addHeaderPair("X-IG-Accept-Hint", HeaderFactory.format(num));
                        }
                    }
                    graphQlRequest.addLong("client_recorded_request_time_ms", System.currentTimeMillis());
                    // The non-feed-surface header and its startup annotation are produced only
                    // when this flag is on.
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36319128218971918L)) {
                        AccountLabels accountLabels = AccountLabels.get(null, userSession2);
                        String str8 = accountLabels.surfaceName;
                        boolean isSurfaceActive = SurfaceChecker.isSurfaceActive(userSession2, str8);
                        // z5 holds when a surface name exists, that surface is not active and its
                        // name is not "login". For example, an inactive "profile" gives true and
                        // "login" gives false.
                        boolean z5 = str8 != null && !isSurfaceActive && ((str8 = accountLabels.surfaceName) == null || !str8.equals("login"));
                        // Background prefetch and cache hydration always send "1"; other reasons
                        // send "1" or "0" from z5.
                        String str10 = feedLoadReason2 == FeedLoadReason.BACKGROUND_PREFETCH || feedLoadReason2 == FeedLoadReason.CACHE_HYDRATION ? "1" : z5 ? "1" : "0";
                        graphQlRequest.addHeader("is_non_feed_surface", str10);
                        StartupLogger.annotate(StartupLogger.forContext(AppContexts.DEFAULT).logger, z5, "feed_request_on_non_feed_surface");
                    }
                    graphQlRequest.addHeader("request_id", create.requestId);
                    // The header key is produced by ByteStringDecoder and the value is the request
                    // data's secondaryParam.
                    graphQlRequest.addHeader(ByteStringDecoder.decodeBytes(9, 10, 58), create.secondaryParam);
                    String feedLoadReason3 = feedLoadReason2.toString();
                    // For ASYNC_PREFETCH, a non-empty config string replaces the reported reason:
                    // WARM_START's string by default, or the reason whose toString equals the
                    // config string exactly. An empty string keeps ASYNC_PREFETCH.
                    if (feedLoadReason2 == FeedLoadReason.ASYNC_PREFETCH) {
                        String CjB = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).CjB(36885265037919470L);
                        Checks.checkNotNull(CjB);
                        if (CjB.length() > 0) {
                            feedLoadReason3 = FeedLoadReason.WARM_START.toString();
                            FeedLoadReason[] values = FeedLoadReason.values();
                            int length = values.length;
                            int i = 0;
                            while (true) {
                                if (i < length) {
                                    FeedLoadReason feedLoadReason4 = values[i];
                                    if (CjB.equals(feedLoadReason4.toString())) {
                                        feedLoadReason3 = feedLoadReason4.toString();
                                        break;
                                    }
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    graphQlRequest.addHeader("reason", feedLoadReason3);
                    graphQlRequest.addHeader("is_pull_to_refresh", feedLoadReason2.isPullToRefresh() ? "1" : "0");
                    String str11 = create.maxId;
                    if (str11 != null) {
                        graphQlRequest.addHeader("max_id", str11);
                    }
                    FeedViewInfo feedViewInfo2 = create.viewInfo;
                    if (feedViewInfo2 != null) {
                        graphQlRequest.addHeader("feed_view_info", feedViewInfo2.info);
                    }
                    // Both branches lock the store and then its child in the same order, and both
                    // fall back to an empty map when the store is disabled, has no child, or the
                    // copy comes back null.
                    SeenMediaStore seenMediaStore = SeenMediaStoreFactory.create(AppContextProvider.getContext(), userSession2);
                    boolean keepSeenMedia = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36325102518947405L);
                    Map seenMedia;
                    // With the flag on, the snapshot is only read, and its keys are also kept on
                    // the request data as seenMediaIds.
                    if (keepSeenMedia) {
                        synchronized (seenMediaStore) {
                            if (!seenMediaStore.enabled) {
                                seenMedia = EmptyMap.EMPTY;
                            } else {
                                SeenMediaStore childStore = seenMediaStore.child;
                                if (childStore != null) {
                                    Map snapshot;
                                    synchronized (childStore) {
                                        SeenMediaStore.ensureLoaded(childStore);
                                        snapshot = childStore.seenMedia;
                                    }
                                    seenMedia = MapSnapshots.copyOrNull(snapshot);
                                    if (seenMedia == null) {
                                        seenMedia = EmptyMap.EMPTY;
                                    }
                                } else {
                                    seenMedia = EmptyMap.EMPTY;
                                }
                            }
                        }
                    } else {
                        // Without the flag the seen media is reported once and then cleared.
                        synchronized (seenMediaStore) {
                            if (!seenMediaStore.enabled) {
                                seenMedia = EmptyMap.EMPTY;
                            } else {
                                SeenMediaStore childStore = seenMediaStore.child;
                                if (childStore == null) {
                                    seenMedia = EmptyMap.EMPTY;
                                } else {
                                    Map snapshot;
                                    synchronized (childStore) {
                                        SeenMediaStore.ensureLoaded(childStore);
                                        snapshot = childStore.seenMedia;
                                    }
                                    seenMedia = MapSnapshots.copyOrNull(snapshot);
                                    if (seenMedia == null) {
                                        seenMedia = EmptyMap.EMPTY;
                                    }
                                    // The three collections are cleared under the child lock after
                                    // the copy is taken, so the header still carries what was
                                    // seen. dirty is set when a save is in progress so that the
                                    // cleared state is not lost.
                                    synchronized (childStore) {
                                        SeenMediaStore.ensureLoaded(childStore);
                                        childStore.seenMedia.clear();
                                        childStore.pendingMedia.clear();
                                        childStore.recentMedia.clear();
                                        if (childStore.saving) {
                                            childStore.dirty = true;
                                        }
                                    }
                                    // The child is persisted after its lock is released but while
                                    // the outer store lock is still held.
                                    childStore.persist();
                                }
                            }
                        }
                    }
                    Set entries = seenMedia.keySet();
                    if (keepSeenMedia) {
                        create.seenMediaIds = entries;
                    }
                    // The media keys are joined with commas and no prefix or suffix; the header is
                    // added only when the join returns non-null.
                    String joinToString = CollectionHelpers.joinToString(",", "", "", entries);
                    if (joinToString != null) {
                        graphQlRequest.addHeader("client_seen_store_media_list", joinToString);
                    }
                    AppContextKey appContextKey = AppContexts.DEFAULT;
                    StartupLogger startupLogger = StartupLogger.forContext(appContextKey);
                    // The start and end markers bracket only the versioning id lookup, so the
                    // logged span measures that call alone.
                    startupLogger.markPoint(startupLogger.logger, "GARVORIA_PARAM_GET_VERSIONING_ID_START");
                    graphQlRequest.addHeader("garvoria_versioning_id", GarvoriaVersioning.getId());
                    StartupLogger startupLogger2 = StartupLogger.forContext(appContextKey);
                    startupLogger2.markPoint(startupLogger2.logger, "GARVORIA_PARAM_GET_VERSIONING_ID_END");
                    // The service held in registry slot 194 is read as PushSettings, and the
                    // push_disabled header is sent only when push is off for this context.
                    if (!((PushSettings) ServiceRegistry.get(194)).isPushEnabled(context)) {
                        graphQlRequest.addHeader("push_disabled", "true");
                    }
                    // The start time and build time are sent together, and only when the startup
                    // logger has recorded an app start time.
                    Number number3 = StartupLogger.forContext(appContextKey).appStartTimeMs;
                    if (number3 != null) {
                        graphQlRequest.addLong("app_start_time", number3.longValue());
                        graphQlRequest.addLong("request_build_time", System.currentTimeMillis());
                    }
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36321868409027904L)) {
                        graphQlRequest.addHeader("include_personalization_features", "true");
                    }
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession2, false)).As7(36320227738465617L)) {
                        graphQlRequest.addHeader("hc_fyp_ranking_enabled", "true");
                    }
                    graphQlRequest.addHeader("include_attribution_ui_data", "true");
                    graphQlRequest.addHeader(ByteStringDecoder.decodeBytes(0, 9, 92), GuidProvider.instance.generate());
                    // Every entry in the request data's extraParams is copied as a header after
                    // the fixed ones, with each key and value cast to String.
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        graphQlRequest.addHeader((String) entry2.getKey(), (String) entry2.getValue());
                    }
                    ServiceRegistry.get(489);
                    graphQlRequest.addHeader("timezone_offset", String.valueOf(TimeZoneOffsets.getOffset()));
                    // The view-state media list is sent only when present, and is trimmed first
                    // only on eager refreshes with unseen ids.
                    String str12 = create.viewStateMediaList;
                    if (str12 != null) {
                        if (map2.containsKey("is_feed_eager_refresh") && Checks.areEqual(map2.get("is_feed_eager_refresh"), "true")) {
                            String str13 = (String) map2.get("unseen_media_ids");
                            String str15;
                            String unwrappedIds;
                            List unseenIds;
                            // The first id is taken from a bracketed, comma-separated
                            // unseen_media_ids value. For example, "[a,b]" gives "a", and a
                            // missing key gives null, which leaves the list untrimmed.
                            if (str13 != null && (unwrappedIds = StringHelpers.removeSurrounding("[", "]", str13)) != null
                                    && (unseenIds = StringHelpers.split(unwrappedIds, new String[]{","}, 0)) != null) {
                                str15 = (String) CollectionHelpers.firstOrNull(unseenIds);
                            } else {
                                str15 = null;
                            }
                            String unwrap = StringHelpers.removeSurrounding("[", "]", str12);
                            String[] strArr = {",{"};
                            // After the outer brackets are removed, splitting on ",{" drops the
                            // "{" from every entry except the first. The rebuild below puts ",{"
                            // back between entries, so an untrimmed rebuild matches the original
                            // text.
                            List splitStrings = StringHelpers.split(unwrap, strArr, 0);
                            // Keep only the entries that come before the first unseen media item.
                            if (str15 != null && str15.length() != 0) {
                                // Entries are copied until the first one for which
                                // StringHelpers.matches with the unseen id holds. For example,
                                // with entries e0, e1, e2 and a match at e1, the result is "[" +
                                // e0 + "]", and a match at e0 gives "[]".
                                StringBuilder sb = new StringBuilder("[");
                                int size = splitStrings.size();
                                if (size >= 0) {
                                    int i2 = 0;
                                    while (true) {
                                        String str16 = (String) CollectionHelpers.getOrNull(splitStrings, i2);
                                        if (str16 != null) {
                                            if (StringHelpers.matches(str16, str15, false)) {
                                                break;
                                            }
                                            if (i2 != 0) {
                                                sb.append(",{");
                                            }
                                            sb.append(str16);
                                        }
                                        // The loop stops at a match or after visiting index size;
                                        // entries read as null are skipped without appending.
                                        if (i2 == size) {
                                            break;
                                        }
                                        i2++;
                                    }
                                }
                                str12 = sb.append("]").toString();
                            }
                            // Both branches send the same header; only the eager-refresh branch
                            // may have shortened the list.
                            graphQlRequest.addHeader("client_view_state_media_list", str12);
                        } else {
                            graphQlRequest.addHeader("client_view_state_media_list", str12);
                        }
                    }
                    ((RequestExtender) ServiceRegistry.get(518)).apply(context, graphQlRequest, userSession2, feedRequestErrors);
                    ServiceRegistry.get(627);
                    ReloadSignal reloadSignal = ReloadSignal.instance;
                    ServiceRegistry.get(628);
                    // The user journey status comes out one of four ways: COLLECTION_OFF when the
                    // flag is off; a JSON payload for a registered feed_timeline;
                    // REQUEST_PARAM_OFF when registered but the payload branch is not taken; or
                    // the recorded status, else NO_REGISTRATION_ATTEMPT, when not registered.
                    UserJourneyTracker userJourneyTracker = (UserJourneyTracker) userSession2.getScopedLazy(UserJourneyTracker.class, new UserJourneyTrackerFactory(userSession2, 20)).getValue();
                    Object journeyResult = null;
                    CollectionStatus collectionStatus = null;
                    if (!((MobileConfigUnsafeContext) userJourneyTracker.config.mobileConfig.getValue()).As7(36317453183951745L)) {
                        collectionStatus = CollectionStatus.COLLECTION_OFF;
                    } else if (Checks.isTrue(userJourneyTracker.registrations.get("feed_timeline"))) {
                        UserJourneyConfig userJourneyConfig = userJourneyTracker.config;
                        if (!reloadSignal.equals(reloadSignal) || (Boolean) userJourneyConfig.enabled.getValue()) {
                            UserJourneyPayload payload = userJourneyTracker.payload;
                            Checks.checkParameterNotNull(payload, 0);
                            JSONObject jsonObject = new JSONObject();
                            List viewHistory = payload.viewHistory;
                            JSONArray jsonArray = new JSONArray();
                            Iterator iterator = viewHistory.iterator();
                            if (iterator.hasNext()) {
                                iterator.next();
                                throw new NullPointerException("getMediaPk");
                            }
                            jsonObject.put("view_history", jsonArray);
                            Map appState = payload.appState;
                            JSONObject appStateJson = new JSONObject();
                            Iterator iterator2 = appState.entrySet().iterator();
                            if (iterator2.hasNext()) {
                                Map.Entry entry3 = (Map.Entry) iterator2.next();
                                entry3.getKey();
                                entry3.getValue();
                                throw new NullPointerException("getItems");
                            }
                            jsonObject.put("app_state", appStateJson);
                            String journeyJson = jsonObject.toString();
                            Checks.checkNotNull(journeyJson);
                            int historySize = payload.viewHistory.size();
                            UserJourneyParam userJourneyParam = new UserJourneyParam();
                            userJourneyParam.json = journeyJson;
                            userJourneyParam.size = historySize;
                            journeyResult = userJourneyParam;
                        } else {
                            collectionStatus = CollectionStatus.REQUEST_PARAM_OFF;
                        }
                    } else {
                        // The status recorded for feed_timeline is used when present;
                        // NO_REGISTRATION_ATTEMPT covers the case where nothing was recorded.
                        collectionStatus = (CollectionStatus) userJourneyTracker.statuses.get("feed_timeline");
                        if (collectionStatus == null) {
                            collectionStatus = CollectionStatus.NO_REGISTRATION_ATTEMPT;
                        }
                    }
                    // A status object replaces a null result, so journeyResult is always set past
                    // this point.
                    if (journeyResult == null) {
                        UserJourneyStatus userJourneyStatus = new UserJourneyStatus();
                        userJourneyStatus.status = collectionStatus;
                        journeyResult = userJourneyStatus;
                    }
                    // Only a JSON payload is sent as the user_journey header; status results add
                    // nothing to the request.
                    if (journeyResult instanceof UserJourneyParam) {
                        graphQlRequest.addHeader("user_journey", ((UserJourneyParam) journeyResult).json);
                    }
                    // Additional params are copied after extraParams, and the session-wide params
                    // after them, in that order.
                    for (Map.Entry entry4 : (Set<Map.Entry>) create.additionalParams.entrySet()) {
                        graphQlRequest.addHeader((String) entry4.getKey(), (String) entry4.getValue());
                    }
                    for (Map.Entry entry5 : (Set<Map.Entry>) SessionParams.get(userSession2).entrySet()) {
                        graphQlRequest.addHeader((String) entry5.getKey(), (String) entry5.getValue());
                    }
                    // A failure to fetch the payload is soft-reported and then ignored, so the
                    // request is still built and scheduled.
                    try {
                        Checks.checkNotNull(((SpfHelper) SessionServices.get(userSession2, 131095)).payloadProvider.fetch());
                    } catch (Exception e) {
                        ErrorReporter.softReport("IGSPFHelper", "Failed to retrieve SPF payload", e);
                    }
                    // has_camera_permission is "1" only when both audio and camera are granted.
                    // For example, audio granted with camera denied sends "0".
                    boolean hasAudioPermission = PermissionUtil.hasPermission(context, "android.permission.RECORD_AUDIO");
                    boolean hasCameraPermission = PermissionUtil.hasPermission(context, "android.permission.CAMERA");
                    graphQlRequest.addHeader("has_camera_permission", !hasAudioPermission || !hasCameraPermission ? "0" : permissionGranted);
                    // Each tap set is joined with commas and cleared, and its header is sent only
                    // if the set was non-empty. Each request therefore reports only the taps made
                    // since the last one.
                    FeedInteractionState feedInteractionState = (FeedInteractionState) userSession2.getScopedLazy(FeedInteractionState.class, new LazyStateFactory(userSession2, 4)).getValue();
                    Set commentTaps = feedInteractionState.commentTaps;
                    String commentTapInfo;
                    if (!commentTaps.isEmpty()) {
                        commentTapInfo = CollectionHelpers.joinToString(",", "", "", commentTaps);
                    } else {
                        commentTapInfo = null;
                    }
                    // The set is cleared whether or not it was empty, so the session state is used
                    // up by this request.
                    commentTaps.clear();
                    if (commentTapInfo != null) {
                        graphQlRequest.addHeader("feed_comment_button_tap_info", commentTapInfo);
                    }
                    Set commentCountTaps = feedInteractionState.commentCountTaps;
                    String commentCountTapInfo;
                    if (!commentCountTaps.isEmpty()) {
                        commentCountTapInfo = CollectionHelpers.joinToString(",", "", "", commentCountTaps);
                    } else {
                        commentCountTapInfo = null;
                    }
                    commentCountTaps.clear();
                    if (commentCountTapInfo != null) {
                        graphQlRequest.addHeader("feed_comment_count_button_tap_info", commentCountTapInfo);
                    }
                    Set commentPreviewTaps = feedInteractionState.commentPreviewTaps;
                    String commentPreviewTapInfo;
                    if (!commentPreviewTaps.isEmpty()) {
                        commentPreviewTapInfo = CollectionHelpers.joinToString(",", "", "", commentPreviewTaps);
                    } else {
                        commentPreviewTapInfo = null;
                    }
                    commentPreviewTaps.clear();
                    if (commentPreviewTapInfo != null) {
                        graphQlRequest.addHeader("feed_comment_preview_button_tap_info", commentPreviewTapInfo);
                    }
                    Set profileTaps = feedInteractionState.profileTaps;
                    String profileTapInfo;
                    if (!profileTaps.isEmpty()) {
                        profileTapInfo = CollectionHelpers.joinToString(",", "", "", profileTaps);
                    } else {
                        profileTapInfo = null;
                    }
                    profileTaps.clear();
                    if (profileTapInfo != null) {
                        graphQlRequest.addHeader("feed_profile_tap_info", profileTapInfo);
                    }
                    UserSession userSession3 = feedInteractionState.session;
                    Checks.checkParameterNotNull(userSession3, 0);
                    // The like, follow and immersive sets are read and cleared only when their
                    // flag is on; with a flag off, that set is left untouched and keeps growing.
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession3, false)).As7(36319849772757833L)) {
                        Set likeTaps = feedInteractionState.likeTaps;
                        String joinToString2 = !likeTaps.isEmpty() ? CollectionHelpers.joinToString(",", "", "", likeTaps) : null;
                        likeTaps.clear();
                        if (joinToString2 != null) {
                            graphQlRequest.addHeader("feed_like_tap_info", joinToString2);
                        }
                    }
                    UserSession userSession4 = feedInteractionState.session;
                    Checks.checkParameterNotNull(userSession4, 0);
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession4, false)).As7(36319849772823370L)) {
                        Set followTaps = feedInteractionState.followTaps;
                        String joinToString3 = !followTaps.isEmpty() ? CollectionHelpers.joinToString(",", "", "", followTaps) : null;
                        followTaps.clear();
                        if (joinToString3 != null) {
                            graphQlRequest.addHeader("feed_follow_tap_info", joinToString3);
                        }
                    }
                    UserSession userSession5 = feedInteractionState.session;
                    Checks.checkParameterNotNull(userSession5, 0);
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession5, false)).As7(36319849772888907L)) {
                        Set immersiveTaps = feedInteractionState.immersiveTaps;
                        String joinToString4 = !immersiveTaps.isEmpty() ? CollectionHelpers.joinToString(",", "", "", immersiveTaps) : null;
                        immersiveTaps.clear();
                        if (joinToString4 != null) {
                            graphQlRequest.addHeader("feed_immersive_viewer_entry_infos", joinToString4);
                        }
                    }
                } catch (Throwable th) {
                    // Closes the trace section on failure before rethrowing, so an exception while
                    // adding params does not leave it open.
                    if (Systrace.A0F()) {
                        SystraceTracer.end(568619413);
                    }
                    throw th;
                }
                if (Systrace.A0F()) {
                    SystraceTracer.end(-1130703070);
                }
            } else {
                // The configurator receives the same context, request, session, request data and
                // error context as the inline path.
                FeedRequestConfigurator.configure(context, graphQlRequest, userSession2, create, feedRequestScope.errorContext);
            }
            // The request is built only after all headers are in place; the callback and
            // scheduling below operate on this built object.
            ProfileRequestBuilder build = graphQlRequest.build();
            // An explicit bool wins. Otherwise the flag is true only for FOR_YOU with COLD_START
            // or BACKGROUND_PREFETCH. For example, a null bool with FOR_YOU and COLD_START gives
            // true, and FOLLOWING gives false.
            boolean booleanValue = bool != null ? bool.booleanValue() : feedType == FeedType.FOR_YOU && (feedLoadReason == FeedLoadReason.COLD_START || feedLoadReason == FeedLoadReason.BACKGROUND_PREFETCH);
            FeedLifecycle feedLifecycle = buildRequestParams.lifecycle;
            // The suspended call is created from the intercepted continuation and prepared for
            // cancellation before the request is scheduled.
            Continuation intercepted = ContinuationUtils.intercept(continuation);
            SuspendedCall suspendedCall = new SuspendedCall(1, intercepted);
            suspendedCall.prepareCancellation();
            FeedRenderTracker feedRenderTracker = feedLoader.feedState;
            PendingRequestCaller pendingRequestCaller = feedRenderTracker.perfState.pendingRequestCaller;
            // A new token is requested for every call, with true passed only when the preload flag
            // holds on a first-page request.
            Object token = feedLoader.feedConfig.renewToken(booleanValue && z);
            // The callback receives the lifecycle, this loader, the type, view info, reason,
            // pending caller, token, str2, the suspended call and both flags, so it has what it
            // needs to finish the call.
            build.callback = new FeedResponseCallback(feedLifecycle, feedLoader, feedType, feedViewInfo, feedLoadReason, pendingRequestCaller, token, str2, suspendedCall, z, booleanValue);
            // Only FOR_YOU requests mark a fetch start on the tracker, with the first-page flag.
            if (feedType == FeedType.FOR_YOU) {
                feedRenderTracker.markFetchStarted(false, z);
            }
            // 1285440136 is the same id streamFeedPage passes into its flow, so both paths use one
            // request id.
            RequestScheduler.schedule(build, null, 1285440136, 1, true);
            // The cancellation handler is attached only after scheduling and holds the lifecycle
            // and the built request.
            suspendedCall.setCancellationHandler(new RequestCancellation(2, feedLifecycle, build));
            // The value returned is whatever the suspended call reports after scheduling, not a
            // parsed page.
            return suspendedCall.getResult();
        } catch (Throwable throwable) {
            // Throwables of every kind, including checked ones, leave this method unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the streaming request inside a trace section and returns it wrapped in a flow object;
     * this method itself schedules nothing. str and feedLoadReason must be non-null. A null
     * nextLevelLoadReason falls back to feedLoadReason, and a null str2 marks a first page. z3
     * omits the view info.
     */
    public final ApiCallable streamFeedPage(
            FeedType feedType,
            FeedLoadReason feedLoadReason,
            FeedLoadReason nextLevelLoadReason,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8,
            String str9,
            String str10,
            String str11,
            String str12,
            String str13,
            Map map,
            Function0 function0,
            Function0 function02,
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5) {
        FeedLoadReason feedLoadReason2 = nextLevelLoadReason;
        // Both null checks run before tracing starts, so a bad argument throws with no trace
        // section opened.
        Checks.checkParameterNotNull(str, 0);
        FeedLoadReason feedLoadReason3 = feedLoadReason;
        Checks.checkParameterNotNull(feedLoadReason, 2);
        boolean z6 = FeatureFlags.debugEnabled;
        // The end call below is guarded by the same A0G(1L) check, so it closes exactly the
        // section opened here.
        if (Systrace.A0G(1L)) {
            SystraceTracer.begin("FeedNetworkRequestTask", -42769185);
        }
        // firstPage is passed into the flow in two positions.
        boolean firstPage = str2 == null;
        Integer noHint = null;
        FeedViewInfo feedViewInfo;
        FeedLifecycle feedLifecycle;
        boolean z7;
        boolean z8;
        String buildFeedJson;
        FeedRequestData create;
        StreamingRequest streamingRequest;
        try {
            // With z3 set, no view info is built and null is passed on; the skip is also recorded
            // on the tracker's logger.
            if (z3) {
                feedViewInfo = null;
            } else {
                feedViewInfo = new FeedViewInfo(this.feedDataSource);
            }
            StartupLogger.annotate(this.feedState.perfState.logger, z3, "skip_seen_state_param");
            ForYouFeedViewStateProvider forYouFeedViewStateProvider = this.requestFactory;
            FeedRequestParams buildRequestParams = forYouFeedViewStateProvider.buildRequestParams(feedLoadReason);
            feedLifecycle = buildRequestParams.lifecycle;
            boolean coldStartGateEnabled = GateResolver.isEnabled(ColdStartGate.key);
            // From here on the effective next-level reason is never null, which the cold-start
            // checks below rely on.
            if (nextLevelLoadReason == null) {
                feedLoadReason2 = feedLoadReason3;
            }
            FeedType forYou = FeedType.FOR_YOU;
            // z7 is true for FOR_YOU when the effective reason is COLD_START or
            // BACKGROUND_PREFETCH, and otherwise equals the cold-start gate. For example,
            // FOLLOWING with COLD_START and the gate off gives false.
            if (feedType != forYou || feedLoadReason2 != FeedLoadReason.COLD_START && feedLoadReason2 != FeedLoadReason.BACKGROUND_PREFETCH) {
                z7 = coldStartGateEnabled;
            } else {
                z7 = true;
            }
            FeedLoadReason coldStart = FeedLoadReason.COLD_START;
            // z8 is false only when the main reason is not COLD_START but the next-level reason
            // is. For example, WARM_START with COLD_START next gives false, and COLD_START with
            // anything gives true.
            if (feedLoadReason != coldStart) {
                z8 = feedLoadReason2 != coldStart;
            } else {
                z8 = true;
            }
            // z9 requires FOR_YOU, z4 off and the prefetch gate on, and is passed to the data
            // factory as its third trailing flag.
            boolean z9 = feedType == forYou && !z4 && GateResolver.isEnabled(PrefetchGate.key);
            // The hint gets EnumInts.FIRST only when z7 holds and either the next-level reason is
            // COLD_START or the gate is on. For example, FOR_YOU with BACKGROUND_PREFETCH and the
            // gate off gives z7 true but a null hint.
            Integer hintValue = z7 && (feedLoadReason2 == coldStart || coldStartGateEnabled) ? EnumInts.FIRST : noHint;
            FeedAcceptHint feedAcceptHint = new FeedAcceptHint(hintValue);
            buildFeedJson = forYouFeedViewStateProvider.buildFeedJson(feedLoadReason);
            FeedRequestEnv feedRequestEnv = this.requestContext;
            Map params = buildRequestParams.params;
            UserSession session = feedRequestEnv.session;
            // Unlike fetchFeedPage, every optional string, the caller's map and all four trailing
            // flags are forwarded here.
            create = FeedRequestDataFactory.create(feedType, session, feedViewInfo, feedLoadReason, feedAcceptHint, str, str2, str3, str4, str5, str6, str7, str8, str9, buildFeedJson, str10, str11, str12, str13, params, map, z, z2, z9, z5);
            // A timing listener is attached only for COLD_START requests; other reasons pass null.
            RequestTimingListener requestTimingListener = feedLoadReason == coldStart ? new RequestTimingListener(0) : null;
            // Unlike fetchFeedPage, the path is fixed to the default timeline path, with no
            // following variant and no dispatcher choice.
            StreamingRequestBuilder streamingRequestBuilder = new StreamingRequestBuilder(session, 1957781489, 1, true);
            streamingRequestBuilder.setRetryCount(EnumInts.SECOND);
            streamingRequestBuilder.path = "feed/text_post_app_timeline/";
            streamingRequestBuilder.timingListener = requestTimingListener;
            RequestEnvironment requestEnvironment = RequestEnvironment.instance;
            SessionHolder sessionHolder = new SessionHolder(session);
            // The parser is configured from the shared request environment and the session.
            StreamingParserConfig streamingParserConfig = new StreamingParserConfig(requestEnvironment, sessionHolder, null, 112, true, false);
            streamingRequestBuilder.responseParser = new StreamingResponseParser(streamingParserConfig);
            // The application context must be non-null before the request is configured.
            Context applicationContext = feedRequestEnv.context.getApplicationContext();
            Checks.checkNotNull(applicationContext);
            // Headers and params come from the same configurator fetchFeedPage uses on its second
            // branch.
            FeedRequestConfigurator.configure(applicationContext, streamingRequestBuilder, session, create, feedRequestEnv.errorContext);
            streamingRequest = streamingRequestBuilder.build();
        } catch (Throwable th) {
            if (Systrace.A0F()) {
                SystraceTracer.end(-394440665);
            }
            throw th;
        }
        // Reached only on success; the catch above closes the section itself before rethrowing.
        if (Systrace.A0G(1L)) {
            SystraceTracer.end(2086707214);
        }
        // The lifecycle, the feed type and firstPage each appear in two argument positions. The
        // request, data, reason, strings, JSON and both callbacks are captured so that the
        // returned callable can run the request later.
        return ApiCallables.wrap(new BarcelonaFeedNetworkSource$streamingRequest$$inlined$streamingRequestFlow$1(feedLifecycle, feedLifecycle, this,
                feedType, feedType, streamingRequest, feedViewInfo, create, feedLoadReason, str2, str3, buildFeedJson, null, function02, function0, 1285440136, 1, z7, firstPage, z2,
                z8, firstPage));
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged, checked or not. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
