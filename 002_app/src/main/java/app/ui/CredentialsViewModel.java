/*
 * Lets only one credentials refresh run at a time. requestRefresh starts a task on the view
 * model's scope when no refresh is running. While one is running, it either drops the request or
 * records it in pendingRefresh.
 */
package app.ui;

import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

public final class CredentialsViewModel extends BaseViewModel {

    public HatchCredentialsRepository credentialsRepository;
    public MutableStateHolder credentialsFlow;
    public StateFlow2 credentialsState;
    public boolean refreshed;
    public boolean refreshInFlight;
    public boolean pendingRefresh;

    public static final void requestRefresh(CredentialsViewModel viewModel, boolean queueIfBusy) {
        if (viewModel.refreshInFlight) {
            // A refresh is already running; only note that another one was requested.
            if (queueIfBusy) {
                viewModel.pendingRefresh = true;
            }
            return;
        }
        // The flag is set before the task starts, so any call that arrives in the meantime takes
        // the busy branch.
        viewModel.refreshInFlight = true;
        ViewModelTask.start(viewModel, ViewModelScopes.of(viewModel), 50);
    }
}
