/*
 * Implements one Emitter whose behaviour is chosen by the int kind given at construction: emit
 * switches on kind and applies that behaviour to the target object, which most branches cast to
 * the type they need. Many kinds are small suspending filters or mappers that forward to a
 * downstream Emitter held in target. They use a resumable continuation whose label is 0 on first
 * entry and is set to 1 just before the downstream call, so a later resume only checks the result.
 * Other kinds update shared state stores through compare-and-set retry loops, start or stop
 * dogfooding jobs and preferences, post an ongoing notification, or drive a WebView. Each kind
 * must be paired with a target of the matching type, or the cast in its branch throws
 * ClassCastException.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.zero.cma.IgZeroCampaignRepositoryImpl;
import com.dalnera.zero.dogfooding.easydogfooding.IgZeroDogfoodingEasyRepository;
import com.dalnera.zero.dogfooding.notification.IgDogfoodingBroadcastReceiver;
import com.dalnera.zero.dogfooding.notification.IgZeroDogfoodingNotificationActionReceiver;
import com.dalnera.zero.notifications.ZeroBalanceBackgroundNotif;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import libraries.zero.time.MillisecsSinceBoot;

import redex.$StoreFenceHelper;

/**
 * Holds no mutable state of its own; all changing state lives in the target or in the continuation
 * objects created per call.
 */
public final class DogfoodingCollector implements Emitter {
    // Selects which of the merged collector behaviours emit runs.
    public final int kind;
    /**
     * Its required type depends on kind: for example a WebView for 26, a Collection for 34, a
     * TasksDataSource for 29, and an Emitter for the forwarding kinds such as 6 to 15 and 35 and
     * 36.
     */
    public final Object target;

    public DogfoodingCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the constructor, with the argument order target then kind.
     */
    public static DogfoodingCollector create(Object obj, int i) {
        return new DogfoodingCollector(obj, i);
    }

