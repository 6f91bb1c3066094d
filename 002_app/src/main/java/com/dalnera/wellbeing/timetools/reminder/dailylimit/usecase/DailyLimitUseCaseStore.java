/*
 * Holds the daily-limit use case for one user session, refreshes it in the background and tells
 * registered listeners when it changes. scheduleRefresh launches at most one job at a time, in a
 * scope that joins a dispatcher with the session's scope. refreshUseCase can first read a cached
 * answer through fetchUseCase and then ask the network, and each non-null use case goes through
 * updateUseCase. fetchUseCase wraps the session's fetcher and turns any failure other than
 * cancellation into a logged null. The lock guards isSessionEnded, fetchJob and changes to
 * currentUseCase, and onSessionWillEnd stops all further updates.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase;

import X.AppStateEvent;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineContextHolder;
import X.CoroutineScope;
import X.CoroutineScopeProvider;
import X.CoroutineSingletons;
import X.DispatcherProvider;
import X.DurationBuilder;
import X.DurationConverter;
import X.DurationUnit;
import X.FetchStrategy;
import X.Function2;
import X.Job;
import X.JobCompletionHandler;
import X.LaunchHelpers;
import X.LaunchedJob;
import X.Logger;
import X.NullChecks;
import X.RefreshUseCaseContinuation;
import X.ResultUnwrapper;
import X.ScheduleFetchAction;
import X.ScopeBuilders;
import X.SessionListener;
import X.SessionTracker;
import X.SessionTrackerProvider;
import X.SessionWillEndListener;
import X.StoreContinuation;
import X.UseCase;
import X.UseCaseFetcher;
import X.UseCaseResult;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class DailyLimitUseCaseStore implements SessionWillEndListener, SessionListener {
    public static final DailyLimitUseCaseStore$Companion Companion = new DailyLimitUseCaseStore$Companion(0);
    /**
     * Thirty days in milliseconds is 30 × 86,400,000 = 2,592,000,000, which is too large for an
     * int and so is held as a long.
     */
    public static final long DEFAULT_CACHE_AGE_MS = DurationConverter.inWholeMilliseconds(DurationBuilder.toDuration(DurationUnit.DAYS, 30));
    /**
     * The running refresh job, read and replaced only while holding lock.
     */
    public Job fetchJob;
    public boolean isSessionEnded;
    public boolean isRefreshing;
    /**
     * Volatile, so readers outside lock see the latest value written by updateUseCase.
     */
    public volatile UseCase currentUseCase;
    public final CoroutineScope scope;
    public final Function2 fetcher;
    public final SessionTracker sessionTracker;
    /**
     * Copy-on-write, so updateUseCase can iterate it while onSessionWillEnd clears it without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final Object lock;

    public DailyLimitUseCaseStore(UserSession session) {
        NullChecks.checkNotNullParameter(session);
        CoroutineScope sessionScope = CoroutineScopeProvider.forSession(session);
        // Jobs launched in this scope run on the chosen dispatcher and belong to the session's
        // scope.
        CoroutineContextHolder ioScope = ScopeBuilders.plus(DispatcherProvider.INSTANCE.getDispatcher(479683852), sessionScope);
        UseCaseFetcher useCaseFetcher = new UseCaseFetcher(session, null, 62, 42);
        // The tracker must exist; a null one fails here before any field is set.
        SessionTracker tracker = SessionTrackerProvider.instance.get();
        NullChecks.checkNotNull(tracker);
        this.scope = ioScope;
        this.fetcher = useCaseFetcher;
        this.sessionTracker = tracker;
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
    }

    /**
     * Runs the fetcher with the given strategy and returns its UseCaseResult, or null after
     * logging any failure. Every catch rethrows CancellationException, so cancelling the job still
     * stops the coroutine.
     */
    public static final Object fetchUseCase(FetchStrategy strategy, DailyLimitUseCaseStore store, Continuation continuation) {
        Object source = strategy;
        StoreContinuation cont;
        int flags;
        if (continuation instanceof StoreContinuation && (cont = (StoreContinuation) continuation).$t == 55
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new StoreContinuation(store, continuation, 55, 42);
        }
        // The incoming result lives in cont.value; on a fresh call it is checked for failure
        // before the fetcher runs.
        Object result = cont.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            // After a suspension the strategy comes back from spill so the log can name it. A
            // failed fetch surfaces in throwOnFailure and is logged as null.
            source = cont.spill;
            try {
                ResultUnwrapper.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger.errorf("DailyLimitUseCaseStore", "Failed to fetch the daily limit use case from the %s", source, e);
                return null;
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
            try {
                Function2 useCaseFetcher = store.fetcher;
                // State is saved before invoking the fetcher, because a suspended fetcher resumes
                // this method with label 1.
                cont.spill = strategy;
                cont.label = 1;
                result = useCaseFetcher.invoke(strategy, cont);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger.errorf("DailyLimitUseCaseStore", "Failed to fetch the daily limit use case from the %s", source, e);
                return null;
            }
        }
        try {
            // A result of the wrong type fails this cast and is logged and returned as null, like
            // any other failure.
            return (UseCaseResult) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.errorf("DailyLimitUseCaseStore", "Failed to fetch the daily limit use case from the %s", source, e);
            return null;
        }
    }

    /**
     * With useCache true, a cache read runs first and is applied; a network fetch follows when
     * that result is null or not from the server. With useCache false, only the network is asked.
     * For example, a cached result with isFromServer true ends after one fetch. A cached result
     * with isFromServer false is applied and then replaced by the network answer when that answer
     * is non-null.
     */
    public static final Object refreshUseCase(DailyLimitUseCaseStore store, Continuation continuation, boolean useCache) {
        RefreshUseCaseContinuation cont;
        int flags;
        if (continuation instanceof RefreshUseCaseContinuation && (cont = (RefreshUseCaseContinuation) continuation).$t == 2
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = new RefreshUseCaseContinuation(store, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        done: {
            network: {
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after the network fetch and goes straight to
                        // applying that result.
                        if (label != 2) {
                            throw CollectionHelpers.illegalResumeState();
                        }
                        ResultUnwrapper.throwOnFailure(result);
                        break done;
                    }
                    // Label 1 is the resume after the cache read, and the flag is restored from
                    // the continuation.
                    useCache = cont.useCache;
                    ResultUnwrapper.throwOnFailure(result);
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    // Breaking out of network skips the cache block and goes directly to the
                    // network fetch.
                    if (!useCache) {
                        break network;
                    }
                    cont.useCache = useCache;
                    cont.label = 1;
                    result = fetchUseCase(FetchStrategy.CACHE, store, cont);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                UseCaseResult cached = (UseCaseResult) result;
                // A null cache result passes null, which updateUseCase ignores.
                store.updateUseCase(cached != null ? cached.useCase : null);
                // A cached value that came from the server needs no network refresh
                if (cached != null && cached.isFromServer) {
                    return Unit.INSTANCE;
                }
            }
            cont.useCache = useCache;
            cont.label = 2;
            result = fetchUseCase(FetchStrategy.NETWORK, store, cont);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A failed network fetch gives null and leaves the current value alone.
        UseCaseResult fetched = (UseCaseResult) result;
        if (fetched != null) {
            store.updateUseCase(fetched.useCase);
        }
        return Unit.INSTANCE;
    }

    /**
     * Null is ignored, so failures never clear the stored value. The value changes only under
     * lock, while the session is live and when it differs from the current one, so a repeated
     * value notifies nobody. Listeners are notified after the lock is released.
     */
    private final void updateUseCase(UseCase useCase) {
        if (useCase != null) {
            boolean changed;
            synchronized (lock) {
                if (!isSessionEnded && currentUseCase != useCase) {
                    currentUseCase = useCase;
                    changed = true;
                } else {
                    changed = false;
                }
            }
            if (changed) {
                for (Object listener : listeners) {
                    CollectionHelpers.notifyListener(listener);
                }
            }
        }
    }

    /**
     * A request is dropped when the session has ended or the previous job is still active, even if
     * its useCache flag differs from the running one. The check and the launch share the lock, so
     * two callers cannot both start a job.
     */
    public static final void scheduleRefresh(DailyLimitUseCaseStore store, boolean useCache) {
        synchronized (store.lock) {
            if (!store.isSessionEnded) {
                Job job = store.fetchJob;
                // Only one refresh runs at a time
                if (job == null || !job.isActive()) {
                    CoroutineScope storeScope = store.scope;
                    LaunchedJob launchedJob = LaunchHelpers.launch(new ScheduleFetchAction(store, null, 3, useCache), storeScope);
                    store.fetchJob = launchedJob;
                    launchedJob.invokeOnCompletion(new JobCompletionHandler(32, launchedJob, store));
                }
            }
        }
    }

    @Override
    public final void onAppBackgrounded(AppStateEvent event) {}

    @Override
    public final void onAppForegrounded(AppStateEvent event) {
        // Foregrounding skips the cache and asks the network directly.
        scheduleRefresh(this, false);
    }

    @Override
    public final void onSessionWillEnd() {
        Job job;
        synchronized (lock) {
            isSessionEnded = true;
            job = fetchJob;
            fetchJob = null;
        }
        sessionTracker.unregister(this);
        listeners.clear();
        if (job != null) {
            // The fetch path rethrows CancellationException, so cancelling here ends a running
            // refresh instead of having it logged as a failure.
            job.cancel(null);
        }
    }
}
