/*
 * Defers one of many small actions or object constructions until invoke() runs, with kind choosing
 * the branch and target being the single object that branch casts and reads. Callers get a bare
 * thunk from the constructor or create, or a LazyRef from wrap, which hands the thunk to
 * LazyUtil.lazyOf. Branches fall into three groups: reads that return the current value of a flow,
 * actions that return Unit.INSTANCE, and factory branches that pull a session and other
 * dependencies from target, null-check them and fill a new holder. Kinds 22 and 27 build further
 * instances of this class over the same target. The runtime type of target must match what the
 * chosen kind casts it to, or the cast throws ClassCastException.
 */
package app.ui;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.text.composer.viewmodel.AiStyleTextViewModel;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel;
import com.dalnera.basel.text.data.remote.graphql.BaselTextAssetRankingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.debug.devoptions.sandboxselector.SandboxSelectorFragment;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared Function0 whose {@code kind} selects the action or factory applied to {@code target}.
 */
public final class MultiTaskThunk2 extends LambdaBase implements Function0 {
    /**
     * Fixed at construction and read once per invoke() to pick a switch branch; any value without
     * its own case goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to a different type per kind; getSession and several
     * kinds require a UserSessionFragment here.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, and wrap and create pass their arguments
     * through in that order.
     */
    public MultiTaskThunk2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Shared by the factory kinds that need only a session (18, 53 to 56, 58, 59, 73, 74, 80 to 82
     * and 90): casts target to UserSessionFragment, reads its session and runs
     * NullChecks.requireNonNull on it before returning it.
     */
    public static UserSession getSession(MultiTaskThunk2 multiTaskThunk2) {
        UserSession userSession = ((UserSessionFragment) multiTaskThunk2.target).getUserSession2();
        NullChecks.requireNonNull(userSession);
        return userSession;
    }

    /**
     * Nothing runs here: the new thunk's invoke() is deferred to the LazyRef that LazyUtil.lazyOf
     * returns.
     */
    public static LazyRef wrap(Object obj, int i) {
        return LazyUtil.lazyOf(new MultiTaskThunk2(obj, i));
    }

    /**
     * Returns a bare thunk with no lazy wrapper; kinds 22 and 27 use it to build their close and
     * reset actions over the same fragment.
     */
    public static MultiTaskThunk2 create(Object obj, int i) {
        return new MultiTaskThunk2(obj, i);
    }

