/*
 * Creates an EffectCollectionViewModel with the session's effect collection service and the shell
 * launcher, and starts collecting into its load state at once. Load state begins at LOADING, the
 * pending action is empty and the busy flag is cleared. The collector runs on the view model's own
 * scope, so it is tied to that view model.
 */
package app.ui;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EffectCollectionViewModelFactory extends ModelFactoryBase {
    public FragmentActivity activity;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        Application application = this.activity.getApplication();
        UserSession session = this.userSession;
        EffectCollectionService service = EffectCollectionProvider.get(session);
        LauncherController launcher = ((ShellViewModel) new ViewModelProviderCompat(this.activity).get(ShellViewModel.class)).getLauncher(session);
        EffectCollectionViewModel viewModel = new EffectCollectionViewModel(application);
        viewModel.service = service;
        viewModel.launcher = launcher;
        MutableStateHolder loadStateRef = (MutableStateHolder) (viewModel.loadState = ObjectHelpers.newWrapper(CollectionLoadState.LOADING));
        viewModel.pendingAction = ImmutableWrapper.wrap(null);
        viewModel.isBusy = new AtomicBoolean(false);
        // combinedState is built on a read-only view of the same flow that is stored in
        // viewModel.flow.
        ReadOnlyFlow readOnlyFlow = ContextFactory.create(viewModel.flow = StateFlowFactory.create(Constants2.DEFAULT, null, 0));
        viewModel.combinedState = FlowStateUtils.combine(CoroutineContexts.DEFAULT, readOnlyFlow);
        // The collector gets the load state holder so that what it gathers can update it;
        // collection starts inside createViewModel, not when the view model is first observed.
        MultiTaskContinuation multiTask = new MultiTaskContinuation(viewModel, null, 69);
        FareSelectionCollector collector = new FareSelectionCollector(multiTask, loadStateRef, 12);
        CoroutineRunner2.run(ScopeProvider2.getScope(viewModel), collector);
        return viewModel;
    }
}
