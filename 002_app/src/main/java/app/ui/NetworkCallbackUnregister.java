/*
 * Function0 that, when invoked, unregisters a stored network callback from ConnectivityManager. It
 * does so only if the shared flag says the callback is registered.
 */
package app.ui;

import android.net.ConnectivityManager;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCallbackUnregister implements Function0 {
    /**
     * A shared mutable flag. Its value is read when invoke runs, not when this object is built, so
     * later changes by other code take effect.
     */
    public final FlagHolder3 state;
    public final ConnectivityManager connectivityManager;
    public final ConnectivityCallback networkCallback;

    @NeverInline
    public NetworkCallbackUnregister(ConnectivityManager connectivityManager, ConnectivityCallback networkCallback, FlagHolder3 state) {
        this.state = state;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override
    public final Object invoke() {
        // Only unregister when the callback was actually registered
        if (this.state.value) {
            // The tracker is told before the system call, so it learns of the unregister even if
            // unregisterNetworkCallback throws.
            NetworkCallbackTracker.onUnregister();
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
        return Unit.INSTANCE;
    }
}
