/*
 * Bundles many small deferred actions into one class that implements a no-argument function: each
 * instance captures an integer kind and two values, and invoke() switches on the kind to cast
 * those values and run the matching action. Most kinds build and return a new object, forward the
 * values to a callback, or update shared UI, player or session state; kinds that only act fall
 * through to returning Unit.INSTANCE. Each instance's fields are final, so a given instance always
 * runs the same action on the same pair of values. Kinds without their own case reach the default
 * branch, which treats secondValue as a one-argument callback.
 */
package app.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.loader.app.LoaderManager;

import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaPandoNullStateSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.filterkit.filter.GradientBackgroundVideoFilter;
import com.dalnera.filterkit.filter.VideoFilter;
import com.dalnera.monetization.api.MonetizationApi;
import com.dalnera.monetization.onboarding.repository.OnboardingRepository;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.status.browser.DesktopViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Runs one of many small actions, chosen by kind, on the two captured values.
public final class TaggedInvoker extends LambdaBase implements Function0<Object> {

    /**
     * Chooses the switch branch in invoke(); the meaning and expected types of firstValue and
     * secondValue depend entirely on this number.
     */
    public final int kind;
    /**
     * Read by nearly every branch; its expected type changes with kind, and a value of the wrong
     * type fails with ClassCastException only when invoke() runs, not at construction.
     */
    public final Object firstValue;
    /**
     * Paired with firstValue; in callback-style kinds, including the default branch, this holds
     * the Function1 or Function0 that is run.
     */
    public final Object secondValue;

    /**
     * General constructor taking any kind and any two values; the typed constructors below store
     * their arguments into the same two fields, so invoke() cannot tell which constructor created
     * an instance.
     */
    @NeverInline
    public TaggedInvoker(int i, Object firstValue, Object secondValue) {
        super(0);
        this.kind = i;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }

