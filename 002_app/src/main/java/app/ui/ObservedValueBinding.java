/*
 * Binds a FragmentStateMachine, which must also be an ObservableManager2 and a
 * NamedCollectionHandler, to a new binding object. The binding keeps the source under three typed
 * views plus the two callbacks it registers there: an ObservableCallback for fragment attachment
 * and a BindingListener for added items.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ObservedValueBinding extends SourceStore {
    public FragmentStateMachine observable;
    public ObserverHandle observer;
    public ObservableManager2 observableStore;
    public ChangeListener listener;
    public NamedCollectionHandler nodeStore;

    /**
     * The one argument is cast to two other interfaces, so an object missing either throws
     * ClassCastException. All fields are filled before either callback is registered, so a
     * callback fired during registration finds them set.
     */
    public static final ObservedValueBinding create(FragmentStateMachine fragmentStateMachine) {
        Checks.checkParamNotNull(fragmentStateMachine);
        ObservableManager2 observableManager2 = (ObservableManager2) fragmentStateMachine;
        NamedCollectionHandler namedCollectionHandler = (NamedCollectionHandler) fragmentStateMachine;
        ObservedValueBinding observedValueBinding = new ObservedValueBinding();
        observedValueBinding.observableStore = observableManager2;
        observedValueBinding.observable = fragmentStateMachine;
        observedValueBinding.nodeStore = namedCollectionHandler;
        BindingListener r1 = new BindingListener(observedValueBinding);
        observedValueBinding.listener = r1;
        ObservableCallback callback = new ObservableCallback(observedValueBinding, 4);
        observedValueBinding.observer = callback;
        fragmentStateMachine.onFragmentAttached(callback);
        namedCollectionHandler.onItemAdded(r1);
        // Publishes the fields written above before the binding is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return observedValueBinding;
    }

    /**
     * reset adds nothing to the base reset and unregisters neither callback from create.
     */
    @Override
    public final void reset() {
        super.reset();
    }
}
