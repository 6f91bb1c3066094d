/*
 * Lifecycle listener that, when the event maps to the value 5, may store the factory in the
 * registry's shared map under the store key. The store happens only while the activity is changing
 * configuration and the feature check passes. The listener then unregisters itself, so the store
 * is attempted at most once per registration.
 */
package app.ui;

import android.app.Activity;

public final class ActivityConfigObserver implements EventListener5 {
    public final ParamsHolder activityProvider;
    public final BrowserTaskState registry;
    public final StoreKey store;
    public final Dismissible factory;
    public final LifecycleOwner2 lifecycle;

    public ActivityConfigObserver(final LifecycleOwner2 lifecycle, final Dismissible factory, final StoreKey store, final BrowserTaskState registry, final ParamsHolder activityProvider) {
        this.activityProvider = activityProvider;
        this.registry = registry;
        this.store = store;
        this.factory = factory;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onEvent(final LifecycleEvent lifecycleEvent, final LifecycleOwner lifecycleOwner) {
        // The event is looked up through a slot table, and only the result 5 does anything. Any
        // other event leaves the listener registered.
        if (ComposeModifierHelpers.enumOrdinalAtSlot(lifecycleEvent, 1) == 5) {
            final Activity activity = this.activityProvider.getActivity();
            // Keep the entry alive across a configuration change
            if (activity != null && activity.isChangingConfigurations() && CollectionUtils4.isEnabled(LazyFactory.lazyValue(ViewMathUtils.newProvider(399)))) {
                final MapHolder4 model = this.registry.model;
                final StoreKey key = this.store;
                final Dismissible value = this.factory;
                // The put runs while holding the model's monitor, so it is serialized with any
                // other code that synchronizes on the same model object.
                synchronized (model) {
                    model.entries.put(key, value);
                }
            }
            // Removal runs whether or not the entry was stored.
            this.lifecycle.removeObserver(this);
        }
    }
}
