/*
 * Bundles many small zero-argument callbacks into one class: each instance pairs a receiver object
 * with a case number, and invoke() switches on that number, casts the receiver to the type that
 * case expects and runs a short action. The longer bodies live in static helpers that take the
 * instance and read its target. Results come back as boxed values or Unit. Some cases instead hand
 * a value to a Function1 taken from the receiver, through nested labeled blocks at the end of
 * invoke(). Both fields are final and set once in the constructor, so an instance runs the same
 * case on every call.
 */
package app.ui;

import android.os.Bundle;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.brirenex.tigon.moq.TigonMoQPurpose;
import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.inappbrowser.extensions.stateshandlerdelegate.IGIABStatesHandlerDelegate$fetchStatesHandlerExtensions$1;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InvalidateTask extends LambdaBase implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int type;
    /**
     * Receiver for the selected case; each case casts it to its own expected type, so pairing a
     * case number with the wrong kind of object fails with ClassCastException only when invoke()
     * runs.
     */
    public final Object target;

    /**
     * Stores the receiver and case number without checking that they match.
     */
    @NeverInline
    public InvalidateTask(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a keep-alive probe request around a fresh listener marked with the PROBE purpose and
     * wraps it in a ProbeTask with the monitor's url, port and host. It registers both on the
     * StallMonitor under its lock and then runs the task on a new thread. If the monitor is
     * already closed, the listener is closed instead and no thread starts; either way Unit is
     * returned.
     */
    public static Object startProbe(InvalidateTask o) {
        StallMonitor stall = (StallMonitor) o.target;
        PlaybackListener3 listener = (PlaybackListener3) stall.listenerFactory.invoke();
        listener.setPurpose(TigonMoQPurpose.PROBE);
        ProbeRequest request = new ProbeRequest();
        request.listenerHolder.set(listener);
        request.payload = null;
        request.extra = null;
        request.useCache = false;
        request.retry = false;
        request.secure = false;
        request.keepAlive = true;
        String url = stall.url;
        Integer port = stall.port;
        String host = stall.host;
        // A monitor with fast set gets 120, otherwise 10; the value is stored on the task as
        // given.
        int timeout = stall.fast ? 120 : 10;
        StringResolver2.recordProbe(1, url, port, host);
        ProbeTask probe = new ProbeTask();
        probe.request = request;
        probe.url = url;
        probe.port = port;
        probe.host = host;
        probe.proxy = null;
        probe.timeout = timeout;
        // This volatile write follows every plain store to the request and the task, so under the
        // Java memory model those stores cannot be reordered below it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Object lock = stall.lock;
        exit: {
            // Checking closed and storing the listener and probe happen under one lock, so they
            // cannot interleave with other code holding the same lock.
            synchronized (lock) {
                if (stall.closed) {
                    listener.close();
                    break exit;
                }
                stall.activeListener = listener;
                stall.pendingProbe = probe;
            }
            // Thread creation happens after the lock is released, so the monitor's lock is not
            // held while the new thread starts.
            CallbackDispatcher6 dispatcher = new CallbackDispatcher6(stall);
            ProbeRunnable runnable = new ProbeRunnable(dispatcher, probe);
            String probeUrl = probe.url;
            // The thread name joins a looked-up string with the probe URL.
            String threadName = StringConcat.join(StringConstants.lookupString(272), probeUrl);
            new Thread(runnable, threadName).start();
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts only when recovery is waiting and its config check passes; otherwise nothing changes.
     * It moves state to retrying, sets pendingRetry, clears retryShown and bumps the attempt
     * counter. The new count goes to onRetry inside a DispatchLambda10 with the value 41 as it
     * stands, and onDismiss runs last. For example, attempts 2 becomes 3 and 3 is what the lambda
     * carries.
     */
    public static Object retryFallback(InvalidateTask o) {
        NuxMessageOnlyFallbackRecovery recovery = (NuxMessageOnlyFallbackRecovery) o.target;
        if (recovery.state == Constants2.STATE_WAITING && HashUtils3.isEnabled(recovery.config)) {
            recovery.state = Constants2.STATE_RETRYING;
            recovery.pendingRetry = true;
            recovery.retryShown = false;
            int attempt = ++recovery.attempts;
            recovery.onRetry.invoke(new DispatchLambda10(recovery, attempt, 41));
            recovery.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a trace event, then reads title, id, url and arguments from the controller's current
     * state. It dispatches a ScopedTask carrying them on the shared EventSession, with false as
     * the last argument. Completion reaches an ActionContinuation3 bound to the same controller
     * through the delegate callback wrapper.
     */
    public static Object fetchStatesHandler(InvalidateTask o) {
        PreviewRowController preview = (PreviewRowController) o.target;
        EventLogger.log(EventKey.DEFAULT, Constants2.TRACE, null);
        ProfileState state = preview.state;
        String title = state.title;
        String id = state.id;
        String url = state.url;
        Bundle arguments = state.arguments;
        ActionContinuation3 continuation = new ActionContinuation3(preview, 1);
        // Runs before any dispatch, so the title check happens before a task or callback is
        // created.
        NullChecks.checkIndex(title, 0);
        EventSession session = EventSession.getInstance();
        IGIABStatesHandlerDelegate$fetchStatesHandlerExtensions$1 callback = new IGIABStatesHandlerDelegate$fetchStatesHandlerExtensions$1(continuation);
        EventSession.dispatch(new ScopedTask(arguments, session, callback, title, id, url), session, false);
        return Unit.INSTANCE;
    }

    /**
     * Returns Boolean true when a typeahead item is selected, or when nothing is selected but
     * loading is set. The result is false only when selected is null and loading is false. The
     * holder's value is read twice, once per field.
     */
    @NeverInline
    public static Object hasPendingState(InvalidateTask o) {
        StateHolder31 holder = (StateHolder31) o.target;
        boolean flag;
        if (((EditorTypeaheadState) holder.getValue()).selected == null) {
            boolean loading = ((EditorTypeaheadState) holder.getValue()).loading;
            flag = false;
            if (loading) {
                flag = true;
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Sets removing before calling onRemoved with null, so code run by that callback already sees
     * the flag. It then logs a remove-poll tap with the holder's logger and session.
     */
    @NeverInline
    public static Object removePoll(InvalidateTask o) {
        OptionsHolder2 holder = (OptionsHolder2) o.target;
        holder.removing = true;
        holder.onRemoved.invoke(null);
        UserSession session = holder.session;
        AnalyticsLogger10 logger = holder.logger;
        // The session is checked before logging, so a missing session stops the method after
        // onRemoved has already run.
        NullChecks.requireNonNull(session);
        NullChecks.checkIndex(logger, 1);
        PollComposerLogger.logOptionTap(EventType2.TAP_REMOVE_POLL, logger, session, null);
        return Unit.INSTANCE;
    }

    /**
     * Looks up the destination registered for the receiver's session and sends one event through
     * the shared TrackingDispatcher. The event uses the primary entry point key and a string taken
     * from the string table.
     */
    @NeverInline
    public static Object sendTrackingEvent(InvalidateTask o) {
        TrackingDispatcher dispatcher = TrackingDispatcher.INSTANCE;
        UserSession session = ((SessionHolder) o.target).session;
        Destination destination = TargetRegistry.forSession(session).destination;
        dispatcher.send(EntryPoint6.PRIMARY.key, destination, null, session, null, null, null, StringTable.lookup(2228), false);
        return Unit.INSTANCE;
    }

    // Packs the boolean flag into bit 32 above the int value.
    @NeverInline
    public static Object packScrollPosition(InvalidateTask o) {
        LazyGridState state = (LazyGridState) o.target;
        int index = state.A03();
        // With the flag true and index 5, the result is 4294967296 + 5 = 4294967301; with the flag
        // false it is just 5. The long is returned boxed.
        return (state.DOK() ? 4294967296L : 0L) | index;
    }

    /**
     * Under the slot's lock, a slot that is not held only has its count decremented and nothing is
     * released. For a held slot, the claim is read inside the lock but released after the lock is
     * left, so claim.release() never runs while slot.lock is held. A null claim is skipped.
     */
    @NeverInline
    public static Object releaseSlot(InvalidateTask o) {
        Slot slot = (Slot) o.target;
        Object monitor = slot.lock;
        exit: {
            PreloadClaim claim;
            synchronized (monitor) {
                if (!slot.held) {
                    slot.count--;
                    break exit;
                }
                claim = slot.claim;
            }
            if (claim != null) {
                claim.release();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each case either returns directly or leaves through a label. Breaking out of exit returns
     * Unit. Breaking out of exitCallback sends 0 to the chosen callback, exitIndex sends the
     * chosen index, and exitValue sends a computed result. A plain break leaves the switch for the
     * view-mode test that only cases 31 and 32 reach.
     */
    @Override
    public final Object invoke() {
        exit: {
            Function1 callback;
            Object result;
            exitValue: {
                int index;
                exitIndex: {
                    exitCallback: {
                        ProfileEditorViewModel model;
                        boolean flag;
                        SessionTimer timer;
                        Integer integer;
                        ViewMode mode;
                        boolean booleanValue;
                        switch (type) {
                            // Gives the holder's clock reading and its range bounds to RangeMath
                            // and returns whatever that yields.
                            case 0:
                                {
                                    LazyLayoutStateHolder holder = (LazyLayoutStateHolder) target;
                                    long now = holder.clock.now();
                                    return RangeMath.coerceLongInRange((LongBounds) holder.range.getValue(), now);
                                }
                            case 1:
                                PrecacheManager.reset((PrecacheManager) target, null);
                                break exit;
                            case 2:
                                {
                                    BrowserLiteWebChromeClient client = (BrowserLiteWebChromeClient) target;
                                    EventDispatcher dispatcher = client.eventDispatcher;
                                    List list = client.listeners;
                                    dispatcher.dispatch(EventKeys.DEFAULT, "onFullScreenStateExited", list);
                                    break exit;
                                }
                            // Takes the scheduler's callback and leaves through exitCallback, so
                            // that callback is invoked with 0.
                            case 3:
                                {
                                    CallbackScheduler scheduler = (CallbackScheduler) target;
                                    long interval = CallbackScheduler.DEFAULT_INTERVAL;
                                    callback = scheduler.callback;
                                    break exitCallback;
                                }
                            case 4:
                                {
                                    ((ExecutorService) target).shutdownNow();
                                    break exit;
                                }
                            // The listener fires only when both the resolved value and onValue are
                            // non-null.
                            case 5:
                                {
                                    ContextBinder2 binder = (ContextBinder2) target;
                                    Integer value = binder.resolveValue();
                                    if (value != null) {
                                        Function1 listener = binder.onValue;
                                        if (listener != null) {
                                            listener.invoke(value);
                                        }
                                    }
                                    break exit;
                                }
                            case 6:
                                ((ContextBinder2) target).bound = null;
                                break exit;
                            // Clears onValue before releasing cleanup, so a value delivered
                            // through case 5 after this finds no listener.
                            case 7:
                                {
                                    ContextBinder2 binder = (ContextBinder2) target;
                                    binder.onValue = null;
                                    binder.cleanup.release();
                                    break exit;
                                }
                            case 8:
                                ((ContextBinder2) target).listener = null;
                                break exit;
                            case 9:
                                return ((PreloadClaim) target).state;
                            case 10:
                                ((PreloadClaim) target).release();
                                break exit;
                            case 11:
                                return releaseSlot(this);
                            case 12:
                                {
                                    // Sets cancelled before notifying, so whatever notifyReleased
                                    // reaches already sees the cancelled flag.
                                    PreloadClaim claim = (PreloadClaim) target;
                                    claim.cancelled = true;
                                    PreloadClaim.notifyReleased(claim);
                                    break exit;
                                }
                            case 13:
                                // Finishes the stall monitor with false and the reason text "track
                                // ended".
                                StallMonitor.finish((StallMonitor) target, false, "track ended");
                                break exit;
                            case 14:
                                return startProbe(this);
                            case 15:
                                return ((TraceRecorder) target).tracer.record(Constants2.TRACE, 1);
                            case 16:
                                {
                                    TraceRecorder recorder = (TraceRecorder) target;
                                    ProducerFactory producer = recorder.producer;
                                    ExecutorHolder dispatcher = recorder.dispatcher;
                                    return new TraceSource(producer, dispatcher);
                                }
                            case 17:
                                {
                                    TraceRecorder recorder = (TraceRecorder) target;
                                    ExecutorService executor = recorder.executor;
                                    SessionRegistry sessions = recorder.sessions;
                                    boolean enabled = recorder.sampler.isEnabled();
                                    return new TraceSession(sessions, executor, enabled);
                                }
                            // Cases 18 and 19 share this body and return the same cached value.
                            case 18:
                            case 19:
                                return ((ListState) target).cachedValue;
                            case 20:
                                {
                                    ListState state = (ListState) target;
                                    // Looks up the list state's key in its cache store under a
                                    // fixed lookup code and returns what the store holds, possibly
                                    // null.
                                    Integer code = Constants2.CACHE_LOOKUP;
                                    CacheKey key = state.key;
                                    return state.cache.store.get(code, key);
                                }
                            case 22:
                                ((ListState) target).job.cancel();
                                break exit;
                            case 26:
                                ((ListState) target).key.holder.set(null);
                                break exit;
                            // Treats the receiver itself as the callback and sends it 15.
                            case 27:
                                callback = (Function1) target;
                                index = 15;
                                break exitIndex;
                            case 28:
                                return removePoll(this);
                            case 29:
                            case 30:
                                return hasPendingState(this);
                            // Cases 31 and 32 read a view mode from two different state types and
                            // then fall out of the switch to the LOADING comparison below.
                            case 31:
                                mode = ((ModeState) ((StateHolder31) target).getValue()).viewMode;
                                break;
                            case 32:
                                mode = ((ScreenState3) ((StateHolder31) target).getValue()).viewMode;
                                break;
                            case 33:
                                {
                                    // Returns the fragment's visibility check when one is set, and
                                    // false when it is absent.
                                    Function0 visibilityCheck = ((AdsWebViewFragment) target).visibilityCheck;
                                    if (visibilityCheck != null) {
                                        booleanValue = (Boolean) visibilityCheck.invoke();
                                        return booleanValue;
                                    }
                                    boolean enabled = false;
                                    return enabled;
                                }
                            case 34:
                                return ((AdsWebViewFragment) target).webView;
                            case 35:
                                // The receiver is the callback here; a null receiver skips the
                                // call and returns Unit, otherwise it receives 0.
                                callback = (Function1) target;
                                if (callback != null) {
                                    break exitCallback;
                                }
                                break exit;
                            case 36:
                                return ((LazyGridState) target).A02();
                            case 37:
                                {
                                    Clock2 clock = (Clock2) target;
                                    float f = ConstantsC.DEFAULT_SIZE;
                                    return clock.now();
                                }
                            case 38:
                                return VisibleTitleCollector.getVisibleTitles((ItemHolder11) target);
                            case 39:
                                return ((ItemHolder11) ((StateHolder31) target).getValue()).titles;
                            case 40:
                                return VisibleTitleCollector.getVisibleTitles((ItemHolder11) ((StateHolder31) target).getValue());
                            // Cases 41 and 42 share the same body with case 37 and return the
                            // clock's current reading.
                            case 41:
                            case 42:
                                {
                                    Clock2 clock = (Clock2) target;
                                    BackgroundColor color = ColorPalette.DEFAULT;
                                    return clock.now();
                                }
                            case 43:
                                ((ProfileEditorViewModel) target).setError(null);
                                break exit;
                            case 44:
                                {
                                    // Rebuilds the state from the current value with copyWith and
                                    // offers it with accept, repeating while accept returns false.
                                    // Each pass rereads the value, so the stored copy is always
                                    // derived from the latest state rather than a stale one.
                                    StateContainer stateFlow = ((ProfileEditorViewModel) target).stateFlow;
                                    Object value;
                                    while (!stateFlow.accept(value = stateFlow.getValue(), UiState.copyWith((UiState) value, 16255))) {}
                                    break exit;
                                }
                            case 45:
                                {
                                    ProfileEditorViewModel editor = (ProfileEditorViewModel) target;
                                    StateContainer stateFlow = editor.stateFlow;
                                    Object value;
                                    while (!stateFlow.accept(value = stateFlow.getValue(), UiState.copyWith((UiState) value, 16255))) {}
                                    // refresh runs only after the state update has been accepted.
                                    editor.refresh();
                                    break exit;
                                }
                            case 46:
                                model = (ProfileEditorViewModel) target;
                                flag = false;
                                model.setLoading(flag);
                                break exit;
                            case 47:
                                // Unlike case 46, the view model here comes from a state holder
                                // and loading is set to true.
                                model = (ProfileEditorViewModel) ((StateHolder31) target).getValue();
                                flag = true;
                                model.setLoading(flag);
                                break exit;
                            // Cases 48, 49 and 70 all send the initial state to the action sink.
                            case 48:
                            case 49:
                            case 70:
                                ((ActionSink) target).send(Constants2.STATE_INITIAL);
                                break exit;
                            case 50:
                                return ((AdsWebViewFragment) target).pageUrl;
                            case 51:
                            // Cases 51 and 52 read items through a state holder, while case 53
                            // reads them from the results object directly.
                            case 52:
                                return ((SerpResults) ((StateHolder31) target).getValue()).items;
                            case 53:
                                return ((SerpResults) target).items;
                            case 54:
                                return packScrollPosition(this);
                            case 55:
                                return ((IrisSyncManager) target).toggle;
                            case 56:
                                return ((IrisSyncManager) target).clock.currentValue();
                            case 57:
                            case 60:
                                return ((IrisSyncManager) target).pendingSync;
                            // Cases 58 and 59 look up the sync manager for a session rather than
                            // reading a field.
                            case 58:
                            case 59:
                                return IrisSyncManager.forSession((UserSession) target);
                            case 61:
                                {
                                    // Returns the value of store entry 236, or null when that
                                    // entry is absent.
                                    StoreEntry entry = ((MDCoreAuthoritativeStore) target).getEntry(236);
                                    if (entry != null) {
                                        return entry.value;
                                    }
                                    return null;
                                }
                            case 62:
                                return sendTrackingEvent(this);
                            case 63:
                                return fetchStatesHandler(this);
                            case 64:
                                // Sends a freshly created default result to the receiver callback
                                // through exitValue.
                                callback = (Function1) target;
                                result = ResultFactory.create(Constants2.DEFAULT_RESULT);
                                break exitValue;
                            case 65:
                                return RetryPolicy2.noRetryResult((CreationFailure) target, Constants2.STATE_RETRYING);
                            // Cases 66 and 81 send -1 to the receiver callback.
                            case 66:
                            case 81:
                                callback = (Function1) target;
                                index = -1;
                                break exitIndex;
                            case 67:
                                {
                                    NuxMessageOnlyFallbackRecovery recovery = (NuxMessageOnlyFallbackRecovery) target;
                                    // Resets the flow only from the initial state; in any other
                                    // state nothing happens.
                                    if (recovery.state == Constants2.STATE_INITIAL) {
                                        NuxMessageOnlyFallbackRecovery.resetFlow(recovery);
                                    }
                                    break exit;
                                }
                            case 68:
                                return retryFallback(this);
                            case 69:
                                {
                                    NuxMessageOnlyFallbackRecovery recovery = (NuxMessageOnlyFallbackRecovery) target;
                                    // Completes the flow only while waiting; other states are left
                                    // untouched.
                                    if (recovery.state == Constants2.STATE_WAITING) {
                                        NuxMessageOnlyFallbackRecovery.completeFlow(recovery);
                                    }
                                    break exit;
                                }
                            case 71:
                                {
                                    Integer code = Constants2.STATE_INITIAL;
                                    // The resource id is passed through the session's string
                                    // override, and the returned value becomes the holder's text
                                    // next to the initial state code.
                                    Integer text = StringOverrideKt.overrideStringResource(((ConfigHolderH) target).session, 2131968907);
                                    ResultHolder holder = new ResultHolder(code, text);
                                    holder.flag = true;
                                    return holder;
                                }
                            case 72:
                                InstagramTimeSpentManagerImpl.flushPending((InstagramTimeSpentManagerImpl) target);
                                break exit;
                            case 73:
                                return ((InstagramTimeSpentManagerImpl) target).currentSpent();
                            case 74:
                                return ((InstagramTimeSpentManagerImpl) target).lastRecorded;
                            case 75:
                                {
                                    UserSession session = ((InstagramTimeSpentManagerImpl) target).session;
                                    return SessionStore.INSTANCE.getSettings(session);
                                }
                            case 76:
                                SleepModeComparator.onModeChanged((SleepModeComparator) target, Constants2.STATE_INITIAL);
                                break exit;
                            case 77:
                                timer = (SessionTimer) target;
                                integer = Constants2.STATE_RETRYING;
                                // Cases 77 and 78 schedule the same timer and differ only in the
                                // state constant, retrying versus waiting.
                                SessionTimer.schedule(timer, integer);
                                break exit;
                            case 78:
                                timer = (SessionTimer) target;
                                integer = Constants2.STATE_WAITING;
                                SessionTimer.schedule(timer, integer);
                                break exit;
                            case 79:
                            case 80:
                                ((MediaUploadInfo) target).preview = null;
                                break exit;
                            case 82:
                                // Sends 1 to the receiver callback.
                                callback = (Function1) target;
                                index = 1;
                                break exitIndex;
                            case 83:
                                ((MediaUploadInfo) target).status = StatusFactory.create(Constants2.STATE_INITIAL);
                                break exit;
                            case 84:
                            case 86:
                                ((MediaUploadInfo) target).thumbnail = null;
                                break exit;
                            case 85:
                                {
                                    LazyGridState state = (LazyGridState) target;
                                    // Wraps the grid state with false as the second argument.
                                    return new GridStateWrapper(state, false);
                                }
                            case 87:
                                {
                                    LazyGridState state = (LazyGridState) target;
                                    int firstIndex = state.A02();
                                    int firstOffset = state.A03();
                                    // Copies the two grid readings into a new pair, then writes
                                    // the volatile field, which keeps the pair's plain stores from
                                    // being reordered below it.
                                    IntPair2 pair = new IntPair2();
                                    pair.left = firstIndex;
                                    pair.right = firstOffset;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return pair;
                                }
                            case 88:
                                return ((LazyGridState) target).DOK();
                            case 89:
                                {
                                    // The supplier runs first and its result is what the stored
                                    // callback receives.
                                    DeferredCall call = (DeferredCall) target;
                                    callback = call.callback;
                                    result = call.supplier.invoke();
                                    break exitValue;
                                }
                            case 90:
                            case 91:
                                {
                                    // Cases 90 and 91 return true only when the grid's A02()
                                    // reading is 0.
                                    if (((LazyGridState) target).A02() == 0) {
                                        boolean empty = true;
                                        return empty;
                                    }
                                    boolean empty = false;
                                    return empty;
                                }
                            // Case numbers with no label, such as 21 and 23 to 25, do nothing and
                            // return Unit.
                            default:
                                break exit;
                        }
                        // Only cases 31 and 32 reach this test; it returns true when the mode is
                        // LOADING and false for every other mode.
                        if (mode != ViewMode.LOADING) {
                            boolean empty = false;
                            return empty;
                        }
                        booleanValue = true;
                        return booleanValue;
                    }
                    // Reached from cases 3 and 35, whose callbacks always receive 0.
                    index = 0;
                }
                // The int is boxed to Integer before being passed, so 15, -1, 1 or 0 arrive as
                // Integer objects.
                result = index;
            }
            // Any callback call ends by returning Unit rather than the callback's own result.
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
