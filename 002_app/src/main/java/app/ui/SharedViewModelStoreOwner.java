/*
 * Pairs a given ViewModelStore with another owner's lifecycle and saved-state registry, so
 * ViewModels live in the shared store while lifecycle and saved state come from that owner. It
 * must be constructed while the owner's lifecycle is still INITIALIZED, or construction throws.
 * The default extras name this object as both the ViewModel owner and the saved-state owner.
 */
package app.ui;

import androidx.savedstate.SavedStateRegistry;

public final class SharedViewModelStoreOwner implements HasDefaultExtras, ViewModelOwner, SavedStateRegistryOwner {
    public final SavedStateRegistryOwner owner;
    public final ViewModelStore viewModelStore;

    public SharedViewModelStoreOwner(ViewModelStore viewModelStore2, SavedStateRegistryOwner savedStateRegistryOwner) {
        this.viewModelStore = viewModelStore2;
        this.owner = savedStateRegistryOwner;
        if (savedStateRegistryOwner.getLifecycle().currentState() != LifecycleState.INITIALIZED) {
            throw CollectionUtils4.newIllegalState("The Lifecycle state is already beyond INITIALIZED. The SharedViewModelStoreNavEntryDecorator requires adding the SavedStateNavEntryDecorator to ensure support for SavedStateHandles.");
        }
        // Runs only after the check has passed, so an owner past INITIALIZED is rejected before
        // anything is attached.
        RequestParamsFactory.attach(this);
    }

    @Override
    public final ServiceLocator3 getDefaultViewModelCreationExtras() {
        // Starts from empty extras on each call, and only the two keys below are supplied.
        CreationExtrasBuilder creationExtrasBuilder = new CreationExtrasBuilder(CreationExtrasEmpty.INSTANCE);
        creationExtrasBuilder.put(RequestParamsFactory.VIEW_MODEL_OWNER_KEY, this);
        creationExtrasBuilder.put(RequestParamsFactory.SAVED_STATE_OWNER_KEY, this);
        return creationExtrasBuilder;
    }

    @Override
    public final PrewarmTask2 getDefaultViewModelProviderFactory() {
        // A new factory is returned on every call.
        return new DefaultViewModelFactory();
    }

    @Override
    public final LifecycleOwner2 getLifecycle() {
        return this.owner.getLifecycle();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.owner.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
