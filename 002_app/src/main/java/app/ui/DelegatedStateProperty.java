/*
 * Exposes an AnimatedFloatState's value as a state and keeps it in step with a transition.
 * getValue first calls updateValue with the transition's current segment and then reads the
 * holder's state, so each read may retarget the animation. keyMapper turns the snapshot into the
 * SpringSpecProvider, and valueMapper turns a transition state into the value to animate to.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelegatedStateProperty implements StateFlow12 {
    public final ConfigHolder5 configHolder;
    public Function1 keyMapper;
    public final AnimatedFloatState stateHolder;
    public Function1 valueMapper;

    public DelegatedStateProperty(ConfigHolder5 configHolder5, AnimatedFloatState animatedFloatState, Function1 function1, Function1 function12) {
        this.configHolder = configHolder5;
        this.stateHolder = animatedFloatState;
        this.keyMapper = function1;
        this.valueMapper = function12;
    }

    @Override
    public final Object getValue() {
        updateValue(null, this.configHolder.transition.getSegment(), null);
        return this.stateHolder.state.getValue();
    }

    public final void updateValue(ActionContext actionContext, StateSnapshot2 stateSnapshot2, Object obj) {
        Object invoke = this.valueMapper.invoke(stateSnapshot2.getTargetState());
        ConfigHolder5 configHolder5 = this.configHolder;
        // While seeking, both ends are recomputed and set together. The method then returns, so
        // the normal target-only update is skipped.
        if (configHolder5.transition.isSeeking()) {
            Object initialValue = this.valueMapper.invoke(stateSnapshot2.getInitialState());
            this.stateHolder.updateInitialAndTargetValue((SpringSpecProvider) this.keyMapper.invoke(stateSnapshot2), initialValue, invoke);
            return;
        }
        AnimatedFloatState animatedFloatState = this.stateHolder;
        Function1 function1 = this.keyMapper;
        animatedFloatState.updateTargetValue(actionContext, (SpringSpecProvider) function1.invoke(stateSnapshot2), invoke, obj);
    }
}
