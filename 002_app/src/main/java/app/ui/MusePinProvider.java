/*
 * Builds the objects behind a muse floating button and a muse pin repository, plus small readers
 * used by that repository's own sync controller, all behind one Function0 whose kind picks the
 * branch. Kind 0 assembles a prefs helper around a GraphQL client and a coroutine scope derived
 * from the session, subscribes it to session events and starts it. Kind 1 wires a pin repository
 * with pin and archive GraphQL clients, a pin store and a SyncController. It also hands that
 * controller two more instances of this class, kinds 2 and 3, so the controller can read the
 * repository's pins and current state back. Kind 4 and the default derive a single-parallelism
 * coroutine context for a draft view model.
 */
package app.ui;

import com.dalnera.barcelona.hatch.pin.BcnMuseFloatingButtonGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMuseArchiveGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinGraphQL;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository$sync$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class MusePinProvider extends LambdaBase implements Function0 {
    /**
     * Kinds 0 and 1 build objects, and 2 and 3 read from a TextAppMessagingMusePinRepository. Kind
     * 4 and every other value derive a draft context.
     */
    public final int kind;
    public final Object target;

    public MusePinProvider(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsLogger9 analyticsLogger = (AnalyticsLogger9) this.target;
                // The helper is built and subscribed under two main-thread assertions: this one
                // and the one just before eventBus6.subscribe.
                ActionDispatcher31.assertOnMain();
                MuseDeviceContext museDeviceContext = new MuseDeviceContext(analyticsLogger, null, 0);
                // The button client here and the pin and archive clients in kind 1 all take their
                // config from lookup id 163861. Only the serializer and offset arguments differ
                // between them: 20/81 here, 22/83 for pins and 21/82 for the archive.
                ConfigHolder37 buttonConfig = (ConfigHolder37) SessionLookups.get(analyticsLogger, 163861);
                SerializerProvider2 buttonSerializer = new SerializerProvider2(20);
                Offset3 buttonOffset = new Offset3(81);
                BcnMuseFloatingButtonGraphQL buttonApi = new BcnMuseFloatingButtonGraphQL();
                buttonApi.config = buttonConfig;
                buttonApi.serializerProvider = buttonSerializer;
                buttonApi.offset = buttonOffset;
                CoroutineScopeHolder forSession = DataSourceFactory4.forSession(analyticsLogger);
                Dispatcher7 dispatcher = AppCoroutineDispatchers.INSTANCE.dispatcher;
                SessionCallback sessionCallback = new SessionCallback(analyticsLogger, 0);
                EventBus6 eventBus6 = EventBus6.INSTANCE;
                // The session context is read twice. Once it serves as the base context, and once
                // to find the job under JobHandle.KEY, which the new ChildJob is built from. The
                // app dispatcher is then added on top.
                TaskContext buttonContext = forSession.getCoroutineContext();
                TaskContext jobContext = forSession.getCoroutineContext();
                ContextKey jobKey = JobHandle.KEY;
                JobHandle parentJob = (JobHandle) jobContext.get(jobKey);
                ContextScope buttonScope = CoroutineRunner.createScope(buttonContext.plus(new ChildJob(parentJob, 0)).plus(dispatcher));
                BcnMuseFloatingButtonPrefsHelper bcnMuseFloatingButtonPrefsHelper = new BcnMuseFloatingButtonPrefsHelper(buttonScope, "barcelona_muse_floating_button");
                bcnMuseFloatingButtonPrefsHelper.deviceContext = museDeviceContext;
                bcnMuseFloatingButtonPrefsHelper.api = buttonApi;
                bcnMuseFloatingButtonPrefsHelper.sessionCallback = sessionCallback;
                bcnMuseFloatingButtonPrefsHelper.eventBus = eventBus6;
                // New atomics start at false and 0, so a fresh helper begins not started and with
                // no recorded refresh time.
                bcnMuseFloatingButtonPrefsHelper.started = new AtomicBoolean();
                bcnMuseFloatingButtonPrefsHelper.lastRefreshTime = new AtomicLong();
                SyncState buttonIdleState = SyncStates.IDLE;
                // buttonState is the read-only form of the same ObservableValue stored in
                // mutableButtonState, and the same holds for syncState and mutableSyncState. Both
                // start at SyncStates.IDLE.
                bcnMuseFloatingButtonPrefsHelper.buttonState = CommonUtils.asReadOnly(bcnMuseFloatingButtonPrefsHelper.mutableButtonState = new ObservableValue(buttonIdleState));
                bcnMuseFloatingButtonPrefsHelper.syncState = CommonUtils.asReadOnly(bcnMuseFloatingButtonPrefsHelper.mutableSyncState = new ObservableValue(buttonIdleState));
                bcnMuseFloatingButtonPrefsHelper.requests = CommonUtils.newCollection();
                // The listener is kept on the helper as well as being registered, so the helper
                // holds the same instance that goes to the event bus.
                SessionEventListener buttonListener = (SessionEventListener) (bcnMuseFloatingButtonPrefsHelper.eventListener = new SessionEventListener(bcnMuseFloatingButtonPrefsHelper, 0));
                if (!ActionDispatcher31.isMainThread()) {
                    SharedUtils.checkJob(((ScopedComponent) bcnMuseFloatingButtonPrefsHelper).scope.getCoroutineContext().get(jobKey));
                }
                // Subscription comes after every field is set and before start, so both the
                // listener and start work on a fully wired helper.
                ActionDispatcher31.assertOnMain();
                eventBus6.subscribe(buttonListener, SessionEvent.class);
                BcnMuseFloatingButtonPrefsHelper.start(bcnMuseFloatingButtonPrefsHelper);
                return bcnMuseFloatingButtonPrefsHelper;
            case 1:
                UserSession userSession = (UserSession) this.target;
                // The pin scope is derived the same way as in kind 0: a new ChildJob built from
                // the job in the session context, plus the app dispatcher.
                TaskContext sessionContext = DataSourceFactory4.forSession(userSession).getCoroutineContext();
                ViewStateHolder8 forSession2 = ViewStateHolder8.forSession(userSession);
                ConfigHolder37 pinConfig = (ConfigHolder37) SessionServices.get(userSession, 163861);
                SerializerProvider2 pinSerializer = new SerializerProvider2(22);
                Offset3 pinOffset = new Offset3(83);
                TextAppMessagingMusePinGraphQL pinApi = new TextAppMessagingMusePinGraphQL();
                pinApi.config = pinConfig;
                pinApi.serializerProvider = pinSerializer;
                pinApi.offset = pinOffset;
                JobHandle sessionJob = (JobHandle) sessionContext.get(JobHandle.KEY);
                ContextScope pinScope = CoroutineRunner.createScope(sessionContext.plus(new ChildJob(sessionJob, 0)).plus(AppCoroutineDispatchers.INSTANCE.dispatcher));
                // One SessionSupplier, built with 7 as its second argument, is shared by the
                // repository and its PinStore.
                SessionSupplier sessionSupplier = new SessionSupplier(userSession, 7);
                ConfigHolder37 archiveConfig = (ConfigHolder37) SessionServices.get(userSession, 163861);
                SerializerProvider2 archiveSerializer = new SerializerProvider2(21);
                Offset3 archiveOffset = new Offset3(82);
                TextAppMessagingMuseArchiveGraphQL archiveApi = new TextAppMessagingMuseArchiveGraphQL();
                archiveApi.config = archiveConfig;
                archiveApi.serializerProvider = archiveSerializer;
                archiveApi.offset = archiveOffset;
                EventBus6 eventBus = EventBus6.INSTANCE;
                TextAppMessagingMusePinRepository repository = new TextAppMessagingMusePinRepository();
                repository.viewState = forSession2;
                repository.pinApi = pinApi;
                repository.scope = pinScope;
                repository.sessionSupplier = sessionSupplier;
                repository.eventBus = eventBus;
                repository.archiveApi = archiveApi;
                PinStore pinStore = new PinStore();
                pinStore.sessionSupplier = sessionSupplier;
                // The store and the repository each get their own lock from CommonUtils.newLock.
                // Kind 3 synchronizes on the repository's lock, not the store's.
                pinStore.lock = CommonUtils.newLock();
                repository.pinStore = pinStore;
                repository.pendingUpdates = ComposeUtils2.createMap();
                repository.lock = CommonUtils.newLock();
                // The sync block, the completion callback and the error handler each capture the
                // repository under construction, so they act on this instance.
                TextAppMessagingMusePinRepository$sync$1 syncBlock = new TextAppMessagingMusePinRepository$sync$1(repository, null);
                RepositoryCallback onSynced = new RepositoryCallback(repository, 2);
                // The initial PinResult snapshots the view state's enabled value and session flag
                // at construction time. Later changes to either are not reflected in it.
                boolean flagSet = ThreadCoordinator15.isFlagSet(forSession2.sessionFlag);
                Boolean enabled = (Boolean) forSession2.enabledState.getValue();
                PinResult initialPinResult = new PinResult(enabled, flagSet);
                // The controller reads pins and current state back through kinds 2 and 3 of this
                // same class, both bound to this repository.
                MusePinProvider pinsSupplier = new MusePinProvider(repository, 2);
                MusePinProvider stateSupplier = new MusePinProvider(repository, 3);
                RepositoryAction errorHandler = new RepositoryAction(repository, 5);
                SyncController syncController = new SyncController();
                syncController.scope = pinScope;
                syncController.syncBlock = syncBlock;
                syncController.onSynced = onSynced;
                syncController.pinsSupplier = pinsSupplier;
                syncController.stateSupplier = stateSupplier;
                syncController.errorHandler = errorHandler;
                syncController.initialState = initialPinResult;
                SyncState pinIdleState = SyncStates.IDLE;
                // controller.state and repository.syncState end up as the same read-only view over
                // mutableState, which starts at IDLE.
                ReadOnlyState syncState = (ReadOnlyState) (syncController.state = CommonUtils.asReadOnly(syncController.mutableState = new ObservableValue(pinIdleState)));
                repository.syncController = syncController;
                repository.syncState = syncState;
                // The event listener is registered last, after syncController and syncState are
                // assigned.
                eventBus.subscribe(repository.eventListener = new SessionEventListener(repository, 1), SessionEvent.class);
                return repository;
            case 2:
                // Returns the pin store's pins field as it is at call time, read without taking
                // either lock.
                return ((TextAppMessagingMusePinRepository) this.target).pinStore.pins;
            case 3:
                TextAppMessagingMusePinRepository textAppMessagingMusePinRepository = (TextAppMessagingMusePinRepository) this.target;
                PinResult pinResult;
                // currentState is read inside a block synchronized on the repository's lock
                // object, the one created when kind 1 built the repository.
                synchronized (textAppMessagingMusePinRepository.lock) {
                    pinResult = textAppMessagingMusePinRepository.currentState;
                }
                return pinResult;
            case 4:
                TaskContext creationContext = ((ClipsCreationDraftViewModel) this.target).baseContext;
                ContextElement creationDispatcher = creationContext.get(DispatcherKeys.KEY);
                // Adds to the base context a limitedParallelism(null, 1) view of the dispatcher
                // found under DispatcherKeys.KEY. The cast assumes that element is a Dispatcher7,
                // and if the key is absent, the call on the null result throws.
                return creationContext.plus(((Dispatcher7) creationDispatcher).limitedParallelism(null, 1));
            default:
                TaskContext sharingContext = ((ClipsSharingDraftViewModel) this.target).baseContext;
                ContextElement sharingDispatcher = sharingContext.get(DispatcherKeys.KEY);
                // Same derivation as kind 4, applied to the sharing draft view model's base
                // context.
                return sharingContext.plus(((Dispatcher7) sharingDispatcher).limitedParallelism(null, 1));
        }
    }
}
