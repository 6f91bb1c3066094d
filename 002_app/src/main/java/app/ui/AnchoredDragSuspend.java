/*
 * A two-argument suspend lambda whose stage field selects one of six one-shot actions on target,
 * each driven by offset. The actions are: nudging an animator by a damped or clamped amount,
 * animating it to a fixed value, passing offset to a suspend block, settling a draggable state
 * with offset as velocity, or awaiting a derived state. create copies target, offset and stage
 * into a fresh instance bound to the new continuation, and invoke starts that instance with Unit.
 * Every branch keeps the same label protocol: label becomes 1 before the suspending call, so a
 * resumption only rethrows a failure and returns.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnchoredDragSuspend extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point: 0 before the suspending call, 1 after it. It is set before the call, so a
     * resumed run skips straight to the exit path instead of starting a second move.
     */
    public int label;
    /**
     * Chooses the branch in invokeSuspend. Any value other than 0 to 4 takes the default branch.
     */
    public final int stage;
    public final Object target;
    public final float offset;

    public AnchoredDragSuspend(Object target, Continuation continuation, float offset, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The nested conditional maps stages 0 to 4 to themselves and any other value to 5, which
        // still reaches the default branch.
        return new AnchoredDragSuspend(this.target, continuation, this.offset, this.stage != 0 ? this.stage != 1 ? this.stage != 2 ? this.stage != 3 ? this.stage != 4 ? 5 : 4 : 3 : 2 : 1 : 0);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the continuation built from completion and value back to this type and runs it
        // from the start with Unit as the result.
        return ((AnchoredDragSuspend) CollectionUtils4.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Animator4 animator = (Animator4) this.target;
                float current = Animator4.getValue(animator);
                // Example: at value 100, an offset of -40 moves to 90 (100 + -40/4), while an
                // offset of 40 moves to 140.
                float delta = this.offset;
                // non-positive offsets are damped to a quarter
                Float destination = BoxingUtils.boxFloat(current + (!(delta > 0.0f) ? delta / 4.0f : delta));
                this.label = 1;
                if (animator.moveTo(destination, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Animator4 animator = (Animator4) this.target;
                float destination = Animator4.getValue(animator) + this.offset;
                // Negative destinations are clamped to zero, with no upper bound: value 10 with
                // offset -25 goes to 0, not -15.
                Float clamped = BoxingUtils.boxFloat(destination < 0.0f ? 0.0f : destination);
                this.label = 1;
                if (animator.moveTo(clamped, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                Animator4 animator = (Animator4) this.target;
                float targetOffset = this.offset;
                // This case ignores the current value and animates to offset itself, using the
                // animator's own animation field as the spec.
                ComposeFloatHolder targetProvider = new ComposeFloatHolder(targetOffset);
                this.label = 1;
                if (Animator4.animateTo(animator, animator.animation, targetProvider, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                // Here target is a suspend block, and offset is passed to it boxed as its first
                // argument.
                SuspendFunction2 block = (SuspendFunction2) this.target;
                Float boxedOffset = BoxingUtils.boxFloat(this.offset);
                this.label = 1;
                if (block.invoke(boxedOffset, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.target;
                // In this case offset is passed to settle as a velocity, not as a position.
                float velocity = this.offset;
                this.label = 1;
                if (anchoredDraggableState.settle(this, velocity) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    // Unlike the other branches, the default returns the awaited value instead of
                    // Unit, both on resumption and on direct completion.
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                // Target is a Function0 read through a derived state, which is awaited together
                // with a DragTarget holding offset.
                Flow4 derivedState = StateHelpers.createDerivedState((Function0) this.target);
                float targetOffset = this.offset;
                DragTarget anchoredDragScope = new DragTarget(null, targetOffset);
                this.label = 1;
                Object awaited = CoroutineUtils.await(this, anchoredDragScope, derivedState);
                if (awaited == suspended) {
                    return suspended;
                }
                return awaited;
            }
        }
    }
}
