/*
 * A two-argument suspending lambda whose behaviour depends on stateKind, fixed when it is built.
 * create makes a new copy for each call, invoke starts that copy, and invokeSuspend works as a
 * state machine. Before each suspending call it stores the next label and returns the suspended
 * marker, so a later resume re-enters the same method at the matching branch. Kind 0 moves an
 * Animatable3 to a float by spring or snap, kind 1 repeats a block while a lifecycle is started,
 * and kind 2 launches an effect and then animates to a rest value. Kind 3 loads group members,
 * kind 4 collects a snapshot flow, and any other kind runs a timed block and then tweens to a
 * computed position.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The four Object fields mean something different in each kind, so the casts in each branch only
 * hold if the caller used the matching constructor and kind.
 */
public final class SuspendStateLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Zero means the branch has not started; any other value names the suspension point from which
     * invokeSuspend resumes.
     */
    public int label;
    public final int stateKind;
    public final boolean enabled;
    public final Object target;
    public final Object companion;
    public final Object source;
    /**
     * Not final, because create writes the call's value here for kinds 0 and 2; those kinds clear
     * it before suspending, so it must be read into locals first.
     */
    public Object argument;

    /**
     * Used for kinds 0 and 2, whose argument is filled in afterwards by create.
     */
    public SuspendStateLambda(Object target, Object companion, Object source, CoroutineContinuation continuation, int kind, boolean enabled) {
        this.stateKind = kind;
        this.enabled = enabled;
        this.target = target;
        this.companion = companion;
        this.source = source;
        super(2, continuation);
    }

    /**
     * Used for the remaining kinds, which carry a captured argument; note the parameter order
     * differs from the other constructor: argument, companion, target, then source.
     */
    public SuspendStateLambda(Object argument, Object companion, Object target, Object source, CoroutineContinuation continuation, int kind, boolean enabled) {
        this.stateKind = kind;
        this.enabled = enabled;
        this.source = source;
        this.target = target;
        this.argument = argument;
        this.companion = companion;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Kinds 0 and 2 take the invocation value as their argument. Kinds 1, 3, 4 and the default
        // copy the captured argument.
        switch (this.stateKind) {
            case 0:
                SuspendStateLambda suspendStateLambda = new SuspendStateLambda(this.target, this.companion, this.source, completion, 0, this.enabled);
                suspendStateLambda.argument = value;
                return suspendStateLambda;
            case 2:
                SuspendStateLambda scopeLambda = new SuspendStateLambda(this.target, this.companion, this.source, completion, 2, this.enabled);
                scopeLambda.argument = value;
                return scopeLambda;
            case 1:
            case 3:
            case 4:
                // These kinds keep their own kind and the captured argument; the call value is not
                // used.
                return new SuspendStateLambda(this.argument, this.companion, this.target, this.source, completion, this.stateKind, this.enabled);
            default:
                // Any other kind is stored as 5, so the copy always takes invokeSuspend's default
                // branch.
                return new SuspendStateLambda(this.argument, this.companion, this.target, this.source, completion, 5, this.enabled);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The lambda that prepareInvocation returns is started with Unit as its first result, so
        // the label-0 path begins with a non-failure result.
        return ((SuspendStateLambda) KotlinHelpers.prepareInvocation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateKind) {
            // The argument pair carries the target float in first and the new value in second.
            case 0: {
                ValuePair pair = (ValuePair) this.argument;
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                // Label 1 is the resume after animateTo and just ends; any other nonzero label is
                // the resume after snapTo and marks the companion state true.
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(result);
                    MutableState state = (MutableState) this.companion;
                    SpringAnimationSpec spring = SplitPostControlsKt.springSpec;
                    KotlinHelpers.setBoolean(state, true);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
                float targetValue = KotlinHelpers.unboxFloat(pair.first);
                ValuePair current = (ValuePair) pair.second;
                ValueHolder30 valueHolder30 = (ValueHolder30) this.source;
                ValuePair previous = (ValuePair) valueHolder30.value;
                // The new pair is stored before the animate-or-snap decision, so the next run
                // compares against it whichever way this run goes.
                valueHolder30.value = current;
                MutableState settledState = (MutableState) this.companion;
                SpringAnimationSpec spring = SplitPostControlsKt.springSpec;
                // Animate only between two different values of the same kind; otherwise snap.
                boolean animate = StateReaders.isTrue(settledState) && previous != null && !previous.equals(current)
                        && ValueKinds.kindOf(previous.second) == ValueKinds.kindOf(current.second) && !this.enabled;
                Animatable3 animatable3 = (Animatable3) this.target;
                // Example: previous (1, A), current (2, A), settled state true and enabled false
                // gives a spring; on a first run previous is null, so the value snaps.
                if (!animate) {
                    Float boxed = AnimationHelpers.boxFloat(targetValue);
                    // The pair was already read into locals, so the argument can be dropped before
                    // suspending.
                    this.argument = null;
                    this.label = 2;
                    // If snapTo finishes without suspending, control falls through to the same
                    // state update that the label-2 resume performs.
                    if (animatable3.snapTo(boxed, this) == suspended) {
                        return suspended;
                    }
                    MutableState state = (MutableState) this.companion;
                    SpringAnimationSpec settledSpring = SplitPostControlsKt.springSpec;
                    KotlinHelpers.setBoolean(state, true);
                    return Unit.INSTANCE;
                }
                Float boxed = AnimationHelpers.boxFloat(targetValue);
                SpringAnimationSpec animationSpring = SplitPostControlsKt.springSpec;
                this.argument = null;
                this.label = 1;
                // Only the snap path sets the companion state true; a finished spring leaves it as
                // it was.
                if (Animatable3.animateTo(animatable3, animationSpring, boxed, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
                Object value = KotlinHelpers.readValue(this.source);
                // Nothing is started when the source has no value yet or enabled is false.
                if (value == null || !this.enabled) {
                    return Unit.INSTANCE;
                }
                LifecycleRef lifecycle = ((LifecycleHolder) this.companion).getLifecycle();
                LifecycleStage started = LifecycleStage.STARTED;
                // The block captures target, the value just read and argument, and
                // repeatOnLifecycle runs it at the STARTED stage of the companion's lifecycle.
                LifecycleBlock block = LifecycleBlock.create(this.target, value, this.argument, null, 27);
                this.label = 1;
                if (LifecycleRunner.repeatOnLifecycle(started, lifecycle, this, block) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScopeHandle scope = (ScopeHandle) this.argument;
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
                // The effect is launched on the scope passed in as the argument, before either
                // animation begins.
                EffectLauncher.launch(this.source, scope, 60);
                Object outcome;
                // enabled chooses which Animatable moves: target with a 200 ms tween (label 1) or
                // companion with a spring (label 2); both labels resume the same way.
                if (this.enabled) {
                    Animatable3 animatable3 = (Animatable3) this.target;
                    Float restValue = FloatConstants.restValue();
                    AnimationSpec2 spec = TweenFactory.ofDuration(200);
                    this.argument = null;
                    this.label = 1;
                    outcome = Animatable3.animateTo(animatable3, spec, restValue, this);
                } else {
                    Animatable3 animatable3 = (Animatable3) this.companion;
                    Float restValue = FloatConstants.restValue();
                    SpringAnimationSpec spring = SpringFactory.create(null, 0.39F, 500);
                    this.argument = null;
                    this.label = 2;
                    outcome = Animatable3.animateTo(animatable3, spring, restValue, this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    // Unlike the other kinds, this one resumes with the loaded members as its
                    // result instead of Unit.
                    return result;
                }
                ResultChecks.throwOnFailure(result);
                SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) this.argument;
                MemberSource memberSource = model.memberSource;
                ThreadKey threadKey = ((GroupMembersArgs) this.target).thread.key;
                Map map = (Map) this.source;
                boolean z = this.enabled;
                List list = (List) this.companion;
                this.label = 1;
                Object members = SeeGroupMembersViewModel.loadMembers(model, memberSource, list, threadKey, map, this, z, false);
                if (members == suspended) {
                    return suspended;
                }
                return members;
            }
            case 4: {
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(result);
                Object producerSource = this.source;
                // snapshotFlow re-runs a reader over source and emits its values, which the
                // collector below receives.
                ObservedFlow flow = SnapshotFlows.snapshotFlow(new SnapshotReaderLambda(producerSource, 105));
                boolean z = this.enabled;
                Object first = this.companion;
                Object second = this.target;
                Object third = this.argument;
                // The collector gets companion, target, argument and enabled, and the lambda stays
                // suspended in collect while the flow runs.
                CollectorLambda collector = new CollectorLambda(2, first, second, third, z);
                this.label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ResultChecks.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    // This kind does nothing unless enabled is set and pendingState is still
                    // empty.
                    if (!this.enabled) {
                        return Unit.INSTANCE;
                    }
                    MutableState state = ((DelayedFloat) this.source).pendingState;
                    if (state.getValue() != null) {
                        return Unit.INSTANCE;
                    }
                    // Filling pendingState makes later runs return early at the check above for as
                    // long as it stays set.
                    state.setValue(KotlinHelpers.readValue(this.target));
                    Object blockArgument = this.argument;
                    Object blockTarget = this.companion;
                    DelayedBlock block = new DelayedBlock(blockTarget, blockArgument, null, 27);
                    this.label = 1;
                    // The block gets 500 ms; resuming at label 1 skips the setup and goes on to
                    // the offset below.
                    if (TimeoutRunner.runWithTimeout(this, block, 500L) == suspended) {
                        return suspended;
                    }
                }
                // Example: if map returns 50, offset is 250, and the target computed next is at
                // least 600 + 250 + 350 = 1200.
                float offset = OffsetMapper.INSTANCE.map(((FlowSource3) this.argument).getFloatValue()) + 200.0F;
                DelayedFloat delayedFloat = (DelayedFloat) this.source;
                delayedFloat.offset.setFloatValue(offset);
                float max = Math.max(new SelectionStyle(offset, 400.0F, 280.0F).compute(((FlowSource3) this.companion).getFloatValue()), 600.0F + offset + 350.0F);
                Animatable3 animatable3 = delayedFloat.animatable;
                Float boxed = AnimationHelpers.boxFloat(max);
                // The tween lasts one millisecond per unit of distance, clamped at zero: moving
                // from 1000 to 1200 takes 200 ms, and a value already past the target gets a
                // zero-length tween.
                int distance = (int) (max - Animatable3.currentValue(animatable3));
                int duration = distance < 0 ? 0 : distance;
                AnimationSpec2 spec = AnimationHelpers.tween(AnimationSpecs.DEFAULT_ANIM, duration, 0);
                this.label = 2;
                if (Animatable3.animateTo(animatable3, spec, boxed, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
