/*
 * Runs one of two suspendable jobs, fixed in kind by the constructor that built it. Kind 0 drives
 * a SeekableTransitionState: it compares the value and target fields and resets or configures the
 * transition and a ViewConfig3. It then sets the fraction, awaits A02 and calls A06. Kind 1
 * publishes new anchors, a thresholds lambda and a converted progress into a SwipeableState, then
 * awaits A02 with the old and new anchors. In both kinds the label is 0 before the work and 1
 * after the single suspension.
 */
package app.ui;

import androidx.compose.animation.core.SeekableTransitionState;

import com.meta.compose.component.swipeable.SwipeableState;

import kotlin.Unit;

public final class SwipeStateCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int kind;
    /**
     * Kind 0 receives the coroutine scope from create; kind 1 holds the SwipeableState for its
     * whole run.
     */
    public Object scope;
    public final Object target;
    public final Object config;
    public final Object value;
    public final Object state;
    /**
     * Kind 0 writes it as a fraction to the transition and the config; kind 1 converts it with
     * density.toPx before storing it.
     */
    public final float targetFraction;

    // Kind 0: SeekableTransitionState
    public SwipeStateCoroutine(SeekableTransitionState state, ViewConfig3 viewConfig, Object prev, Object target, Continuation continuation, float targetFraction) {
        super(2, continuation);
        this.kind = 0;
        this.value = prev;
        this.target = target;
        this.state = state;
        this.config = viewConfig;
        this.targetFraction = targetFraction;
    }

    // Kind 1: SwipeableState
    public SwipeStateCoroutine(Density density, SwipeAnchors swipeAnchors, SwipeableState swipeableState, java.util.Map map, Continuation continuation, SuspendFunction2 suspendFunction2, float progress) {
        super(2, continuation);
        this.kind = 1;
        this.scope = swipeableState;
        this.target = map;
        this.config = swipeAnchors;
        this.value = density;
        this.state = suspendFunction2;
        this.targetFraction = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 is rebuilt as kind 1 from the same fields, while a kind 0 copy
        // also takes the new scope object.
        if (this.kind != 0) {
            return new SwipeStateCoroutine(
                    (Density) this.value,
                    (SwipeAnchors) this.config,
                    (SwipeableState) this.scope,
                    (java.util.Map) this.target,
                    continuation,
                    (SuspendFunction2) this.state,
                    this.targetFraction
            );
        }
        // Kind 0
        SwipeStateCoroutine copy = new SwipeStateCoroutine(
                (SeekableTransitionState) this.state,
                (ViewConfig3) this.config,
                this.value,
                this.target,
                continuation,
                this.targetFraction
        );
        copy.scope = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SwipeStateCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                SwipeableState swipeableState = (SwipeableState) this.scope;
                // The old anchors are read before the new map is published, so A02 can receive
                // both.
                java.util.Map previousAnchors = StateReaders.getMapValue(swipeableState.A05);

                java.util.Map newAnchors = (java.util.Map) this.target;
                // A null anchor map fails here, before any state has changed.
                Preconditions.requireNonNull(newAnchors);
                swipeableState.A05.publish(newAnchors);

                Object anchors = this.config;
                swipeableState.A0B.publish(anchors);

                Object thresholds = this.state;
                Density density = (Density) this.value;
                // The lambda captures the new anchors, the thresholds object and the density.
                PhotoExportLambda exportLambda = new PhotoExportLambda(18, newAnchors, thresholds, density);
                swipeableState.A0C.publish(exportLambda);

                float progress = density.toPx(this.targetFraction);
                CollectionUtils.setFloatValue(swipeableState.A0D, progress);

                this.label = 1;
                // Label 1 is set first, so resumption skips the setup and goes straight to
                // returning Unit.
                if (swipeableState.A02(previousAnchors, newAnchors, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }

        // Kind 0 logic
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scope;
            Object newTarget = this.value;
            Object currentTarget = this.target;
            boolean sameTarget = Preconditions.areEqual(newTarget, currentTarget);
            SeekableTransitionState transitionState = (SeekableTransitionState) this.state;

            // When value and target differ, the static A05 is applied to the transition state.
            // When they match, its A05 field is cleared, and the run ends at once if A08 already
            // equals value, which also skips A06 at the end.
            if (!sameTarget) {
                SeekableTransitionState.A05(transitionState);
            } else {
                transitionState.A05 = null;
                if (Preconditions.areEqual(transitionState.A08(), newTarget)) {
                    return Unit.INSTANCE;
                }
            }

            // This is the same test as above, so the config is updated only for differing values:
            // its origin becomes value, elapsed time restarts at 0, value is published to A09 and
            // the fraction is set.
            if (!Preconditions.areEqual(newTarget, currentTarget)) {
                ViewConfig3 viewConfig = (ViewConfig3) this.config;
                viewConfig.setOrigin(newTarget);
                viewConfig.setElapsedMillis(0L);
                transitionState.A09.publish(newTarget);
                viewConfig.setTargetFraction(this.targetFraction);
            }

            float fraction = this.targetFraction;
            transitionState.A07.setFloatValue(fraction);

            // With a nonzero count in A03, a state machine is launched in the saved scope; with a
            // count of zero, A01 is set to Long.MIN_VALUE instead.
            if (((ValueArray) transitionState.A03).count != 0) {
                BarcelonaSuspendLambda2.launchStateMachine(transitionState, scope, 0);
            } else {
                transitionState.A01 = Long.MIN_VALUE;
            }

            this.label = 1;
            if (SeekableTransitionState.A02(transitionState, this) == suspended) {
                return suspended;
            }
        }
        // Runs both after resumption and when A02 returns without suspending, but not after the
        // early return above.
        SeekableTransitionState.A06((SeekableTransitionState) this.state);
        return Unit.INSTANCE;
    }
}
