/*
 * Builds the search screen's parameters and its store in two steps through one lambda class. Any
 * kind other than 0 takes a search typeahead fragment and fills a SearchParams with the session,
 * loggers, managers, title, start query, a channel, many lazy values and a view state copied from
 * the fragment. Among those lazies is one that holds this same class with kind 0, which later
 * turns that SearchParams into a StoreBuilder. The store step wires a query callback either into
 * the fragment's existing queued typeahead manager or into a newly created one, depending on which
 * the parameters carry.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SearchSessionFactory extends LambdaBase implements Function0 {
    /**
     * Zero selects the store-building step; every other value selects the parameter-building step.
     */
    public final int kind;
    /**
     * A SearchParams when kind is 0, otherwise a SingleSearchTypeaheadTabFragment.
     */
    public final Object value;

    public SearchSessionFactory(Object o, int i) {
        super(0);
        this.kind = i;
        this.value = o;
    }

    /**
     * Wraps a FieldLambda over o and i in a lazy value; the parameter step uses it for many of its
     * numbered lazies.
     */
    public static LazyValue lazyOf(Object o, int i) {
        return LazyFactory.of(new FieldLambda(o, i));
    }

    @Override
    public final Object invoke() {
        SearchViewState viewState;
        // Any kind other than 0 builds the search parameters for the fragment;
        // kind 0 builds the store from those parameters.
        if (kind != 0) {
            SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) value;
            UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
            SearchLogger logger = fragment.searchLogger;
            if (logger == null) {
                Preconditions.fail("searchLogger");
                throw ExceptionFactory.createAndThrow();
            }
            String startQuery = fragment.searchSessionId;
            QueuedTypeaheadManager queuedManager = null;
            // The same feature check decides two things: when it is off, the fragment's queued
            // typeahead manager is required and the perf logger stays null; when it is on, the
            // manager stays null and the perf logger is taken from the fragment, possibly null.
            FeatureChecker2 checker = FeatureChecker2.instance;
            if (!checker.isEnabled(ObjectHelpers.getUserSession(fragment.userSessionLazy))) {
                queuedManager = fragment.queuedTypeaheadManager;
                if (queuedManager == null) {
                    Preconditions.fail("queuedTypeaheadManager");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            SearchPerfLogger perfLogger = null;
            if (checker.isEnabled(ObjectHelpers.getUserSession(fragment.userSessionLazy))) {
                perfLogger = fragment.searchPerfLogger;
            }
            SearchUpsellHelper upsellHelper = fragment.searchUpsellHelper;
            if (upsellHelper == null) {
                Preconditions.fail("searchUpsellHelper");
                throw ExceptionFactory.createAndThrow();
            }
            String title = fragment.getString(2131968786);
            // The session is checked before any field of params is set.
            Preconditions.checkIndex(session, 0);
            SearchParams params = new SearchParams();
            params.session = session;
            params.searchLogger = logger;
            params.queuedManager = queuedManager;
            params.perfLogger = perfLogger;
            params.upsellHelper = upsellHelper;
            params.title = title;
            // A null search session id becomes CollectionUtils4.emptyString(), so the store step
            // always receives that value rather than null as its query.
            if (startQuery == null) {
                startQuery = CollectionUtils4.emptyString();
            }
            params.query = startQuery;
            params.promptCacheLazy = LazyFactory.of(new ItemLambda(params, 15));
            // The created channel is kept both as params.channel and, cast to Cache3, inside the
            // channel entry, so both refer to the same object.
            Cache3 cache3 = (Cache3) (params.channel = ChannelFlow.create(Constants2.DEFAULT_BUFFER, 0, 1));
            params.channelEntry = new CacheEntry4(null, cache3);
            params.switchFunction = new SwitchLambdaFunction(params, 99);
            params.providerLazy15 = ProvidersFactory.createLazy(params, 15);
            params.providerLazy13 = ProvidersFactory.createLazy(params, 13);
            params.paramsLazy21 = lazyOf(params, 21);
            params.sharedLazy356 = SerializationHelpers.createLazy27S(356);
            params.sharedLazy355 = SerializationHelpers.createLazy27S(355);
            params.providerLazy12 = ProvidersFactory.createLazy(params, 12);
            params.paramsLazy31 = lazyOf(params, 31);
            params.genericLazy17 = SerializationHelpers.createLazyGeneric(params, 17);
            params.paramsLazy29 = lazyOf(params, 29);
            params.paramsLazy37 = lazyOf(params, 37);
            params.configLazy = LazyFactory.of(new ConfigLambda(params, 23));
            params.providerLazy14 = ProvidersFactory.createLazy(params, 14);
            params.genericLazy19 = SerializationHelpers.createLazyGeneric(params, 19);
            params.genericLazy16 = SerializationHelpers.createLazyGeneric(params, 16);
            params.paramsLazy34 = lazyOf(params, 34);
            params.paramsLazy25 = lazyOf(params, 25);
            params.genericLazy11 = SerializationHelpers.createLazyGeneric(params, 11);
            params.paramsLazy38 = lazyOf(params, 38);
            params.genericLazy14 = SerializationHelpers.createLazyGeneric(params, 14);
            params.paramsLazy33 = lazyOf(params, 33);
            params.genericLazy9 = SerializationHelpers.createLazyGeneric(params, 9);
            params.sessionLazy25 = LazyFactory.of(new SessionLambda(params, 25));
            params.sessionLazy20 = LazyFactory.of(new SessionLambda(params, 20));
            params.sessionLazy24 = LazyFactory.of(new SessionLambda(params, 24));
            params.bshLazy165 = SerializationHelpers.createBSHLazy(165);
            params.paramsLazy36 = lazyOf(params, 36);
            // This lazy runs the kind 0 branch of this class on params and yields the
            // StoreBuilder.
            params.storeBuilderLazy = LazyFactory.of(new SearchSessionFactory(params, 0));
            params.screenInitLazy = LazyFactory.of(new ScreenInitFunction(params, 3));
            params.paramsLazy35 = lazyOf(params, 35);
            params.paramsLazy26 = lazyOf(params, 26);
            params.providerLazy11 = ProvidersFactory.createLazy(params, 11);
            params.paramsLazy39 = lazyOf(params, 39);
            params.genericLazy15 = SerializationHelpers.createLazyGeneric(params, 15);
            params.paramsLazy22 = lazyOf(params, 22);
            params.paramsLazy24 = lazyOf(params, 24);
            params.genericLazy20 = SerializationHelpers.createLazyGeneric(params, 20);
            params.sharedLazy357 = SerializationHelpers.createLazy27S(357);
            params.paramsLazy32 = lazyOf(params, 32);
            params.actionLazy = LazyFactory.of(new ActionTask4(params, 17));
            params.sessionLazy26 = LazyFactory.of(new SessionLambda(params, 26));
            params.paramsLazy19 = lazyOf(params, 19);
            params.paramsLazy28 = lazyOf(params, 28);
            params.paramsLazy40 = lazyOf(params, 40);
            params.paramsLazy27 = lazyOf(params, 27);
            params.paramsLazy23 = lazyOf(params, 23);
            params.paramsLazy30 = lazyOf(params, 30);
            params.paramsLazy20 = lazyOf(params, 20);
            // params first gets a view state with every field cleared; it is replaced further down
            // by one filled from the fragment.
            viewState = new SearchViewState(0);
            viewState.showContextualNullstate = false;
            viewState.seedMediaId = null;
            viewState.isVideo = false;
            viewState.thumbnailUrl = null;
            viewState.eligibleForCdd = false;
            viewState.primaryId = null;
            viewState.secondaryId = null;
            viewState.eligibleForShoppingPivot = false;
            viewState.ctaText = null;
            viewState.organicQuery = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            params.viewState = viewState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean showContextualNullstate = fragment.showContextualNullstate;
            Long seedMediaId = fragment.contextualNullstateSeedMediaId;
            boolean isVideo = fragment.contextualNullstateIsVideo;
            String thumbnailUrl = fragment.contextualNullstateThumbnailUrl;
            boolean eligibleForCdd = fragment.eligibleForCdd;
            DugProperty dug = fragment.contextualNullstateData;
            ModelBase4 model;
            String primaryId;
            // Both ids come from the contextual nullstate model's data by fixed keys; if the data
            // or its model is null the id stays null.
            if (dug != null && (model = dug.getDug()) != null) {
                primaryId = model.data.getString(1634460456);
            } else {
                primaryId = null;
            }
            DugProperty dug1 = fragment.contextualNullstateData;
            String secondaryId;
            if (dug1 != null) {
                ModelBase4 model2 = dug1.getDug();
                if (model2 != null) {
                    secondaryId = model2.data.getString(1020837260);
                } else {
                    secondaryId = null;
                }
            } else {
                secondaryId = null;
            }
            boolean eligibleForShoppingPivot = fragment.eligibleForShoppingPivot;
            String ctaText = fragment.shoppingPivotCtaText;
            String organicQuery = fragment.shoppingPivotOrganicSearchQuery;
            // A second SearchViewState copies the fragment's contextual nullstate and shopping
            // pivot fields and replaces the cleared one on params.
            viewState = new SearchViewState(0);
            viewState.showContextualNullstate = showContextualNullstate;
            viewState.seedMediaId = seedMediaId;
            viewState.isVideo = isVideo;
            viewState.thumbnailUrl = thumbnailUrl;
            viewState.eligibleForCdd = eligibleForCdd;
            viewState.primaryId = primaryId;
            viewState.secondaryId = secondaryId;
            viewState.eligibleForShoppingPivot = eligibleForShoppingPivot;
            viewState.ctaText = ctaText;
            viewState.organicQuery = organicQuery;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            params.viewState = viewState;
            return params;
        }
        // Kind 0 expects the SearchParams built by the other branch; it reads the fields that
        // branch set.
        SearchParams params = (SearchParams) value;
        UserSession session = params.session;
        SearchLoggerBase logger = params.searchLogger;
        String query = params.query;
        // Reading the prompt cache here forces its lazy to initialize before the store is built.
        PromptCache promptCache = (PromptCache) params.promptCacheLazy.getValue();
        QueuedTypeaheadManager queuedManager = params.queuedManager;
        SearchPerfLogger perfLogger = params.perfLogger;
        CaseDispatchSupplier supplier = new CaseDispatchSupplier(session, 103);
        // Kind 6 makes this factory return the session's flag D reading when invoked.
        QuestComponentFactory componentFactory = new QuestComponentFactory(session, 6);
        // Change tracking is recorded with the session, logger, query and prompt cache before the
        // builder is created.
        HashUtils3.trackChange(session, logger, query, promptCache);
        StoreBuilder builder = new StoreBuilder();
        builder.session = session;
        builder.searchLogger = logger;
        builder.promptCache = promptCache;
        builder.perfLogger = perfLogger;
        builder.dispatchSupplier = supplier;
        builder.componentFactory = componentFactory;
        builder.queuedManagerOptional = CollectionUtils4.toOptional(queuedManager);
        builder.resolver = StringResolver2.resolve();
        builder.headerLazy11 = LazyFactory.of(new HeaderListener(builder, 11));
        builder.headerLazy12 = LazyFactory.of(new HeaderListener(builder, 12));
        builder.headerLazy13 = LazyFactory.of(new HeaderListener(builder, 13));
        // The same state object is stored on the builder and wrapped into the flow that is
        // exposed.
        builder.stateFlow = ContextFactory.flowOf(builder.state = StateFlowFactory.create());
        builder.firstLock = new Object();
        builder.secondLock = new Object();
        // The callback holds the builder and the start query and is attached to a queued manager
        // in both branches below.
        SearchQueryCallback callback = new SearchQueryCallback(builder, query);
        builder.queryCallback = callback;
        // A non-null manager exists only when the feature check was off in the parameter step; the
        // callback is added to its listeners.
        if (queuedManager != null) {
            queuedManager.listeners.add(callback);
        } else {
            SearchEventCallback eventCallback = new SearchEventCallback();
            Integer defaultLimit = Constants2.DEFAULT_LIMIT;
            SessionHelper sessionHelper = SessionHelper.instance;
            // Flag A is read before the call and passed as its last argument, after flags B and C
            // and a zero long.
            long flagA = sessionHelper.readFlagA(session);
            queuedManager = SearchSessionBuilder.create(session, null, callback, null, eventCallback, defaultLimit, sessionHelper.readFlagB(session), sessionHelper.readFlagC(session), 0L, flagA);
        }
        // builder.queuedManager is set either to the fragment's manager or to the one created
        // above.
        builder.queuedManager = queuedManager;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }
}