    @Override
    public final Object invoke() {
        // Reused only by kinds 47, 49 and 50 to hold the nullable ranking repository before it is
        // cast.
        Object value;
        Object obj = this.target;
        switch (this.kind) {
            // Kinds 0 and 1 never return normally: requireField runs, then the value from
            // createAndThrow is thrown, so the branch ends in an exception even if createAndThrow
            // itself returns.
            case 0:
                NullChecks.requireField("shopifyManager");
                throw ExceptionFactory.createAndThrow();
            case 1:
                // Same as kind 0, except that the field name passed to requireField comes from
                // StringTable instead of a literal.
                NullChecks.requireField(StringTable.getString(2512));
                throw ExceptionFactory.createAndThrow();
            case 2:
                // Returns null when the client has no host callbacks and Unit.INSTANCE once
                // showMessage(3, null) has run, so a caller can tell whether the message was sent.
                HostCallbacks hostCallbacks = ((WebViewClientBase) obj).hostCallbacks;
                if (hostCallbacks == null) {
                    return null;
                }
                hostCallbacks.showMessage(3, null);
                return Unit.INSTANCE;
            case 3:
                // The callbacks object is cast to BrowserLiteFragment, so this kind only works
                // when the host callbacks are that fragment; with none set it returns null.
                HostCallbacks hostCallbacks2 = ((WebViewClientBase) obj).hostCallbacks;
                if (hostCallbacks2 == null) {
                    return null;
                }
                return ((BrowserLiteFragment) hostCallbacks2).webViewState;
            case 4:
                HostCallbacks hostCallbacks3 = (HostCallbacks) obj;
                // The callbacks come straight from target and are passed to
                // DefaultProviderW.initWith with a null second argument.
                DefaultProviderW.initWith(hostCallbacks3, null);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 run the same code; each call returns a snapshot of the flow's
                // value at that moment, not a subscription.
                return ((StateFlow2) obj).getValue();
            case 6:
                return ((StateFlow2) obj).getValue();
            case 7:
                // Reads through the holder's stateFlow field rather than treating target itself as
                // the flow, as kinds 5 and 6 do.
                return ((ConfigHolderD) obj).stateFlow.getValue();
            case 8:
                ((MainFeedViewModel) obj).onRefresh();
                return Unit.INSTANCE;
            case 9:
                ((MainFeedViewModel) obj).onScrollToTop();
                return Unit.INSTANCE;
            case 10:
                ((MainFeedViewModel) obj).onLoadMore();
                return Unit.INSTANCE;
            case 11:
                ((MainFeedViewModel) obj).onRetry();
                return Unit.INSTANCE;
            case 12:
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) obj;
                FeedController2 feedController2 = mainFeedViewModel.feedController;
                // The view model's feed controller is passed to the static logger together with
                // SORT_MENU_BUTTON.
                FeedController2.logSortOption(SortOption.SORT_MENU_BUTTON, feedController2);
                return Unit.INSTANCE;
            case 13:
                return ((MainFeedViewModel) obj).feedStateFlow.getValue();
            case 14:
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj;
                // The message is shown only when there is no guard or HashUtils3.isAttached
                // reports false for it, and its text is taken from the state holder's value at the
                // moment of the call.
                Function0 function0 = actionDispatcher.guard;
                if (function0 == null || !HashUtils3.isAttached(function0)) {
                    actionDispatcher.hostCallbacks.showMessage(1, ((StateWrapper) actionDispatcher.stateHolder.flow.getValue()).message);
                }
                return Unit.INSTANCE;
            case 15:
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) obj;
                // The session is cleared before the reporter is fetched, so it is cleared even
                // when the provider yields null and nothing gets reported.
                actionDispatcher2.hostCallbacks.clearSession();
                ErrorReporter errorReporter = (ErrorReporter) actionDispatcher2.provider.invoke();
                if (errorReporter != null) {
                    ErrorReporter.report(ActionEvent.SESSION_CLEARED, errorReporter);
                }
                return Unit.INSTANCE;
            case 16:
                TextComposerFragment textComposerFragment = (TextComposerFragment) obj;
                // The launcher repository, chat controller and AI style view model are fetched and
                // passed to bindSessionAndEditor before the bundle is filled with the same three
                // references.
                LauncherRepository launcherRepository = TextComposerFragment.getLauncherRepository(textComposerFragment);
                ChatController chatController = TextComposerFragment.getChatController(textComposerFragment);
                AiStyleTextViewModel aiStyleTextViewModel = (AiStyleTextViewModel) textComposerFragment.aiStyleTextViewModelLazy.getValue();
                CollectionUtils4.bindSessionAndEditor(launcherRepository, chatController, aiStyleTextViewModel);
                ComposerBundle composerBundle = new ComposerBundle();
                composerBundle.launcherRepository = launcherRepository;
                composerBundle.chatController = chatController;
                composerBundle.aiStyleTextViewModel = aiStyleTextViewModel;
                // Every factory branch makes this write after its last field store and before
                // returning the new object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerBundle;
            case 17:
                TextComposerFragment textComposerFragment2 = (TextComposerFragment) obj;
                LauncherRepository launcherRepository2 = TextComposerFragment.getLauncherRepository(textComposerFragment2);
                ChatController chatController2 = TextComposerFragment.getChatController(textComposerFragment2);
                // Both dependencies are checked before the holder is allocated, so a missing one
                // throws and no partial holder escapes.
                NullChecks.requireNonNull(launcherRepository2);
                NullChecks.requireNonNullValue(chatController2);
                ComposerSessionHolder composerSessionHolder = new ComposerSessionHolder();
                composerSessionHolder.launcherRepository = launcherRepository2;
                composerSessionHolder.chatController = chatController2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerSessionHolder;
            case 18:
                // Builds a grid menu factory holding only the session from getSession.
                UserSession session = getSession(this);
                GridMenuFactory gridMenuFactory = new GridMenuFactory();
                gridMenuFactory.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gridMenuFactory;
            case 19:
                ((UserSessionFragment) obj).getUserSession2();
                return null;
            case 20:
                TextComposerFragment textComposerFragment3 = (TextComposerFragment) obj;
                // Each getValue call forces its lazy, so all four dependencies exist before
                // HashUtils3.bindAll receives them and before they are stored in the bundle.
                FlowOwner flowOwner = (FlowOwner) textComposerFragment3.flowOwnerLazy.getValue();
                ChatController chatController3 = TextComposerFragment.getChatController(textComposerFragment3);
                SessionHolder sessionHolder = (SessionHolder) textComposerFragment3.sessionHolderLazy.getValue();
                ComposerOptions composerOptions = (ComposerOptions) textComposerFragment3.composerOptionsLazy.getValue();
                HashUtils3.bindAll(flowOwner, chatController3, sessionHolder, composerOptions);
                FlowBundle flowBundle = new FlowBundle();
                flowBundle.flowOwner = flowOwner;
                flowBundle.chatController = chatController3;
                flowBundle.sessionHolder = sessionHolder;
                flowBundle.composerOptions = composerOptions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flowBundle;
            case 21:
                // Dismisses the composer, then reads the session and discards it; kind 22 stores a
                // thunk of this kind as its close action.
                TextComposerFragment.dismissComposer((TextComposerFragment) obj);
                ((TextComposerFragment) obj).getUserSession2();
                return Unit.INSTANCE;
            case 22:
                TextComposerFragment textComposerFragment4 = (TextComposerFragment) obj;
                FlowOwner flowOwner2 = (FlowOwner) textComposerFragment4.flowOwnerLazy.getValue();
                // Pairs a ComposerTask built over the fragment with 6 and a thunk of kind 21 over
                // the same fragment, which dismisses it when invoked.
                ComposerTask composerTask = new ComposerTask(textComposerFragment4, 6);
                MultiTaskThunk2 create = create(textComposerFragment4, 21);
                NullChecks.requireNonNull(flowOwner2);
                ComposerPayload composerPayload = new ComposerPayload();
                composerPayload.flowOwner = flowOwner2;
                composerPayload.composerTask = composerTask;
                composerPayload.closeAction = create;
                // Built last, taking the payload itself, so flowOwner, composerTask and
                // closeAction are already set on the payload when the listener gets it.
                composerPayload.gestureListener = new DestinationCardGestureListener(composerPayload, 1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerPayload;
            case 23:
                TextComposerFragment textComposerFragment5 = (TextComposerFragment) obj;
                // Forcing the lazy here makes the selector exist before the null check and before
                // it is stored with a PickerTask built over the fragment with 4.
                IndexSelector indexSelector = (IndexSelector) textComposerFragment5.indexSelectorLazy.getValue();
                PickerTask pickerTask = new PickerTask(textComposerFragment5, 4);
                NullChecks.requireNonNull(indexSelector);
                SharedFlowHolder sharedFlowHolder = new SharedFlowHolder();
                sharedFlowHolder.indexSelector = indexSelector;
                sharedFlowHolder.pickerTask = pickerTask;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sharedFlowHolder;
            case 24:
                ((UserSessionFragment) obj).getUserSession2();
                return ComposeUtils.emptyState();
            case 25:
                ((UserSessionFragment) obj).getUserSession2();
                return ComposeUtils.emptyState();
            case 26:
                TextComposerFragment textComposerFragment9 = (TextComposerFragment) obj;
                // Pushes IdleUpdate.IDLE into the launcher repository; kind 27 stores a thunk of
                // this kind as its reset action.
                LauncherRepository launcherRepository3 = TextComposerFragment.getLauncherRepository(textComposerFragment9);
                launcherRepository3.applyUpdate(IdleUpdate.IDLE);
                return Unit.INSTANCE;
            case 27:
                TextComposerFragment textComposerFragment6 = (TextComposerFragment) obj;
                // The bundle pairs the dictionary view model with a kind 26 thunk over the same
                // fragment, so calling resetAction later applies the idle update.
                PersonalDictionaryViewModel personalDictionaryViewModel = (PersonalDictionaryViewModel) textComposerFragment6.personalDictionaryViewModelLazy.getValue();
                MultiTaskThunk2 create2 = create(textComposerFragment6, 26);
                NullChecks.requireNonNull(personalDictionaryViewModel);
                PersonalDictionaryBundle personalDictionaryBundle = new PersonalDictionaryBundle();
                personalDictionaryBundle.personalDictionaryViewModel = personalDictionaryViewModel;
                personalDictionaryBundle.resetAction = create2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return personalDictionaryBundle;
            case 28:
                // The session is passed to SessionProvider without a null check.
                UserSession userSession = ((UserSessionFragment) obj).getUserSession2();
                return new SessionProvider(userSession);
            case 29:
                TextComposerFragment textComposerFragment7 = (TextComposerFragment) obj;
                // Holds the same two references as kind 17, but the checks are swapped:
                // requireNonNull runs on the chat controller and requireNonNullValue on the
                // launcher repository.
                ChatController chatController4 = TextComposerFragment.getChatController(textComposerFragment7);
                LauncherRepository launcherRepository4 = TextComposerFragment.getLauncherRepository(textComposerFragment7);
                NullChecks.requireNonNull(chatController4);
                NullChecks.requireNonNullValue(launcherRepository4);
                ComposerHandle composerHandle = new ComposerHandle();
                composerHandle.chatController = chatController4;
                composerHandle.launcherRepository = launcherRepository4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return composerHandle;
            case 30:
                // Wraps the fragment itself rather than any value read from it.
                return new FragmentStateProvider((TextComposerFragment) obj);
            case 31:
                // Fetches the chat controller and discards it; the branch always returns null.
                TextComposerFragment.getChatController((TextComposerFragment) obj);
                return null;
            case 32:
                // Holder for the chat controller alone, built only after requireNonNull passes.
                ChatController chatController5 = TextComposerFragment.getChatController((TextComposerFragment) obj);
                NullChecks.requireNonNull(chatController5);
                EditorHolder editorHolder = new EditorHolder();
                editorHolder.chatController = chatController5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return editorHolder;
            case 33:
                TextComposerFragment textComposerFragment8 = (TextComposerFragment) obj;
                // A null bottomSheetIcons throws before iconSheetLazy is forced; otherwise the
                // lazy is forced, its value is discarded, and only the session and icons go into
                // the args.
                UserSession userSession2 = textComposerFragment8.getUserSession2();
                BottomSheetIcons bottomSheetIcons = textComposerFragment8.bottomSheetIcons;
                if (bottomSheetIcons == null) {
                    NullChecks.requireField("bottomSheetIcons");
                    throw ExceptionFactory.createAndThrow();
                }
                textComposerFragment8.iconSheetLazy.getValue();
                NullChecks.requireNonNull(userSession2);
                IconSheetArgs iconSheetArgs = new IconSheetArgs();
                iconSheetArgs.session = userSession2;
                iconSheetArgs.bottomSheetIcons = bottomSheetIcons;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return iconSheetArgs;
            case 34:
                ((UserSessionFragment) obj).getUserSession2();
                DefaultStateProvider defaultStateProvider = new DefaultStateProvider(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return defaultStateProvider;
            case 35:
                SessionHolder sessionHolder2 = (SessionHolder) obj;
                // Starts from the text values; these four locals decide both the sticker id and
                // the timeline element logged further down.
                String str = "TEXT";
                String str2 = "text_sticker_bundle_id";
                ChatTarget chatTarget = ChatTarget.TEXT;
                TextStyleKind textStyleKind = TextStyleKind.TEXT;
                // Comparing with Boolean.TRUE means a null flag acts like false, so null or FALSE
                // keeps sticker_id "text_sticker_bundle_id" and timeline_element "TEXT", while
                // TRUE gives "captions_sticker_id" and "CAPTION".
                Boolean captionFlag = CollectionUtils4.isCaptionEnabled();
                // The caption values are chosen only when the caption flag is set.
                if (Boolean.TRUE.equals(captionFlag)) {
                    str2 = "captions_sticker_id";
                    str = "CAPTION";
                    chatTarget = ChatTarget.CAPTION;
                    textStyleKind = TextStyleKind.CAPTION;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The logger and the color type are fetched on every call, but the event is built
                // and sent only when isSampled accepts the builder; otherwise the branch returns
                // Unit.INSTANCE without logging.
                CameraEventLogger sessionCounter = MathUtil.getSessionCounter(sessionHolder2.session);
                String colorType = sessionHolder2.getColorType();
                NavigationEventBuilder navigationEventBuilder = MathUtil.fromKey(sessionCounter);
                if (ObjectHelpers.isSampled(navigationEventBuilder)) {
                    // The entry value, the camera session id and the media destination are set
                    // before the typed extras, and logEvent comes last, after every field has been
                    // put on the builder.
                    navigationEventBuilder.setEntryValue(AdsTargetId.TEXT_STICKER_EVENT);
                    sessionCounter.addCameraSessionId(navigationEventBuilder);
                    MediaInfo5 mediaInfo5 = sessionCounter.mediaInfo;
                    navigationEventBuilder.setEntryPoint(mediaInfo5.destination);
                    navigationEventBuilder.setTypedExtra(textStyleKind, "sticker_type");
                    navigationEventBuilder.setDefaultEventType();
                    navigationEventBuilder.setTypedExtra(mediaInfo5.mediaType, "media_type");
                    ViewHelpers2.logModuleName(navigationEventBuilder, sessionCounter.analyticsLogger);
                    navigationEventBuilder.setSurface();
                    CoreUtils.setItemId(navigationEventBuilder, sessionCounter);
                    LayoutInflaterUtils.applyDefaults(navigationEventBuilder);
                    // Logs the sticker_id and timeline_element chosen above.
                    navigationEventBuilder.putKeyed("sticker_id", str2);
                    MathUtil.setSurfaceElementField(chatTarget, navigationEventBuilder);
                    navigationEventBuilder.putKeyed("timeline_element", str);
                    navigationEventBuilder.putKeyed("color_type", colorType);
                    navigationEventBuilder.logEvent();
                }
                return Unit.INSTANCE;
            case 36:
                ((IndexSelector) obj).select(null);
                return Unit.INSTANCE;
            case 37:
                ((IndexSelector) obj).select(null);
                return Unit.INSTANCE;
            case 38:
                ((ChatController) obj).configure(true, false, true);
                return Unit.INSTANCE;
            case 39:
                ((ChatController) obj).configure(true, false, true);
                return Unit.INSTANCE;
            case 40:
                ((AiStyleTextViewModel) obj).applyStyle();
                return Unit.INSTANCE;
            case 42:
                // Kinds 42 to 45 each return the current value of one flow in the controller's
                // state container.
                return ((ChatController) obj).stateContainer.draftFlow.getValue();
            case 43:
                return ((ChatController) obj).stateContainer.captionFlow.getValue();
            case 44:
                return ((ChatController) obj).stateContainer.styleFlow.getValue();
            case 45:
                return ((ChatController) obj).stateContainer.stickerFlow.getValue();
            case 47:
                // Kinds 47, 49 and 50 return null when the chosen repository is unset, otherwise
                // the ranked assets' current value; they differ only in reading primaryRepo,
                // secondaryRepo or tertiaryRepo.
                value = ((ChatController) obj).primaryRepo;
                if (value == null) {
                    return null;
                }
                return ((BaselTextAssetRankingRepository) value).rankedAssets.getValue();
            case 48:
                // Reads the text state's flow rather than the state container's flows.
                return ((ChatController) obj).textState.flow.getValue();
            case 49:
                value = ((ChatController) obj).secondaryRepo;
                if (value == null) {
                    return null;
                }
                return ((BaselTextAssetRankingRepository) value).rankedAssets.getValue();
            case 50:
                value = ((ChatController) obj).tertiaryRepo;
                if (value == null) {
                    return null;
                }
                return ((BaselTextAssetRankingRepository) value).rankedAssets.getValue();
            case 51:
                ((ChatController) obj).visibleFlow.getValue();
                return ComposeUtils.emptyState();
            case 52:
                // The selected tab comes from the logger's source and must be non-null; initialTab
                // is left null on purpose.
                TextStyle7 selectedTab = InteropHelpers.getSelectedTab(((EventLogger6) obj).source);
                NullChecks.requireNonNullValue(selectedTab);
                TextStyleHolder textStyleHolder = new TextStyleHolder();
                textStyleHolder.initialTab = null;
                textStyleHolder.selectedTab = selectedTab;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return textStyleHolder;
            case 53:
                // Kinds 53 to 56 differ only in the factory type, each holding just the session
                // from getSession.
                UserSession session2 = getSession(this);
                PreviewStateFactory previewStateFactory = new PreviewStateFactory();
                previewStateFactory.session = session2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return previewStateFactory;
            case 54:
                UserSession session3 = getSession(this);
                SchedulingPreviewFactory schedulingPreviewFactory = new SchedulingPreviewFactory();
                schedulingPreviewFactory.session = session3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return schedulingPreviewFactory;
            case 55:
                UserSession session4 = getSession(this);
                ClipsRequestFactory clipsRequestFactory = new ClipsRequestFactory();
                clipsRequestFactory.session = session4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return clipsRequestFactory;
            case 56:
                UserSession session5 = getSession(this);
                AudioSessionFactory audioSessionFactory = new AudioSessionFactory();
                audioSessionFactory.session = session5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return audioSessionFactory;
            case 57:
                SandboxSelectorFragment sandboxSelectorFragment = (SandboxSelectorFragment) obj;
                // Both the session and the selected sandbox name must pass their checks before the
                // args object is built.
                UserSession userSession3 = sandboxSelectorFragment.getUserSession2();
                String str3 = sandboxSelectorFragment.selectedSandbox;
                NullChecks.requireNonNull(userSession3);
                NullChecks.requireNonNullValue(str3);
                SandboxArgs sandboxArgs = new SandboxArgs();
                sandboxArgs.session = userSession3;
                sandboxArgs.sandbox = str3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sandboxArgs;
            case 58:
                Class<ChatSessionRegistry> cls = ChatSessionRegistry.class;
                // Kinds 58 and 60 make the same getOrCreateService call, with ChatSessionRegistry
                // and a ServiceFactory2 over the session and 15; they differ only in where the
                // session comes from.
                UserSession session6 = getSession(this);
                return CollectionUtils4.getOrCreateService(session6, cls, new ServiceFactory2(session6, 15));
            case 59:
                UserSession session7 = getSession(this);
                SessionPreferences sessionPreferences = new SessionPreferences();
                sessionPreferences.session = session7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionPreferences;
            case 60:
                // Here the session is a field of a ServiceHolder, not something read from a
                // fragment, but it gets the same null check.
                UserSession userSession4 = ((ServiceHolder) obj).session;
                NullChecks.requireNonNull(userSession4);
                return CollectionUtils4.getOrCreateService(userSession4, ChatSessionRegistry.class, new ServiceFactory2(userSession4, 15));
            case 61:
                // Returns whatever the fragment's dismiss callback returns.
                return ((EmojiTabFragment) obj).onDismissCallback.invoke();
            case 62:
                // Builds the factory with the checked session and isEnabled fixed to true.
                UserSession userSession5 = ((UserSessionFragment) obj).getUserSession2();
                NullChecks.requireNonNull(userSession5);
                VideoEditorViewModelFactory videoEditorViewModelFactory = new VideoEditorViewModelFactory();
                videoEditorViewModelFactory.session = userSession5;
                videoEditorViewModelFactory.isEnabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return videoEditorViewModelFactory;
            case 63:
                MenuFragment menuFragment = (MenuFragment) obj;
                UserSession userSession6 = menuFragment.getUserSession2();
                // Forcing menuActionLazy creates the handler before the checks, so both the
                // session and the handler must be non-null.
                MenuActionHandler menuActionHandler = (MenuActionHandler) menuFragment.menuActionLazy.getValue();
                NullChecks.requireNonNull(userSession6);
                NullChecks.requireNonNullValue(menuActionHandler);
                MenuActionFactory menuActionFactory = new MenuActionFactory();
                menuActionFactory.session = userSession6;
                menuActionFactory.actionHandler = menuActionHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return menuActionFactory;
            case 64:
                // Casts the holder's browser fragment to BrowserLiteFragment and returns its
                // chrome state.
                return ((BrowserLiteFragment) ((BrowserHolder) obj).browserFragment).chromeState;
            case 65:
                ProfileSearchFragment profileSearchFragment = (ProfileSearchFragment) obj;
                // Takes the session and the current query from the fragment; both must pass their
                // checks.
                UserSession userSession7 = profileSearchFragment.getUserSession2();
                String str4 = profileSearchFragment.query;
                NullChecks.requireNonNull(userSession7);
                NullChecks.requireNonNullValue(str4);
                ProfileSearchFactory profileSearchFactory = new ProfileSearchFactory();
                profileSearchFactory.session = userSession7;
                profileSearchFactory.query = str4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profileSearchFactory;
            case 66:
                // Delegates to Holder5.rebind and returns Unit.INSTANCE.
                Holder5.rebind((Holder5) obj);
                return Unit.INSTANCE;
            case 67:
                Holder5 holder5 = (Holder5) obj;
                UserSession userSession8 = holder5.getUserSession2();
                // Seven text fields go through getStringValue and countLazy is forced; the label
                // is built from labelLazy, the session and the primary text, and only actionText
                // must be non-blank.
                String stringValue = ObjectHelpers.getStringValue(holder5.primaryText);
                String stringValue2 = ObjectHelpers.getStringValue(holder5.secondaryText);
                String stringValue3 = ObjectHelpers.getStringValue(holder5.tertiaryText);
                String stringValue4 = ObjectHelpers.getStringValue(holder5.countText);
                Integer num = (Integer) holder5.countLazy.getValue();
                String stringValue5 = ObjectHelpers.getStringValue(holder5.subtitleText);
                String stringValue6 = ObjectHelpers.getStringValue(holder5.footerText);
                String stringValue7 = ObjectHelpers.getStringValue(holder5.actionText);
                String formatLabel = CollectionUtils4.formatLabel(holder5.labelLazy.getValue(), userSession8, stringValue);
                NullChecks.requireNotBlank(stringValue7);
                ProfileSummaryArgs profileSummaryArgs = new ProfileSummaryArgs();
                profileSummaryArgs.session = userSession8;
                profileSummaryArgs.primaryText = stringValue;
                profileSummaryArgs.secondaryText = stringValue2;
                profileSummaryArgs.tertiaryText = stringValue3;
                profileSummaryArgs.countText = stringValue4;
                profileSummaryArgs.count = num;
                profileSummaryArgs.subtitleText = stringValue5;
                profileSummaryArgs.footerText = stringValue6;
                profileSummaryArgs.actionText = stringValue7;
                profileSummaryArgs.label = formatLabel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profileSummaryArgs;
            case 68:
                return ((SerpUpsellCoordinator) obj).upsellFlow.getValue();
            case 69:
                // Kinds 69 and 70 take the active results snapshot and return one field of it, so
                // each call reads the state afresh.
                return ((SerpFeedState) SerpViewModel2.getActiveResults((SerpViewModel2) obj).getValue()).reelsMediaSeenId;
            case 70:
                return ((SerpFeedState) SerpViewModel2.getActiveResults((SerpViewModel2) obj).getValue()).hasMoreReels;
            case 71:
                // Kind 71 reads the resultsFlow field directly, while kind 72 goes through
                // getResultsFlow on a different view model type.
                return ((SerpViewModel2) obj).resultsFlow.getValue();
            case 72:
                return ((SerpViewModel) obj).getResultsFlow().getValue();
            case 73:
                // Kinds 73 and 74 build factories that hold only the session.
                UserSession session8 = getSession(this);
                SearchFeedFactory searchFeedFactory = new SearchFeedFactory();
                searchFeedFactory.session = session8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return searchFeedFactory;
            case 74:
                UserSession session9 = getSession(this);
                ShareSheetFactory shareSheetFactory = new ShareSheetFactory();
                shareSheetFactory.session = session9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shareSheetFactory;
            case 75:
                // The session goes into the view model unchecked.
                UserSession session10 = ((UserSessionFragment) obj).getUserSession2();
                return new SeriesViewModel(session10);
            case 76:
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = (ShortDramaSeriesPageFragment) obj;
                // Only the session is null-checked; episodeId and seriesId are stored as they are
                // and may be null.
                UserSession userSession9 = shortDramaSeriesPageFragment.getUserSession2();
                String str5 = shortDramaSeriesPageFragment.episodeId;
                String str6 = shortDramaSeriesPageFragment.seriesId;
                NullChecks.requireNonNull(userSession9);
                ShortDramaSeriesPageStateFactory shortDramaSeriesPageStateFactory = new ShortDramaSeriesPageStateFactory();
                shortDramaSeriesPageStateFactory.userSession = userSession9;
                shortDramaSeriesPageStateFactory.episodeId = str5;
                shortDramaSeriesPageStateFactory.seriesId = str6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return shortDramaSeriesPageStateFactory;
            case 77:
                ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) obj;
                UserSession userSession10 = profileDetailFragment.getUserSession2();
                // The user id is converted with getStringValue and passed to requireEmptyString
                // before the session check.
                String userId = ObjectHelpers.getStringValue(profileDetailFragment.userId);
                NullChecks.requireEmptyString(userId);
                NullChecks.requireNonNull(userSession10);
                ProfileDetailFactory profileDetailFactory = new ProfileDetailFactory();
                profileDetailFactory.session = userSession10;
                profileDetailFactory.userId = userId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return profileDetailFactory;
            case 78:
                ConfigHolderI configHolderI = (ConfigHolderI) obj;
                // defaultFlow is read up front and returned whenever isNonEmpty says no bottom
                // sheet is present; only otherwise is the session checked and the flow of the
                // session's ExperimentConfig returned.
                boolean hasBottomSheet = CollectionUtils4.isNonEmpty(configHolderI.lazyBottomSheet);
                StateFlow2 defaultFlow = ExperimentConfig.defaultFlow;
                if (hasBottomSheet) {
                    UserSession userSession11 = configHolderI.getUserSession();
                    NullChecks.requireNonNull(userSession11);
                    return ((ExperimentConfig) CollectionUtils4.getOrCreateService(userSession11, ExperimentConfig.class, LayoutInflaterUtils.createIntParam(1))).flow;
                }
                return defaultFlow;
            case 79:
                // Returns the promo loader lazy's value, which forces it on first use.
                return ((ConfigHolderI) obj).lazyPromoLoader.getValue();
            case 80:
                // Kinds 80 to 82 build factories that hold only the session.
                UserSession session11 = getSession(this);
                RelatedFactory relatedFactory = new RelatedFactory();
                relatedFactory.session = session11;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return relatedFactory;
            case 81:
                UserSession session12 = getSession(this);
                LimitsPlusStateFactory limitsPlusStateFactory = new LimitsPlusStateFactory();
                limitsPlusStateFactory.session = session12;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return limitsPlusStateFactory;
            case 82:
                UserSession session13 = getSession(this);
                LimitsFactory limitsFactory = new LimitsFactory();
                limitsFactory.session = session13;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return limitsFactory;
            case 83:
                // Returns the title from the router's view model's current conversation state.
                return ((ConversationState) ((ChatActionRouter) obj).viewModel.conversationFlow.getValue()).title;
            case 84:
                HatchChatClient hatchChatClient = (HatchChatClient) obj;
                // sessionId is null when no session info is present, and clientTag is null when
                // the conversation has no messages, because firstOrNull returns null then.
                SessionInfo sessionInfo = (SessionInfo) hatchChatClient.networkClient.sessionInfoFlow.getValue();
                String sessionId = sessionInfo != null ? sessionInfo.sessionId : null;
                StateFlow2 stateFlow2 = hatchChatClient.conversationFlow;
                String str7 = ((ConversationState) stateFlow2.getValue()).title;
                ChatMessage3 chatMessage3 = (ChatMessage3) ListUtils4.firstOrNull(((ConversationState) stateFlow2.getValue()).messages);
                String str8 = chatMessage3 != null ? chatMessage3.clientTag : null;
                ChatSnapshot chatSnapshot = new ChatSnapshot();
                chatSnapshot.sessionId = sessionId;
                chatSnapshot.title = str7;
                chatSnapshot.clientTag = str8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return chatSnapshot;
            case 85:
                HatchNoiseNetworkClient hatchNoiseNetworkClient = ((HatchChatClient) obj).networkClient;
                // The network client must be non-null before it is stored in the import operations
                // object.
                NullChecks.requireNonNull(hatchNoiseNetworkClient);
                HatchImportOperations hatchImportOperations = new HatchImportOperations();
                hatchImportOperations.networkClient = hatchNoiseNetworkClient;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchImportOperations;
            case 86:
                StateFlow2 stateFlow22 = ((HatchConversationRepository) obj).conversationFlow;
                // Returns true while the conversation is loading or refreshing; each part reads
                // the flow's value separately.
                return Boolean.valueOf(((ConversationState) stateFlow22.getValue()).isLoading || ((ConversationState) stateFlow22.getValue()).isRefreshing);
            case 87:
                // Reads the url from the client's current auth config.
                return ((AuthConfig) ((HatchChatViewModel) obj).client.authConfigFlow.getValue()).url;
            case 88:
                // Returns the chat view model's current UI state.
                return ((HatchChatViewModel) obj).uiStateFlow.getValue();
            case 89:
                RestylePresetsViewerFragment restylePresetsViewerFragment = (RestylePresetsViewerFragment) obj;
                // When getOrNull finds no item at selectedIndex, nothing opens and the branch
                // still returns Unit.INSTANCE.
                PagerItem pagerItem = (PagerItem) ListUtils4.getOrNull(restylePresetsViewerFragment.presets, restylePresetsViewerFragment.selectedIndex);
                if (pagerItem != null) {
                    RestylePresetsViewerFragment.openTryItFlow(pagerItem, restylePresetsViewerFragment);
                }
                return Unit.INSTANCE;
            case 90:
                UserSession session14 = getSession(this);
                // Factory holding only the session from getSession.
                PreviewFactory previewFactory = new PreviewFactory();
                previewFactory.session = session14;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return previewFactory;
            case 91:
                // Returns the search state holder's current value.
                return ((SearchStateHolder) obj).stateFlow.getValue();
            default:
                // Reached by every kind without its own case, including 41, 46, negative values
                // and values above 91, each treating target as a ChatController and returning its
                // tool state.
                return ((ChatController) obj).toolState.flow.getValue();
        }
    }
}
