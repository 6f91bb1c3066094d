/*
 * Builds a session view model that starts in the loading state. One atomic state serves as
 * stateHolder and is wrapped in the repository, LoadingState22 is pushed into it, and then
 * ExperimentViewModel.save receives the model, the value from _0of.A00 and the code 9.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

import X.C4S;
import X._0of;

import redex.$StoreFenceHelper;

public final class ExperimentProvider extends BaseRequest2 {
    public Application application;
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        Application application = this.application;
        UserSession userSession = this.userSession;
        C4S.A0Y(application);
        C4S.A0Z(userSession);
        SessionViewModel2 viewModel = new SessionViewModel2(application);
        viewModel.userSession = userSession;
        LoadingState22 loadingState = LoadingState22.INSTANCE;
        AtomicRefImpl state = CapturedTypeInference.of(loadingState);
        viewModel.stateHolder = state;
        viewModel.repository = new FactoryResult(null, state);
        ((ValueSink) state).push(loadingState);
        ExperimentViewModel.save(viewModel, _0of.A00(viewModel), 9);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
