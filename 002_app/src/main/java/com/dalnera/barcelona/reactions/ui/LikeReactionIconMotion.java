/*
 * Drives the press, release and pop animations of a like reaction icon through four Animatable
 * values (glyph scale, ring scale, glyph alpha, label offset) and two Compose states for the
 * pressed flag and the released reaction. Each suspend method is a resumable state machine: a
 * label picks the resume point, and any value needed after a suspension is parked in the
 * continuation frame. handleInput is the entry point for a new source. It cancels the running
 * animation job, asks the ReactionStateTracker which event the change means, and then either
 * dispatches that event as a launched effect block or snaps the pressed look and launches a
 * reaction. resetReaction snaps all four animatables and moves the tracker back to idle, and
 * showReaction runs it before publishing a source.
 */
package com.dalnera.barcelona.reactions.ui;

import X.ActiveState;
import X.Animatable;
import X.AnimateGlyphContinuation;
import X.AnimationSpecs;
import X.AnimationValues;
import X.CallbackChecks;
import X.CancelEvent;
import X.ClearEffectBlock;
import X.ClearEvent;
import X.Color;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CubicBezierEasing;
import X.DismissEffectBlock;
import X.DismissEvent;
import X.EasingPresets;
import X.Function2;
import X.HandleInputContinuation;
import X.IdleEvent;
import X.IdleState;
import X.Intrinsics;
import X.Job;
import X.JobLaunchers;
import X.LaunchReactionBlock;
import X.MotionStepContinuation;
import X.PendingState;
import X.PressEvent;
import X.PressedEffectBlock;
import X.ReactionEffectBlock;
import X.ReactionEvent;
import X.ReactionPhase;
import X.ReactionSource;
import X.ReactionStateTracker;
import X.ReleaseEffectFactory;
import X.ReleaseEvent;
import X.ResetContinuation;
import X.ResultUtils;
import X.ScopeBuilders;
import X.SpringSpec;
import X.TweenSpec;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LikeReactionIconMotion {
    /**
     * Set true by dispatchEvent on a PressEvent and set false by resetReaction.
     */
    public MutableState isPressed;
    public StandardReactionEffectState effectState;
    /**
     * Holds the source currently shown as released. handleInput and resetReaction clear it first;
     * showReaction and the press paths of handleInput set it.
     */
    public MutableState releasedReaction;
    /**
     * Its counter, source, phase and stateHolder decide which event handleInput produces for a
     * source change.
     */
    public ReactionStateTracker reactionState;
    public SpringSpec iconSpring;
    public SpringSpec ringSpring;
    public SpringSpec labelSpring;
    /**
     * Holds the job from the most recent launchReaction. handleInput and resetReaction cancel it
     * before changing any state.
     */
    public Job animationJob;
    public Animatable glyphScaleAnim;
    public Animatable ringScaleAnim;
    public Animatable glyphAlphaAnim;
    public Animatable labelOffsetAnim;

    /**
     * Pop animation: tweens glyph scale up to 1.6 over 375 ms with the standard easing, launches a
     * reaction if the source has none yet, then tweens back to 1.0 over 625 ms with a cubic-bezier
     * easing. Label 0 starts the pop, label 1 resumes after the first tween and label 2 after the
     * second.
     */
    public static final Object playPop(ReactionSource source, LikeReactionIconMotion motion, Continuation continuation,
            Function0 colorProvider, CoroutineScopeHolder scope) {
        MotionStepContinuation step;
        int label;
        // Reuse the caller's continuation when it belongs to this state machine.
        if (continuation instanceof MotionStepContinuation && (step = (MotionStepContinuation) continuation).$t == 15
                && ((label = step.label) & 0x80000000) != 0) {
            // Clearing the high bit marks the frame as resumed, so the remaining label value is
            // the resume point.
            step.label = label - Integer.MIN_VALUE;
        } else {
            step = MotionStepContinuation.create(motion, continuation, 15);
        }
        Object result = step.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = step.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalResume();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // On the label-1 resume the parameters carry nothing useful, so the values saved
            // before the first tween are restored from the frame.
            colorProvider = (Function0) step.payload;
            source = (ReactionSource) step.source;
            scope = (CoroutineScopeHolder) step.scope;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Animatable animatable = motion.glyphScaleAnim;
            Float target = AnimationSpecs.boxFloat(1.6F);
            TweenSpec spec = AnimationValues.tween(EasingPresets.STANDARD, 375);
            // scope, source and colorProvider are stored because the code after the first tween
            // needs them.
            step.scope = scope;
            step.source = source;
            step.payload = colorProvider;
            step.label = 1;
            // If animateTo finishes without suspending, execution falls straight through to the
            // reaction check in the same call.
            if (Animatable.animateTo(animatable, spec, target, step) == suspended) {
                return suspended;
            }
        }
        // A reaction is launched only when the source has none, with pressed and released both
        // false.
        if (source.getReaction() == null) {
            motion.launchReaction((Color) colorProvider.invoke(), scope, false, false);
        }
        Animatable animatable = motion.glyphScaleAnim;
        Float target = AnimationSpecs.boxFloat(1.0F);
        TweenSpec spec = AnimationValues.tween(new CubicBezierEasing(0.6F, 0.0F, 0.0F, 1.0F), 625);
        // The saved fields are cleared before the last suspension because nothing after it reads
        // them.
        step.scope = null;
        step.source = null;
        step.payload = null;
        step.label = 2;
        if (Animatable.animateTo(animatable, spec, target, step) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the scale and alpha block inside coroutineScope, which suspends until both child jobs
     * finish. The label-1 resume only checks the result and returns Unit.
     */
    public static final Object animateGlyph(LikeReactionIconMotion motion, Continuation continuation, float scale,
            float alpha) {
        AnimateGlyphContinuation frame;
        int label;
        if (continuation instanceof AnimateGlyphContinuation && (frame = (AnimateGlyphContinuation) continuation).$t == 4
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = AnimateGlyphContinuation.create(motion, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            LikeReactionIconMotion$animateGlyph$2 block = new LikeReactionIconMotion$animateGlyph$2(motion, null, scale,
                    alpha);
            frame.label = 1;
            if (ScopeBuilders.coroutineScope(frame, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Overwrites animationJob with the new job, so later cancels in handleInput or resetReaction
     * reach only the latest launch. The previous job is not cancelled here.
     */
    private final void launchReaction(Color color, CoroutineScopeHolder scope, boolean pressed, boolean released) {
        animationJob = JobLaunchers.launch(new LaunchReactionBlock(this, color, null, 2, pressed, released), scope);
    }

    /**
     * Maps each tracker event to an effect block and launches that block in the given scope.
     * IdleEvent does nothing, and an event that is none of the five handled types throws.
     */
    public static final void dispatchEvent(LikeReactionIconMotion motion, ReactionEvent event,
            CoroutineScopeHolder scope) {
        if (!event.equals(IdleEvent.INSTANCE)) {
            Function2 block;
            if (event instanceof PressEvent) {
                // The pressed flag is set synchronously, before the effect block starts running.
                CoroutineUtils.setBooleanState(motion.isPressed, true);
                block = new PressedEffectBlock(motion, null, 2);
            } else if (event instanceof ReleaseEvent) {
                block = ReleaseEffectFactory.create(scope, motion, event, null, 23);
            } else if (event instanceof CancelEvent) {
                block = new ReactionEffectBlock(event, scope, motion, null, 27);
            } else if (event instanceof DismissEvent) {
                block = new DismissEffectBlock(event, motion, null, 67);
            } else {
                // ClearEvent is the last accepted case; any other event raises the no-when-branch
                // error.
                if (!event.equals(ClearEvent.INSTANCE)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                block = new ClearEffectBlock(motion, null, 0);
            }
            CoroutineUtils.launch(block, scope);
        }
    }

    /**
     * Resets all animation state for the source, then publishes it as the released reaction and
     * launches a pressed reaction in the given color. Label 1 resumes after the reset has
     * suspended.
     */
    public final Object showReaction(Color color, ReactionSource source, Continuation continuation,
            CoroutineScopeHolder scope) {
        Object pendingSource = source;
        MotionStepContinuation step;
        int label;
        if (continuation instanceof MotionStepContinuation && (step = (MotionStepContinuation) continuation).$t == 16
                && ((label = step.label) & 0x80000000) != 0) {
            step.label = label - Integer.MIN_VALUE;
        } else {
            step = MotionStepContinuation.create(this, continuation, 16);
        }
        Object result = step.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = step.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResume();
            }
            color = (Color) step.payload;
            pendingSource = step.source;
            scope = (CoroutineScopeHolder) step.scope;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // saveState has to leave scope, source and color in the frame, because the label-1
            // resume reads them back from there.
            MotionStepContinuation.saveState(scope, source, color, step, 1);
            if (resetReaction(source, step) == suspended) {
                return suspended;
            }
        }
        // pendingSource is the argument when the method runs straight through, and the frame copy
        // after a resume.
        releasedReaction.setValue(pendingSource);
        launchReaction(color, scope, true, false);
        return Unit.INSTANCE;
    }

    /**
     * Clears the reaction state and then snaps four animatables in a fixed order: glyph scale,
     * ring scale and label offset go to the rest value, and glyph alpha goes last. Any snap may
     * suspend. Labels 1 to 3 resume at the following snap through the labelled breaks, and label 4
     * returns.
     */
    public final Object resetReaction(ReactionSource source, Continuation continuation) {
        Object savedSource = source;
        ResetContinuation frame;
        int label;
        if (continuation instanceof ResetContinuation && (frame = (ResetContinuation) continuation).$t == 62
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ResetContinuation.create(this, continuation, 62);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        snapAlpha: {
            snapLabelOffset: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    throw CoroutineUtils.illegalResume();
                                }
                                ResultUtils.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            savedSource = frame.savedSource;
                            ResultUtils.throwOnFailure(result);
                            break snapAlpha;
                        }
                        savedSource = frame.savedSource;
                        ResultUtils.throwOnFailure(result);
                        break snapLabelOffset;
                    }
                    savedSource = frame.savedSource;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ReactionStateTracker tracker = reactionState;
                    // The counter is incremented and the phase goes back to IdleState, so the next
                    // handleInput starts from the idle branch and builds its generation on the new
                    // counter.
                    tracker.counter++;
                    tracker.stateHolder.setValue(source);
                    tracker.source = source;
                    tracker.phase = IdleState.INSTANCE;
                    CoroutineUtils.setBooleanState(isPressed, false);
                    Job job = animationJob;
                    if (job != null) {
                        // The running animation is cancelled before any animatable is snapped.
                        job.cancel(null);
                    }
                    releasedReaction.setValue(null);
                    Animatable animatable = glyphScaleAnim;
                    Float target = AnimationValues.restValue();
                    // The source is stored because the alpha target, three possible suspensions
                    // later, depends on it.
                    frame.savedSource = source;
                    frame.label = 1;
                    // If snapTo finishes without suspending, control falls through to the next
                    // snap in the same call.
                    if (animatable.snapTo(target, frame) == suspended) {
                        return suspended;
                    }
                }
                Animatable animatable = ringScaleAnim;
                Float target = AnimationValues.restValue();
                frame.savedSource = savedSource;
                frame.label = 2;
                if (animatable.snapTo(target, frame) == suspended) {
                    return suspended;
                }
            }
            Animatable animatable = labelOffsetAnim;
            Float target = AnimationValues.restValue();
            frame.savedSource = savedSource;
            frame.label = 3;
            if (animatable.snapTo(target, frame) == suspended) {
                return suspended;
            }
        }
        Animatable animatable = glyphAlphaAnim;
        CubicBezierEasing easing = EasingPresets.STANDARD;
        // Alpha target: a null source gives 1.0 and a non-null source gives 0.0.
        Float target = AnimationSpecs.boxFloat(savedSource == null ? 1.0F : 0.0F);
        // The saved source is cleared before the final suspension, since nothing reads it
        // afterwards.
        frame.savedSource = null;
        frame.label = 4;
        if (animatable.snapTo(target, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a new source. It cancels the running animation, clears releasedReaction and derives
     * an event from the tracker. A non-press event is dispatched; a press either snaps alpha and
     * calls onReaction, or snaps scale and then alpha before launching an effect. Label 1 resumes
     * after the alpha snap on the callback path, label 2 after the scale snap, and label 3 after
     * the alpha snap that follows it.
     */
    public final Object handleInput(ReactionSource source, Continuation continuation, Function0 onReaction,
            Function0 colorProvider, Function1 canAnimate, CoroutineScopeHolder scope) {
        CoroutineScopeHolder activeScope = scope;
        Function0 provider = colorProvider;
        Object savedProvider = provider;
        Function0 callback = onReaction;
        HandleInputContinuation frame;
        int label;
        if (continuation instanceof HandleInputContinuation && (frame = (HandleInputContinuation) continuation).$t == 9
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new HandleInputContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        ReactionEvent event;
        finishRelease: {
            animatePressed: {
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    Job job = animationJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    releasedReaction.setValue(null);
                    ReactionStateTracker tracker = reactionState;
                    // Work out which event the new source produces for the tracker's current phase.
                    resolved: {
                        // An unchanged source yields IdleEvent, which dispatchEvent ignores.
                        if (!Intrinsics.areEqual(source, tracker.source)) {
                            tracker.source = source;
                            ReactionPhase phase = tracker.phase;
                            // When the phase is already ActiveState the change also yields
                            // IdleEvent, although tracker.source has already been updated.
                            if (!(phase instanceof ActiveState)) {
                                if (Intrinsics.areEqual(phase, IdleState.INSTANCE)) {
                                    // A press happens only from IdleState, with a non-null source
                                    // and an empty stateHolder. Storing the source in stateHolder
                                    // means a later change during the same idle phase no longer
                                    // presses.
                                    if (source != null && tracker.stateHolder.getValue() == null) {
                                        tracker.stateHolder.setValue(source);
                                        PressEvent press = new PressEvent();
                                        event = press;
                                        press.source = source;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        break resolved;
                                    }
                                } else if (!(phase instanceof PendingState)) {
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                // Any other idle case (null source or occupied stateHolder) and
                                // PendingState get a new generation of counter + 1 and move to
                                // ActiveState. Example: counter 3 gives generation 4 for both the
                                // phase and the event.
                                int generation = tracker.counter + 1;
                                tracker.counter = generation;
                                ActiveState active = new ActiveState();
                                active.generation = generation;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                tracker.phase = active;
                                Object next;
                                // tracker.source has just been set to the new source, so a null
                                // source gives CancelEvent and a non-null one gives ReleaseEvent.
                                if (tracker.source == null) {
                                    CancelEvent cancel = new CancelEvent();
                                    next = cancel;
                                    cancel.generation = generation;
                                } else {
                                    ReleaseEvent release = new ReleaseEvent();
                                    next = release;
                                    release.generation = generation;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                event = (ReactionEvent) next;
                            } else {
                                event = IdleEvent.INSTANCE;
                            }
                        } else {
                            event = IdleEvent.INSTANCE;
                        }
                    }
                    // Every non-press event goes to dispatchEvent, and the method ends without
                    // suspending.
                    if (!(event instanceof PressEvent)) {
                        dispatchEvent(this, event, scope);
                        return Unit.INSTANCE;
                    }
                    ReactionSource pressedSource = ((PressEvent) event).source;
                    // The callback path runs only when the source has no reaction and onReaction
                    // is given. Otherwise canAnimate decides between the scale snap and
                    // dispatching the press as an event.
                    if (pressedSource.getReaction() != null || onReaction == null) {
                        if (CallbackChecks.accepts(pressedSource, canAnimate)) {
                            Animatable animatable = glyphScaleAnim;
                            Float target = AnimationValues.pressValue();
                            frame.scope = scope;
                            // callback is saved as null here because the label-2 and label-3
                            // resumes never call it.
                            frame.callback = null;
                            frame.provider = colorProvider;
                            frame.event = event;
                            frame.label = 2;
                            if (animatable.snapTo(target, frame) == suspended) {
                                return suspended;
                            }
                            // Skips the callback ending and goes on to the alpha snap.
                            break animatePressed;
                        }
                        dispatchEvent(this, event, scope);
                        return Unit.INSTANCE;
                    }
                    Animatable animatable = glyphAlphaAnim;
                    Float target = AnimationValues.pressValue();
                    frame.scope = scope;
                    frame.callback = onReaction;
                    frame.provider = colorProvider;
                    frame.event = event;
                    frame.label = 1;
                    if (animatable.snapTo(target, frame) == suspended) {
                        return suspended;
                    }
                } else {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.illegalResume();
                            }
                            // The label-3 resume restores event, provider and scope and jumps to
                            // the effect launch.
                            event = (ReactionEvent) frame.event;
                            savedProvider = frame.provider;
                            activeScope = (CoroutineScopeHolder) frame.scope;
                            ResultUtils.throwOnFailure(result);
                            break finishRelease;
                        }
                        event = (ReactionEvent) frame.event;
                        savedProvider = frame.provider;
                        activeScope = (CoroutineScopeHolder) frame.scope;
                        ResultUtils.throwOnFailure(result);
                        break animatePressed;
                    }
                    event = (ReactionEvent) frame.event;
                    provider = (Function0) frame.provider;
                    savedProvider = provider;
                    callback = (Function0) frame.callback;
                    activeScope = (CoroutineScopeHolder) frame.scope;
                    ResultUtils.throwOnFailure(result);
                }
                // Callback path ending: publish the source, call onReaction, then launch a
                // reaction with pressed false and released true in the provider's color.
                ReactionSource pressedSource = ((PressEvent) event).source;
                releasedReaction.setValue(pressedSource);
                callback.invoke();
                launchReaction((Color) provider.invoke(), activeScope, false, true);
                return Unit.INSTANCE;
            }
            // The scale path continues with an alpha snap to the press value before launching its
            // effect.
            Animatable animatable = glyphAlphaAnim;
            Float target = AnimationValues.pressValue();
            frame.scope = activeScope;
            frame.callback = null;
            frame.provider = savedProvider;
            frame.event = event;
            frame.label = 3;
            if (animatable.snapTo(target, frame) == suspended) {
                return suspended;
            }
        }
        ReactionSource pressedSource = ((PressEvent) event).source;
        // releasedReaction is set only when the source has no reaction, but the effect block is
        // launched either way.
        if (pressedSource.getReaction() == null) {
            releasedReaction.setValue(pressedSource);
        }
        CoroutineUtils.launch(new ReactionEffectBlock(savedProvider, activeScope, this, event, null, 28), activeScope);
        return Unit.INSTANCE;
    }
}