    /**
     * Typed constructor for the browser-controller kinds: both branches store the controller as
     * firstValue and the creator as secondValue, which is the layout that kinds 76 and 77 read.
     */
    public TaggedInvoker(HatchBrowserController controller, Function0 creator, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 76) {
            this.secondValue = creator;
            this.firstValue = controller;
        } else {
            this.firstValue = controller;
            this.secondValue = creator;
        }
    }

    /**
     * Typed constructor for the settings/pagination kinds; both branches put the model in
     * firstValue and the pagination state in secondValue, the layout kinds 70 and 71 read (70 uses
     * only secondValue, 71 runs firstValue as a function).
     */
    @NeverInline
    public TaggedInvoker(SettingsModel settingsModel, PaginationState paginationState, int i) {
        super(0);
        this.kind = i;
        if (i != 70) {
            this.secondValue = paginationState;
            this.firstValue = settingsModel;
        } else {
            this.firstValue = settingsModel;
            this.secondValue = paginationState;
        }
    }

    /**
     * Typed constructor for the tag/chat kinds; either branch leaves the tag in firstValue and the
     * chat holder in secondValue, which matches kinds 14 and 15.
     */
    public TaggedInvoker(TagItem tag, ChatRequestHolder chatCache, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 14) {
            this.firstValue = tag;
            this.secondValue = chatCache;
        } else {
            this.secondValue = chatCache;
            this.firstValue = tag;
        }
    }

    /**
     * Runs the action selected by kind; branches that break return Unit.INSTANCE at the end, while
     * others return a built object, a Boolean, null, or a callback's result, so callers must not
     * assume a single return type.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Hands the holder's current value to the callback at call time, so a later change
                // to the holder's value before invoke() is seen.
                Function1 refCallback = (Function1) this.secondValue;
                refCallback.invoke(((RefHolder) this.firstValue).value);
                break;

            case 1:
                ModeSource modeSource = (ModeSource) this.firstValue;
                Integer mode;
                ModeHolder modeHolder;
                // Both the source and its mode holder may be null; in either case the mode falls
                // back to Ordinals.ORDINAL_0 before mapping, so the mapper always gets a non-null
                // Integer.
                if (modeSource != null && (modeHolder = modeSource.getModeHolder()) != null) {
                    mode = modeHolder.getMode();
                } else {
                    mode = Ordinals.ORDINAL_0;
                }
                return ModeMapper.map(mode);

            // Kind 2 does nothing and returns Unit.INSTANCE.
            case 2:
                break;

            case 3:
                return new SessionBinder((Context) this.firstValue, (UserSession) this.secondValue);

            case 4:
                ValueMapFilterModel valueMapFilterModel = (ValueMapFilterModel) this.secondValue;
                // The filter model is read from the holder when invoke() runs rather than when the
                // instance was built.
                FilterModel filterModel = (FilterModel) ((ValueHolder) this.firstValue).value;
                return new FilterBinding(filterModel, valueMapFilterModel, true);

            case 5:
                Context ageContext = (Context) this.secondValue;
                EagerGroupBuilder eagerGroupBuilder = (EagerGroupBuilder) this.firstValue;
                return new AndroidAgeRangeService(ageContext, eagerGroupBuilder);

            case 6:
            case 7:
                // Kinds 6 and 7 share this check: the function in firstValue runs only when the
                // request type equals Ordinals.ORDINAL_0; any other type makes the call a no-op.
                if (((RequestColumns) this.secondValue).requestType == Ordinals.ORDINAL_0) {
                    Helpers.invokeFunction(this.firstValue);
                }
                break;

            case 8:
                // Applies a pending seek to one player slot; nothing happens if the coordinator is
                // released, the captured slot is no longer the coordinator's current slot, or the
                // target position is 0.
                SeekCoordinator coordinator = (SeekCoordinator) this.secondValue;
                if (!coordinator.released) {
                    PlayerSlot currentSlot = coordinator.currentSlot;
                    PlayerSlot slot = (PlayerSlot) this.firstValue;
                    if (currentSlot == slot) {
                        long targetPosition = coordinator.targetPosition;
                        if (targetPosition != 0L) {
                            SeekRequest seekRequest = coordinator.seekRequest;
                            long requestedPositionMs = seekRequest.positionMs;
                            boolean exact = seekRequest.exact;
                            // A detached slot skips the seek attempt entirely but still resets the
                            // coordinator below.
                            if (!slot.detached) {
                                // Cleared before the attempt and set back to true at the bottom
                                // only if the seek could not be applied, so the flag records
                                // whether this call left work outstanding.
                                slot.pendingSeek = false;
                                PlayerView player = slot.player;
                                PrepareState prepareState = player.prepareState;
                                boolean applied = false;
                                // Without a prepare state, or with a released player, no seek is
                                // tried and control drops to marking the seek pending.
                                if (prepareState != null && !player.released) {
                                    SeekAction seekAction = new SeekAction(player, 1, requestedPositionMs, exact);
                                    // The check and the state change happen under the
                                    // prepare-state lock so another thread cannot cancel or move
                                    // the state between the test and the seek.
                                    synchronized (prepareState.lock) {
                                        // All four conditions must hold: not cancelled, ready,
                                        // started at the same target position, and in state
                                        // Ordinals.ORDINAL_12; for example, a prepare started at
                                        // 5000 ms does not take a seek whose target is 3000 ms.
                                        if (!prepareState.cancelled && prepareState.isReady()
                                                && prepareState.startPosition == targetPosition
                                                && prepareState.state == Ordinals.ORDINAL_12) {
                                            seekAction.invoke();
                                            prepareState.seekApplied = true;
                                            prepareState.state = Ordinals.ORDINAL_23;
                                            applied = true;
                                        }
                                    }
                                    // The started callback and listener run outside the lock,
                                    // after the state was moved to Ordinals.ORDINAL_23.
                                    if (applied) {
                                        player.onSeekStarted.invoke();
                                        // The listener hears about an incomplete prepare only if
                                        // the player was not released meanwhile and a listener is
                                        // set.
                                        if (!player.released && !prepareState.isComplete()) {
                                            PlayerListener playerListener = player.listener;
                                            if (playerListener != null) {
                                                playerListener.onPrepareIncomplete(player);
                                            }
                                        }
                                        slot.position = targetPosition;
                                        slot.seeking = false;
                                        slot.buffering = false;
                                        // Leaving the switch here skips SeekCoordinator.reset, so
                                        // only the failed or detached paths reset the coordinator.
                                        break;
                                    }
                                }
                                slot.pendingSeek = true;
                            }
                            SeekCoordinator.reset(coordinator);
                        }
                    }
                }
                break;

            case 9:
                ControllerContext controllerContext = (ControllerContext) this.firstValue;
                LocalMediaStorageConfig localMediaStorageConfig = (LocalMediaStorageConfig) this.secondValue;
                // Each call builds a fresh cache and holder, so two invocations never share them.
                IndexedCache indexedCache = new IndexedCache(167);
                ControllerHolder controllerHolder = new ControllerHolder();
                controllerHolder.context = controllerContext;
                controllerHolder.key = localMediaStorageConfig;
                controllerHolder.cache = indexedCache;
                // Copies refIndex from the context at build time; later changes to the context's
                // refIndex are not reflected in this holder.
                controllerHolder.refIndex = controllerContext.refIndex;
                // store fence: publishes the fields before the object escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return controllerHolder;

            case 10:
                DestinationCardState destinationCardState = (DestinationCardState) this.secondValue;
                // The whole branch runs only when the scheduled-expand flag matches true; it then
                // clears that flag and marks the card dismissed before any listener or callback
                // runs.
                if (Helpers.matchesFlag(destinationCardState.expandScheduled, true)) {
                    destinationCardState.expandScheduled = null;
                    destinationCardState.isDismissed = true;
                    DestinationCardState.getCurrentThreadInfo(destinationCardState);
                    View anchorView = destinationCardState.anchorView;
                    // A global-layout listener is added only when an anchor view exists, and it is
                    // also kept in currentListenerRef after the main-thread check.
                    if (anchorView != null) {
                        DestinationCardState.verifyMainThread(destinationCardState);
                        LayoutListener layoutListener = new LayoutListener(destinationCardState, 6);
                        destinationCardState.currentListenerRef = layoutListener;
                        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }
                    // The composer callback gets firstValue whether or not an anchor view was
                    // present.
                    destinationCardState.onComposerChange.invoke(this.firstValue);
                    SheetPresenter sheetPresenter = (SheetPresenter) destinationCardState.hatchActivationCadStarter.invoke();
                    // Sheet setup happens only when the starter returns a presenter; in that case
                    // the fragment manager must be non-null or requireNonNull fails.
                    if (sheetPresenter != null) {
                        FragmentManagerCompat fragmentManagerCompat = destinationCardState.fragmentManager;
                        Checks.requireNonNull(fragmentManagerCompat);
                        SheetUtils.setPresentationMode(fragmentManagerCompat, PromptDisplayMode.FULL_SCREEN, Ordinals.ORDINAL_0);
                        SheetUtils.setDismissible(fragmentManagerCompat, true);
                        sheetPresenter.delegate.onAttached.invoke();
                    }
                }
                break;

            case 11:
                UserSession userSession = (UserSession) this.firstValue;
                View view = (View) this.secondValue;
                // The nudge is shown only when NudgeHelper allows it for this session and the
                // default config's settings; otherwise the branch does nothing.
                if (NudgeHelper.shouldShow(NudgeType.BLOCKED_ACTION_FEEDBACK, userSession,
                        NudgeConfigs.DEFAULT.getSettings().value, false)) {
                    // The click action, icon and text resource are attached to a fresh NudgeAction
                    // on every call, and the action is passed to NudgeHelper.show with the view
                    // and session.
                    ObservableTask observableTask = new ObservableTask(userSession, 44);
                    ActionIcon actionIcon = IconFactory.create(2);
                    NudgeAction nudgeAction = new NudgeAction();
                    nudgeAction.textRes = 2131952916;
                    nudgeAction.onClick = observableTask;
                    nudgeAction.icon = actionIcon;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    NudgeHelper.show(view, nudgeAction, userSession, 2131952917);
                }
                break;

            case 12:
                ((PanelController) this.firstValue).close();
                FadeAnimator.INSTANCE.fadeOut((View) this.secondValue);
                break;

            case 13:
                SendTask sendTask = (SendTask) this.firstValue;
                Integer sendMode = Ordinals.ORDINAL_0;
                Object callbackTarget = this.secondValue;
                // secondValue is wrapped in a ResultCallback so it receives the send result; the
                // send always uses mode Ordinals.ORDINAL_0 and new SendOptions(0).
                ResultCallback resultCallback = new ResultCallback(callbackTarget, 26);
                sendTask.send(sendMode, new SendOptions(0), resultCallback);
                break;

            case 14:
                ChatRequestHolder chatCache = (ChatRequestHolder) this.secondValue;
                // The clear-request action is dispatched before the state update, so the new tag
                // is written after whatever that dispatch changed.
                chatCache.dispatch(ChatAction.CLEAR_REQUEST);
                TagItem tagItem = (TagItem) this.firstValue;
                StateHolder chatState = chatCache.state;
                Object currentChatState;
                // retry until the update is applied to an unchanged state
                while (!chatState.compareAndSet(currentChatState = chatState.getValue(),
                        ChatState.copy(tagItem, null, (ChatState) currentChatState, null, null, null, null, null, 0,
                                4079, false, false, false))) {
                }
                break;

            case 15:
                String tagName = ((TagItem) this.firstValue).name;
                // A tag without a name launches nothing.
                if (tagName != null) {
                    RequestControllerGlobal requestControllerGlobal = ((ChatRequestHolder) this.secondValue).chapterRepo;
                    Launcher.launch(requestControllerGlobal, tagName, requestControllerGlobal.id, 13);
                }
                break;

            case 16:
                Context noticeContext = (Context) this.firstValue;
                AnalyticsModule analyticsModule = (AnalyticsModule) this.secondValue;
                // Both context and analytics module are checked before the notice is shown, so a
                // null in either fails here rather than inside NoticeHelper.
                Checks.requireNonNull(noticeContext);
                Checks.requireNonNullValue(analyticsModule);
                NoticeHelper.showNotice(noticeContext, analyticsModule, Strings.get(834));
                break;

            case 17:
                ((DialogHost) this.firstValue).close();
                ShareTarget shareTarget = (ShareTarget) this.secondValue;
                UserSession shareSession = shareTarget.userSession;
                String shareId = shareTarget.mediaId;
                // Validity of the session and media id is computed once and passed into the
                // launch.
                boolean shareValid = Helpers.isValid(shareSession, shareId);
                ShareLauncher.launch(null, shareSession, StringTable.get(2633), shareId, null, null, shareValid);
                break;

            case 18:
                SessionScope sessionScope = (SessionScope) this.secondValue;
                NullStateConfig nullStateConfig = (NullStateConfig) this.firstValue;
                // The scope must be non-null, and so must the client found for it, before the
                // null-state source is built.
                Checks.requireNonNull(sessionScope);
                PandoClient pandoClient = PandoClients.forSession(sessionScope);
                Checks.requireNonNull(pandoClient);
                ThreadsMaisaPandoNullStateSource nullStateSource = new ThreadsMaisaPandoNullStateSource();
                nullStateSource.client = pandoClient;
                nullStateSource.config = nullStateConfig;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return nullStateSource;

            case 19:
                // Runs the function in secondValue before showing the toast with the context in
                // firstValue.
                Helpers.invokeFunction(this.secondValue);
                ToastHelper.showToast((Context) this.firstValue);
                break;

            case 20:
                DownloadTaskProvider downloadTaskProvider = (DownloadTaskProvider) this.secondValue;
                // The factory is called with the provider's key each time, and its result must be
                // an AutoDownloadTracker; the tracking call's result is returned instead of Unit.
                return ((AutoDownloadTracker) downloadTaskProvider.factory.invoke(downloadTaskProvider.key))
                        .track((DownloadItem) this.firstValue, true);

            case 21:
                ((AudioInitStateHolder) this.secondValue).setDisplayState(Ordinals.ORDINAL_0);
                ((Dismissible) this.firstValue).dismiss();
                break;

            case 22:
                ((CancellationWrapper) this.secondValue).attach((Context) this.firstValue);
                break;

            case 23:
                EntryDraft entryDraft = (EntryDraft) this.firstValue;
                String entryKey = entryDraft.key;
                String entryValue = entryDraft.value;
                // A null or empty value skips the save; a non-empty value with a null key fails
                // the check below.
                if (entryValue != null && entryValue.length() != 0) {
                    EntryEditor entryEditor = (EntryEditor) this.secondValue;
                    Checks.requireNonNull(entryKey);
                    StateHolder entryState = entryEditor.state;
                    Object previousEntryState;
                    EntryState currentEntryState;
                    Entry entry;
                    boolean saving;
                    // Builds a new Entry inside each attempt and keeps the current state's items
                    // and saving flag, so a retry after a concurrent change preserves the newer
                    // items instead of overwriting them.
                    do {
                        previousEntryState = entryState.getValue();
                        currentEntryState = (EntryState) previousEntryState;
                        entry = new Entry();
                        entry.key = entryKey;
                        entry.value = entryValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        saving = currentEntryState.saving;
                    } while (!entryState.compareAndSet(previousEntryState,
                            EntryState.create(entry, currentEntryState.items, saving)));
                }
                break;

            case 24:
                ((ReferenceResolver) this.secondValue).bindTo((Context) this.firstValue);
                break;

            case 25:
                Function1 filterCallback = (Function1) this.firstValue;
                FilterOption filterOption = (FilterOption) this.secondValue;
                // A new event wrapping the filter option is built on each call and then passed to
                // the callback.
                FilterEvent filterEvent = new FilterEvent();
                filterEvent.filter = filterOption;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                filterCallback.invoke(filterEvent);
                break;

            case 26:
                // Identity comparison: true only when the holder's current value is the same
                // object as firstValue, not merely equal; the Boolean is returned.
                return ((ValueHolder) this.secondValue).value == this.firstValue;

            case 27:
                ((StatusReporter) this.firstValue).report(Ordinals.ORDINAL_12);
                Helpers.invokeFunction(this.secondValue);
                break;

            case 28:
                Function1 scrollCallback = (Function1) this.firstValue;
                // canScrollHorizontally(1) asks whether the view can still scroll toward its end;
                // the resulting boolean goes to the callback.
                BooleanCallbacks.invokeWith(((View) this.secondValue).canScrollHorizontally(1), scrollCallback);
                break;

            case 29:
                EditorState editorState = ((AudioController) this.secondValue).editorState;
                // Notifies the editor state's controller before completing firstValue.
                StateNotifier.notify(editorState.controller, editorState, 3);
                Completion.complete(this.firstValue);
                break;

            case 30:
                EditorState editorState2 = ((AudioController) this.secondValue).editorState;
                AudioController audioController = editorState2.controller;
                // The text comparison uses equals, so a controller is marked modified only when
                // the editor text differs in content from the initial text; matching text leaves
                // the flag unchanged rather than clearing it.
                if (!ControllerAccess.getEditor(audioController).text.equals(editorState2.initialText)) {
                    audioController.modified = true;
                }
                Completion.complete(this.firstValue);
                break;

            case 31:
                ((PickerSelectionState) this.firstValue).select(null);
                Helpers.invokeFunction(this.secondValue);
                break;

            case 32:
                PickerSelectionState pickerSelectionState = (PickerSelectionState) this.firstValue;
                PickerLogger pickerLogger = pickerSelectionState.logger;
                PickerEvent pickerEvent = PickerEvent.CLOSED;
                // Logs a CLOSED event with the current total item count, then runs secondValue.
                pickerLogger.log(pickerSelectionState.totalItemCount, pickerEvent, null);
                Helpers.invokeFunction(this.secondValue);
                break;

            case 35:
                // Returns whatever the style applier produces for the controller's editor and the
                // style in firstValue.
                return StyleApplier.apply(ControllerAccess.getEditor((AudioController) this.secondValue),
                        (TextStyleSpec) this.firstValue);

            case 36:
                AudioController audioController2 = (AudioController) this.secondValue;
                Object taskTarget = this.firstValue;
                // Wraps firstValue in a task and runs it on the controller with mode
                // Ordinals.ORDINAL_0.
                ControllerTask controllerTask = new ControllerTask(taskTarget, 47);
                AudioController.runTask(audioController2, Ordinals.ORDINAL_0, controllerTask);
                break;

            case 37:
                TextStyleManager textStyleManager = (TextStyleManager) this.secondValue;
                // Order matters for observers: the save event fires first, then the SAVED load
                // state is posted, then the freshly loaded styles are posted.
                textStyleManager.onEvent.invoke(SaveEvent.INSTANCE);
                Context styleContext = (Context) this.firstValue;
                LoadState loadState = LoadState.SAVED;
                textStyleManager.loadState.post(loadState);
                textStyleManager.styles.post(TextStyleManager.loadStyles(styleContext, textStyleManager));
                break;

            case 38:
                ((SessionScope) this.secondValue).register(SessionService.class, new ServiceFactory(117));
                return EmptyResult.INSTANCE;

            case 39:
                Context destinationsContext = (Context) this.firstValue;
                UserSession destinationsSession = (UserSession) this.secondValue;
                // Plain holder of the context and session, built fresh on each call.
                CameraDestinations cameraDestinations = new CameraDestinations();
                cameraDestinations.context = destinationsContext;
                cameraDestinations.userSession = destinationsSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cameraDestinations;

            case 40:
                // Fails if no shared storage exists for this context and session; the result is
                // wrapped in a new service.
                MediaStorage shared = StorageFactory.getShared((Context) this.firstValue, (UserSession) this.secondValue);
                Checks.requireNonNull(shared);
                UserScopedService userScopedService = new UserScopedService();
                userScopedService.storage = shared;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return userScopedService;

            case 41:
                Context storesContext = (Context) this.firstValue;
                UserSession storesSession = (UserSession) this.secondValue;
                MediaStorage shared2 = StorageFactory.getShared(storesContext, storesSession);
                AppCoroutineDispatchers appCoroutineDispatchers = AppCoroutineDispatchers.DEFAULT;
                // Builds per-call stores using the shared storage and default dispatchers;
                // storesBySession starts as a new empty map each time.
                Checks.checkNotNull(shared2);
                SundialSessionStores sundialSessionStores = new SundialSessionStores();
                sundialSessionStores.context = storesContext;
                sundialSessionStores.userSession = storesSession;
                sundialSessionStores.eventBus = shared2;
                sundialSessionStores.storeConfig = appCoroutineDispatchers;
                sundialSessionStores.storesBySession = MapFactory.newHashMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sundialSessionStores;

            case 42:
                IGDMDSyncFullManager syncManager = (IGDMDSyncFullManager) this.firstValue;
                // The client cache comes from the manager's session, created by the factory if
                // absent.
                SyncClientCache syncClientCache = (SyncClientCache) Helpers.getOrCreate(syncManager.session,
                        SyncClientCache.class, new CacheFactory(75));
                SyncClient syncClient;
                // Locking on the cache makes the create-once check atomic: only the first caller
                // builds a SyncClient, and later callers reuse it.
                synchronized (syncClientCache) {
                    syncClient = syncClientCache.client;
                    if (syncClient == null) {
                        SyncConfig syncConfig = syncClientCache.config;
                        syncClient = new SyncClient(syncConfig, null, false);
                        syncClientCache.client = syncClient;
                    }
                }
                Object syncTarget = this.secondValue;
                SyncCallback syncCallback = new SyncCallback(syncManager, 17);
                SyncListener syncListener = new SyncListener(syncTarget, 61);
                // Every call installs a new handler on the shared client, replacing the one set by
                // an earlier call.
                SyncHandler syncHandler = new SyncHandler();
                syncHandler.callback = syncCallback;
                syncHandler.listener = syncListener;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                syncClient.handler = syncHandler;
                return syncClient;

            case 43:
                ((EffectDispatcher) this.secondValue).bind((BindListener) this.firstValue, null, false);
                break;

            case 44:
                // Unlike the default branch, the callback's result is returned instead of Unit.
                return ((Function1) this.secondValue).invoke(this.firstValue);

            case 45:
                EffectDispatcher effectConsumer = ((ConversationListState) this.secondValue).effectConsumer;
                // Binding happens only when the list state has an effect consumer and the holder
                // currently has a listener; either being null makes this a no-op.
                if (effectConsumer != null) {
                    BindListener bindListener = (BindListener) ((ValueHolder) this.firstValue).value;
                    if (bindListener != null) {
                        effectConsumer.bind(bindListener, null, false);
                    }
                }
                break;

            case 46:
                // Returns a binder built from the list state and the function in firstValue, with
                // the constant 1.
                return new ItemBinder((ConversationListState) this.secondValue, (Function0) this.firstValue, 1);

            case 47:
                Function1 bindingCallback = (Function1) this.firstValue;
                // Passes the binding's runtime device time to the callback.
                bindingCallback.invoke(((NextMessageBinding) this.secondValue).runtimeDeviceTime);
                break;

            case 48:
                Object serviceKey = this.firstValue;
                // The service key must be non-null before anything is built.
                Checks.checkNotNullValue(serviceKey);
                UserSession serviceSession = (UserSession) this.secondValue;
                SessionServices sessionServices = new SessionServices();
                // The same tracker instance is kept in the services object and handed to the store
                // factory.
                SessionTracker sessionTracker = sessionServices.tracker = new SessionTracker(serviceSession);
                sessionServices.store = (SessionStore) Helpers.getOrCreate(serviceSession, SessionStore.class,
                        new StoreFactory(10, serviceKey, sessionTracker, serviceSession));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionServices;

            case 49:
                Function1 animationCallback = (Function1) this.firstValue;
                AnimationState animationState = ((DisplayBinding) this.secondValue).animationState;
                // A null animation state fails the check before any event is sent.
                Checks.requireNonNull(animationState);
                AnimationEvent animationEvent = new AnimationEvent();
                animationEvent.state = animationState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                animationCallback.invoke(animationEvent);
                break;

            case 50:
                Function1 detectionCallback = (Function1) this.firstValue;
                DetectionResult detectionResult = (DetectionResult) this.secondValue;
                DetectionEvent detectionEvent = new DetectionEvent();
                // Kinds 50 and 51 differ only in the event type, Ordinals.ORDINAL_0 here versus
                // Ordinals.ORDINAL_1, and in 51 checking the result for null.
                detectionEvent.type = Ordinals.ORDINAL_0;
                detectionEvent.result = detectionResult;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                detectionCallback.invoke(detectionEvent);
                break;

            case 51:
                Function1 detectionCallback2 = (Function1) this.firstValue;
                DetectionResult detectionResult2 = (DetectionResult) this.secondValue;
                Checks.requireNonNullValue(detectionResult2);
                DetectionEvent detectionEvent2 = new DetectionEvent();
                detectionEvent2.type = Ordinals.ORDINAL_1;
                detectionEvent2.result = detectionResult2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                detectionCallback2.invoke(detectionEvent2);
                break;

            case 52:
                Context warningContext = (Context) this.firstValue;
                ProfileLink profileLink = (ProfileLink) this.secondValue;
                UserSession warningSession = profileLink.userSession;
                String targetUserId = profileLink.userId;
                // The version is read from the session before the context check, and all three are
                // passed to the warning launch.
                int warningVersion = WarningLauncher.getVersion(warningSession);
                Checks.requireNonNull(warningContext);
                WarningLauncher.launch(warningContext, warningSession, targetUserId, warningVersion);
                break;

            case 53:
                StickerPopupMenu stickerPopupMenu = (StickerPopupMenu) this.secondValue;
                // Shows the text-input menu anchored on the view in firstValue.
                StickerPopupMenu.showTextInputMenu((View) this.firstValue, stickerPopupMenu);
                break;

            case 54:
                Context providerContext = (Context) this.firstValue;
                // Context must be non-null; the scope is stored without a check.
                Checks.checkNotNullValue(providerContext);
                SessionScope providerScope = (SessionScope) this.secondValue;
                ScopedContextProvider scopedContextProvider = new ScopedContextProvider();
                scopedContextProvider.context = providerContext;
                scopedContextProvider.scope = providerScope;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scopedContextProvider;

            case 55:
                // Returns the service created from the context alone; secondValue is not read.
                return ContextServiceFactory.create((Context) this.firstValue);

            case 56:
                Context storeContext = (Context) this.firstValue;
                Checks.checkNotNullValue(storeContext);
                UserSession storeSession = (UserSession) this.secondValue;
                // The store version comes from the session's config and is passed with the fixed
                // store name and false.
                int storeVersion = ReelsImpressionConfig.getStoreVersion(storeSession);
                return new ReelsImpressionStore(storeContext, storeSession, "merlin_reels_impression_store",
                        storeVersion, false);

            case 57:
                UserSession monetizationSession = (UserSession) this.secondValue;
                MonetizationApi monetizationApi = new MonetizationApi(monetizationSession);
                // The params map is stored as given in the repository, alongside a new API for the
                // session.
                HashMap params = (HashMap) this.firstValue;
                OnboardingRepository onboardingRepository = new OnboardingRepository();
                onboardingRepository.api = monetizationApi;
                onboardingRepository.params = params;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return onboardingRepository;

            case 58:
                // Returns a new MediaScannerConnection; the caller is responsible for connecting
                // it.
                return new MediaScannerConnection((Context) this.firstValue, (ScanClient) this.secondValue);

            case 59:
                UserSession scopedSession = ((SessionFetchScopeHolder) this.secondValue).userSession;
                Context scopedContextValue = (Context) this.firstValue;
                // The session held by the scope holder must be non-null.
                Checks.requireNonNull(scopedSession);
                ScopedContext scopedContext = new ScopedContext();
                scopedContext.userSession = scopedSession;
                scopedContext.context = scopedContextValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scopedContext;

            case 60:
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.firstValue;
                NoResultsState noResultsState = NoResultsState.INSTANCE;
                String settingsKey = ((SettingsItem) this.secondValue).key;
                Integer updateMode = Ordinals.ORDINAL_0;
                // Sends the no-results state with an update carrying the item's key and mode
                // Ordinals.ORDINAL_0.
                settingsScreenViewModel.dispatch(noResultsState, new SettingsUpdate(null, updateMode, settingsKey));
                break;

            case 61:
                Function1 userCallback = (Function1) this.firstValue;
                // The row item's user must be non-null before the selection event is built.
                UserProxy userProxy = ((UserSettingsRow) this.secondValue).item.user;
                Checks.requireNonNull(userProxy);
                UserSelectedEvent userSelectedEvent = new UserSelectedEvent();
                userSelectedEvent.user = userProxy;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                userCallback.invoke(userSelectedEvent);
                break;

            case 62:
                Function1 textCallback = (Function1) this.secondValue;
                String eventText = ((TextSource) this.firstValue).text;
                // A source with null text fails here and no event is sent.
                Checks.requireNonNull(eventText);
                TextEvent textEvent = new TextEvent();
                textEvent.text = eventText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                textCallback.invoke(textEvent);
                break;

            case 63:
                FollowListFragment followListFragment = (FollowListFragment) this.secondValue;
                // Clears the fragment's pending request only when it is the very object held by
                // the holder, so a newer request replaced meanwhile is left in place.
                if (followListFragment.pendingRequest == ((ValueHolder) this.firstValue).value) {
                    followListFragment.pendingRequest = null;
                }
                break;

            case 64:
                // Returns the audio session created from the context and the holder's current
                // session.
                return AudioSessionFactory.create((Context) this.firstValue,
                        ((AudioSessionHolder) this.secondValue).audioSession);

            case 65:
                // static reads kept so both classes are initialized first
                VertexBuffers defaultVertices = VideoFilter.DEFAULT_VERTICES;
                Context filterContext = (Context) this.firstValue;
                FilterSource filterSource = (FilterSource) this.secondValue;
                VertexBuffers sourceVertices = FilterSource.VERTICES;
                UserSession filterSession = filterSource.session;
                // The filter is initialized before it is returned, so callers receive a ready
                // filter.
                VideoFilter videoFilter = new GradientBackgroundVideoFilter(filterContext, filterSession);
                videoFilter.init();
                return videoFilter;

            case 70:
                ServiceContext serviceContext = ((PaginationState) this.secondValue).serviceContext;
                Checks.requireNonNull(serviceContext);
                // Only a UserSession context clears the contact cache; any other service context
                // leaves it unchanged. A UserSession must also be a SessionScope for the cast to
                // succeed.
                if (serviceContext instanceof UserSession) {
                    SessionScope contactScope = (SessionScope) serviceContext;
                    ((ContactCache) Helpers.getOrCreate(contactScope, ContactCache.class,
                            new CaseDispatchSupplier(contactScope, 11))).cache = null;
                }
                break;

            case 71:
                // Runs the function in firstValue only while more pages remain.
                if (!((PaginationState) this.secondValue).exhausted) {
                    Helpers.invokeFunction(this.firstValue);
                }
                break;

            case 72:
                // Unlike kind 2, this returns null rather than Unit.
                return null;

            case 73:
                ((ContentLoader) this.secondValue).load((Context) this.firstValue);
                break;

            case 74:
                ((HatchActivationViewModel) this.secondValue).onCloseRequested();
                BackPressDispatcher backPressDispatcher = (BackPressDispatcher) this.firstValue;
                if (backPressDispatcher != null) {
                    backPressDispatcher.dispatch();
                }
                break;

            case 75:
                HatchActivationViewModel hatchActivationViewModel = (HatchActivationViewModel) this.secondValue;
                // firstValue is converted to a Context before the navigator opens with it.
                Context asContext = ContextUtils.asContext(this.firstValue);
                hatchActivationViewModel.navigator.open(asContext);
                break;

            case 76:
                ((HatchBrowserController) this.firstValue).close();
                Helpers.invokeFunction(this.secondValue);
                break;

            case 77:
                // The reverse order of kind 76: the function runs first, then the loading flag is
                // reset and the browser refreshed.
                Helpers.invokeFunction(this.secondValue);
                HatchBrowserController hatchBrowserController = (HatchBrowserController) this.firstValue;
                StateHelpers.resetFlag(hatchBrowserController.loadingState);
                HatchBrowserController.refresh(hatchBrowserController, true);
                break;

            case 78:
                Integer primaryId = ((ResourceIds) this.secondValue).primaryId;
                // Kinds 78 and 79 bind the primary or secondary id respectively, and do nothing
                // when that id is null.
                if (primaryId != null) {
                    Bindings.bindResource(this.firstValue, primaryId);
                }
                break;

            case 79:
                Integer secondaryId = ((ResourceIds) this.secondValue).secondaryId;
                if (secondaryId != null) {
                    Bindings.bindResource(this.firstValue, secondaryId);
                }
                break;

            case 80:
                HatchFilterRemover hatchFilterRemover = (HatchFilterRemover) this.secondValue;
                Object removalTarget = this.firstValue;
                // The removal target must be non-null before the removal task is launched.
                Checks.requireNonNull(removalTarget);
                HatchFilterRemover.launch(hatchFilterRemover, new RemovalTask(removalTarget, hatchFilterRemover, null, 9));
                break;

            case 81:
                // Identity comparison of the view's tag with firstValue; an equal but distinct tag
                // gives false.
                return ((View) this.secondValue).getTag() == this.firstValue;

            case 82:
                HtmlSpacesWebViewSession htmlSpacesWebViewSession = (HtmlSpacesWebViewSession) this.firstValue;
                // Returns true only when playback is neither paused nor muted and the web view
                // position is below the session minimum; a view that is not scroll-aware counts as
                // position 0, so with a minimum of 500 ms it gives true.
                if (!StateHelpers.getBoolValue(htmlSpacesWebViewSession.paused)
                        && !StateHelpers.getBoolValue(htmlSpacesWebViewSession.muted)) {
                    SecureWebView secureWebView = (SecureWebView) this.secondValue;
                    long webViewPosition;
                    if (secureWebView instanceof ScrollAwareWebView) {
                        webViewPosition = ((ScrollAwareWebView) secureWebView).positionMs;
                    } else {
                        webViewPosition = 0L;
                    }
                    if (webViewPosition < htmlSpacesWebViewSession.minPositionMs) {
                        return true;
                    }
                }
                return false;

            case 83:
                DesktopViewModel desktopViewModel = (DesktopViewModel) this.secondValue;
                RecentRowPayload recentRowPayload = ((LoadedDesktopState) this.firstValue).payload;
                // The payload must be non-null before the current state is checked.
                Checks.requireNonNull(recentRowPayload);
                Object desktopValue = desktopViewModel.mutableState.getValue();
                // The update runs only if the view model still shows a loaded state holding the
                // same payload object and that payload has content, so a stale action cannot
                // overwrite a newer state.
                if (desktopValue instanceof LoadedDesktopState) {
                    LoadedDesktopState loadedDesktopState = (LoadedDesktopState) desktopValue;
                    if (loadedDesktopState.payload == recentRowPayload && recentRowPayload.content != null) {
                        DesktopViewModel.updateRecentsViewState(desktopViewModel,
                                new UpdateRecentsTask(recentRowPayload, desktopViewModel, null, 35));
                    }
                }
                break;

            case 84:
                LinkTarget linkTarget = (LinkTarget) this.secondValue;
                // A null link target makes this a no-op; otherwise the context must be non-null
                // before launching the target's url.
                if (linkTarget != null) {
                    Context linkContext = (Context) this.firstValue;
                    String linkSource = StringTable.get(564);
                    Checks.requireNonNull(linkContext);
                    FoaLinkLauncher.INSTANCE.launch(linkContext, linkTarget.target.url, Ordinals.ORDINAL_1, linkSource);
                }
                break;

            case 85:
                Context loaderContext = ((ContextHolder) this.secondValue).context;
                // The loader manager is read through Lazies.get when the loader is built.
                LoaderManager loaderManager = (LoaderManager) Lazies.get(this.firstValue);
                return new ContextLoader(loaderContext, loaderManager);

            case 86:
                InputStream inputStream = (InputStream) Lazies.get(this.secondValue);
                ExifConfig exifConfig = (ExifConfig) this.firstValue;
                // The stream obtained from secondValue must be non-null before the reader is
                // built.
                Checks.requireNonNull(inputStream);
                return new ExifStreamReader(exifConfig, inputStream);

            case 87:
                Object interceptTarget = this.secondValue;
                TouchInterceptorFrameLayout touchInterceptorFrameLayout = (TouchInterceptorFrameLayout) this.firstValue;
                // A new interceptor is installed on each call, replacing any earlier one on the
                // layout.
                touchInterceptorFrameLayout.setTouchInterceptor(
                        new TouchInterceptor(8, touchInterceptorFrameLayout, interceptTarget));
                break;

            case 88:
                TouchHandler touchHandler = (TouchHandler) this.secondValue;
                TouchHandler.attach((View) this.firstValue, touchHandler);
                break;

            case 89:
                EffectDispatcher swipeDispatcher = (EffectDispatcher) this.firstValue;
                UserSession swipeSession = ((MediaHeaderRowFactory) this.secondValue).userSession;
                // Both the dispatcher and the session are checked before the tracker is built;
                // position starts at -1.
                Checks.requireNonNull(swipeDispatcher);
                Checks.requireNonNullValue(swipeSession);
                SwipeGestureTracker swipeGestureTracker = new SwipeGestureTracker();
                swipeGestureTracker.swipeState = swipeDispatcher;
                swipeGestureTracker.userSession = swipeSession;
                swipeGestureTracker.position = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return swipeGestureTracker;

            case 90:
                // Returns the value field of the resolved branding, not the resolution object
                // itself.
                return BrandingProvider.INSTANCE.resolve((Context) this.firstValue, (UserSession) this.secondValue).value;

            case 91:
                LandingResolver landingResolver = ((CompositeSerpTabbedFragment) this.secondValue).serpFragmentState;
                // Installs firstValue as the fallback and clears both per-tab maps and every
                // pending field, returning the resolver to its not-yet-landed state.
                landingResolver.fallbackState = (LandingState) this.firstValue;
                landingResolver.landingByTab.clear();
                landingResolver.overrideByTab.clear();
                landingResolver.pendingTab = null;
                landingResolver.launchType = null;
                landingResolver.mobileConfigTab = null;
                landingResolver.hasLanded = false;
                break;

            case 92:
                DelayedJob delayedJob = (DelayedJob) this.secondValue;
                Object errorValue = this.firstValue;
                // Wraps firstValue in a new error and emits it through the delayed job.
                LiveError liveError = new LiveError();
                liveError.error = errorValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ResultEmitter.emit(liveError, delayedJob);
                break;

            case 93:
                CacheAccuracyConfig cacheAccuracyConfig = (CacheAccuracyConfig) this.firstValue;
                // A new emitter is created on each call, so emitOnce is scoped to this emitter
                // instance.
                CacheAccuracyEmitter cacheAccuracyEmitter = new CacheAccuracyEmitter(cacheAccuracyConfig);
                EmitConfig emitConfig = (EmitConfig) this.secondValue;
                EmitRequest emitRequest = new EmitRequest();
                emitRequest.config = emitConfig;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CacheAccuracyEmitter.emitOnce(cacheAccuracyEmitter, emitRequest);
                break;

            default:
                // Kinds without their own case, such as 33 or 66, land here: secondValue must be a
                // Function1, it receives firstValue, and its result is dropped in favour of Unit.
                Function1 defaultCallback = (Function1) this.secondValue;
                defaultCallback.invoke(this.firstValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
