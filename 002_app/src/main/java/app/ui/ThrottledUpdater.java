/*
 * Throttles updates for a host and ties the throttler to the host's lifecycle. On resume any
 * pending disposable is disposed before the throttler restarts, so only one pending run exists. On
 * stop the throttler is cancelled, and start does nothing. Both adapters wrap this updater, with
 * kinds 1 and 2, and handler is not set here.
 */
package app.ui;

import android.os.Handler;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThrottledUpdater implements QpLifecycleListener, ThrottleListener {
    public Handler handler;
    public final UpdateHost host;
    public final Throttler throttler;
    public boolean enabled;
    public final Function1 callback;
    public final List pendingItems;

    public ThrottledUpdater(final UpdateHost host) {
        this.host = host;
        UpdateAdapter updateAdapter = new UpdateAdapter(this, 1);
        this.throttler = new Throttler(updateAdapter);
        this.enabled = true;
        this.callback = new UpdateAdapter(this, 2);
        this.pendingItems = CollectionUtils4.newArrayList();
    }

    @Override
    public final void onHostResume() {
        Throttler throttler = this.throttler;
        ResourceDisposable resourceDisposable = throttler.pending;
        if (resourceDisposable != null) {
            resourceDisposable.dispose();
        }
        throttler.restart();
    }

    @Override
    public final void onHostStart() {
    }

    @Override
    public final void onHostStop() {
        this.throttler.cancel();
    }
}
