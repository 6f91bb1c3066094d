/*
 * Packs many small no-argument actions into one Function0, and the index given at construction
 * picks which one runs, with target as the single receiver cast to whatever type that branch
 * expects. Several branches dispatch a fixed route or profile key through a navigation host, and
 * two read account config values. One recomputes a feed-reorder status and publishes it with a
 * compare-and-set loop and sampled analytics. Two build, wire and register repositories on a chat
 * client, and one builds the list of sticker handlers from the launcher state. Each call returns
 * Unit, a boxed config value, a repository or a list.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.profile.navigation.key.CityBadgeCardSheetKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileNewsletterEditorKey;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalMessageEditor;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * The pairing of caseIndex and target is never checked at construction, so a mismatched pair only
 * fails with a ClassCastException when invoke runs the branch's cast.
 */
public final class MultiActionCallable extends LambdaBase implements Function0 {
    /**
     * Selects the branch that invoke runs; it is fixed for the life of the object.
     */
    public final int caseIndex;
    /**
     * Receiver for the chosen branch, read afresh on each invoke; its runtime type must match the
     * cast in that branch.
     */
    public final Object target;

    /**
     * obj and i are stored unchanged; nothing about them is validated until invoke.
     */
    public MultiActionCallable(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Dispatches on caseIndex, and any index not listed below, such as 4, 5 or a negative value,
     * reaches the default branch, which treats target as a FolderNavigationHost.
     */
    @Override
    public final Object invoke() {
        ContextScope contextScope;
        NavigationScope navigationScope;
        switch (this.caseIndex) {
            // Sends the get-ready route through the folder host's navigationHost; case 8 sends the
            // same route when target is itself the ContextScope.
            case 0:
                contextScope = ((FolderNavigationHost) this.target).navigationHost;
                DispatchHelpers.dispatchToHolder(contextScope, GetReadyRoute.INSTANCE);
                return Unit.INSTANCE;
            // Cases 1 to 3 differ only in the profile key dispatched: newsletter editor, city
            // badge card sheet and multiple links editor.
            case 1:
                navigationScope = ((FolderNavigationHost) this.target).navigationHost;
                ContextActions.dispatch(navigationScope, ProfileNewsletterEditorKey.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                navigationScope = ((FolderNavigationHost) this.target).navigationHost;
                ContextActions.dispatch(navigationScope, CityBadgeCardSheetKey.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                navigationScope = ((FolderNavigationHost) this.target).navigationHost;
                ContextActions.dispatch(navigationScope, ProfileMultipleLinksEditorKey.INSTANCE);
                return Unit.INSTANCE;
            // Returns the account's boolean config for the given key, boxed; the key constant is
            // passed through as is.
            case 6:
                return Boolean.valueOf(SharedUtils.getConfigBoolean(MobileConfigProvider.forAccount((SessionContext) this.target), 36612684938223779L));
            case 7: {
                SessionContext sessionContext = (SessionContext) this.target;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The value is read as a count of seconds, because timeUnit below converts from
                // SECONDS.
                long configLong = SharedUtils.getConfigLong(MobileConfigProvider.forAccount(sessionContext), 36612684938289316L);
                // A negative config is clamped to zero so the duration is never negative: -5 gives
                // 0 ms, while 30 gives 30000 ms.
                if (configLong < 0) {
                    configLong = 0;
                }
                // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing for very
                // large second counts.
                return Long.valueOf(timeUnit.toMillis(configLong));
            }
            case 8:
                contextScope = (ContextScope) this.target;
                DispatchHelpers.dispatchToHolder(contextScope, GetReadyRoute.INSTANCE);
                return Unit.INSTANCE;
            // Same shape as case 8, but the session sync route is sent.
            case 9:
                contextScope = (ContextScope) this.target;
                DispatchHelpers.dispatchToHolder(contextScope, SessionSyncRoute.INSTANCE);
                return Unit.INSTANCE;
            // Recomputes whether the feed list still has its base order and publishes that status
            // into the state flow.
            case 10: {
                final YourFeedsState yourFeedsState = (YourFeedsState) this.target;
                final StateValueFlow mutableStateFlow = yourFeedsState.state;
                Object current;
                ValueState viewState;
                Integer status;
                // Optimistic update: each pass reads the current value, derives a status from that
                // snapshot, and retries if another writer changed the state before compareAndSet.
                // The new ValueState keeps primary, secondary and active from the snapshot and
                // replaces only the status.
                do {
                    current = mutableStateFlow.getValue();
                    viewState = (ValueState) current;
                    // UNCHANGED needs both checks: secondary has as many entries as baseOrder, and
                    // primary equals baseOrder. If primary matches but the sizes differ, the list
                    // is still treated as changed.
                    if (viewState.secondary.size() == yourFeedsState.baseOrder.size() && viewState.primary.equals(yourFeedsState.baseOrder)) {
                        status = Constants.UNCHANGED;
                    } else {
                        final UserSession userSession = yourFeedsState.session;
                        final AnalyticsLogger analyticsLogger = yourFeedsState.logger;
                        List<FeedItem> list = viewState.primary;
                        // Builds the analytics entry from a session-scoped parameter and a fixed
                        // event constant. Nothing is logged unless the entry is sampled, but the
                        // status still becomes ONE.
                        final NavigationEventBuilder createEntry = ObjectHelpers.createEntry(ActionStateHelper.createSessionAccess(analyticsLogger, userSession).getParamValue("threads_edit_feeds_reorder"), 785);
                        if (ObjectHelpers.isSampled(createEntry)) {
                            final ArrayList copyOf = ListFactory.copyOf(list);
                            // Each item maps to one long: header 1, footer 2, ad 3, suggested 4,
                            // placeholder and loading 0, and an edit item its numeric feedId. So
                            // [header, edit "42", ad] appends 1, 42 and 3 in list order.
                            for (FeedItem feedItem : list) {
                                long longValue;
                                if (!(feedItem instanceof FeedHeaderItem)) {
                                    if (!(feedItem instanceof FeedFooterItem)) {
                                        if (!(feedItem instanceof PlaceholderItem)) {
                                            if (!(feedItem instanceof LoadingItem)) {
                                                if (!(feedItem instanceof AdItem)) {
                                                    if (!(feedItem instanceof SuggestedItem)) {
                                                        // Any other FeedItem subtype throws, so a new
                                                        // subtype needs its own mapping here before it can
                                                        // appear in a reordered list.
                                                        if (!(feedItem instanceof EditItem)) {
                                                            throw SharedUtils.newNoBranchMatchedException();
                                                        }
                                                        String str = ((EditItem) feedItem).feedId;
                                                        // A null feedId, or one that does not parse as a
                                                        // long, logs 0; for example "abc" becomes 0.
                                                        if (str != null) {
                                                            Number parseLongOrNull = ComposeUtils.parseLongOrNull(str);
                                                            if (parseLongOrNull != null) {
                                                                longValue = parseLongOrNull.longValue();
                                                            } else {
                                                                longValue = 0;
                                                            }
                                                        } else {
                                                            longValue = 0;
                                                        }
                                                    } else {
                                                        longValue = 4;
                                                    }
                                                } else {
                                                    longValue = 3;
                                                }
                                            } else {
                                                longValue = 0L;
                                            }
                                        } else {
                                            longValue = 0L;
                                        }
                                    } else {
                                        longValue = 2;
                                    }
                                } else {
                                    longValue = 1L;
                                }
                                copyOf.add(Long.valueOf(longValue));
                            }
                            // The module name and session are attached before the feed ids and
                            // before logEvent sends the entry.
                            createEntry.setNavChain(MapUtils.setModuleNameAndGetSession(createEntry, analyticsLogger));
                            createEntry.setExtra("feed_fbids", copyOf);
                            createEntry.logEvent();
                        }
                        // ONE marks the order as changed whether or not the event was sampled.
                        status = Constants.ONE;
                    }
                } while (!mutableStateFlow.compareAndSet(current, ValueState.of(status, viewState.primary, viewState.secondary, viewState.active)));
                return Unit.INSTANCE;
            }
            case 11: {
                // Builds a connector repository bound to the client's network client and chat
                // dispatcher, registers it on the client and returns it.
                final HatchChatClient client = (HatchChatClient) this.target;
                final HatchNoiseNetworkClient httpClient = client.networkClient;
                final ChatDispatcher hatchDispatcher = ObjectHelpers.getChatSession(client);
                final NoOpSink noOpSink = NoOpSink.INSTANCE;
                // The enabled check is kept as 0 or 1 and is used only by the cache created below.
                int enabled = SharedUtils.isEnabledFor(httpClient, hatchDispatcher) ? 1 : 0;
                final HatchConnectorRepository repository = new HatchConnectorRepository();
                repository.httpClient = httpClient;
                repository.hatchDispatcher = hatchDispatcher;
                repository.analyticsSink = noOpSink;
                // The repository scope is built from default chat options on the dispatcher, and
                // the detached block launched below runs in it.
                ScopeHandle scope = (ScopeHandle) (repository.repositoryScope = MapUtils.createScope(new ChatOptions(null, 0), hatchDispatcher));
                repository.cacheStore = IteratorUtils.newCache();
                repository.resultCache = ObjectHelpers.newObject();
                repository.pendingKeys = ObjectHelpers.newLinkedHashSet();
                repository.resultKeys = SharedUtils.newSet();
                repository.errorKeys = SharedUtils.newSet();
                repository.items = SharedUtils.newSet();
                EmptySetHolder emptySet = EmptySetHolder.INSTANCE;
                // Each state flow is created first and stored in one field, then wrapped in a
                // holder stored in a paired field. The set-based flows start with an empty set,
                // and pendingStateA and pendingStateB start with an empty map.
                repository.sessionIdFlow = ObjectHelpers.newCoroutineHolder(repository.sessionId = StateFactory.create(emptySet));
                repository.abortEvent = ObjectHelpers.newCoroutineHolder(repository.abortEventFlow = StateFactory.create(emptySet));
                EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
                repository.pendingA = ObjectHelpers.newCoroutineHolder(repository.pendingStateA = StateFactory.create(emptyMap));
                repository.pendingB = ObjectHelpers.newCoroutineHolder(repository.pendingStateB = StateFactory.create(emptyMap));
                repository.keyStats = SharedUtils.newHashMap();
                repository.itemsEvent = ObjectHelpers.newCoroutineHolder(repository.itemsEventFlow = StateFactory.create(emptySet));
                // The cache receives ZERO, the 0-or-1 enabled flag and 16; pendingState wraps it
                // with a null first argument.
                CacheHandle cache = (CacheHandle) (repository.cache = CacheFactory.create(Constants.ZERO, enabled, 16));
                repository.pendingState = new CacheEntry(null, cache);
                Long emptyLong = LayoutInflaterUtils.emptyLong();
                // signal and actionState both start from the same emptyLong value, each with its
                // own holder.
                repository.signalFlow = ObjectHelpers.newCoroutineHolder(repository.signal = ObjectHelpers.newWrapper(emptyLong));
                repository.actionFlow = ObjectHelpers.newCoroutineHolder(repository.actionState = ObjectHelpers.newWrapper(emptyLong));
                // The detached block receives the repository and runs in its scope, so it starts
                // only after every field above is assigned; launching it earlier would let it read
                // fields that are still null.
                HatchCoroutineBlock.launchDetached(repository, scope, 41);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Registration comes last, so the client is handed the repository only after it is
                // fully wired and started.
                client.registerRepository(repository);
                return repository;
            }
            case 12: {
                // Builds a permissions repository with payment pickers and an approval editor
                // attached, and all its shared flows run in one scope on the client's dispatcher.
                // The dispatcher comes from ChatClientHandle.dispatcherOf here, not from the
                // helper used in case 11.
                final HatchChatClient client = (HatchChatClient) this.target;
                final HatchNoiseNetworkClient httpClient2 = client.networkClient;
                final ChatDispatcher chatSession = ChatClientHandle.dispatcherOf(client);
                final ObservableFlow clientFlow = client.stateFlow;
                // taggedFlow wraps the client's state flow and is the second input to both
                // combinedA and combinedB.
                final TaggedFlow taggedFlow = new TaggedFlow(clientFlow, 25);
                int enabled = SharedUtils.isEnabledFor(httpClient2, chatSession) ? 1 : 0;
                final HatchAgentPermissionsRepository hatchAgentPermissionsRepository = new HatchAgentPermissionsRepository();
                hatchAgentPermissionsRepository.networkClient = httpClient2;
                hatchAgentPermissionsRepository.dispatcher = chatSession;
                hatchAgentPermissionsRepository.taggedFlow = taggedFlow;
                ScopeHandle scope = MapUtils.createScope(new ChatOptions(null, 0), chatSession);
                hatchAgentPermissionsRepository.scope = scope;
                // The four adapters each bind the repository with a selector constant and are
                // handed to the pickers below.
                MethodRefAdapter methodRef = new MethodRefAdapter(hatchAgentPermissionsRepository, 40);
                ActionCallback actionCallback = new ActionCallback(hatchAgentPermissionsRepository, 4);
                HatchFunctionReferenceAdapter functionRef = new HatchFunctionReferenceAdapter(hatchAgentPermissionsRepository, 29);
                TaskDispatcher taskDispatcher = new TaskDispatcher(hatchAgentPermissionsRepository, 33);
                PurchasePaymentPickers pickers = new PurchasePaymentPickers();
                pickers.scope = scope;
                pickers.methodRef = methodRef;
                pickers.actionCallback = actionCallback;
                pickers.functionRef = functionRef;
                pickers.taskDispatcher = taskDispatcher;
                pickers.selections = ObjectHelpers.newObject();
                pickers.pendingIds = SharedUtils.newSet();
                // pickerState starts as an empty set and stateFlow wraps it; stateFlow must be set
                // here because it is read below as the third input of the combined result flow.
                pickers.stateFlow = ObjectHelpers.newCoroutineHolder(pickers.pickerState = StateFactory.create(EmptySetHolder.INSTANCE));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hatchAgentPermissionsRepository.pickers = pickers;
                // The approval editor shares the repository's network client and dispatcher.
                HatchApprovalMessageEditor editor = new HatchApprovalMessageEditor();
                editor.networkClient = httpClient2;
                editor.dispatcher = chatSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hatchAgentPermissionsRepository.editor = editor;
                hatchAgentPermissionsRepository.requestCache = ObjectHelpers.newObject();
                hatchAgentPermissionsRepository.approvalMap = IteratorUtils.newCache();
                hatchAgentPermissionsRepository.decisionMap = IteratorUtils.newCache();
                EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                // events and messages both start as the same empty list and, together with the
                // picker state flow, are the three sources combined into resultFlow.
                MutableFlowState events = (MutableFlowState) (hatchAgentPermissionsRepository.events = StateFactory.create(emptyList));
                MutableFlowState messages = (MutableFlowState) (hatchAgentPermissionsRepository.messages = StateFactory.create(emptyList));
                ObservableFlow pickerFlow = pickers.stateFlow;
                CombinedFlow combinedFlow = FlowBuilder.combineFlows(new SuspendCombineStep(1, null), events, messages, pickerFlow);
                SharingPolicy sharingPolicy = DispatcherHolder.INSTANCE;
                // resultFlow is created in the repository scope with an empty-list start value and
                // the holder's sharing policy. It must be assigned before combinedB reads it back
                // from the field.
                SharedFlowState resultFlow = (SharedFlowState) (hatchAgentPermissionsRepository.resultFlow = FactoryBuilder.create(emptyList, scope, combinedFlow, sharingPolicy));
                Integer firstKind = Constants.ZERO;
                FlowSource firstSource = hatchAgentPermissionsRepository.taggedFlow;
                // combinedA and combinedB both combine resultFlow with taggedFlow through
                // CombineStep, and differ only in the kind passed: ZERO for A and ONE for B.
                CombinedStepFlow firstStep = FlowBuilder.combineWithStep(new CombineStep(hatchAgentPermissionsRepository, firstKind, null, 3), resultFlow, firstSource);
                hatchAgentPermissionsRepository.combinedA = FactoryBuilder.create(emptyList, hatchAgentPermissionsRepository.scope, firstStep, sharingPolicy);
                Integer secondKind = Constants.ONE;
                ObservableFlow results = hatchAgentPermissionsRepository.resultFlow;
                FlowSource secondSource = hatchAgentPermissionsRepository.taggedFlow;
                CombinedStepFlow secondStep = FlowBuilder.combineWithStep(new CombineStep(hatchAgentPermissionsRepository, secondKind, null, 3), results, secondSource);
                hatchAgentPermissionsRepository.combinedB = FactoryBuilder.create(emptyList, hatchAgentPermissionsRepository.scope, secondStep, sharingPolicy);
                // signalFlow and longActionFlow hold the same wrapper object, seeded with
                // emptyLong.
                hatchAgentPermissionsRepository.signalFlow = hatchAgentPermissionsRepository.longActionFlow = ObjectHelpers.newWrapper(LayoutInflaterUtils.emptyLong());
                // firstKind, which is ZERO, is reused as the first cache argument, matching the
                // ZERO passed to the cache in case 11.
                CacheHandle cache = (CacheHandle) (hatchAgentPermissionsRepository.cache = CacheFactory.create(firstKind, enabled, 16));
                hatchAgentPermissionsRepository.cacheState = new CacheEntry(null, cache);
                // enabledState and enabledFlag hold the same flag object, true exactly when the
                // enabled check passed.
                hatchAgentPermissionsRepository.enabledState = hatchAgentPermissionsRepository.enabledFlag = ComposeLambdaFactory.createFlag(enabled != 0);
                // The id sets, pendingRequests and seenIds all start empty, and listItems starts
                // as the shared empty list.
                hatchAgentPermissionsRepository.processedIds = SharedUtils.newSet();
                hatchAgentPermissionsRepository.approvedIds = ObjectHelpers.newLinkedHashSet();
                hatchAgentPermissionsRepository.rejectedIds = SharedUtils.newSet();
                hatchAgentPermissionsRepository.pendingRequests = IteratorUtils.newCache();
                hatchAgentPermissionsRepository.listItems = emptyList;
                hatchAgentPermissionsRepository.seenIds = ObjectHelpers.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Registered on the client only after every field is set, then returned.
                client.registerRepository(hatchAgentPermissionsRepository);
                return hatchAgentPermissionsRepository;
            }
            case 13: {
                // The first sticker id comes from a string resource. Its branch below is taken
                // only if that string's hashCode is 568411439 and it equals firstStickerId;
                // otherwise the loop throws noImplementationError.
                String firstStickerId = StringResources.get(355);
                // Handlers are built in this array's order, so the returned list has six entries
                // in this sequence unless a branch throws.
                String[] strArr = new String[]{firstStickerId, "cutout_sticker", "gif_sticker", "link_sticker", "polaroid_sticker", "share_platform_sticker"};
                LauncherViewModel viewModel = (LauncherViewModel) this.target;
                // Initial capacity 6 matches the six sticker ids.
                ArrayList handlers = CollectionFactory.newArrayList(6);
                for (String str : strArr) {
                    // The state is fetched again for every sticker type
                    LauncherState state = LauncherViewModel.getState(viewModel);
                    Object handler;
                    // The hashCode switch only narrows the choice. Each case still checks equals,
                    // and a string that shares the hash but differs in content throws
                    // noImplementationError.
                    switch (str.hashCode()) {
                        case -2077277750:
                            if (str.equals("polaroid_sticker")) {
                                // Polaroid builds a media picker handler from the state's dismiss,
                                // effect search and selection callbacks plus a lazy factory over
                                // the state, limited to POLAROID.
                                NullChecks.checkParameter(state, 0);
                                Function0 dismissCallback = state.dismissCallback;
                                EffectSearch effectSearch = state.effectSearch;
                                LazyServiceFactory factory = new LazyServiceFactory(state, 36);
                                Function1 selectionCallback = state.selectionCallback;
                                NullChecks.checkParameter(dismissCallback, 0);
                                NullChecks.checkParameter(effectSearch, 1);
                                MediaPickerHandler mediaPickerHandler = new MediaPickerHandler();
                                handler = mediaPickerHandler;
                                mediaPickerHandler.dismissCallback = dismissCallback;
                                mediaPickerHandler.effectSearch = effectSearch;
                                mediaPickerHandler.factory = factory;
                                mediaPickerHandler.selectionCallback = selectionCallback;
                                mediaPickerHandler.types = Collections.singleton(StickerType.POLAROID);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        case 568411439:
                            if (str.equals(firstStickerId)) {
                                NullChecks.checkParameter(state, 0);
                                // getContext returns null when the fragment is detached. This
                                // branch then reports the event and falls back to a no-op handler
                                // instead of throwing, unlike the gif and link branches, where
                                // requireContext throws IllegalStateException.
                                Context context = state.fragment.getContext();
                                if (context == null) {
                                    ErrorReporter.INSTANCE.reportEvent(Constants.ONE, "CountdownStickerOverlayControllerProvider.getController.detachedFragment", new ReportContext(70), 817902720);
                                    handler = NoOpStickerHandler.INSTANCE;
                                    break;
                                }
                                EffectSearch effectSearch = state.effectSearch;
                                StickerSource stickerSource = state.stickerSource;
                                LazyServiceFactory factory = new LazyServiceFactory(state, 34);
                                StickerPermissions permissions = state.permissions;
                                Function1 selectionCallback = state.selectionCallback;
                                NullChecks.checkParameter(effectSearch, 0);
                                // Countdown builds a tag sticker handler limited to COUNTDOWN,
                                // holding the context checked above.
                                TagStickerHandler tagStickerHandler = new TagStickerHandler();
                                handler = tagStickerHandler;
                                tagStickerHandler.effectSearch = effectSearch;
                                tagStickerHandler.stickerSource = stickerSource;
                                tagStickerHandler.factory = factory;
                                tagStickerHandler.permissions = permissions;
                                tagStickerHandler.context = context;
                                tagStickerHandler.selectionCallback = selectionCallback;
                                tagStickerHandler.types = Collections.singleton(StickerType.COUNTDOWN);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        case 1229732802:
                            if (str.equals("gif_sticker")) {
                                NullChecks.checkParameter(state, 0);
                                // requireContext throws if the fragment is not attached, so this
                                // branch needs an attached fragment.
                                Context requireContext = state.fragment.requireContext();
                                UserSession session = state.session;
                                StickerSource stickerSource = state.stickerSource;
                                // mlProvider is invoked here on every call to invoke, and its
                                // result must be non-null.
                                MlModel mlModel = (MlModel) state.mlProvider.invoke();
                                SwitchCallback switchCallback = new SwitchCallback(state, 53);
                                Function3 actionHandler = state.actionHandler;
                                NullChecks.checkParameter(session, 1);
                                NullChecks.checkNotNullValue(mlModel);
                                GalleryInputHandler galleryInputHandler = new GalleryInputHandler();
                                handler = galleryInputHandler;
                                galleryInputHandler.context = requireContext;
                                galleryInputHandler.userSession = session;
                                galleryInputHandler.bridge = stickerSource;
                                galleryInputHandler.settings = mlModel;
                                galleryInputHandler.onMediaTypeChanged = switchCallback;
                                galleryInputHandler.mode = 2131961047;
                                galleryInputHandler.onEvent = actionHandler;
                                // The gif handler is the only one covering two sticker types, GIF
                                // and GIF_TRAY.
                                galleryInputHandler.supportedTypes = CollectionHelpers.toSet(new StickerType[]{StickerType.GIF, StickerType.GIF_TRAY});
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        case 1232593361:
                            if (str.equals("share_platform_sticker")) {
                                NullChecks.checkParameter(state, 0);
                                // Share platform wraps the state's share handler, with
                                // SHARE_PLATFORM as its only tag.
                                QuadFunction quadFunction = state.shareHandler;
                                NoOpSelectionListener noOpSelectionListener = new NoOpSelectionListener();
                                handler = noOpSelectionListener;
                                noOpSelectionListener.listener = quadFunction;
                                noOpSelectionListener.tags = Collections.singleton(StickerType.SHARE_PLATFORM);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        case 1455886794:
                            if (str.equals("cutout_sticker")) {
                                NullChecks.checkParameter(state, 0);
                                StickerSource stickerSource = state.stickerSource;
                                EffectSearch effectSearch = state.effectSearch;
                                Function0 dismissCallback = state.dismissCallback;
                                LazyServiceFactory factory = new LazyServiceFactory(state, 35);
                                NullChecks.checkParameter(effectSearch, 1);
                                NullChecks.checkNotNull(dismissCallback);
                                // The state fields go into handler fields with different names:
                                // stickerSource into containerHolder, effectSearch into eventSink,
                                // dismissCallback into canShow and the lazy factory into
                                // onFallback.
                                MediaSelectionHandler mediaSelectionHandler = new MediaSelectionHandler();
                                handler = mediaSelectionHandler;
                                mediaSelectionHandler.containerHolder = stickerSource;
                                mediaSelectionHandler.eventSink = effectSearch;
                                mediaSelectionHandler.canShow = dismissCallback;
                                mediaSelectionHandler.onFallback = factory;
                                mediaSelectionHandler.mediaTypes = Collections.singleton(StickerType.CUTOUT);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        case 1556923896:
                            if (str.equals("link_sticker")) {
                                NullChecks.checkParameter(state, 0);
                                Fragment fragment = state.fragment;
                                Context requireContext2 = fragment.requireContext();
                                UserSession session = state.session;
                                StickerSource stickerSource = state.stickerSource;
                                ProvisionFunction provisionFunction = new ProvisionFunction(state, 19);
                                AnalyticsLogger analyticsLogger = state.analyticsLogger;
                                StickerPermissions stickerPermissions = state.permissions;
                                StickerAnalytics analytics = state.analytics;
                                NullChecks.checkParameter(session, 0);
                                NullChecks.checkNotNull(analyticsLogger);
                                // The link branch first builds a sheet config. It holds a config
                                // gate over the session, an action over the fragment, logger and
                                // session, and an empty set of shown ids, and it is passed to the
                                // handler as sheetHost.
                                ConfigGateThunk configGate = new ConfigGateThunk(session, 1371);
                                ActionLambda action = new ActionLambda(31, fragment, analyticsLogger, session);
                                SheetConfig sheetConfig = new SheetConfig();
                                sheetConfig.gate = configGate;
                                sheetConfig.action = action;
                                sheetConfig.shownIds = ObjectHelpers.newLinkedHashSet();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                LinkStickerHandler linkStickerHandler = new LinkStickerHandler();
                                handler = linkStickerHandler;
                                linkStickerHandler.context = requireContext2;
                                linkStickerHandler.userSession = session;
                                linkStickerHandler.container = stickerSource;
                                linkStickerHandler.dialogIdProvider = provisionFunction;
                                // The analytics logger is stored in the field named config, and
                                // the state's analytics object in provider.
                                linkStickerHandler.config = analyticsLogger;
                                linkStickerHandler.permissions = stickerPermissions;
                                linkStickerHandler.provider = analytics;
                                linkStickerHandler.sheetHost = sheetConfig;
                                linkStickerHandler.types = Collections.singleton(StickerType.LINK);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break;
                            }
                            throw MapUtils.noImplementationError(str);
                        default:
                            throw MapUtils.noImplementationError(str);
                    }
                    // Every branch that does not throw assigns handler exactly once, so exactly
                    // one handler is added per sticker id.
                    handlers.add(handler);
                }
                return handlers;
            }
            // Covers every index not listed above and sends DefaultRoute through the folder host's
            // navigationHost.
            default:
                contextScope = ((FolderNavigationHost) this.target).navigationHost;
                DispatchHelpers.dispatchToHolder(contextScope, DefaultRoute.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
