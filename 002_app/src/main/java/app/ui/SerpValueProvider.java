/*
 * Computes one value per call for search results screens: each instance holds a selector and an
 * argument, and invoke switches on the selector, casts the argument to the type that branch
 * expects, then reads or assembles a value from it. Tab branches read state through SerpTabConfig
 * helpers, while fragment branches build a load policy from config, a view model factory or one of
 * two request objects, a logger, a scroll mode or a cached view model. The provider keeps no
 * result itself, so each invoke recomputes; only the view model branch writes anything back, into
 * session slot state.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements the no-argument Kotlin function type, so callers obtain a value by calling invoke
 * with nothing; the selector and argument fixed at construction decide what comes back.
 */
public final class SerpValueProvider extends LambdaBase implements Function0 {
    /**
     * Switch key for invoke, fixed at construction together with arg.
     */
    public final int typeId;
    /**
     * Cast per branch to SerpTabConfig, PresenceHolder, ModuleHolder, SearchFragment,
     * CompositeSerpTabbedFragment or SelectionController3; a selector paired with an argument of
     * another type throws ClassCastException when invoked.
     */
    public final Object arg;

    @Override
    public final Object invoke() {
        switch (this.typeId) {
            // Selectors 1 and 7 share this body, as do 2 and 8 below, so either number in a pair
            // returns the same field of the tab state.
            case 1:
            case 7:
                return SerpTabConfig.getState((SerpTabConfig) this.arg).displayName;
            case 2:
            case 8:
                return SerpTabConfig.getState((SerpTabConfig) this.arg).secondaryId;
            case 3:
                SerpTabConfig.getReportSubmission((SerpTabConfig) this.arg);
                return ComposeUtils.empty();
            case 6:
                // Finds the session item keyed by the tab state's subtitle and returns its cache
                // store; when no item matches, null is returned rather than an empty store.
                SerpTabConfig serpTabConfig = (SerpTabConfig) this.arg;
                SerpSessionState findItem = ItemLookup2.forSession(serpTabConfig.session).findItem(SerpTabConfig.getState(serpTabConfig).subtitle);
                if (findItem != null) {
                    return findItem.cacheStore;
                }
                return null;
            case 9:
                // Walks page state, then the current snapshot of its flow, then the snapshot's
                // items; a null at any of the three steps returns the shared EmptyListHolder.EMPTY
                // value instead.
                PageState pageState = SerpTabConfig.getState((SerpTabConfig) this.arg).pageState;
                if (pageState == null) {
                    return EmptyListHolder.EMPTY;
                }
                // The flow value is read once into a local, so the snapshot tested for null is the
                // same one whose items are returned.
                PageSnapshot pageSnapshot = (PageSnapshot) pageState.pageFlow.getValue();
                if (pageSnapshot == null) {
                    return EmptyListHolder.EMPTY;
                }
                List list = pageSnapshot.items;
                if (list != null) {
                    return list;
                }
                return EmptyListHolder.EMPTY;
            case 10:
                PageState pageState2 = SerpTabConfig.getState((SerpTabConfig) this.arg).pageState;
                if (pageState2 != null) {
                    pageState2.pageFlow.getValue();
                }
                return ComposeUtils.empty();
            case 11:
                SerpTabConfig serpTabConfig2 = (SerpTabConfig) this.arg;
                // Assembles a title holder from the tab state's title and subtitle, the store key
                // and the report submission; with no submission, both submissionId and entries
                // stay null.
                SerpState serpTabConfig3 = SerpTabConfig.getState(serpTabConfig2);
                ReportSubmission reportSubmission = SerpTabConfig.getReportSubmission(serpTabConfig2);
                String str = reportSubmission != null ? reportSubmission.submissionId : null;
                List list2 = reportSubmission != null ? reportSubmission.entries : null;
                String storeKey = SerpTabConfig.getStoreKey(serpTabConfig2);
                String str2 = serpTabConfig3.title;
                String str3 = serpTabConfig3.subtitle;
                // Only title, subtitle and store key go through this check; submission id and
                // entries skip it, and they can be null when no report submission exists.
                ComposerUtils.checkFieldsTripleB(str2, str3, storeKey);
                SearchTitleHolder searchTitleHolder = new SearchTitleHolder();
                searchTitleHolder.title = str2;
                searchTitleHolder.subtitle = str3;
                searchTitleHolder.submissionId = str;
                searchTitleHolder.entries = list2;
                searchTitleHolder.storeKey = storeKey;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return searchTitleHolder;
            case 12:
                // Cases 12 and 13 call the same gate, one with a presence holder's context and one
                // with a module holder's session, and box the boolean result.
                return Boolean.valueOf(FeatureGate.isEnabledFor(((PresenceHolder) this.arg).context));
            case 13:
                return Boolean.valueOf(FeatureGate.isEnabledFor(((ModuleHolder) this.arg).session));
            case 14:
                // Cases 14 to 19 all take a SearchFragment; cases 14 and 18 test its module name
                // against "serp_top", while cases 16 and 19 key on its analytics token.
                SearchFragment searchFragment = (SearchFragment) this.arg;
                UserSession userSession = SessionHelpers.getUserSession(searchFragment.sessionSource);
                boolean isTopSerp = "serp_top".equals(searchFragment.getModuleName());
                // The reader is fetched before the module name is tested, so it is obtained even
                // when the DEFAULT branch returns without using it.
                ConfigReader configReader = CollectionUtils4.getConfigReader(userSession, false);
                // Only the top SERP module reads its load policy from config.
                if (!isTopSerp) {
                    return LoadPolicy.DEFAULT;
                }
                // The reader is cast to the unsafe config context; As7 returns booleans and BqH
                // returns longs, each looked up by a numeric config key.
                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) configReader;
                LoadPolicy policy;
                // With this flag on, the policy is enabled and its sizes and timeout come from
                // config under the bounds below; with it off, fixed values apply and only the
                // legacy flag is read.
                if (mobileConfig.As7(36328005920906995L)) {
                    long configuredPageSize = mobileConfig.BqH(36609480897207691L);
                    long configuredTimeoutMs = mobileConfig.BqH(36609480897076618L);
                    // A configured page size of 0 or less becomes 6 and anything above 1000 is cut
                    // to 1000, for example 0 gives 6, 40 stays 40 and 2500 gives 1000.
                    int pageSize = configuredPageSize > 0L ? (int) (configuredPageSize > 1000L ? 1000L : configuredPageSize) : 6;
                    // The prefetch count goes through MathUtils.coerceAtMost with 1000 before the
                    // cast to int; unlike the page size, no floor or fallback for 0 or negative
                    // values is applied here.
                    int prefetchCount = (int) MathUtils.coerceAtMost(mobileConfig.BqH(36609480897273228L), 1000L);
                    boolean cachePageIfAvailable = mobileConfig.As7(36328005920448241L);
                    // A timeout of 0 or less falls back to 5000 ms, so -1 gives 5000 and 3000
                    // stays 3000; there is no upper cap.
                    long vpvTimeoutMs = configuredTimeoutMs <= 0L ? 5000L : configuredTimeoutMs;
                    // In a config-built policy enabled and legacyFixed are never both true: this
                    // branch sets enabled and clears legacyFixed, and the other branch clears
                    // enabled.
                    policy = new LoadPolicy(0);
                    policy.enabled = true;
                    policy.pageSize = pageSize;
                    policy.prefetchCount = prefetchCount;
                    policy.cachePageIfAvailable = cachePageIfAvailable;
                    policy.vpvTimeoutMs = vpvTimeoutMs;
                    policy.legacyFixed = false;
                } else {
                    // The disabled policy keeps the same fallbacks as the enabled branch, page
                    // size 6 and 5000 ms, with no prefetch and no page caching; legacyFixed alone
                    // follows config.
                    boolean legacyFixed = mobileConfig.As7(36328005920775922L);
                    policy = new LoadPolicy(0);
                    policy.enabled = false;
                    policy.pageSize = 6;
                    policy.prefetchCount = 0;
                    policy.cachePageIfAvailable = false;
                    policy.vpvTimeoutMs = 5000L;
                    policy.legacyFixed = legacyFixed;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return policy;
            case 15:
                SearchFragment searchFragment2 = (SearchFragment) this.arg;
                // Looks up session items by the fragment's current search query; case 20 runs the
                // same lookup keyed by a journey session id.
                return ItemLookup2.forSession(SessionHelpers.getUserSession(searchFragment2.sessionSource)).lookupByQuery(searchFragment2.getSearchParams().getQuery());
            case 16:
                // Builds one of three objects from the fragment's item model, search params, feed
                // params and session: a view model factory, a request variant, or a plain request,
                // tried in that order.
                SearchFragment searchFragment3 = (SearchFragment) this.arg;
                ItemModel3 itemModel = searchFragment3.getItemModel();
                String analyticsToken = searchFragment3.getAnalyticsToken();
                // The factory path needs the analytics token to equal "top_serp" and either the
                // session feature gate or a mobile config flag; if either part fails, control
                // drops to the request paths.
                boolean zEquals = "top_serp".equals(analyticsToken);
                if (zEquals && (FeatureGate.isEnabledFor(SessionHelpers.getUserSession(searchFragment3.sessionSource)) || CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(SessionHelpers.getUserSession(searchFragment3.sessionSource)), 36328018801811202L))) {
                    // This second flag is read through the config reader, not the mobile config
                    // getter used in the gate above.
                    boolean z = CollectionUtils4.isEnabled(CollectionUtils4.getConfigReader(SessionHelpers.getUserSession(searchFragment3.sessionSource), false), 36328018801483518L);
                    MetaAiLogger metaAiLogger = (MetaAiLogger) searchFragment3.metaAiLogger.getValue();
                    String sessionKey = searchFragment3.getSearchParams().getSessionKey();
                    String query = searchFragment3.getSearchParams().getQuery();
                    Context contextRequireContext = searchFragment3.requireContext();
                    UserSession userSession2 = SessionHelpers.getUserSession(searchFragment3.sessionSource);
                    SerpRepository serpRepositoryForSession = SerpRepository.forSession(SessionHelpers.getUserSession(searchFragment3.sessionSource));
                    HostState hostState = searchFragment3.getHostState();
                    String str4 = searchFragment3.getSearchParams().sourceTag;
                    String str5 = searchFragment3.getSearchParams().mediaBuffer;
                    String str6 = searchFragment3.getSearchParams().feedBuffer;
                    boolean z2 = searchFragment3.getSearchParams().reelFlow;
                    String str7 = searchFragment3.getFeedParams().feedKey;
                    // One lazy view model source supplies both the cache store and the analytics
                    // tracker, each through its own getSessionState call.
                    LazyValue3 lazyValue3 = searchFragment3.viewModelSource;
                    CacheStore cacheStore = ViewModelHelpers.getSessionState(lazyValue3).cacheStore;
                    boolean z3 = searchFragment3.getFeedParams().hasMore;
                    String str8 = searchFragment3.getFeedParams().feedToken;
                    String str9 = searchFragment3.getSearchParams().trendingLoader;
                    String str10 = searchFragment3.getSearchParams().lineageLoader;
                    FeedSource feedSource = searchFragment3.getFeedParams().feedSource;
                    boolean z4 = searchFragment3.getFeedParams().isLoaded;
                    String requestId = searchFragment3.getSearchParams().getRequestId();
                    String str11 = searchFragment3.getSearchParams().contextsByUnit;
                    AnalyticsTracker2 analyticsTracker2 = ViewModelHelpers.getSessionState(lazyValue3).analytics;
                    ItemLookup2 itemLookup2ForSession = ItemLookup2.forSession(SessionHelpers.getUserSession(searchFragment3.sessionSource));
                    String query2 = searchFragment3.getSearchParams().getQuery();
                    // Both lookup functions wrap the same query and session lookup and differ only
                    // in their integer argument, 22 for the selection callback and 21 for the load
                    // completion callback.
                    LookupFunction onSelect = new LookupFunction(query2, itemLookup2ForSession, 22);
                    ItemLookup2 itemLookup2ForSession2 = ItemLookup2.forSession(SessionHelpers.getUserSession(searchFragment3.sessionSource));
                    String query3 = searchFragment3.getSearchParams().getQuery();
                    LookupFunction onLoadComplete = new LookupFunction(query3, itemLookup2ForSession2, 21);
                    Function1 function1;
                    // onResult stays null unless the flag read above is on. When it is,
                    // isGarvoriaEnabled picks a function bound to the page state over one bound to
                    // the fragment.
                    if (z) {
                        Object resultFunction;
                        if (CollectionUtils4.getBooleanValue(searchFragment3.getSearchParams().isGarvoriaEnabled)) {
                            PageState pageState3 = ViewModelHelpers.getSessionState(lazyValue3).pageState;
                            resultFunction = new BoundFunction(pageState3, 31);
                        } else {
                            resultFunction = new FragmentFunction(searchFragment3, 34);
                        }
                        function1 = (Function1) resultFunction;
                    } else {
                        function1 = null;
                    }
                    // The checks run on the gathered values before the factory is created; its
                    // fields are assigned only after all of them have returned.
                    Preconditions.checkIndex(metaAiLogger, 0);
                    Preconditions.requireItemModel(itemModel);
                    Preconditions.requireSession(userSession2);
                    Preconditions.requireRepository(serpRepositoryForSession);
                    Preconditions.requireHostState(hostState);
                    Preconditions.requireQuery(analyticsToken);
                    Preconditions.checkIndex(cacheStore, 14);
                    Preconditions.checkIndex(analyticsTracker2, 24);
                    // Several factory fields are named unlike their sources: the logger goes to
                    // originParams, the session key to serpId, the item model to searchArgs, the
                    // analytics token to surfaceName, sourceTag to sessionTag, mediaBuffer to
                    // rankingToken, feedBuffer to searchSessionId, reelFlow to isFromCache,
                    // feedKey to tabId, hasMore to isPrefetch, feedToken to proxyToken,
                    // trendingLoader to entryRef, lineageLoader to extraParams, isLoaded to
                    // isSearchEnabled, requestId to entryPoint and contextsByUnit to
                    // suggestionToken.
                    SerpViewModelFactory serpViewModelFactory = new SerpViewModelFactory();
                    serpViewModelFactory.originParams = metaAiLogger;
                    serpViewModelFactory.serpId = sessionKey;
                    serpViewModelFactory.queryText = query;
                    serpViewModelFactory.context = contextRequireContext;
                    serpViewModelFactory.searchArgs = itemModel;
                    serpViewModelFactory.session = userSession2;
                    serpViewModelFactory.repository = serpRepositoryForSession;
                    serpViewModelFactory.hostState = hostState;
                    serpViewModelFactory.surfaceName = analyticsToken;
                    serpViewModelFactory.sessionTag = str4;
                    serpViewModelFactory.rankingToken = str5;
                    serpViewModelFactory.searchSessionId = str6;
                    serpViewModelFactory.isFromCache = z2;
                    serpViewModelFactory.tabId = str7;
                    serpViewModelFactory.cacheStore = cacheStore;
                    serpViewModelFactory.isPrefetch = z3;
                    serpViewModelFactory.proxyToken = str8;
                    serpViewModelFactory.entryRef = str9;
                    serpViewModelFactory.extraParams = str10;
                    serpViewModelFactory.feedSource = feedSource;
                    serpViewModelFactory.isSearchEnabled = z4;
                    serpViewModelFactory.onResult = function1;
                    serpViewModelFactory.entryPoint = requestId;
                    serpViewModelFactory.suggestionToken = str11;
                    serpViewModelFactory.analyticsTracker = analyticsTracker2;
                    serpViewModelFactory.onSelect = onSelect;
                    serpViewModelFactory.onLoadComplete = onLoadComplete;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return serpViewModelFactory;
                }
                // Both request paths replace a null item source with this literal before storing
                // it.
                String fallbackSource = "ig_search_unknown";
                BaseRequest2 baseRequest2;
                // The variant needs a token other than "top_serp" and "product_serp" plus its own
                // config flag; a "top_serp" token arrives here only when the factory gate was
                // closed, and then always builds the plain request.
                if (!zEquals && !"product_serp".equals(analyticsToken) && CollectionUtils4.isEnabled(CollectionUtils4.getConfigReader(SessionHelpers.getUserSession(searchFragment3.sessionSource), false), 36328018801417981L)) {
                    MetaAiLogger metaAiLogger2 = (MetaAiLogger) searchFragment3.metaAiLogger.getValue();
                    String str12 = itemModel.itemId;
                    String query4 = searchFragment3.getSearchParams().getQuery();
                    String str13 = itemModel.itemKind;
                    String str14 = itemModel.itemSource;
                    String str15 = str14 == null ? "ig_search_unknown" : str14;
                    String str16 = itemModel.itemLabel;
                    String str17 = itemModel.itemTitle;
                    String str18 = itemModel.itemGroup;
                    String str19 = itemModel.itemUrl;
                    String str20 = itemModel.itemImage;
                    String str21 = itemModel.itemSubtitle;
                    Boolean bool = itemModel.itemFlag;
                    String str22 = searchFragment3.getSearchParams().feedBuffer;
                    String str23 = itemModel.itemToken;
                    SerpOriginationContext serpOriginationContext = itemModel.itemContext;
                    ChallengeItem challengeItem = itemModel.itemChallenge;
                    String str24 = searchFragment3.getSearchParams().seenIds;
                    SerpRepository serpRepositoryForSession2 = SerpRepository.forSession(SessionHelpers.getUserSession(searchFragment3.sessionSource));
                    Context contextRequireContext2 = searchFragment3.requireContext();
                    // The badge style is created from the fragment's context and the item title,
                    // the same inputs the plain path uses.
                    CountBadgeStyle countBadgeStyle = new CountBadgeStyle(contextRequireContext2, str17);
                    HostState hostState2 = searchFragment3.getHostState();
                    UserSession userSession3 = SessionHelpers.getUserSession(searchFragment3.sessionSource);
                    String str25 = searchFragment3.getSearchParams().sourceTag;
                    String str26 = searchFragment3.getSearchParams().mediaBuffer;
                    boolean z5 = searchFragment3.getSearchParams().reelFlow;
                    String str27 = searchFragment3.getFeedParams().feedKey;
                    boolean z6 = searchFragment3.getFeedParams().hasMore;
                    String str28 = searchFragment3.getFeedParams().feedToken;
                    boolean z7 = searchFragment3.getFeedParams().isLoaded;
                    String requestId2 = searchFragment3.getSearchParams().getRequestId();
                    String str29 = searchFragment3.getSearchParams().contextsByUnit;
                    String moduleName = searchFragment3.getModuleName();
                    // The token cannot be "top_serp" on this path, so the SERP type is always read
                    // from the view model.
                    SerpType serpType = searchFragment3.getSerpViewModel().getSerpType();
                    String searchOrigin = searchFragment3.getSearchOrigin();
                    Preconditions.checkIndex(metaAiLogger2, 0);
                    Preconditions.requireNonNullArg(str13);
                    Preconditions.requireRepository(analyticsToken);
                    Preconditions.checkIndex(serpRepositoryForSession2, 19);
                    NullChecks.requireNonNullPair(hostState2, 21, userSession3);
                    Preconditions.checkIndex(moduleName, 32);
                    Preconditions.checkIndex(serpType, 33);
                    Preconditions.checkIndex(searchOrigin, 34);
                    // The variant is not given a cache store, trending or lineage loader, or feed
                    // source; only the plain request receives those.
                    SerpRequestVariant serpRequestVariant = new SerpRequestVariant();
                    baseRequest2 = serpRequestVariant;
                    serpRequestVariant.logger = metaAiLogger2;
                    serpRequestVariant.itemId = str12;
                    serpRequestVariant.query = query4;
                    serpRequestVariant.itemKind = str13;
                    serpRequestVariant.itemSource = str15;
                    serpRequestVariant.itemLabel = str16;
                    serpRequestVariant.analyticsToken = analyticsToken;
                    serpRequestVariant.itemTitle = str17;
                    serpRequestVariant.itemGroup = str18;
                    serpRequestVariant.itemUrl = str19;
                    serpRequestVariant.itemImage = str20;
                    serpRequestVariant.itemSubtitle = str21;
                    serpRequestVariant.itemFlag = bool;
                    serpRequestVariant.feedBuffer = str22;
                    serpRequestVariant.itemToken = str23;
                    serpRequestVariant.originationContext = serpOriginationContext;
                    serpRequestVariant.challengeItem = challengeItem;
                    serpRequestVariant.seenIds = str24;
                    serpRequestVariant.repository = serpRepositoryForSession2;
                    serpRequestVariant.badgeStyle = countBadgeStyle;
                    serpRequestVariant.hostState = hostState2;
                    serpRequestVariant.session = userSession3;
                    serpRequestVariant.sourceTag = str25;
                    serpRequestVariant.mediaBuffer = str26;
                    serpRequestVariant.reelFlow = z5;
                    serpRequestVariant.feedKey = str27;
                    serpRequestVariant.hasMore = z6;
                    serpRequestVariant.feedToken = str28;
                    serpRequestVariant.isLoaded = z7;
                    serpRequestVariant.requestId = requestId2;
                    serpRequestVariant.contextsByUnit = str29;
                    serpRequestVariant.moduleName = moduleName;
                    serpRequestVariant.serpType = serpType;
                    serpRequestVariant.searchOrigin = searchOrigin;
                } else {
                    // Same item model and param reads as the variant path, plus the cache store,
                    // the two loaders and the feed source that only this request receives.
                    MetaAiLogger metaAiLogger3 = (MetaAiLogger) searchFragment3.metaAiLogger.getValue();
                    String str30 = itemModel.itemId;
                    String query5 = searchFragment3.getSearchParams().getQuery();
                    String str31 = itemModel.itemKind;
                    String str32 = itemModel.itemSource;
                    String str33 = str32 != null ? str32 : fallbackSource;
                    String str34 = itemModel.itemLabel;
                    String str35 = itemModel.itemTitle;
                    String str36 = itemModel.itemGroup;
                    String str37 = itemModel.itemUrl;
                    String str38 = itemModel.itemImage;
                    String str39 = itemModel.itemSubtitle;
                    Boolean bool2 = itemModel.itemFlag;
                    String str40 = searchFragment3.getSearchParams().feedBuffer;
                    String str41 = itemModel.itemToken;
                    SerpOriginationContext serpOriginationContext2 = itemModel.itemContext;
                    ChallengeItem challengeItem2 = itemModel.itemChallenge;
                    String str42 = searchFragment3.getSearchParams().seenIds;
                    SerpRepository serpRepositoryForSession3 = SerpRepository.forSession(SessionHelpers.getUserSession(searchFragment3.sessionSource));
                    Context contextRequireContext3 = searchFragment3.requireContext();
                    CountBadgeStyle countBadgeStyle2 = new CountBadgeStyle(contextRequireContext3, str35);
                    HostState hostState3 = searchFragment3.getHostState();
                    UserSession userSession4 = SessionHelpers.getUserSession(searchFragment3.sessionSource);
                    String str45 = searchFragment3.getSearchParams().sourceTag;
                    String str46 = searchFragment3.getSearchParams().mediaBuffer;
                    boolean z8 = searchFragment3.getSearchParams().reelFlow;
                    String str47 = searchFragment3.getFeedParams().feedKey;
                    CacheStore cacheStore2 = ViewModelHelpers.getSessionState(searchFragment3.viewModelSource).cacheStore;
                    boolean z9 = searchFragment3.getFeedParams().hasMore;
                    String str48 = searchFragment3.getFeedParams().feedToken;
                    String str49 = searchFragment3.getSearchParams().trendingLoader;
                    String str50 = searchFragment3.getSearchParams().lineageLoader;
                    FeedSource feedSource2 = searchFragment3.getFeedParams().feedSource;
                    boolean z10 = searchFragment3.getFeedParams().isLoaded;
                    String requestId3 = searchFragment3.getSearchParams().getRequestId();
                    String str51 = searchFragment3.getSearchParams().contextsByUnit;
                    String moduleName2 = searchFragment3.getModuleName();
                    // For a "top_serp" token the SERP type stays null and the view model is not
                    // asked; any other token reads it.
                    SerpType serpType2 = zEquals ? null : searchFragment3.getSerpViewModel().getSerpType();
                    String searchOrigin2 = searchFragment3.getSearchOrigin();
                    Preconditions.requireNonNullValue(metaAiLogger3);
                    Preconditions.requireNonNullArg(str31);
                    Preconditions.requireHostState(analyticsToken);
                    NullChecks.requireNonNullPair(serpRepositoryForSession3, 20, hostState3);
                    Preconditions.checkIndex(userSession4, 23);
                    Preconditions.checkIndex(cacheStore2, 28);
                    Preconditions.checkIndex(moduleName2, 37);
                    Preconditions.checkIndex(searchOrigin2, 39);
                    SerpRequest serpRequest = new SerpRequest();
                    baseRequest2 = serpRequest;
                    serpRequest.logger = metaAiLogger3;
                    serpRequest.itemId = str30;
                    serpRequest.query = query5;
                    serpRequest.itemKind = str31;
                    serpRequest.itemSource = str33;
                    serpRequest.itemLabel = str34;
                    serpRequest.analyticsToken = analyticsToken;
                    serpRequest.itemTitle = str35;
                    serpRequest.itemGroup = str36;
                    serpRequest.itemUrl = str37;
                    serpRequest.itemImage = str38;
                    serpRequest.itemSubtitle = str39;
                    serpRequest.itemFlag = bool2;
                    serpRequest.feedBuffer = str40;
                    serpRequest.itemToken = str41;
                    serpRequest.originationContext = serpOriginationContext2;
                    serpRequest.challengeItem = challengeItem2;
                    serpRequest.seenIds = str42;
                    serpRequest.repository = serpRepositoryForSession3;
                    serpRequest.badgeStyle = countBadgeStyle2;
                    serpRequest.hostState = hostState3;
                    serpRequest.session = userSession4;
                    serpRequest.sourceTag = str45;
                    serpRequest.mediaBuffer = str46;
                    serpRequest.reelFlow = z8;
                    serpRequest.feedKey = str47;
                    serpRequest.cacheStore = cacheStore2;
                    serpRequest.hasMore = z9;
                    serpRequest.feedToken = str48;
                    serpRequest.trendingLoader = str49;
                    serpRequest.lineageLoader = str50;
                    serpRequest.feedSource = feedSource2;
                    serpRequest.isLoaded = z10;
                    serpRequest.requestId = requestId3;
                    serpRequest.contextsByUnit = str51;
                    serpRequest.moduleName = moduleName2;
                    serpRequest.serpType = serpType2;
                    serpRequest.searchOrigin = searchOrigin2;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return baseRequest2;
            case 17:
                // Builds a fresh logger on every call from the module info, user session, session
                // key and source tag; its analytics object comes from the same module info and
                // session.
                SearchFragment searchFragment4 = (SearchFragment) this.arg;
                String str43 = SearchFragment.__redex_internal_original_name;
                AnalyticsModuleInfo moduleInfo = searchFragment4.getModuleInfo();
                UserSession userSession5 = SessionHelpers.getUserSession(searchFragment4.sessionSource);
                String sessionKey2 = searchFragment4.getSearchParams().getSessionKey();
                String sourceTag2 = searchFragment4.getSearchParams().sourceTag;
                Preconditions.requireNonNullValue(moduleInfo);
                Preconditions.requireNonNullInput(userSession5);
                MetaAiLogger metaAiLogger4 = new MetaAiLogger();
                metaAiLogger4.moduleInfo = moduleInfo;
                metaAiLogger4.session = userSession5;
                metaAiLogger4.sessionKey = sessionKey2;
                metaAiLogger4.searchId = sourceTag2;
                metaAiLogger4.analytics = AnalyticsFactory2.create(moduleInfo, userSession5);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return metaAiLogger4;
            case 18:
                SearchFragment searchFragment5 = (SearchFragment) this.arg;
                String str44 = SearchFragment.__redex_internal_original_name;
                // The policy is read before the module test, so its holder is consulted for every
                // module; only "serp_top" lets the policy choose DMC when enabled or LEGACY_FIXED
                // when only legacyFixed is set, and all other cases give AS_TODAY.
                LoadPolicy loadPolicy = (LoadPolicy) searchFragment5.loadPolicyState.getValue();
                if ("serp_top".equals(searchFragment5.getModuleName())) {
                    if (loadPolicy.enabled) {
                        return ScrollMode.DMC;
                    }
                    if (loadPolicy.legacyFixed) {
                        return ScrollMode.LEGACY_FIXED;
                    }
                }
                return ScrollMode.AS_TODAY;
            case 19:
                SearchFragment searchFragment6 = (SearchFragment) this.arg;
                // Looks for a SerpViewModel under the analytics token, first as a slot in the
                // session's slot map and then as an entry inside that slot; a hit is returned as
                // is.
                LazyValue3 lazyValue4 = searchFragment6.viewModelSource;
                SerpSessionState sessionState = ViewModelHelpers.getSessionState(lazyValue4);
                String analyticsToken2 = searchFragment6.getAnalyticsToken();
                Preconditions.requireNonNullValue(analyticsToken2);
                // The analytics token, passed to requireNonNullValue above, keys both the slot map
                // and the entries map inside the slot.
                ViewModelSlot viewModelSlot = (ViewModelSlot) sessionState.slots.get(analyticsToken2);
                Object obj = null;
                if (viewModelSlot != null) {
                    obj = viewModelSlot.entries.get(analyticsToken2);
                }
                if (obj instanceof SerpViewModel && obj != null) {
                    return obj;
                }
                // No cached view model for this token: register the fallback one.
                SerpSessionState sessionState2 = ViewModelHelpers.getSessionState(lazyValue4);
                LazyValue3 viewModelFallback = searchFragment6.viewModelFallback;
                BaseViewModel baseViewModel = (BaseViewModel) viewModelFallback.getValue();
                Preconditions.requireNonNullInput(baseViewModel);
                Map map = sessionState2.slots;
                // A slot is created and bound to the fallback view model only when the token has
                // none; if a slot exists but lacks a SerpViewModel entry, nothing is registered
                // and the fallback is still returned.
                if (map.get(analyticsToken2) == null) {
                    ViewModelSlot viewModelSlot2 = new ViewModelSlot();
                    viewModelSlot2.bind(baseViewModel, analyticsToken2);
                    map.put(analyticsToken2, viewModelSlot2);
                }
                // The fallback lazy value is read a second time here for the returned object.
                return viewModelFallback.getValue();
            case 20:
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = (CompositeSerpTabbedFragment) this.arg;
                // Same session lookup as case 15, but on a tabbed fragment and keyed by its
                // journey session id instead of a search query.
                return ItemLookup2.forSession(SessionHelpers.getUserSession(compositeSerpTabbedFragment.sessionHolder)).lookupByQuery(compositeSerpTabbedFragment.getJourneySessionId());
            case 21:
                // Reads the report submission through the host's view model and returns its id, or
                // null when there is none.
                ReportSubmission reportSubmission2 = SerpTabConfig.getReportSubmission(((SelectionController3) this.arg).host.getViewModel());
                if (reportSubmission2 != null) {
                    return reportSubmission2.submissionId;
                }
                return null;
            default:
                // Reached by selectors 0, 4, 5 and any other value without its own case, returning
                // the tab state's title.
                return SerpTabConfig.getState((SerpTabConfig) this.arg).title;
        }
    }

    /**
     * Stores the argument and selector only; nothing is validated or computed until invoke runs.
     */
    public SerpValueProvider(Object obj, int i) {
        super(0);
        this.typeId = i;
        this.arg = obj;
    }
}
