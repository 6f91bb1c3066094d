/*
 * Reads through a LauncherViewModel: resolveRoot loads from the state holder's repository source,
 * and isLiveSource tests whether sourceType is a RemoteSource.
 */
package app.ui;

public final class ViewModelAccessor {
    public final LauncherViewModel viewModel;

    public ViewModelAccessor(LauncherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public RootData resolveRoot() {
        LauncherStateHolder stateHolder = viewModel.stateHolder;
        AppSourceRepository repository =
            stateHolder.repository;
        // Each call invokes load again; this class caches nothing.
        return repository.source.load();
    }

    public boolean isLiveSource() {
        return viewModel.sourceType instanceof RemoteSource;
    }
}
