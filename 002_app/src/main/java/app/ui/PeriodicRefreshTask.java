package app.ui;

/* Periodic refresh tick: marks the refresher active, then reschedules itself
   after an interval read from the refresher's config scope. */
public final class PeriodicRefreshTask implements Runnable {
    public final PeriodicRefresher refresher;

    public PeriodicRefreshTask(PeriodicRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        PeriodicRefresher refresher = this.refresher;
        PeriodicRefresher.setActive(refresher, true);
        // Passes this same instance back to the handler, so one object drives every tick; the
        // interval is read from config again on each tick.
        refresher.handler.schedule(this, 2032156175, CommonHelpers.getConfigLong(CommonHelpers.getScope(refresher.scope), 36611138749931368L));
    }
}
