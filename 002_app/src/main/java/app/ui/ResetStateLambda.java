/*
 * Ignores its argument and puts a group of animated values and Compose states into fixed or
 * derived values, then reports progress 1.0 through onAnimate and calls onFinish. alphaAnim and
 * offsetAnim take their scale from the floats in targetProgress and progressSource, and
 * visibleFlag copies offsetAnim. stateInt becomes 0, offsetAnim2 and heightAnim share one Boolean
 * derived from enabledState, and pressedState is set true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateLambda extends LambdaBase implements Function1 {
    public final Function1 onAnimate;
    public final Function0 onFinish;
    public final StateHolder5 targetProgress;
    public final AnimatedValue2 alphaAnim;
    public final AnimatedValue2 scaleAnim;
    public final MutableState stateInt;
    public final StateHolder5 progressSource;
    public final AnimatedValue2 offsetAnim;
    public final AnimatedValue2 visibleFlag;
    public final MutableState enabledState;
    public final MutableState offsetAnim2;
    public final MutableState heightAnim;
    public final MutableState pressedState;

    /**
     * The four AnimatedValue2 arguments go to alphaAnim, scaleAnim, offsetAnim and visibleFlag.
     * The five MutableState arguments go to stateInt, enabledState, offsetAnim2, heightAnim and
     * pressedState. stateHolder56 becomes targetProgress and stateHolder57 becomes progressSource.
     */
    public ResetStateLambda(AnimatedValue2 animatedValue2, AnimatedValue2 animatedValue22, AnimatedValue2 animatedValue23, AnimatedValue2 animatedValue24, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, StateHolder5 stateHolder56, StateHolder5 stateHolder57, Function0 function0, Function1 function1) {
        super(1);
        this.onAnimate = function1;
        this.onFinish = function0;
        this.targetProgress = stateHolder56;
        this.alphaAnim = animatedValue2;
        this.scaleAnim = animatedValue22;
        this.stateInt = mutableState;
        this.progressSource = stateHolder57;
        this.offsetAnim = animatedValue23;
        this.visibleFlag = animatedValue24;
        this.enabledState = mutableState2;
        this.offsetAnim2 = mutableState3;
        this.heightAnim = mutableState4;
        this.pressedState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        this.alphaAnim.setDurationScale(ChangeTracker.getStateFloat(this.targetProgress));
        this.scaleAnim.setDurationScale(0.0f);
        ModifierChain2.setStateInt(this.stateInt, 0);
        AnimatedValue2 offsetAnim = this.offsetAnim;
        offsetAnim.setDurationScale(ChangeTracker.getStateFloat(this.progressSource));
        // Runs after offsetAnim is updated, so visibleFlag takes the new scale rather than the
        // previous one.
        this.visibleFlag.setDurationScale(offsetAnim.getDurationScale());
        // Computed once, so both states below receive the same Boolean.
        Boolean enabled = ListFactory3.booleanState(this.enabledState, false);
        this.offsetAnim2.setValue(enabled);
        this.heightAnim.setValue(enabled);
        IteratorUtils2.setStateTrue(this.pressedState);
        // onAnimate receives 1.0f before onFinish runs, so the final progress is reported first.
        CollectionUtils.invokeFloat(this.onAnimate, 1.0f);
        this.onFinish.invoke();
        return Unit.INSTANCE;
    }
}
