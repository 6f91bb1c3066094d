/*
 * Drives a star confirmation in the composer. It tracks the highest star count seen, loads a
 * confirmation result once, and runs a progress animation while flagged as animating.
 * prefetchConfirmation calls confirmAction only while no call is in flight and no result is
 * stored, and stores the ConfirmResult in confirmationState. animateStarCount only ever raises
 * starCount; when enabled it copies confirmationState into pendingResult, sets isAnimating, snaps
 * the animator to zero and animates it to 920, then clears isAnimating and pendingResult whether
 * it finishes or fails. shouldShowConfirmation applies the same count and enabled checks without
 * changing any state.
 */
package com.dalnera.barcelona.creation.ui;

import X.AnimationUtils;
import X.CommonUtils;
import X.ConfirmResult;
import X.ConfirmationContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.Easings;
import X.EnabledCheck;
import X.FloatValues;
import X.IntStateHolder;
import X.MutableStates;
import X.ProgressAnimator;
import X.ProgressAnimators;
import X.ResultUnwrapper;
import X.SnapshotPolicy;
import X.StarAnimationSpec;
import X.StarContinuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposerThreadsFriendsStarConfirmation {
    /**
     * Progress value that runs from 0 to 920 during each star animation.
     */
    public final ProgressAnimator animatable;
    /**
     * Each caller casts this to EnabledCheck before invoking it, so the Function0 passed in must
     * be an EnabledCheck or a ClassCastException is thrown.
     */
    public final Function0 isEnabled;
    /**
     * Suspending action invoked with a continuation; its result is cast to ConfirmResult.
     */
    public final Function1 confirmAction;
    public final MutableState isAnimating;
    /**
     * Null until a prefetch succeeds; once it holds a value, further prefetches return at once.
     */
    public final MutableState confirmationState;
    /**
     * Holds the confirmation result only while an animation runs, and null otherwise.
     */
    public final MutableState pendingResult;
    /**
     * Highest star count accepted so far; counts at or below it are ignored.
     */
    public final IntStateHolder starCount;
    /**
     * True while confirmAction is in flight; set back to false on success and on failure.
     */
    public boolean isConfirming;

    public ComposerThreadsFriendsStarConfirmation(Function1 function1, Function0 function0) {
        this.confirmAction = function1;
        this.isEnabled = function0;
        Boolean initial = false;
        SnapshotPolicy policy = SnapshotPolicy.INSTANCE;
        this.isAnimating = MutableStates.mutableStateOf(policy, initial);
        this.confirmationState = MutableStates.mutableStateOf(policy, null);
        this.pendingResult = MutableStates.mutableStateOf(policy, null);
        this.animatable = ProgressAnimators.create();
        this.starCount = new ParcelableSnapshotMutableIntState(0);
    }

    /**
     * Suspending animation for a new star count. Label 0 checks the count and snaps the animator
     * to zero, 1 resumes after the snap, 2 resumes after the animation, and any other label
     * throws.
     */
    public final Object animateStarCount(int count, Continuation continuation) {
        try {
            int matches;
            if (continuation instanceof StarContinuation) {
                int tag = ((StarContinuation) continuation).typeTag;
                matches = 1;
                // The typeTag of 3 marks a continuation that belongs to this method.
                if (tag != 3) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            StarContinuation cont;
            resolved: {
                // Reuse the continuation when resuming, otherwise start a new one
                if (matches != 0) {
                    cont = (StarContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                cont = new StarContinuation(this, continuation, 3, 42);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.label;
            finished: {
                Throwable error;
                if (state != 0) {
                    // Label 2: the animation has ended; a failure clears the flags and is
                    // rethrown.
                    if (state != 1) {
                        if (state != 2) {
                            throw CommonUtils.illegalCallState();
                        }
                        try {
                            ResultUnwrapper.throwOnFailure(result);
                            break finished;
                        } catch (Throwable t) {
                            error = t;
                            CommonUtils.setBoolean(isAnimating, false);
                            pendingResult.setValue(null);
                            throw error;
                        }
                    }
                    // The count is restored from the continuation because the parameter value is
                    // lost across the suspension.
                    count = cont.savedCount;
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                    } catch (Throwable t) {
                        error = t;
                        CommonUtils.setBoolean(isAnimating, false);
                        pendingResult.setValue(null);
                        throw error;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    IntStateHolder counter = starCount;
                    // With starCount at 3, a count of 3 or less returns at once, and a count of 5
                    // is recorded as 5.
                    if (count <= counter.getInt()) {
                        return Unit.INSTANCE;
                    }
                    counter.setInt(count);
                    // When disabled, the higher count is still recorded, but nothing animates.
                    if (!CommonUtils.isTrue(((EnabledCheck) isEnabled).invoke())) {
                        return Unit.INSTANCE;
                    }
                    Object value = confirmationState.getValue();
                    pendingResult.setValue(value);
                    CommonUtils.setBoolean(isAnimating, true);
                    try {
                        ProgressAnimator progress = animatable;
                        Float start = FloatValues.zeroFloat();
                        // The count is saved and the label set before the call so a suspended snap
                        // resumes in state 1.
                        cont.savedCount = count;
                        cont.label = 1;
                        if (progress.snapTo(start, cont) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        CommonUtils.setBoolean(isAnimating, false);
                        pendingResult.setValue(null);
                        throw error;
                    }
                }
                try {
                    ProgressAnimator progress = animatable;
                    // Target 920 reached by a tween of 920 ms with no delay, using the standard
                    // easing.
                    Float target = AnimationUtils.boxFloat(920.0F);
                    StarAnimationSpec spec = AnimationUtils.tween(Easings.STANDARD, 920, 0);
                    cont.savedCount = count;
                    cont.label = 2;
                    if (ProgressAnimator.animateTo(progress, spec, target, cont) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Throwable t) {
                    error = t;
                }
                // Failure during the animation: the flags are cleared, then the error is rethrown.
                CommonUtils.setBoolean(isAnimating, false);
                pendingResult.setValue(null);
                throw error;
            }
            // Normal end of the animation clears the same flags as the failure paths.
            CommonUtils.setBoolean(isAnimating, false);
            pendingResult.setValue(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow passes any throwable up unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Suspending load of the confirmation result. Label 0 checks the guards and calls
     * confirmAction, 1 resumes with its result, and any other label throws.
     */
    public final Object prefetchConfirmation(Continuation continuation) {
        try {
            int matches;
            if (continuation instanceof ConfirmationContinuation) {
                int tag = ((ConfirmationContinuation) continuation).typeTag;
                matches = 1;
                if (tag != 14) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ConfirmationContinuation cont;
            // The typeTag of 14 and the set high bit of label mark a resumed call; otherwise a new
            // continuation is made.
            if (matches != 0) {
                cont = (ConfirmationContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                } else {
                    cont = ConfirmationContinuation.create(this, continuation, 14);
                }
            } else {
                cont = ConfirmationContinuation.create(this, continuation, 14);
            }
            Object result = cont.result;
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.label;
            ComposerThreadsFriendsStarConfirmation confirmation;
            Throwable error;
            if (state != 0) {
                if (state != 1) {
                    throw CommonUtils.illegalCallState();
                }
                // The owner saved before the call tells the resumed code which instance to store
                // into.
                confirmation = (ComposerThreadsFriendsStarConfirmation) cont.owner;
                try {
                    ResultUnwrapper.throwOnFailure(result);
                } catch (Throwable t) {
                    error = t;
                    isConfirming = false;
                    throw error;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
                // Returns without calling when a result is already stored, a call is in flight, or
                // the feature is disabled.
                if (confirmationState.getValue() != null || isConfirming
                        || !CommonUtils.isTrue(((EnabledCheck) isEnabled).invoke())) {
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
                // Set before the call, so an overlapping call returns at the guard above.
                isConfirming = true;
                try {
                    Function1 action = confirmAction;
                    cont.owner = this;
                    cont.label = 1;
                    // The action either returns COROUTINE_SUSPENDED, which is passed back up, or
                    // returns its result directly.
                    result = action.invoke(cont);
                    if (result == outcome) {
                        return outcome;
                    }
                    confirmation = this;
                } catch (Throwable t) {
                    error = t;
                    isConfirming = false;
                    throw error;
                }
            }
            try {
                // The cast fails if the action returns something other than a ConfirmResult;
                // isConfirming is still cleared before the error is rethrown.
                ConfirmResult confirmResult = (ConfirmResult) result;
                confirmation.confirmationState.setValue(confirmResult);
            } catch (Throwable t) {
                error = t;
                isConfirming = false;
                throw error;
            }
            isConfirming = false;
            outcome = Unit.INSTANCE;
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only for a count above the highest recorded one while enabled; unlike animateStarCount
     * it does not record the count.
     */
    public final boolean shouldShowConfirmation(int i) {
        return i > this.starCount.getInt() && CommonUtils.isTrue(((EnabledCheck) this.isEnabled).invoke());
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
