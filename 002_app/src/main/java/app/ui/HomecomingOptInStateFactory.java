/*
 * Builds an OptInController for the homecoming opt-in flow from the userSession, dataSource and
 * isLoaded fields, which must be set before create() runs. When isLoaded is true, the state is
 * seeded synchronously from useCase.load. Otherwise a loading placeholder is used and a coroutine
 * is launched on the controller's scope.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.homecoming.optin.domain.HomecomingOptInUseCase;

import redex.$StoreFenceHelper;

public final class HomecomingOptInStateFactory extends BaseRequest2 {
    public UserSession userSession;
    public MenuActionHandler dataSource;
    public boolean isLoaded;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        MenuActionHandler dataSource = this.dataSource;
        boolean isLoaded = this.isLoaded;
        boolean eligible = CollectionUtils4.isEligible(userSession, dataSource);
        OptInController optInController = new OptInController();
        HomecomingOptInUseCase useCase = new HomecomingOptInUseCase(userSession, dataSource);
        optInController.useCase = useCase;

        ValueFlow state = StateFactory6.stateOf(isLoaded ? useCase.load(eligible) : LoadingState16.instance);
        optInController.initialState = state;
        CoroutineHolder coroutineHolder = BundleUtils2.newCoroutineHolder(state);
        optInController.stateFlow = coroutineHolder;
        // The controller's state comes from the use case's flow, not from the seeded ValueFlow,
        // and bind runs only after all controller fields are set.
        optInController.state = (HomecomingOptInState) useCase.stateFlow.getValue();
        useCase.bind(optInController);

        if (!isLoaded) {
            CoroutineScope3 scope = ScopeProvider2.createScope(optInController);
            CollectionUtils4.launchCoroutine(new AsyncAction(optInController, null, 14), scope);
        }

        HomecomingOptInState controllerState = optInController.state;
        // Three experiment flags are written into that state object in place.
        controllerState.optInEnabled = ExperimentReader.createFlag(optInController, 59);
        controllerState.optOutEnabled = ExperimentReader.createFlag(optInController, 60);
        controllerState.previewEnabled = ExperimentReader.createFlag(optInController, 61);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return optInController;
    }
}
