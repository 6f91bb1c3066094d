/*
 * Plays an occasional glint over a super-like heart. runLoop waits a random delay drawn from
 * delayRange, picks a random glint frame and calls animateGlint. animateGlint then shows that
 * frame and drives alpha frame by frame for a duration stretched by the context's motion scale.
 * The shared state is glintState, which holds the frame shown or null, the alpha value, and
 * glintBitmap, which is loaded on a background dispatcher at a scaled size if it is still null.
 * Completion, disabled animators and thrown exceptions each reset glintState to null and alpha to
 * 0.
 */
package com.dalnera.barcelona.reactions.superlike;

import X.AnimateGlintContinuation;
import X.CommonUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayCalculator;
import X.DelayHelper;
import X.DelayRange;
import X.Dispatcher;
import X.DispatcherProvider;
import X.FrameCallback;
import X.FrameCallbacks;
import X.FrameClock;
import X.GlintBitmap;
import X.GlintBitmapCache;
import X.GlintFrame;
import X.GlintFrames;
import X.GlintLoopContinuation;
import X.ListHelpers;
import X.LoadGlintBlock;
import X.MathUtils;
import X.MotionScaleElement;
import X.MutableFloatHolder;
import X.RandomSource;
import X.ResultUtils;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.List;

import kotlin.Unit;

public final class SuperLikeHeartGlintPlayer {
    /**
     * These are the bounds DelayCalculator.nextDelay uses to pick the pause between glints, which
     * is then passed to DelayHelper.delay.
     */
    public static final DelayRange delayRange = new DelayRange(4000L, 8000L);
    public final RandomSource random;
    public final float scale;
    /**
     * It is taken from the shared cache only when scale is at most 1. Otherwise it stays null
     * until animateGlint loads a bitmap at the scaled size.
     */
    public GlintBitmap glintBitmap;
    /**
     * Holds the glint frame currently shown, or null when no glint is playing.
     */
    public final MutableState glintState;
    /**
     * Holds the glint's current opacity, which is 0 between glints.
     */
    public final MutableFloatHolder alpha;

    public SuperLikeHeartGlintPlayer() {
        this(RandomSource.DEFAULT, 1.0F);
    }

    public SuperLikeHeartGlintPlayer(RandomSource randomSource, float f) {
        this.random = randomSource;
        this.scale = f;
        // For example, a scale of 2 leaves this null, so the first animation loads a bitmap of
        // roundToInt(48 × 2) = 96.
        this.glintBitmap = f > 1.0F ? null : (GlintBitmap) GlintBitmapCache.lazyBitmap.getValue();
        this.glintState = CommonUtils.mutableStateOf(null);
        this.alpha = new ParcelableSnapshotMutableFloatState(0.0F);
    }

