/*
 * Holds twenty-one suspend bodies in one coroutine class, chosen by kind, each written as a
 * resumable state machine. The constructors store up to three captured values in arg1 to arg3. The
 * create method copies them into a new instance bound to the given continuation, and invoke runs
 * that instance's invokeSuspend with Unit. In each body, index starts at 0 and is set before every
 * suspending call, so a later invokeSuspend continues after that call instead of starting over.
 * Bodies that suspend partway through a loop also keep their loop state in the arg fields, since
 * locals do not survive suspension.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor;
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCache;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several merged suspend lambdas; {@link #kind} selects which body runs.
 */
public final class CoroutineStateMachine4 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body writes the step it
     * is about to suspend in just before the call. runTryCatchBlock uses the values 0 to 4, kind 9
     * uses 0 to 2, and the other bodies use only 0 and 1.
     */
    public int index;
    /**
     * Set once in the constructor and copied by create. The values 0 to 19 pick a case of the same
     * number in create and invokeSuspend. Any other value, such as the 20 set by the
     * SchedulerV2Base constructor, runs the default branch.
     */
    public final int kind;
    /**
     * The captured values have no fixed meaning; each kind reads them as its own types. Kind 9 and
     * the default body overwrite arg2 and arg3 with saved loop state. Kinds 8, 12, 17 and 18 null
     * arg3 before suspending.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;

    /**
     * Maps the parameters crosswise: obj3 goes to arg2, obj to arg3 and obj2 to arg1. create
     * therefore passes (arg3, arg1, arg2) in that order, so each value lands back in the field it
     * came from.
     */
    @NeverInline
    public CoroutineStateMachine4(Object obj, Object obj2, Object obj3, _2cf continuation, int handler) {
        super(2, continuation);
        this.kind = handler;
        this.arg2 = obj3;
        this.arg3 = obj;
        this.arg1 = obj2;
    }
    /**
     * Only arg1 is filled here. The kind 9 body writes arg2 and arg3 itself while it iterates, and
     * clears them again before each delay.
     */
    public CoroutineStateMachine4(GameScoreRepository gameScoreRepository, _2cf continuation) {
        super(2, continuation);
        this.kind = 9;
        this.arg1 = gameScoreRepository;
    }
    /**
     * Here obj goes to arg2 and obj2 to arg1, and arg3 stays null. For kinds 0, 8, 12, 17 and 18,
     * create then puts the lambda receiver into arg3, which those bodies read.
     */
    public CoroutineStateMachine4(Object obj, Object obj2, _2cf continuation, int handler) {
        super(2, continuation);
        this.kind = handler;
        this.arg2 = obj;
        this.arg1 = obj2;
    }
    /**
     * Here obj goes to arg3 and obj2 to arg1, and arg2 stays null. Kinds 1 and 4 get the receiver
     * in arg2 from create. Kind 3 leaves arg2 empty until runTryCatchBlock parks a throwable
     * there.
     */
    public CoroutineStateMachine4(Object obj, _2cf continuation, Object obj2, int handler) {
        super(2, continuation);
        this.kind = handler;
        this.arg3 = obj;
        this.arg1 = obj2;
    }
    /**
     * Kind 20 keeps the scheduler in arg3. create puts the receiver into arg1, which the default
     * body reads as its SignalChannel.
     */
    @NeverInline
    public CoroutineStateMachine4(SchedulerV2Base schedulerV2Base, _2cf continuation) {
        super(2, continuation);
        this.kind = 20;
        this.arg3 = schedulerV2Base;
    }

    /** Runs the policy between the scope's start and finish callbacks; the finish callback also runs on failure. */
    public static Object runTryCatchBlock(Object obj, Object obj2) {
        CoroutineStateMachine4 continuationImpl13 = (CoroutineStateMachine4) obj;
        // Any call returning this marker has suspended the coroutine. The method must then return
        // it at once and wait to be re-entered with index already advanced.
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        // Resume points: 0 is first entry, 1 is after onStart, 2 is after the policy ran, 3 is
        // after onFinish on the success path, and anything else is after onFinish on the failure
        // path.
        int i2 = continuationImpl13.index;
        Throwable th;
        // Breaking out of the failed block with th set routes to the failure finish. Breaking out
        // of succeeded, or running off the end of the policy block, routes to the success finish.
        succeeded:
        {
            failed:
            {
                // On first entry a null onStart is skipped. Control then falls past the if chain
                // straight into running the policy, with index still 0.
                if (i2 == 0) {
                    ResultUtils.throwOnFailure(obj2);
                    try {
                        Function1 function17 = ((RetryScope) continuationImpl13.arg3).onStart;
                        if (function17 != null) {
                            // index is set to 1 before the call, so if onStart suspends, the
                            // resume takes the i2 == 1 branch and then goes on to run the policy.
                            continuationImpl13.index = 1;
                            if (function17.invoke(continuationImpl13) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Throwable th4) {
                        th = th4;
                        break failed;
                    }
                } else if (i2 == 1) {
                    try {
                        ResultUtils.throwOnFailure(obj2);
                    } catch (Throwable th3) {
                        th = th3;
                        break failed;
                    }
                } else if (i2 == 2) {
                    try {
                        ResultUtils.throwOnFailure(obj2);
                        break succeeded;
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                } else if (i2 == 3) {
                    ResultUtils.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                } else {
                    // The failure-path onFinish suspended. The original error was parked in arg2
                    // because locals are lost across suspension, so it is read back here and
                    // thrown.
                    Throwable obj3 = (Throwable) continuationImpl13.arg2;
                    ResultUtils.throwOnFailure(obj2);
                    throw rethrow(obj3);
                }
                // Reached from index 0 after onStart returned or was absent, and from index 1
                // after a suspended onStart resumed. index 2 marks where to continue if execute
                // suspends.
                try {
                    RetryPolicy10 retryPolicy10 = (RetryPolicy10) continuationImpl13.arg1;
                    RetryScope retryScope = (RetryScope) continuationImpl13.arg3;
                    continuationImpl13.index = 2;
                    if (retryPolicy10.execute(retryScope, continuationImpl13) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break succeeded;
                } catch (Throwable th5) {
                    th = th5;
                }
            }
            // arg2 holds the throwable across a possible suspension of onFinish. If onFinish is
            // null or returns without suspending, the error is rethrown right away. Either way the
            // caller sees the error from the policy or onStart.
            Function1 function14 = ((RetryScope) continuationImpl13.arg3).onFinish;
            if (function14 != null) {
                continuationImpl13.arg2 = th;
                continuationImpl13.index = 4;
                if (function14.invoke(continuationImpl13) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            throw rethrow(th);
        }
        // Success finish. index 3 makes a suspended onFinish resume straight to the Unit return.
        Function1 function13 = ((RetryScope) continuationImpl13.arg3).onFinish;
        if (function13 != null) {
            continuationImpl13.index = 3;
            if (function13.invoke(continuationImpl13) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14. Builds a derived-state flow from the list state in arg3 and the holder in arg1,
     * then passes it with a LoadCounter(16, null) to DeferredAwaiter.first. When that returns,
     * directly or after resuming with index 1, it runs the state function in arg2 once through
     * ComposerFlags and finishes with Unit.
     */
    public static Object runLazyPrefetch(Object obj, Object obj2) {
        CoroutineStateMachine4 continuationImpl2 = (CoroutineStateMachine4) obj;
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        if (continuationImpl2.index != 0) {
            ResultUtils.throwOnFailure(obj2);
        } else {
            ResultUtils.throwOnFailure(obj2);
            StateHolder6 stateHolder62 = (StateHolder6) continuationImpl2.arg1;
            LazyListState lazyListState = (LazyListState) continuationImpl2.arg3;
            Flow5 f = StateHelpers.createDerivedState(new Callback9(lazyListState, stateHolder62, 50));
            LoadCounter composerFlags2 = new LoadCounter(16, null);
            continuationImpl2.index = 1;
            if (DeferredAwaiter.first(continuationImpl2, composerFlags2, f) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths end here: the call to first returned without suspending, or the coroutine
        // resumed at index 1.
        ComposerFlags.invokeStateFunction(continuationImpl2.arg2);
        return Unit.INSTANCE;
    }

    /**
     * Kind 0. Turns the Function0 in arg2 into a derived-state flow and collects it with a
     * CollectorAdapter. The adapter combines a new ValueHolder30, the collector in arg1 and the
     * receiver that create placed in arg3. Returns Unit once collect completes.
     */
    public static Object runCollectFlow(Object compiled, Object result) {
        CoroutineStateMachine4 f29 = (CoroutineStateMachine4) compiled;
        _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
        if (f29.index != 0) {
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object scope = f29.arg3;
            // A new holder is made on every run, so nothing it accumulates carries over between
            // invocations.
            ValueHolder30 holder2 = new ValueHolder30(0);

            Function0<?> action = (Function0<?>) f29.arg2;
            Flow3 batchingFlow = StateHelpers.createDerivedState(action);

            Object collector = f29.arg1;

            CollectorAdapter adapter = new CollectorAdapter(0, holder2, collector, scope);
            f29.index = 1;
            if (batchingFlow.collect(adapter, f29) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new instance with the same kind and captured values for the given continuation, so
     * the template never has its index or fields changed by a run. The receiver obj goes into arg3
     * for kinds 0, 8, 12, 17 and 18, into arg2 for kinds 1 and 4, and into arg1 for the default.
     * Every other kind drops it.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        switch (kind) {
            case 0: {
                // The three-object constructor maps its first argument to arg2 and its second to
                // arg1, so passing (arg2, arg1) keeps both in place.
                CoroutineStateMachine4 continuationImpl0 = new CoroutineStateMachine4(arg2, arg1, continuation, 0);
                continuationImpl0.arg3 = obj;
                return continuationImpl0;
            }
            case 1: {
                CoroutineStateMachine4 continuationImpl3 = new CoroutineStateMachine4(arg3, continuation, arg1, 1);
                continuationImpl3.arg2 = obj;
                return continuationImpl3;
            }
            case 2:
                // The five-argument constructor maps (arg3, arg1, arg2) back onto arg3, arg1 and
                // arg2 unchanged.
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 2);
            case 3:
                return new CoroutineStateMachine4(arg3, continuation, arg1, 3);
            case 4: {
                CoroutineStateMachine4 continuationImpl2 = new CoroutineStateMachine4(arg3, continuation, arg1, 4);
                continuationImpl2.arg2 = obj;
                return continuationImpl2;
            }
            case 5:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 5);
            case 6:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 6);
            case 7:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 7);
            case 8: {
                CoroutineStateMachine4 continuationImpl4 = new CoroutineStateMachine4(arg2, arg1, continuation, 8);
                continuationImpl4.arg3 = obj;
                return continuationImpl4;
            }
            case 9: {
                // Kind 9 needs only the repository. Its loop state in arg2 and arg3 starts empty
                // in the copy.
                GameScoreRepository gameScoreRepository2 = (GameScoreRepository) this.arg1;
                return new CoroutineStateMachine4(gameScoreRepository2, continuation);
            }
            case 10:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 10);
            case 11:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 11);
            case 12: {
                CoroutineStateMachine4 continuationImpl6 = new CoroutineStateMachine4(arg2, arg1, continuation, 12);
                continuationImpl6.arg3 = obj;
                return continuationImpl6;
            }
            case 13:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 13);
            case 14:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 14);
            case 15:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 15);
            case 16:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 16);
            case 17: {
                CoroutineStateMachine4 continuationImpl7 = new CoroutineStateMachine4(arg2, arg1, continuation, 17);
                continuationImpl7.arg3 = obj;
                return continuationImpl7;
            }
            case 18: {
                CoroutineStateMachine4 continuationImpl8 = new CoroutineStateMachine4(arg2, arg1, continuation, 18);
                continuationImpl8.arg3 = obj;
                return continuationImpl8;
            }
            case 19:
                return new CoroutineStateMachine4(arg3, arg1, arg2, continuation, 19);
            // Reached for kind 20 and any other value not listed above.
            default: {
                SchedulerV2Base schedulerV2Base2 = (SchedulerV2Base) this.arg3;
                CoroutineStateMachine4 continuationImpl9 = new CoroutineStateMachine4(schedulerV2Base2, continuation);
                continuationImpl9.arg1 = obj;
                return continuationImpl9;
            }
        }
    }

    /**
     * Every call runs on a new instance, made by create or built directly for kind 9 the same way
     * create's case 9 does. That instance starts at index 0 with Unit as the incoming result, so
     * concurrent or repeated calls do not share state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineStateMachine4 continuationImpl;
        if (this.kind != 9) {
            continuationImpl = (CoroutineStateMachine4) create(obj, (_2cf) obj2);
        } else {
            GameScoreRepository gameScoreRepository = (GameScoreRepository) this.arg1;
            continuationImpl = new CoroutineStateMachine4(gameScoreRepository, (_2cf) obj2);
        }
        return continuationImpl.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case reads its index and arg fields as set by create, and returns either the
        // suspension marker or its final value.
        switch (kind) {
            case 0:
                return runCollectFlow(this, obj);
            // Kind 1. Marks the LoadingHolder's loadingState true, runs the suspend function in
            // arg1 on the receiver in arg2, and sets the flag back to false on both success and
            // failure. The flag is also reset when the call suspends and later resumes with an
            // error.
            case 1: {
                _2et coroutineSingletons2 = _2et.COROUTINE_SUSPENDED;
                Throwable failure;
                completed:
                {
                    // Resuming at index 1: a failed result is caught as failure so the flag still
                    // gets cleared before the error is rethrown.
                    if (this.index != 0) {
                        try {
                            if (obj instanceof FailureMarker) {
                                ResultUtils.throwOnFailure(obj);
                            }
                            break completed;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        if (obj instanceof FailureMarker) {
                            ResultUtils.throwOnFailure(obj);
                        }
                        Object batching2 = this.arg2;
                        ((LoadingHolder) this.arg3).loadingState.Ep7(true);
                        // The try only begins after the flag is set to true, so an error while
                        // calling function2 still reaches the reset below.
                        try {
                            SuspendFunction2 function2 = (SuspendFunction2) this.arg1;
                            this.index = 1;
                            if (function2.invoke(batching2, this) == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                            break completed;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    ((LoadingHolder) this.arg3).loadingState.Ep7(false);
                    // The loading flag was cleared just above, so the error leaves the state
                    // unset.
                    throw rethrow(failure);
                }
                // Success path, reached directly or on resume, clears the loading flag before
                // returning Unit.
                MutableState fragmentGlass = ((LoadingHolder) this.arg3).loadingState;
                fragmentGlass.Ep7(false);
                return Unit.INSTANCE;
            }
            // Kind 2. Reads the long A0A from arg1, wraps it in an OffsetValue, and calls the
            // Function3 in arg2 with the value in arg3, that offset and this continuation. Returns
            // Unit whether the call suspended or not.
            case 2: {
                _2et coroutineSingletons3 = _2et.COROUTINE_SUSPENDED;
                int i3 = this.index;
                boolean failure = obj instanceof FailureMarker;
                if (i3 != 0) {
                    if (failure) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    return Unit.INSTANCE;
                }
                if (failure) {
                    ResultUtils.throwOnFailure(obj);
                }
                Function3 function3 = (Function3) this.arg2;
                Object overscrollEffect = this.arg3;
                long j2 = ((_2j7) this.arg1).A0A;
                OffsetValue offsetValue = new OffsetValue(j2);
                this.index = 1;
                if (function3.invoke(overscrollEffect, offsetValue, this) == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return Unit.INSTANCE;
            }
            case 3:
                return runTryCatchBlock(this, obj);
            // Kind 4. Builds a text-input session scope from the interceptor in arg3, the
            // subscription handle that create put in arg2, and a new empty AtomicReference. It
            // then runs the suspend function in arg1 with that scope.
            case 4: {
                _2et coroutineSingletons5 = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    SubscriptionHandle subscriptionHandle = (SubscriptionHandle) this.arg2;
                    AtomicReference atomicReference = new AtomicReference<>(null);
                    ChainedPlatformTextInputInterceptor interceptor = (ChainedPlatformTextInputInterceptor) this.arg3;

                    ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1 scope = new ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1(interceptor, subscriptionHandle, atomicReference);
                    SuspendFunction2 function22 = (SuspendFunction2) this.arg1;
                    this.index = 1;
                    if (function22.invoke(scope, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                // Once the function completes, directly or after resuming at index 1, the body
                // throws IllegalStateFailure(0). This kind has no normal return.
                throw new IllegalStateFailure(0);
            }
            // Kind 5. Derives state from an ErrorHandler over the DraftDatabase in arg3 with tag
            // 9, and collects it through CoroutineRunner2.collectWith using SuspendActions built
            // from arg2 and arg1.
            case 5: {
                _2et obj3 = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                DraftDatabase draftDatabase = (DraftDatabase) this.arg3;

                Flow5 f5 = StateHelpers.createDerivedState(new ErrorHandler(draftDatabase, 9));
                Object xstate2 = this.arg2;
                Object xstate = this.arg1;
                SuspendActions actions = new SuspendActions(xstate2, xstate, null, 3);
                this.index = 1;
                if (CoroutineRunner2.collectWith(this, actions, f5) == obj3) {
                    return obj3;
                }
                return Unit.INSTANCE;
            }
            // Kind 6. Asks the feed cache held by the handler in arg3 for the cached entry of the
            // key in arg1 under the query in arg2. It returns that result itself rather than Unit.
            // On resume it returns the resumed value obj, so both paths yield the cache's answer.
            case 6: {
                _2et coroutineSingletons6 = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }
                BarcelonaFeedCacheHandler barcelonaFeedCacheHandler = (BarcelonaFeedCacheHandler) this.arg3;
                BarcelonaFeedCache feedCache = barcelonaFeedCacheHandler.feedCache;
                FeedKey feedKey = (FeedKey) this.arg1;
                CacheQuery cacheQuery = (CacheQuery) this.arg2;
                this.index = 1;
                Object cachedResult = feedCache.loadCached(feedKey, cacheQuery, this);
                if (cachedResult == coroutineSingletons6) {
                    return coroutineSingletons6;
                }
                return cachedResult;
            }
            // Kind 7. Gathers the inputs for a feed fetch from the handler in arg3: a numeric
            // config value for its session read through BqH and cast to int, a list copy of
            // FeedConfigs.ALL, and the session id. It then calls fetchFeed with the request in
            // arg1, the query flags in arg2 and 0L, and returns the fetch result, or obj on
            // resume.
            case 7: {
                _2et coroutineSingletons7 = _2et.COROUTINE_SUSPENDED;
                int i6 = this.index;
                boolean failure3 = obj instanceof FailureMarker;
                if (i6 != 0) {
                    if (failure3) {
                        ResultUtils.throwOnFailure(obj);
                        return obj;
                    }
                    return obj;
                }

                if (failure3) {
                    ResultUtils.throwOnFailure(obj);
                }
                BarcelonaFeedCacheHandler handler = (BarcelonaFeedCacheHandler) this.arg3;
                BarcelonaFeedCache feedCache2 = handler.feedCache;
                UserSession userSession = handler.userSession;
                int i7 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).BqH(36598374111907362L);
                List list = ListUtils4.toList(FeedConfigs.ALL);
                int sessionId = SessionIdProvider.getSessionId(userSession);
                CacheQuery cacheQuery2 = (CacheQuery) this.arg2;
                boolean z7 = cacheQuery2.includeCached;
                boolean z8 = cacheQuery2.forceRefresh;
                FeedRequest request = (FeedRequest) this.arg1;
                Integer num = null;
                // The page size is boxed only when hasPageSize is set. Otherwise null goes to
                // fetchFeed, even if pageSize holds a number such as 0.
                if (cacheQuery2.hasPageSize) {
                    int i8 = cacheQuery2.pageSize;
                    num = new Integer(i8);
                }
                this.index = 1;
                Object feedResult = feedCache2.fetchFeed(request, num, list, this, i7, sessionId, 0L, z7, z8);
                if (feedResult == coroutineSingletons7) {
                    return coroutineSingletons7;
                }
                return feedResult;
            }
            // Kind 8. Builds a two-stage pipeline over the AOQ flow in arg2. A FlowLambda, given
            // the shouldBatch function in arg1, a new batch list and a new coordinator, is applied
            // with tag 12. A StateReducerCoroutine sharing the same FlowState and list is then
            // applied with tag 6. The result is collected with collectAll.
            case 8: {
                SearchJob executionJob = (SearchJob) this.arg3;
                _2et executeReminders = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                // The coordinator and result list are made fresh for each run, and the same
                // instances are handed to both stages, so those stages work on one shared batch
                // state.
                ValueHolder30 batchingCoordinator2 = new ValueHolder30(0);
                ArrayList batchResults3 = new ArrayList<>();
                FlowState state = new FlowState(batchingCoordinator2, executionJob);
                AOQ shardMap2 = (AOQ) this.arg2;
                Function1 shouldBatch4 = (Function1) this.arg1;
                FlowLambda batchingLambda5 = new FlowLambda(state, batchResults3, null, shouldBatch4, batchingCoordinator2, executionJob);
                FlowTransform batchedFlow6 = new FlowTransform(batchingLambda5, shardMap2, 12);
                StateReducerCoroutine stateReducer1 = new StateReducerCoroutine(state, batchResults3, null);
                FlowTransform transform5 = new FlowTransform(6, batchedFlow6, stateReducer1);
                // The job taken from arg3 is cleared from the field before suspending. The
                // pipeline objects built above keep their own reference to it.
                this.arg3 = null;
                this.index = 1;
                if (CoroutineRunner2.collectAll(this, transform5) == executeReminders) {
                    return executeReminders;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Refreshes the scores of all live games, then waits 15 seconds and repeats.
                _2et coroutineSingletons9 = _2et.COROUTINE_SUSPENDED;
                // index 1 means a fetchScore suspended partway through the live list. The saved
                // iterator in arg3 and repository in arg2 let the loop continue with the next game
                // instead of restarting the pass. Index 0 and index 2 (after the delay) both skip
                // this branch and go to the outer loop after the failure check.
                if (this.index == 1) {
                    Iterator it2 = (Iterator) this.arg3;
                    GameScoreRepository repo = (GameScoreRepository) this.arg2;
                    ResultUtils.throwOnFailure(obj);
                    while (it2.hasNext()) {
                        String gameId3 = ((ScoreEntry) it2.next()).gameId;
                        // Saved before every fetch, because a suspension here loses the locals and
                        // the resume must pick the iterator up again.
                        this.arg2 = repo;
                        this.arg3 = it2;
                        this.index = 1;
                        if (GameScoreRepository.fetchScore(repo, gameId3, this) == coroutineSingletons9) {
                            return coroutineSingletons9;
                        }
                    }
                    // Cleared before the delay so the next resume, at index 2, does not mistake
                    // stale loop state for a pass in progress.
                    this.arg2 = null;
                    this.arg3 = null;
                    this.index = 2;
                    // If the delay returns without suspending, control drops out of this branch
                    // into the endless loop below to start the next pass.
                    if (DelayHelper.delay(this, 15000L) == coroutineSingletons9) {
                        return coroutineSingletons9;
                    }
                } else if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }
                // Each pass re-reads games, so games that went live or ended since the last pass
                // are included. For example, with three games of which two are live, the pass
                // makes two fetches and then delays. A null list or no live games makes no fetches
                // but still delays. The loop has no exit; it leaves only by suspending or
                // throwing.
                while (true) {
                    GameScoreRepository repository2 = (GameScoreRepository) this.arg1;
                    List items4 = (List) repository2.games.getValue();
                    if (items4 != null) {
                        ArrayList activeGames5 = new ArrayList<>();
                        for (Object entry : items4) {
                            if (((ScoreEntry) entry).status.isLive) {
                                activeGames5.add(entry);
                            }
                        }
                        Iterator it5 = activeGames5.iterator();
                        while (it5.hasNext()) {
                            String gameId7 = ((ScoreEntry) it5.next()).gameId;
                            this.arg2 = repository2;
                            this.arg3 = it5;
                            this.index = 1;
                            if (GameScoreRepository.fetchScore(repository2, gameId7, this) == coroutineSingletons9) {
                                return coroutineSingletons9;
                            }
                        }
                    }
                    this.arg2 = null;
                    this.arg3 = null;
                    this.index = 2;
                    if (DelayHelper.delay(this, 15000L) == coroutineSingletons9) {
                        return coroutineSingletons9;
                    }
                }
            }
            // Kind 10. Derives state from an ActionRunner10 over the LazyListState in arg2 and the
            // holder in arg3 with tag 43, and converts it with FlowAdapters.toFlow. It wraps the
            // result in TaggedFlow2 with tag 1 and collects it with a FlowCollector2 built from
            // arg1 and tag 6.
            case 10: {
                _2et coroutineSingletons11 = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);

                LazyListState listState = (LazyListState) this.arg2;
                StateHolder6 stateHolder53 = (StateHolder6) this.arg3;

                Flow5 f5 = StateHelpers.createDerivedState(new ActionRunner10(listState, stateHolder53, 43));

                AOQ aoqFlow = FlowAdapters.toFlow(f5);

                TaggedFlow2 taggedFlow2 = new TaggedFlow2(aoqFlow, 1);

                Object carry = this.arg1;
                FlowCollector2 collector2 = new FlowCollector2(carry, 6);
                this.index = 1;
                if (taggedFlow2.collect(collector2, this) == coroutineSingletons11) {
                    return coroutineSingletons11;
                }
                return Unit.INSTANCE;
            }
            // Kind 11. If the MutableState flag in arg1 is already true, it returns at once
            // without waiting. Otherwise it passes a derived-state flow from ActionRunner10(44,
            // arg3, arg2) and an AwaitAction to DeferredAwaiter.first, then sets the flag to true.
            case 11: {
                _2et coroutineSingletons12 = _2et.COROUTINE_SUSPENDED;
                int i12 = this.index;
                boolean failure5 = obj instanceof FailureMarker;
                if (i12 != 0) {
                    if (failure5) {
                        ResultUtils.throwOnFailure(obj);
                    }
                } else {
                    if (failure5) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    boolean currentState = (Boolean) ((MutableState) this.arg1).getValue();
                    if (currentState) {
                        return Unit.INSTANCE;
                    }

                    Object coreHolder10 = this.arg3;
                    Object coreState8 = this.arg2;
                    Flow5 request2 = StateHelpers.createDerivedState(new ActionRunner10(44, coreHolder10, coreState8));
                    AwaitAction action4 = new AwaitAction(2, null);
                    this.index = 1;
                    if (DeferredAwaiter.first(this, action4, request2) == coroutineSingletons12) {
                        return coroutineSingletons12;
                    }
                }
                // Reached after first returns, directly or on resume at index 1. The flag is not
                // checked again here, so it is set even if something else set it meanwhile.
                MutableState mutableState15 = (MutableState) this.arg1;
                mutableState15.Ep7(true);
                return Unit.INSTANCE;
            }
            // Kind 12. Collects the AOQ flow in arg1 with a SwitchedFlowCollector built from arg2
            // and the receiver in arg3 with tag 2. arg3 is cleared before suspending, because the
            // collector already holds it.
            case 12: {
                Object coordinator2 = this.arg3;
                _2et coroutineSingletons13 = _2et.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                AOQ aoqFlow = (AOQ) this.arg1;
                Object carry2 = this.arg2;

                SwitchedFlowCollector collector3 = new SwitchedFlowCollector(2, carry2, coordinator2);
                this.arg3 = null;
                this.index = 1;
                if (aoqFlow.collect(collector3, this) == coroutineSingletons13) {
                    return coroutineSingletons13;
                }
                return Unit.INSTANCE;
            }
            // Kind 13. When arg1 is non-null, it first sets the state in arg2 to false and the
            // state in arg3 to true. If arg3 is then true, it delays 250 ms and sets arg2 to true.
            // For example, with arg1 set the run ends with arg3 true and, after the delay, arg2
            // true. With arg1 null and arg3 false it returns without changing either.
            case 13: {
                _2et coroutineSingletons14 = _2et.COROUTINE_SUSPENDED;
                int i14 = this.index;
                if (i14 != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    if (obj instanceof FailureMarker) {
                        ResultUtils.throwOnFailure(obj);
                    }

                    if (this.arg1 != null) {
                        MutableState fragmentGlass4 = (MutableState) this.arg2;
                        fragmentGlass4.Ep7(false);
                        MutableState fragmentGlass5 = (MutableState) this.arg3;
                        fragmentGlass5.Ep7(true);
                    }

                    MutableState stateObj9 = ((MutableState) this.arg3);

                    if (!((Boolean) stateObj9.getValue())) {
                        return Unit.INSTANCE;
                    }
                    this.index = 1;
                    if (DelayHelper.delay(this, 250L) == coroutineSingletons14) {
                        return coroutineSingletons14;
                    }
                }
                // Reached after the delay, directly or on resume at index 1. arg3 is not checked
                // again after the wait.
                MutableState stateObj10 = ((MutableState) this.arg2);
                stateObj10.Ep7(true);
                return Unit.INSTANCE;
            }
            case 14:
                return runLazyPrefetch(this, obj);
            // Kind 15. Derives state from a ClickAction9 over arg1 with tag 62, and collects it
            // through CoroutineRunner2.collectWith using an ActionFactory3 built from arg2, arg3
            // and tag 23.
            case 15: {
                _2et obj3 = _2et.COROUTINE_SUSPENDED;
                if (index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                Object storeFactory14 = arg1;
                Flow5 derivedState13 = StateHelpers.createDerivedState(new ClickAction9(storeFactory14, 62));
                Object context4 = arg3;
                Object storePool210 = arg2;
                ActionFactory3 jobScheduler23 = new ActionFactory3(storePool210, context4, null, 23);
                this.index = 1;
                if (CoroutineRunner2.collectWith(this, jobScheduler23, derivedState13) == obj3) {
                    return obj3;
                }
                return Unit.INSTANCE;
            }
            // Kind 16. Derives state from a ConfigGateThunk over arg1 with tag 602, and collects
            // it with a SerpStreamCollector holding arg2, arg3 and tag 16.
            case 16: {
                _2et queryFlow = _2et.COROUTINE_SUSPENDED;
                if (index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                Object str12 = this.arg1;
                Flow3 flow6 = StateHelpers.createDerivedState(new ConfigGateThunk(str12, 602));
                Object storePool214 = this.arg2;
                Object collector7 = this.arg3;
                SerpStreamCollector serpStreamCollector1 = new SerpStreamCollector(16, storePool214, collector7);
                this.index = 1;
                if (flow6.collect(serpStreamCollector1, this) == queryFlow) {
                    return queryFlow;
                }
                return Unit.INSTANCE;
            }
            // Kind 17. Subscribes a TaggedConsumer2 wrapping the job in arg3 (tag 13) to
            // QuestionsUpdatedEvent on the EventBus in arg2, passing the set in arg1. It pairs the
            // consumer and bus in a ListenerRegistration with tag 20, hands that and the job to
            // ScopedAwaiter.awaitClose, and returns Unit when it completes.
            case 17: {
                SearchJob carrierAction = (SearchJob) this.arg3;
                _2et statement = _2et.COROUTINE_SUSPENDED;
                if (index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                TaggedConsumer2 taggedConsumer2_4 = new TaggedConsumer2(carrierAction, 13);

                EventBus broadcaster = (EventBus) this.arg2;
                broadcaster.subscribe(taggedConsumer2_4, QuestionsUpdatedEvent.class, (Set) this.arg1);

                ListenerRegistration listenerRegistration = new ListenerRegistration(20, taggedConsumer2_4, broadcaster);

                // The job is still reachable through the consumer and the awaitClose argument, so
                // the field is no longer needed.
                this.arg3 = null;
                this.index = 1;

                if (ScopedAwaiter.awaitClose(this, listenerRegistration, carrierAction) == statement) {
                    return statement;
                }

                return Unit.INSTANCE;
            }
            // Kind 18. Same subscribe-and-await steps as kind 17, but with tag 14 on the consumer
            // and tag 21 on the registration.
            case 18: {
                SearchJob taggedSet2 = (SearchJob) this.arg3;
                _2et singletons2 = _2et.COROUTINE_SUSPENDED;
                if (index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (obj instanceof FailureMarker) {
                    ResultUtils.throwOnFailure(obj);
                }

                TaggedConsumer2 taggedConsumer2_3 = new TaggedConsumer2(taggedSet2, 14);

                EventBus broadcaster5 = (EventBus) this.arg2;
                broadcaster5.subscribe(taggedConsumer2_3, QuestionsUpdatedEvent.class, (Set) this.arg1);
                ListenerRegistration listener5 = new ListenerRegistration(21, taggedConsumer2_3, broadcaster5);

                this.arg3 = null;
                this.index = 1;
                if (ScopedAwaiter.awaitClose(this, listener5, taggedSet2) == singletons2) {
                    return singletons2;
                }
                return Unit.INSTANCE;
            }
            // Kind 19. Combines five sources into one flow: a GameScoreSource over the feature in
            // arg3, the flow in arg1 wrapped in DelayedFlowHolder with tag 9, the flow in arg2,
            // the feature's scoreState, and its source's updates. It collects the result with a
            // StateHandler3 over the feature with tag 40.
            case 19: {
                _2et singleton = _2et.COROUTINE_SUSPENDED;
                if (index != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);

                AOQ latestFlow = (AOQ) arg1;
                DelayedFlowHolder flowHolder3 = new DelayedFlowHolder(latestFlow, 9);

                AOQ transitionFlow3 = (AOQ) arg2;
                GameScoreFeature scoreFeature = (GameScoreFeature) arg3;
                ARP stateFlow4 = scoreFeature.scoreState;
                StateFlow2 stateFlow_2 = scoreFeature.source.updates;
                CombinedFlow flowZip5 = FlowBuilder3.combine(new GameScoreSource(scoreFeature), flowHolder3, transitionFlow3, stateFlow4, stateFlow_2);

                StateHandler3 stateHandler3_34 = new StateHandler3(scoreFeature, 40);
                index = 1;
                if (flowZip5.collect(stateHandler3_34, this) == singleton) {
                    return singleton;
                }
                return Unit.INSTANCE;
            }
            // Default body, used for kind 20. Takes the channel's current handle and handles one
            // wake-up signal per successful awaitNext until that call yields false. The channel is
            // read from arg1 only on first entry. Later resumes get the handle back from arg2.
            default: {
                SignalChannel channel = (SignalChannel) this.arg1;
                _2et singletons = _2et.COROUTINE_SUSPENDED;
                SequencedHandle handle;
                Object invoke = obj;
                if (index != 0) {
                    handle = (SequencedHandle) arg2;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);

                    // arg1 is cleared and the handle parked in arg2 before the first awaitNext, so
                    // a suspended wait can continue with the same handle.
                    handle = channel.current();
                    arg1 = null;
                    arg2 = handle;
                    index = 1;

                    invoke = handle.awaitNext(this);

                    if (invoke == singletons) {
                        return singletons;
                    }
                }
                do {
                    // invoke holds awaitNext's Boolean, either returned directly or delivered as
                    // obj on resume. False ends the coroutine with Unit.
                    if (!((Boolean) invoke)) {
                        return Unit.INSTANCE;
                    }
                    WakeUpSignal wakeSignal = (WakeUpSignal) handle.peek();
                    // Only two signal types are handled: an IntegerValueKey runs the request loop,
                    // and a SkipReminder calls handleSkip on the scheduler in arg3. Any other
                    // signal throws ErrorThrower(0).
                    if (wakeSignal instanceof IntegerValueKey) {
                        RequestHandle reminderValue = (RequestHandle) this.arg3;
                        Integer key2 = ((IntegerValueKey) wakeSignal).key;
                        Integer defaultValue = Constants2.DEFAULT_VALUE;
                        boolean boolean4 = false;
                        // The == compares Integer references, so boolean4 is true only when key2
                        // is the same object stored in Constants2.DEFAULT_VALUE.
                        if (key2 == defaultValue) {
                            boolean4 = true;
                        }

                        // The status starts as NONE, so a throw before any outcome, or a cancel on
                        // the first try, still passes a defined status to finishRetry. After a
                        // cancel the status from the previous try carries into the next one.
                        DispatchFactory2 retryMap = DispatchFactory2.NONE;

                        // Repeats the request until the selected handler is not a cancel request.
                        while (true) {
                            // Each try builds a new key, a RetryStrategy(0) and a new retry map
                            // from the request handle, so nothing but the status is reused across
                            // tries.
                            ReminderKey alarmTier = new ReminderKey(key2);
                            RetryStrategy retryPolicy4 = new RetryStrategy(0);
                            LinkedHashMap requestToken2 = reminderValue.buildRetryMap(alarmTier, retryPolicy4);
                            retry:
                            {
                                ReminderPayload reminderData10;
                                try {
                                    ReminderActionHandler actionType = reminderValue.selectHandler(requestToken2, new RequestHandleCallback(reminderValue, 56));

                                    if (actionType instanceof CancelReminderRequest) {
                                        // A cancel request skips the handler, drops to the
                                        // finishRetry below with a null payload, and starts
                                        // another try.
                                        break retry;
                                    }
                                    RequestHandleCallback cancel5 = new RequestHandleCallback(reminderValue, 57);
                                    ReminderContextCreatorGate reschedule6 = new ReminderContextCreatorGate(43);
                                    ReminderOutcome responseAction = actionType.handleReminderAction(reminderValue, requestToken2, cancel5, reschedule6, boolean4);

                                    if (responseAction == null) {
                                        // A null outcome is thrown inside the try, so the catch
                                        // below still calls finishRetry before the exception
                                        // leaves.
                                        throw new IllegalStateException("Only RetryNeeded should return null, and doesn't call execute");
                                    }
                                    retryMap = responseAction.status;
                                    reminderData10 = responseAction.payload;
                                } catch (Throwable th5) {
                                    // finishRetry runs exactly once per try on every path: with a
                                    // null payload here before rethrowing, with the payload on
                                    // success, and with null after a cancel.
                                    RequestHandle.finishRetry(retryMap, null, reminderValue, requestToken2, boolean4);
                                    throw th5;
                                }
                                RequestHandle.finishRetry(retryMap, reminderData10, reminderValue, requestToken2, boolean4);
                                // A handled outcome ends the request loop, and control moves on to
                                // wait for the next signal.
                                break;
                            }
                            RequestHandle.finishRetry(retryMap, null, reminderValue, requestToken2, boolean4);
                        }
                    } else {
                        if (!(wakeSignal instanceof SkipReminder)) {
                            throw new ErrorThrower(0);
                        }
                        SchedulerV2Base.handleSkip((SchedulerV2Base) this.arg3);
                    }
                    // Same bookkeeping as the first wait: the handle is saved in arg2 and index is
                    // 1, so a suspension resumes in the branch that reloads the handle.
                    arg1 = null;
                    arg2 = handle;
                    index = 1;
                    invoke = handle.awaitNext(this);
                } while (invoke != singletons);
                return singletons;
            }
        }
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable is
        // thrown as it is. Callers write throw rethrow(x) only so the compiler sees that path end.
        throw (T) thrown;
    }
}
