/*
 * Creates the paginated games view model: the injected source goes into a new AllGamesPageLoader
 * that becomes the view model's pageLoader, and a pagination manager bound to the view model's
 * scope is created and started before the model is returned.
 */
package app.ui;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.gaming.gamehub.ui.AllGamesPageLoader;

import redex.$StoreFenceHelper;

public final class GamesPaginatedFactory extends ModelFactoryBase {
    public GamesPageSource source;

    @Override
    public final ViewModelBase createViewModel() {
        GamesPageSource source = this.source;
        Preconditions.requireNonNull(source);
        GamesPaginatedViewModel viewModel = new GamesPaginatedViewModel();
        AllGamesPageLoader loader = new AllGamesPageLoader();
        loader.source = source;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // pageLoader is set before the pagination manager is created and started, so the model is
        // already wired when start runs.
        viewModel.pageLoader = loader;
        ModelScope scope = ScopeProvider.getScope(viewModel);
        PaginationConfig config = new PaginationConfig(20, 4, 20);
        DispatchingFunctionReference dispatcher = new DispatchingFunctionReference(viewModel, 10);
        (viewModel.paginationManager = new PaginationManagerImpl(config, dispatcher, scope)).start();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
