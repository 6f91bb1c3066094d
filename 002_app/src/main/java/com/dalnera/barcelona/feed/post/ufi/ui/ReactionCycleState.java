/*
 * Holds a display that rotates through a list of reactions, plus the suspend steps that move it.
 * currentIndex selects the item, cycleCount counts jumps, and displayState carries a pinned
 * reaction together with a deadline. animateCycleStep jumps to the pinned reaction and sets the
 * deadline 10000 past a time it reads; awaitCycleDelay reports the time left and clears both once
 * the deadline passes. advanceCycle steps to the next index modulo the list size, and
 * runReactionCycle works on the current item before a CycleBlock cleanup. Each function keeps its
 * locals in its own continuation frame and resumes by label.
 */
package com.dalnera.barcelona.feed.post.ufi.ui;

import X.CoroutineUtils;
import X.AnimationSpecs;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.StarCounter;
import X.AnimationSpecHolder;
import X.CycleBlock;
import X.AnimateCycleContinuation;
import X._01iB;
import X.CoroutineUtils3;
import X._02bn;
import X.CoroutineLauncher3;
import X._02ed;
import X.ContextSupport;
import X.ResultUtils;
import X.DelayFunctions;
import X._04hX;
import X.ImmutableList2;
import X.ReactionSource;
import X.DispatcherDefaults;
import X.TimeoutHelper;
import X.SpringSpecs;
import X.ListState;
import X.ReactionDisplayState;
import X.ReactionMatcher;
import X._0BZ6;
import X.AdvanceCycleContinuation;
import X.StringReaction;
import X.AwaitDelayContinuation;
import X.RunWithFinallyContinuation;
import X.CycleStepBlock;
import X.CycleDelayBlock;
import X.DelayDuration;
import X.Reaction;
import X.ReactionItem;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * The fields are public and are read and written directly by the static functions below.
 */
public final class ReactionCycleState {
    public ListState scope;
    public ImmutableList2 reactions;
    /**
     * reactionState holds the reaction to jump to and delayState holds the deadline; the functions
     * below always clear the two together.
     */
    public ReactionDisplayState displayState;
    public StarCounter cycleCount;
    /**
     * currentIndex indexes reactions. advanceCycle keeps it in range by taking the remainder by
     * the list size, and animateCycleStep sets it from indexOfReaction.
     */
    public StarCounter currentIndex;
    public _01iB scaleAnimator;
    public _01iB fadeAnimator;
    public _01iB cycleAnimator;
    public MutableState reactionsListener$delegate;
    /**
     * When this is non-null, animateCycleStep waits for it after the first animation and before
     * fading.
     */
    public _04hX reactionsJob;

    /**
     * Does a linear search with ReactionMatcher.areEqual over each item's reaction and returns the
     * first matching position. It returns null for a null source or when nothing matches. Example:
     * for reactions A, B, C and a source equal to B it returns 1.
     */
    public static final Integer indexOfReaction(ReactionSource source, ReactionCycleState state) {
        if (source != null) {
            Iterator iterator = state.reactions.iterator();
            int idx = 0;

            while(true) {
                if (!iterator.hasNext()) {
                    // -1 marks no match, so the check below can turn it into null.
                    idx = -1;
                    break;
                }

                if (ReactionMatcher.areEqual(((ReactionItem) iterator.next()).reaction, source)) {
                    break;
                }

                ++idx;
            }

            Integer index = idx;
            if (index  >= 0) {
                return index;
            } else {
                 return null;
            }
        }
        return null;
    }

