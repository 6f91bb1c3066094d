/*
 * registers a new state observer on the context's lifecycle, seeded with the lifecycle's state at
 * that moment
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class LifecycleAttachTask implements Runnable {
    public final Context context;

    public LifecycleAttachTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // the context must be a LifecycleOwner, or this cast fails when run
        LifecycleOwner owner = (LifecycleOwner) this.context;
        LifecycleRegistry registry = owner.getLifecycle();
        LifecycleState initialState = owner.getLifecycle().getCurrentState();
        // a null current state fails here, before any observer is added
        Preconditions.requireNonNull(initialState);
        StateObserver observer = new StateObserver();
        observer.state = initialState;
        // publishes the observer's field before it is handed to the registry
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        registry.addObserver(observer);
    }
}
