/*
 * Decides when to show in-app banners for live chats and shows them. There are two kinds: joined
 * live chats the viewer takes part in, and suggested candidates fetched remotely and cached in
 * preferences. The foreground check, reevaluate and the two timer loops each take the shared
 * mutex, refresh the joined list from an INBOX thread fetch, and then call evaluateAndShow. That
 * call checks eligibility and what is on screen, picks a Selection and passes it to showBanner.
 * Shared state lives in the CacheHolder (candidate cache, history, prefs), in
 * ThreadQuery.joinedThreads and in volatile Job fields, and each restart cancels the old job
 * before launching a new one. Ending the session cancels the coroutine scope.
 */
package com.dalnera.barcelona.messaging.livechat.inappnotification;

import X.StringTable;
import X.StringFormatter;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.IntConstants;
import X.SessionEndListenerBinding;
import X.TimeUtils;
import X.StringConstants;
import X.StringBuilderHelpers;
import X.CollectionHelper;
import X.RuntimeSupport;
import X.FilterHelpers;
import X.ResultHelpers;
import X.SessionEndCallback;
import X.ManagerRef;
import X.LiveCacheListener;
import X.CoroutineHelper;
import X.SyncFactory;
import X.ObjectHelpers;
import X.CollectionUtils2;
import X.ListHelpers;
import X.ErrorReporting;
import X.LogFormatter;
import X.ClockHelpers;
import X.ReasonCatalog;
import X.ConfigLookup;
import X.HandlerInitializer;
import X.CoroutineScope;
import X.CoroutineDefaults;
import X.ScopeHelpers;
import X.Continuation;
import X.AsyncBuilder;
import X.ValueRef;
import X.Deferred;
import X.CoroutineSingletons;
import X.ContextSupport;
import X.MobileConfigProvider;
import X.ErrorSink;
import X.MobileConfig;
import X.LiveChatSettings;
import X.Pair;
import X.EventBus;
import X.Mutex;
import X.ExperimentGroups;
import X.DelayHelper;
import X.ResultUtils;
import X.EventListener;
import X.JsonIterables;
import X.ManagerInterface;
import X.Job;
import X.IndexRange;
import X.ThreadEntity;
import X.PrefsEditor;
import X.LazyValue;
import X.TimeoutHelper;
import X.ModuleHolder;
import X.ClockSource;
import X.ReasonEnum;
import X.SessionLogger;
import X.ShowCallbacks;
import X.EligibilityConfig;
import X.ThreadQuery;
import X.SubscriptionRequest;
import X.LogStrings;
import X.Preconditions;
import X.FetchContinuation;
import X.Logger;
import X.DeferredLaunchBlock;
import X.ViewedThreadCollector;
import X.CollectionsHelper;
import X.CollectionUtils3;
import X.IndexUtils;
import X.MathUtils;
import X.JoinedTimerContinuation;
import X.LiveStatus;
import X.CandidateCache;
import X.NotificationHistory;
import X.Selection;
import X.LiveWindowConfig;
import X.Candidate;
import X.EmptyCache;
import X.SessionEvent;
import X.CacheHolder;
import X.SessionEndRunnable;
import X.ThreadFlow;
import X.EvaluateContinuation;
import X.CheckContinuation;
import X.TimedContinuation;
import X.ReevaluateContinuation;
import X.ThreadContinuation;
import X.ThreadUpdateBlock;
import X.ManagerBlock;
import X.ManagerPredicate;
import X.Resolver;

import android.os.SystemClock;

import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationManager;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Owns in-app live chat notification orchestration, subscriptions, and policy state.
 */
public final class TextAppMessagingLiveChatInAppNotificationManager implements ManagerInterface {
    /**
     * Every job and async fetch this class starts is launched in this scope, so cancelling it in
     * onSessionWillEnd stops the timers, the background fetches and the thread updates together.
     */
    public final CoroutineScope coroutineScope;

    /**
     * Creates the manager with session-scoped dependencies.
     */
    public TextAppMessagingLiveChatInAppNotificationManager(
            SessionLogger logger,
            ModuleHolder moduleHolder,
            EligibilityConfig eligibilityConfig,
            ThreadQuery threadQuery,
            SubscriptionRequest subscriptionRequest,
            ClockSource clockSource,
            TextAppMessagingLiveChatInAppNotificationRepository repository,
            EventBus eventBus,
            LazyValue cacheHolderLazy,
            Function0 nowMillisProvider,
            Function0 liveFlagProvider,
            Function0 dndFlagProvider,
            Function1 clockMillisProvider,
            Resolver threadResolver,
            Resolver joinedResolver,
            CoroutineScope coroutineScope
    ) {
        // Both arguments are checked before any field is assigned, so a missing event bus or
        // logger fails construction instead of failing later inside a coroutine.
        Preconditions.checkNotNull(eventBus);
        Preconditions.checkNotNullAt(logger, 14);
        this.coroutineScope = coroutineScope;
        this.nowMillisProvider = nowMillisProvider;
        this.clockMillisProvider = clockMillisProvider;
        this.eligibilityConfig = eligibilityConfig;
        this.moduleHolder = moduleHolder;
        this.repository = repository;
        this.threadQuery = threadQuery;
        this.subscriptionRequest = subscriptionRequest;
        this.eventBus = eventBus;
        this.cacheHolderLazy = cacheHolderLazy;
        this.liveFlagProvider = liveFlagProvider;
        this.dndFlagProvider = dndFlagProvider;
        this.threadResolver = threadResolver;
        this.joinedResolver = joinedResolver;
        this.logger = logger;
        this.clockSource = clockSource;
        // Timers and candidate selection reach the manager through this wrapper; runSuggestedTimer
        // and evaluateAndShow read ref.manager rather than using this directly.
        this.managerRef = new ManagerRef(this);
        // Starts empty. reevaluate takes the value with getAndSet(null), so a queued thread id is
        // applied at most once, even if several passes race.
        this.pendingThreadId = ObjectHelpers.newAtomicReference(null);
        this.sessionObserver = new LiveCacheListener(this);
        // Fetching starts false and active starts true; the flags are atomic so that other threads
        // can flip them without holding the mutex.
        this.isFetching = CollectionHelper.newAtomicBoolean(false);
        this.isActive = CollectionHelper.newAtomicBoolean(true);
        // Serializes whole evaluation passes. checkAndShow, reevaluate, both timer loops and
        // handleLateFetch each hold it from the joined read through evaluateAndShow, so two passes
        // never interleave their reads of the cache and history.
        this.mutex = SyncFactory.newMutex();
        // The handler is created on first use; onSessionWillEnd posts the session-end runnable
        // through it.
        this.handlerLazy = CollectionHelper.lazyOf(new HandlerInitializer(45));
        this.sessionEndListener = new SessionEndCallback(this);
    }

    /**
     * The wall-clock source in milliseconds for all window, lead and interval math. It is read
     * again after suspension points, so two reads in one pass can differ.
     */
    public final Function0 nowMillisProvider;
    public final Function1 clockMillisProvider;
    public final EligibilityConfig eligibilityConfig;
    public final ModuleHolder moduleHolder;
    public final TextAppMessagingLiveChatInAppNotificationRepository repository;
    public final ThreadQuery threadQuery;
    public final SubscriptionRequest subscriptionRequest;
    public final EventBus eventBus;
    /**
     * Resolved lazily on first getValue. Every read or write of the candidate cache or its prefs
     * in this class synchronizes on the resolved holder instance.
     */
    public final LazyValue cacheHolderLazy;
    public final Function0 liveFlagProvider;
    public final Function0 dndFlagProvider;
    public final Resolver threadResolver;
    public final Resolver joinedResolver;
    public final SessionLogger logger;
    public final ClockSource clockSource;
    public final ManagerRef managerRef;
    /**
     * Holds a thread id waiting to be recorded as an opened joined chat once reevaluate has
     * re-read the joined threads.
     */
    public final AtomicReference pendingThreadId;
    public final EventListener sessionObserver;
    public final AtomicBoolean isFetching;
    public final AtomicBoolean isActive;
    /**
     * Coroutine mutex, not a JVM monitor: it is locked and unlocked through suspending calls, and
     * every success and failure path that holds it unlocks it explicitly.
     */
    public final Mutex mutex;
    public final LazyValue handlerLazy;
    public final SessionEndListenerBinding sessionEndListener;

    /**
     * The in-flight remote candidate fetch. checkAndShow reuses it while it is still active
     * instead of starting a second request.
     */
    public volatile Deferred suggestedFetchJob;

    /**
     * Read by getBlockingReason; while it is true, evaluateAndShow skips showing with reason
     * blocking_screen_visible.
     */
    public volatile boolean isBlockingScreenVisible;
    /**
     * Gates both handleLateFetch and scheduleThreadUpdate; when it is false, a late fetch result
     * is not evaluated and no thread update job is launched.
     */
    public volatile boolean isInForeground;
    public volatile Job fetchJob;
    /**
     * Relaunched by reevaluate and checkAndShow, each time after cancelling the previous job, so
     * the loop always works from freshly read joined threads.
     */
    public volatile Job joinedTimerJob;
    /**
     * Set only when awaitFetchResult times out and no earlier late job is still active, which
     * avoids stacking several waiters on one fetch.
     */
    public volatile Job lateFetchJob;
    /**
     * Replaced on every scheduleThreadUpdate, so only the update for the most recent thread id is
     * left running.
     */
    public volatile Job threadUpdateJob;
    /**
     * Restarted after every foreground check and after a late fetch succeeds, because a new
     * candidate list can change the next lead time.
     */
    public volatile Job suggestedTimerJob;

    /**
     * getValue forces the lazy holder; all callers share the single instance it returns and lock
     * on it.
     */
    public static CacheHolder getCacheHolder(TextAppMessagingLiveChatInAppNotificationManager manager) {
        return (CacheHolder) manager.cacheHolderLazy.getValue();
    }

