/*
 * Runs the settings sync as a suspending call that holds settingsTrigger while a
 * SuspendFunctionLambda block runs. syncSettings is a coroutine state machine: label 0 is the
 * first entry, and label 1 is the resumption after the locked block suspended.
 */
package com.dalnera.barcelona.fediverse.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.ShareScope;
import X.StateHolder;
import X.SubscribeContinuation;
import X.SuspendFunctionLambda;
import X.SuspendMutex;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class FediverseSettingsRepository {
    public SuspendMutex settingsTrigger;
    public UserSession userSession;
    public StateHolder settingsStore;
    public ShareScope settingsCache;

    // Suspending function: returns COROUTINE_SUSPENDED while the locked block is pending.
    public final Object syncSettings(Continuation continuation) {
        SubscribeContinuation subscribeContinuation;
        int label;
        // A SubscribeContinuation with tag 29 and the top bit of its label set is a resumption of
        // this call. Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes state 1.
        // Any other continuation is wrapped in a new one.
        if (continuation instanceof SubscribeContinuation
                && (subscribeContinuation = (SubscribeContinuation) continuation).tag == 29
                && ((label = subscribeContinuation.label) & 0x80000000) != 0) {
            subscribeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            subscribeContinuation = new SubscribeContinuation(this, continuation, 29, 42);
        }
        Object obj = subscribeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = subscribeContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newIllegalResumeException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            SuspendMutex mutex = this.settingsTrigger;
            SuspendFunctionLambda actorJob = new SuspendFunctionLambda(this, null, 3);
            // Stored before withLock so that a later resume enters state 1 and returns Unit after
            // rethrowing any failure.
            subscribeContinuation.label = 1;
            if (mutex.withLock(Unit.INSTANCE, subscribeContinuation, actorJob) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
