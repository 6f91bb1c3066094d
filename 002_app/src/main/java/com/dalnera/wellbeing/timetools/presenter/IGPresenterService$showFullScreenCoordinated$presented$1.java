/*
 * Runs when the full-screen modal reports its result during a coordinated show. If the modal was
 * presented, it clears the service's active token when that token still matches this reminder
 * type, and it tells the state holder. In both cases it then forwards the outcome to the caller's
 * callback. invoke builds a fresh copy that carries the outcome and the presented flag and runs it
 * straight away. invokeSuspend resumes at label 1 when the callback has suspended.
 */
package com.dalnera.wellbeing.timetools.presenter;

import X.BinaryFunction;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.ReminderStateHolder;
import X.ResultUnwrapper;
import X.SleepMode;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IGPresenterService$showFullScreenCoordinated$presented$1 extends SuspendLambda implements Function3 {
    public int label;
    public Object outcome;
    public boolean presented;
    public final IGPresenterService service;
    public final SleepMode reminderType;
    public final ReminderStateHolder stateHolder;
    public final BinaryFunction callback;

    public IGPresenterService$showFullScreenCoordinated$presented$1(SleepMode reminderType, ReminderStateHolder stateHolder,
            IGPresenterService service, Continuation continuation, BinaryFunction callback) {
        this.service = service;
        this.reminderType = reminderType;
        this.stateHolder = stateHolder;
        this.callback = callback;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object value, Object presentedArg, Object continuationArg) {
        // The second argument is the boxed flag that showFullScreenInternal$2 reads from its
        // holder; it is turned into a primitive here.
        boolean presented = CollectionHelpers.toBoolean(presentedArg);
        Continuation continuation = (Continuation) continuationArg;
        IGPresenterService service = this.service;
        SleepMode reminderType = this.reminderType;
        ReminderStateHolder stateHolder = this.stateHolder;
        BinaryFunction callback = this.callback;
        // Each call gets a new instance, so its outcome and label stay apart from this one, which
        // only carries the captured service, type, holder and callback.
        IGPresenterService$showFullScreenCoordinated$presented$1 lambda = new IGPresenterService$showFullScreenCoordinated$presented$1(reminderType,
                stateHolder, service, continuation, callback);
        lambda.outcome = value;
        lambda.presented = presented;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = this.outcome;
        boolean presented = this.presented;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the callback suspended earlier and is now resuming, so only its failure is
        // rethrown and nothing runs again.
        if (label != 0) {
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if (presented) {
                // The screen is up: this reminder no longer holds the active slot.
                IGPresenterService service = this.service;
                SleepMode activeToken = service.activeToken;
                SleepMode type = reminderType;
                // The slot is cleared only while it still belongs to this type; if a different
                // type holds it, that type keeps it.
                if (activeToken == type) {
                    service.activeToken = null;
                }
                stateHolder.onPresented(type);
            }
            BinaryFunction callback = this.callback;
            // The outcome field is dropped before the hand-off so it is not kept while the
            // callback is suspended. Label 1 makes a later resume go straight to the result check.
            this.outcome = null;
            this.presented = presented;
            label = 1;
            if (callback.invoke(outcome, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
