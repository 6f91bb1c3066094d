/*
 * Runs one of many small bodies selected by the int $id fixed at construction, each with the
 * stored thunk cast to the type that body needs. Most bodies fall into three kinds. Forwarders
 * call a Function0 stored on a screen or controller and return Unit. Factories build a holder
 * around a session, host or store and return it. Accessors read or flip shared flags, including
 * the compaction lock and flag on CompactionStore. Ids 34 and 104 construct further instances with
 * ids 33 and 103, so those bodies run later against the same thunk. Ids 22, 30, 31 and 58, and any
 * id outside the listed cases, return DefaultValues.get().
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;

import dalvik.annotation.optimization.NeverInline;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Any new id needs its own case; otherwise it returns the default value without error.
 */
public final class ThunkDispatcher extends LambdaBase implements Function0 {
    public final int $id;
    /**
     * Cast in every case, so an id paired with the wrong object type fails with ClassCastException
     * only when invoked.
     */
    public final Object thunk;

    @NeverInline
    public ThunkDispatcher(Object obj, int i) {
        super(0);
        $id = i;
        thunk = obj;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        switch ($id) {
            case 0:
            case 39:
                // Ids 0 and 39 read this flag, 42 and 94 set it, and 84 and 85 clear it.
                return ((AtomicBoolean) thunk).get();
            case 1:
                ((SwitchSettingScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 2:
                ((SwitchSettingScreen) thunk).onSecondary.invoke();
                return Unit.INSTANCE;
            case 3:
                ((ContactPickerScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 4:
                ((ContactPickerScreen) thunk).onBackClick.invoke();
                return Unit.INSTANCE;
            case 5:
                ((ExpiryDateScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 6:
                ((ExpiryDateScreen) thunk).onDoneClick.invoke();
                return Unit.INSTANCE;
            case 7:
                ((TwoButtonScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 8:
                ((TwoButtonScreen) thunk).onSecondary.invoke();
                return Unit.INSTANCE;
            case 9:
                ((ConfirmationScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 10:
                ((ConfirmationScreen) thunk).onSecondary.invoke();
                return Unit.INSTANCE;
            case 11:
                ((ActionSheetScreen) thunk).onPrimary.invoke();
                return Unit.INSTANCE;
            case 12:
                ((ActionSheetScreen) thunk).onSecondary.invoke();
                return Unit.INSTANCE;
            case 13: {
                // Case 103 later casts this timer field to java.util.Timer.
                Object resolved = ObjectHelpers.resolve(thunk);
                TimerHolder timerHolder = new TimerHolder();
                timerHolder.timer = resolved;
                return timerHolder;
            }
            case 14: {
                // Both halves of the pair are cleared but the pair object stays; a missing pair
                // makes this a no-op.
                PendingPair pair = ((RangeTracker) thunk).pendingPair;
                if (pair != null) {
                    pair.first = null;
                    pair.second = null;
                }
                return Unit.INSTANCE;
            }
            // Ids 15 and 17 do nothing beyond returning Unit.
            case 15:
            case 17:
                return Unit.INSTANCE;
            case 16: {
                RangeTracker tracker = (RangeTracker) thunk;
                int start = tracker.start;
                int length = tracker.length;
                int offset = tracker.offset;
                RangeSnapshot snapshot = new RangeSnapshot();
                snapshot.start = start;
                snapshot.length = length;
                snapshot.offset = offset;
                // end is derived as start plus length, for example start 10 and length 5 give 15;
                // int addition wraps on overflow. initialOffset records the offset at snapshot
                // time.
                snapshot.end = start + length;
                snapshot.initialOffset = offset;
                // In each factory case the write to DUMMY_VOLATILE comes after every field is
                // filled and before the object is returned; new field assignments belong above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return snapshot;
            }
            case 18: {
                ComponentHost host = (ComponentHost) thunk;
                HostObserver observer = new HostObserver();
                observer.host = host;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return observer;
            }
            case 19: {
                ComponentHost host = (ComponentHost) thunk;
                HostListener listener = new HostListener();
                listener.host = host;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listener;
            }
            case 20: {
                HostPageObserver pageObserver = new HostPageObserver();
                pageObserver.host = (ComponentHost) thunk;
                // Cases 20 and 21 differ only in the page value, 5 versus 3.
                pageObserver.page = 5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pageObserver;
            }
            case 21: {
                HostPageObserver pageObserver = new HostPageObserver();
                pageObserver.host = (ComponentHost) thunk;
                pageObserver.page = 3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pageObserver;
            }
            case 23:
                ((EventSink) thunk).emit(ResetEvent.INSTANCE);
                return DefaultValues.get();
            case 24: {
                SessionScope scope = (SessionScope) thunk;
                SessionStateHolder stateHolder = new SessionStateHolder();
                stateHolder.scope = scope;
                stateHolder.items = ListFactory.newList();
                stateHolder.result = DefaultValues.get();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stateHolder;
            }
            case 25: {
                OneShotAction oneShotAction = (OneShotAction) thunk;
                // The callback runs only while consumed is false. This case never sets consumed
                // itself, so each call invokes the callback again until other code marks it
                // consumed.
                if (!oneShotAction.consumed) {
                    oneShotAction.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ControllerHost host = (ControllerHost) thunk;
                ControllerBinding binding = new ControllerBinding();
                binding.host = host;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return binding;
            }
            // Ids 27 and 28 build identical observers.
            case 27:
            case 28: {
                ControllerHost host = (ControllerHost) thunk;
                ControllerObserver observer = new ControllerObserver();
                observer.host = host;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return observer;
            }
            case 29: {
                ControllerHost host = (ControllerHost) thunk;
                ControllerListener listener = new ControllerListener();
                listener.host = host;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listener;
            }
            case 32:
            case 33: {
                SessionScope scope = (SessionScope) thunk;
                // The scope must be non-null before the service lookup. Id 34 schedules this flush
                // by creating an id-33 instance.
                NullChecks.requireNotNull(scope);
                ((FlushableService) ServiceLocator.get(scope, 180319)).flush();
                return Unit.INSTANCE;
            }
            case 34: {
                UserSession session = (UserSession) thunk;
                // Invoking resetAction later runs the id 33 flush, with this same session as its
                // thunk.
                ThunkDispatcher resetAction = new ThunkDispatcher(session, 33);
                SessionWatcher watcher = new SessionWatcher();
                watcher.session = session;
                watcher.resetAction = resetAction;
                watcher.listener = new WatcherListener(watcher, 0);
                // The active flag starts false.
                watcher.active = StateHelpers.newFlag(false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return watcher;
            }
            case 35: {
                UserSession session = (UserSession) thunk;
                SessionRegistry registry = new SessionRegistry();
                registry.session = session;
                registry.listener = new RegistryListener(registry);
                registry.busy = AtomicFlags.create();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return registry;
            }
            case 36: {
                UserSession session = (UserSession) thunk;
                SessionFlagHolder flagHolder = new SessionFlagHolder();
                flagHolder.session = session;
                flagHolder.flag = AtomicFlags.create();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flagHolder;
            }
            case 37:
                ((SessionFlagHolder) thunk).flag.set(false);
                return Unit.INSTANCE;
            case 38:
                ((LifecycleController) thunk).release();
                return Unit.INSTANCE;
            case 40:
                // Returns whatever the controller's provider yields, unchanged.
                return ((LifecycleController) thunk).valueProvider.invoke();
            case 41:
                ((ActionRunner) thunk).onRun.invoke();
                return Unit.INSTANCE;
            case 42:
            case 94:
                ((AtomicBoolean) thunk).set(true);
                return Unit.INSTANCE;
            case 43: {
                OnceNotifier notifier = (OnceNotifier) thunk;
                // notified is set before the listener runs, so the listener fires at most once per
                // notifier. When the holder or its callback is null the flag is still set, so a
                // later call skips the listener even if one has been added since.
                if (!notifier.notified) {
                    notifier.notified = true;
                    ListenerHolder listenerHolder = notifier.listenerHolder;
                    if (listenerHolder != null) {
                        function0 = listenerHolder.callback;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 44:
                // Ids 44, 54, 55, 68 and 69 invoke their action only when it is non-null.
                function0 = ((CallbackHost) thunk).callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 45: {
                int index = ((IndexSource) thunk).index;
                IndexValue indexValue = new IndexValue();
                indexValue.index = index;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return indexValue;
            }
            case 46: {
                long timestamp = ((TimestampSource) thunk).timestamp;
                TimestampHolder timestampHolder = new TimestampHolder();
                timestampHolder.timestamp = timestamp;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return timestampHolder;
            }
            case 47: {
                UserSession session = (UserSession) thunk;
                SessionTaskState taskState = new SessionTaskState();
                taskState.session = session;
                taskState.busy = AtomicFlags.create();
                taskState.task = CallbackFactory.create(taskState, 13);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return taskState;
            }
            case 48: {
                // The (int) cast keeps only the low 32 bits if getCapacity returns a wider value.
                int capacity = (int) FlashMediaRepository.getCapacity((FlashMediaRepository) thunk);
                MediaCacheState cacheState = new MediaCacheState();
                cacheState.capacity = capacity;
                cacheState.entries = StateHelpers.newRegistry();
                cacheState.items = EmptyValues.INSTANCE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cacheState;
            }
            case 49:
            case 50: {
                CancellableTask task = (CancellableTask) thunk;
                // The cancelled flag is set before finish runs, so finish already sees the task as
                // cancelled.
                task.cancelled.set(true);
                CancellableTask.finish(task);
                return Unit.INSTANCE;
            }
            case 51: {
                UserSession session = (UserSession) thunk;
                SessionListsState listsState = new SessionListsState();
                listsState.session = session;
                // Five separate empty lists are created, so the stages never share one list.
                listsState.queued = ListFactory.newList();
                listsState.active = ListFactory.newList();
                listsState.completed = ListFactory.newList();
                listsState.failed = ListFactory.newList();
                listsState.skipped = ListFactory.newList();
                listsState.results = EmptyValues.INSTANCE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return listsState;
            }
            case 52: {
                UserSession session = (UserSession) thunk;
                SessionServiceProvider provider = new SessionServiceProvider();
                // The session is nested in a SessionModule, then a ServiceModule, then the
                // provider. Id 53 follows the same chain but uses a ListServiceModule that also
                // carries a new list.
                SessionModule sessionModule = new SessionModule();
                sessionModule.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ServiceModule serviceModule = new ServiceModule();
                serviceModule.module = sessionModule;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                provider.service = serviceModule;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return provider;
            }
            case 53: {
                UserSession session = (UserSession) thunk;
                SessionListServiceProvider provider = new SessionListServiceProvider();
                SessionModule sessionModule = new SessionModule();
                sessionModule.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ListServiceModule listModule = new ListServiceModule();
                listModule.items = ListFactory.newList();
                listModule.module = sessionModule;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                provider.service = listModule;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return provider;
            }
            case 54:
                function0 = ((ButtonActions) thunk).primaryAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 55:
                function0 = ((ButtonActions) thunk).secondaryAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 56:
                return ((CompactionHost) thunk).state;
            case 57: {
                RefreshScheduler scheduler = (RefreshScheduler) thunk;
                // compareAndSet clears pending only if it was true, and its result is ignored, so
                // dispatch runs on every call.
                scheduler.pending.compareAndSet(true, false);
                RefreshScheduler.dispatch(scheduler);
                return Unit.INSTANCE;
            }
            case 59:
            case 60:
                // Ids 59 and 60 compute the same snapshot, and ids 62 and 64 return the same state
                // flow.
                return SerpViewModel2.computeSnapshot((SerpViewModel2) thunk);
            case 61:
                return StateDefaults.empty();
            case 62:
            case 64:
                return ((SerpViewModel2) thunk).stateFlow;
            case 63:
                return ((SerpViewModel2) thunk).itemsFlow;
            case 65:
                // The loading flag is boxed because invoke returns Object.
                return Boxing.box(((SerpViewModel2) thunk).loading);
            case 66:
                return ((SerpViewModel2) thunk).buildState();
            case 67:
                return ((SerpViewModel2) thunk).selection.current;
            case 68:
                function0 = ((SheetActions) thunk).dismissAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 69:
                function0 = ((MenuActions) thunk).selectAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 70: {
                ConcurrentHashMap.KeySetView keys = MediaRegistry.ACTIVE_KEYS;
                MediaRequest request = (MediaRequest) thunk;
                // Returns the gate's answer for the request's source and target.
                return MediaGate.isAllowed(request.source, request.target);
            }
            case 71:
            case 72:
                // Ids 71 and 72 run compaction and id 73 cancels it.
                CompactionStore.runCompaction((CompactionStore) thunk);
                return Unit.INSTANCE;
            case 73:
                CompactionStore.cancelCompaction((CompactionStore) thunk);
                return Unit.INSTANCE;
            case 74: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                return store.compacting.get();
            }
            case 75: {
                ConcurrentHashMap.KeySetView keys = MediaRegistry.ACTIVE_KEYS;
                boolean result;
                // When the gate is enabled the answer is always true. Otherwise it mirrors the
                // compacting flag: disabled and not compacting gives false.
                if (!MediaGate.isEnabled()) {
                    CompactionStore store = (CompactionStore) thunk;
                    ThreadLocal local = CompactionStore.CURRENT;
                    boolean compacting = store.compacting.get();
                    result = false;
                    if (compacting) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return result;
            }
            case 76: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                // Ids 76 and 77 form a pair. 76 takes the lock before setting compacting, and 77
                // clears compacting before unlocking, so the flag is true only while the lock is
                // held. Every 76 needs a matching 77.
                store.compactionLock.lock();
                store.compacting.set(true);
                return Unit.INSTANCE;
            }
            case 77: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                store.compacting.set(false);
                store.compactionLock.unlock();
                return Unit.INSTANCE;
            }
            case 78: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                return store.statsProvider.invoke();
            }
            case 79: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                return store.stateProvider.invoke();
            }
            case 80: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                // Ids 80 and 82 report contention under different labels and boolean pairs; id 82
                // reaches the store through a CompactionHost.
                store.reportContention("early_hand_off_compaction_contention", null, true, false);
                return Unit.INSTANCE;
            }
            case 81: {
                CompactionStore store = (CompactionStore) thunk;
                ThreadLocal local = CompactionStore.CURRENT;
                return store.configProvider.invoke();
            }
            case 82: {
                CompactionStore store = ((CompactionHost) thunk).store;
                ThreadLocal local = CompactionStore.CURRENT;
                store.reportContention("compaction_lock_contention", null, true, true);
                return Unit.INSTANCE;
            }
            case 83:
                ((CompactionStore) thunk).scheduleCompaction(true);
                return Unit.INSTANCE;
            case 84:
            case 85:
                ((AtomicBoolean) thunk).set(false);
                return Unit.INSTANCE;
            case 86: {
                // Walks entry, then content, then metadata details. It returns null when the entry
                // or content is missing, and casts content to EntryContentImpl.
                SessionEntry entry = ((FocusSession) thunk).currentEntry;
                if (entry != null) {
                    EntryContent content = entry.content;
                    if (content != null) {
                        return ((EntryContentImpl) content).metadata.details.value;
                    }
                }
                return null;
            }
            case 87: {
                UserSession session = (UserSession) thunk;
                FocusWindowState windowState = new FocusWindowState();
                windowState.session = session;
                // Both flags start false.
                windowState.visible = StateHelpers.newFlag(false);
                windowState.dismissed = StateHelpers.newFlag(false);
                windowState.result = DefaultValues.get();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return windowState;
            }
            case 88:
                return Boxing.box(((ShowingBlockingFocusWindowState) thunk).showing.get());
            case 89: {
                ShowingBlockingFocusWindowState state = (ShowingBlockingFocusWindowState) thunk;
                // pendingShow is cleared before the DismissedEvent is dispatched, so handlers of
                // that event already see it false.
                state.pendingShow = false;
                ShowingBlockingFocusWindowState.dispatch(DismissedEvent.INSTANCE, state);
                return Unit.INSTANCE;
            }
            case 90:
                return ((FocusSession) thunk).currentEntry;
            case 91: {
                SessionEntry entry = ((FocusSession) thunk).currentEntry;
                if (entry != null) {
                    return entry.content;
                }
                return null;
            }
            case 92: {
                IndexedProvider provider = StateHelpers.providerFor(482);
                // Ids 92 and 93 differ only in the provider index; each call creates a new
                // LazyRef.
                return new LazyRef(provider);
            }
            case 93: {
                IndexedProvider provider = StateHelpers.providerFor(488);
                return new LazyRef(provider);
            }
            case 95: {
                WidgetBinder binder = (WidgetBinder) thunk;
                java.util.Set keys = WidgetBinder.KNOWN_KEYS;
                // The provider is invoked on every call, so each call returns the content of the
                // model it yields at that moment.
                return ((WidgetModel) binder.modelProvider.invoke()).content;
            }
            case 96:
                return ((PlaybackController) thunk).config.source;
            case 97:
                ((PlaybackController) thunk).onComplete.invoke();
                return Unit.INSTANCE;
            case 98:
                // Returns the slot's current reference, which may be null.
                return ((LazySlot) thunk).ref.get();
            case 99: {
                CachedResult cachedResult = (CachedResult) thunk;
                // Both fields are reset while holding the object's monitor, so code synchronizing
                // on the same object sees items and error change together.
                synchronized (cachedResult) {
                    cachedResult.items = EmptyValues.INSTANCE;
                    cachedResult.error = null;
                }
                return Unit.INSTANCE;
            }
            case 100: {
                ClosableSheet sheet = (ClosableSheet) thunk;
                // closed and dismissed are both set before onClose runs, so the callback already
                // sees them set.
                sheet.closed = true;
                sheet.dismissed = true;
                sheet.onClose.invoke();
                return Unit.INSTANCE;
            }
            case 101:
                ((InputController) thunk).onSubmit.invoke();
                return Unit.INSTANCE;
            case 102: {
                UserSession session = (UserSession) thunk;
                SessionFlagState flagState = new SessionFlagState();
                flagState.session = session;
                flagState.flag = AtomicFlags.create();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flagState;
            }
            case 103: {
                TimerHolder timerHolder = (TimerHolder) thunk;
                // This case must run on the main thread. It cancels a timer if one is present,
                // then replaces it with null, so repeated calls only replace the null again.
                MainThreadCheck.assertMainThread();
                Timer timer = (Timer) timerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                }
                timerHolder.replace(null);
                return Unit.INSTANCE;
            }
            case 104: {
                Object target = thunk;
                // The returned LazyRef wraps an id-103 instance on the same target, which must
                // therefore be a TimerHolder.
                ThunkDispatcher cancelAction = new ThunkDispatcher(target, 103);
                return new LazyRef(cancelAction);
            }
            case 105:
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Returns the resolved thunk, or the empty value if an
                    // SSLPeerUnverifiedException escapes.
                    return ObjectHelpers.resolve(thunk);
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyValues.INSTANCE;
                }
            default:
                // Returned for every id without a case, including 22, 30, 31 and 58.
                return DefaultValues.get();
        }
    }
}
