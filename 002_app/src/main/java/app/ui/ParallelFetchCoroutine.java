/*
 * Starts two async jobs in the receiving coroutine scope: a timer built from `timeout` and a fetch
 * from `FetchRepository` for the two strings. Both are registered with a `ResultCollector2` built
 * on this coroutine's context, and `awaitAll` then suspends until the collector produces a result.
 * `create` stores the scope passed in as `obj`, and `invokeSuspend` reads it back on every entry.
 * On both paths the scope's context is checked by `ensureActive` before the value is returned.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class ParallelFetchCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final String secondText;

    public final String firstText;

    public final FetchRepository repository;

    public final long timeout;
    /**
     * Holds the coroutine scope from `create` onward. It is written again before suspending so the
     * resumed call can still reach it.
     */
    public Object scope;
    public int label;

    public ParallelFetchCoroutine(String str, String str2, Continuation continuation, FetchRepository fetchRepository, long j) {
        super(2, continuation);
        this.timeout = j;
        this.firstText = str;
        this.repository = fetchRepository;
        this.secondText = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParallelFetchCoroutine parallelFetchCoroutine = new ParallelFetchCoroutine(this.firstText, this.secondText, continuation, this.repository, this.timeout);
        parallelFetchCoroutine.scope = obj;
        return parallelFetchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelFetchCoroutine) CollectionUtils4.probeCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The timer job receives the `timeout` value as its long argument.
            TimerConfig timerConfig = new TimerConfig(null, 4, this.timeout);
            BaseContext baseContext = BaseContext.INSTANCE;
            DeferredValue timerDeferred = CommonUtilsKt.async(baseContext, timerConfig, coroutineScopeHolder);
            DeferredValue fetchDeferred = CommonUtilsKt.async(baseContext, new FetchParams(this.repository, this.firstText, this.secondText, null, 3), coroutineScopeHolder);
            AtomicReferenceFieldUpdater updater = ResultCollector2.STATE_UPDATER;
            ExecutionContext context = getContext();
            ResultCollector2 resultCollector2 = new ResultCollector2(context);
            // The result of each deferred's `await` is registered with its own handler lambda: id
            // 5 for the timer and id 6 for the fetch.
            DeferredResult await = timerDeferred.await();
            resultCollector2.addDeferred(new ScopedSuspendLambda(5, null), await);
            DeferredResult await2 = fetchDeferred.await();
            resultCollector2.addDeferred(new ScopedSuspendLambda(6, null), await2);
            this.scope = coroutineScopeHolder;
            this.label = 1;
            // If `awaitAll` suspends, the marker is returned. On resume `label` is 1, and `obj`
            // carries the collector's result straight to the active check.
            obj = ResultCollector2.awaitAll(this, resultCollector2);
            if (obj == obj2) {
                return obj2;
            }
        }
        // Runs on both the direct path and the resumed path, so a cancelled scope throws here
        // instead of handing back the result.
        ConnectivityChecker.ensureActive(coroutineScopeHolder.getCoroutineContext());
        return obj;
    }
}
