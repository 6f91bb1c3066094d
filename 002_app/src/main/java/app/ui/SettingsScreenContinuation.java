/*
 * Holds the suspended state of SettingsScreenViewModel.animateSwipe; invokeSuspend stores the
 * resumed value, flags label and re-enters animateSwipe on the stored view model with this
 * continuation, leaving startX, startY, stateA and stateB unchanged.
 */
package app.ui;

import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

public final class SettingsScreenContinuation extends ContinuationImpl3 {
    public int label;
    public double startX;
    public double startY;
    public Object stateA;
    public Object stateB;
    public Object result;
    public final SettingsScreenViewModel viewModel;

    public SettingsScreenContinuation(SettingsScreenViewModel viewModel, CoroutineContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return SettingsScreenViewModel.animateSwipe(viewModel, null, this, 0.0d, 0.0d);
    }
}
