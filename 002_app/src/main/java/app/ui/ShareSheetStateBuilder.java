/*
 * Builds a fully wired share sheet view model from the public fields set on this builder, and
 * starts its first loads. createState reads those fields once, checks the required ones, and gets
 * per-session repositories. It then fills a new ShareSheetViewModel field by field, in an order
 * where later steps read values that earlier steps stored. The view state is changed through
 * compare-and-set retry loops, first for target and search flags, then for banner flags. Last it
 * creates the search, impression and send helpers and launches coroutines on the view model's
 * scope to refresh data, load recipients and search.
 */
package app.ui;

import android.app.Application;
import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.share.data.ViewerMuseRepository;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.barcelona.share.viewmodel.usecases.SendUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLogger;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLoggingController;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Callers set the public fields and then call createState; nothing here resets them, so the same
 * builder can be read again with the same values.
 */
public final class ShareSheetStateBuilder extends BaseRequest2 {
    public Application application;
    /**
     * Handed to the view model as analyticsLogger, not as its launchConfig field, which gets the
     * session's AnalyticsEmitter instead.
     */
    public ActionHandler15 launchConfig;
    /**
     * Compared against SheetStyle.SCREENSHOT; only that style turns on search mode and recipient
     * preselection.
     */
    public SheetStyle entryPoint;
    public UserSession userSession;
    public ActionBarConfigurable viewer;
    /**
     * Becomes the view model's initialQuery and the header's threadTitle; when it is non-empty it
     * also enables the impression tracker.
     */
    public String threadId;
    /**
     * Stored on the view model as recipientId and later copied into the impression tracker.
     */
    public String originId;
    /**
     * Must pass ParamChecks.requireText; it is added to the screenshot candidate ids and is the
     * media lookup key when the sheet is not a screenshot.
     */
    public String sourceId;
    public String subtitle;
    public String title;
    /**
     * Stored on the view model as sharedMediaId.
     */
    public String searchKeyword;
    public String analyticsSource;
    public String entrySource;
    /**
     * Candidate recipient ids for screenshot preselection, checked with requireItems before use.
     */
    public List contacts;
    /**
     * Stored as isInlineMode; when a primary target exists it forces ORGANIC attribution.
     */
    public boolean organic;
    /**
     * Stored as isNullStateEnabled; it sets the header's inline flag, blocks suggestion refreshes
     * and turns on the search listener.
     */
    public boolean isStandalone;
    /**
     * When true, each preselected item's owner is looked up to build the sheetTransition map;
     * otherwise that map is empty.
     */
    public boolean resolveRecipients;

