/*
 * Keeps one set of reactions per user session in a state holder that starts empty. addReaction
 * adds elements with an atomic compare-and-set retry loop. runCelebrations collects that state
 * through a collector block and finishes with Unit once the collection returns.
 */
package com.dalnera.barcelona.reactions.model;

import X.CelebrationContinuation;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptySets;
import X.FlowHelper;
import X.MutableStateHolder;
import X.NullChecks;
import X.ReactionCollectorBlock;
import X.ResultUtils;
import X.SetHelper;
import X.StateFlowFactory;
import X.StringPool;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.Unit;

public final class SuperReactionCelebrations {
    /**
     * Starts as the empty set and changes only through compareAndSet in addReaction.
     */
    public final MutableStateHolder reactions;

    @NeverInline
    public SuperReactionCelebrations() {
        this.reactions = StateFlowFactory.create(EmptySets.EMPTY);
    }

    public static final SuperReactionCelebrations getInstance(UserSession userSession) {
        NullChecks.checkNotNull(userSession);
        // The instance comes from a session-scoped lookup keyed by this class and a pooled string,
        // so callers sharing a session share the same reaction set.
        return (SuperReactionCelebrations) CommonUtils.getScoped(userSession, SuperReactionCelebrations.class, StringPool.get(561));
    }

    public final Object runCelebrations(Continuation continuation) {
        CelebrationContinuation stateMachine;
        int label;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if (continuation instanceof CelebrationContinuation && (stateMachine = (CelebrationContinuation) continuation).tag == 3 && ((label = stateMachine.label) & 0x80000000) != 0) {
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            stateMachine = CelebrationContinuation.create(this, continuation, 3);
        }
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateMachine.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonUtils.illegalResumeException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableStateHolder reactionsState = this.reactions;
            ReactionCollectorBlock collectorBlock = new ReactionCollectorBlock(4, null);
            // The label is set to 1 before collecting, so a resume after suspension only checks
            // the result and returns Unit.
            stateMachine.label = 1;
            if (FlowHelper.collect(stateMachine, collectorBlock, reactionsState) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final void addReaction(Object obj) {
        MutableStateHolder reactionsState;
        Object value;
        // The loop rereads the current set and builds a set with obj added. If another writer
        // replaced the value between the read and the swap, compareAndSet fails and the loop
        // retries.
        do {
            reactionsState = this.reactions;
            value = reactionsState.getValue();
        } while (!reactionsState.compareAndSet(value, SetHelper.withElement(obj, (Set) value)));
    }
}