    /**
     * Used for kind 29. It reads the event name from "event" and falls back to "event_name" when
     * "event" is missing, not a primitive, or has null content. Only "tasks.updated" and
     * "schedule.updated" lead to a forced refresh of the TasksDataSource. For example
     * {"event_name":"schedule.updated"} refreshes, while {"event":"tasks.created"} returns at
     * once.
     */
    public final Object handleTaskEvent(Continuation continuation, JsonObject event) {
        // The kind 4 tag keeps this method from resuming a SuspendState that belongs to another
        // method of this class.
        SuspendState state = resumeSuspendState(continuation, 4);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        // A non-zero label means the refresh suspended earlier and this call is its resume.
        if (label != 0) {
            if (label != 1) {
                // This method only ever sets label 1, so any other value is rejected.
                throw RuntimeHelpers.createIllegalStateException();
            }
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                // A cancelled refresh is ignored unless this coroutine itself was cancelled.
                CoroutineHelpers.ensureActive(state);
            }
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        // A missing key gives null, which fails the instanceof check and moves on to the fallback
        // key.
        Object eventValue = event.get("event");
        String eventName = null;
        String content;
        if (eventValue instanceof JsonPrimitive
                && (content = JsonUtils.contentOrNull((JsonPrimitive) eventValue)) != null) {
            eventName = content;
        } else {
            Object eventNameValue = event.get("event_name");
            if (eventNameValue instanceof JsonPrimitive) {
                eventName = JsonUtils.contentOrNull((JsonPrimitive) eventNameValue);
            }
        }
        // A null eventName is not in the list, so events with neither key end here without a
        // refresh.
        if (!ListUtils.contains(CollectionFactory.listOf("tasks.updated", "schedule.updated"), eventName)) {
            return Unit.INSTANCE;
        }
        TasksDataSource source = (TasksDataSource) target;
        try {
            // The label is stored before the call so that, if refresh suspends, the resume takes
            // the label 1 branch instead of re-reading the event.
            state.flags = 1;
            if (source.refresh(true, state) == suspended) {
                return suspended;
            }
        } catch (CancellationException e) {
            // Handled the same way as on the resume path, so cancellation is treated alike whether
            // refresh fails at once or after suspending.
            CoroutineHelpers.ensureActive(state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 0. It wires the overlay button held by the target, then suspends until
     * cancelled. It does not end normally: every exit is a throwable, which passes through the
     * cleanup block below and is then rethrown. The return type only carries the suspension
     * marker.
     */
    public final CoroutineSingletons collectState(Continuation continuation) {
        try {
            // Tag 34 separates this state machine's continuation from others that share the
            // MultiCallContinuation class.
            MultiCallContinuation state = resumeState(continuation, 34);
            Object result = state.payload;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.flags;
            Throwable error;
            // Any throwable from setup or from the resumed result is stored in error, and the code
            // breaks out to the shared cleanup after this block.
            cleanup: {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    try {
                        OverlayButtonHolder holder = (OverlayButtonHolder) target;
                        // The button state may still be null; the click binding is then skipped,
                        // but the view listeners are still added.
                        IgdsButton button = (IgdsButton) holder.buttonState.getValue();
                        if (button != null) {
                            ClickBinder.bind(new ClickAction(holder, 29), button);
                        }
                        CommonUtils.getViewFromHolder(holder).addOnLayoutChangeListener(holder.layoutListener);
                        ViewAttachHelper.attach(CommonUtils.getViewFromHolder(holder), holder.attachListener);
                        holder.visibility.getValue();
                        FragmentActivity activity = holder.activity;
                        SuspendWorker worker = new SuspendWorker(holder, null, 7);
                        // The worker is handed to the launcher with the activity and the STARTED
                        // lifecycle state, so its work is tied to that activity's lifecycle.
                        AsyncLauncher.launchWhenState(LifecycleState.STARTED, activity, worker);
                        // Label 1 is set before awaiting, so a resume after cancellation enters
                        // the else branch and only checks the result.
                        state.flags = 1;
                        // Suspends until cancelled; the listeners are removed on the way out.
                        if (CoroutineAwait.awaitCancellation(state) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break cleanup;
                    }
                } else {
                    if (label != 1) {
                        throw RuntimeHelpers.createIllegalStateException();
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        break cleanup;
                    }
                }
                try {
                    // Reached only when awaiting returns without suspending or a resumed result
                    // carries no failure; the thrown object then becomes the error that is
                    // rethrown after cleanup.
                    throw ObjectHelpers.newZeroState();
                } catch (Throwable t) {
                    error = t;
                }
            }
            OverlayButtonHolder holder = (OverlayButtonHolder) target;
            holder.visibility.getValue();
            // The layout listener is removed and the attach listener cleared only when the sheet
            // state reports isDeferred; in both branches the same error is rethrown.
            if (((SheetHost) holder.sheetState.getValue()).isDeferred()) {
                CommonUtils.getViewFromHolder(holder).removeOnLayoutChangeListener(holder.layoutListener);
                ViewAttachHelper.attach(CommonUtils.getViewFromHolder(holder), null);
                throw error;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(t);
        }
    }

    /**
     * It returns either Unit or the coroutine suspension marker. Kinds that have no case, such as
     * 31 and 32, reach the default branch and invoke the callback held in target.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                return collectState(continuation);
            case 1:
                return updateCampaignOrientation((DogfoodingUpdate) obj);
            case 2:
                // Kind 2: any positive long switches the FupController to CLIENT_SIDE_FUP; zero or
                // a negative value leaves it unchanged. For example 5 switches it and 0 does
                // nothing.
                if (RuntimeHelpers.asLong(obj) > 0L) {
                    ((FupController) this.target).setFupType(FupType.CLIENT_SIDE_FUP);
                }
                return Unit.INSTANCE;
            case 3:
                return onDogfoodingToggled((ValuePair) obj);
            // Kind 4: the pair's first and second configs are passed to applyConfig in that order,
            // together with the continuation so the call can suspend.
            case 4: {
                ValuePair pair = (ValuePair) obj;
                result = IgZeroDogfoodingEasyRepository.applyConfig((IgZeroDogfoodingEasyRepository) this.target,
                        (DogfoodingConfig) pair.first, (DogfoodingConfig) pair.second, continuation);
                break;
            }
            case 5:
                return updateNotification((ValuePair) obj);
            case 6:
                return forwardDataOrZeroBalance(obj, continuation);
            case 7:
                return emitZeroBalanceDetected(obj, continuation);
            case 8:
                return emitDetectionState(obj, continuation);
            case 9: {
                ActionSink sink = (ActionSink) this.target;
                // Kind 9 ignores the emitted value and sends a default value to the sink on each
                // emission.
                CollectionFactory.sendTo(RuntimeHelpers.defaultValue(), sink);
                return Unit.INSTANCE;
            }
            case 10:
                return forwardIfFalse(obj, continuation);
            case 11:
                return forwardActiveZeroBalance(obj, continuation);
            case 12:
                return emitDetectionBalanceState(obj, continuation);
            case 13: {
                // Kind 13 reads the campaign id and Wi-Fi flag that emitCampaignBalanceState puts
                // into a PairHolderTwo, and passes them with the host's session to the background
                // notification.
                PairHolderTwo balanceState = (PairHolderTwo) obj;
                String campaignId = balanceState.campaignId;
                boolean wifiAllowed = balanceState.wifiAllowed;
                result = ZeroBalanceBackgroundNotif.INSTANCE.show(((BackgroundNotifHost) this.target).session,
                        campaignId, continuation, wifiAllowed);
                break;
            }
            case 14:
                return forwardZeroBalance(obj, continuation);
            case 15:
                return emitCampaignBalanceState(obj, continuation);
            case 16: {
                CallbackState callback = (CallbackState) this.target;
                // The callback's current value is read on each emission, so a function swapped in
                // later is the one that gets called.
                ObjectHelpers.invokeFunction1(callback.getValue(), obj);
                return Unit.INSTANCE;
            }
            case 17:
                // Kind 17: a value that is not true clears the state to null; true leaves it
                // unchanged.
                if (!RuntimeHelpers.isTrue(obj)) {
                    ((MutableState) this.target).setValue(null);
                }
                return Unit.INSTANCE;
            case 18: {
                Iterable iterable = (Iterable) obj;
                // Kind 18: a non-null iterable goes through ImmutableListFactory.copyOf before it
                // is sent, and null is sent as null.
                result = ((ActionSink) this.target)
                        .send(iterable != null ? ImmutableListFactory.copyOf(iterable) : null, continuation);
                break;
            }
            case 19:
                // Kind 19 ignores the emitted value; each emission triggers a message fetch on the
                // client.
                result = HatchChatClient.fetchMessages((HatchChatClient) this.target, continuation);
                break;
            case 20: {
                ConversationEvent event = (ConversationEvent) obj;
                // Kind 20: only a ConversationSelected event whose id passes isValidConversation
                // triggers a repository refresh; any other event returns Unit.
                if (event instanceof ConversationSelected) {
                    HatchConversationRepository repository = (HatchConversationRepository) this.target;
                    if (HatchConversationRepository.isValidConversation(repository,
                            ((ConversationSelected) event).conversationId)) {
                        result = repository.refresh(continuation);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                result = ((ActionSink) this.target).send(obj, continuation);
                break;
            case 22:
                if (!RuntimeHelpers.isTrue(obj)) {
                    ((StateStore) this.target).setValue(null);
                }
                return Unit.INSTANCE;
            case 23:
                ((ChatSession) this.target).onEvent(16);
                return Unit.INSTANCE;
            case 24:
                return removeChangedFile((JsonObject) obj);
            case 25: {
                CallbackState callback = (CallbackState) this.target;
                SpecProvider specProvider = ThresholdConfig.instance;
                ObjectHelpers.invokeFunction1(callback.getValue(), obj);
                return Unit.INSTANCE;
            }
            case 26: {
                // Kind 26: the WebView is resumed before audio is unpaused, and audio is paused
                // before the WebView is paused, so in both directions the script runs while the
                // view is resumed. The guard in the script makes it a no-op on pages that do not
                // define the function.
                boolean visible = RuntimeHelpers.isTrue(obj);
                WebView webView = (WebView) this.target;
                if (visible) {
                    webView.onResume();
                    webView.evaluateJavascript("window.__fwaSpacesSetAudioPaused&&window.__fwaSpacesSetAudioPaused(false);", null);
                } else {
                    webView.evaluateJavascript("window.__fwaSpacesSetAudioPaused&&window.__fwaSpacesSetAudioPaused(true);", null);
                    webView.onPause();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Kind 27 reduces the long to its sign before the refresh request: 500 gives 1, -3
                // gives -1 and 0 gives 0.
                long value = RuntimeHelpers.asLong(obj);
                CredentialsViewModel.requestRefresh((CredentialsViewModel) this.target,
                        ComposerHelpers.fromSign(value < 0L ? -1 : value == 0L ? 0 : 1));
                return Unit.INSTANCE;
            }
            case 28:
                ((MutableState) this.target).setValue(obj);
                return Unit.INSTANCE;
            case 29:
                return handleTaskEvent(continuation, (JsonObject) obj);
            case 30: {
                AxisValues values = (AxisValues) obj;
                // Kind 30 converts each axis value to float before passing all three to the
                // tracker in x, y, z order.
                float x = RuntimeHelpers.asFloat(values.x);
                float y = RuntimeHelpers.asFloat(values.y);
                float z = RuntimeHelpers.asFloat(values.z);
                ((MotionTracker) this.target).update(x, y, z);
                return Unit.INSTANCE;
            }
            case 33:
                // Kind 33 resets the callback state only for true values; other values leave it
                // unchanged.
                if (RuntimeHelpers.isTrue(obj)) {
                    CallbackState callback = (CallbackState) this.target;
                    float defaultValue = FloatConstants.DEFAULT;
                    ComposerHelpers.reset(callback);
                }
                return Unit.INSTANCE;
            case 34:
                ((Collection) this.target).add(obj);
                return Unit.INSTANCE;
            case 35:
                return restampNetworkRequest(obj, continuation);
            case 36:
                return forwardIfTrue(obj, continuation);
            case 37: {
                MarkerSession markerSession = (MarkerSession) this.target;
                int instanceId = markerSession.instanceId;
                // Kind 37 annotates only when the session holds a non-zero instance id; with 0 the
                // emission is ignored.
                if (instanceId != 0) {
                    markerSession.markerLogger.markerAnnotate(238951033, instanceId, "background", true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 31, 32 and any other kind without a case; behaves like kind 16.
                CallbackState callback = (CallbackState) this.target;
                float defaultValue = FloatConstants.DEFAULT;
                ObjectHelpers.invokeFunction1(callback.getValue(), obj);
                return Unit.INSTANCE;
            }
        }
        // Only the cases that break out of the switch reach here; the suspension marker is passed
        // up, and any other result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Reuses the caller's continuation when it is being resumed, else starts a new one.
    private MultiCallContinuation resumeState(Continuation continuation, int kind) {
        // A state of the same kind whose sign bit is set is reused. Subtracting Integer.MIN_VALUE
        // clears that bit and leaves the label, so 0x80000001 becomes 1. Otherwise a new state is
        // created for this collector.
        if (continuation instanceof MultiCallContinuation) {
            MultiCallContinuation state = (MultiCallContinuation) continuation;
            // Matching on kind stops one method from resuming a continuation that another method
            // of this class created.
            if (state.kind == kind) {
                int flags = state.flags;
                if ((flags & 0x80000000) != 0) {
                    state.flags = flags - Integer.MIN_VALUE;
                    return state;
                }
            }
        }
        return MultiCallContinuation.create(this, continuation, kind);
    }

    private SuspendState resumeSuspendState(Continuation continuation, int kind) {
        // Same reuse rule as resumeState, for the SuspendState continuation type used by a few
        // methods.
        if (continuation instanceof SuspendState) {
            SuspendState state = (SuspendState) continuation;
            if (state.kind == kind) {
                int flags = state.flags;
                if ((flags & 0x80000000) != 0) {
                    state.flags = flags - Integer.MIN_VALUE;
                    return state;
                }
            }
        }
        return new SuspendState(this, continuation, kind);
    }

    /**
     * Used for kind 1. Only the orientation id is taken from the update; the rest of the current
     * config is carried over by copy.
     */
    private Object updateCampaignOrientation(DogfoodingUpdate update) {
        DogfoodingConfigHolder configHolder = ((IgZeroCampaignRepositoryImpl) this.target).configHolder;
        int orientationId = update.orientation.id;
        StateStore state = configHolder.state;
        Object current;
        // The loop reads the current config, builds the copy, and retries whenever another writer
        // changed the state between the read and the write.
        while (!state.compareAndSet(current = state.getValue(),
                DogfoodingConfig.copy((DogfoodingConfig) current, null, orientationId, null, null, null, 0, 16255, 0L,
                        0L, false, false, false, false, false))) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 3 with a (previous, current) config pair; previous is null on the first
     * emission. Enabling from a not-enabled state registers the network listener, starts the
     * notifier job and, for a UserSession, loads saved settings and starts the repository sync
     * job. Disabling from an enabled state cancels those jobs, removes the notification and
     * unregisters the listener.
     */
    private Object onDogfoodingToggled(ValuePair pair) {
        DogfoodingSessionHolder sessionHolder = (DogfoodingSessionHolder) this.target;
        DogfoodingConfig previous = (DogfoodingConfig) pair.first;
        boolean enabled = ((DogfoodingConfig) pair.second).enabled;
        // On a restricted device enabling stops here, before anything is written to preferences or
        // started.
        if (enabled && DeviceChecks.isRestricted(AppContext.get())) {
            return Unit.INSTANCE;
        }
        // The flag is persisted only on a real change; a null previous, as on the first emission,
        // writes nothing.
        if (previous != null && enabled != previous.enabled) {
            PreferencesEditor editor = Preferences.get("ig_zero_dogfooding_device").edit();
            editor.putBoolean("enabled", enabled);
            editor.commit();
        }
        if (enabled) {
            // When dogfooding was already enabled nothing is started again, which keeps a second
            // listener registration and duplicate jobs from appearing.
            if (previous != null && previous.enabled) {
                return Unit.INSTANCE;
            }
            NetworkListener listener = NetworkListener.INSTANCE;
            StateStore state;
            // Locking the singleton listener orders this registration against the unregister in
            // the disable path, which takes the same lock.
            synchronized (listener) {
                // addIfAbsent keeps a repeated enable from adding the listener twice.
                NetworkMonitor.listeners.addIfAbsent(listener);
                NetworkMonitor.callbacks.addIfAbsent(listener);
                DogfoodingConfigHolder configHolder = DogfoodingConfigHolder.instance;
                // The current network activity is written into the shared config in the same
                // locked section in which the listener is registered.
                boolean active = NetworkMonitor.isActive();
                state = configHolder.state;
                Object current;
                while (!state.compareAndSet(current = state.getValue(),
                        DogfoodingConfig.copy((DogfoodingConfig) current, null, null, null, null, null, 0, 16381, 0L,
                                0L, false, active, false, false, false))) {
                }
            }
            DataBuffer session = sessionHolder.session;
            // getOrCreate gives the per-session holder; the lock and the null check below let at
            // most one notifier job run for that holder.
            DogfoodingHolder notifier = (DogfoodingHolder) RuntimeHelpers.getOrCreate(session, DogfoodingHolder.class,
                    new HolderFactory(session, 125));
            synchronized (notifier) {
                if (notifier.job == null) {
                    TaskScope scope = TaskScopes.create(DispatcherPool.DEFAULT);
                    notifier.job = ObjectHelpers.launch(new SyncWorker(notifier, null, 4), scope);
                }
            }
            // The UserSession branch returns from inside its lock, so the mode-only code after it
            // runs only for sessions of other types.
            if (session instanceof UserSession) {
                IgZeroDogfoodingEasyRepository repository = (IgZeroDogfoodingEasyRepository) RuntimeHelpers.getOrCreate(
                        session, IgZeroDogfoodingEasyRepository.class, new RepositoryFactory(session, 137));
                synchronized (repository) {
                    // A non-null sync job means the settings were already loaded and a sync is
                    // running, so loading and launch are both skipped.
                    if (repository.syncJob == null) {
                        Integer mode = ModeConverter.parse(Preferences.get("ig_zero_dogfooding_device")
                                .getString("dogfooding_mode", null));
                        // The saved mode is applied only when parsing yields a value; otherwise
                        // the current mode in the config is kept.
                        if (mode != null) {
                            Object current;
                            while (!state.compareAndSet(current = state.getValue(),
                                    DogfoodingConfig.copyWithMode((DogfoodingConfig) current, mode, 16379, false))) {
                            }
                        }
                        // A missing account id is read as null and written into the config as it
                        // is.
                        String accountId = Preferences.get("ig_zero_dogfooding_device")
                                .getStringOrNull("dogfooding_account_id");
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(),
                                DogfoodingConfig.copyWithAccount((DogfoodingConfig) current, accountId))) {
                        }
                        // Defaults to false when the preference has never been saved.
                        boolean campaignOnWifi = Preferences.get("ig_zero_dogfooding_device")
                                .getBoolean("enable_campaign_on_wifi", false);
                        Object latest;
                        while (!state.compareAndSet(latest = state.getValue(),
                                DogfoodingConfig.copy((DogfoodingConfig) latest, null, null, null, null, null, 0, 8191,
                                        0L, 0L, false, false, false, false, campaignOnWifi))) {
                        }
                        // The sync job runs on a dispatcher taken from the executor registry,
                        // unlike the notifier job, which uses the default pool.
                        TaskScope scope = TaskScopes.create(ExecutorRegistry.INSTANCE.dispatcherFor(1081942649));
                        repository.syncJob = ObjectHelpers.launch(new SyncWorker(repository, null, 3), scope);
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer mode = ModeConverter.parse(Preferences.get("ig_zero_dogfooding_device")
                    .getString("dogfooding_mode", null));
            if (mode != null) {
                Object current;
                while (!state.compareAndSet(current = state.getValue(),
                        DogfoodingConfig.copyWithMode((DogfoodingConfig) current, mode, 16379, false))) {
                }
            }
            return Unit.INSTANCE;
        }
        // Teardown happens only on an enabled to disabled transition; disabling when previous is
        // null or already disabled does nothing.
        if (previous != null && previous.enabled) {
            DataBuffer session = sessionHolder.session;
            if (session instanceof UserSession) {
                IgZeroDogfoodingEasyRepository repository = (IgZeroDogfoodingEasyRepository) RuntimeHelpers.getOrCreate(
                        session, IgZeroDogfoodingEasyRepository.class, new RepositoryFactory(session, 137));
                synchronized (repository) {
                    // The job is cancelled and the field cleared, so the next enable launches a
                    // fresh job.
                    LaunchedJob job = repository.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    repository.syncJob = null;
                }
            }
            DogfoodingHolder notifier = (DogfoodingHolder) RuntimeHelpers.getOrCreate(session, DogfoodingHolder.class,
                    new HolderFactory(session, 125));
            synchronized (notifier) {
                LaunchedJob job = notifier.job;
                if (job != null) {
                    job.cancel(null);
                }
                notifier.job = null;
                Context context = AppContext.get();
                // Cancels the notification by the same id that updateNotification posts under,
                // which removes the ongoing status notification.
                new FailureStore(context).manager.cancel(null, 1909066919);
            }
            NetworkListener listener = NetworkListener.INSTANCE;
            synchronized (listener) {
                NetworkMonitor.unregister(listener);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 5 with a (config, network) pair. It may first broadcast a mode switch so that
     * the simulated balance follows the network, then posts or replaces the status notification.
     * When the config is dismissed, the notification is cancelled and nothing else happens.
     */
    private Object updateNotification(ValuePair pair) {
        DogfoodingConfig config = (DogfoodingConfig) pair.first;
        NetworkDescriptor network = (NetworkDescriptor) pair.second;
        DogfoodingHolder notifier = (DogfoodingHolder) this.target;
        if (config.dismissed) {
            Context context = AppContext.get();
            new FailureStore(context).manager.cancel(null, 1909066919);
            return Unit.INSTANCE;
        }
        boolean onWifi;
        if (network != null) {
            // Bit value 2 of the network's transports is taken as being on Wi-Fi; a null network
            // counts as not on Wi-Fi.
            onWifi = (network.transports & 2) != 0;
        } else {
            onWifi = false;
        }
        Integer balanceType;
        Integer wifiMode;
        broadcast: {
            Integer targetMode;
            // On Wi-Fi with campaigns not allowed there, the mode is switched to the Wi-Fi balance
            // unless it already is. Otherwise a config still in Wi-Fi mode is switched back to its
            // default balance, or to paid when no default is set. For example, on Wi-Fi with a
            // zero balance, Wi-Fi mode is broadcast; once off Wi-Fi, with a null default, paid is
            // broadcast.
            if (!config.campaignOnWifi && onWifi) {
                balanceType = config.balanceType;
                targetMode = BalanceConstants.BALANCE_WIFI;
                wifiMode = targetMode;
                if (balanceType == targetMode) {
                    break broadcast;
                }
            } else {
                balanceType = config.balanceType;
                wifiMode = BalanceConstants.BALANCE_WIFI;
                if (balanceType != wifiMode) {
                    break broadcast;
                }
                targetMode = config.defaultBalanceType;
                if (targetMode == null) {
                    targetMode = BalanceConstants.BALANCE_PAID;
                }
            }
            // Switches the simulated balance to match the current network.
            Context context = AppContext.get();
            Intent intent = new Intent(context, IgZeroDogfoodingNotificationActionReceiver.class);
            intent.putExtra("dogfooding_mode", ModeConverter.format(targetMode));
            context.sendBroadcast(intent);
        }
        boolean showingWifiNotice;
        String text;
        // wifiMode holds the Wi-Fi balance on both paths above. The test uses the config's balance
        // from before any broadcast, so the broadcast switch shows up in a later emission.
        if (balanceType == wifiMode) {
            showingWifiNotice = true;
            text = "You're on WiFi. Switch to mobile data to enable Zero Balance Simulation.";
        } else {
            showingWifiNotice = false;
            // Text priority is error message first, then the configuring notice, then the carrier
            // and usage line.
            String errorMessage = config.errorMessage;
            if (errorMessage != null) {
                text = StringUtils.concat(StringTable.getString(802), errorMessage);
            } else if (config.configuring) {
                text = "Configuring dogfooding...";
            } else {
                String carrier;
                // The carrier shows "syncing" while syncing, "0" for a null id, "none" for 0 or
                // -1, and otherwise the numeric id.
                if (config.syncing) {
                    carrier = "syncing";
                } else {
                    DogfoodingConfigHolder configHolder = DogfoodingConfigHolder.instance;
                    Number carrierId = config.carrierId;
                    if (carrierId == null) {
                        carrier = String.valueOf(0);
                    } else {
                        int id = carrierId.intValue();
                        if (id == 0 || id == -1) {
                            carrier = "none";
                        } else {
                            carrier = String.valueOf(id);
                        }
                    }
                }
                // Byte counts are shown in MB with one decimal: 3670016 image bytes is 3670016 /
                // 1048576 = 3.5, shown as "3.5MB". Every balance other than zero is labelled
                // "paid".
                text = StringUtils.concatAll("Carrier: ", carrier, " | Balance: ",
                        balanceType == BalanceConstants.BALANCE_ZERO ? "zero" : "paid", "\nImage: ",
                        String.format("%.1f",
                                CollectionFactory.argsOf(Double.valueOf(config.imageBytes / 1024.0 / 1024.0))),
                        "MB | Video: ",
                        String.format("%.1f",
                                CollectionFactory.argsOf(Double.valueOf(config.videoBytes / 1024.0 / 1024.0))),
                        "MB");
            }
        }
        Context context = AppContext.get();
        NotificationBuilder builder = new NotificationBuilder(context, "ig_other");
        builder.setContentTitle("IG FOS Easy Dogfooding");
        builder.setContentText(text);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(text);
        builder.setStyle(style);
        // The shown time is set to the moment of posting, so each update refreshes it.
        long now = System.currentTimeMillis();
        Notification notification = builder.notification;
        notification.when = now;
        builder.showWhen = true;
        NotificationBuilder.setFlag(builder, 2, true);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.colorized = true;
        builder.colorizedSet = true;
        builder.priority = 1;
        IntentBuilder contentBuilder = new IntentBuilderImpl();
        contentBuilder.mutable = true;
        // The request code is the current time in milliseconds truncated to int, so successive
        // posts get different codes for the content intent.
        builder.contentIntent = contentBuilder.buildActivityIntent(context, (int) System.currentTimeMillis(), 268435456);
        Context appContext = AppContext.get();
        IntentBuilderImpl receiverBuilder = new IntentBuilderImpl();
        receiverBuilder.setIntent(new Intent(appContext, IgDogfoodingBroadcastReceiver.class));
        DataBuffer session = notifier.session;
        // The session token goes into the settings intent's extras only for a UserSession; the
        // extras bundle is created lazily on first use.
        if (session instanceof UserSession) {
            String token = ((UserSession) session).token;
            String key = StringTable.getString(1504);
            Bundle extras = receiverBuilder.extras;
            if (extras == null) {
                extras = ObjectHelpers.newBundle();
                receiverBuilder.extras = extras;
            }
            extras.putString(key, token);
        }
        // Request codes 1 to 4 for settings, paid, zero and delete are distinct, which keeps the
        // four PendingIntents apart.
        PendingIntent settingsIntent = receiverBuilder.buildBroadcastIntent(appContext, 1, 134217728);
        NotificationAction settingsAction = new NotificationAction(settingsIntent, "Settings", R.drawable.notification_icon);
        AbstractCollection actions = builder.actions;
        actions.add(settingsAction);
        // While the Wi-Fi notice is shown, only the Settings action is offered; the balance switch
        // buttons are left out.
        if (!showingWifiNotice) {
            PendingIntent paidIntent = DogfoodingHolder.createPendingIntent(ModeConverter.format(BalanceConstants.BALANCE_PAID), 2);
            actions.add(new NotificationAction(paidIntent, "Paid Balance", R.drawable.notification_icon));
            PendingIntent zeroIntent = DogfoodingHolder.createPendingIntent(ModeConverter.format(BalanceConstants.BALANCE_ZERO), 3);
            actions.add(new NotificationAction(zeroIntent, "Zero Balance", R.drawable.notification_icon));
        }
        // The delete intent is set directly on the builder's notification object before build is
        // called.
        notification.deleteIntent = DogfoodingHolder.createPendingIntent("delete", 4);
        Notification built = builder.build();
        Context notifyContext = AppContext.get();
        // Posting under a fixed id replaces the previous status notification instead of stacking a
        // new one.
        new FailureStore(notifyContext).notify(null, 1909066919, built);
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 6. Confirmed DATA_BALANCE snapshots and every ZERO_BALANCE snapshot are
     * forwarded; an unconfirmed data balance or any other kind is dropped.
     */
    private Object forwardDataOrZeroBalance(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 43);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceSnapshot snapshot = (BalanceSnapshot) value;
        if (snapshot.balanceKind() != BalanceKind.DATA_BALANCE || !snapshot.isConfirmed()) {
            if (snapshot.balanceKind() != BalanceKind.ZERO_BALANCE) {
                return Unit.INSTANCE;
            }
        }
        // Label 1 is set before the downstream call so a resume after suspension only checks the
        // result.
        state.flags = 1;
        if (downstream.emit(value, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 7. Each snapshot becomes a Boolean, true only when the balance is ZERO_BALANCE
     * and the server key has flag 0; unlike the filters, it emits on every input.
     */
    private Object emitZeroBalanceDetected(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 45);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceSnapshot snapshot = (BalanceSnapshot) value;
        Object detected = Boolean.valueOf(snapshot.balanceKind() == BalanceKind.ZERO_BALANCE
                && DetectionUtils.hasFlag(snapshot.serverKey(), 0));
        state.flags = 1;
        if (downstream.emit(detected, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 8. It maps each snapshot to a DetectionState. The detection string is the
     * balance kind's key when the server key has flag 0, and "no_detection" otherwise. The server
     * key's string, timestamp, flag and session id are copied when a key is present and left null
     * when it is absent.
     */
    private Object emitDetectionState(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 47);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceSnapshot snapshot = (BalanceSnapshot) value;
        ServerKeyResponse serverKey = snapshot.serverKey();
        String detection = DetectionUtils.hasFlag(serverKey, 0) ? snapshot.balanceKind().getKey() : "no_detection";
        boolean zeroBalance = RuntimeHelpers.areEqual(snapshot.balanceKind(), BalanceKind.ZERO_BALANCE);
        String sessionId = null;
        String keyString;
        Long timestamp;
        Boolean flagged;
        if (serverKey != null) {
            keyString = ServerKeyResponse.toKeyString(serverKey);
            timestamp = Long.valueOf(serverKey.timestamp);
            flagged = serverKey.flag;
            sessionId = serverKey.sessionId;
        } else {
            keyString = null;
            timestamp = null;
            flagged = null;
        }
        DetectionState detectionState = new DetectionState();
        detectionState.zeroBalance = zeroBalance;
        detectionState.keyString = keyString;
        detectionState.timestamp = timestamp;
        detectionState.flagged = flagged;
        detectionState.sessionId = sessionId;
        detectionState.detectionState = detection;
        // Publishes the fields written above before the object is handed on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state.flags = 1;
        if (downstream.emit(detectionState, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 10. It forwards values for which Checks.isTrue is false and drops the rest.
     */
    private Object forwardIfFalse(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 51);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        if (Checks.isTrue(value)) {
            return Unit.INSTANCE;
        }
        state.flags = 1;
        if (downstream.emit(value, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 11. It forwards a PairHolderTwo only when its balance is ZERO_BALANCE and it
     * is marked active.
     */
    private Object forwardActiveZeroBalance(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 56);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        PairHolderTwo balanceState = (PairHolderTwo) value;
        BalanceKind balanceKind = balanceState.balanceKind;
        boolean active = balanceState.active;
        if (balanceKind != BalanceKind.ZERO_BALANCE || !active) {
            return Unit.INSTANCE;
        }
        state.flags = 1;
        if (downstream.emit(value, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 12. It maps a snapshot to a PairHolderTwo whose active flag comes from
     * server-key flag 308, with no campaign id and Wi-Fi not allowed, which is the shape that kind
     * 11 filters.
     */
    private Object emitDetectionBalanceState(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 58);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceSnapshot snapshot = (BalanceSnapshot) value;
        BalanceKind balanceKind = snapshot.balanceKind();
        boolean active = DetectionUtils.hasFlag(snapshot.serverKey(), 308);
        PairHolderTwo balanceState = new PairHolderTwo();
        balanceState.balanceKind = balanceKind;
        balanceState.active = active;
        balanceState.campaignId = null;
        balanceState.wifiAllowed = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state.flags = 1;
        if (downstream.emit(balanceState, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 14. It forwards a PairHolderTwo only when its balance is ZERO_BALANCE,
     * whatever its active flag.
     */
    private Object forwardZeroBalance(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 60);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceKind balanceKind = ((PairHolderTwo) value).balanceKind;
        if (balanceKind != BalanceKind.ZERO_BALANCE) {
            return Unit.INSTANCE;
        }
        state.flags = 1;
        if (downstream.emit(value, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 15. It maps a snapshot to a PairHolderTwo carrying the campaign id and a Wi-Fi
     * flag from server-key flag 337, with active false, which is the shape that kind 13 reads.
     */
    private Object emitCampaignBalanceState(Object value, Continuation continuation) {
        MultiCallContinuation state = resumeState(continuation, 62);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        BalanceSnapshot snapshot = (BalanceSnapshot) value;
        BalanceKind balanceKind = snapshot.balanceKind();
        String campaignId = snapshot.campaignId();
        boolean wifiAllowed = DetectionUtils.hasFlag(snapshot.serverKey(), 337);
        PairHolderTwo balanceState = new PairHolderTwo();
        balanceState.balanceKind = balanceKind;
        balanceState.active = false;
        balanceState.campaignId = campaignId;
        balanceState.wifiAllowed = wifiAllowed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state.flags = 1;
        if (downstream.emit(balanceState, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 24. For a matching file event whose op is create, modify, edit, rename or
     * write, it removes that path from the file selection. Events with another name, a non-object
     * payload, another op or no path are ignored.
     */
    private Object removeChangedFile(JsonObject event) {
        String eventName = JsonFieldReader.getString("event", event);
        if (ConstantStrings.getConstantString(225).equals(eventName)) {
            Object payload = event.get("payload");
            if (payload instanceof JsonObject) {
                JsonObject payloadObject = (JsonObject) payload;
                if (ListUtils.contains(CollectionUtils.asList(new String[]{"create", "modify", "edit", "rename", "write"}),
                        JsonFieldReader.getString("op", payloadObject))) {
                    String path = JsonFieldReader.getString("path", payloadObject);
                    if (path != null) {
                        HatchFileActionRepository repository = (HatchFileActionRepository) this.target;
                        String normalizedPath;
                        try {
                            // A path that normalisation rejects ends processing quietly, leaving
                            // the selection unchanged.
                            normalizedPath = HatchFileActionRepository.normalizePath(path);
                        } catch (IllegalArgumentException e) {
                            return Unit.INSTANCE;
                        }
                        StateStore selection = repository.fileSelection;
                        Object current;
                        AbstractCollection remaining;
                        // Each attempt rebuilds the set from a fresh read, so a selection changed
                        // by another writer is not overwritten. For example, if the path
                        // normalises to "c.txt", a selection of "a.txt" and "c.txt" becomes just
                        // "a.txt".
                        do {
                            current = selection.getValue();
                            java.util.Set selected = (java.util.Set) current;
                            remaining = RuntimeHelpers.newArrayList();
                            for (Object item : selected) {
                                if (!normalizedPath.equals(item)) {
                                    remaining.add(item);
                                }
                            }
                        } while (!selection.compareAndSet(current, ListUtils.toSet(remaining)));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 35. It forwards a new NetworkRequest carrying the input's network id, network
     * and status with a timestamp of 0 milliseconds since boot; the input object is not modified.
     */
    private Object restampNetworkRequest(Object value, Continuation continuation) {
        SuspendState state = resumeSuspendState(continuation, 10);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        NetworkRequest request = (NetworkRequest) value;
        MillisecsSinceBoot bootTime = new MillisecsSinceBoot(0);
        bootTime.value = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int networkId = request.networkId;
        NetworkDescriptor network = request.network;
        Integer status = request.status;
        NetworkRequest copy = new NetworkRequest(0);
        copy.networkId = networkId;
        copy.network = network;
        copy.status = status;
        copy.timestamp = bootTime;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        state.flags = 1;
        if (downstream.emit(copy, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 36, the opposite of forwardIfFalse: only values for which Checks.isTrue holds
     * are forwarded.
     */
    private Object forwardIfTrue(Object value, Continuation continuation) {
        SuspendState state = resumeSuspendState(continuation, 13);
        Object result = state.payload;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw RuntimeHelpers.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        Emitter downstream = (Emitter) target;
        if (Checks.isTrue(value)) {
            state.flags = 1;
            if (downstream.emit(value, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(t), and the method never returns.
        throw (T) thrown;
    }
}
