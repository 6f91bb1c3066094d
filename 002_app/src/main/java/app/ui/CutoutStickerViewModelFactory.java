/*
 * Creates a CutoutStickerViewModel for the application and session. Its repository comes from a
 * service locator, using a session-scoped factory that carries a cleanup task. The view model
 * starts disabled and not processing, with no selected sticker, an empty search query and an empty
 * sticker list.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.assetpicker.cutout.data.CutoutStickerRepository;
import com.dalnera.creation.capture.assetpicker.cutout.viewmodel.CutoutStickerViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CutoutStickerViewModelFactory extends ModelFactoryBase {
    public Application application;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        Application app = this.application;
        UserSession session = this.userSession;
        HatchCleanupTask cleanupTask = new HatchCleanupTask(session, 16);
        // The factory holds both the cleanup task and the session, so the repository obtained
        // through it is tied to this session.
        SessionScopedFactory repositoryFactory = new SessionScopedFactory(cleanupTask);
        repositoryFactory.userSession = session;
        CutoutStickerViewModel viewModel = new CutoutStickerViewModel(app);
        viewModel.application = app;
        viewModel.userSession = session;
        viewModel.repository = ServiceLocator.get(repositoryFactory, CutoutStickerRepository.class);
        viewModel.isEnabled = ObjectHelpers.newWrapper(Boolean.FALSE);
        viewModel.selectedSticker = ImmutableWrapper.wrap(null);
        viewModel.searchQuery = ObjectHelpers.newWrapper("");
        viewModel.isProcessing = ObjectHelpers.newWrapper(Boolean.FALSE);
        // Registered under CoroutineExceptionHandler.Key, so it is keyed as the coroutine
        // exception handler for the view model.
        viewModel.errorHandler = new ViewModelErrorHandler(viewModel, CoroutineExceptionHandler.Key, 0);
        viewModel.stickers = ViewUtils.wrapState(new StickerList());
        // Both fields point at the same wrapped list.
        viewModel.cachedStickers = viewModel.stickers;
        ConfigValues.getLong(MobileConfigProvider.getGate(session, false), 36324539877051208L);
        return viewModel;
    }
}
