/*
 * Creates a ZoomViewModel that uses the factory's scale as both its initial and current scale. Its
 * zoom state is seeded from ZoomConstants.INSTANCE with a coroutine holder over it, and its scope
 * wraps a new state flow.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ZoomViewModelFactory extends ModelFactoryBase {
    public float scale;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        float scale = this.scale;
        UserSession session = this.userSession;
        ZoomViewModel viewModel = new ZoomViewModel();
        viewModel.initialScale = scale;
        viewModel.userSession = session;
        viewModel.zoomState = ImmutableWrapper.wrap(ZoomConstants.INSTANCE);
        // The holder wraps the same zoom state object, so both fields share one value.
        viewModel.zoomHolder = ObjectHelpers.newCoroutineHolder(viewModel.zoomState);
        viewModel.stateFlow = StateFlowFactory.create(Constants2.DEFAULT, null, 0);
        viewModel.scope = ContextFactory.create(viewModel.stateFlow);
        viewModel.scale = scale;
        return viewModel;
    }
}
