/*
 * Holds the reply state for one item and loads the replies when that state says loading.
 * loadReplies returns at once for any other state. Otherwise it calls the fetch function with the
 * item id and, when that completes, sets the state to a loaded value holding an immutable copy of
 * the replies. A thrown failure other than cancellation goes to the error callback and the state
 * falls back to empty. All four fields must be set before loadReplies runs, since each is used
 * without a null check.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.Preconditions;
import X.RepliesEmpty;
import X.RepliesLoaded;
import X.RepliesLoading;
import X.ResultUtils;
import X.TerminalContinuation;
import X.TwoArgFunction;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MagicWordRecsDetailRepliesState {
    public MutableState repliesState;
    public String itemId;
    public Function1 onError;
    public TwoArgFunction fetchReplies;

    public final Object loadReplies(Continuation continuation) {
        TerminalContinuation terminalContinuation = null;
        // A continuation of kind 6 whose label has the sign bit set is reused after the bit is
        // cleared; any other continuation is wrapped in a new one.
        if (continuation instanceof TerminalContinuation && ((TerminalContinuation) continuation).kind == 6) {
            terminalContinuation = (TerminalContinuation) continuation;
            if ((terminalContinuation.label & Integer.MIN_VALUE) != 0) {
                terminalContinuation.label -= Integer.MIN_VALUE;
            } else {
                terminalContinuation = null;
            }
        }
        if (terminalContinuation == null) {
            terminalContinuation = new TerminalContinuation(this, continuation, 6);
        }
        Object obj = terminalContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = terminalContinuation.label;
        MagicWordRecsDetailRepliesState owner;
        MagicWordRecsDetailRepliesState target;
        if (i != 0) {
            // Only labels 0 and 1 exist; any other value throws as an invalid resume.
            if (i != 1) {
                throw CoroutineUtils.resumeError();
            }
            target = (MagicWordRecsDetailRepliesState) terminalContinuation.savedTarget;
            owner = (MagicWordRecsDetailRepliesState) terminalContinuation.savedOwner;
        } else {
            ResultUtils.throwOnFailure(obj);
            // Only a loading state triggers a fetch.
            if (!(this.repliesState.getValue() instanceof RepliesLoading)) {
                return Unit.INSTANCE;
            }
            owner = this;
            target = this;
        }
        RepliesLoaded repliesLoaded;
        try {
            if (i != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                TwoArgFunction function2 = this.fetchReplies;
                String str = this.itemId;
                // The instance is saved in both slots so the branch above can restore owner and
                // target when the fetch resumes.
                terminalContinuation.savedOwner = this;
                terminalContinuation.savedTarget = this;
                terminalContinuation.label = 1;
                obj = function2.invoke(str, terminalContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The fetched value must be an Iterable. A failed cast or an exception from the copy
            // lands in the catch below, the same as a fetch failure.
            ImmutableList2 replies = ImmutableListFactory.from((Iterable) obj);
            Preconditions.checkNotNull(replies);
            repliesLoaded = new RepliesLoaded();
            repliesLoaded.replies = replies;
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine stops without calling the error callback
            // or changing the state.
            throw e;
        } catch (Throwable th) {
            this.onError.invoke(th);
            owner.repliesState.setValue(RepliesEmpty.INSTANCE);
            return Unit.INSTANCE;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        target.repliesState.setValue(repliesLoaded);
        return Unit.INSTANCE;
    }
}
