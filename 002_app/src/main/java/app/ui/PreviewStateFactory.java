/*
 * Creates a preview-state view model for a session, backed by a new PreviewStateRepository holding
 * that session. Its state starts from the shared defaults, with a false flag and a cache entry
 * over a freshly built cache.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PreviewStateFactory extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createViewModel() {
        UserSession session = this.session;
        Preconditions.checkIndex(session, 0);
        PreviewStateRepository repository = new PreviewStateRepository();
        repository.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PreviewStateViewModel viewModel = new PreviewStateViewModel();
        viewModel.repository = repository;
        // stateWrapper and statesHolder receive the same wrapper object, so both fields refer to
        // one state.
        viewModel.stateWrapper = viewModel.statesHolder = ImmutableWrapper.wrap(PreviewStateDefaults.DEFAULT);
        viewModel.stateHolder = BundleUtils2.newCoroutineHolder(viewModel.flagWrapper = LambdaFactory.createState(false));
        // The built cache is kept in cacheWrapper and cast for the entry; the cast throws
        // ClassCastException if the builder returns another type.
        Cache3 cache = (Cache3) (viewModel.cacheWrapper = CacheBuilder.build(IntConstants.DEFAULT, 0, 1));
        viewModel.entry = new CacheEntry4(null, cache);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
