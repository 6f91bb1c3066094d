/*
 * Tracks the selected key and publishes selections into stateFlow. A key found in entries is
 * published at once as a PendingSelection, while any other key launches a SelectionJob in scope.
 * job, selectedKey and version describe the pending load and are reset together by cancelPending.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadSelectionHolder {
    public CacheStats sink;
    public MediaItem12 sourceA;
    public MediaItem12 sourceB;
    public ExecutorRef cache;
    public java.util.Map entries;
    public TaskScope scope;
    public UiLooper handler;
    public StateCell stateFlow;
    public ImageManager reporter;
    public SelectionKey selectedKey;
    public int version;
    public ActiveJob job;

    public static final void cancelPending(ThreadSelectionHolder holder) {
        ActiveJob job = holder.job;
        if (job != null) {
            job.cancel(null);
        }
        holder.job = null;
        holder.selectedKey = null;
        // The version rises on every cancel, so a job started earlier holds a number that no
        // longer matches.
        ++holder.version;
    }

    public final void selectKey(SelectionKey key) {
        ArgChecks.checkNotNullArgument(key);
        CachedEntry cached = (CachedEntry) this.entries.get(key);

        if (cached != null) {
            cancelPending(this);
            StateCell stateFlow = this.stateFlow;

            PendingSelection pendingSelection = new PendingSelection();
            pendingSelection.entry = cached;
            pendingSelection.key = key;

            // Make the selection's fields visible before it is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stateFlow.setValue(pendingSelection);
        } else {
            // Selecting the same uncached key again, compared by reference, keeps the running job;
            // cancelPending clears selectedKey, so this shortcut never applies after a cached
            // selection.
            if (this.selectedKey == key) {
                return;
            }

            cancelPending(this);

            Object previousState = this.stateFlow.getValue();
            PendingSelection currentSelection =
                    previousState instanceof PendingSelection ? (PendingSelection) previousState : null;

            // With version 4, cancelPending makes it 5 and this step gives 6, the number handed to
            // the new job.
            int newVersion = ++this.version;

            selectedKey = key;

            TaskScope scope = this.scope;

            job = BundleUtils2.launchCoroutine(new SelectionJob(this, currentSelection, key, null, newVersion), scope);
        }
    }
}
