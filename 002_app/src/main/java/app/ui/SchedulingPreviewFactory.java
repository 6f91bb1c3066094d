/*
 * Creates a scheduling-preview view model for a session from a new SchedulingPreviewRepository
 * holding that session. Preview state starts from the shared defaults, and the pending, preview
 * and failed item lists start empty.
 */
package app.ui;

import com.dalnera.business.scheduling.preview.SchedulingPreviewRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SchedulingPreviewFactory extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createViewModel() {
        UserSession session = this.session;
        Preconditions.requireNonNull(session);
        SchedulingPreviewRepository repository = new SchedulingPreviewRepository();
        repository.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SchedulingPreviewViewModel viewModel = new SchedulingPreviewViewModel();
        viewModel.repository = repository;
        // previewsWrapper and previewsHolder hold the same wrapper object.
        viewModel.previewsWrapper = viewModel.previewsHolder = ImmutableWrapper.wrap(PreviewDefaults.DEFAULT);
        EmptyList v = EmptyList.INSTANCE;
        // All three item lists share the one EmptyList instance until they are replaced.
        viewModel.pendingItems = v;
        viewModel.previewItems = v;
        viewModel.failedItems = v;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