    /**
     * Runs as a suspending state machine. Label 0 starts, label 1 resumes after the bitmap load,
     * label 2 after the first frame time, and label 3 after each later frame. frame, player,
     * duration and startNanos are kept in the state machine across suspensions because locals are
     * lost.
     */
    public static final Object animateGlint(GlintFrame glintFrame, SuperLikeHeartGlintPlayer player, Continuation continuation) {
        Object frame = glintFrame;
        AnimateGlintContinuation stateMachine;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resume:
        {
            if (continuation instanceof AnimateGlintContinuation) {
                stateMachine = (AnimateGlintContinuation) continuation;
                int label = stateMachine.label;
                if ((label & 0x80000000) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            stateMachine = new AnimateGlintContinuation(player, continuation);
        }
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        float duration;
        long startNanos;
        float progress;
        animate:
        {
            started:
            {
                SuperLikeHeartGlintPlayer owner;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CommonUtils.illegalResumeException();
                            }
                            startNanos = stateMachine.startNanos;
                            duration = stateMachine.duration;
                            ResultUtils.throwOnFailure(result);
                            // Progress is elapsed nanoseconds divided by duration; for example,
                            // start 0, frame 135,000,000 and duration 2.7E8 give 0.5.
                            progress = (CommonUtils.unboxLong(result) - startNanos) / duration;
                            // Once progress reaches 1, the glint is cleared and the animation
                            // ends.
                            if (!(progress < 1.0F)) {
                                player.glintState.setValue(null);
                                player.alpha.setFloatValue(0.0F);
                                return Unit.INSTANCE;
                            }
                            break animate;
                        }
                        duration = stateMachine.duration;
                        ResultUtils.throwOnFailure(result);
                        break started;
                    }
                    // Restores the player and frame saved before the background load, then stores
                    // the loaded bitmap.
                    owner = (SuperLikeHeartGlintPlayer) stateMachine.savedPlayer;
                    frame = stateMachine.savedFrame;
                    ResultUtils.throwOnFailure(result);
                    owner.glintBitmap = (GlintBitmap) result;
                } else {
                    ResultUtils.throwOnFailure(result);
                    if (player.glintBitmap == null) {
                        // The bitmap size follows the scale: 1.0 gives 48 and 1.5 gives 72.
                        int size = MathUtils.roundToInt(48.0F * player.scale);
                        Dispatcher dispatcher = DispatcherProvider.INSTANCE.getBackground();
                        LoadGlintBlock loadBlock = new LoadGlintBlock(null, size);
                        // The frame and player are saved here because the background load may
                        // suspend and resume in the label-1 branch.
                        stateMachine.savedFrame = glintFrame;
                        stateMachine.savedPlayer = player;
                        stateMachine.label = 1;
                        result = ContextSwitcher.withContext(stateMachine, dispatcher, loadBlock);
                        if (result == suspended) {
                            return suspended;
                        }
                        owner = player;
                        owner.glintBitmap = (GlintBitmap) result;
                    }
                }
                // The frame is shown before timing starts, with alpha still at its previous value,
                // which is normally 0.
                player.glintState.setValue(frame);
                MotionScaleElement scaleElement = (MotionScaleElement) stateMachine.getContext().get(MotionScaleElement.KEY);
                // 270 ms in nanoseconds, stretched by the motion duration scale.
                duration = (scaleElement != null ? scaleElement.getScaleFactor() : 1.0F) * 2.7E08F;
                FrameCallback frameCallback = FrameCallbacks.create(146);
                // The saved frame and player are no longer needed after this point, so they are
                // cleared, and only duration is kept for the resume.
                stateMachine.savedFrame = null;
                stateMachine.savedPlayer = null;
                stateMachine.duration = duration;
                stateMachine.label = 2;
                result = FrameClock.withFrameNanos(frameCallback, stateMachine);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The first frame's timestamp becomes the start time, so the first alpha is computed
            // at progress 0.
            startNanos = CommonUtils.unboxLong(result);
            progress = 0.0F;
        }
        do {
            // Alpha peaks halfway through the animation and fades out at both ends.
            float centered = progress * 2.0F - 1.0F;
            // With c = 2p − 1, intensity is 1 − c². Progress 0.25 gives c = −0.5 and intensity
            // 0.75, then eased = 0.5625; progress 0.5 gives 1.
            float intensity = 1.0F - centered * centered;
            // Progress outside 0 to 1 would make intensity negative, so it is clamped to 0.
            if (intensity < 0.0F) {
                intensity = 0.0F;
            }
            float eased = (float) Math.pow(intensity, 2.0);
            player.alpha.setFloatValue(eased);
            FrameCallback frameCallback = FrameCallbacks.create(145);
            stateMachine.savedFrame = null;
            // Duration and start time are stored so a label-3 resume can recompute progress from
            // the next frame time.
            stateMachine.duration = duration;
            stateMachine.startNanos = startNanos;
            stateMachine.label = 3;
            Object frameTime = FrameClock.withFrameNanos(frameCallback, stateMachine);
            if (frameTime == suspended) {
                return suspended;
            }
            progress = (CommonUtils.unboxLong(frameTime) - startNanos) / duration;
        } while (progress < 1.0F);
        player.glintState.setValue(null);
        player.alpha.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Repeats delay-then-glint until animators are disabled. State 1 resumes after a delay and
     * state 2 after animateGlint. Every exit resets glintState and alpha, whether by a
     * disabled-animator return or by a thrown exception.
     */
    public final Object runLoop(Continuation continuation) {
        try {
            boolean reusable;
            if (continuation instanceof GlintLoopContinuation) {
                // The caller's continuation is reused only if it is this type with tag 36 and has
                // the high label bit set.
                reusable = ((GlintLoopContinuation) continuation).tag == 36;
            } else {
                reusable = false;
            }
            GlintLoopContinuation stateMachine;
            if (reusable) {
                stateMachine = (GlintLoopContinuation) continuation;
                int label = stateMachine.label;
                if ((label & 0x80000000) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                } else {
                    stateMachine = GlintLoopContinuation.create(this, continuation, 36);
                }
            } else {
                stateMachine = GlintLoopContinuation.create(this, continuation, 36);
            }
            Object result = stateMachine.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = stateMachine.label;
            finished:
            {
                waiting:
                {
                    delayed:
                    {
                        if (state != 0) {
                            if (state == 1) {
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break delayed;
                                } catch (Throwable e) {
                                    // A failed delay result clears the glint before rethrowing, so
                                    // an interrupted glint is not left visible.
                                    this.glintState.setValue(null);
                                    this.alpha.setFloatValue(0.0F);
                                    throw e;
                                }
                            }
                            if (state != 2) {
                                throw CommonUtils.illegalResumeException();
                            }
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable e) {
                                this.glintState.setValue(null);
                                this.alpha.setFloatValue(0.0F);
                                throw e;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                        }
                        try {
                            // With animators disabled, the loop stops at once, clears the glint
                            // and returns Unit.
                            if (!ValueAnimator.areAnimatorsEnabled()) {
                                break finished;
                            }
                            long delayMillis = DelayCalculator.nextDelay(this.random, delayRange);
                            stateMachine.label = 1;
                            // If the delay suspends, control exits to return suspended, and the
                            // resume enters state 1.
                            if (DelayHelper.delay(stateMachine, delayMillis) == suspended) {
                                break waiting;
                            }
                        } catch (Throwable e) {
                            this.glintState.setValue(null);
                            this.alpha.setFloatValue(0.0F);
                            throw e;
                        }
                    }
                    try {
                        long delayMillis;
                        do {
                            List list = GlintFrames.frames;
                            // A random index picks the frame. A null frame or disabled animators
                            // skip the animation but still schedule the next delay.
                            GlintFrame glintFrame = (GlintFrame) ListHelpers.getOrNull(list, this.random.nextInt(list.size()));
                            if (glintFrame != null && ValueAnimator.areAnimatorsEnabled()) {
                                stateMachine.label = 2;
                                // The label is set to 2 before this call, so a suspended animation
                                // resumes into the delay step.
                                if (animateGlint(glintFrame, this, stateMachine) == suspended) {
                                    return suspended;
                                }
                            }
                            if (!ValueAnimator.areAnimatorsEnabled()) {
                                break finished;
                            }
                            delayMillis = DelayCalculator.nextDelay(this.random, delayRange);
                            stateMachine.label = 1;
                        } while (DelayHelper.delay(stateMachine, delayMillis) != suspended);
                    } catch (Throwable e) {
                        this.glintState.setValue(null);
                        this.alpha.setFloatValue(0.0F);
                        throw e;
                    }
                }
                return suspended;
            }
            this.glintState.setValue(null);
            this.alpha.setFloatValue(0.0F);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
