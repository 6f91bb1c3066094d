/*
 * Runs one of five single-step suspending animation bodies, picked by the case number fixed at
 * construction, against a target object and a float. Case 0 settles the anchored draggable state
 * of a SheetController and uses the float as a velocity. Case 1 runs a spring animation on a new
 * animator built from the float. Cases 2 to 4 animate an Animator4 held by the target toward the
 * float, each with its own spec. create copies the captured target, float and case into a fresh
 * instance for a new completion, and invoke starts that copy. Every body sets label to 1 just
 * before its suspending call, so a resumption only checks for failure and returns Unit.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.Unit;

public final class AnchoredDragSettleContinuation extends SuspendLambda2 implements SuspendBlock2 {
    /**
     * Zero means the body has not run yet. It is set to 1 before the suspending call, so when the
     * coroutine is resumed it takes the early-return path instead of starting the animation a
     * second time.
     */
    public int label;
    // Selects which of the merged coroutine bodies runs.
    public final int one;
    /**
     * Its type depends on the case: SheetController for 0, ScrollController for 2, RangeBounds2
     * for 3 and above. Case 1 hands it unchanged to ClickLambda22. Callers must pair a matching
     * object with the case number, or the cast throws.
     */
    public final Object target;
    /**
     * Used as the velocity in case 0, as the argument to FloatRange3.create in case 1, and as the
     * end value in cases 2 to 4.
     */
    public final float value;

    public AnchoredDragSettleContinuation(final Object target, final Continuation continuation, final float value, final int one) {
        this.one = one;
        this.target = target;
        this.value = value;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Any case number outside 0 to 3 is rebuilt as 4, so every such value runs the default
        // body.
        switch (this.one) {
            case 0: {
                return new AnchoredDragSettleContinuation(this.target, continuation, this.value, 0);
            }
            case 1: {
                return new AnchoredDragSettleContinuation(this.target, continuation, this.value, 1);
            }
            case 2: {
                return new AnchoredDragSettleContinuation(this.target, continuation, this.value, 2);
            }
            case 3: {
                return new AnchoredDragSettleContinuation(this.target, continuation, this.value, 3);
            }
            default: {
                return new AnchoredDragSettleContinuation(this.target, continuation, this.value, 4);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // The object from createLambda is cast back to this class and started with Unit as its
        // initial result, so a failure result never reaches the first entry.
        return ((AnchoredDragSettleContinuation) CollectionUtils4.createLambda(continuation, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        switch (this.one) {
            case 0: {
                // A non-zero label means this is a resumption after the settle call suspended.
                // Only the result is checked.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                final SheetController sheetController = (SheetController) this.target;
                final float velocity = this.value;
                this.label = 1;
                final AnchoredDraggableState draggableState = sheetController.anchoredDraggableState;
                final Object current = draggableState.A07.getValue();
                // The value read from A07 is passed to A02 together with A03() and the velocity.
                // HashUtils3.changed then compares that result with A0D: when it reports a change,
                // A00 drives the state to the computed value, otherwise to the value it started
                // from. Both calls use the same velocity.
                final Object settleTarget = AnchoredDraggableState.A02(draggableState, current, draggableState.A03(), velocity);
                outcome = HashUtils3.changed(settleTarget, draggableState.A0D) ? AnchoredDraggableKt.A00(draggableState, settleTarget, this, velocity)
                        : AnchoredDraggableKt.A00(draggableState, current, this, velocity);
                break;
            }
            case 1: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                final Animator4 animator = FloatRange3.create(this.value);
                final Float startValue = ComposeUtils.defaultFloat();
                // The numbers 0.8f and 1500.0f belong to this case only. Case 3 passes 0.22f and
                // 520.0f, and the default case passes 1.0f and 600.0f.
                final ReleaseAnimationSpec springSpec = ImageUrlFactory.createSpringSpec(null, 0.8f, 1500.0f);
                final ClickLambda22 clickLambda = new ClickLambda22(this.target, 19);
                this.label = 1;
                // The animation starts at defaultFloat() with the animator's own current velocity,
                // and reports through ClickLambda22 built from the target.
                outcome = animator.animateWith(springSpec, startValue, animator.currentVelocity(), this, clickLambda);
                break;
            }
            case 2: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                final Animator4 animatable = ((ScrollController) this.target).animatable;
                final Float targetValue = ImageUrlFactory.boxFloat(this.value);
                final ReleaseAnimationSpec defaultSpec = SpringConfigs.DEFAULT_SPEC;
                this.label = 1;
                outcome = Animator4.animateTo(animatable, defaultSpec, targetValue, this);
                break;
            }
            case 3: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                final Animator4 lowerBound = ((RangeBounds2) this.target).lowerBound;
                final Float targetValue = ImageUrlFactory.boxFloat(this.value);
                final ReleaseAnimationSpec springSpec = ImageUrlFactory.createSpringSpec(null, 0.22f, 520.0f);
                this.label = 1;
                outcome = Animator4.animateTo(lowerBound, springSpec, targetValue, this);
                break;
            }
            default: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                final Animator4 upperBound = ((RangeBounds2) this.target).upperBound;
                final Float targetValue = ImageUrlFactory.boxFloat(this.value);
                final ReleaseAnimationSpec springSpec = ImageUrlFactory.createSpringSpec(null, 1.0f, 600.0f);
                this.label = 1;
                outcome = Animator4.animateTo(upperBound, springSpec, targetValue, this);
                break;
            }
        }
        // Only COROUTINE_SUSPENDED is passed up. Any other result of the animation call is
        // dropped, and Unit is returned.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
