/*
 * Carries two ints and a float to the dispatcher's delegate, which is looked up only when the task
 * runs.
 */
package app.ui;

import java.util.Objects;

public final class FloatArgsRunnable implements Runnable {
    public final Dispatcher owner;
    public final int first;
    public final int second;
    public final float value;

    /**
     * The float is the second constructor argument but the last argument of the delegate call.
     */
    public FloatArgsRunnable(Dispatcher dispatcher, float f, int first, int second) {
        this.owner = dispatcher;
        this.first = first;
        this.second = second;
        this.value = f;
    }

    @Override
    public final void run() {
        Dispatcher dispatcher = this.owner;
        int first = this.first;
        int second = this.second;
        float value = this.value;

        IDispatchJobCallback callback = dispatcher.delegate;
        // Throws NullPointerException before dispatching if the dispatcher's delegate is null at
        // run time.
        Objects.requireNonNull(callback);
        callback.dispatchFloat(first, second, value);
    }
}
