/*
 * Builds a root view model that joins the activity-scoped effect collection and effect picker view
 * models. An EffectCollectionViewModelFactory is set up with the same activity and session, and
 * the collection view model is requested through the activity's provider with that factory. The
 * picker view model is requested the same way with a dependencies factory.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class EffectPickerViewModelFactory extends ModelFactoryBase {
    public FragmentActivity activity;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        FragmentActivity fragmentActivity = this.activity;
        UserSession session = this.userSession;
        EffectCollectionViewModelFactory collectionFactory = new EffectCollectionViewModelFactory();
        collectionFactory.userSession = session;
        collectionFactory.activity = fragmentActivity;

        // The factory's fields are assigned before this request, because its createViewModel reads
        // them without null checks.
        EffectCollectionViewModel collectionVM = (EffectCollectionViewModel) new ViewModelProviderCompat(collectionFactory, fragmentActivity).get(EffectCollectionViewModel.class);
        EffectPickerDependencies dependencies = new EffectPickerDependencies();
        dependencies.userSession = session;

        EffectPickerViewModel pickerVM = (EffectPickerViewModel) new ViewModelProviderCompat(dependencies, fragmentActivity).get(EffectPickerViewModel.class);

        EffectPickerRootViewModel rootViewModel = new EffectPickerRootViewModel();
        rootViewModel.collectionViewModel = collectionVM;
        rootViewModel.pickerViewModel = pickerVM;
        // The root's scope is built from this state flow.
        rootViewModel.stateFlow = StateFlowFactory.create(Constants2.DEFAULT, null, 0);
        rootViewModel.scope = ContextFactory.create(rootViewModel.stateFlow);
        return rootViewModel;
    }
}
