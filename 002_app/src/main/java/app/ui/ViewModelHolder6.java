/*
 * Supplies stored view model creation extras, factory and store to whatever asks for them; each
 * getter returns its field as is, so the fields must be assigned first or the getters return null.
 */
package app.ui;

public final class ViewModelHolder6 implements HasDefaultExtras, ModelStoreOwner {
    public RequestContext3 creationExtras;
    public EmptyViewModelFactory viewModelFactory;
    public ViewModelStateHolder stateHolder;
    public ModelStore viewModelStore;

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        return this.creationExtras;
    }

    @Override
    public final PrewarmTask2 getDefaultViewModelProviderFactory() {
        return this.viewModelFactory;
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
