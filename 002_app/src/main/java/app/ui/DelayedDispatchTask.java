/*
 * Runs a deferred dispatch: it clears the pending flag, records the wall-clock time of this
 * dispatch in milliseconds, and hands the stored value to the dispatcher only if that value is
 * non-null.
 */
package app.ui;

public final class DelayedDispatchTask implements Runnable {
    public final DispatchState dispatchState;

    public DelayedDispatchTask(DispatchState state) {
        this.dispatchState = state;
    }

    @Override
    public void run() {
        DispatchState state = this.dispatchState;
        state.pending = false;
        state.lastDispatchTime = System.currentTimeMillis();
        Object value = state.value;
        if (value != null) {
            state.dispatcher.dispatch(value);
        }
    }
}
