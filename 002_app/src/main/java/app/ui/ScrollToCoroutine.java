/*
 * A two-argument suspend lambda with two behaviours, picked by kind. Kind 0 scrolls a
 * LazyListState by delta, after clamping it to plus or minus an optional bound. Kind 1 animates an
 * Animatable3 to delta with a given spec. create copies the captured fields onto a new
 * continuation, and invoke runs that copy's first step. label records whether the one suspending
 * call has already been made.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class ScrollToCoroutine extends SuspendLambda
        implements TwoArgFunction {

    /**
     * 0 means scroll and any other value means animate; create keeps 0 as 0 and turns every other
     * value into 1.
     */
    public final int kind;
    public int label;
    public final float delta;
    /**
     * For kind 0 this is a nullable Number bound; for kind 1 it is wrapped and unwrapped into an
     * AnimationConfig.
     */
    public final Object source;
    public final Object target;

    @NeverInline
    public ScrollToCoroutine(Object obj, Object obj2, Continuation continuation, float f, int i) {
        this.kind = i;
        this.delta = f;
        this.target = obj;
        this.source = obj2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        switch (this.kind) {
            case 0:
                return new ScrollToCoroutine(this.target, this.source, obj2, this.delta, 0);
            default:
                return new ScrollToCoroutine(this.target, this.source, obj2, this.delta, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToCoroutine) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        Object result;
        switch (this.kind) {
            case 0:
                // On resumption label is 1, so only the result is checked for failure and the
                // scroll is not repeated.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                Number bound = (Number) this.source;
                float floatValue = this.delta;
                // If the bound is 20, a delta of 50 becomes 20 and a delta of -50 becomes -20. A
                // null bound leaves delta unclamped.
                if (bound != null) {
                    float limit = bound.floatValue();
                    floatValue = MathUtils.coerceIn(floatValue, -limit, limit);
                }
                MediaCapabilityState mediaCapabilityState = (MediaCapabilityState) this.target;
                // A null target or a null listState ends the step without scrolling.
                if (mediaCapabilityState == null) {
                    return Unit.INSTANCE;
                }
                LazyListState listState = mediaCapabilityState.listState;
                if (listState == null) {
                    return Unit.INSTANCE;
                }
                // label is set before the suspending call so that a resumed run takes the
                // completed branch.
                this.label = 1;
                result = ScrollExtensionsKt.A02(listState, this, floatValue);
                break;
            default:
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ComposerUtils.checkResult(obj);
                float coerceIn = this.delta;
                Animatable3 animatable = (Animatable3) this.target;
                // If the value already equals delta, no animation is started.
                if (coerceIn == StateReader.readFloat(animatable.valueState)) {
                    return Unit.INSTANCE;
                }
                Float boxed = ImageUrlFactory.boxFloat(coerceIn);
                AnimationConfig spec = (AnimationConfig) ComposerUtils.unwrap(this.source);
                this.label = 1;
                result = Animatable3.animateTo(animatable, spec, boxed, this);
                break;
        }
        // A suspended call hands COROUTINE_SUSPENDED back up, and a finished call returns Unit.
        if (result == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
