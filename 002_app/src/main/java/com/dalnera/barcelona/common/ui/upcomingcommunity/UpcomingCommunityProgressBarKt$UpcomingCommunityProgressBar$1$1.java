/*
 * Suspend lambda that the progress bar composable launches as its effect for a key, a target and
 * the animation-disabled setting. On a first intro (animate set, shown state false, animations
 * enabled) it records the completion flag and waits until the ready state turns true. It then
 * marks the key as shown in the state and in the optional registry, and plays the
 * progress-then-timeline sequence. In every other case it snaps the timeline to its end, releases
 * the completion signal, and moves progress to the target, animating only when the completion flag
 * flipped. The label field carries the resume point across suspensions: 1 after the snap, 2 after
 * the final progress move, 3 after the ready wait and 4 after the intro sequence.
 */
package com.dalnera.barcelona.common.ui.upcomingcommunity;

import X.Animatable;
import X.AnimationSpecs;
import X.CompletableSignal;
import X.CompletionSignal;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Flow;
import X.FlowBuilders;
import X.FlowOperators;
import X.Function2;
import X.Preconditions;
import X.ResultUtils;
import X.ShownKeyRegistry;
import X.StateReaderLambda;
import X.SuspendLambda;
import X.TimeUtils;
import X.TruePredicateLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class UpcomingCommunityProgressBarKt$UpcomingCommunityProgressBar$1$1 extends SuspendLambda
        implements Function2 {
    /**
     * Resume point of the state machine in invokeSuspend; 0 means a fresh start.
     */
    public int label;
    public final boolean animate;
    public final boolean animationDisabled;
    public final Animatable timeline;
    public final CompletionSignal completionSignal;
    public final boolean complete;
    public final Animatable progress;
    /**
     * Progress value to reach, already computed by the caller: 1 when complete, otherwise the
     * clamped progress.
     */
    public final float target;
    /**
     * May be null; when present, the key is recorded in it once the intro starts, and the key must
     * then be non-null.
     */
    public final ShownKeyRegistry registry;
    public final Object key;
    public final MutableState shownState;
    public final MutableState completeState;
    public final MutableState readyState;

    /**
     * Parameter order differs from the field order; create passes the captured values back in this
     * constructor's order.
     */
    public UpcomingCommunityProgressBarKt$UpcomingCommunityProgressBar$1$1(Animatable timeline, Animatable progress,
            MutableState shownState, MutableState completeState, MutableState readyState, ShownKeyRegistry registry,
            Object key, Continuation continuation, CompletionSignal completionSignal, float target, boolean animate,
            boolean animationDisabled, boolean complete) {
        super(2, continuation);
        this.animate = animate;
        this.animationDisabled = animationDisabled;
        this.timeline = timeline;
        this.completionSignal = completionSignal;
        this.complete = complete;
        this.progress = progress;
        this.target = target;
        this.registry = registry;
        this.key = key;
        this.shownState = shownState;
        this.completeState = completeState;
        this.readyState = readyState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean animateValue = animate;
        boolean disabledValue = animationDisabled;
        Animatable timelineValue = timeline;
        CompletionSignal signalValue = completionSignal;
        boolean completeValue = complete;
        Animatable progressValue = progress;
        float targetValue = target;
        ShownKeyRegistry registryValue = registry;
        Object keyValue = key;
        MutableState shownValue = shownState;
        MutableState completeStateValue = completeState;
        MutableState readyValue = readyState;
        return new UpcomingCommunityProgressBarKt$UpcomingCommunityProgressBar$1$1(timelineValue, progressValue,
                shownValue, completeStateValue, readyValue, registryValue, keyValue, completion, signalValue,
                targetValue, animateValue, disabledValue, completeValue);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates the bound instance and starts it with Unit as the initial result.
        return ((UpcomingCommunityProgressBarKt$UpcomingCommunityProgressBar$1$1) CoroutineUtils.createFor(completion,
                scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = label;
        boolean animateChange = true;
        snapped: {
            CompletableSignal signal;
            Unit unit;
            introReady: {
                if (resumeLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (animate) {
                        MutableState shown = shownState;
                        int duration = UpcomingCommunityProgressBarKt.maxDurationMillis;
                        // The intro runs only once per key. When shown is already true, or
                        // animations are disabled, control falls to the snap path below.
                        if (!TimeUtils.isTrue(shown) && !animationDisabled) {
                            // Stores the current completion flag first, so the snap path of a
                            // later launch can tell whether it has changed since.
                            CoroutineUtils.setBoolean(completeState, complete);
                            MutableState ready = readyState;
                            // Wait until the bar reports that it is ready before playing the intro.
                            Flow readyFlow = FlowBuilders.snapshotFlow(new StateReaderLambda(ready, 42));
                            TruePredicateLambda predicate = new TruePredicateLambda(1, null);
                            // Set before the call so that a suspension resumes at label 3, which
                            // leads straight into the intro steps after this block.
                            label = 3;
                            if (FlowOperators.first(this, predicate, readyFlow) == suspended) {
                                return suspended;
                            }
                            break introReady;
                        }
                    }
                    Animatable timelineAnimatable = timeline;
                    // Moves the timeline to its end (maxDurationMillis) so that timeline-driven
                    // drawing shows its final frame without playing.
                    Float end = AnimationSpecs.boxFloat(UpcomingCommunityProgressBarKt.maxDurationMillis);
                    label = 1;
                    if (timelineAnimatable.snapTo(end, this) == suspended) {
                        return suspended;
                    }
                    break snapped;
                }
                if (resumeLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                    break snapped;
                }
                if (resumeLabel == 2) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // Any other label reaching here is 4, the resume after the intro sequence; it only
                // has to release the signal.
                if (resumeLabel != 3) {
                    ResultUtils.throwOnFailure(result);
                    signal = completionSignal;
                    unit = Unit.INSTANCE;
                    signal.complete(unit);
                    return unit;
                }
                ResultUtils.throwOnFailure(result);
            }
            MutableState shown = shownState;
            int duration = UpcomingCommunityProgressBarKt.maxDurationMillis;
            // Marks the key as shown before animating, so a relaunch during the intro takes the
            // snap path instead of replaying it.
            CoroutineUtils.setBoolean(shown, true);
            ShownKeyRegistry shownRegistry = registry;
            if (shownRegistry != null) {
                Object shownKey = key;
                Preconditions.requireNotNull(shownKey);
                shownRegistry.keys.add(TimeUtils.buildKey(shownKey, shownRegistry.prefix, new StringBuilder()));
            }
            Animatable progressAnimatable = progress;
            float targetValue = target;
            Animatable timelineAnimatable = timeline;
            label = 4;
            // Animates progress to the target, then runs the timeline to its end; the signal
            // completes only after both steps finish.
            if (UpcomingCommunityProgressBarKt.animateProgressSequence(progressAnimatable, timelineAnimatable, this,
                    targetValue) == suspended) {
                return suspended;
            }
            signal = completionSignal;
            unit = Unit.INSTANCE;
            signal.complete(unit);
            return unit;
        }
        // Releases waiters before the progress move, whereas the intro path completes the signal
        // only afterwards.
        completionSignal.complete(Unit.INSTANCE);
        MutableState completed = completeState;
        int duration = UpcomingCommunityProgressBarKt.maxDurationMillis;
        int wasComplete = TimeUtils.isTrue(completed) ? 1 : 0;
        int nowComplete = complete ? 1 : 0;
        // Compares the stored flag with the new one as 0/1 ints. For example, stored false and now
        // true counts as a change, and that change is what turns the move below into an animation.
        boolean completionChanged = CoroutineUtils.differs(wasComplete, nowComplete);
        CoroutineUtils.setBoolean(completed, nowComplete != 0);
        Animatable progressAnimatable = progress;
        float targetValue = target;
        // Animated only when completion flipped and animations are enabled. A plain target change,
        // such as 0.4 to 0.6 with complete unchanged, snaps.
        boolean animated = !completionChanged || animationDisabled ? false : animateChange;
        label = 2;
        if (UpcomingCommunityProgressBarKt.animateProgressTo(progressAnimatable, this, targetValue, animated)
                == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
