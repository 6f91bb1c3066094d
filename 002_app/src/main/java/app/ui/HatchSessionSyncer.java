/*
 * HatchSessionSyncer is an emitter whose kind field picks one of three behaviours, and the fields
 * mean different things for each. Kind 0 runs syncSession on each PendingItem2, kind 1 reacts to
 * prefetch observer state changes, and any other kind throttles values on their way to a
 * downstream emitter. For kind 0, store is the registration store, generation is the expected
 * session generation and next is the session. For kind 1 they are the prefetch observer, its
 * expected generation and a callback; for throttling they are the throttle, the minimum interval
 * in milliseconds and the downstream emitter. syncSession holds the host mutex across its
 * suspension points and releases it on both normal and failing paths.
 */
package app.ui;

import android.net.Uri;

import com.facebook.quicklog.EventBuilder;
import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HatchSessionSyncer implements Emitter {
    public final long generation;
    public final int kind;
    public final Object next;
    public final Object store;

    public HatchSessionSyncer(int kind, long generation, Object store, Object next) {
        this.kind = kind;
        this.store = store;
        this.generation = generation;
        this.next = next;
    }

    /**
     * Resumable state machine: state 0 is the first entry, state 1 resumes after the host mutex is
     * acquired, and state 2 resumes after the preference commit. A null ref ends the call at once
     * with Unit, without taking the lock.
     */
    public final Object syncSession(PendingItem2 pendingItem2, SuspendContinuation continuation) {
        FollowingGraphContinuation followingGraphContinuation;
        // A continuation of kind 0 with the high bit set is reused after clearing that bit, so
        // stateBits reads as the small state label; any other continuation is wrapped in a new
        // one.
        if (continuation instanceof FollowingGraphContinuation && ((FollowingGraphContinuation) continuation).kind == 0
                && (((FollowingGraphContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            followingGraphContinuation = (FollowingGraphContinuation) continuation;
            followingGraphContinuation.stateBits -= Integer.MIN_VALUE;
        } else {
            followingGraphContinuation = new FollowingGraphContinuation(this, continuation);
        }
        Object result = followingGraphContinuation.fourthResult;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = followingGraphContinuation.stateBits;
        TimedMediaRef timedMediaRef;
        ChatListProvider chatListProvider;
        boolean supportsShare;
        BcnHatchHostRegistrationStore registrationStore;
        long expectedGeneration;
        HatchSession hatchSession;
        CloseableScope closeableScope;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Only states 0, 1 and 2 exist, so any other value ends in an
                    // IllegalStateException.
                    throw CollectionUtils4.createIllegalStateException();
                }
                // State 2: the commit has finished, and the held mutex comes back from
                // firstResult. A failed commit releases it before rethrowing; otherwise
                // closeResource finishes the call.
                closeableScope = (CloseableScope) followingGraphContinuation.firstResult;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable th) {
                    closeableScope.release(null);
                    throw th;
                }
                try {
                    return IteratorUtils.closeResource(closeableScope);
                } catch (Throwable th) {
                    closeableScope.release(null);
                    throw th;
                }
            }
            // State 1: every local saved before the acquire call is restored from the
            // continuation, because the suspended frame did not keep them.
            expectedGeneration = followingGraphContinuation.timestamp;
            supportsShare = followingGraphContinuation.resumed;
            hatchSession = (HatchSession) followingGraphContinuation.thirdResult;
            registrationStore = (BcnHatchHostRegistrationStore) followingGraphContinuation.secondResult;
            closeableScope = (CloseableScope) followingGraphContinuation.firstResult;
            chatListProvider = (ChatListProvider) followingGraphContinuation.session;
            timedMediaRef = (TimedMediaRef) followingGraphContinuation.source;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // State 0: the ref, the chat list provider and the share flag are read from the
            // pending item.
            timedMediaRef = (TimedMediaRef) pendingItem2.ref;
            chatListProvider = (ChatListProvider) pendingItem2.expiringItemsConfig;
            supportsShare = CollectionUtils4.asBoolean(pendingItem2.supportsShare);
            if (timedMediaRef == null) {
                return Unit.INSTANCE;
            }
            registrationStore = (BcnHatchHostRegistrationStore) this.store;
            closeableScope = registrationStore.hostMutex;
            expectedGeneration = this.generation;
            hatchSession = (HatchSession) this.next;
            // All locals are saved before acquire, because if it suspends, the next call enters
            // state 1 and reads them back from here.
            followingGraphContinuation.source = timedMediaRef;
            followingGraphContinuation.session = chatListProvider;
            followingGraphContinuation.firstResult = closeableScope;
            followingGraphContinuation.secondResult = registrationStore;
            followingGraphContinuation.thirdResult = hatchSession;
            followingGraphContinuation.resumed = supportsShare;
            followingGraphContinuation.timestamp = expectedGeneration;
            followingGraphContinuation.stateBits = 1;
            // If acquire suspends, the suspension marker is returned and the work continues when
            // the mutex is granted.
            if (closeableScope.acquire(null, followingGraphContinuation) == suspended) {
                return suspended;
            }
        }
        try {
            // Only act if the registration is still the one this collector was started for.
            boolean isCurrent;
            // All three checks run under the store's lock, and the registered flag is set only
            // when they all pass. This lets a collector started for an older generation or a
            // replaced session do nothing.
            synchronized (registrationStore.lock) {
                if (registrationStore.sessionGeneration == expectedGeneration
                        && BcnHatchHostRegistrationStore.getActiveSession(registrationStore) == hatchSession
                        && BcnHatchHostRegistrationStore.isHostRegistered(registrationStore)) {
                    isCurrent = true;
                    ViewUtils.setBooleanValue(registrationStore.registrationState.registered, true);
                } else {
                    isCurrent = false;
                }
            }
            if (isCurrent) {
                UserSession userSession = registrationStore.userSession;
                // With the config flag on, the inbox store receives the thread. With it off, only
                // the unread count from the ref is written.
                if (FlagChecks.isEnabled(CollectionUtils4.getUserConfig(userSession, false))) {
                    TextAppMessagingMuseInboxStore inboxStore = TextAppMessagingMuseInboxStore.getInstance(userSession);
                    if (chatListProvider != null) {
                        inboxStore.updateThread(chatListProvider);
                        // The open handler is dispatched only when sharing is supported, the
                        // session's feature flag is on and the thread is in the active state.
                        if (supportsShare && ComposeUtils3.isFlagEnabled(hatchSession.featureConfig) && chatListProvider.state == Constants2.ACTIVE_STATE) {
                            Function0 function0 = inboxStore.openHandler;
                            if (HashUtils3.isPresent(function0)) {
                                ActionDispatcher actionDispatcher = inboxStore.actionDispatcher;
                                RenderDispatcher renderDispatcher = new RenderDispatcher(chatListProvider, 5);
                                actionDispatcher.dispatch(new FunctionPair2(function0, renderDispatcher));
                            }
                        }
                    }
                } else {
                    registrationStore.unreadTracker.setUnreadCount(timedMediaRef.unreadCount);
                }
                // Example: with seen false, unreadCount 3 and a non-null lastActivityTime, the
                // tracker gets that time. With unreadCount 0 it is left unchanged.
                if (!timedMediaRef.seen && timedMediaRef.unreadCount > 0) {
                    Number lastActivityTime = timedMediaRef.lastActivityTime;
                    if (lastActivityTime != null) {
                        registrationStore.unreadTracker.setLastActivity(lastActivityTime.longValue());
                    }
                }
                HostInfoCache hostInfoCache = registrationStore.hostInfoCache;
                HostInfo hostInfo = timedMediaRef.hostInfo;
                // References no longer needed after the commit are cleared, only the mutex is
                // kept, and the state is set to 2 before the commit, which may suspend.
                followingGraphContinuation.source = null;
                followingGraphContinuation.session = null;
                followingGraphContinuation.firstResult = closeableScope;
                followingGraphContinuation.secondResult = null;
                followingGraphContinuation.thirdResult = null;
                followingGraphContinuation.resumed = supportsShare;
                followingGraphContinuation.stateBits = 2;
                PreferenceEditor editor = hostInfoCache.preferences.edit();
                // The title is written as is; only the two URIs below have a remove path.
                editor.putString(StringTable.get(563), hostInfo.title);
                // Missing URIs are removed rather than written.
                Uri iconUri = hostInfo.iconUri;
                String iconKey = StringTable.get(1207);
                String iconValue;
                if (iconUri != null && (iconValue = iconUri.toString()) != null) {
                    editor.putString(iconKey, iconValue);
                } else {
                    editor.remove(iconKey);
                }
                Uri coverUri = hostInfo.coverUri;
                String coverKey = StringTable.get(1206);
                String coverValue;
                if (coverUri != null && (coverValue = coverUri.toString()) != null) {
                    editor.putString(coverKey, coverValue);
                } else {
                    editor.remove(coverKey);
                }
                // A suspended commit returns the marker, and the resumed call releases the lock in
                // the state 2 branch.
                if (editor.commit(followingGraphContinuation) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable th) {
            // Any failure while the lock is held releases the mutex before the exception
            // propagates, so later sync calls are not blocked.
            closeableScope.release(null);
            throw th;
        }
        try {
            // Reached when the registration was not current or the commit completed without
            // suspending; in both cases the lock is handed to closeResource.
            return IteratorUtils.closeResource(closeableScope);
        } catch (Throwable th) {
            closeableScope.release(null);
            throw th;
        }
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        // kind was fixed at construction: 0 syncs, 1 observes prefetch state, and anything else
        // throttles.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Drops values that arrive sooner than the configured interval after the last one.
                long currentTimeMillis = System.currentTimeMillis();
                Throttle throttle = (Throttle) this.store;
                // Example: with an interval of 500, lastEmitTime 1000 and now 1300, the value is
                // dropped because 300 < 500. At now 1600 it is forwarded and lastEmitTime becomes
                // 1600, which is set before the downstream emit.
                if (currentTimeMillis - throttle.lastEmitTime >= this.generation) {
                    throttle.lastEmitTime = currentTimeMillis;
                    Object result = ((Emitter) this.next).emit(obj, continuation);
                    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
            } else {
                // Kind 1 receives a pair of previous and current snapshots.
                StatePair statePair = (StatePair) obj;
                ObserverSnapshot previous = (ObserverSnapshot) statePair.first;
                ObserverSnapshot current = (ObserverSnapshot) statePair.second;
                PrefetchObserver prefetchObserver = (PrefetchObserver) this.store;
                // Only the collector whose generation matches the observer's active one acts;
                // older collectors return Unit.
                if (prefetchObserver.activeGeneration.get() == this.generation) {
                    ObserverState previousState = previous.state;
                    ObserverState currentState = current.state;
                    // Nothing is updated, logged or called back when the state did not change.
                    if (!Checks.areEqual(previousState, currentState)) {
                        prefetchObserver.stateFlow.update(currentState);
                        // Logging and the callback must not fail the flow, except on cancellation.
                        try {
                            Number startTime = prefetchObserver.prefetchStartTime;
                            Number latency;
                            if (startTime != null) {
                                long startTimeMs = startTime.longValue();
                                long elapsed = ClockUtils.nowMs(prefetchObserver.clock) - startTimeMs;
                                // Latency is clamped at zero. For example, a start of 1000 and a
                                // clock of 990 gives 0 rather than -10.
                                latency = elapsed < 0L ? 0L : elapsed;
                            } else {
                                latency = null;
                            }
                            int stateCode = StateCodes.codeOf(currentState);
                            String detail = current.detail;
                            Checks.requireNotNull(previousState);
                            Checks.verifyNotNull(currentState);
                            EventBuilder builder = QuickLoggers.get()
                                    .markEventBuilder(754129057, "threads_serp_prefetch_observer_state_transition")
                                    .annotate("observer_previous_state", previousState.label())
                                    .annotate("observer_current_state", currentState.label())
                                    .annotate(LoggingStrings.get(201), stateCode);
                            // Latency and detail are added only when present, so the event carries
                            // just the known fields.
                            if (latency != null) {
                                builder.annotate("observer_latency_ms", latency.longValue());
                            }
                            if (detail != null) {
                                builder.annotate(LoggingStrings.get(200), detail);
                            }
                            builder.report();
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable ignored) {
                        }
                        // The callback has its own try, so a failure in logging above still lets
                        // it run, and its own failure still returns Unit.
                        Function1 function1 = (Function1) this.next;
                        try {
                            function1.invoke(currentState);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable ignored) {
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            // Values that were throttled, stale or unchanged all end here with Unit.
            return Unit.INSTANCE;
        }
        // Kind 0 delegates to syncSession, which may suspend.
        return syncSession((PendingItem2) obj, continuation);
    }
}
