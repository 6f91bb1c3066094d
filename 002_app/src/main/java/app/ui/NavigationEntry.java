/*
 * Navigation entry that copies its identity and state from a ComposeScopeKey and drives its own
 * LifecycleRegistry. updateLifecycleState restores saved state once, on its first call, then sets
 * the registry to the lower of currentState and targetState.
 */
package app.ui;

import android.os.Bundle;

public final class NavigationEntry {

    public final ComposeScopeKey host;
    public final OwnerKey ownerKey;
    public NavDestination destination;
    public final Bundle savedArguments;
    public LifecycleState currentState;
    public final StateRegistry savedStateRegistry;
    public final String routeKey;
    public final Bundle arguments;

    public final SavedStateController savedStateController;

    public final LazyValue3 viewModelLazy;

    public final LifecycleRegistry stateMachine;

    public boolean initialized;
    public LifecycleState targetState;
    public final PrewarmTask2 viewModel;
    public final LazyValue3 savedStateLazy;

    public NavigationEntry(ComposeScopeKey cache) {
        this.host = cache;
        this.ownerKey = cache.ownerKey;
        this.destination = cache.destination;
        this.savedArguments = cache.savedArguments;
        this.currentState = cache.currentState;
        this.savedStateRegistry = cache.savedStateRegistry;
        this.routeKey = cache.routeKey;
        this.arguments = cache.arguments;
        this.savedStateController = SavedStateController.create(cache);
        this.viewModelLazy = LazyFactory.lazy(new LazyInitializer(8));
        this.stateMachine = new LifecycleRegistry(cache, true);
        this.targetState = LifecycleState.INITIALIZED;
        // Reading the lazy value here builds the view model at construction time, while
        // savedStateLazy stays unevaluated until it is read.
        this.viewModel = (PrewarmTask2) viewModelLazy.getValue();
        this.savedStateLazy = LazyFactory.lazy(new LazyInitializer(9));
    }

    /**
     * Returns null without saved arguments; otherwise returns a new Bundle holding all of
     * savedArguments' mappings, so edits to the copy leave the original's mappings unchanged.
     */
    public final Bundle copyArguments() {
        Bundle src = this.savedArguments;
        if (src == null) return null;
        Bundle dst = BundleFactory.create(new Pair2[0]);
        dst.putAll(src);
        return dst;
    }

    public final void updateLifecycleState() {
        // The one-time block enables the restorer, prepares the host only when a saved-state
        // registry exists, and restores from arguments.
        if (!this.initialized) {
            this.savedStateController.restorer.enable();
            this.initialized = true;
            if (this.savedStateRegistry != null) {
                RequestParamsFactory.prepare(this.host);
            }
            this.savedStateController.restore(this.arguments);
        }
        LifecycleState currentState = this.currentState;
        // Example: current ordinal 3 and target ordinal 1 give the target; equal ordinals also
        // take targetState.
        if (currentState.ordinal() < this.targetState.ordinal()) {
            this.stateMachine.setCurrentState(this.currentState);
        } else {
            this.stateMachine.setCurrentState(this.targetState);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ClassKeyFactory.keyOf(host.getClass()));
        sb.append(StringUtils.joinWith("(", this.routeKey, ')'));
        sb.append(" destination=");
        sb.append(this.destination);
        return sb.toString();
    }
}
