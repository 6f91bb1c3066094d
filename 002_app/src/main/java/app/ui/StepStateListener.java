/*
 * Emits a unit signal to the step controller when the step state is 2 or 3. States 0 and 1 are
 * ignored, and any other value throws.
 */
package app.ui;

import kotlin.Unit;

public final class StepStateListener implements StepStateCallback {
    public final StateFlowHolder3 stepController;

    public StepStateListener(StateFlowHolder3 stepController) {
        this.stepController = stepController;
    }

    @Override
    public final void onStepStateChanged(Integer state) {
        Preconditions.checkIndex(state, 0);
        int stateInt = state.intValue();
        // For example, 3 emits, 1 does nothing, and 7 throws an illegal-state error.
        if (stateInt != 2 && stateInt != 3) {
            if (stateInt != 0 && stateInt != 1) {
                throw CollectionUtils4.createIllegalState();
            }
        } else {
            this.stepController.emit(Unit.INSTANCE);
        }
    }
}
