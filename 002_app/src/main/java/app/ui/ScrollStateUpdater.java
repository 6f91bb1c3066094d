/*
 * Carries a snapshot of six paging and scroll values in a Runnable. When run, it writes them onto
 * a ListScrollState and then calls applyUpdate on that state.
 */
package app.ui;

public final class ScrollStateUpdater implements Runnable {
    public final ListScrollState target;
    public final int pageIndex;
    public final int pageSize;
    public final int offset;
    public final int limit;
    public final int flags;
    public final boolean enabled;

    /**
     * Only stores the values; nothing touches the target until run executes.
     */
    public ScrollStateUpdater(ListScrollState target, int pageIndex, int pageSize, int offset, int limit, int flags, boolean enabled) {
        this.target = target;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.offset = offset;
        this.limit = limit;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ListScrollState target = this.target;
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        int offset = this.offset;
        int limit = this.limit;
        int flags = this.flags;
        boolean enabled = this.enabled;
        // The two previous-value fields are read here and written back unchanged below, so only
        // the six captured fields differ when applyUpdate runs.
        boolean wasEnabled = target.previousEnabled;
        int oldValue2 = target.previousValue;

        target.pageIndex = pageIndex;
        target.pageSize = pageSize;
        target.offset = offset;
        target.limit = limit;
        target.flags = flags;
        target.enabled = enabled;
        target.previousEnabled = wasEnabled;
        target.previousValue = oldValue2;
        // Runs after every field is assigned, so it sees the complete new state.
        ListScrollState.applyUpdate(target);
    }
}
