/*
 * Runs one cleanup action, chosen by kind, when its owner is destroyed, then detaches itself.
 * Every other callback does nothing.
 */
package app.ui;

public final class LifecycleCallbackWrapper implements LifecycleCallbacks4, LifecycleObserver
{
    public final int kind;
    public final Object target;

    public LifecycleCallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Kind 0 removes target from CallbackRegistry.callbacks. Any other kind treats target as
        // an Alignment5 and logs an event on it.
        if (kind != 0) {
            Preconditions.requireNonNull(owner);
            ((Alignment5) target).logEvent("ig_mention_advertiser_flow");
        } else {
            Preconditions.requireNonNull(owner);
            CallbackRegistry.callbacks.remove(target);
        }
        // Unregisters itself, so the owner's lifecycle no longer calls this wrapper after destroy.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
