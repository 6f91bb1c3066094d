/*
 * MarkerListener that emits one signal on its trigger for the first marker it receives, and
 * manages a single refresh job on a scope built on the main dispatcher.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ScheduledRefresher implements MarkerListener {
    public ActiveJob job;
    public final long intervalMs;
    public final MarkerListener delegate;
    public final JobScope scope;
    public final SourceEmitter trigger;
    public final AtomicBoolean started;

    @NeverInline
    public ScheduledRefresher(final MarkerListener delegate, final long intervalMs) {
        this.intervalMs = intervalMs;
        this.delegate = delegate;
        this.scope = CoroutineContextCombiner.create(MainDispatcher.INSTANCE);
        this.trigger = EmitterFactory.create(IntConstants.INSTANCE, 1, 0);
        // Starts true so that only the first onMarker call gets through.
        this.started = CollectionFactory.newAtomicBoolean(true);
    }

    @NeverInline
    public final void restartJob() {
        final ActiveJob job = this.job;
        if (job != null) {
            // Any previous job is cancelled before a new RefreshTask is launched, so the field
            // never tracks two jobs.
            job.cancel(null);
        }
        final JobScope scope = this.scope;
        final RefreshTask task = new RefreshTask(this, null, 2);
        this.job = CoroutineLauncher.launchJob(DispatchersHolder.INSTANCE, task, scope);
    }

    @Override
    public final void onMarker() {
        // getAndSet makes the check and the reset one atomic step, so concurrent markers still
        // emit only once.
        if (this.started.getAndSet(false)) {
            this.trigger.isAccepted(Unit.INSTANCE);
        }
    }
}
