/*
 * Starts a network availability subscription by running a NetworkCallback on the executor, using
 * the shared subscribed flag so that only one subscription is started while the flag is set.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NetworkAvailabilityProvider {
    public final Context context;
    public final AtomicBoolean subscribed;
    public final Executor executor;
    public final Function0 onAvailable;

    public NetworkAvailabilityProvider(Context context, Executor executor, AtomicBoolean subscribed, Function0 onAvailable) {
        this.context = context;
        this.subscribed = subscribed;
        this.executor = executor;
        this.onAvailable = onAvailable;
    }

    public final void subscribe(Function1 callback) {
        AtomicBoolean subscribed = this.subscribed;
        // Only the caller that flips the flag from false to true schedules work; calls made while
        // the flag is set do nothing.
        if (subscribed.compareAndSet(false, true)) {
            try {
                this.executor.execute(new NetworkCallback(this, callback));
                return;
            } catch (RejectedExecutionException e) {
                // When the executor rejects the task, the callback is notified with true and the
                // flag is cleared even if that notification throws, so a later subscribe can try
                // again.
                try {
                    ComposeFactory.notifyAvailability(true, callback);
                } finally {
                    subscribed.set(false);
                }
                Logger7.error("IgNetworkAvailabilityProvider", e, "Failed to schedule network availability subscription");
                return;
            }
        }
    }
}
