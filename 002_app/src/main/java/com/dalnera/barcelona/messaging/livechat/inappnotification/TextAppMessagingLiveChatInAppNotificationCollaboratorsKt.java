/*
 * Makes a coroutine wait until a runnable queued on the shared scheduler completes a deferred
 * bound to this call's continuation, then returns Unit. The method is a two-state machine whose
 * state lives in the continuation's label field.
 */
package com.dalnera.barcelona.messaging.livechat.inappnotification;

import X.CollaboratorsContinuation;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.Deferred;
import X.DeferredRunnable;
import X.ResultUnwrapper;
import X.SchedulerHolder;
import X.SessionHelper;

import kotlin.Unit;

public abstract class TextAppMessagingLiveChatInAppNotificationCollaboratorsKt {
    // Suspends until the runnable posted to the scheduler resumes the continuation.
    public static final Object awaitNotificationScheduled(Continuation continuation) {
        CollaboratorsContinuation label;
        int i;
        // A passed-in continuation is reused only when it has tag 0 and its label's high bit is
        // set, which marks a resumption; clearing the bit restores the saved state, and any other
        // continuation gets a fresh wrapper.
        if (continuation instanceof CollaboratorsContinuation
                && (label = (CollaboratorsContinuation) continuation).$t == 0
                && ((i = label.label) & Integer.MIN_VALUE) != 0) {
            label.label = i - Integer.MIN_VALUE;
        } else {
            label = new CollaboratorsContinuation(0, continuation);
        }
        Object obj = label.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label.label;
        if (state != 0) {
            if (state == 1) {
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                throw CollectionHelpers.illegalResume();
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // The state is advanced before scheduling because the runnable resumes this
            // continuation and re-enters the method, which must then take the state-1 branch.
            label.label = 1;
            Deferred deferred = SessionHelper.newDeferred(label);
            SchedulerHolder.getScheduler().schedule(new DeferredRunnable(deferred));
            // If the deferred already holds a result, nothing is awaited and Unit is returned at
            // once.
            if (deferred.getResult() == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
