/*
 * Runs a suspending block while a post's collapse positioning is pending, then decides what
 * happens to the position. The latest state is read through latestState. If it is the same post,
 * its pending index equals index, it is Expanded and canKeepPosition returns true, then
 * onKeepPosition runs. Any other outcome calls finishPositioning(index), and so does any
 * exception, which is then rethrown. The arguments are saved in the continuation so they survive a
 * suspension in block.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.BoxingHelpers;
import X.CollapseContinuation;
import X.CollapseStatus;
import X.CoreHelpers;
import X.InlineCalls;
import X.LongPostCollapseState;
import X._02bn;
import X._02ed;
import X._03jb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LongPostCollapsePositioningKt {
    public static final Object updateCollapsePosition(LongPostCollapseState collapseState, _02bn continuation,
            Function0 latestState, Function0 canKeepPosition, Function0 onKeepPosition, Function1 block, int index) {
        try {
            int matches;
            // Only a kind 3 CollapseContinuation with its high label bit set is treated as a
            // resume of this call; any other continuation is wrapped in a new state.
            if (continuation instanceof CollapseContinuation) {
                int kind = ((CollapseContinuation) continuation).kind;
                matches = 1;
                if (kind != 3) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            CollapseContinuation state;
            resolved: {
                if (matches != 0) {
                    state = (CollapseContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                state = new CollapseContinuation(3, continuation);
            }
            Object result = state.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int label = state.label;
            Throwable e;
            if (label != 0) {
                if (label != 1) {
                    throw CoreHelpers.illegalResumeState();
                }
                // On resume, every argument is read back from the continuation, because the
                // parameters hold the caller's values rather than the ones saved before
                // suspending.
                index = state.savedIndex;
                onKeepPosition = (Function0) state.savedCallback;
                canKeepPosition = (Function0) state.savedCondition;
                latestState = (Function0) state.savedLatestState;
                collapseState = (LongPostCollapseState) state.savedState;
                try {
                    _03jb.A01(result);
                } catch (Throwable e1) {
                    e = e1;
                    collapseState.finishPositioning(BoxingHelpers.boxInt(index));
                    throw e;
                }
            } else {
                _03jb.A01(result);
                try {
                    // The arguments are saved before block runs; if block suspends, the function
                    // returns at once, and the finishing check waits for the resume.
                    state.savedState = collapseState;
                    state.savedLatestState = latestState;
                    state.savedCondition = canKeepPosition;
                    state.savedCallback = onKeepPosition;
                    state.savedIndex = index;
                    state.label = 1;
                    if (block.invoke(state) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    collapseState.finishPositioning(BoxingHelpers.boxInt(index));
                    throw e;
                }
            }
            finish: {
                try {
                    // Reading through latestState means the check sees the state as it is after
                    // block, not the collapseState passed in.
                    LongPostCollapseState current = (LongPostCollapseState) latestState.invoke();
                    // For example, with a matching postKey, pending index 3 equal to index 3,
                    // status Expanded and a true condition, onKeepPosition runs and
                    // finishPositioning is skipped. A null pending index or any other mismatch
                    // falls through to finishPositioning.
                    if (current.postKey == collapseState.postKey) {
                        Number pending = current.getPendingIndex();
                        if (pending != null && pending.intValue() == index
                                && (CollapseStatus) current.status.getValue() == CollapseStatus.Expanded
                                && InlineCalls.invokeBoolean(canKeepPosition)) {
                            onKeepPosition.invoke();
                            break finish;
                        }
                    }
                } catch (Throwable e1) {
                    e = e1;
                    collapseState.finishPositioning(BoxingHelpers.boxInt(index));
                    throw e;
                }
                collapseState.finishPositioning(BoxingHelpers.boxInt(index));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything thrown, including checked exceptions, passes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so any throwable leaves here undeclared; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
