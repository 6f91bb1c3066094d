/*
 * Bundles a listener and an executor with a weak reference to an activity owner, so holding this
 * object does not by itself keep that owner from being garbage collected.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakExecutorHolder {
    public final BroadcastListener callback;
    public final WeakReference activityRef;
    public final Executor executor;

    public WeakExecutorHolder(ActivityOwner activityOwner, BroadcastListener broadcastListener, Executor executor) {
        this.callback = broadcastListener;
        this.activityRef = BundleUtils2.newWeakReference(activityOwner);
        this.executor = executor;
    }
}
