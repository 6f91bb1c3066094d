/*
 * Runs a follow task for a session repeatedly while the feature is enabled, with growing waits
 * between rounds. followWithRetry holds the store's mutex for its whole run, so at most one such
 * loop per store is active at a time. Each round runs a FollowBlock, logs an Exception it throws,
 * then waits and doubles the wait up to 30 seconds. joinFollowJob launches a JoinFollowBlock in
 * the store's scope and waits for it, cancelling it when the wait ends or fails. getInstance
 * obtains the store scoped to a user session.
 */
package com.dalnera.barcelona.hatch.inbox;

import X.CachedFieldReader;
import X.CancellableJob;
import X.ContextSupport;
import X.Continuation;
import X.CoroutineDispatcher2;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.DelayHelper;
import X.FollowBlock;
import X.FollowRetryContinuation;
import X.InstanceFactory;
import X.JoinFollowBlock;
import X.JoinFollowContinuation;
import X.LaunchedJob;
import X.Logger;
import X.Mutex;
import X.Preconditions;
import X.ResultUtils;
import X.SingleEventFlow;
import X.StateFlowProvider;
import X.StateSource;
import X.TimeUtils;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextAppMessagingMuseInboxStore {
    public BcnMuseAccountInboxCache accountInboxCache;
    public BcnMuseGraphQLInboxSettingServer settingServer;
    public CoroutineDispatcher2 scope;
    /**
     * Checked before every attempt and every wait; once it returns false, the loop ends.
     */
    public Function0 isEnabled;
    public Function1 onUpdate;
    public CoroutineScopeHolder context;
    public SingleEventFlow backoffPolicy;
    public StateSource clock;
    public StateFlowProvider logger;
    public Mutex mutex;

    /**
     * State machine: label 1 resumes after acquiring the mutex, label 2 after a follow attempt,
     * and label 3 after a delay. The local step then picks the loop branch to continue with.
     * delayMs and lockedMutex are saved on the continuation before each suspension so that they
     * survive it.
     */
    public static final Object followWithRetry(TextAppMessagingMuseInboxStore store, Continuation continuation) {
        FollowRetryContinuation followRetryContinuation;
        Mutex mutex;
        if (continuation instanceof FollowRetryContinuation) {
            followRetryContinuation = (FollowRetryContinuation) continuation;
            if (followRetryContinuation.typeTag == 0 && (followRetryContinuation.label & Integer.MIN_VALUE) != 0) {
                followRetryContinuation.label -= Integer.MIN_VALUE;
            } else {
                followRetryContinuation = new FollowRetryContinuation(store, continuation, 0);
            }
        } else {
            followRetryContinuation = new FollowRetryContinuation(store, continuation, 0);
        }
        Object obj = followRetryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = followRetryContinuation.label;
        // The wait starts at 1000 ms on each fresh call, giving 1000, 2000, 4000, 8000 and 16000
        // ms, then 30000 ms for every later round.
        long j3 = 1000;
        Exception failure = null;
        int step = 0;
        if (i != 0) {
            if (i == 1) {
                mutex = (Mutex) followRetryContinuation.lockedMutex;
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                j3 = followRetryContinuation.delayMs;
                mutex = (Mutex) followRetryContinuation.lockedMutex;
                try {
                    ResultUtils.throwOnFailure(obj);
                    step = 2;
                } catch (Exception e) {
                    failure = e;
                    step = 1;
                } catch (Throwable th) {
                    mutex.unlock(null);
                    throw th;
                }
            } else {
                // A failure while resuming from the delay is not retried; it releases the mutex
                // and propagates.
                if (i != 3) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                j3 = followRetryContinuation.delayMs;
                mutex = (Mutex) followRetryContinuation.lockedMutex;
                try {
                    ResultUtils.throwOnFailure(obj);
                    step = 3;
                } catch (Throwable th) {
                    mutex.unlock(null);
                    throw th;
                }
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            Mutex mutex2 = store.mutex;
            // The mutex is saved on the continuation before locking, so a call that suspends in
            // lock finds it again at label 1.
            followRetryContinuation.lockedMutex = mutex2;
            followRetryContinuation.label = 1;
            if (mutex2.lock(null, followRetryContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
            mutex = mutex2;
        }
        // The mutex stays held across suspensions and is released once the loop ends.
        try {
            retry:
            while (true) {
                switch (step) {
                    case 0:
                        // An attempt starts only while the coroutine's context is active and the
                        // feature is enabled; otherwise the loop exits.
                        if (ContextSupport.isActive(followRetryContinuation.getContext()) && TimeUtils.invokeBoolean(store.isEnabled)) {
                            try {
                                followRetryContinuation.lockedMutex = mutex;
                                followRetryContinuation.delayMs = j3;
                                followRetryContinuation.label = 2;
                                if (CoroutineUtils3.runInScope(followRetryContinuation, new FollowBlock(store, null)) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // A successful attempt also waits before the next one, and the
                                // wait keeps growing, so the task is rerun on the same backoff
                                // whether it succeeded or failed.
                                step = 2;
                            } catch (Exception e) {
                                failure = e;
                                step = 1;
                            }
                            continue;
                        }
                        break retry;
                    case 1:
                        CachedFieldReader.noteFailure(followRetryContinuation);
                        Logger.error("TextAppMessagingMuseInboxStore", "Following the Threads Muse inbox row failed", failure);
                        step = 2;
                        continue;
                    case 2:
                        // Disabling the feature during an attempt ends the loop without a further
                        // wait.
                        if (!TimeUtils.invokeBoolean(store.isEnabled)) {
                            break retry;
                        }
                        followRetryContinuation.lockedMutex = mutex;
                        followRetryContinuation.delayMs = j3;
                        followRetryContinuation.label = 3;
                        if (DelayHelper.delay(followRetryContinuation, j3) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        step = 3;
                        continue;
                    default:
                        // Doubles the wait between attempts, up to 30 seconds.
                        j3 *= 2;
                        // For example, 16000 doubles to 32000, which is cut to 30000.
                        if (j3 > 30000) {
                            j3 = 30000;
                        }
                        step = 0;
                }
            }
        } catch (Throwable th) {
            mutex.unlock(null);
            throw th;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * A null session fails the check. The store comes from CoroutineUtils.getSessionScoped keyed
     * by this class, with InstanceFactory building it.
     */
    public static final TextAppMessagingMuseInboxStore getInstance(UserSession userSession) {
        Preconditions.checkNotNull(userSession);
        return (TextAppMessagingMuseInboxStore) CoroutineUtils.getSessionScoped(userSession, TextAppMessagingMuseInboxStore.class, new InstanceFactory(userSession, 0));
    }

    /**
     * Label 0 launches the block and may return COROUTINE_SUSPENDED while joining. Label 1 resumes
     * with the job saved on the continuation under typeTag 4.
     */
    public final Object joinFollowJob(Continuation continuation) {
        CancellableJob cancellableJob;
        JoinFollowContinuation joinFollowContinuation;
        if (continuation instanceof JoinFollowContinuation) {
            joinFollowContinuation = (JoinFollowContinuation) continuation;
            if (joinFollowContinuation.typeTag == 4 && (joinFollowContinuation.label & Integer.MIN_VALUE) != 0) {
                joinFollowContinuation.label -= Integer.MIN_VALUE;
            } else {
                joinFollowContinuation = new JoinFollowContinuation(this, continuation, 4, 42);
            }
        } else {
            joinFollowContinuation = new JoinFollowContinuation(this, continuation, 4, 42);
        }
        Object objResult = joinFollowContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = joinFollowContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            cancellableJob = (CancellableJob) joinFollowContinuation.job;
            try {
                // A failure delivered on resume cancels the job before rethrowing, as does one
                // thrown while starting the join.
                ResultUtils.throwOnFailure(objResult);
            } catch (Throwable th) {
                cancellableJob.cancel(null);
                throw th;
            }
        } else {
            ResultUtils.throwOnFailure(objResult);
            // The job runs in the store's own scope and context, so only the join and the cancel
            // calls tie it to this call.
            LaunchedJob launchedJob = CoroutineLauncher3.launch(this.scope, new JoinFollowBlock(this, null, 68), this.context);
            cancellableJob = launchedJob;
            try {
                joinFollowContinuation.job = cancellableJob;
                joinFollowContinuation.label = 1;
                if (launchedJob.join(joinFollowContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th2) {
                cancellableJob.cancel(null);
                throw th2;
            }
        }
        // The launched job never outlives this call.
        cancellableJob.cancel(null);
        return Unit.INSTANCE;
    }
}
