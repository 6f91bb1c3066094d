package app.ui;

import android.content.Context;

/**
 * Host whose state observes the lifecycle of a {@link LifecycleOwner}.
 */
public final class CompositionView extends AccountSwitcher2 {
	/**
	 * Constructs an instance.
	 *
	 * @param context context
	 */
    public CompositionView(final Context context) {
        super(context);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		Preconditions.checkIndex(lifecycleOwner, 0);

		StateSaver cStore = this.configStore;

		// Passing the current owner again does nothing, so the observer is never added twice.
		if (!lifecycleOwner.equals(cStore.owner)) {
			LifecycleOwner owner = cStore.owner;

			// The observer is detached from the previous owner first, so only one lifecycle drives
			// the store.
			if (owner != null) {
				LifecycleOwner2 lifecycle = owner.getLifecycle();

				if (lifecycle != null) {
					lifecycle.removeObserver(cStore.lifecycleObserver);
				}
			}
			cStore.owner = lifecycleOwner;
			// The new owner's getLifecycle() is used without a null check.
			lifecycleOwner.getLifecycle().addObserver(cStore.lifecycleObserver);
		}
	}
}
