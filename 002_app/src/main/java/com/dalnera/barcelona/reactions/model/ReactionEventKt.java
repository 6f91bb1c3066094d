/*
 * Waits for a deferred job's result inside a resumable coroutine state machine and returns that
 * result as a String, or null if anything fails. Label 0 starts the await and label 1 resumes with
 * the awaited value. An exception from the await, from a failed result, or from the String cast is
 * logged under one tag after ContextHelpers.checkActive runs on the state machine.
 */
package com.dalnera.barcelona.reactions.model;

import X.CommonUtils;
import X.ContextHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.DeferredJob;
import X.DeferredJobImpl;
import X.HighlightEventContinuation;
import X.Logger;
import X.ResultUtils;

public abstract class ReactionEventKt {
    public static final Object createHighlight(Continuation continuation, DeferredJob deferredJob) {
        boolean reusable;
        // The caller's continuation is reused only if it is this state-machine type with tag 0.
        if (continuation instanceof HighlightEventContinuation) {
            reusable = ((HighlightEventContinuation) continuation).tag == 0;
        } else {
            reusable = false;
        }
        HighlightEventContinuation stateMachine;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resume:
        {
            if (reusable) {
                stateMachine = (HighlightEventContinuation) continuation;
                int label = stateMachine.label;
                // A set high bit marks a resumption, and clearing it restores the real label; for
                // example, 0x80000001 becomes 1.
                if ((label & 0x80000000) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            stateMachine = new HighlightEventContinuation(0, continuation);
        }
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        Exception exc;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other label is an invalid resume.
                throw CommonUtils.illegalResumeException();
            }
            try {
                ResultUtils.throwOnFailure(result);
            } catch (Exception e) {
                exc = e;
                ContextHelpers.checkActive(stateMachine);
                Logger.logException("HighlighterReactionEvent", exc, "Highlight create failed outside the repository's handling");
                return null;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                // The label is set to 1 before awaiting, so a suspended call later resumes in the
                // label-1 branch with the job's result.
                stateMachine.label = 1;
                result = ((DeferredJobImpl) deferredJob).awaitResult(stateMachine);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                exc = e;
                ContextHelpers.checkActive(stateMachine);
                Logger.logException("HighlighterReactionEvent", exc, "Highlight create failed outside the repository's handling");
                return null;
            }
        }
        try {
            // A result that is not a String fails this cast and falls through to the same
            // log-and-return-null path.
            return (String) result;
        } catch (Exception e) {
            exc = e;
        }
        ContextHelpers.checkActive(stateMachine);
        Logger.logException("HighlighterReactionEvent", exc, "Highlight create failed outside the repository's handling");
        return null;
    }
}
