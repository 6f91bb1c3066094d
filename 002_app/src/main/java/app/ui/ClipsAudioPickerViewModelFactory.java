/*
 * Builds a ClipsAudioPickerViewModel from dependencies it gets through the activity and session:
 * the clips creation repository, a composer view model, the shell's launcher and the per-session
 * audio stores. The repository's session id picks which stores the view model gets, so the
 * repository must be resolved before the stores are read. Audio state starts at NONE and the
 * pending action starts empty. A delayed page source is built over that pending action.
 */
package app.ui;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

public final class ClipsAudioPickerViewModelFactory extends ModelFactoryBase {
    public final FragmentActivity activity;
    public final UserSession userSession;

    public ClipsAudioPickerViewModelFactory(FragmentActivity activity, UserSession userSession) {
        this.userSession = userSession;
        this.activity = activity;
    }

    @Override
    public final BaseViewModel createViewModel() {
        FragmentActivity activity = this.activity;
        UserSession session = this.userSession;
        ClipsCreationRepository repository = ClipsCreationViewModelProvider.create(activity, session).repository;
        ComposerViewModelFactory composerFactory = new ComposerViewModelFactory(activity, session);
        // The composer view model comes from a provider bound to the activity and the composer
        // factory, not from a direct constructor call.
        ComposerViewModel composerVM = (ComposerViewModel) new ViewModelProviderCompat(composerFactory, activity).get(ComposerViewModel.class);
        ViewModelProviderCompat compat = new ViewModelProviderCompat(activity);
        LauncherController launcher = ((ShellViewModel) compat.get(new ShellViewModel().getClass())).getLauncher(session);
        Application application = activity.getApplication();
        SundialSessionStores stores = SundialSessionStores.getInstance(application, session);

        ClipsAudioPickerViewModel viewModel = new ClipsAudioPickerViewModel();
        viewModel.userSession = session;
        viewModel.repository = repository;
        viewModel.launcher = launcher;
        viewModel.composerViewModel = composerVM;
        viewModel.lazyAction = LazyFactory.lazyValue(new AudioPickerCallback(viewModel, 1));
        String sessionId = repository.sessionId;
        // getStore is called twice with the same id, once for the main store and once for the
        // secondary store.
        viewModel.audioStore = stores.getStore(sessionId).store;
        viewModel.secondaryStore = stores.getStore(sessionId).secondaryStore;
        // One wrapper is stored both as the mutable audio state and as the exposed holder.
        viewModel.audioStateHolder = viewModel.audioState = ObjectHelpers.newWrapper(AudioPickerState.NONE);
        // The pending action holder is kept in a local because it is the source that pageSource is
        // built on.
        MutableStateHolder pendingAction = (MutableStateHolder) (viewModel.pendingAction = ImmutableWrapper.wrap(null));
        viewModel.pageSource = new DelayedFlowHolder(pendingAction, 9);
        return viewModel;
    }
}