    /**
     * Runs one cycle step for the item at currentIndex. A StringReaction other than LIKE first
     * gets CycleStepBlock with a 250 ms argument; if reactionState is still null afterwards, the
     * function returns Unit after cleanup. Every other item, and a string reaction whose step left
     * reactionState set, goes on to CycleDelayBlock in a scoped call. After that work, whether it
     * completes or throws, the cleanup CycleBlock(state, null, 49) runs through
     * DispatcherDefaults.
     */
    public static final Object runReactionCycle(ListState scope, ReactionCycleState state, _02bn continuation) {
        try {
            boolean reusable;
            // A frame is reused only if it has tag 0 and the high label bit set; otherwise a new
            // frame wraps the caller's continuation.
            if (continuation instanceof RunWithFinallyContinuation) {
                int tag = ((RunWithFinallyContinuation) continuation).tag;
                reusable = true;
                if (tag != 0) {
                    reusable = false;
                }
            } else {
                reusable = false;
            }

            RunWithFinallyContinuation frame;
            resolved: {
                if (reusable) {
                    frame = (RunWithFinallyContinuation) continuation;
                    int pendingLabel = frame.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        frame.label = pendingLabel - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                frame = new RunWithFinallyContinuation(state, continuation, 0);
            }

            Object result = frame.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int resumeLabel = frame.label;
            completed: {
                Throwable failure;
                failed: {
                    awaitCycle: {
                        Object outcome;
                        // Labels: 1 follows the timed step, 2 the cleanup on the early return, 3
                        // the scoped delay block, 4 the cleanup on success, and 5 the cleanup on
                        // failure.
                        if (resumeLabel != 0) {
                            if (resumeLabel != 1) {
                                if (resumeLabel != 2) {
                                    if (resumeLabel != 3) {
                                        if (resumeLabel != 4) {
                                            if (resumeLabel != 5) {
                                                failure = CoroutineUtils.resumeBeforeInvoke();
                                                throw failure;
                                            }
                                            // The stored failure is rethrown only if the cleanup
                                            // itself resumed without failure; a cleanup failure is
                                            // thrown first, by throwOnFailure.
                                            Throwable pending = (Throwable) frame.error;
                                            ResultUtils.throwOnFailure(result);
                                            throw pending;
                                        }
                                        ResultUtils.throwOnFailure(result);
                                        return Unit.INSTANCE;
                                    }
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break completed;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // rawResult was saved before the cleanup so that the early-return
                                // value survives the suspension.
                                outcome = frame.rawResult;
                                ResultUtils.throwOnFailure(result);
                                return outcome;
                            }
                            // scope is restored here because the CycleDelayBlock built afterwards
                            // needs it.
                            scope = (ListState) frame.scope;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            // A failed start result is thrown from here before any work begins, so
                            // no cleanup runs for it.
                            ResultUtils.throwOnFailure(result);
                            try {
                                // get throws if currentIndex is outside reactions; because this is
                                // inside the try, the failure path still runs cleanup.
                                ReactionSource reaction = ((ReactionItem) state.reactions.get(state.currentIndex.getIntValue())).reaction;
                                _0BZ6.checkNotNull(reaction, 0);
                                // Only string reactions other than LIKE get the timed step.
                                if (!(reaction instanceof StringReaction && ((StringReaction) reaction).reaction != Reaction.LIKE)) {
                                    break awaitCycle;
                                }
                                // The frame fields are written before the call so that a
                                // suspension can resume at label 1.
                                CycleStepBlock cycleStepBlock = new CycleStepBlock(state, reaction, null, 54);
                                frame.scope = scope;
                                frame.error = null;
                                frame.label = 1;
                                if (TimeoutHelper.runWithTimeout(frame, cycleStepBlock, 250L) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // A non-null reactionState after the timed step sends control on to
                            // the delay block; with none set, the cycle ends here.
                            if ((ReactionSource) state.displayState.reactionState.getValue() != null) {
                                break awaitCycle;
                            }
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        CycleBlock cleanup = new CycleBlock(state, null, 49);
                        // scope is dropped from the frame before each later suspension, since no
                        // resume point after label 1 reads it.
                        frame.scope = null;
                        frame.error = null;
                        frame.rawResult = outcome;
                        frame.label = 2;
                        // The early return still runs cleanup; the cleanup's own result is
                        // ignored, and outcome, which is Unit, is returned.
                        if (CoroutineLauncher3.runInContext(frame, DispatcherDefaults.INSTANCE, cleanup) == suspended) {
                            return suspended;
                        }
                        return outcome;
                    }
                    try {
                        CycleDelayBlock cycleDelayBlock = new CycleDelayBlock(scope, state, null);
                        frame.scope = null;
                        frame.error = null;
                        frame.label = 3;
                        // If the scoped block finishes without suspending, control drops straight
                        // to the success cleanup.
                        if (CoroutineUtils3.runScoped(frame, cycleDelayBlock) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Cleanup runs on the failure path too, then the failure is rethrown.
                CycleBlock cleanup = new CycleBlock(state, null, 49);
                frame.scope = null;
                frame.error = failure;
                frame.label = 5;
                if (CoroutineLauncher3.runInContext(frame, DispatcherDefaults.INSTANCE, cleanup) != suspended) {
                    throw failure;
                }
                return suspended;
            }
            // This is the success cleanup; Unit is returned whether it completes at once or after
            // resuming at label 4.
            CycleBlock cleanup = new CycleBlock(state, null, 49);
            frame.scope = null;
            frame.error = null;
            frame.label = 4;
            if (CoroutineLauncher3.runInContext(frame, DispatcherDefaults.INSTANCE, cleanup) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the time left until the deadline in delayState, or null when no deadline is set or
     * it has passed; in the passed case reactionState and delayState are both cleared. Example: a
     * deadline of 15000 and a read time of 12000 return 3000, while a read time of 16000 clears
     * both and returns null.
     */
    public static final Object awaitCycleDelay(ReactionCycleState state, _02bn continuation) {
        AwaitDelayContinuation frame;
        int pendingLabel;
        // Only a frame with tag 1 and the high label bit set is reused.
        if (continuation instanceof AwaitDelayContinuation
                && (frame = (AwaitDelayContinuation) continuation).tag == 1
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new AwaitDelayContinuation(state, continuation, 1);
        }

        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        Long remaining = null;
        long deadline;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            deadline = frame.deadline;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Number value = (Number) state.displayState.delayState.getValue();
            // A null deadline returns null immediately, without reading the time.
            if (value == null) {
                return remaining;
            }
            deadline = value.longValue();
            DelayDuration duration = AnimationSpecs.durationFor(59);
            // deadline is kept on the frame because reading the time may suspend.
            frame.deadline = deadline;
            frame.label = 1;
            result = DelayFunctions.readTime(duration, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        // result holds the time value that was read, unboxed as a long.
        long left = deadline - CoroutineUtils.unboxLong(result);
        // Zero counts as expired, so exactly at the deadline the state is cleared.
        if (left <= 0L) {
            ReactionDisplayState displayState = state.displayState;
            displayState.reactionState.setValue(null);
            displayState.delayState.setValue(null);
            return null;
        }
        remaining = CollectionHelper.boxLong(left);
        return remaining;
    }

    /**
     * Moves currentIndex to the next item, wrapping to 0 after the last one, and clears the pinned
     * reaction and the deadline first. With animators enabled, cycleAnimator is animated toward 0,
     * the index is switched, and it is then animated toward 1; with animators off the index
     * changes at once. Only CancellationException is caught, so any other throwable propagates
     * without the cleanup.
     */
    public static final Object advanceCycle(ReactionCycleState state, _02bn continuation) {
        try {
            boolean reusable;
            if (continuation instanceof AdvanceCycleContinuation) {
                int tag = ((AdvanceCycleContinuation) continuation).tag;
                reusable = true;
                if (tag != 1) {
                    reusable = false;
                }
            } else {
                reusable = false;
            }

            AdvanceCycleContinuation frame;
            resolved: {
                if (reusable) {
                    frame = (AdvanceCycleContinuation) continuation;
                    int pendingLabel = frame.label;
                    if ((pendingLabel & 0x80000000) != 0) {
                        frame.label = pendingLabel - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                frame = new AdvanceCycleContinuation(state, continuation, 1);
            }

            Object result = frame.result;
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int resumeLabel = frame.label;
            completed: {
                IllegalStateException failure;
                int nextIndex;
                cancelled: {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                if (resumeLabel != 3) {
                                    failure = CoroutineUtils.resumeBeforeInvoke();
                                    throw failure;
                                }
                                // After the cancellation cleanup resumes, the saved
                                // CancellationException is rethrown, unless the cleanup result is
                                // itself a failure.
                                Throwable pending = (Throwable) frame.error;
                                ResultUtils.throwOnFailure(result);
                                throw pending;
                            }
                            // Resume at label 2: both animations are done.
                            nextIndex = frame.nextIndex;
                            try {
                                ResultUtils.throwOnFailure(result);
                                break completed;
                            } catch (CancellationException e) {
                                failure = e;
                                break cancelled;
                            }
                        }
                        // Resume at label 1: the animation toward 0 has finished, so control falls
                        // through to switching the index.
                        nextIndex = frame.nextIndex;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ReactionDisplayState displayState = state.displayState;
                        displayState.reactionState.setValue(null);
                        displayState.delayState.setValue(null);
                        // reactions must be non-empty, because with a size of 0 the remainder
                        // operation throws ArithmeticException. Example: with three reactions,
                        // index 2 becomes 0.
                        nextIndex = (state.currentIndex.getIntValue() + 1) % state.reactions.size();
                        if (!ValueAnimator.areAnimatorsEnabled()) {
                            state.currentIndex.setIntValue(nextIndex);
                            break completed;
                        }
                        try {
                            _01iB animator = state.cycleAnimator;
                            Float target = ErrorResultFactory.zeroFloat();
                            AnimationSpecHolder spec = SpringSpecs.DEFAULT_SPRING;
                            // nextIndex is saved before each animation so that a resumed call
                            // still knows which index to apply.
                            frame.nextIndex = nextIndex;
                            frame.label = 1;
                            if (_01iB.animateWithSpec(animator, spec, target, frame) == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            failure = e;
                            break cancelled;
                        }
                    }
                    try {
                        // The index switches after the animation toward 0 and before the one
                        // toward 1.
                        state.currentIndex.setIntValue(nextIndex);
                        _01iB animator = state.cycleAnimator;
                        Float target = ErrorResultFactory.oneFloat();
                        AnimationSpecHolder spec = SpringSpecs.DEFAULT_SPRING;
                        frame.nextIndex = nextIndex;
                        frame.label = 2;
                        if (_01iB.animateWithSpec(animator, spec, target, frame) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (CancellationException e) {
                        failure = e;
                    }
                }
                // On cancellation the index still advances and cleanup runs before rethrowing.
                state.currentIndex.setIntValue(nextIndex);
                CycleBlock cleanup = new CycleBlock(state, null, 51);
                frame.error = failure;
                frame.nextIndex = nextIndex;
                frame.label = 3;
                if (CoroutineLauncher3.runInContext(frame, DispatcherDefaults.INSTANCE, cleanup) != suspended) {
                    throw failure;
                }
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Jumps the display to the reaction held in reactionState and returns true, or returns false
     * when there is nothing to show. It does nothing while a deadline is set, and clears both
     * fields when the reaction is not in the list. Otherwise it animates, sets currentIndex,
     * increments cycleCount and stores a deadline 10000 past a time it reads, which
     * awaitCycleDelay later counts down.
     */
    public static final Object animateCycleStep(ReactionCycleState state, _02bn continuation) {
        AnimateCycleContinuation frame;
        int pendingLabel;
        if (continuation instanceof AnimateCycleContinuation
                && (frame = (AnimateCycleContinuation) continuation).tag == 3
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = AnimateCycleContinuation.create(state, continuation, 3);
        }

        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        boolean shown = true;
        Number index;
        ReactionDisplayState displayState;
        afterAnimations: {
            afterFade: {
                afterJoin: {
                    if (resumeLabel == 0) {
                        ResultUtils.throwOnFailure(result);
                        ReactionDisplayState current = state.displayState;
                        ReactionSource reaction = (ReactionSource) current.reactionState.getValue();
                        // A set deadline blocks a new jump; in this class it is cleared by
                        // awaitCycleDelay once it has passed, or by advanceCycle.
                        if (reaction == null || current.delayState.getValue() != null) {
                            shown = false;
                            return shown;
                        }
                        index = indexOfReaction(reaction, state);
                        // A reaction missing from the list is dropped together with any deadline,
                        // so the next call returns false at the first check.
                        if (index == null) {
                            current.reactionState.setValue(null);
                            current.delayState.setValue(null);
                            shown = false;
                            return shown;
                        }
                        // The first step animates cycleAnimator toward 1, with index saved on the
                        // frame for every later label.
                        _01iB animator = state.cycleAnimator;
                        Float target = ErrorResultFactory.oneFloat();
                        frame.index = index;
                        frame.label = 1;
                        if (animator.animateToValue(target, frame) == suspended) {
                            return suspended;
                        }
                    } else {
                        // Labels 1 to 4 each restore index and continue after the animation or
                        // wait they suspended on; label 5 finishes by storing the deadline.
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                if (resumeLabel != 3) {
                                    if (resumeLabel != 4) {
                                        if (resumeLabel != 5) {
                                            throw CoroutineUtils.resumeBeforeInvoke();
                                        }
                                        displayState = (ReactionDisplayState) frame.displayState;
                                        ResultUtils.throwOnFailure(result);
                                        Long deadline = CollectionHelper.boxLong(CoroutineUtils.unboxLong(result) + 10000L);
                                        displayState.delayState.setValue(deadline);
                                        return shown;
                                    }
                                    index = (Number) frame.index;
                                    ResultUtils.throwOnFailure(result);
                                    break afterAnimations;
                                }
                                index = (Number) frame.index;
                                ResultUtils.throwOnFailure(result);
                                break afterFade;
                            }
                            index = (Number) frame.index;
                            ResultUtils.throwOnFailure(result);
                            break afterJoin;
                        }
                        index = (Number) frame.index;
                        ResultUtils.throwOnFailure(result);
                    }
                    // Waits for reactionsJob to finish, if one is set, before the fade and scale
                    // steps.
                    _04hX job = state.reactionsJob;
                    if (job != null) {
                        frame.index = index;
                        frame.label = 2;
                        if (ContextSupport.awaitJob(frame, job) == suspended) {
                            return suspended;
                        }
                    }
                }
                // With animators off, both the fade and the scale steps are skipped and the index
                // is applied directly.
                if (!ValueAnimator.areAnimatorsEnabled()) {
                    break afterAnimations;
                }
                _01iB animator = state.fadeAnimator;
                Float target = ErrorResultFactory.zeroFloat();
                frame.index = index;
                frame.label = 3;
                if (animator.animateToValue(target, frame) == suspended) {
                    return suspended;
                }
            }
            _01iB animator = state.scaleAnimator;
            Float target = ErrorResultFactory.oneFloat();
            frame.index = index;
            frame.label = 4;
            if (animator.animateToValue(target, frame) == suspended) {
                return suspended;
            }
        }
        // Example: index 2 with a cycleCount of 4 leaves currentIndex at 2 and cycleCount at 5.
        int intValue = index.intValue();
        state.currentIndex.setIntValue(intValue);
        int nextCount = state.cycleCount.getIntValue() + 1;
        state.cycleCount.setIntValue(nextCount);
        displayState = state.displayState;
        DelayDuration duration = AnimationSpecs.durationFor(60);
        // index is cleared and displayState is kept on the frame, because only the deadline write
        // remains after this suspension.
        frame.index = null;
        frame.displayState = displayState;
        frame.label = 5;
        result = DelayFunctions.readTime(duration, frame);
        if (result == suspended) {
            return suspended;
        }
        // Example: a read time of 5000 stores a deadline of 15000, the same as on the resume path
        // at label 5.
        Long deadline = CollectionHelper.boxLong(CoroutineUtils.unboxLong(result) + 10000L);
        displayState.delayState.setValue(deadline);
        return shown;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
