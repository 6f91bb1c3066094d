/*
 * Tracks a refresh generation counter, the active refresh job and a RefreshState flow updated by
 * compare-and-set. bumpAndLaunch and bumpGeneration both increment counter, cancel the active job,
 * clear pending and rewrite the state, keeping its status, label, items and enabled values.
 * bumpAndLaunch sets the fourth state flag to true and launches a RefreshTask, while
 * bumpGeneration sets it to false under lock and launches nothing.
 */
package app.ui;

public final class RefreshStateHolder {
    public Object lock;
    public AdvancedSearchRepositories repository;
    public String tag;
    public long timestamp;
    public long counter;
    public java.util.Set keys;
    public RefreshStateFlow stateFlow;
    public StateFlow2 stateRef;
    public RefreshRequest pending;
    public ActiveJob activeJob;
    public JobScope scope;

    /**
     * gen is read after the increment, so the task carries the generation it was started under;
     * for example, counter 4 becomes 5 and the task receives 5.
     */
    public static final void bumpAndLaunch(final RefreshRequest request, final RefreshStateHolder thisArg, boolean force) {
        thisArg.counter = thisArg.counter + 1;
        thisArg.activeJob = IteratorUtils2.cancel(thisArg.activeJob);
        final long gen = thisArg.counter;
        thisArg.pending = null;

        Object current;
        String label;
        SubListableList items;
        boolean enabled;
        RefreshStatus status;
        // Retry until the compare-and-set of the new state succeeds.
        do {
            current = thisArg.stateFlow.getValue();
            RefreshState srcState = (RefreshState) current;
            label = srcState.label;
            items = srcState.items;
            enabled = srcState.enabled;
            status = srcState.status;
            Preconditions.requireNonNullValue(items);
        } while (!thisArg.stateFlow.accept(current, new RefreshState(status, label, items, true, false, enabled)));

        final JobScope scope = thisArg.scope;
        final boolean fPersist = force;

        // activeJob is assigned only after the state update, so the job launched here is the one
        // that a later bump passes to IteratorUtils2.cancel.
        ActiveJob job = ObjectHelpers.launch(new RefreshTask(thisArg, request, null, 1, gen, fPersist), scope);
        thisArg.activeJob = job;
    }

    public final void bumpGeneration() {
        synchronized (this.lock) {
            this.counter = this.counter + 1;
            this.activeJob = IteratorUtils2.cancel(this.activeJob);
            this.pending = null;

            Object current;
            String label;
            SubListableList items;
            boolean enabled;
            RefreshStatus status;
            // Retry until the compare-and-set of the new state succeeds.
            do {
                current = this.stateFlow.getValue();
                RefreshState srcState = (RefreshState) current;
                label = srcState.label;
                items = srcState.items;
                enabled = srcState.enabled;
                status = srcState.status;
                Preconditions.requireNonNullValue(items);
            } while (!this.stateFlow.accept(current, new RefreshState(status, label, items, false, false, enabled)));
        }
    }
}
