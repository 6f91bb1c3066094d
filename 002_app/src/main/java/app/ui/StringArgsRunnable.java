/*
 * Forwards three strings, in constructor order, to the dispatcher's delegate, which is looked up
 * only when the task runs.
 */
package app.ui;

import java.util.Objects;

public final class StringArgsRunnable implements Runnable {
    public final Dispatcher owner;
    public final String first;
    public final String second;
    public final String third;

    public StringArgsRunnable(Dispatcher dispatcher, String str, String str2, String str3) {
        this.owner = dispatcher;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final void run() {
        Dispatcher dispatcher = this.owner;
        String str = this.first;
        String str2 = this.second;
        String str3 = this.third;

        IDispatchJobCallback callback = dispatcher.delegate;
        // A missing delegate throws NullPointerException rather than silently skipping the call.
        Objects.requireNonNull(callback);
        callback.dispatchStrings(str, str2, str3);
    }
}
