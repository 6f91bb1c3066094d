/*
 * Runs an initializer on a dispatcher while holding a shared mutex, so concurrent callers of
 * initialize pass through one at a time. initialize first suspends on initMutex.DS2. Unless
 * TimeUtils.A1H(skipCondition) returns true, it then gets a CoroutineDispatcher2 from
 * initializerFactory and runs an InitBlock on it through CoroutineLauncher3.A00. initMutex.EvP is
 * called after that work returns, throws, or is skipped. Label 1 in the continuation marks a
 * resume after acquiring the mutex, and label 2 marks a resume after the initializer.
 */
package com.dalnera.barcelona.common.ui.vito;

import X.ActorFactory;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineDispatcher2;
import X.InitBlock;
import X.InitializerFactoryLambda;
import X.EnabledCheckLambda;
import X.LoadSheddingContinuation;
import X.Mutex;
import X.ResultUtils;
import X.SkipConditionLambda;
import X.TimeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VitoInitialization {
    public static final VitoInitialization instance = new VitoInitialization(0);
    /**
     * One mutex shared across all calls, because it is static; every path through initialize ends
     * with EvP on it.
     */
    public static final Mutex initMutex = ActorFactory.A0k();
    /**
     * The supplier fields are public, static and non-final, so they can be replaced; initialize
     * reads skipCondition and initializerFactory at call time.
     */
    public static Function0 skipCondition = new SkipConditionLambda(148);
    public static Function0 enabledCheck = new EnabledCheckLambda(269);
    /**
     * Its result is cast to CoroutineDispatcher2, so a replacement returning another type throws
     * ClassCastException inside the try block, which still releases the mutex.
     */
    public static Function0 initializerFactory = new InitializerFactoryLambda(14);

    public VitoInitialization() {
    }

    public final Object initialize(Continuation continuation) {
        LoadSheddingContinuation loadSheddingContinuation;
        Mutex mutex;
        if (continuation instanceof LoadSheddingContinuation
                && ((LoadSheddingContinuation) continuation).$t == 4
                && (((LoadSheddingContinuation) continuation).A00 & Integer.MIN_VALUE) != 0) {
            loadSheddingContinuation = (LoadSheddingContinuation) continuation;
            // Clearing the marker bit leaves the plain label 0, 1 or 2 for the dispatch below.
            loadSheddingContinuation.A00 -= Integer.MIN_VALUE;
        } else {
            loadSheddingContinuation = LoadSheddingContinuation.A00(this, continuation, 4);
        }
        Object obj = loadSheddingContinuation.A02;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadSheddingContinuation.A00;
        if (i != 0) {
            if (i == 1) {
                // Resumed after waiting on the mutex; execution falls through to the skip check
                // and initializer, exactly as on an immediate acquire.
                mutex = (Mutex) loadSheddingContinuation.A01;
                ResultUtils.A01(obj);
            } else {
                if (i != 2) {
                    throw CoroutineUtils.A0b();
                }
                // Resumed after the initializer suspended; EvP runs on both the failure and the
                // success path before returning.
                mutex = (Mutex) loadSheddingContinuation.A01;
                try {
                    ResultUtils.A01(obj);
                } catch (Throwable th) {
                    mutex.EvP(null);
                    throw th;
                }
                mutex.EvP(null);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.A01(obj);
            mutex = initMutex;
            // The mutex is saved in the continuation before label 1 is set, so it is available
            // again if DS2 suspends.
            loadSheddingContinuation.A01 = mutex;
            loadSheddingContinuation.A00 = 1;
            if (mutex.DS2(null, loadSheddingContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // The lock stays held while suspended in the initializer; it is released once it completes.
        try {
            // When the skip check is true, no dispatcher is created, and the mutex is released
            // straight away below.
            if (!TimeUtils.A1H(skipCondition)) {
                CoroutineDispatcher2 dispatcher = (CoroutineDispatcher2) initializerFactory.invoke();
                InitBlock initBlock = new InitBlock(6, null);
                // Label 2 makes a later resume go directly to the release branch instead of
                // running the initializer again.
                loadSheddingContinuation.A01 = mutex;
                loadSheddingContinuation.A00 = 2;
                if (CoroutineLauncher3.A00(loadSheddingContinuation, dispatcher, initBlock) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Throwable th) {
            mutex.EvP(null);
            throw th;
        }
        mutex.EvP(null);
        return Unit.INSTANCE;
    }

    public VitoInitialization(int i) {
    }
}
