/*
 * Runs a glow animation as a resumable suspending function, so the caller can await it and its
 * cancellation. Each step stores the animatable in the frame, with labels 1 to 4 marking the point
 * after the jump, after the fade-in, before the fade-out and after the fade-out.
 */
package com.meta.hatch.ui.chat.view;

import X.AnimatableValue;
import X.AnimationContinuation;
import X.AnimationSpecHolder;
import X.AnimationSpecs;
import X.CoroutineMarkers;
import X.KotlinHelpers;
import X.ResultUnwrapper;
import X.SuspendContinuation;
import X.ValueHelpers;

import kotlin.Unit;

public abstract class HatchHighlightGlowKt {
    // Snaps the glow to its start value, animates it over 300 ms and back over 500 ms.
    public static final Object runGlowAnimation(AnimatableValue animatable, SuspendContinuation continuation) {
        AnimationContinuation frame;
        // A frame of kind 3 with the high label bit set is this call resuming; the bit is cleared
        // and the frame reused, otherwise a new frame wraps the caller.
        if (continuation instanceof AnimationContinuation
                && (frame = (AnimationContinuation) continuation).kind == 3
                && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AnimationContinuation(3, continuation);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = frame.label;
        fadeOut:
        {
            afterFadeIn:
            {
                // On resume, labels 2 and 3 break out of the labeled blocks to skip steps already
                // done, and label 4 means the fade-out has finished.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw KotlinHelpers.resumeError();
                                }
                                ResultUnwrapper.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            animatable = (AnimatableValue) frame.saved;
                            ResultUnwrapper.throwOnFailure(result);
                            break fadeOut;
                        }
                        animatable = (AnimatableValue) frame.saved;
                        ResultUnwrapper.throwOnFailure(result);
                        break afterFadeIn;
                    }
                    animatable = (AnimatableValue) frame.saved;
                    ResultUnwrapper.throwOnFailure(result);
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    Float start = ValueHelpers.floatZero();
                    frame.saved = animatable;
                    frame.label = 1;
                    if (animatable.jumpTo(start, frame) == suspended) {
                        return suspended;
                    }
                }
                // After the jump, the value tweens toward the floatOne target over 300 ms; a
                // suspension here resumes at label 2.
                Float target = ValueHelpers.floatOne();
                AnimationSpecHolder fadeInSpec = AnimationSpecs.tween(300);
                frame.saved = animatable;
                frame.label = 2;
                if (AnimatableValue.animateWith(animatable, fadeInSpec, target, frame) == suspended) {
                    return suspended;
                }
            }
            frame.saved = animatable;
            frame.label = 3;
        }
        Float end = ValueHelpers.floatZero();
        AnimationSpecHolder fadeOutSpec = AnimationSpecs.tween(500);
        // The saved animatable is cleared before the last step, because nothing after the fade-out
        // needs it.
        frame.saved = null;
        frame.label = 4;
        if (AnimatableValue.animateWith(animatable, fadeOutSpec, end, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