    /**
     * Returns a new view model on each call, because every dependency object here is created
     * inside this method.
     */
    @Override
    public final BaseViewModel createState() {
        // Each field is copied into a local once, so the whole build uses one consistent snapshot
        // of the builder.
        String sourceId = this.sourceId;
        UserSession userSession = this.userSession;
        ActionBarConfigurable viewer = this.viewer;
        String sourceSurface = this.entrySource;
        String sessionSource = this.analyticsSource;
        boolean organicRecipient = this.organic;
        Application application = this.application;
        boolean isStandalone = this.isStandalone;
        ActionHandler15 actionHandler = this.launchConfig;
        SheetStyle sheetStyle = this.entryPoint;
        List contacts = this.contacts;
        boolean resolveRecipients = this.resolveRecipients;
        String title = this.title;
        String searchKeyword = this.searchKeyword;
        String threadId = this.threadId;
        String subtitle = this.subtitle;
        String originId = this.originId;
        // These repositories are fetched per session before any argument check, so a missing
        // session shows up here or in the checks that follow.
        AnalyticsEmitter analyticsEmitter = AnalyticsEmitter.getInstance(userSession);
        MessageSendRepository messageSendRepository = MessageSendRepository.getInstance(userSession);
        MessageCandidatesSuggestionsRepository candidatesRepository = MessageCandidatesSuggestionsRepository.getInstance(userSession);
        // getOrCreate takes the session, the class and a factory, so the gateway and muse
        // repository come from the session's store; the factory is only passed in, not called
        // here.
        ShareGateway shareGateway = (ShareGateway) CollectionUtils4.getOrCreate(userSession, ShareGateway.class, new ClickHandler10(userSession, 19));
        ViewerMuseRepository viewerMuseRepository = (ViewerMuseRepository) CollectionUtils4.getOrCreate(userSession, ViewerMuseRepository.class,
                new ViewerMuseFactory(userSession, 6));
        StateMachineLambda2 onSearchChanged = new StateMachineLambda2(userSession, null, 6);
        SheetActionThunk onDismissCallback = new SheetActionThunk(userSession, 10);
        AttachmentFactory attachmentFactory = MessageAttachments.DEFAULT;
        ShareLambdaB navigationEvents = new ShareLambdaB(attachmentFactory, 31);
        ThreadDataLambda onSelectionChanged = new ThreadDataLambda(userSession, 42);
        NoOpCallback noOp = NoOpCallback.INSTANCE;
        // All argument checks run before the view model is constructed, so a failing check leaves
        // no partly built object behind.
        ParamChecks.requireText(sourceId);
        ParamChecks.requireNonNull(viewer);
        ParamChecks.requireValue(application);
        ParamChecks.requireArgument(actionHandler);
        ParamChecks.requireParam(sheetStyle, 10);
        ParamChecks.requireItems(contacts);
        ComposeUtils3.checkPair(analyticsEmitter, messageSendRepository);
        SharedHelpers2.requireNonNullPair(candidatesRepository, shareGateway);
        ParamChecks.requireParam(viewerMuseRepository, 17);
        // Fields are assigned directly instead of through a constructor; later steps read them
        // back from the view model, so they must be set first.
        ShareSheetViewModel shareSheetViewModel = new ShareSheetViewModel(application);
        shareSheetViewModel.userSession = userSession;
        shareSheetViewModel.moduleInfo = viewer;
        shareSheetViewModel.surfaceName = sourceSurface;
        shareSheetViewModel.sessionTag = sessionSource;
        shareSheetViewModel.recipientId = originId;
        shareSheetViewModel.isInlineMode = organicRecipient;
        shareSheetViewModel.isNullStateEnabled = isStandalone;
        // The builder's launchConfig goes to analyticsLogger, and the emitter goes to the view
        // model's launchConfig field; the names cross over here.
        shareSheetViewModel.analyticsLogger = actionHandler;
        shareSheetViewModel.launchConfig = analyticsEmitter;
        shareSheetViewModel.messageSendRepository = messageSendRepository;
        shareSheetViewModel.candidatesRepository = candidatesRepository;
        shareSheetViewModel.gateway = shareGateway;
        shareSheetViewModel.viewerMuseRepository = viewerMuseRepository;
        shareSheetViewModel.onSearchChanged = onSearchChanged;
        shareSheetViewModel.onDismissCallback = onDismissCallback;
        shareSheetViewModel.sharedMediaId = searchKeyword;
        shareSheetViewModel.initialQuery = threadId;
        shareSheetViewModel.navigationEvents = navigationEvents;
        shareSheetViewModel.onSelectionChanged = onSelectionChanged;
        // sourceId is kept as fallbackThreadId; it is the key used to find the initial target for
        // every style other than screenshot.
        shareSheetViewModel.fallbackThreadId = sourceId;
        // The same comparison sets isSearchActive on the view model and the local isScreenshot
        // that controls preselection below.
        boolean isScreenshot = shareSheetViewModel.isSearchActive = CollectionUtils4.isEqual(sheetStyle, SheetStyle.SCREENSHOT);
        BannerState bannerState = BannerState.forSession(userSession);
        shareSheetViewModel.uploadTracker = bannerState;
        ShareTargetResolver shareTargetResolver = new ShareTargetResolver();
        shareTargetResolver.userSession = userSession;
        // A write to a volatile field, placed after the resolver's fields are set and before the
        // resolver is stored on the view model; the same write follows each helper built below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        shareSheetViewModel.stateFactory = shareTargetResolver;
        AppCoroutineDispatchers appCoroutineDispatchers = AppCoroutineDispatchers.INSTANCE;
        shareSheetViewModel.stickerUseCase = new FetchServerDrivenStickerUseCase(appCoroutineDispatchers, userSession);
        // The banner state is checked only after it has been stored as uploadTracker, and before
        // it is handed to ShareSessionState.
        ParamChecks.requireParam(bannerState, 1);
        ShareSessionState shareSessionState = new ShareSessionState();
        shareSessionState.userSession = userSession;
        shareSessionState.bannerState = bannerState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        shareSheetViewModel.mediaPicker = shareSessionState;
        shareSheetViewModel.selectedTargetsFlow = SheetFlowFactory.create(shareSheetViewModel, 16);
        shareSheetViewModel.searchResultsFlow = SheetFlowFactory.create(shareSheetViewModel, 17);
        // The viewer account supplies the username and profile picture shown in the sheet header
        // built below.
        LinkedAccount viewerAccount = ExperimentHelper.forSession(userSession);
        shareSheetViewModel.viewerAccount = viewerAccount;
        shareSheetViewModel.sharesheetLogger = new SharesheetLogger(0);
        String viewerUsername = viewerAccount.getUsername();
        ProfilePicImageUrl profilePicUrl = ImageUrlFactory2.getProfilePicUrl(viewerAccount);
        boolean isNullStateEnabled = shareSheetViewModel.isNullStateEnabled;
        long emptyRange;
        InputText titleText;
        // A null title or subtitle becomes empty text, so the header always has InputText values;
        // both branches use ComposeFontSize.EMPTY, and the subtitle reuses the same range.
        if (title != null) {
            emptyRange = ComposeFontSize.EMPTY;
            titleText = new InputText(title, emptyRange);
        } else {
            emptyRange = ComposeFontSize.EMPTY;
            titleText = new InputText("", emptyRange);
        }
        InputText subtitleText = subtitle != null ? new InputText(subtitle, emptyRange) : new InputText("", emptyRange);
        IgTextLayoutParams emptyItems = IgTextLayoutParams.EMPTY;
        // The header starts with avatar, header and selection turned on and every optional section
        // turned off; the retry loops below change only selected flags.
        ShareMessageBuilder messageBuilder = ShareMessageBuilder.create(profilePicUrl, viewerUsername, emptyItems, MediaType6.DEFAULT, 0);
        messageBuilder.titleText = titleText;
        messageBuilder.trailingIcon = null;
        messageBuilder.subtitleText = subtitleText;
        messageBuilder.showHeader = true;
        messageBuilder.badge = null;
        messageBuilder.showAvatar = true;
        messageBuilder.showSearch = false;
        messageBuilder.enableSelection = true;
        messageBuilder.showCheckbox = false;
        messageBuilder.showSubtitle = false;
        messageBuilder.showDivider = false;
        messageBuilder.showRecents = false;
        // The builder's inline flag comes from isNullStateEnabled (the isStandalone field), not
        // from isInlineMode (the organic field).
        messageBuilder.isInlineMode = isNullStateEnabled;
        messageBuilder.showLoading = false;
        messageBuilder.actionLabel = null;
        messageBuilder.secondaryAction = null;
        messageBuilder.showPinned = false;
        messageBuilder.showExcluded = false;
        messageBuilder.emptyText = "";
        messageBuilder.showFooter = false;
        messageBuilder.showSearchBar = false;
        messageBuilder.showClear = false;
        messageBuilder.threadTitle = threadId;
        messageBuilder.showRecentsSection = false;
        messageBuilder.listItems = null;
        messageBuilder.showEmpty = false;
        messageBuilder.errorState = null;
        messageBuilder.showLink = false;
        messageBuilder.showNull = false;
        messageBuilder.showDismiss = false;
        messageBuilder.showOptions = false;
        messageBuilder.header = null;
        messageBuilder.footer = null;
        messageBuilder.placeholder = null;
        // viewState is the mutable holder and viewStateFlow is the read-only flow over it; both
        // update loops below write through viewState.
        shareSheetViewModel.viewStateFlow = ObjectHelpers.asStateFlow(shareSheetViewModel.viewState = ViewUtils.wrapState(messageBuilder));
        shareSheetViewModel.lastSearchQuery = CollectionUtils4.newRequestId();
        shareSheetViewModel.selectedIds = ObjectHelpers.newIdSet();
        shareSheetViewModel.allTargets = emptyItems;
        SheetScope scope = ScopeProvider2.scopeOf(shareSheetViewModel);
        SendCallback sendCallback = new SendCallback(shareSheetViewModel, 15);
        CallbackHolder callbackHolder = new CallbackHolder();
        callbackHolder.scope = scope;
        callbackHolder.callback = sendCallback;
        callbackHolder.noOp = noOp;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        shareSheetViewModel.selectionState = callbackHolder;
        shareSheetViewModel.excludedTargets = emptyItems;
        // targetState starts empty and is filled once initialTarget is known; hasTarget, the
        // suggestion check and the send launch all read it later.
        shareSheetViewModel.targetState = ComposeUtils2.newMutableState(DefaultTint.INSTANCE, null);
        AttributionType entryPointInfo = AttributionType.UNKNOWN;
        shareSheetViewModel.entryPointInfo = entryPointInfo;
        // True only when threadId is non-empty; this decides whether an impression tracker is
        // created.
        shareSheetViewModel.hasMessageSession = ComposeLambdaFactory.isNonEmpty(threadId);
        AdsCache adsCache = AdsCache.forSession(userSession);
        ItemList selectedItems;
        // Preselection runs only for the screenshot style; every other style starts with the
        // shared empty list.
        if (isScreenshot) {
            // sourceId is appended after the contacts, so it reaches the three-item limit only
            // when fewer than three contact ids remain ahead of it.
            AbstractCollection candidateIds = ListUtils4.concat(contacts, Collections.singletonList(sourceId));
            ArrayList nonBlankIds = CollectionUtils4.newArrayList();
            Iterator idIterator = candidateIds.iterator();
            // Each id is moved from candidateIds into nonBlankIds through
            // SnapshotValueHelper.addNonBlank, which is given the iterator itself.
            while (idIterator.hasNext()) {
                SnapshotValueHelper.addNonBlank(nonBlankIds, idIterator);
            }
            // At most three recipients are preselected.
            List firstIds = ListUtils4.take(ListUtils4.distinct(nonBlankIds), 3);
            AbstractCollection resolvedItems = CollectionUtils4.newArrayList();
            Iterator firstIdIterator = firstIds.iterator();
            while (firstIdIterator.hasNext()) {
                // An id is dropped silently when the cache has no media for it or when
                // navigationEvents returns null, so the list can end with fewer than three items
                // or none.
                MediaModel4 media = adsCache.findMedia(CollectionUtils4.nextElement(firstIdIterator));
                if (media != null) {
                    MessageAttachments attachments = (MessageAttachments) shareSheetViewModel.navigationEvents.invoke(media, shareSheetViewModel.userSession);
                    if (attachments != null) {
                        ItemWithAttachment item = new ItemWithAttachment();
                        item.media = media;
                        item.attachments = attachments;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        resolvedItems.add(item);
                    }
                }
            }
            // The result is copied into an immutable list before it is stored as selectedItems.
            selectedItems = ImmutableListFactory.copyOf(resolvedItems);
        } else {
            selectedItems = emptyItems;
        }
        shareSheetViewModel.selectedItems = selectedItems;
        // attachmentsList holds the attachments of each selected item in the same order, so index
        // i in both lists refers to the same recipient.
        AbstractCollection attachmentsList = ComposerHelpers.newCollection(selectedItems);
        Iterator itemIterator = selectedItems.iterator();
        while (itemIterator.hasNext()) {
            attachmentsList.add(((ItemWithAttachment) itemIterator.next()).attachments);
        }
        shareSheetViewModel.attachmentsList = ImmutableListFactory.copyOf(attachmentsList);
        ItemMap sheetTransition;
        if (resolveRecipients) {
            List items = shareSheetViewModel.selectedItems;
            ArrayList titledValues = CollectionUtils4.newArrayList();
            // Each entry maps the item's attachment title to the attachments of the media's owner;
            // an item is skipped when the owner lookup or navigationEvents returns null.
            for (ItemWithAttachment item : (List<ItemWithAttachment>) items) {
                String ownerName = item.media.info.ownerName;
                MediaModel4 ownerMedia = MediaLookup.findById(shareSheetViewModel.userSession, ownerName);
                if (ownerMedia != null) {
                    Object attachments = shareSheetViewModel.navigationEvents.invoke(ownerMedia, shareSheetViewModel.userSession);
                    if (attachments != null) {
                        ComposeUtils.addTitledValue(item.attachments.title, attachments, titledValues);
                    }
                }
            }
            sheetTransition = ImmutableListFactory.copyOfMapped(ImmutableMaps.toMap(titledValues));
        } else {
            sheetTransition = ItemMaps.empty();
        }
        shareSheetViewModel.sheetTransition = sheetTransition;
        MediaModel4 initialTarget;
        // In screenshot mode the initial target is the first preselected media, or null when
        // nothing was resolved; otherwise it is looked up by sourceId in the ads cache.
        if (shareSheetViewModel.isSearchActive) {
            ItemWithAttachment firstItem = (ItemWithAttachment) ListUtils4.firstOrNull(shareSheetViewModel.selectedItems);
            initialTarget = firstItem != null ? firstItem.media : null;
        } else {
            initialTarget = adsCache.findMedia(shareSheetViewModel.fallbackThreadId);
        }
        shareSheetViewModel.targetState.publish(initialTarget);
        // searchMode is computed only after targetState is published, and the loop below compares
        // it with STATE_CONFIRMED.
        shareSheetViewModel.searchMode = ShareSheetViewModel.getSearchMode(shareSheetViewModel);
        MutableViewState viewState = shareSheetViewModel.viewState;
        Object currentState;
        ShareMessageBuilder currentMessage;
        boolean hasTarget;
        boolean isConfirmed;
        // Retry until the state update is applied atomically.
        do {
            Object value;
            // Every attempt reads the current state and recomputes hasTarget and isConfirmed, so a
            // rejected accept retries with fresh values instead of stale ones.
            currentState = value = viewState.getValue();
            currentMessage = (ShareMessageBuilder) value;
            hasTarget = ComposeLambdaFactory.isNonEmpty(shareSheetViewModel.targetState.getValue());
            isConfirmed = CollectionUtils4.isEqual(shareSheetViewModel.searchMode, Constants2.STATE_CONFIRMED);
        } while (!viewState.accept(currentState,
                ShareMessageBuilder.copy(null, currentMessage, null, null, null, null, ShareSheetViewModel.getSendStatus(shareSheetViewModel),
                        -4718601, 2047, false, false, hasTarget, isConfirmed, false)));
        // entryPointInfo stays UNKNOWN when there is no primary target. It is ORGANIC in inline
        // mode, and otherwise it is taken from the target media.
        MediaModel4 primaryTarget = ShareSheetViewModel.getPrimaryTarget(shareSheetViewModel);
        if (primaryTarget != null) {
            if (shareSheetViewModel.isInlineMode) {
                entryPointInfo = AttributionType.ORGANIC;
            } else {
                entryPointInfo = AttributionHelper.fromMedia(primaryTarget);
            }
        }
        shareSheetViewModel.entryPointInfo = entryPointInfo;
        // Sheet parameters are created only after entryPointInfo has its final value.
        shareSheetViewModel.sheetConfig = ShareSheetViewModel.createSheetParams(shareSheetViewModel);
        SheetScope searchScope = ScopeProvider2.scopeOf(shareSheetViewModel);
        MessageCandidatesSuggestionsRepository searchRepository = shareSheetViewModel.candidatesRepository;
        UserSession searchSession = shareSheetViewModel.userSession;
        ParamChecks.requireParam(searchRepository, 1);
        ParamChecks.requireNonNull(searchSession);
        // The search use case starts with no results, an empty pending-id list and an empty cache,
        // on the view model's scope.
        ShareSheetSearchUseCase searchUseCase = new ShareSheetSearchUseCase();
        searchUseCase.scope = searchScope;
        searchUseCase.repository = searchRepository;
        searchUseCase.userSession = searchSession;
        searchUseCase.results = emptyItems;
        searchUseCase.pendingIds = CollectionUtils4.newArrayList();
        searchUseCase.cache = ComposeUtils2.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        shareSheetViewModel.searchUseCase = searchUseCase;
        ImpressionTracker impressionTracker;
        // The tracker exists only when a thread id was given; otherwise sheetParams is null and
        // the impression block below is skipped.
        if (shareSheetViewModel.hasMessageSession) {
            SheetLambda onShown = new SheetLambda(shareSheetViewModel, 330);
            UserSession trackerSession = shareSheetViewModel.userSession;
            ActionBarConfigurable trackerModule = shareSheetViewModel.moduleInfo;
            String surfaceName = shareSheetViewModel.surfaceName;
            String sessionTag = shareSheetViewModel.sessionTag;
            SheetLambda onDismiss = new SheetLambda(shareSheetViewModel, 331);
            String recipientId = shareSheetViewModel.recipientId;
            ParamChecks.requireParam(trackerSession, 1);
            ParamChecks.requireNonNull(trackerModule);
            impressionTracker = new ImpressionTracker();
            impressionTracker.onShown = onShown;
            impressionTracker.userSession = trackerSession;
            impressionTracker.viewer = trackerModule;
            impressionTracker.surfaceName = surfaceName;
            impressionTracker.sessionTag = sessionTag;
            impressionTracker.onDismiss = onDismiss;
            impressionTracker.recipientId = recipientId;
            impressionTracker.userId = trackerSession.userId;
            // The impression logger comes from the session's store, so sheets in the same session
            // may share one logger.
            impressionTracker.logger = (ImpressionLogger) CollectionUtils4.getOrCreate(trackerSession, ImpressionLogger.class,
                    new ActionDispatcher26(16, trackerSession, trackerModule));
            impressionTracker.impressionStore = new ImpressionStore();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            impressionTracker = null;
        }
        shareSheetViewModel.sheetParams = impressionTracker;
        if (impressionTracker != null) {
            // Impression logging happens only when the onShown callback returns a media item; with
            // a null result neither the event nor the logger session changes.
            MediaModel4 shownMedia = (MediaModel4) impressionTracker.onShown.invoke();
            if (shownMedia != null) {
                ImpressionLogger impressionLogger = impressionTracker.logger;
                ActionBarConfigurable trackerModule = impressionTracker.viewer;
                ParamChecks.requireParam(trackerModule, 0);
                // The shared logger is rebound to this tracker's module and given a fresh
                // analytics logger before it is used.
                impressionLogger.viewer = trackerModule;
                impressionLogger.logger = AnalyticsFactory2.create(trackerModule, impressionLogger.userSession);
                UserSession trackerSession = impressionTracker.userSession;
                // The media is read through a tree model: a string field gives the media id, and a
                // nested object of the tree model's class gives the owner.
                GraphQLData data = shownMedia.getRawGraphQLData(1860479859, "itas-android");
                TypeMetadata typeMetadata = CollectionUtils4.typeMetadata("itas-android", 1860479859);
                TreeModel mediaModel = new MediaTreeModel(typeMetadata, data);
                ParamChecks.requireParam(trackerSession, 0);
                TreeNode4 tree = mediaModel.tree;
                String mediaId = tree.getString(3355);
                Class modelClass = mediaModel.getClass();
                Object user = tree.getObjectOfType(3599307, modelClass);
                UserTreeModel userModel = null;
                if (user != null) {
                    // The sentinel marks an owner already found absent, so it becomes null and no
                    // child tree lookup is done.
                    if (user == NullSentinel.INSTANCE) {
                        user = null;
                    }
                } else {
                    // Build the nested model once and cache it on the tree.
                    TreeNode4 userTree = tree.getChild(3599307);
                    if (userTree != null) {
                        userModel = new UserTreeModel(null, userTree);
                    }
                    user = userModel;
                    // The built model is stored back on the tree under the same key, so a later
                    // read finds it through getObjectOfType.
                    tree.storeValue(modelClass, userModel, 3599307);
                }
                TreeModel userTreeModel = (TreeModel) user;
                String userId;
                // With no owner model, userId is null, and the owner id written into the event is
                // null as well.
                if (userTreeModel != null) {
                    userId = userTreeModel.tree.getString(3355);
                } else {
                    userId = null;
                }
                // The media id must be present before any event is built.
                ParamChecks.requireNonNull(mediaId);
                AnalyticsEvent5 event = AnalyticsFactory2.create(trackerModule, trackerSession).newEvent("external_share_app_tray_impression");
                // Fields are filled and the event is logged only when isSampled is true; the
                // logger session below restarts either way.
                if (event.isSampled()) {
                    event.putString("media_id", mediaId);
                    // The owner id is parsed as a base-10 long; the config value is widened to
                    // Long, and null stays null in both cases.
                    Long ownerId = userId != null ? NumberParser.parseLong(userId, 10) : null;
                    event.putLong(StringTable.lookup(305), ownerId);
                    EventHelpers.putModule(event, trackerModule);
                    event.putString("share_location", "direct_share_sheet");
                    ViewHelpers2.putNavChain(event);
                    Integer configValue = ViewUtils.getEnvelope(trackerSession, EnvelopeKey.INSTANCE).getIntegerObject(458536417);
                    Long configLong = configValue != null ? MapFactory.toLong(configValue) : null;
                    event.putLong(StringTable.lookup(2896), configLong);
                    event.log();
                }
                // A running session is stopped before its id and start time are overwritten by the
                // new ones.
                if (impressionLogger.isStarted) {
                    impressionLogger.stop();
                }
                // The same new request id is stored on both the logger and the tracker, and the
                // start time uses elapsed realtime, which is not affected by wall-clock changes.
                String sessionId = impressionLogger.sessionId = CollectionUtils4.newRequestId();
                impressionLogger.isStarted = true;
                impressionLogger.startTimeMs = SystemClock.elapsedRealtime();
                impressionTracker.sessionId = sessionId;
                impressionTracker.start();
            }
        }
        UserSession sendSession = shareSheetViewModel.userSession;
        ActionBarConfigurable sendModule = shareSheetViewModel.moduleInfo;
        MessageSendRepository sendRepository = shareSheetViewModel.messageSendRepository;
        // The send use case gets callbacks bound to this view model and is launched later on its
        // own scope when a target exists.
        DispatchLambda14 onSendStarted = new DispatchLambda14(shareSheetViewModel, 25);
        DispatchLambda27 onSendFinished = new DispatchLambda27(shareSheetViewModel, 22);
        String initialQuery = shareSheetViewModel.initialQuery;
        SheetScope sendScope = ScopeProvider2.scopeOf(shareSheetViewModel);
        Function1 selectionFunction = shareSheetViewModel.onSelectionChanged;
        ThreadItemUtils threadItemUtils = ThreadItemUtils.INSTANCE;
        // Item wrapping and the item callback both come from the shared ThreadItemUtils instance.
        WrappedFunction itemWrapper = AtomicFactory2.wrapFunction(threadItemUtils, 28);
        ThreadItemCallback itemCallback = new ThreadItemCallback(threadItemUtils, 2);
        ParamChecks.requireParam(sendSession, 0);
        ParamChecks.requireParam(sendModule, 1);
        ParamChecks.requireNonNull(sendRepository);
        ParamChecks.requireValue(selectionFunction);
        SendUseCase sendUseCase = new SendUseCase();
        sendUseCase.userSession = sendSession;
        sendUseCase.module = sendModule;
        sendUseCase.repository = sendRepository;
        sendUseCase.onSendStarted = onSendStarted;
        sendUseCase.onSendFinished = onSendFinished;
        sendUseCase.initialQuery = initialQuery;
        sendUseCase.scope = sendScope;
        sendUseCase.onSelectionChanged = selectionFunction;
        sendUseCase.itemWrapper = itemWrapper;
        sendUseCase.itemCallback = itemCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        shareSheetViewModel.sendUseCase = sendUseCase;
        // The render-start mark is recorded only when the controller currently provides a logger.
        BcnFOAMessagingSharesheetLogger logger = BcnFOAMessagingSharesheetLoggingController.Companion.getInstance().getLogger();
        if (logger != null) {
            logger.onSharesheetRenderStart();
        }
        MutableViewState bannerViewState = shareSheetViewModel.viewState;
        Object previousState;
        ShareMessageBuilder previousMessage;
        Integer bannerType;
        boolean showUploadBanner;
        boolean showStickerBanner;
        String stickerLabel;
        // Retry until the state update is applied atomically.
        do {
            Object value;
            previousState = value = bannerViewState.getValue();
            previousMessage = (ShareMessageBuilder) value;
            // Preference reads happen inside the loop, so each retry sees the current counters and
            // timestamps.
            ShareSessionState sessionState = shareSheetViewModel.mediaPicker;
            UploadEligibility uploadEligibility = UploadEligibility.INSTANCE;
            UserSession stateSession = sessionState.userSession;
            ParamChecks.requireParam(stateSession, 0);
            resolved: {
                noBanner: {
                    PreferenceStore preferences;
                    String countKey;
                    // The timed prompt needs upload eligibility and the experiment flag. If the
                    // stored timestamp is within a day, no prompt is shown; if it is older, the
                    // prompt shows only while its counter is below three.
                    if (uploadEligibility.isEnabled(stateSession)
                            && CollectionUtils4.getBoolean(ExperimentConfigs.get(stateSession, false), 36319806829900580L)) {
                        bannerType = Constants2.TIMED_PROMPT;
                        long currentTimeMillis = System.currentTimeMillis();
                        BannerState stateBanner = sessionState.bannerState;
                        // 86400000 ms is one day.
                        if (currentTimeMillis - stateBanner.preferences.getLong(KeyTable.lookup(74), 0L) <= 86400000L) {
                            break noBanner;
                        }
                        preferences = stateBanner.preferences;
                        countKey = StringTable.lookup(2180);
                    } else {
                        // For a sticker-eligible session, a counter below three picks FIRST_PROMPT
                        // when the second counter is zero, and REPEAT_PROMPT otherwise. With
                        // counters 2 and 0, the result is FIRST_PROMPT.
                        if (StickerEligibility.INSTANCE.isEligible(stateSession)) {
                            BannerState stateBanner = sessionState.bannerState;
                            if (stateBanner.preferences.getInt(StringTable.lookup(2178), 0) < 3) {
                                bannerType = stateBanner.preferences.getInt(StringTable.lookup(286), 0) == 0
                                        ? Constants2.FIRST_PROMPT
                                        : Constants2.REPEAT_PROMPT;
                                showUploadBanner = false;
                                break resolved;
                            }
                            break noBanner;
                        }
                        // When neither eligibility holds, the default prompt is shown while its
                        // counter is below three; at three or more it falls through to the
                        // no-prompt case.
                        bannerType = Constants2.DEFAULT_PROMPT;
                        preferences = sessionState.bannerState.preferences;
                        countKey = StringTable.lookup(286);
                    }
                    // Breaking to resolved keeps the chosen bannerType and leaves showUploadBanner
                    // false, so a prompt and the upload banner are never both set on this path.
                    if (preferences.getInt(countKey, 0) < 3) {
                        showUploadBanner = false;
                        break resolved;
                    }
                }
                // With no prompt chosen, the upload banner shows only when its session flag is on
                // and the stored dismissed flag is false.
                bannerType = null;
                if (CollectionUtils4.getBoolean(CollectionUtils4.getSessionConfig(shareSheetViewModel.userSession, false), 36326506972206769L)) {
                    boolean dismissed = shareSheetViewModel.uploadTracker.preferences.getBoolean(StringTable.lookup(1204), false);
                    showUploadBanner = true;
                    if (dismissed) {
                        showUploadBanner = false;
                    }
                } else {
                    showUploadBanner = false;
                }
            }
            // The sticker banner is decided separately from the prompt: the counter must be at
            // three or more, a stored flag must be false, and the disabling config must be off.
            if (shareSheetViewModel.uploadTracker.preferences.getInt(StringTable.lookup(286), 0) >= 3
                    && !shareSheetViewModel.uploadTracker.preferences.getBoolean(StringTable.lookup(2179), false)) {
                boolean disabled = CollectionUtils4.getBoolean(CollectionUtils4.getSessionConfig(shareSheetViewModel.userSession, false), 36330655910620225L);
                showStickerBanner = true;
                if (disabled) {
                    showStickerBanner = false;
                }
            } else {
                showStickerBanner = false;
            }
            MediaModel4 currentTarget = ShareSheetViewModel.getPrimaryTarget(shareSheetViewModel);
            ShareStickerInfo stickerInfo;
            // The label is set from an app string resource only when the primary target has
            // sharing info with non-null text; otherwise it is null.
            if (currentTarget != null && (stickerInfo = currentTarget.info.sharingInfo) != null && stickerInfo.getText() != null) {
                stickerLabel = application.getString(2131956814);
            } else {
                stickerLabel = null;
            }
        } while (!bannerViewState.accept(previousState,
                ShareMessageBuilder.copyAll(null, null, null, null, null, null, null, previousMessage, null, bannerType, null, null, stickerLabel, null, null,
                        null, null, null, null, -117440513, 1791, false, false, false, false, false, false, false, false, false,
                        false, showUploadBanner, showStickerBanner, false, false, false, false, false, false, false, false, false)));
        SheetScope refreshScope = ScopeProvider2.scopeOf(shareSheetViewModel);
        RefreshAction refreshAction = new RefreshAction(shareSheetViewModel, null, 36);
        SheetDispatchers sheetDispatchers = SheetDispatchers.INSTANCE;
        // A refresh coroutine is launched first, then the gateway is synced, then another refresh
        // runs, all on the view model's scope.
        CoroutineLauncher.launch(sheetDispatchers, refreshAction, refreshScope);
        shareSheetViewModel.gateway.sync();
        RefreshAction.refresh(shareSheetViewModel, sheetDispatchers, ScopeProvider2.scopeOf(shareSheetViewModel), 37);
        SessionConfig sessionConfig;
        boolean suggestionsEnabled;
        // Suggestions are refreshed only with a target, outside null-state mode, and when both
        // availability checks pass on the session config.
        if (shareSheetViewModel.targetState.getValue() != null && !shareSheetViewModel.isNullStateEnabled
                && ContextUtils.isAvailableFor(sessionConfig = CollectionUtils4.getSessionConfig(shareSheetViewModel.userSession, false))
                && ContextUtils.isAvailable(sessionConfig)) {
            suggestionsEnabled = true;
            RefreshAction.refresh(shareSheetViewModel, sheetDispatchers, ScopeProvider2.scopeOf(shareSheetViewModel), 38);
            RefreshAction.refresh(shareSheetViewModel, sheetDispatchers, ScopeProvider2.scopeOf(shareSheetViewModel), 39);
        } else {
            suggestionsEnabled = false;
        }
        SheetScope runnerScope = ScopeProvider2.scopeOf(shareSheetViewModel);
        // The runner is told whether the suggestion refreshes above ran.
        CoroutineLauncher.launch(sheetDispatchers, new MultiTaskSuspendRunner(shareSheetViewModel, null, 2, suggestionsEnabled), runnerScope);
        Object value = shareSheetViewModel.targetState.getValue();
        // With a target, the send use case starts on its own scope with that target; without one,
        // recipients are loaded instead.
        if (value != null) {
            SendUseCase pendingSend = shareSheetViewModel.sendUseCase;
            TaskScope sendTaskScope = pendingSend.scope;
            CoroutineLauncher.launch(sheetDispatchers, new CoroutineTask3(pendingSend, null, value, 11), sendTaskScope);
        } else {
            shareSheetViewModel.loadRecipients();
        }
        // A search listener is attached only in null-state mode, but startNullStateSearch below
        // runs in every case.
        if (shareSheetViewModel.isNullStateEnabled) {
            UserSession listenerSession = shareSheetViewModel.userSession;
            SearchCallback searchCallback = new SearchCallback(shareSheetViewModel, 8);
            shareSheetViewModel.searchListener = new SearchListener(listenerSession, searchCallback);
        }
        ShareSheetViewModel.startNullStateSearch(shareSheetViewModel);
        // A final refresh runs before the built view model is returned to the caller.
        RefreshAction.refresh(shareSheetViewModel, sheetDispatchers, ScopeProvider2.scopeOf(shareSheetViewModel), 40);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareSheetViewModel;
    }
}
