/*
 * Builds the starting insights view model for one account screen from a session, a content source,
 * an upsell kind and several booleans. createState reads session config values to decide whether
 * insights are active and which variant applies. It then picks a query name from the upsell kind
 * and assembles the data source, the suppliers, an optional AI guidance config and a default
 * screen state. The screen state is wrapped and handed to the view model's coroutine holder before
 * the model is returned. Each call builds a new model, and the request's own fields are final.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;

import redex.$StoreFenceHelper;

public final class AccountInsightsRequest extends ModelFactoryBase {
    public final String sourceTag;
    public final UserSession session;
    public final ShareTabContent dataSource;
    public final boolean isCreator;
    public final boolean aiGuidanceEnabled;
    public final boolean showFollowers;
    public final boolean isEnabledFlagD;
    public final UpsellType upsellType;

    public AccountInsightsRequest(
            UserSession session,
            ShareTabContent dataSource,
            UpsellType upsellType,
            String sourceTag,
            boolean isCreator,
            boolean aiGuidanceEnabled,
            boolean showFollowers,
            boolean isEnabledFlagD
    ) {
        // Only sourceTag, session and dataSource go through requireAll here. upsellType is not in
        // that call; it is passed to Preconditions.requireNonNullValue inside createState instead.
        CollectionUtils4.requireAll(sourceTag, session, dataSource);
        this.sourceTag = sourceTag;
        this.session = session;
        this.dataSource = dataSource;
        this.isCreator = isCreator;
        this.aiGuidanceEnabled = aiGuidanceEnabled;
        this.showFollowers = showFollowers;
        this.isEnabledFlagD = isEnabledFlagD;
        this.upsellType = upsellType;
    }

    @Override
    public final BaseViewModel createState() {
        boolean isCreator = this.isCreator;
        boolean aiGuidanceEnabled = this.aiGuidanceEnabled;
        ShareTabContent data = this.dataSource;
        UserSession session = this.session;
        boolean showFollowers = this.showFollowers;
        boolean isEnabledFlagD = this.isEnabledFlagD;
        // insightsEnabled drives several later choices: whether a variant is looked up at all,
        // which media lists seed the timeline state, and the active flags on both the data source
        // and the screen state.
        boolean insightsEnabled = CollectionUtils4.getBoolean(CollectionUtils4.getSessionConfig(session, false), 36331901451596082L);
        Integer variant = Constants2.VARIANT_NONE;
        if (insightsEnabled) {

            OptionPosition config = MobileConfigProvider.forSession(session, false);
            long variantValue = CollectionUtils4.getLong(config, 36613376428417328L);

            // Only the values 1 and 2 select a variant.
            variant = variantValue == 1L
                    ? Constants2.VARIANT_ONE
                    : variantValue == 2L
                    ? Constants2.VARIANT_TWO
                :variant;
        }

        String tag = this.sourceTag;
        UpsellType upsell = this.upsellType;
        Preconditions.requireNonNullValue(upsell);

        GraphQLAccountInsightsDataSource dataProvider = new GraphQLAccountInsightsDataSource();
        dataProvider.session = session;
        dataProvider.insightsEnabled = insightsEnabled;
        dataProvider.repository = new MetaOneBenefitEligibilityRepository(session);
        // The query name follows the upsell kind. UpsellPermanent gets a fixed literal, and
        // UpsellDefault or UpsellAlt share the string from lookupString(69). Any other kind makes
        // createState throw what unsupportedUpsell returns, so no model is built.
        if (upsell instanceof UpsellPermanent) {
            dataProvider.queryName = "IG_COMPETITIVE_INSIGHTS_CREATOR_DASH_PERMANENT_UPSELL";
        } else {
            if (this.upsellType.equals(UpsellDefault.INSTANCE) || this.upsellType.equals(UpsellAlt.INSTANCE)) {
                dataProvider.queryName = StringLookup.lookupString(69);
            } else {
                throw CollectionUtils4.unsupportedUpsell();
            }
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        boolean ready;

        // The && short-circuits. With insights disabled, variant stays VARIANT_NONE, so ready is
        // false and the second config boolean is never read. With variantValue 2 and that boolean
        // false, ready is also false.
        if (variant != Constants2.VARIANT_NONE
                && CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36331901451858229L)
        ) {
            ready = true;

        } else {
            ready = false;

        }

        // Seven CaseDispatchSuppliers are built on this request, each with its own case number
        // from 70 to 76. They fill the view model's first to seventh supplier slots in that order.
        CaseDispatchSupplier dailySupplier = new CaseDispatchSupplier(this, 70);
        CaseDispatchSupplier weeklySupplier = new CaseDispatchSupplier(this, 71);
        CaseDispatchSupplier monthlySupplier = new CaseDispatchSupplier(this, 72);
        CaseDispatchSupplier totalsSupplier = new CaseDispatchSupplier(this, 73);
        CaseDispatchSupplier trendSupplier = new CaseDispatchSupplier(this, 74);

        boolean reelsEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36330664500817039L);
        boolean secondaryFlag = CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36330664500751502L);

        // guidance stays null unless aiGuidanceEnabled is set and the matching config boolean is
        // true, so anything reading viewModel.aiGuidance must allow null.
        AiGuidanceConfig guidance = null;

        if (aiGuidanceEnabled && CollectionUtils4.getBoolean(MobileConfigProvider.forSession(session, false), 36330664500882576L)) {
            String userId = session.userId;
            EventLoggerFactory request = IteratorUtils2.createRequestForString(session, "account_insights_ai_guidance");
            GuidanceSource source = new GuidanceSource();
            source.logger = request;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ElapsedRealtimeProvider clock = ElapsedRealtimeProvider.INSTANCE;
            // This token belongs to the guidance config alone; the view model gets its own
            // separate nextToken call at the end.
            String token = CollectionUtils4.nextToken();
            Preconditions.checkIndex(userId, 0);
            AiGuidanceConfig config = new AiGuidanceConfig();
            config.userId = userId;
            config.source = source;
            config.clock = clock;
            config.token = token;
            // Both seen collections start empty for every newly built model.
            config.seenIds = ObjectHelpers.newLinkedHashSet();
            config.seenKeys = CollectionUtils4.newSet();
            guidance = config;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        CaseDispatchSupplier followersSupplier = new CaseDispatchSupplier(this, 75);
        CaseDispatchSupplier accountInsightsSupplier = new CaseDispatchSupplier(this, 76);
        ElapsedRealtimeSupplier4 clockSupplier = ElapsedRealtimeSupplier4.INSTANCE;
        Preconditions.checkIndex(tag, 0);
        Preconditions.requireNonNull(data);

        InsightsViewModel viewModel = new InsightsViewModel();
        viewModel.source = dataProvider;
        viewModel.aiGuidanceEnabled = aiGuidanceEnabled;
        viewModel.showFollowers = showFollowers;
        viewModel.isEnabledFlagD = isEnabledFlagD;
        viewModel.insightsEnabled = insightsEnabled;
        viewModel.firstSupplier = dailySupplier;
        viewModel.secondSupplier = weeklySupplier;
        viewModel.thirdSupplier = monthlySupplier;
        viewModel.fourthSupplier = totalsSupplier;
        viewModel.fifthSupplier = trendSupplier;
        viewModel.session = session;
        viewModel.flagA = reelsEnabled;
        viewModel.flagB = secondaryFlag;
        // The same session is stored in both the session and userSession slots.
        viewModel.userSession = session;
        viewModel.aiGuidance = guidance;
        viewModel.clockSupplier = clockSupplier;
        viewModel.sixthSupplier = followersSupplier;
        viewModel.seventhSupplier = accountInsightsSupplier;

        MediaSource2 storiesMedia;
        MediaSource2 reelsMedia;
        // With insights active, both media slots hold the same EmptyList instance. Otherwise each
        // is wrapped by MediaSourceWithList.of: stories around null and reels around
        // EmptyList2.INSTANCE.
        if (insightsEnabled) {
            storiesMedia = EmptyList.INSTANCE;
            reelsMedia = storiesMedia;
        } else {
            storiesMedia = MediaSourceWithList.of(null);
            reelsMedia = MediaSourceWithList.of(EmptyList2.INSTANCE);
        }

        TimelineData mediaState = new TimelineData(null, null, null, null, null, storiesMedia, reelsMedia, null, 4030463);

        LoadState2 globalLoad = LoadState2.IDLE;
        DateRangeOption dateRange = DateRangeOption.DEFAULT;
        OptionItem3 sortMode = OptionItem3.LATEST;
        OptionSelection filter = OptionSelection.ALL;
        EmptyList emptyList = EmptyList.INSTANCE;

        // Playback starts idle, with no loading, no error and no cursors; isCreator is the only
        // request value copied into it.
        StoriesState playbackState = new StoriesState(0);
        playbackState.loadState = globalLoad;
        playbackState.dateRange = dateRange;
        playbackState.sortOption = sortMode;
        playbackState.optionSelection = filter;
        playbackState.emptyList = emptyList;
        playbackState.isCreator = isCreator;
        playbackState.isLoading = false;
        playbackState.hasError = false;
        playbackState.cursor = null;
        playbackState.nextCursor = null;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The audience kind follows aiGuidanceEnabled, not showFollowers: true selects FOLLOWERS
        // and false selects NET_FOLLOWERS.
        AudienceKind audienceKind = aiGuidanceEnabled ? AudienceKind.FOLLOWERS : AudienceKind.NET_FOLLOWERS;
        DisplayInfoState displayInfo = new DisplayInfoState(null, audienceKind, null, null, 131067);
        // Settings, overlay and overlayState reuse the same default dateRange and emptyList
        // instances as playback, and settings and overlay also reuse globalLoad.
        SettingsState settings = new SettingsState(dateRange, null, null, globalLoad, emptyList, emptyList, emptyList, null, null, false);
        ViewState6 overlay = new ViewState6(dateRange, globalLoad, emptyList);
        OverlayState overlayState = new OverlayState(dateRange, emptyList, null, false, false);

        ScreenState6 screenState = new ScreenState6(0);
        screenState.mode = data;
        screenState.source = upsell;
        screenState.isActive = insightsEnabled;
        // visibility receives the variant chosen above. It is VARIANT_NONE unless insights are
        // enabled and the config returned 1 or 2.
        screenState.visibility = variant;
        screenState.isReady = ready;
        screenState.mediaState = mediaState;
        screenState.playbackState = playbackState;
        screenState.displayInfo = displayInfo;
        screenState.settings = settings;
        screenState.overlay = overlay;
        screenState.overlayState = overlayState;
        screenState.error = null;
        // The wrapped screen state is assigned to viewModel.screenState, and that same wrapped
        // value seeds the coroutine holder, so both refer to one state object.
        viewModel.holder = ObjectHelpers.newCoroutineHolder(viewModel.screenState = ViewUtils.wrap(screenState));
        viewModel.token = CollectionUtils4.nextToken();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;

    }
}
