/*
 * Lifecycle observer that owns an insertion-ordered set and empties it on destroy, but only when
 * it was constructed with TAIL.
 */
package app.ui;

public final class SetClearingObserver implements LifecycleCallbacks4 {
    public final java.util.Set pendingSet;
    public final Integer priority;

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy() {
        // The Integer is compared by identity with Constants2.TAIL. The no-arg constructor passes
        // UPWARDS instead.
        if (this.priority == Constants2.TAIL) {
            this.pendingSet.clear();
        }
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop() {
    }

    public SetClearingObserver() {
        this(Constants2.UPWARDS);
    }

    public SetClearingObserver(final Integer clearOnWhen) {
        Preconditions.requireNonNull(clearOnWhen);
        this.priority = clearOnWhen;
        this.pendingSet = ObjectHelpers.newLinkedHashSet();
    }
}
