/*
 * Starts a sync of an authoritative store through a launcher bound to this object's scope and
 * dispatcher.
 */
package app.ui;

import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MDCoreStoreSyncer {
    public AtomicReference latestResult;
    public SyncScope scope;
    public SyncDispatcher dispatcher;
    public volatile boolean isRunning;
    public SyncStateHolder stateHolder;
    public ConcurrentHashMap pendingJobs;

    public final void syncFromStore(MDCoreAuthoritativeStore authoritativeStore, int timeoutMillis) {
        Preconditions.requireNonNull(authoritativeStore);
        SyncDispatcher syncDispatcher = this.dispatcher;
        // No syncing happens inline: a SyncJob holding this syncer, the store and the timeout is
        // passed to TaskLauncher.launch.
        TaskLauncher.launch(this.scope, new SyncJob(this, authoritativeStore, null, timeoutMillis), syncDispatcher);
    }
}
