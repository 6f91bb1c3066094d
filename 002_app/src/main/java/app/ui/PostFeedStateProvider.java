/*
 * Builds the view model for one media ID: createState reads the provider's public fields, wires an
 * AdsLaunchState to per-session repositories, resolves the media or pending media for that ID, and
 * fills its state cell. The state is seeded first with defaults, then updated in two
 * compare-and-set loops, so every value written lands in the same atomic reference that the state
 * flow observes. Only after the state is filled does it start background work for layout,
 * contextual ads, linked accounts and share prefetch. All fields must be set before createState
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.XDTTextAppAlgoTweaks;
import com.dalnera.barcelona.archive.data.ArchiveRepository;
import com.dalnera.barcelona.closethreads.quickadd.CloseThreadsListMembershipRepository;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.barcelona.feed.post.actionmenu.data.BestOfThreadsVisibilityRepository;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

public final class PostFeedStateProvider extends BaseRequest2 {
    public LinkPreviewState linkPreviewState;
    public ItasBase itasBase;
    public ShoppingPriceSource shoppingPriceSource;
    public UserSession userSession;
    public AdClickContext adClickContext;
    public String extraSource;
    public String mediaId;
    public String feedModule;
    public String extraToken;
    public String extraInfo;
    public Function0 callback;
    public boolean secondaryOptionEnabled;
    public boolean optionEnabled;

    /**
     * Each field is read once into a local, so later changes to this provider do not affect the
     * model being built. feedModule must be non-null because equals is called on it further down.
     */
    @Override
    public final BaseViewModel createState() {
        String mediaId = this.mediaId;
        boolean optionEnabled = this.optionEnabled;
        boolean secondaryOptionEnabled = this.secondaryOptionEnabled;
        ItasBase itasBase = this.itasBase;
        ShoppingPriceSource shoppingPriceSource = this.shoppingPriceSource;
        UserSession userSession = this.userSession;
        String extraInfo = this.extraInfo;
        String extraToken = this.extraToken;
        String extraSource = this.extraSource;
        LinkPreviewState linkPreviewState = this.linkPreviewState;
        AdClickContext adClickContext = this.adClickContext;
        String feedModule = this.feedModule;
        Function0 callback = this.callback;
        // Repositories come from three sources: a session service lookup by key, per-session
        // getInstance singletons, and fresh instances created for this model only.
        PostRepository postRepository = (PostRepository) ViewUtils.getService(userSession, 114761);
        PostViewStateRepository postViewStateRepository = PostViewStateRepository.getInstance(userSession);
        SaveRepository saveRepository = new SaveRepository(userSession);
        ArchiveRepository archiveRepository = new ArchiveRepository(userSession);
        BestOfThreadsVisibilityRepository bestOfThreadsVisibilityRepository = new BestOfThreadsVisibilityRepository(userSession);
        ProfileNotificationSettingsRepository profileNotificationSettingsRepository = new ProfileNotificationSettingsRepository(userSession, 4, true);
        // getOrCreateService returns the session's existing instance of the class, or builds one
        // through the given provider, so this repository is shared by every model on the same
        // session.
        CloseThreadsListMembershipRepository closeThreadsListMembershipRepository = (CloseThreadsListMembershipRepository) CommonHelpers.getOrCreateService(userSession,
                CloseThreadsListMembershipRepository.class, new SessionProvider(userSession, 5));
        // AdsLaunchState is the object returned; every field is assigned before any scope is
        // requested from it.
        AdsLaunchState adsLaunchState = new AdsLaunchState();
        adsLaunchState.mediaId = mediaId;
        adsLaunchState.optionEnabled = optionEnabled;
        adsLaunchState.secondaryOptionEnabled = secondaryOptionEnabled;
        ItasBase launchItasBase = adsLaunchState.itasBase = itasBase;
        adsLaunchState.shoppingPriceSource = shoppingPriceSource;
        adsLaunchState.userSession = userSession;
        adsLaunchState.extraInfo = extraInfo;
        adsLaunchState.extraToken = extraToken;
        adsLaunchState.extraSource = extraSource;
        adsLaunchState.adClickContext = adClickContext;
        adsLaunchState.callback = callback;
        adsLaunchState.postRepository = postRepository;
        adsLaunchState.postViewStateRepository = postViewStateRepository;
        adsLaunchState.saveRepository = saveRepository;
        adsLaunchState.archiveRepository = archiveRepository;
        adsLaunchState.bestOfThreadsVisibilityRepository = bestOfThreadsVisibilityRepository;
        adsLaunchState.profileNotificationSettingsRepository = profileNotificationSettingsRepository;
        adsLaunchState.closeThreadsListMembershipRepository = closeThreadsListMembershipRepository;
        adsLaunchState.linkPreviewState = linkPreviewState;
        adsLaunchState.feedModule = feedModule;
        BadgeStorage badgeStorage = adsLaunchState.badgeStorage = BadgeStorage.getInstance(userSession);
        adsLaunchState.integrityDelegate = new IntegrityDelegate(userSession, adClickContext);
        adsLaunchState.experimentEnabled = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36329148377556013L);
        adsLaunchState.altExperimentEnabled = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36324110380845454L);
        adsLaunchState.extraExperimentEnabled = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36328190599258060L);
        EditorProvider editorProvider = badgeStorage.prefs;
        // The badge shows only while the stored boolean is false and fewer than three impressions
        // are counted. For example, a count of 2 shows it and a count of 3 hides it. The count is
        // raised further down when a badge item is found.
        adsLaunchState.showAskMetaAiBadge = !editorProvider.getBoolean(StringTable.get(2182), false) && editorProvider.getInt("ask_meta_ai_new_badge_impression_count", 0) < 3;
        CoroutineContextBasedScopeProvider threadScope = ScopeProvider2.getScope(adsLaunchState);
        ThreadContext threadContext = new ThreadContext();
        threadContext.mediaId = mediaId;
        threadContext.userSession = userSession;
        threadContext.itasBase = launchItasBase;
        threadContext.archiveRepository = archiveRepository;
        threadContext.scope = threadScope;
        Integer defaultMode = Constants2.DEFAULT;
        // A single flow is assigned to both fields, so anything emitted on eventFlow is seen by
        // readers of publicEventFlow.
        threadContext.publicEventFlow = threadContext.eventFlow = FlowFactory.create(defaultMode, 0, 0);
        adsLaunchState.threadContext = threadContext;
        AdsRequest adsRequest = new AdsRequest();
        adsRequest.mediaId = mediaId;
        adsRequest.userSession = userSession;
        adsLaunchState.adsRequest = adsRequest;
        CoroutineContextBasedScopeProvider actionScope = ScopeProvider2.getScope(adsLaunchState);
        PostActionHandler actionHandler = new PostActionHandler();
        actionHandler.mediaId = mediaId;
        actionHandler.userSession = userSession;
        actionHandler.adClickContext = adClickContext;
        actionHandler.linkPreviewState = linkPreviewState;
        actionHandler.scope = actionScope;
        adsLaunchState.actionHandler = actionHandler;
        AlgoTuneRepository algoTuneRepository = (AlgoTuneRepository) CommonHelpers.getOrCreateService(userSession, AlgoTuneRepository.class,
                new SessionSupplier(userSession, 0));
        ThreadFeedStore threadFeedStore = ThreadFeedStore.getInstance(userSession);
        // Only the timeline feed module gets a TextFeedConfig. Every other module passes null to
        // both PostFeedParams and FeedRepositories.
        boolean isTimeline = feedModule.equals("ig_text_feed_timeline");
        TextFeedConfig textFeedConfig = isTimeline ? TextFeedConfig.getInstance(userSession) : null;
        PostFeedParams postFeedParams = new PostFeedParams();
        postFeedParams.userSession = userSession;
        postFeedParams.postRepository = postRepository;
        postFeedParams.algoTuneRepository = algoTuneRepository;
        postFeedParams.postViewStateRepository = postViewStateRepository;
        postFeedParams.threadFeedStore = threadFeedStore;
        postFeedParams.textFeedConfig = textFeedConfig;
        adsLaunchState.postFeedParams = postFeedParams;
        AlgoTuneRepository algoTuneRepository2 = (AlgoTuneRepository) CommonHelpers.getOrCreateService(userSession, AlgoTuneRepository.class,
                new SessionSupplier(userSession, 0));
        TextFeedConfig textFeedConfig2 = isTimeline ? TextFeedConfig.getInstance(userSession) : null;
        adsLaunchState.feedRepositories = new FeedRepositories(algoTuneRepository2, postViewStateRepository, textFeedConfig2);
        ChartDataEmptyState emptySections = ChartDataEmptyState.INSTANCE;
        ContextualAdsType contextualAdsType = ContextualAdsType.NOT_APPLICABLE;
        // Default state: empty sections, nothing loading, visible, every mode set to
        // Constants2.DEFAULT, and contextual ads marked NOT_APPLICABLE until the repository
        // reports otherwise.
        ThreadInfoState initialState = new ThreadInfoState(0);
        initialState.sections = emptySections;
        initialState.loading = false;
        initialState.refreshing = false;
        initialState.displayMode = defaultMode;
        initialState.layoutMode = defaultMode;
        initialState.header = null;
        initialState.footerMode = defaultMode;
        initialState.badgeMode = defaultMode;
        initialState.banner = null;
        initialState.status = null;
        initialState.hidden = false;
        initialState.expanded = false;
        initialState.selected = false;
        initialState.contextualAdsType = contextualAdsType;
        initialState.visible = true;
        initialState.error = null;
        initialState.pinned = false;
        initialState.muted = false;
        initialState.translation = null;
        initialState.mediaMode = defaultMode;
        initialState.editable = false;
        initialState.footer = null;
        // state and stateFlow wrap this same reference, so observers of the flow see each
        // compareAndSet made below.
        AtomicRefImpl atomicRef = ViewUtils.createAtomicRef(initialState);
        adsLaunchState.state = atomicRef;
        adsLaunchState.stateFlow = ObjectHelpers.newCoroutineHolder(atomicRef);
        adsLaunchState.flagState = ObjectHelpers.newAtomicBoolean(false);
        adsLaunchState.contextualAdsRepository = (ContextualAdsRepository) CommonHelpers.getOrCreateService(userSession, ContextualAdsRepository.class,
                new SessionCallable(userSession, 9));
        // Item resolution order: cached media wins, then pending media with the same ID, else
        // null. The item must be set before reportEvent and before the state updates, because both
        // read it.
        MediaItem12 mediaItem = CommonHelpers.getMediaById(userSession, mediaId);
        ThreadItem2 threadItem;
        if (mediaItem != null) {
            MessageItem messageItem = new MessageItem();
            threadItem = messageItem;
            messageItem.media = mediaItem;
        } else {
            PendingMedia pendingMedia = PendingMediaStore.getInstance(userSession).getPendingMedia(mediaId);
            if (pendingMedia != null) {
                PendingMediaItem pendingMediaItem = new PendingMediaItem();
                threadItem = pendingMediaItem;
                pendingMediaItem.pendingMedia = pendingMedia;
            } else {
                threadItem = null;
            }
        }
        adsLaunchState.item = threadItem;
        AdsLaunchState.reportEvent(ErrorKind.DEFAULT, adsLaunchState);
        ThreadItem2 currentItem = adsLaunchState.item;
        MessageItem currentMessage;
        MediaItem12 currentMedia;
        boolean itasSupported;
        FlagsHolder flagsHolder;
        // ITAS flags are computed only for a MessageItem carrying media. A pending item or a null
        // item takes the else branch, and both flags become false.
        if (currentItem instanceof MessageItem && (currentMessage = (MessageItem) currentItem) != null && (currentMedia = currentMessage.media) != null) {
            GraphQLData data = currentMedia.toGraphQLData(2010096343, "threads-android");
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            QueryMetadata rootMetadata = ObjectHelpers.newQueryInfo("threads-android", emptyList, 2010096343);
            TreeModel rootModel = new MediaFragmentModel(rootMetadata, data);
            GraphTree rootTree = rootModel.tree;
            Class rootClass = rootModel.getClass();
            // Child models are cached on their tree; NullMarker records a child known to be missing.
            Object infoObject = rootTree.getCached(-1198382791, rootClass);
            MediaInfoModel infoModel = null;
            if (infoObject != null) {
                if (infoObject == NullMarker.INSTANCE) {
                    infoObject = null;
                }
            } else {
                // On a cache miss, the child tree is read, wrapped in a model if present, and
                // written back, so the next lookup on this tree skips the read.
                GraphTree infoTree = rootTree.getChild(-1198382791);
                if (infoTree != null) {
                    infoModel = new MediaInfoModel(null, infoTree);
                }
                infoObject = infoModel;
                rootTree.putCached(rootClass, infoModel, -1198382791);
            }
            TreeModel info = (TreeModel) infoObject;
            TreeModel itasModel;
            // If the chain info, details, extra is fully present, the ITAS model is read from the
            // extra node and the break skips the fallback below.
            resolved: {
                if (info != null) {
                    GraphTree infoTree = info.tree;
                    Class infoClass = info.getClass();
                    Object detailsObject = infoTree.getCached(-1788288754, infoClass);
                    MediaDetailsModel detailsModel = null;
                    if (detailsObject != null) {
                        if (detailsObject == NullMarker.INSTANCE) {
                            detailsObject = null;
                        }
                    } else {
                        GraphTree detailsTree = infoTree.getChild(-1788288754);
                        if (detailsTree != null) {
                            detailsModel = new MediaDetailsModel(null, detailsTree);
                        }
                        detailsObject = detailsModel;
                        infoTree.putCached(infoClass, detailsModel, -1788288754);
                    }
                    TreeModel details = (TreeModel) detailsObject;
                    if (details != null) {
                        GraphTree detailsTree = details.tree;
                        Class detailsClass = details.getClass();
                        Object extraObject = detailsTree.getCached(-1962612851, detailsClass);
                        MediaExtraModel extraModel = null;
                        if (extraObject != null) {
                            if (extraObject == NullMarker.INSTANCE) {
                                extraObject = null;
                            }
                        } else {
                            GraphTree extraTree = detailsTree.getChild(-1962612851);
                            if (extraTree != null) {
                                extraModel = new MediaExtraModel(null, extraTree);
                            }
                            extraObject = extraModel;
                            detailsTree.putCached(detailsClass, extraModel, -1962612851);
                        }
                        TreeModel extra = (TreeModel) extraObject;
                        if (extra != null) {
                            GraphTree itasTree = ViewUtils.requireChild(extra.tree, -218108504);
                            QueryMetadata itasMetadata = ObjectHelpers.newQueryInfo("threads-android", emptyList, -218108504);
                            itasModel = new ItasMediaModel(itasMetadata, itasTree);
                            break resolved;
                        }
                    }
                }
                // If any link in the chain is missing, the ITAS model is read directly from the
                // root tree instead. requireChild is used, so this node is expected to exist.
                GraphTree itasTree = ViewUtils.requireChild(rootTree, -218108504);
                QueryMetadata itasMetadata = ObjectHelpers.newQueryInfo("threads-android", emptyList, -218108504);
                itasModel = new ItasMediaModel(itasMetadata, itasTree);
            }
            GraphTree itasTree = itasModel.tree;
            Class itasClass = itasModel.getClass();
            Object itasInfoObject = itasTree.getCached(-1198382791, itasClass);
            ItasInfoModel itasInfoModel = null;
            if (itasInfoObject != null) {
                if (itasInfoObject == NullMarker.INSTANCE) {
                    itasInfoObject = null;
                }
            } else {
                GraphTree itasInfoTree = itasTree.getChild(-1198382791);
                if (itasInfoTree != null) {
                    itasInfoModel = new ItasInfoModel(null, itasInfoTree);
                }
                itasInfoObject = itasInfoModel;
                itasTree.putCached(itasClass, itasInfoModel, -1198382791);
            }
            TreeModel itasInfo = (TreeModel) itasInfoObject;
            ItasDetailsModel itasDetails;
            // The details model exists only when the info child is present; otherwise null is
            // passed to the eligibility check.
            if (itasInfo != null) {
                GraphTree itasDetailsTree = ViewUtils.requireChild(itasInfo.tree, -299439503);
                QueryMetadata itasDetailsMetadata = ObjectHelpers.newQueryInfo("itas-android", emptyList, -299439503);
                itasDetails = new ItasDetailsModel(itasDetailsMetadata, itasDetailsTree);
            } else {
                itasDetails = null;
            }
            GraphTree itasExtraTree = itasTree.getRequiredChild(-350139420);
            QueryMetadata itasExtraMetadata = CommonHelpers.newQueryInfo("itas-android", -350139420);
            ItasExtraModel itasExtra = new ItasExtraModel(itasExtraMetadata, itasExtraTree);
            ItasEligibility eligibility = ItasEligibility.INSTANCE;
            // supported depends only on the media data. enabled also consults the session's
            // ItasConfig level through isAllowed and check.
            itasSupported = eligibility.isEligible(itasExtra, itasDetails);
            UserSession itemSession = adsLaunchState.userSession;
            boolean itasEnabled = ItasEligibility.check(itemSession, true,
                    eligibility.isAllowed(itasExtra, ItasEligibility.levelOf((ItasConfig) SessionScoped.get(itemSession, ItasConfig.KEY))));
            flagsHolder = new FlagsHolder();
            flagsHolder.enabled = itasEnabled;
        } else {
            itasSupported = false;
            flagsHolder = new FlagsHolder();
            flagsHolder.enabled = false;
        }
        // supported is assigned after both branches, so the else branch ends up with both flags
        // false.
        flagsHolder.supported = itasSupported;
        // Status is computed from the contextualAdsType of the state installed above, which at
        // this point is still NOT_APPLICABLE.
        PostStatus status = AdsLaunchState.computeStatus(((ThreadInfoState) adsLaunchState.state.getValue()).contextualAdsType, adsLaunchState);
        StateCell state = adsLaunchState.state;
        Object value;
        // Retry loop: each attempt copies the value it just read, so a concurrent update between
        // getValue and compareAndSet forces another attempt instead of being overwritten. The copy
        // carries the status, whether an item exists, and the two ITAS flags.
        while (!state.compareAndSet(value = state.getValue(),
                ThreadInfoState.copy(null, null, null, null, null, (ThreadInfoState) value, null, null, null, null, null, null, status, 3997692,
                ValueChecks.isPresent(adsLaunchState.item), false, false, false, false, false, flagsHolder.enabled, flagsHolder.supported, false))) {
        }
        // Sections are read back from the state just written. Any List is a Collection, so this
        // test only skips the loop when the list is empty.
        List sections = ((ThreadInfoState) atomicRef.getValue()).sections;
        if (!(sections instanceof Collection) || !sections.isEmpty()) {
            Iterator sectionIterator = sections.iterator();
            sectionLoop: while (sectionIterator.hasNext()) {
                List section = IteratorHelpers.nextList(sectionIterator);
                if (section instanceof Collection && section.isEmpty()) {
                    continue;
                }
                Iterator itemIterator = section.iterator();
                SectionItem sectionItem;
                do {
                    if (!itemIterator.hasNext()) {
                        continue sectionLoop;
                    }
                    sectionItem = (SectionItem) itemIterator.next();
                } while (!(sectionItem instanceof AskMetaAiItem) || !((AskMetaAiItem) sectionItem).showBadge);
                BadgeStorage storage = adsLaunchState.badgeStorage;
                // Adds one to the stored impression count; for example, a stored 1 becomes 2.
                // Three such increments make the showAskMetaAiBadge check above false on later
                // builds.
                int impressionCount = storage.prefs.getInt("ask_meta_ai_new_badge_impression_count", 0) + 1;
                InteropUtils.putInt(storage.prefs, "ask_meta_ai_new_badge_impression_count", impressionCount);
                // Leaving after the first match means one build raises the count by at most one,
                // however many badge items the sections hold.
                break;
            }
        }
        ThreadItem2 sourceItem = adsLaunchState.item;
        MessageItem sourceMessage;
        MediaItem12 sourceMedia;
        MediaSource5 mediaSource;
        // The text-app info is taken only from loaded media; a pending item yields null, which
        // sets tweaksEnabled to false and leaves the source kind null.
        if (sourceItem instanceof MessageItem && (sourceMessage = (MessageItem) sourceItem) != null && (sourceMedia = sourceMessage.media) != null) {
            mediaSource = sourceMedia.fields.textAppInfo;
        } else {
            mediaSource = null;
        }
        StateCell state2 = adsLaunchState.state;
        Object current;
        ThreadInfoState currentState;
        boolean hasContent;
        boolean tweaksEnabled;
        String sourceKindText;
        // hasContent, tweaksEnabled and sourceKindText are recomputed on every attempt, so a retry
        // works from the freshly read state.
        do {
            current = state2.getValue();
            currentState = (ThreadInfoState) current;
            ThreadItem2 item = adsLaunchState.item;
            if (item != null) {
                if (item instanceof MessageItem) {
                    hasContent = ((MessageItem) item).media.isAvailable();
                } else {
                    if (!(item instanceof PendingMediaItem)) {
                        // Any non-null item that is neither a MessageItem nor a PendingMediaItem
                        // is rejected with an exception.
                        throw CommonHelpers.unexpectedValue();
                    }
                    hasContent = PendingMediaHelper.isAvailable(((PendingMediaItem) item).pendingMedia);
                }
            } else {
                hasContent = false;
            }
            if (mediaSource != null) {
                XDTTextAppAlgoTweaks tweaks = mediaSource.getAlgoTweaks();
                // Comparing through isEqual treats a null enabled value as false instead of
                // unboxing it.
                tweaksEnabled = tweaks != null && CommonHelpers.isEqual(tweaks.getEnabled(), true);
                SourceKind sourceKind = mediaSource.getSourceKind();
                sourceKindText = sourceKind != null ? sourceKind.toString() : null;
            } else {
                tweaksEnabled = false;
                sourceKindText = null;
            }
        } while (!state2.compareAndSet(current,
                ThreadInfoState.copy(null, ColorScheme5.fromValue(sourceKindText), null, null, null, currentState, null, null, null, null, null, null, null, 4155391,
                false, false, false, hasContent, tweaksEnabled, false, false, false, false)));
        CoroutineContextBasedScopeProvider flowScope = ScopeProvider2.getScope(adsLaunchState);
        FlowConfig flowConfig = new FlowConfig(adsLaunchState, null, 29);
        DispatchersHolder dispatchersHolder = DispatchersHolder.DEFAULT;
        // Layout metrics are built from the model's dispatchers, a FlowConfig and a fresh scope,
        // then handed to ThreadNavigator2.
        ThreadNavigator2.launch(adsLaunchState, dispatchersHolder, ComposeModifierHelpers.createLayoutMetrics(adsLaunchState, dispatchersHolder, flowConfig, flowScope), 27);
        ContextualAdsRepository contextualAdsRepository = adsLaunchState.contextualAdsRepository;
        UserSession adsSession = contextualAdsRepository.userSession;
        ConfigSource configSource = CommonHelpers.getConfig(adsSession, false);
        // When the user-scoped config flag is on, contextual ads type is fetched by a GraphQL
        // query with empty parameters. Otherwise NOT_APPLICABLE is published at once, so typeState
        // gets a value on both paths.
        if (ObjectHelpers.isEnabled(ConfigScope.USER, configSource, 36317938512569938L)) {
            QueryExecutor queryExecutor = ServiceLocator.getQueryExecutor(adsSession);
            QueryParams params = ObjectHelpers.newQueryParams();
            QueryParams extraParams = ObjectHelpers.newQueryParams();
            ThreadsService threadsService = ObjectHelpers.getThreadsService();
            TreeMap paramMap = CommonHelpers.toTreeMap(params);
            TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
            ResponseParser responseParser = ResponseParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequestFactory.create(threadsService, "FxGetKitKatUserExperienceForCoasQuery",
                    "xfb_kitkat_user_experience_no_platform_check", CommonHelpers.emptyParams(), paramMap, extraParamMap, responseParser);
            ErrorMapper errorMapper = new ErrorMapper(contextualAdsRepository, 3);
            // Both the result mapper and the error mapper are bound to the same repository, so
            // success and failure both report back to it.
            queryExecutor.execute(new ResultMapper2(contextualAdsRepository, 4), errorMapper, request, RequestOptions.forSession(request, adsSession));
        } else {
            contextualAdsRepository.typeState.publish(contextualAdsType);
        }
        ThreadItem2 accountItem = adsLaunchState.item;
        if (accountItem != null) {
            // Runs only when the item yields a linked account for this session. The membership
            // repository is updated before the effect is launched with the same media info.
            LinkedAccount linkedAccount = accountItem.provideSessionState(adsLaunchState.userSession);
            if (linkedAccount != null) {
                LabelKey2 mediaInfo = AutoReshareUtilsKt.toMediaInfo(linkedAccount);
                adsLaunchState.closeThreadsListMembershipRepository.update(mediaInfo);
                CoroutineContextBasedScopeProvider effectScope = ScopeProvider2.getScope(adsLaunchState);
                CoroutineLauncher.launch(dispatchersHolder, new ComposeEffectBlock(mediaInfo, adsLaunchState, null, 48), effectScope);
            }
        }
        ThreadItem2 shareItem = adsLaunchState.item;
        if (shareItem instanceof MessageItem) {
            MessageItem shareMessage = (MessageItem) shareItem;
            if (shareMessage != null) {
                MediaItem12 shareMedia = shareMessage.media;
                if (shareMedia != null) {
                    ShareEligibilityChecker shareEligibilityChecker = ShareEligibilityChecker.INSTANCE;
                    UserSession shareSession = adsLaunchState.userSession;
                    // Inbox prefetch starts only for loaded media that passes the share
                    // eligibility check and has messaging enabled set to true.
                    if (shareEligibilityChecker.isEligible(shareSession, ShareItemMapper.map(shareMedia))) {
                        MediaSource5 shareSource = shareMedia.fields.textAppInfo;
                        if (shareSource != null && CommonHelpers.isEqual(shareSource.isMessagingEnabled(), true)) {
                            InboxPrefetchStore inboxPrefetchStore = InboxPrefetchStore.getInstance(shareSession);
                            // The prefetch state is read once here and passed into the launched
                            // action as a snapshot.
                            Object prefetchState = inboxPrefetchStore.state.getValue();
                            CoroutineContextBasedScopeProvider prefetchScope = ScopeProvider2.getScope(adsLaunchState);
                            CoroutineLauncher.launch(dispatchersHolder, ResultAction.create(prefetchState, inboxPrefetchStore, adsLaunchState, null, 26), prefetchScope);
                        }
                    }
                }
            }
        }
        // Final launch on a new scope. The model is returned with all of this work already
        // started, so callers get live state.
        ThreadNavigator2.launch(adsLaunchState, dispatchersHolder, ScopeProvider2.getScope(adsLaunchState), 28);
        return adsLaunchState;
    }
}