    /**
     * Looks the candidate's thread up locally and skips it when it already exists there.
     */
    public static final Object isThreadKnownLocally(Candidate candidate, TextAppMessagingLiveChatInAppNotificationManager manager,
            Continuation continuation) {
        // The whole body is wrapped so that any throwable, checked or not, is passed on through
        // rethrowUnchecked unchanged.
        try {
            int i;
            // Resume detection: the caller's continuation is reused only if it is a
            // ThreadContinuation of kind 14 whose label has the sign bit set. Otherwise a fresh
            // frame is created for a first call.
            if (continuation instanceof ThreadContinuation) {
                int i1 = ((ThreadContinuation) continuation).kind;
                i = 1;
                if (i1 != 14) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            ThreadContinuation state;
            l1: {
                if (i != 0) {
                    state = (ThreadContinuation) continuation;
                    int i1 = state.label;
                    if ((i1 & 0x80000000) != 0) {
                        // Clearing the sign bit restores the plain label (0 or 1) that chooses
                        // where execution resumes.
                        state.label = i1 - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new ThreadContinuation(manager, continuation, 14);
            }
            // spill3 carries the value the resolver delivered when the coroutine resumed after
            // suspending.
            Object o = state.spill3;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i1 = state.label;
            boolean z = true;
            l2: {
                String s;
                String s1;
                l3: {
                    Throwable e;
                    l4: {
                        if (i1 != 0) {
                            if (i1 != 1) {
                                e = CoroutineUtils.illegalResumeState();
                                throw e;
                            }
                            // On resume the thread id comes back from spill2, because the
                            // candidate argument is not kept in the frame.
                            s = (String) state.spill2;
                            try {
                                ResultUtils.throwOnFailure(o);
                            } catch (Throwable e1) {
                                e = e1;
                                break l4;
                            }
                        } else {
                            ResultUtils.throwOnFailure(o);
                            // The id is saved in spill2 before the call, so that both the skip log
                            // and the failure log can name it after a resume.
                            s = candidate.threadId;
                            try {
                                Resolver resolver = manager.threadResolver;
                                state.spill2 = s;
                                state.label = 1;
                                // The resolver may suspend; the non-null or null value it returns,
                                // directly or on resume, is the only input to the decision below.
                                o = resolver.invoke(s, state);
                                if (o == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break l4;
                            }
                        }
                        try {
                            // A non-null lookup result means the thread already exists locally.
                            // The method then returns true and logs the skip reason
                            // thread_exists_locally; a null result returns false with no log.
                            if (o == null) {
                                z = false;
                            }
                            if (z) {
                                s1 = "thread_exists_locally";
                                break l3;
                            }
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Cancellation is rethrown so that a cancelled pass is neither logged as a
                    // lookup failure nor treated as a result.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    // Any other failure is logged and the result stays true. For example, a
                    // resolver that throws for thread "t1" produces the skip reason
                    // local_lookup_failed, and the candidate is treated as known and skipped.
                    manager.logger.e("LiveChatInAppNotification",
                            StringFormatter.concat("Local thread lookup failed: threadId=", s), e);
                    s1 = "local_lookup_failed";
                }
                manager.logSkip(s1, s);
            }
            // Returned as a boxed Boolean because the method shares the suspend-call convention of
            // returning either COROUTINE_SUSPENDED or the value.
            return z;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resolves whether the thread is a live chat; lookup failures count as not eligible.
     */
    public static final Object isThreadEligible(TextAppMessagingLiveChatInAppNotificationManager manager, String s,
            Continuation continuation) {
        int i;
        // Kind 18 separates this frame from the other FetchContinuation users (kinds 16, 17 and
        // 19), so a continuation of another kind is never resumed here.
        if (continuation instanceof FetchContinuation) {
            int i1 = ((FetchContinuation) continuation).kind;
            i = 1;
            if (i1 != 18) {
                i = 0;
            }
        } else {
            i = 0;
        }
        FetchContinuation state;
        l1: {
            if (i != 0) {
                state = (FetchContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new FetchContinuation(manager, continuation, 18);
        }
        Object o = state.spill2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        // Defaults to false, so both a null thread and any lookup error give "not eligible".
        boolean z = false;
        l2: {
            l3: {
                Throwable e;
                if (i1 != 0) {
                    if (i1 != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    try {
                        ResultUtils.throwOnFailure(o);
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                } else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        Resolver resolver = manager.threadResolver;
                        state.label = 1;
                        // Uses the same thread resolver as isThreadKnownLocally, but here the
                        // returned entity is also inspected.
                        o = resolver.invoke(s, state);
                        if (o == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                }
                try {
                    ThreadEntity thread = (ThreadEntity) o;
                    // Only a resolved thread that reports isLive counts. A resolved thread that is
                    // not live gives false, just as a missing one does.
                    if (thread != null && thread.isLive()) {
                        z = true;
                    }
                    break l2;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // The caught error is dropped after ensureActive(state) is called on the frame, and
            // the method returns false.
            RuntimeSupport.ensureActive(state);
        }
        return z;
    }

    /**
     * Reads the inbox threads and keeps the joined live chats that have a start time.
     */
    public static final Object handleJoinedRead(TextAppMessagingLiveChatInAppNotificationManager manager, String s,
            Continuation continuation) {
        int i;
        if (continuation instanceof TimedContinuation) {
            int i1 = ((TimedContinuation) continuation).kind;
            i = 1;
            if (i1 != 3) {
                i = 0;
            }
        } else {
            i = 0;
        }
        TimedContinuation state;
        l1: {
            if (i != 0) {
                state = (TimedContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new TimedContinuation(manager, continuation, 3);
        }
        // spill4 holds the fetched thread list when the coroutine resumes after the subscription
        // call.
        Object o = state.spill4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            Throwable e;
            l3: {
                long l;
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 != 2) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        // Label 2 is the resume point after logFailure; nothing is left to do
                        // except return Unit.
                        ResultUtils.throwOnFailure(o);
                        break l2;
                    }
                    // Label 1 restores the start timestamp and the trigger name that were saved
                    // before the fetch suspended.
                    l = state.spill1;
                    s = (String) state.spill2;
                    try {
                        ResultUtils.throwOnFailure(o);
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                } else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        long l1 = TimeUtils.invokeLong(manager.nowMillisProvider);
                        // The eligibility gate runs before any network work; when it fails,
                        // isEligibleNow has already logged the reason, so this returns quietly.
                        if (!manager.isEligibleNow(manager.eligibilityConfig.getWindowConfig(),
                                getCacheHolder(manager).getHistory(), l1)) {
                            return Unit.INSTANCE;
                        }
                        // A monotonic clock is used for the duration measurement so that
                        // wall-clock changes cannot skew the logged milliseconds.
                        l = SystemClock.elapsedRealtime();
                        SubscriptionRequest request = manager.subscriptionRequest;
                        state.spill2 = s;
                        state.spill1 = l;
                        state.label = 1;
                        // Fetches the INBOX threads through the subscription service returned by
                        // the request's provider; the call may suspend and resume with the list.
                        o = ((MDCoreSubscriptionServiceImpl) request.serviceProvider.invoke()).fetchThreads("INBOX", state, 0L);
                        if (o == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l3;
                    }
                }
                try {
                    List list = (List) o;
                    ThreadQuery query = manager.threadQuery;
                    ArrayList list1 = ListHelpers.newArrayList(list);
                    // Keeps only live threads that carry a start time, because the joined timer
                    // and markJoinedOpened both need liveStartSeconds to place the session in
                    // time.
                    for (Object o1 : list) {
                        ThreadEntity thread = (ThreadEntity) o1;
                        if (thread.isLive() && thread.liveStartSeconds != null) {
                            list1.add(o1);
                        }
                    }
                    // Replaces the shared joinedThreads list that markJoinedOpened, readThreadIds,
                    // pendingThreads and candidatePairs read. Callers hold the mutex so that a
                    // pass does not see it change part-way through.
                    query.joinedThreads = list1;
                    Logger log = manager.logger;
                    // size is the full INBOX count before filtering, so the log shows both totals.
                    int size = list.size();
                    List list2 = query.joinedThreads;
                    boolean z = list2 instanceof Collection;
                    int i2 = 0;
                    // Counts the filtered threads in which the current viewer is a participant,
                    // with an overflow guard on the counter. For example, 12 inbox threads with 3
                    // live and started, 2 of them including the viewer, log 12 and joined=2.
                    if (!z || !list2.isEmpty()) {
                        for (ThreadEntity thread : (List<ThreadEntity>) list2) {
                            if (thread.participants.get(query.viewerIdProvider.invoke()) != null && ++i2 < 0) {
                                IndexUtils.throwCountOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                        }
                    }
                    // Elapsed time since the monotonic timestamp taken just before the fetch,
                    // appended to the log as ms.
                    long l1 = ClockHelpers.elapsedSince(l);
                    log.i("LiveChatInAppNotification",
                            LogFormatter.appendLongAndBuild(", ms=",
                            CoroutineUtils.builderOf("Joined read: trigger=", s).append(StringConstants.get(193)).append(size)
                            .append(", joined=").append(i2), l1));
                    break l2;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Any failure in the fetch or in the filtering is reported under the step name
            // joined_read, and the method still returns Unit, so callers continue with the
            // previous joinedThreads list.
            state.spill2 = null;
            state.label = 2;
            manager.logFailure("joined_read", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-reads joined threads under the mutex, evaluates again and restarts the joined timer.
     */
    public static final Object reevaluate(TextAppMessagingLiveChatInAppNotificationManager manager, String s,
            Continuation continuation) {
        int i;
        if (continuation instanceof ReevaluateContinuation) {
            int i1 = ((ReevaluateContinuation) continuation).kind;
            i = 1;
            if (i1 != 9) {
                i = 0;
            }
        } else {
            i = 0;
        }
        ReevaluateContinuation state;
        l1: {
            if (i != 0) {
                state = (ReevaluateContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new ReevaluateContinuation(manager, continuation, 9);
        }
        Object o = state.spill3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            Throwable e;
            l3: {
                l4: {
                    Mutex mutex;
                    Throwable e1;
                    l5: {
                        l6: {
                            l7: {
                                l8: {
                                    if (i1 != 0) {
                                        if (i1 != 1) {
                                            if (i1 != 2) {
                                                if (i1 != 3) {
                                                    if (i1 != 4) {
                                                        throw CoroutineUtils.illegalResumeState();
                                                    }
                                                    ResultUtils.throwOnFailure(o);
                                                    break l2;
                                                }
                                                mutex = (Mutex) state.spill2;
                                                try {
                                                    ResultUtils.throwOnFailure(o);
                                                    break l7;
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break l6;
                                                }
                                            }
                                            mutex = (Mutex) state.spill2;
                                            try {
                                                ResultUtils.throwOnFailure(o);
                                                break l8;
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break l6;
                                            }
                                        }
                                        mutex = (Mutex) state.spill2;
                                        s = (String) state.spill1;
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l4;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(o);
                                        try {
                                            // Checked before locking, so a disabled fetch returns
                                            // at once without waiting on other passes.
                                            if (!manager.eligibilityConfig.isFetchEnabled()) {
                                                manager.logSkip("fetch_disabled", null);
                                                return Unit.INSTANCE;
                                            }
                                            mutex = manager.mutex;
                                            // Saves the trigger and the mutex into the frame and
                                            // moves to label 1, so the resume after lock can
                                            // restore both.
                                            ReevaluateContinuation.saveState(s, mutex, state, 1);
                                            if (mutex.lock(null, state) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    }
                                    try {
                                        Object o1;
                                        try {
                                            // Label 2 clears the trigger slot, because it is not
                                            // needed after the joined read starts.
                                            ReevaluateContinuation.saveState(null, mutex, state, 2);
                                            o1 = handleJoinedRead(manager, s, state);
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                        if (o1 == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l4;
                                    }
                                }
                                try {
                                    try {
                                        // The pending id is taken only after the joined read, so
                                        // markJoinedOpened checks it against the refreshed
                                        // joinedThreads list.
                                        String andSet = (String) manager.pendingThreadId.getAndSet(null);
                                        if (andSet != null) {
                                            manager.markJoinedOpened(andSet);
                                        }
                                        ReevaluateContinuation.saveState(null, mutex, state, 3);
                                        // Label 3 runs the full evaluation while the mutex is
                                        // still held.
                                        if (manager.evaluateAndShow(state) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l6;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l4;
                                }
                            }
                            try {
                                try {
                                    // The old joined timer is cancelled before a new one is
                                    // launched (block kind 26), so only the timer built from the
                                    // latest read keeps sleeping.
                                    Job job = manager.joinedTimerJob;
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    manager.joinedTimerJob = ManagerBlock.launch(manager, manager.coroutineScope, 26);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                // Normal-path unlock; every path below that throws after the lock
                                // was taken unlocks first.
                                mutex.unlock(null);
                                break l2;
                            } catch (Throwable e2) {
                                e = e2;
                                break l4;
                            }
                        }
                    }
                    // Releases the mutex before rethrowing, so a failed pass does not leave later
                    // passes waiting on the lock forever.
                    try {
                        mutex.unlock(null);
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
            }
            // Frame slots are cleared before the failure is reported under reevaluate, so they no
            // longer reference the mutex or the trigger.
            state.spill1 = null;
            state.spill2 = null;
            state.label = 4;
            manager.logFailure("reevaluate", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects the on-screen thread flow; the collection never completes normally.
     */
    public static final Object collectViewedThreads(TextAppMessagingLiveChatInAppNotificationManager manager,
            Continuation continuation) {
        int i;
        if (continuation instanceof FetchContinuation) {
            int i1 = ((FetchContinuation) continuation).kind;
            i = 1;
            if (i1 != 16) {
                i = 0;
            }
        } else {
            i = 0;
        }
        FetchContinuation state;
        l1: {
            if (i != 0) {
                state = (FetchContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new FetchContinuation(manager, continuation, 16);
        }
        Object o = state.spill2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        Throwable e;
        if (i1 != 0) {
            if (i1 != 1) {
                if (i1 != 2) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            try {
                ResultUtils.throwOnFailure(o);
            } catch (Throwable e1) {
                e = e1;
                // A failure delivered on resume is reported under viewed_thread_collector, and the
                // coroutine ends normally with Unit.
                state.label = 2;
                manager.logFailure("viewed_thread_collector", e, state);
                return Unit.INSTANCE;
            }
        } else {
            // Wraps the incoming result slot into a ref that the collector shares with the manager
            // while it observes the visible thread.
            ValueRef ref = ResultHelpers.newRefChecked(o);
            try {
                // Collects the flow of the thread currently on screen. The collector keeps the ref
                // and the manager, and each emitted value goes to it.
                ThreadFlow flow = manager.moduleHolder.notificationManager.visibleThread;
                ViewedThreadCollector collector = new ViewedThreadCollector(4, ref, manager);
                state.label = 1;
                if (flow.collect(collector, state) == suspended) {
                    return suspended;
                }
            } catch (Throwable e1) {
                e = e1;
                state.label = 2;
                manager.logFailure("viewed_thread_collector", e, state);
                return Unit.INSTANCE;
            }
        }
        // Reaching this point means the collection returned; nothingValue's throwable is caught
        // and reported like any other collector failure.
        try {
            throw CollectionHelper.nothingValue();
        } catch (Throwable e1) {
            e = e1;
        }
        state.label = 2;
        manager.logFailure("viewed_thread_collector", e, state);
        return Unit.INSTANCE;
    }

    /**
     * Runs the remote fetch and reports failures; returns whether candidates were stored.
     */
    public static final Object fetchSafely(TextAppMessagingLiveChatInAppNotificationManager manager, Continuation continuation) {
        int i;
        if (continuation instanceof FetchContinuation) {
            int i1 = ((FetchContinuation) continuation).kind;
            i = 1;
            if (i1 != 17) {
                i = 0;
            }
        } else {
            i = 0;
        }
        FetchContinuation state;
        l1: {
            if (i != 0) {
                state = (FetchContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new FetchContinuation(manager, continuation, 17);
        }
        Object o = state.spill2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        boolean z;
        l2: {
            l3: {
                Throwable e;
                l4: {
                    if (i1 != 0) {
                        if (i1 != 1) {
                            if (i1 != 2) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            ResultUtils.throwOnFailure(o);
                            break l3;
                        }
                        try {
                            ResultUtils.throwOnFailure(o);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                    } else {
                        ResultUtils.throwOnFailure(o);
                        try {
                            state.label = 1;
                            // Delegates to fetchSuggestedRemote and wraps it so a thrown error
                            // becomes a logged failure instead of escaping to the async job.
                            o = manager.fetchSuggestedRemote(state);
                            if (o == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                    }
                    try {
                        // The stored flag from the remote fetch becomes this method's result: true
                        // only when a candidate list was received and written.
                        z = CoroutineUtils.unboxBoolean(o);
                        break l2;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // After any failure the step is reported as fetch, and the result is forced to
                // false so that awaiters treat it as nothing stored.
                state.label = 2;
                manager.logFailure("fetch", e, state);
            }
            z = false;
        }
        return z;
    }

    /**
     * Sleeps until the next joined live chat start (or a one-minute recheck) and evaluates again.
     */
    public static final Object runJoinedTimer(TextAppMessagingLiveChatInAppNotificationManager manager, Continuation continuation) {
        int i;
        if (continuation instanceof JoinedTimerContinuation) {
            int i1 = ((JoinedTimerContinuation) continuation).kind;
            i = 1;
            if (i1 != 0) {
                i = 0;
            }
        } else {
            i = 0;
        }
        JoinedTimerContinuation state;
        l1: {
            if (i != 0) {
                state = (JoinedTimerContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new JoinedTimerContinuation(manager, continuation);
        }
        // spill4 carries the resumed value, spill1 and spill2 hold the loop's now and wake time,
        // spill5 the next start and spill6 the held mutex.
        Object o = state.spill4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            Throwable e;
            l3: {
                l4: {
                    Mutex mutex;
                    Throwable e1;
                    l5: {
                        l6: {
                            l7: {
                                if (i1 != 0) {
                                    l8: {
                                        long l;
                                        long l1;
                                        l9: {
                                            Number number;
                                            if (i1 != 1) {
                                                if (i1 != 2) {
                                                    if (i1 != 3) {
                                                        if (i1 != 4) {
                                                            if (i1 != 5) {
                                                                throw CoroutineUtils.illegalResumeState();
                                                            }
                                                            ResultUtils.throwOnFailure(o);
                                                            break l2;
                                                        }
                                                        // Label 4 resumes after evaluateAndShow; the pass is
                                                        // complete, so control goes to the unlock before the
                                                        // loop repeats.
                                                        mutex = (Mutex) state.spill6;
                                                        try {
                                                            try {
                                                                ResultUtils.throwOnFailure(o);
                                                                break l8;
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                                break l5;
                                                            }
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l3;
                                                        }
                                                    }
                                                    // Label 3 resumes after the joined read and goes on
                                                    // to evaluateAndShow with the same mutex held.
                                                    l = state.spill2;
                                                    l1 = state.spill1;
                                                    mutex = (Mutex) state.spill6;
                                                    try {
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l9;
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break l5;
                                                        }
                                                    } catch (Throwable e2) {
                                                        e = e2;
                                                        break l3;
                                                    }
                                                }
                                                // Label 2 resumes after lock was acquired, and
                                                // restores the next start time that is needed to
                                                // pick the trigger name.
                                                l = state.spill2;
                                                l1 = state.spill1;
                                                mutex = (Mutex) state.spill6;
                                                number = (Number) state.spill5;
                                                try {
                                                    ResultUtils.throwOnFailure(o);
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break l3;
                                                }
                                            } else {
                                                // Label 1 resumes after the delay and then locks the
                                                // mutex, saving every value it needs again in case
                                                // the lock suspends.
                                                l = state.spill2;
                                                l1 = state.spill1;
                                                number = (Number) state.spill5;
                                                try {
                                                    ResultUtils.throwOnFailure(o);
                                                    mutex = manager.mutex;
                                                    state.spill5 = number;
                                                    state.spill6 = mutex;
                                                    state.spill1 = l1;
                                                    state.spill2 = l;
                                                    state.label = 2;
                                                    if (mutex.lock(null, state) == suspended) {
                                                        break l4;
                                                    }
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break l3;
                                                }
                                            }
                                            try {
                                                try {
                                                    // The wake is called a timer wake only if it matches
                                                    // the earliest future joined start exactly;
                                                    // otherwise it was the one-minute recheck.
                                                    String trigger = number != null && l == number.longValue() ? "timer"
                                                            : "recheck";
                                                    state.spill5 = null;
                                                    state.spill6 = mutex;
                                                    state.spill1 = l1;
                                                    state.spill2 = l;
                                                    state.label = 3;
                                                    if (handleJoinedRead(manager, trigger, state) == suspended) {
                                                        break l6;
                                                    }
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break l5;
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l3;
                                            }
                                        }
                                        try {
                                            try {
                                                state.spill5 = null;
                                                state.spill6 = mutex;
                                                state.spill1 = l1;
                                                state.spill2 = l;
                                                state.label = 4;
                                                if (manager.evaluateAndShow(state) == suspended) {
                                                    break l7;
                                                }
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break l5;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    }
                                    // Unlocks after the pass that was resumed; the loop below then
                                    // computes the next wake time from fresh state.
                                    try {
                                        mutex.unlock(null);
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l3;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(o);
                                }
                                try {
                                    while (true) {
                                        // The loop ends quietly as soon as fetching is disabled,
                                        // so no more wakes are scheduled until a relaunch.
                                        EligibilityConfig config = manager.eligibilityConfig;
                                        if (!config.isFetchEnabled()) {
                                            break l2;
                                        }
                                        NotificationHistory history = getCacheHolder(manager).getHistory();
                                        LiveWindowConfig windowConfig = config.getWindowConfig();
                                        Function0 function = manager.nowMillisProvider;
                                        long l = TimeUtils.invokeLong(function);
                                        ThreadQuery query = manager.threadQuery;
                                        // Joined threads still pending against the history at this
                                        // time; their start seconds are converted to milliseconds
                                        // below.
                                        List list = ThreadQuery.pendingThreads(history, query, l);
                                        ArrayList list1 = CoroutineUtils.newArrayList();
                                        for (ThreadEntity thread : (List<ThreadEntity>) list) {
                                            Number number = thread.liveStartSeconds;
                                            if (number != null) {
                                                CollectionUtils2.addLong(list1, TimeUnit.SECONDS.toMillis(number.longValue()));
                                            }
                                        }
                                        AbstractCollection collection = CoroutineUtils.newArrayList();
                                        // Only starts strictly after now count, so a session that
                                        // has already started never causes an immediate wake from
                                        // this list.
                                        for (Object o1 : list1) {
                                            if (CoroutineUtils.unboxLong(o1) > l) {
                                                collection.add(o1);
                                            }
                                        }
                                        Long l1 = (Long) CollectionUtils3.minOrNull(collection);
                                        // Joined threads already read are checked again in one minute.
                                        Long l2 = CollectionHelper.boxLong(60000L + l);
                                        // The one-minute recheck is scheduled only when some
                                        // joined thread has already been read, because only those
                                        // are checked again.
                                        boolean empty = query.readThreadIds(windowConfig, history, l).isEmpty();
                                        Long l3 = null;
                                        if (!empty) {
                                            l3 = l2;
                                        }
                                        // The wake time is the earlier of the next start and the
                                        // recheck. For example, at now=1,000,000 with a start at
                                        // 1,030,000 and read threads, it wakes at 1,030,000 as a
                                        // timer; with no future start it wakes at 1,060,000 as a
                                        // recheck.
                                        Long[] ls = {l1, l3};
                                        ArrayList list2 = new ArrayList<>();
                                        CollectionsHelper.addAllNotNull(list2, ls);
                                        Number number = (Long) CollectionUtils3.minOrNull(list2);
                                        // With neither a future start nor a recheck the loop has
                                        // nothing to wait for, and the coroutine finishes.
                                        if (number == null) {
                                            return Unit.INSTANCE;
                                        }
                                        long longValue = number.longValue();
                                        // The delay is measured against a fresh clock read, so
                                        // time spent computing the target is not waited again.
                                        long l4 = longValue - TimeUtils.invokeLong(function);
                                        state.spill5 = l1;
                                        state.spill6 = null;
                                        state.spill1 = l;
                                        state.spill2 = longValue;
                                        state.label = 1;
                                        if (DelayHelper.delay(state, l4) == suspended) {
                                            return suspended;
                                        }
                                        // The mutex is taken only after the sleep, so a sleeping
                                        // timer never blocks foreground checks or reevaluation.
                                        mutex = manager.mutex;
                                        state.spill5 = l1;
                                        state.spill6 = mutex;
                                        state.spill1 = l;
                                        state.spill2 = longValue;
                                        state.label = 2;
                                        if (mutex.lock(null, state) == suspended) {
                                            break l4;
                                        }
                                        try {
                                            String trigger = l1 != null && longValue == l1.longValue() ? "timer" : "recheck";
                                            state.spill5 = null;
                                            state.spill6 = mutex;
                                            state.spill1 = l;
                                            state.spill2 = longValue;
                                            state.label = 3;
                                            if (handleJoinedRead(manager, trigger, state) == suspended) {
                                                break l6;
                                            }
                                            state.spill5 = null;
                                            state.spill6 = mutex;
                                            state.spill1 = l;
                                            state.spill2 = longValue;
                                            state.label = 4;
                                            if (manager.evaluateAndShow(state) == suspended) {
                                                // A suspended evaluation leaves the loop with the
                                                // mutex still held; resuming at label 4 finishes the
                                                // pass and unlocks it.
                                                break;
                                            }
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                        // Unlocks before the next loop iteration so that other
                                        // passes can run during the next sleep.
                                        mutex.unlock(null);
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l3;
                                }
                            }
                            // Every suspension exit returns the marker; the frame's label decides
                            // where execution resumes.
                            try {
                                try {
                                    return suspended;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l5;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l3;
                            }
                        }
                        try {
                            try {
                                return suspended;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                    }
                    // The exception path releases the held mutex before rethrowing into the outer
                    // handler.
                    try {
                        mutex.unlock(null);
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l3;
                    }
                }
                try {
                    return suspended;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Failures end the timer and are reported under joined_timer; it only runs again when
            // reevaluate or checkAndShow relaunches it.
            state.spill5 = null;
            state.spill6 = null;
            state.label = 5;
            manager.logFailure("joined_timer", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sleeps until the next suggested candidate enters its lead window and evaluates again.
     */
    public static final Object runSuggestedTimer(TextAppMessagingLiveChatInAppNotificationManager manager,
            Continuation continuation) {
        int i;
        if (continuation instanceof TimedContinuation) {
            int i1 = ((TimedContinuation) continuation).kind;
            i = 1;
            if (i1 != 4) {
                i = 0;
            }
        } else {
            i = 0;
        }
        TimedContinuation state;
        l1: {
            if (i != 0) {
                state = (TimedContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new TimedContinuation(manager, continuation, 4);
        }
        // spill3 carries the resumed value, spill1 the computed wake time and spill2 the held
        // mutex.
        Object o = state.spill3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            Throwable e;
            l3: {
                l4: {
                    Mutex mutex;
                    Throwable e1;
                    l5: {
                        l6: {
                            if (i1 != 0) {
                                l7: {
                                    long l;
                                    if (i1 != 1) {
                                        if (i1 != 2) {
                                            if (i1 != 3) {
                                                if (i1 != 4) {
                                                    throw CoroutineUtils.illegalResumeState();
                                                }
                                                ResultUtils.throwOnFailure(o);
                                                break l2;
                                            }
                                            // Label 3 resumes after evaluateAndShow, and then
                                            // unlocks before looping.
                                            mutex = (Mutex) state.spill2;
                                            try {
                                                try {
                                                    ResultUtils.throwOnFailure(o);
                                                    break l7;
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break l5;
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l3;
                                            }
                                        }
                                        // Label 2 resumes after lock and goes on to evaluate with
                                        // the mutex held.
                                        l = state.spill1;
                                        mutex = (Mutex) state.spill2;
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    } else {
                                        // Label 1 resumes after the delay and takes the mutex
                                        // before evaluating.
                                        l = state.spill1;
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                            mutex = manager.mutex;
                                            state.spill2 = mutex;
                                            state.spill1 = l;
                                            state.label = 2;
                                            if (mutex.lock(null, state) == suspended) {
                                                break l4;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    }
                                    try {
                                        try {
                                            state.spill2 = mutex;
                                            state.spill1 = l;
                                            state.label = 3;
                                            if (manager.evaluateAndShow(state) == suspended) {
                                                break l6;
                                            }
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l5;
                                        }
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l3;
                                    }
                                }
                                try {
                                    mutex.unlock(null);
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l3;
                                }
                            } else {
                                ResultUtils.throwOnFailure(o);
                            }
                            try {
                                while (true) {
                                    EligibilityConfig config = manager.eligibilityConfig;
                                    // The loop stops when fetching is disabled, just as the joined
                                    // timer does.
                                    if (!config.isFetchEnabled()) {
                                        break l2;
                                    }
                                    ManagerRef ref = manager.managerRef;
                                    NotificationHistory history = getCacheHolder(manager).getHistory();
                                    LiveWindowConfig windowConfig = config.getWindowConfig();
                                    Function0 function = manager.nowMillisProvider;
                                    long l = TimeUtils.invokeLong(function);
                                    // Starts from the stored candidates still inside their window,
                                    // then drops those whose thread the history already lists as
                                    // handled.
                                    List list = getCandidatesFor(windowConfig, ref.manager, l);
                                    ArrayList list1 = CoroutineUtils.newArrayList();
                                    for (Object o1 : list) {
                                        Candidate candidate = (Candidate) o1;
                                        Set set = history.handledThreadIds;
                                        FilterHelpers.addIfNotHandled(candidate.threadId, o1, list1, set);
                                    }
                                    ArrayList list2 = CoroutineUtils.sizedArrayList(list1);
                                    Iterator iterator = list1.iterator();
                                    while (iterator.hasNext()) {
                                        // Each wake target is the candidate start minus the lead
                                        // window. For example, startMs=2,000,000 with
                                        // leadSeconds=300 wakes at 1,700,000.
                                        CollectionUtils2.addLong(list2,
                                                ((Candidate) iterator.next()).startMs - TimeUnit.SECONDS.toMillis(windowConfig.leadSeconds));
                                    }
                                    AbstractCollection collection = CoroutineUtils.newArrayList();
                                    for (Object o1 : list2) {
                                        // Targets at or before now are ignored; those candidates
                                        // are already inside their lead window and are the
                                        // evaluation's concern, not the timer's.
                                        if (CoroutineUtils.unboxLong(o1) > l) {
                                            collection.add(o1);
                                        }
                                    }
                                    Number number = (Long) CollectionUtils3.minOrNull(collection);
                                    // No future target means nothing to wait for, and the
                                    // coroutine returns.
                                    if (number == null) {
                                        return Unit.INSTANCE;
                                    }
                                    long longValue = number.longValue();
                                    long l1 = longValue - TimeUtils.invokeLong(function);
                                    state.spill2 = null;
                                    state.spill1 = longValue;
                                    state.label = 1;
                                    // Sleeps until the earliest lead target, measured against a
                                    // fresh clock read.
                                    if (DelayHelper.delay(state, l1) == suspended) {
                                        return suspended;
                                    }
                                    mutex = manager.mutex;
                                    state.spill2 = mutex;
                                    state.spill1 = longValue;
                                    state.label = 2;
                                    if (mutex.lock(null, state) == suspended) {
                                        break l4;
                                    }
                                    try {
                                        state.spill2 = mutex;
                                        state.spill1 = longValue;
                                        state.label = 3;
                                        // A suspended evaluation leaves the loop while the mutex
                                        // is held; the label 3 resume finishes and unlocks.
                                        if (manager.evaluateAndShow(state) == suspended) {
                                            break;
                                        }
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l5;
                                    }
                                    // Unlocks between iterations so other passes can run while the
                                    // timer sleeps again.
                                    mutex.unlock(null);
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l3;
                            }
                        }
                        try {
                            try {
                                return suspended;
                            } catch (Throwable e2) {
                                e1 = e2;
                            }
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                    }
                    // The exception path unlocks before rethrowing, so a failed evaluation cannot
                    // leave the mutex held.
                    try {
                        mutex.unlock(null);
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break l3;
                    }
                }
                try {
                    return suspended;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            // Failures end the loop and are reported under the step name timer.
            state.spill2 = null;
            state.label = 4;
            manager.logFailure("timer", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits up to three seconds for the fetch; on timeout, keeps waiting in the background.
     */
    public static final Object awaitFetchResult(TextAppMessagingLiveChatInAppNotificationManager manager,
            Continuation continuation, Deferred fetch) {
        // o first holds the deferred itself; on resume it is taken again from spill2, because the
        // parameter value is not kept across suspension.
        Object o = fetch;
        TimedContinuation state;
        int i;
        // The frame is reused only for a TimedContinuation of kind 2 with the resume bit set in
        // its label.
        if (continuation instanceof TimedContinuation && (state = (TimedContinuation) continuation).kind == 2
                && ((i = state.label) & 0x80000000) != 0) {
            state.label = i - Integer.MIN_VALUE;
        } else {
            state = new TimedContinuation(manager, continuation, 2);
        }
        Object o1 = state.spill3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        long l;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            l = state.spill1;
            o = state.spill2;
            ResultUtils.throwOnFailure(o1);
        } else {
            ResultUtils.throwOnFailure(o1);
            // Start time for the waited-duration log below.
            l = TimeUtils.invokeLong(manager.nowMillisProvider);
            ManagerBlock block = ManagerBlock.create(fetch, null, 28);
            state.spill2 = fetch;
            state.spill1 = l;
            state.label = 1;
            // Waits at most 3000 ms for the fetch; a null result means the timeout ran out, and
            // the deferred is not cancelled by that.
            o1 = TimeoutHelper.withTimeoutOrNull(state, block, 3000L);
            if (o1 == suspended) {
                return suspended;
            }
        }
        Logger log = manager.logger;
        // On timeout a background job keeps the same deferred, but only if no earlier late job is
        // still active, so a slow fetch is handled once.
        if (o1 == null) {
            log.i("LiveChatInAppNotification", "Fetch timed out: waitMs=3000");
            Job job = manager.lateFetchJob;
            if (job == null || !job.isActive()) {
                CoroutineScope scope = manager.coroutineScope;
                manager.lateFetchJob = CollectionHelper.launch(new DeferredLaunchBlock(o, manager, null, 24), scope);
            }
        } else {
            // On success, logs how long the wait took and the stored flag the fetch returned.
            log.i("LiveChatInAppNotification",
                    TimeUtils.appendValueAndBuild(o1, ", stored=",
                    StringBuilderHelpers.builderWithLong("Fetch waited: ms=", TimeUtils.invokeLong(manager.nowMillisProvider) - l)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a fetch that finished after the wait: evaluates again and restarts the suggested timer.
     */
    public static final Object handleLateFetch(TextAppMessagingLiveChatInAppNotificationManager manager,
            Continuation continuation, Deferred fetch) {
        int i;
        if (continuation instanceof ThreadContinuation) {
            int i1 = ((ThreadContinuation) continuation).kind;
            i = 1;
            if (i1 != 16) {
                i = 0;
            }
        } else {
            i = 0;
        }
        ThreadContinuation state;
        l1: {
            if (i != 0) {
                state = (ThreadContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new ThreadContinuation(manager, continuation, 16);
        }
        Object o = state.spill3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            Throwable e;
            l3: {
                l4: {
                    Mutex mutex;
                    Throwable e1;
                    l5: {
                        l6: {
                            l7: {
                                l8: {
                                    if (i1 != 0) {
                                        if (i1 != 1) {
                                            if (i1 != 2) {
                                                if (i1 != 3) {
                                                    if (i1 != 4) {
                                                        throw CoroutineUtils.illegalResumeState();
                                                    }
                                                    ResultUtils.throwOnFailure(o);
                                                    break l2;
                                                }
                                                mutex = (Mutex) state.spill2;
                                                try {
                                                    try {
                                                        ResultUtils.throwOnFailure(o);
                                                        break l6;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                        break l5;
                                                    }
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break l4;
                                                }
                                            }
                                            mutex = (Mutex) state.spill2;
                                            try {
                                                ResultUtils.throwOnFailure(o);
                                                break l7;
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l4;
                                            }
                                        }
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l8;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(o);
                                        try {
                                            state.label = 1;
                                            // Awaits the same deferred that awaitFetchResult
                                            // stopped waiting for; it can finish long after the
                                            // foreground pass has released the mutex.
                                            o = CoroutineHelper.await(fetch, state);
                                            if (o == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l8;
                                        }
                                    }
                                    try {
                                        // Only a successful store while the app is still in the
                                        // foreground leads to a new evaluation; otherwise the
                                        // method ends with Unit.
                                        if (CoroutineUtils.unboxBoolean(o) && manager.isInForeground) {
                                            manager.logger.i("LiveChatInAppNotification", "Fetch late success");
                                            mutex = manager.mutex;
                                            state.spill2 = mutex;
                                            state.label = 2;
                                            // Locks the mutex, because this job runs outside the
                                            // foreground pass that started the fetch.
                                            if (mutex.lock(null, state) == suspended) {
                                                return suspended;
                                            }
                                            break l7;
                                        }
                                        break l2;
                                    } catch (Throwable e2) {
                                        e = e2;
                                    }
                                }
                                break l3;
                            }
                            try {
                                try {
                                    state.spill2 = mutex;
                                    state.label = 3;
                                    // Evaluates again so that freshly stored candidates can be
                                    // shown without waiting for the next foreground check.
                                    if (manager.evaluateAndShow(state) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l5;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l4;
                            }
                        }
                        try {
                            try {
                                // The suggested timer is restarted (block kind 27) because the new
                                // list can have a different earliest lead time.
                                Job job = manager.suggestedTimerJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                manager.suggestedTimerJob = ManagerBlock.launch(manager, manager.coroutineScope, 27);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l5;
                            }
                            // Normal-path unlock after the timer restart.
                            mutex.unlock(null);
                            break l2;
                        } catch (Throwable e2) {
                            e = e2;
                            break l4;
                        }
                    }
                    // Unlocks before rethrowing a failure from the locked section.
                    try {
                        mutex.unlock(null);
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
            }
            // Failures are reported under late_fetch.
            state.spill2 = null;
            state.label = 4;
            manager.logFailure("late_fetch", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs one serialized foreground check and full evaluation pass.
     */
    public static final Object checkAndShow(TextAppMessagingLiveChatInAppNotificationManager manager, Continuation continuation,
            boolean awaitStartup) {
        int i;
        if (continuation instanceof CheckContinuation) {
            int i1 = ((CheckContinuation) continuation).kind;
            i = 1;
            if (i1 != 0) {
                i = 0;
            }
        } else {
            i = 0;
        }
        CheckContinuation state;
        l1: {
            if (i != 0) {
                state = (CheckContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            // A fresh CheckContinuation is built only when the caller's continuation is not a
            // resumable frame of kind 0.
            state = new CheckContinuation(manager, continuation, 0, 42);
        }
        Object o = state.spill4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l2: {
            Throwable e;
            l3: {
                Mutex mutex;
                Throwable e1;
                l4: {
                    l5: {
                        l6: {
                            l7: {
                                Deferred fetch;
                                l8: {
                                    l9: {
                                        l10: {
                                            l11: {
                                                switch (state.label) {
                                                    case 0:
                                                        ResultUtils.throwOnFailure(o);
                                                        try {
                                                            // With awaitStartup set, the pass first waits up to
                                                            // 10000 ms for the startup block (kind 29), and goes
                                                            // on even if that wait runs out.
                                                            if (awaitStartup) {
                                                                ManagerBlock block = ManagerBlock.create(manager, null, 29);
                                                                state.spill5 = awaitStartup;
                                                                state.label = 1;
                                                                o = TimeoutHelper.withTimeoutOrNull(state, block, 10000L);
                                                                if (o == suspended) {
                                                                    return suspended;
                                                                }
                                                                break l11;
                                                            }
                                                            break l10;
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l3;
                                                        }
                                                    case 1:
                                                        // Resume cases restore awaitStartup from spill5,
                                                        // because the boolean parameter is not kept across
                                                        // suspension.
                                                        awaitStartup = state.spill5;
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l11;
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l3;
                                                        }
                                                    case 2:
                                                        awaitStartup = state.spill5;
                                                        mutex = (Mutex) state.spill1;
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l9;
                                                        } catch (Throwable e2) {
                                                            e = e2;
                                                            break l3;
                                                        }
                                                    case 3:
                                                        awaitStartup = state.spill5;
                                                        fetch = (Deferred) state.spill2;
                                                        mutex = (Mutex) state.spill1;
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l8;
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break;
                                                        }
                                                    case 4:
                                                        awaitStartup = state.spill5;
                                                        mutex = (Mutex) state.spill1;
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l7;
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break;
                                                        }
                                                    case 5:
                                                        awaitStartup = state.spill5;
                                                        mutex = (Mutex) state.spill1;
                                                        try {
                                                            ResultUtils.throwOnFailure(o);
                                                            break l5;
                                                        } catch (Throwable e2) {
                                                            e1 = e2;
                                                            break;
                                                        }
                                                    case 6:
                                                        ResultUtils.throwOnFailure(o);
                                                        break l2;
                                                    default:
                                                        throw CoroutineUtils.illegalResumeState();
                                                }
                                                break l4;
                                            }
                                            try {
                                                // A null result means the startup wait hit its cap;
                                                // this is logged, and the pass continues anyway.
                                                if (o == null) {
                                                    manager.logger.i("LiveChatInAppNotification",
                                                            "Startup wait capped: capMs=10000");
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l3;
                                            }
                                        }
                                        try {
                                            // Checked before locking, so a disabled fetch logs
                                            // once and returns without waiting for other passes.
                                            if (!manager.eligibilityConfig.isFetchEnabled()) {
                                                manager.logSkip("fetch_disabled", null);
                                                return Unit.INSTANCE;
                                            }
                                            mutex = manager.mutex;
                                            state.spill1 = mutex;
                                            state.spill5 = awaitStartup;
                                            state.label = 2;
                                            if (mutex.lock(null, state) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    }
                                    try {
                                        try {
                                            UserSession session = manager.eligibilityConfig.session;
                                            MobileConfig mobileConfig = MobileConfigProvider.forSession(session);
                                            ExperimentGroups group = ExperimentGroups.DEFAULT;
                                            // When this config flag is off, the in-memory cache
                                            // becomes empty and the stored suggested schedule is
                                            // removed, so no suggested banner can come from old
                                            // data.
                                            if (!CollectionHelper.getBoolean(group, mobileConfig, 36327838414560679L)) {
                                                CacheHolder holder = getCacheHolder(manager);
                                                synchronized (holder) {
                                                    holder.cache = EmptyCache.INSTANCE;
                                                    PrefsEditor editor = holder.prefs.edit();
                                                    editor.remove("suggested_schedule");
                                                    editor.apply();
                                                }
                                                manager.logSkip("suggested_fetch_disabled", null);
                                                fetch = null;
                                            } else {
                                                // An active fetch from an earlier pass is reused
                                                // instead of starting another request.
                                                fetch = manager.suggestedFetchJob;
                                                if (fetch == null || !fetch.isActive()) {
                                                    // Milliseconds since the last attempt; with no
                                                    // stored attempt the default of 0 makes the gap
                                                    // equal to now, so the first pass always fetches.
                                                    long l = TimeUtils.invokeLong(manager.nowMillisProvider)
                                                            - getCacheHolder(manager).prefs.getLong("last_fetch_attempt_ms", 0L);
                                                    // The interval comes from config in seconds and is
                                                    // raised to at least 86400 seconds before it is
                                                    // converted to milliseconds.
                                                    long toMillis = TimeUnit.SECONDS.toMillis(MathUtils.coerceAtLeast(
                                                            ConfigLookup.getLong(group, MobileConfigProvider.forSession(session),
                                                            36609313390861646L), 86400L));
                                                    int i1;
                                                    String s;
                                                    // The stored list is used only when the gap is
                                                    // non-negative and below the interval. For example,
                                                    // a gap of 3,600,000 ms with an interval of
                                                    // 86,400,000 uses the stored list; a negative gap,
                                                    // after the clock moved back, fetches.
                                                    if (l >= 0L && l < toMillis) {
                                                        i1 = 0;
                                                        s = "Stored list used";
                                                    } else {
                                                        i1 = 1;
                                                        s = "Fetch due";
                                                    }
                                                    manager.logger.i("LiveChatInAppNotification",
                                                            LogFormatter.appendLongAndBuild(", intervalMs=",
                                                            CoroutineUtils.builderFrom(s).append(": sinceAttemptMs=").append(l),
                                                            toMillis));
                                                    if (i1 == 0) {
                                                        fetch = null;
                                                    } else {
                                                        CoroutineScope scope = manager.coroutineScope;
                                                        ManagerBlock block = ManagerBlock.create(manager, null, 30);
                                                        // The fetch runs as an async job on the default
                                                        // dispatcher and is saved so that later passes can
                                                        // reuse it while it is active.
                                                        fetch = AsyncBuilder.async(CoroutineDefaults.DEFAULT, block, scope);
                                                        manager.suggestedFetchJob = fetch;
                                                    }
                                                }
                                            }
                                            state.spill1 = mutex;
                                            state.spill2 = fetch;
                                            state.spill5 = awaitStartup;
                                            state.label = 3;
                                            // The joined read runs while the remote fetch may
                                            // still be in flight, so the two overlap instead of
                                            // running in sequence.
                                            if (handleJoinedRead(manager, "foreground", state) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break l6;
                                        }
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l3;
                                    }
                                }
                                try {
                                    try {
                                        // Waits for the fetch only when one was started or reused;
                                        // with a stored list the pass goes straight to evaluation.
                                        if (fetch != null) {
                                            state.spill1 = mutex;
                                            state.spill2 = null;
                                            state.spill5 = awaitStartup;
                                            state.label = 4;
                                            if (awaitFetchResult(manager, state, fetch) == suspended) {
                                                return suspended;
                                            }
                                        }
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l6;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l3;
                                }
                            }
                            try {
                                Object o1;
                                try {
                                    Logger log = manager.logger;
                                    long l = TimeUtils.invokeLong(manager.nowMillisProvider);
                                    // Logs how many stored candidates are inside their window now,
                                    // just before evaluating.
                                    log.i("LiveChatInAppNotification",
                                            StringFormatter.concatCount("Stored: candidates=",
                                            getCandidatesFor(manager.eligibilityConfig.getWindowConfig(), manager, l).size()));
                                    state.spill1 = mutex;
                                    state.spill2 = null;
                                    state.spill5 = awaitStartup;
                                    state.label = 5;
                                    // Label 5 runs the evaluation with the mutex still held.
                                    o1 = manager.evaluateAndShow(state);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l6;
                                }
                                if (o1 == suspended) {
                                    return suspended;
                                }
                                break l5;
                            } catch (Throwable e2) {
                                e = e2;
                                break l3;
                            }
                        }
                        try {
                            break l4;
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                    }
                    l13: {
                        try {
                            try {
                                // Both timers are cancelled and relaunched after every foreground
                                // pass, so they are rebuilt from the latest candidates and joined
                                // threads.
                                Job job = manager.suggestedTimerJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                CoroutineScope scope = manager.coroutineScope;
                                manager.suggestedTimerJob = ManagerBlock.launch(manager, scope, 27);
                                Job job1 = manager.joinedTimerJob;
                                if (job1 != null) {
                                    job1.cancel(null);
                                }
                                manager.joinedTimerJob = ManagerBlock.launch(manager, scope, 26);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l13;
                            }
                            // Normal-path unlock after the timers are restarted.
                            mutex.unlock(null);
                            break l2;
                        } catch (Throwable e2) {
                            e = e2;
                            break l3;
                        }
                    }
                }
                // Unlocks before rethrowing a failure from the locked section.
                try {
                    mutex.unlock(null);
                    throw e1;
                } catch (Throwable e2) {
                    e = e2;
                }
            }
            // Failures are reported under check; awaitStartup is kept in the frame for the label 6
            // resume.
            state.spill1 = null;
            state.spill2 = null;
            state.spill5 = awaitStartup;
            state.label = 6;
            manager.logFailure("check", e, state);
        }
        return Unit.INSTANCE;
    }

    /**
     * Formats one log line with the reason and, when a thread id is given, ", threadId=" followed
     * by the id.
     */
    private final void logSkip(String reason, String threadId) {
        logger.i("LiveChatInAppNotification",
                StringFormatter.concat3("Skip: reason=", reason, threadId != null ? StringFormatter.concat(", threadId=", threadId) : ""));
    }

    /**
     * Logs and reports a failed step unless the coroutine was cancelled.
     */
    private final void logFailure(String step, Throwable e, Continuation continuation) {
        // Runs before logging, so a cancelled coroutine leaves here without writing an error log
        // or report.
        ContextSupport.ensureActive(continuation.getContext());
        logger.e("LiveChatInAppNotification", StringFormatter.concat3(step, " failed: ", CoroutineUtils.describe(e)), e);
        ErrorSink sink = ErrorSink.DEFAULT;
        // The report category is the class name followed by the step, for example
        // ...Manager:joined_timer, so reports can be grouped by step.
        String category = StringFormatter.concat("TextAppMessagingLiveChatInAppNotificationManager:", step);
        ErrorReporting.report(sink, IntConstants.ERROR_CATEGORY, category, e);
    }

    /**
     * The checks run in a fixed order and the first one that fails gives the logged reason. For
     * example, with fetch disabled and DND on, only fetch_disabled is logged.
     */
    private final boolean isEligibleNow(LiveWindowConfig windowConfig, NotificationHistory history, long nowMs) {
        EligibilityConfig config = eligibilityConfig;
        String reason;
        if (!config.isFetchEnabled()) {
            reason = "fetch_disabled";
        } else {
            LiveChatSettings settings = LiveChatSettings.INSTANCE;
            UserSession session = config.session;
            if (!settings.isEnabled(session)) {
                reason = "live_chat_disabled";
            } else {
                MobileConfig mobileConfig = MobileConfigProvider.forSession(session);
                ExperimentGroups group = ExperimentGroups.DEFAULT;
                // This reason needs both the config flag and the live flag provider to be true.
                if (CollectionHelper.getBoolean(group, mobileConfig, 2342170847627664804L) && TimeUtils.invokeBoolean(liveFlagProvider)) {
                    reason = StringTable.get(1885);
                } else if (TimeUtils.invokeBoolean(dndFlagProvider)
                        && CollectionHelper.getBoolean(group, MobileConfigProvider.forSession(session), 36327838412529056L)) {
                    reason = "dnd_mode";
                } else {
                    // When every earlier gate passes, the frequency caps decide; the answer is
                    // true only if the eligibility object reports remaining capacity for this
                    // time.
                    if (TextAppMessagingLiveChatInAppNotificationEligibility.hasCapacity(windowConfig, history, nowMs)) {
                        return true;
                    }
                    reason = "caps_exhausted";
                }
            }
        }
        logSkip(reason, null);
        return false;
    }

    /**
     * Records a thread the user opened: suggested candidates and live threads are marked handled,
     * and every opened thread is also checked as a joined session.
     */
    public final Object onThreadOpened(String threadId, Continuation continuation) {
        int i;
        if (continuation instanceof ThreadContinuation) {
            int i1 = ((ThreadContinuation) continuation).kind;
            i = 1;
            if (i1 != 15) {
                i = 0;
            }
        } else {
            i = 0;
        }
        ThreadContinuation state;
        l1: {
            if (i != 0) {
                state = (ThreadContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new ThreadContinuation(this, continuation, 15);
        }
        Object o = state.spill2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        l2: {
            if (i1 != 0) {
                if (i1 != 1) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // On resume the thread id is restored from spill1 together with the eligibility
                // result.
                threadId = CoroutineHelper.restoreString(state.spill1, o);
            } else {
                ResultUtils.throwOnFailure(o);
                long l = TimeUtils.invokeLong(nowMillisProvider);
                List list = getCandidatesFor(eligibilityConfig.getWindowConfig(), this, l);
                l3: {
                    // If the opened thread is one of the in-window suggested candidates, it goes
                    // straight to the mark-handled step without a thread lookup.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break l3;
                            }
                        } while (!Preconditions.areEqual(((Candidate) iterator.next()).threadId, threadId));
                        break l2;
                    }
                }
                state.spill1 = threadId;
                state.label = 1;
                // Threads that are not candidates are looked up; a live thread is marked handled
                // as well, and any other thread only gets the joined-session check.
                o = isThreadEligible(this, threadId, state);
                if (o == suspended) {
                    return suspended;
                }
            }
            if (!CoroutineUtils.unboxBoolean(o)) {
                markJoinedOpened(threadId);
                return Unit.INSTANCE;
            }
        }
        CacheHolder holder = getCacheHolder(this);
        // markHandled writes through the editor, and the holder lock keeps this from interleaving
        // with other cache writes.
        synchronized (holder) {
            Preconditions.checkValue(threadId);
            PrefsEditor editor = holder.prefs.edit();
            CacheHolder.markHandled(editor, holder, threadId);
            editor.apply();
        }
        logger.i("LiveChatInAppNotification", StringFormatter.concat("Opened: threadId=", threadId));
        // Called on both paths, so opening a live joined chat also records its current session as
        // seen.
        markJoinedOpened(threadId);
        return Unit.INSTANCE;
    }

    /**
     * Evaluates joined and suggested candidates and shows the highest priority one.
     */
    public final Object evaluateAndShow(Continuation continuation) {
        // Reuses an EvaluateContinuation of kind 1 when it has the resume bit set; otherwise
        // starts a fresh frame.
        EvaluateContinuation state;
        int i;
        if (continuation instanceof EvaluateContinuation && (state = (EvaluateContinuation) continuation).kind == 1
                && ((i = state.label) & 0x80000000) != 0) {
            state.label = i - Integer.MIN_VALUE;
        } else {
            state = new EvaluateContinuation(this, continuation, 1);
        }
        Object o = state.spill5;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        long l;
        LiveWindowConfig windowConfig;
        NotificationHistory history;
        String s;
        Selection selection;
        l1: {
            if (i1 == 0) {
                ResultUtils.throwOnFailure(o);
                l = TimeUtils.invokeLong(nowMillisProvider);
                windowConfig = eligibilityConfig.getWindowConfig();
                history = getCacheHolder(this).getHistory();
                // A failed eligibility gate returns before any selection; isEligibleNow has
                // already logged the reason.
                if (!isEligibleNow(windowConfig, history, l)) {
                    return Unit.INSTANCE;
                }
                // A thread on screen, a blocking screen or a visible banner stops the pass before
                // any candidate work.
                s = getBlockingReason();
                if (s != null) {
                    logSkip(s, null);
                    return Unit.INSTANCE;
                }
                ThreadQuery query = threadQuery;
                // Joined threads that were already read are logged one by one as skipped, to
                // explain why they will not be shown.
                Iterator iterator = query.readThreadIds(windowConfig, history, l).iterator();
                while (iterator.hasNext()) {
                    logSkip("joined_read", CoroutineUtils.nextString(iterator));
                }
                // The frame is saved for label 1, but the joined search below does not suspend, so
                // o is either a Selection or null here.
                state.spill2 = windowConfig;
                state.spill3 = history;
                state.spill1 = l;
                state.label = 1;
                // Picks the first joined thread with activity after the last read.
                Iterator iterator1 = ThreadQuery.candidatePairs(windowConfig, history, query, l).iterator();
                Object o1;
                ThreadEntity thread;
                do {
                    boolean hasNext = iterator1.hasNext();
                    o = null;
                    if (!hasNext) {
                        o1 = null;
                        break;
                    }
                    o1 = iterator1.next();
                    thread = (ThreadEntity) ((Pair) o1).first;
                } while (thread.latestActivity <= thread.lastRead);
                Pair pair = (Pair) o1;
                if (pair != null) {
                    Candidate candidate = (Candidate) pair.second;
                    // A joined pick is always built as LIVE with the joined variant; showBanner
                    // uses the variant to decide whether it marks the thread handled.
                    LiveStatus status = LiveStatus.LIVE;
                    Integer variant = IntConstants.JOINED_VARIANT;
                    Preconditions.checkValue(candidate);
                    Preconditions.checkEnum(status);
                    Selection joined = new Selection();
                    o = joined;
                    joined.candidate = candidate;
                    joined.status = status;
                    joined.variant = variant;
                    // Write to a volatile field after the Selection's fields are set, which orders
                    // those writes before the object is used.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (o == suspended) {
                    return suspended;
                }
            } else {
                if (i1 != 1) {
                    if (i1 != 2) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    l = state.spill1;
                    history = (NotificationHistory) state.spill3;
                    windowConfig = (LiveWindowConfig) state.spill2;
                    ResultUtils.throwOnFailure(o);
                    break l1;
                }
                l = state.spill1;
                history = (NotificationHistory) state.spill3;
                windowConfig = (LiveWindowConfig) state.spill2;
                ResultUtils.throwOnFailure(o);
            }
            selection = (Selection) o;
            // A joined selection wins over suggested candidates and is shown at once when its
            // config flag is on; otherwise it is logged as skipped and the suggested path runs.
            if (selection != null) {
                if (CoroutineUtils.isEnabled(MobileConfigProvider.forSession(eligibilityConfig.session), 36327838414495142L)) {
                    showBanner(selection, l);
                    return Unit.INSTANCE;
                }
                logSkip("joined_gate_disabled", selection.candidate.threadId);
            }
            ManagerRef ref = managerRef;
            state.spill2 = windowConfig;
            state.spill3 = history;
            state.spill1 = l;
            state.label = 2;
            TextAppMessagingLiveChatInAppNotificationEligibility eligibility = TextAppMessagingLiveChatInAppNotificationEligibility.INSTANCE;
            TextAppMessagingLiveChatInAppNotificationManager manager = ref.manager;
            // Suggested selection may suspend (label 2); the predicate built with kind 7 is passed
            // to the eligibility object together with the in-window candidates.
            o = eligibility.selectCandidate(windowConfig, history, getCandidatesFor(windowConfig, manager, l), state,
                    new ManagerPredicate(manager, 7), l);
            if (o == suspended) {
                return suspended;
            }
        }
        selection = (Selection) o;
        // With no selection, the skip reason explains why. For example, 5 candidates with 2
        // handled and 1 outside its active window log candidates=5, handled=2, outside_window=1.
        if (selection == null) {
            List list = getCandidatesFor(windowConfig, this, l);
            boolean z = list instanceof Collection;
            int i2 = 0;
            int i3;
            l3: {
                l4: {
                    l5: {
                        if (!z || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            i3 = 0;
                            Candidate candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    if (z) {
                                        break l5;
                                    }
                                    break l4;
                                }
                                candidate = (Candidate) iterator.next();
                            } while (!history.handledThreadIds.contains(candidate.threadId) || ++i3 >= 0);
                            IndexUtils.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        i3 = 0;
                    }
                    if (list.isEmpty()) {
                        break l3;
                    }
                }
                Iterator iterator = list.iterator();
                Candidate candidate;
                do {
                    if (!iterator.hasNext()) {
                        break l3;
                    }
                    candidate = (Candidate) iterator.next();
                } while (TextAppMessagingLiveChatInAppNotificationEligibility.INSTANCE.activeWindow(candidate, windowConfig, l) != null
                        || ++i2 >= 0);
                IndexUtils.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
            }
            s = StringFormatter.formatCounts("no_eligible_candidate, candidates=", ", handled=", ", outside_window=",
                    list.size(), i3, i2);
            logSkip(s, null);
        } else {
            // The blocking reason is checked again because selectCandidate can suspend, and the
            // screen may have changed meanwhile.
            s = getBlockingReason();
            if (s != null) {
                logSkip(s, null);
            } else if (!CoroutineUtils.isEnabled(MobileConfigProvider.forSession(eligibilityConfig.session), 36327838413839778L)) {
                s = ReasonCatalog.get(165);
                logSkip(s, null);
            } else {
                showBanner(selection, l);
            }
        }
        return Unit.INSTANCE;
    }

    public final Object fetchSuggestedRemote(Continuation continuation) throws JSONException {
        int i;
        if (continuation instanceof FetchContinuation) {
            int i1 = ((FetchContinuation) continuation).kind;
            i = 1;
            if (i1 != 19) {
                i = 0;
            }
        } else {
            i = 0;
        }
        FetchContinuation state;
        l1: {
            if (i != 0) {
                state = (FetchContinuation) continuation;
                int i1 = state.label;
                if ((i1 & 0x80000000) != 0) {
                    state.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new FetchContinuation(this, continuation, 19);
        }
        Object o = state.spill1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i1 = state.label;
        boolean z = true;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            Function0 function = nowMillisProvider;
            long l = TimeUtils.invokeLong(function);
            LiveWindowConfig windowConfig = eligibilityConfig.getWindowConfig();
            LazyValue lazy = cacheHolderLazy;
            // Returns false before any network call when the eligibility gate fails.
            if (!isEligibleNow(windowConfig, ((CacheHolder) lazy.getValue()).getHistory(), l)) {
                z = false;
                return z;
            }
            // The attempt time is written before the request, so a failed or slow fetch still
            // counts toward checkAndShow's interval.
            CacheHolder value = (CacheHolder) lazy.getValue();
            long l1 = TimeUtils.invokeLong(function);
            synchronized (value) {
                PrefsEditor editor = value.prefs.edit();
                editor.putLong("last_fetch_attempt_ms", l1);
                editor.apply();
            }
            TextAppMessagingLiveChatInAppNotificationRepository repository = this.repository;
            state.label = 1;
            // The repository call may suspend; a null list means the fetch failed.
            o = repository.fetchCandidates(state);
            if (o == suspended) {
                return suspended;
            }
        }
        List list = (List) o;
        if (list != null) {
            CacheHolder holder = getCacheHolder(this);
            long l = TimeUtils.invokeLong(nowMillisProvider);
            l2: {
                synchronized (holder) {
                    // Only the first 20 candidates are kept.
                    List list1 = CollectionUtils3.take(list, 20);
                    Preconditions.checkValue(list1);
                    // The new cache records the time the list was received, not the time of the
                    // attempt.
                    CandidateCache cache = new CandidateCache();
                    cache.candidates = list1;
                    cache.fetchedAtMs = l;
                    l3: {
                        Throwable e;
                        try {
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } catch (Throwable e1) {
                            e = e1;
                            break l3;
                        }
                        // The in-memory cache is swapped and the prefs are written under the same
                        // holder lock, so readers never see one without the other.
                        holder.cache = cache;
                        PrefsEditor editor = holder.prefs.edit();
                        // The JSON keys written here must match the ones getCandidatesFor parses;
                        // nullable fields are stored as JSON null so that isNull finds them again.
                        JSONObject object = CollectionHelper.newJson().put("fetched_at_ms", cache.fetchedAtMs);
                        List list2 = cache.candidates;
                        AbstractCollection collection = CoroutineUtils.sizedArrayList(list2);
                        for (Candidate candidate : (List<Candidate>) list2) {
                            JSONObject object1 = CollectionHelper.newJson().put("thread_id", candidate.threadId)
                                    .put("chat_name", candidate.chatName).put("start_ms", candidate.startMs);
                            Object o1 = candidate.endMs;
                            if (o1 == null) {
                                o1 = JSONObject.NULL;
                            }
                            JSONObject object2 = object1.put("end_ms", o1).put("creator", candidate.creator);
                            Object o2 = candidate.community;
                            if (o2 == null) {
                                o2 = JSONObject.NULL;
                            }
                            JSONObject object3 = object2.put("community", o2);
                            Object o3 = candidate.communityFavicon;
                            if (o3 == null) {
                                o3 = JSONObject.NULL;
                            }
                            JSONObject object4 = object3.put("community_favicon", o3).put("hostless", candidate.hostless)
                                    .put("avatar_1", candidate.avatar1);
                            Object o4 = candidate.avatar2;
                            if (o4 == null) {
                                o4 = JSONObject.NULL;
                            }
                            JSONObject object5 = object4.put("avatar_2", o4);
                            ReasonEnum reason = candidate.reason;
                            // The reason is stored by enum name; when read back, a name that no
                            // longer matches any entry gives a null reason.
                            collection.add(object5.put("reason", reason != null ? reason.name() : JSONObject.NULL));
                        }
                        editor.putString("suggested_schedule",
                                RuntimeSupport.toJsonString(object.put("candidates", new JSONArray(collection))));
                        editor.apply();
                        try {
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    throw new IllegalMonitorStateException();
                }
            }
            // Logs the size of the full received list, which can be larger than the 20 kept; for
            // example, 35 fetched logs 35 and stores 20.
            logger.i("LiveChatInAppNotification", StringFormatter.concatCount("Fetched: candidates=", list.size()));
        } else {
            // A null list keeps the previous cache and reports false to the caller.
            logSkip("fetch_failed", null);
            z = false;
        }
        return z;
    }

    @Override
    public final void onSessionWillEnd() {
        // Posts the session-end runnable to the handler, removes the session event listener, and
        // then cancels the scope, which stops all timers and fetches.
        LazyValue.asHandler(handlerLazy).post(new SessionEndRunnable(this));
        eventBus.removeListener(sessionObserver, SessionEvent.class);
        ScopeHelpers.cancel("TextAppMessagingLiveChatInAppNotificationManager session ended", null, coroutineScope);
    }

    /**
     * Returns the first blocking reason in priority order: a thread on screen, then a blocking
     * screen, then a visible banner; null means nothing blocks.
     */
    private final String getBlockingReason() {
        InAppNotificationManager notificationManager = moduleHolder.notificationManager;
        if (notificationManager.visibleThread.getValue() != null) {
            return "thread_on_screen";
        }
        if (isBlockingScreenVisible) {
            return "blocking_screen_visible";
        }
        if (notificationManager.visibleBanner.getValue() != null) {
            return "banner_showing";
        }
        return null;
    }

    /**
     * Returns the stored suggested candidates still inside their window, loading them from prefs on first use.
     */
    public static final List getCandidatesFor(LiveWindowConfig windowConfig, TextAppMessagingLiveChatInAppNotificationManager manager,
            long l) {
        // Grace seconds are read outside the lock; the cache load and the filtering both happen
        // under the holder lock.
        CacheHolder holder = getCacheHolder(manager);
        long l1 = windowConfig.graceSeconds;
        synchronized (holder) {
            CandidateCache cache = holder.cache;
            l1: {
                Throwable e;
                // The cache is loaded from prefs only while it is still null; after that, the
                // in-memory copy (possibly the empty cache) is used until a fetch replaces it.
                if (cache == null) {
                    // With no stored schedule, or on any JSON error, the cache becomes the empty
                    // instance, so a bad or missing value is parsed once rather than on every
                    // call.
                    String s = holder.prefs.getString("suggested_schedule", null);
                    l2: {
                        l3: {
                            if (s != null) {
                                try {
                                    JSONObject object = CollectionHelper.parseJson(s);
                                    JSONArray jsonArray = object.getJSONArray("candidates");
                                    IndexRange indices = JsonIterables.indices(jsonArray);
                                    ArrayList list = CoroutineUtils.sizedArrayList(indices);
                                    Iterator iterator = indices.iterator();
                                    while (iterator.hasNext()) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(ObjectHelpers.nextInt(iterator));
                                        Preconditions.checkJson(jsonObject);
                                        String s1 = CollectionUtils2.getString(jsonObject, "thread_id");
                                        String s2 = CollectionUtils2.getString(jsonObject, "chat_name");
                                        long l2 = jsonObject.getLong("start_ms");
                                        Long l3 = jsonObject.isNull("end_ms") ? null
                                                : Long.valueOf(jsonObject.getLong("end_ms"));
                                        String s3 = CollectionUtils2.getString(jsonObject, "creator");
                                        // optString returns a string even for a JSON null, so
                                        // isNull decides whether the field becomes null.
                                        String s4 = jsonObject.optString("community");
                                        boolean z = jsonObject.isNull("community");
                                        String s5 = null;
                                        if (!z) {
                                            s5 = s4;
                                        }
                                        String s6 = jsonObject.optString("community_favicon");
                                        boolean z1 = jsonObject.isNull("community_favicon");
                                        String s7 = null;
                                        if (!z1) {
                                            s7 = s6;
                                        }
                                        boolean z2 = jsonObject.getBoolean("hostless");
                                        String s8 = CollectionUtils2.getString(jsonObject, "avatar_1");
                                        String s9 = jsonObject.optString("avatar_2");
                                        if (jsonObject.isNull("avatar_2")) {
                                            s9 = null;
                                        }
                                        // The reason is found by comparing enum names; a missing
                                        // or unknown name gives null instead of an error.
                                        Iterator iterator1 = ReasonEnum.ENTRIES.iterator();
                                        Object o;
                                        do {
                                            if (!iterator1.hasNext()) {
                                                o = null;
                                                break;
                                            }
                                            o = iterator1.next();
                                        } while (!((ReasonEnum) o).name().equals(jsonObject.optString("reason")));
                                        ReasonEnum reason = (ReasonEnum) o;
                                        Candidate candidate = new Candidate();
                                        candidate.threadId = s1;
                                        candidate.chatName = s2;
                                        candidate.startMs = l2;
                                        candidate.endMs = l3;
                                        candidate.creator = s3;
                                        candidate.community = s5;
                                        candidate.communityFavicon = s7;
                                        candidate.hostless = z2;
                                        candidate.avatar1 = s8;
                                        candidate.avatar2 = s9;
                                        candidate.reason = reason;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.add(candidate);
                                    }
                                    // fetched_at_ms is read after all candidates, so a missing
                                    // timestamp drops the whole stored list to the empty cache.
                                    long l2 = object.getLong("fetched_at_ms");
                                    Preconditions.checkValue(list);
                                    cache = new CandidateCache();
                                    cache.candidates = list;
                                    cache.fetchedAtMs = l2;
                                } catch (JSONException e1) {
                                    break l3;
                                }
                                try {
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break l2;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        cache = EmptyCache.INSTANCE;
                    }
                    holder.cache = cache;
                }
                long toMillis = TimeUnit.SECONDS.toMillis(l1);
                List list = cache.candidates;
                ArrayList list1 = CoroutineUtils.newArrayList();
                for (Object o : list) {
                    Candidate candidate = (Candidate) o;
                    // A candidate is kept while its start plus grace is still ahead and its end
                    // (or no end) is after now. For example, grace 600 s and start 1,000,000 at
                    // now 1,500,000 is kept, since 1,600,000 > 1,500,000, but an end of 1,400,000
                    // drops it.
                    if (candidate.startMs + toMillis > l) {
                        Number number = candidate.endMs;
                        if ((number != null ? number.longValue() : Long.MAX_VALUE) > l) {
                            list1.add(o);
                        }
                    }
                }
                try {
                    return list1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            throw new IllegalMonitorStateException();
        }
    }

    @NeverInline
    public static final void scheduleThreadUpdate(TextAppMessagingLiveChatInAppNotificationManager manager, String threadId) {
        // Does nothing in the background; in the foreground, the previous update job is cancelled
        // so that only the latest thread id's update keeps running.
        if (manager.isInForeground) {
            Job job = manager.threadUpdateJob;
            if (job != null) {
                job.cancel(null);
            }
            CoroutineScope scope = manager.coroutineScope;
            manager.threadUpdateJob = CollectionHelper.launch(new ThreadUpdateBlock(manager, threadId, null, 3), scope);
        }
    }

    private final void showBanner(Selection selection, long l) {
        Candidate candidate = selection.candidate;
        String threadId = candidate.threadId;
        ModuleHolder holder = moduleHolder;
        // The banner content comes from the resolver for this selection and time and must be
        // non-null before anything is claimed.
        Object content = joinedResolver.invoke(selection, l);
        Integer variant = selection.variant;
        ShowCallbacks callbacks = new ShowCallbacks(this, variant, threadId);
        Preconditions.checkNotNullAt(content, 0);
        InAppNotificationManager notificationManager = holder.notificationManager;
        // The banner is claimed only when nothing is currently shown and the pending slot goes
        // from null to this content atomically, so two passes cannot both post one.
        if (notificationManager.currentNotification.getValue() == null
                && notificationManager.pendingNotification.compareAndSet(null, content)) {
            // Callbacks are attached only after the claim succeeds; they carry the variant and the
            // thread id for later banner events.
            notificationManager.bannerCallbacks = callbacks;
            long l1 = CollectionUtils2.toSeconds(candidate.startMs);
            int intValue = variant.intValue();
            CacheHolder cacheHolder = (CacheHolder) cacheHolderLazy.getValue();
            Logger log;
            StringBuilder builder;
            String s1;
            // A non-zero (joined) variant records the show and the seen session but does not mark
            // the thread handled, so later sessions of the same chat can still show.
            if (intValue != 0) {
                synchronized (cacheHolder) {
                    Preconditions.checkNotNullAt(threadId, 0);
                    PrefsEditor editor = cacheHolder.prefs.edit();
                    CacheHolder.recordShown(editor, cacheHolder, l);
                    CacheHolder.markSessionSeen(editor, cacheHolder, threadId, l1);
                    editor.apply();
                }
                log = logger;
                LiveStatus status = selection.status;
                builder = CoroutineUtils.builderOf("Show: threadId=", threadId).append(LogStrings.get(34)).append(status)
                        .append(", variant=");
                if (intValue == 0) {
                    s1 = "SUGGESTED";
                } else {
                    s1 = "JOINED";
                }
            } else {
                // A suggested (variant 0) show also marks the thread handled, so the same
                // candidate is filtered out of later selections and timers.
                Number number = l1;
                synchronized (cacheHolder) {
                    Preconditions.checkNotNullAt(threadId, 0);
                    PrefsEditor editor = cacheHolder.prefs.edit();
                    CacheHolder.recordShown(editor, cacheHolder, l);
                    CacheHolder.markHandled(editor, cacheHolder, threadId);
                    CacheHolder.markSessionSeen(editor, cacheHolder, threadId, number.longValue());
                    editor.apply();
                }
                log = logger;
                LiveStatus status = selection.status;
                builder = CoroutineUtils.builderOf("Show: threadId=", threadId).append(LogStrings.get(34)).append(status)
                        .append(", variant=");
                if (intValue == 0) {
                    s1 = "SUGGESTED";
                } else {
                    s1 = "JOINED";
                }
            }
            // The log line names the thread, the live status and the variant label.
            log.i("LiveChatInAppNotification", CoroutineUtils.appendAndBuild(s1, builder));
            return;
        }
        // Reached when another notification is shown or pending; the history is not changed.
        logSkip("banner_not_shown", threadId);
    }

    /**
     * Records an opened joined live chat whose session is currently running.
     */
    private final void markJoinedOpened(String threadId) {
        ThreadQuery query = threadQuery;
        long l = TimeUtils.invokeLong(nowMillisProvider);
        Preconditions.checkValue(threadId);
        // Searches joinedThreads for the opened id, where the current viewer is also a
        // participant; the list is the one set by the last joined read.
        Iterator iterator = query.joinedThreads.iterator();
        Object o;
        ThreadEntity thread;
        do {
            boolean hasNext = iterator.hasNext();
            o = null;
            if (!hasNext) {
                break;
            }
            o = iterator.next();
            thread = (ThreadEntity) o;
        } while (!threadId.equals(thread.threadId) || thread.participants.get(query.viewerIdProvider.invoke()) == null);
        ThreadEntity joined = (ThreadEntity) o;
        if (joined != null) {
            Number number = joined.liveStartSeconds;
            if (number != null) {
                long longValue = number.longValue();
                TimeUnit unit = TimeUnit.SECONDS;
                // Only a session that is running now counts: it has started, and it has no end or
                // ends later. For example, a start at 1,000 s, an end at 2,000 s and now at
                // 1,500,000 ms qualifies.
                if (unit.toMillis(longValue) <= l) {
                    Number number1 = joined.liveEndSeconds;
                    if (number1 == null || unit.toMillis(number1.longValue()) > l) {
                        long longValue1 = number.longValue();
                        CacheHolder holder = getCacheHolder(this);
                        synchronized (holder) {
                            PrefsEditor editor = holder.prefs.edit();
                            // The session is stored by its start seconds, so a later session of
                            // the same thread is treated as new.
                            CacheHolder.markSessionSeen(editor, holder, threadId, longValue1);
                            editor.apply();
                        }
                        logger.i("LiveChatInAppNotification", StringFormatter.concat("Opened joined: threadId=", threadId));
                        return;
                    }
                }
            }
        }
    }

    /**
     * The unchecked generic cast lets any throwable, including a checked one, be thrown without
     * being declared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
