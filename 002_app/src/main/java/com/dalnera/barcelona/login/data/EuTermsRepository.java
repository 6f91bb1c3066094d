/*
 * Runs a suspending update against the held state flow as a coroutine state machine. The update
 * method either starts a fresh frame or resumes a suspended one, then passes a lambda over this
 * repository to the flow's run and returns either the suspension marker or Unit.
 */
package com.dalnera.barcelona.login.data;

import X.CoroutineContext;
import X.AnalyticsSession;
import X.Continuation;
import X.CoroutineSingletons;
import X.MutableStateFlow;
import X.ResultUnwrapper;
import X.StateFlowProvider;
import X.SubscribeContinuation;
import X.SuspendFunctionLambda;
import X.CoroutineUtils;

import kotlin.Unit;

public final class EuTermsRepository {
    public MutableStateFlow stateFlow;
    public SubscribeContinuation subscribeContinuation;
    public StateFlowProvider stateFlowProvider;
    public CoroutineUtils coroutineUtils;
    public boolean accepted;

    public final Object update(Continuation continuation) {
        AnalyticsSession frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof AnalyticsSession && (frame = (AnalyticsSession) continuation).typeId == 38 && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the high flag bit so the label holds the plain state, e.g. 0x80000001 becomes
            // 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AnalyticsSession(this, continuation, 38, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist, so any other label is an invalid resume.
                throw CoroutineContext.illegalResumeException();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            MutableStateFlow flow = stateFlow;
            SuspendFunctionLambda lambda = new SuspendFunctionLambda(this, null, 5);
            // Set before calling run so that a later resume enters the state-1 branch, which only
            // checks the result for failure.
            frame.label = 1;
            if (flow.run(Unit.INSTANCE, frame, lambda) == suspended) {
                // The marker is passed up unchanged, and this method is re-entered later with the
                // same frame.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
