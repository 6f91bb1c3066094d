/*
 * On start, runs the start action's suspend function with the payload and tag, provided a payload
 * exists. On stop, clears the stop action's state.
 */
package app.ui;

public final class StartStopObserver implements EventListener5 {
    public final ActionPayload payload;
    public final String tag;
    public final StateHolder31 startAction;
    public final StateHolder31 stopAction;

    public StartStopObserver(final StateHolder31 startAction, final StateHolder31 stopAction, final ActionPayload payload, final String tag) {
        this.payload = payload;
        this.tag = tag;
        this.startAction = startAction;
        this.stopAction = stopAction;
    }

    @Override
    public final void onEvent(final LifecycleEvent lifecycleEvent, final LifecycleOwner lifecycleOwner) {
        Preconditions.requireNonNullValue(lifecycleEvent);
        // A null payload makes start a no-op, and the early return keeps the start and stop
        // branches exclusive.
        if (lifecycleEvent == LifecycleEvent.ON_START && this.payload != null) {
            ((SuspendFunction2) this.startAction.getValue()).invoke(this.payload, this.tag);
            return;
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            ComposerHelpers.clearState(this.stopAction);
        }
    }
}
